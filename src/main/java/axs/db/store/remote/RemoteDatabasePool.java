/*
 * Owns a single monitor thread built from the database array and the optional registration
 * parameters, and forwards the current connection, lookups and status to it under a lock. The
 * constructor opens it immediately. open creates and starts a monitor only when none exists, first
 * running one test on the calling thread if startupTest is set. close shuts the monitor down and
 * drops it, after which every accessor answers as disconnected (null, true, 0 or "UNCONFIGURED")
 * until open builds a new one.
 */
package axs.db.store.remote;

import axs.db.types.RemoteDatabaseParameters;
import axs.util.logger.Logger;

import java.net.ConnectException;
import java.net.MalformedURLException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The tool to handle remote access to an ordered set of RemoteDatabase objects.
 */
public class RemoteDatabasePool{
    private IRemoteDatabaseMonitor monitor=null;
    private final Object lock=new Object();
	private final RemoteDatabase[] dbArray;
	private final RemoteDatabaseParameters parameters;
	private final boolean startupTest;
    public RemoteDatabasePool(RemoteDatabase[] dbArray){
    	this(dbArray,null,false);
    }
    public RemoteDatabasePool(RemoteDatabase[] dbArray,RemoteDatabaseParameters parameters,boolean startupTest){
    	this.dbArray = dbArray;
    	this.parameters=parameters;
    	this.startupTest=startupTest;
    	open();
    }
    public String getConfiguration(){
    	synchronized(this.lock){
    		return this.monitor==null ? "UNCONFIGURED" : this.monitor.toString();
    	}
    }
    /**
     * Get the RemoteDatabase obj that is currently in use.
     * @return the RemoteDatabase object that is currently in use, or null.
     */
    public RemoteDatabase get(){
    	return this.get(true);
    }
    /**
     * Same as above, but the test could be omitted.
     * @param test the boolean that enables the test.
     * @return the RemoteDatabase object that is currently in use, or null.
     */
    public RemoteDatabase get(boolean test){
    	synchronized(this.lock){
	    	return monitor==null ? null : monitor.getRemoteDatabase(test);
    	}
    }
    public boolean isDisconnected() {
    	synchronized(this.lock){
	        return monitor==null ? true : monitor.isDisconnected();
    	}
    }
    public int getConnections() {
    	synchronized(this.lock){
    		return monitor==null ? 0 : monitor.getConnections(); 
    	}
    }
    public void open(){
    	synchronized(this.lock){
   			if(this.monitor==null){
	    		this.monitor=new RemoteDatabaseMonitor(this.dbArray,this.parameters);
	    		// This pass runs before the thread starts, so construction waits for it and a
	    		// connection can be in place before the first poll.
	    		if(this.startupTest) this.monitor.periodicTest();
	    		this.monitor.startup();
   			}
   		}
    }
    public void close(){
    	synchronized(this.lock){
	    	if(this.monitor!=null){
	    		this.monitor.shutdown();
	    		// Clearing the reference lets a later open create and start a fresh monitor.
	    		this.monitor=null;
	    	}
    	}
    }
    public Remote lookUp(String rmiObjectName) throws MalformedURLException, NotBoundException, RemoteException, ConnectException{
    	synchronized(this.lock){
    		return this.monitor==null ? null : this.monitor.lookUp(rmiObjectName);
    	}
    }
	protected void finalize()throws Throwable{
		super.finalize();
		close();
	}
    public String toString() {
        return "RemoteDbPool:["+this.getString()+"]";
    }
    public String getString(){
		try{
			// get(false) skips the connection test, so formatting the pool never closes a
			// connection.
			RemoteDatabase rd=get(false);
            if(rd==null){
            	Logger.netError("Unable to perform getString(): rd is null.");
            	return "DISCONNECTED (rd=null,rdm="+this.monitor+")";
            }
            return rd.getString();
		}catch(Throwable t){
			Logger.drop(t);
			return "DISCONNECTED ("+t+")";
		}
    }
    /**
     * Null-tolerant helpers for building log text.
     */
    public static String getConnectionString(RemoteDatabasePool rdpool){
    	return rdpool==null ? "DISCONNECTED (RDP NULL)" : rdpool.getString();
    }
    public static String getCfgString(RemoteDatabasePool rdpool){
    	return rdpool==null ? "DISCONNECTED (RDP NULL)" : rdpool.getConfiguration();
    }
}
