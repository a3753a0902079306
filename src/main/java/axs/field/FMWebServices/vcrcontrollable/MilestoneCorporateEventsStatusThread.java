/*
 * Runs a background thread that long-polls a recorder status SOAP service and turns each camera
 * status it returns into a queued message. The thread waits until setToken supplies a token.
 * Connect then opens a status session and subscribes the GUIDs in the camera map, so setCameraGuid
 * should be called before the token is set. Each poll pushes a message with code 2 per camera
 * status. An interrupt ends the loop quietly, while any other throwable queues a code 1 message
 * holding its text, and both paths call stop().
 */
package axs.field.FMWebServices.vcrcontrollable;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.collection.IQueue;
import axs.util.message.Message;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import net.jalvaza._2.xprotectcsrecorderstatus2.ArrayOfGuid;
import net.jalvaza._2.xprotectcsrecorderstatus2.CameraDeviceStatus;
import net.jalvaza._2.xprotectcsrecorderstatus2.RecorderStatusService2;
import net.jalvaza._2.xprotectcsrecorderstatus2.RecorderStatusService2Soap;
import net.jalvaza._2.xprotectcsrecorderstatus2.Status;

public class MilestoneCorporateEventsStatusThread  extends ProxyDebugger implements Runnable {
    private final int TIMEOUT;
    private final int TIME_RETRY;
    /**
     * Passed to getStatus as the long-poll wait, which the debug output reports in milliseconds.
     */
    private final int LONG_POOLING_TIME;
    private String token  = null;
    private String statusToken;
    private Thread thread;
    private int eventPort;
    private String  ipAddress;
    private boolean start = false;
    private Map<String,String> cameraMap = new HashMap();
    private final IQueue  StatusEventqueue;
    private final int  ERROR_CODE = 1;
    private final int  STATUS_CODE = 2;
    
RecorderStatusService2Soap statusServerSoap;
	
    public MilestoneCorporateEventsStatusThread (Debugger debugger, String ipadrees, int eventport, IQueue statusEventqueue, int timeout, int timeretry, int longpooling) {
    	setDebugger(debugger);
        TIMEOUT = timeout;
        TIME_RETRY = timeretry;
        LONG_POOLING_TIME = longpooling;
  
        ipAddress = ipadrees;
        eventPort = eventport;
        StatusEventqueue = statusEventqueue;
        thread = new Thread(this);
    }

	/**
	 * The start flag keeps repeated calls from starting the thread more than once.
	 */
	void start() {
	    if (!start) {
	        thread.start();
	        start = true;
	    }
	}

	void stop() {
	    if (start) {
	        thread.interrupt();
	        start = false;
	        // Clearing the token makes a later run wait in its polling loop until setToken is
	        // called again.
	        token = null;
	    }
	}
	
    public void run() {
        debug("start");
        debug("pooling time: " + LONG_POOLING_TIME + "ms");
        try {        	
        	// Checks every 10 ms for a token set from another thread; sleep also lets an interrupt
        	// end the wait with InterruptedException.
        	while( token==null)
        	   Thread.sleep( 10);
            debug("token " + token);

            Connect();
   
            while (true) {
				// Blocks for up to LONG_POOLING_TIME, then returns the statuses reported for the
				// subscribed cameras in this session.
				Status status  =statusServerSoap.getStatus( token, statusToken, LONG_POOLING_TIME);
			for (CameraDeviceStatus cs: status.getCameraDeviceStatusArray().getCameraDeviceStatus() ) {
				Message statusmsg = new Message(STATUS_CODE, cs);
				StatusEventqueue.put(statusmsg);
			}
            // An interrupt is only seen after the current poll returns, so stop() can take up to
            // one poll period to take effect; interrupted() also clears the flag.
            if (Thread.interrupted()) {
	                throw new InterruptedException();
	            }
            }
        } catch (InterruptedException e) {
            debug("stop");
            stop();
        } catch (Throwable t) {
            error(t);
            // The message carries only t.getMessage(), which may be null.
            Message errmsg = new Message(ERROR_CODE, t.getMessage());
            StatusEventqueue.put(errmsg);
            stop();
        }
    }
    
    private void Connect() throws  Throwable {
       URL statusServerAdd = new URL("http://" + ipAddress + ":" + eventPort + "/recorderstatusservice/recorderstatusservice2.asmx");
       QName name = new QName ("http://jalvaza.net/2/XProtectCSRecorderStatus2", "RecorderStatusService2");
       RecorderStatusService2 statusServer = new RecorderStatusService2(statusServerAdd,  name);
       statusServerSoap =  statusServer.getRecorderStatusService2Soap();
       // The session token returned here is required by subscribeDeviceStatus and by every
       // getStatus call.
       statusToken = statusServerSoap.startStatusSession( token );
       
       ArrayOfGuid cameraGuids = new ArrayOfGuid();
       
       // Only the map values are sent as GUIDs, and the keys are ignored; an empty map subscribes
       // an empty list.
       for(  Map.Entry<String, String> cursor : cameraMap.entrySet()) {
    	   cameraGuids.getGuid().add(cursor.getValue());
       }
       
       statusServerSoap.subscribeDeviceStatus( token, statusToken, cameraGuids);
    }

    
	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

    public void setCameraGuid( Map<String,String> map) {
    	cameraMap = map;
    }

}
