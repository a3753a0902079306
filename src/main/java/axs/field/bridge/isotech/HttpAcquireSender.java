/*
 * Pushes a configuration file to a terminal. Subclasses build the body and its multipart boundary.
 * send encrypts that body with Sq2 and posts it to the terminal's /files URL through the device's
 * shared HTTP client. The outcome updates the device's communication failure flag.
 */
package axs.field.bridge.isotech;

import axs.db.util.DataPrinter;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;
import app.util.crypto.Sq2;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class HttpAcquireSender extends ProxyDebugger {
    protected final EthIsoTech device;

    /**
     *
     * @param device the associated terminal.
     */
    public HttpAcquireSender(EthIsoTech device){
        super(device);
        this.device = device;
    }

    /**
     * Sends the acquire parameters.
     * @return null if not sent, true/false if sent and success/failure.
     */
    public Boolean send(){
        try {
            // Virtual terminals skip the post only when virtual.terminal.drops.acquire is set to
            // true; null then means nothing was sent.
            if (device.isVirtual() && device.props().get("virtual.terminal.drops.acquire", false)){
                debug("VIRTUAL: DROPPED ACQUIRE SENDER.");
                return null;
            }

            int    acquire_timeout         = device.getAcquireTimeout();
            int    max_in_message_length   = device.getMaxInMessageLength();
            String server_ip               = device.getBean().getIpAddress();
            int    server_port             = device.getHttpStatusPort();
            String url                     = "http://" + server_ip + ":" + server_port + "/files";
            // getMessage may throw RemoteException, which lands in the generic catch and returns
            // false without touching the failure flag.
            byte[] message                 = getMessage();
            Map<String,String> headers     = new LinkedHashMap<String,String>();
            headers.put("Nf", "\\config.xml");
            headers.put("Content-type", "Multipart/form-data; boundary=" + getBoundary());
            headers.put("Server", "Selesta Server (v2.0)");
            headers.put("Pragma", "no-cache");

            // The body is logged before encryption, so the debug log shows the plain message.
            if (isDebug()) device.getLogDebugger().debug("SNT: acquire.url=" + url + " message=" + DataPrinter.toString(message) + " headers=" + headers);

            message = Sq2.encrypt(message);

            byte[] reply_bytes = device.getHttpClientUtils().post(url, acquire_timeout, max_in_message_length, null, headers, message);

            // The reply is wrapped only for logging and its content does not affect the result, so
            // any completed post counts as success.
            ByteStore reply = new ByteStore(reply_bytes);

            if (isDebug()) device.getLogDebugger().debug("RCV: " + DataPrinter.toString(reply));

            device.setCommunicationFailure(false);
            return true;
        }
        catch(IOException e){
            // Only I/O errors mark a communication failure; other errors return false and leave
            // the flag as it was.
            error(e);
            device.setCommunicationFailure(true);
            return false;
        }
        catch(Throwable t){
            error(t);
            return false;
        }
    }

    /**
     * This method generates the message.
     * @throws RemoteException on any error.
     */
    protected abstract byte[] getMessage() throws RemoteException;

    /**
     * returns the boundary used by the http sender.
     * @return boundary String.
     */
    protected abstract String getBoundary();
}
