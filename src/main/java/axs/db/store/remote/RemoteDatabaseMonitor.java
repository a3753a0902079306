/*
 * Keeps one live connection out of an ordered pool of remote databases, using a daemon thread that
 * polls the pool. Each pass tries the databases in pool order and makes the first one that passes
 * its connection test current, registering the optional destination on that database's replicator
 * before opening it. If none passes, the current connection is closed. currentDB and currentRD are
 * changed only under lock, and DatabaseNotifier's communication-failure flag is set whenever a
 * connection closes or nothing answers, then cleared after a successful switch.
 */
package axs.db.store.remote;

import axs.db.store.DatabaseNotifier;
import axs.db.types.RemoteDatabaseParameters;
import axs.interfaces.ExtendedDebugger;
import axs.util.logger.Logger;
import axs.util.properties.StoreSettings;
import axs.util.rmi.AXSRMIRegistry;
import axs.util.thread.Daemon;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import java.net.ConnectException;
import java.net.MalformedURLException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Polls an array of remote databases and keeps the connection with the first one that responds.
 * When a destination is given, it is registered on the replicator of the current database.
 */
class RemoteDatabaseMonitor extends Daemon implements IRemoteDatabaseMonitor {
    /**
     * True makes the no-argument getRemoteDatabase retest the current connection before returning
     * it, and close it if the test fails.
     */
    private static final boolean TEST_REMOTE_BEFORE_USE=true;
    /**
     * Milliseconds between polls while connected (10 s). ERR_POLLING_TIME gives 5 s while
     * disconnected, so a lost link is retried twice as often.
     */
    private static final int STD_POLLING_TIME=1000*10;
    private static final int ERR_POLLING_TIME=1000*5;
    /**
     * Marks currentDB when no pool index is selected.
     */
    private static final int DISCONNECTED=-1;
    private final DatabasePool databasePool;
    /**
     * Set by periodicTest while a pass is running, so an overlapping call returns at once instead
     * of walking the pool a second time.
     */
    private volatile boolean polling=false; 
    // status
    private boolean sleeping=false;
    // data
    private int currentDB=DISCONNECTED;
    /**
     * Incremented each time setCurrentDb opens a database; nothing here decrements it. A nonzero
     * value lets close unregister and lets setCurrentDb take the re-register-only path.
     */
    private int connections=0;
    private RemoteDatabase currentRD = null;
    private final RemoteDatabaseParameters destination;
    /**
     * Guards currentDB and currentRD together, so a reader never sees an index paired with a
     * different RemoteDatabase.
     */
    private Object lock=new Object();
    private static int counter=0;
    private final ExtendedDebugger logger=Logger.getDebugger("RemoteDatabaseMonitor");
    /**
     * Create a RemoteDatabaseMonitor to handle a number of remote database connections.
     * @param database the remote databases array.
     * @param destination the parameters to register on the current database, or null.
     */
    RemoteDatabaseMonitor(RemoteDatabase[] database,RemoteDatabaseParameters destination){
    	// The static counter numbers thread names in creation order, for example
    	// RemoteDatabaseMonitor#1 for the first monitor and #2 for the second.
    	super("RemoteDatabaseMonitor#"+(++counter));
        this.databasePool = new DatabasePool(database);    
        this.destination=destination;
        this.setJoin(true);
        this.setDaemon(true);
    }
    protected ExtendedDebugger getThreadDebugger(){
    	return this.logger;
    }
    public String toString(){
    	return "RDM:["+
    		"register="+this.isRegister()+","+
    		"pool="+this.databasePool+"]";
    }
    public RemoteDatabase getRemoteDatabase(){
    	return this.getRemoteDatabase(TEST_REMOTE_BEFORE_USE);
    }
    public RemoteDatabase getRemoteDatabase(boolean test) {
    	synchronized(this.lock){
    		if(test){
    			// close clears currentRD inside this same lock, so a failed test makes the return
    			// below yield null.
    			if(currentRD!=null && !this.databasePool.testConnection(currentRD, isRegister())) this.close("testConnection("+currentRD+","+isRegister()+") is false");
    		}
	    	return currentRD;
    	}
    }
    public boolean isDisconnected(){
    	synchronized(this.lock){
    		return currentRD==null || currentDB==DISCONNECTED;
    	}
    }
    public int getConnections() {
        return connections;
    }
    public Remote lookUp(String rmiObjectName) throws MalformedURLException,
    	NotBoundException,
    	RemoteException,
    	ConnectException{
	    	synchronized(this.lock){
	    		// Answers null while disconnected instead of throwing, so callers must check the
	    		// result.
	    		return this.isDisconnected() ? null : this.lookUp(this.currentDB,rmiObjectName); 
	    	}
    }
    private Remote lookUp(int index,String rmiObjectName) throws MalformedURLException,
		    	NotBoundException, RemoteException, ConnectException{
    			RemoteDatabase rd=this.databasePool.get(index);
    			if(rd==null) return null;
    			// Builds the RMI address from the pool entry's IP address and port plus the object
    			// name, then looks it up. A null pool entry yields null.
    			return AXSRMIRegistry.lookup(AXSRMIRegistry.getRmiAddress(rd.getIpAddress(), rmiObjectName,rd.getPort()));
    }
    private RemoteDatabaseReplicator getRDP(int index) throws MalformedURLException,NotBoundException, RemoteException, ConnectException{
		return (RemoteDatabaseReplicator)this.lookUp(index,RemoteDatabaseReplicator.RMI_NAME);
    }
    private void unregister(int index){
    	if(this.isRegister()){
    		try{
    			// Every Throwable is swallowed, so dropping a connection cannot fail because the
    			// old replicator is unreachable.
    			if(this.databasePool.get(index)!=null) this.getRDP(index).unregister(this.destination.getDatabaseId());
    		}catch(Throwable t){
    			// failures while unregistering are ignored
    		}
    	}
    }
    private void register(int index) throws RemoteException{
    	if(this.isRegister()){
    		try{
    			// Any failure is logged only in verbose polling mode and rethrown through
    			// Logger.getRemoteException, which sends testInternal on to the next database.
    			this.getRDP(index).register(this.destination);
    		}catch(Throwable t){
    			if(isVerbosePolling()) this.logger.error(t);
    			throw Logger.getRemoteException(t);
    		}
    	}
    }
    private void close(String cause){
    	String msg=null;
    	synchronized(this.lock){
    		// The flag is raised before the state is checked, so even a close with nothing open
    		// reports a communication failure.
    		DatabaseNotifier.setCommunicationFailure(true);
    		if(this.currentDB!=RemoteDatabaseMonitor.DISCONNECTED){
    			// Unregistering only after at least one connection skips the replicator call when
    			// this monitor has never connected.
    			if(connections>0) this.unregister(currentDB);
				this.currentDB=RemoteDatabaseMonitor.DISCONNECTED;
			    if(this.currentRD!=null){
			    	msg="close("+cause+","+currentRD+")";
			    	currentRD.close();
			    	this.currentRD=null;
			    }
    		}
    	}
    	// Logged after the lock is released, and only when a RemoteDatabase was actually closed.
    	if(msg!=null) this.logger.error(msg);
    }
    private void setCurrentDb(int index) throws RemoteException{
    	synchronized(this.lock){
    		// The same database is still connected, so only the destination is registered again
    		// and the open connection is kept.
    		if(this.currentDB==index && connections!=0 && !this.isDisconnected()){
    			this.register(index);
	    		if(this.logger.isDeepDebug()) this.debug("COMMUNICATION OK WITH "+this.currentRD.getString());
    		}else{
	    		// The new database is registered and opened before the old one is closed, so if
	    		// either step throws, the old connection stays current. Example: current is 1 and
	    		// index 0 answers again, so 0 is opened, 1 is closed and currentDB becomes 0.
	    		this.register(index);
	    		this.databasePool.get(index).open();
	    		if(this.currentDB!=index) this.close("setCurrentDb("+index+")");
	    		this.currentDB=index;
	    		this.currentRD=this.databasePool.get(index);
	    		connections++;
	    		if(this.logger.isDebug()) this.debug("COMMUNICATION RETURN WITH "+this.currentRD.getString());
    		}
    		// Cleared last, after close may have raised it, so a completed switch ends up reported
    		// as healthy.
    		DatabaseNotifier.setCommunicationFailure(false);
    	}
    }
    public boolean isSleeping(){
    	return this.sleeping;
    }
    private void setSleeping(boolean b){
    	this.sleeping=b;
    }
    private int getPollingTime(){
    	return this.isDisconnected() ? ERR_POLLING_TIME : STD_POLLING_TIME;
    }
    public void run(){
    	// Communication counts as failed until the first pass succeeds.
    	DatabaseNotifier.setCommunicationFailure(true);
    	while(!this.isFinished()){
    		this.periodicTest();
    		if(!this.isFinished()){
				this.setSleeping(true);
	    		ThreadUtils.suspend(this.getPollingTime());
	    		this.setSleeping(false);
    		}
    	}
    	if(this.logger.isDebug())this.debug("is shutting down.");
    	// Once the loop ends, the current connection is closed and, if it was registered,
    	// unregistered.
    	this.close("on shutdown");
    	if(this.logger.isDebug())this.debug("closed.");
    }
    private boolean isVerbosePolling(){
    	return StoreSettings.isSenderMonitorDebug();
    }
    public void debug(String msg){
    	this.logger.debug("RDM["+(this.isDisconnected() ? "KO" : "OK")+"] "+msg);
    }
    public void error(String msg){
    	this.logger.error("RDM["+(this.isDisconnected() ? "KO" : "OK")+"] "+msg);
    }
    /**
     * Do the test then the previous state is restored.
     */
    public void periodicTest() {
    	if(this.polling) return;
    	if(this.isFinished()) return;
    	// An empty pool has nothing to test, so the connection state is left unchanged.
    	if(this.databasePool.size()<=0) return;
    	this.polling=true;
    	testInternal();
    	this.polling=false;
	}
    /**
     * Do test:
     * Start a periodic test on each db; when a db respond, try to synchronize,
     * if synch go fine,activate that connection
     */
    private void testInternal() {
    	long t0;
    	long t1;
    	final boolean verboseMode=isVerbosePolling() && this.logger.isDebug();
    	if(verboseMode && this.databasePool.size()>1) this.debug("POLLING...");
    	// Because the first database to pass wins, a lower index that recovers takes over from a
    	// higher one on the next poll.
    	for(int i=0;i<this.databasePool.size();i++){
   			if(this.isFinished()) return;
   			if(verboseMode){
   				if(this.databasePool.size()>1) this.debug("TESTING[" + (i + 1) + "/"+this.databasePool.size()+"] " + this.databasePool.get(i).getString());
   				else this.debug("TESTING " + this.databasePool.get(i).getString());
   			}
       		t0=System.nanoTime();
	        if(this.databasePool.testConnection(i,isRegister())){
	        	try{
	        		// A shutdown between the test and this call skips setCurrentDb but still
	        		// returns as a success.
	        		if(!this.isFinished()) this.setCurrentDb(i);
	        		t1=System.nanoTime();
	        		if(verboseMode) this.debug("TEST OK "+ this.databasePool.get(i).getString()+" ("+TimeUtils.nanosToMillis(t1-t0)+")");
	        		return;
	        	}catch(Throwable t){
	                if(verboseMode) this.logger.error(t);
	                t1=System.nanoTime();
	                if(this.logger.isDebug()) this.error("ERROR OPENING REMOTE DB "+this.databasePool.get(i).getString()+": " + t+" ("+TimeUtils.nanosToMillis(t1-t0)+")");
	        	}
	        }
	        if(this.isFinished()) return;
	        if(this.logger.isDebug()) this.error(this.databasePool.get(i).getString() + " NOT RESPONDING.");
       	}
    	// No database passed. A monitor that is already disconnected just keeps the failure flag,
    	// while a connected one closes its current connection, which also failed its test in this
    	// pass.
    	if(this.isDisconnected()) DatabaseNotifier.setCommunicationFailure(true);
    	else{
    		if(this.logger.isDebug()) this.error("COMMUNICATION FAILURE.");
    		this.close("on testInternal()");
    	}
    }
	protected void finalize()throws Throwable{
		super.finalize();
    	this.close("on finalize()");
    }
    public boolean isRegister(){
    	return this.destination!=null;
    }
}
