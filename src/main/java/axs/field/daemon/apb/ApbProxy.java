/*
 * Forwards APB server calls from this daemon to one APB server: either the in-process one passed
 * as local, or a remote one found through RMI. Only the thread given as master may look up, switch
 * or drop that server. When open() finds a different server, it registers with it, wakes it up,
 * pushes this proxy's local user states to it and then unregisters. Most forwarding methods call
 * open() first. On a failure they call close() and either rethrow a RemoteException or return a
 * fallback value. lastUpdate holds the newest modify time the master has seen the server accept.
 */
package axs.field.daemon.apb;

import axs.db.Transaction;
import axs.db.User;
import axs.db.types.ApbResult;
import axs.db.types.ExtUserState;
import axs.db.types.UserState;
import axs.field.daemon.apb.interfaces.IApbDebug;
import axs.field.daemon.apb.interfaces.IApbServerProxy;
import axs.field.daemon.apb.interfaces.IApbServerRemote;
import axs.interfaces.CardController;
import axs.interfaces.Debugger;
import axs.interfaces.Identifiable;
import axs.util.NetIdentifier;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.net.pinger.IProxyUtil;
import axs.util.properties.AcSettings;
import axs.util.rmi.AXSRMIRegistry;
import axs.util.time.TimeUtils;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

class ApbProxy extends ProxyDebugger implements IApbServerProxy,Identifiable
{
    /**
     * Settings are read once per proxy when it is built. SYNCHRO_BLOCK_SIZE is the most user
     * states sent per remote call in block mode, and SYN_BLOCK_MODE picks block or one-by-one
     * sending. ERROR_ON_CLOSE makes the update methods fail at once when no server is held,
     * instead of calling open().
     */
    private int SYNCHRO_BLOCK_SIZE = AcSettings.getApbSynchroBlock();
    private boolean SYN_BLOCK_MODE=AcSettings.isApbSynBlockMode();
    private boolean ERROR_ON_CLOSE=AcSettings.isApbErrorOnClose();
  
    private final NetIdentifier address;
    /**
     * Non-null only for a proxy to the in-process server; isLocal() depends on it, and a local
     * proxy skips remote registration and synchronization.
     */
    private final IApbServerRemote local;
    private final ZoneManager zoneManager;
    private final IApbDebug apbDebug;
    /**
     * rmi is the APB RMI address built from the target's ip and port, used for lookups and log
     * lines; tostring is cached once for toString().
     */
    private final String rmi,tostring,name;    
    private final boolean retrieveMaster;
    private final String masterRegistrationString;
    /**
     * Newest user-state modify time the server confirmed; only the master thread changes it, and
     * synchronize() uses it as the lower bound of what to resend.
     */
    private long lastUpdate;
    /**
     * Serializes single and array updates, so the ERROR_ON_CLOSE check, the remote call and the
     * lastUpdate advance happen as one step per update.
     */
    private final Object updateLock=new Object();
    /**
     * Only this thread may open, switch or clear the connection; calls on other threads reuse
     * whatever server the master last stored.
     */
    private final Thread master;
    private final ProxyConnection connection=new ProxyConnection();
    /**
     * Built with the configured sync time; synchronize() passes its chosen start time through
     * getTime() to get the earliest modify time to resend.
     */
    private final LimitedTime verifier=new LimitedTime(AcSettings.getApbSyncTimeOnProxy());
    /**
     * When false, getIKeys() answers NO_IKEYS without contacting the server.
     */
    private final boolean keyManager;
    

    /**
     * Every field must be set before open() at the end, since it uses the address, local server
     * and registration string; the connection is only opened here if the constructing thread is
     * master0.
     */
    protected ApbProxy(Debugger d,Thread master0,NetIdentifier ip,ZoneManager zones,IApbDebug apbdebug,
                       IApbServerRemote local,long lastUpdate,boolean retrieveMaster,String masterRegistrationString,boolean keyManager)
    {
        super(d);
        this.lastUpdate=lastUpdate;
        report("Creating proxy for "+ip.getIp());
        this.master=master0;
        this.local=local;
        this.zoneManager=zones;        
        this.apbDebug=apbdebug;
        this.address=ip;
        this.name="Proxy("+ip.getId()+")";
        this.rmi=AXSRMIRegistry.getRmiAddress(ip.getIp(),"APB",ip.getPt());
        this.tostring=name+"["+ip.getIp()+":"+ip.getPt()+"]";
        this.retrieveMaster=retrieveMaster;
        this.masterRegistrationString=masterRegistrationString;
        this.keyManager=keyManager;
        open();
    }
    
    @Override
    public String getName(){ return name; }    
    
    public NetIdentifier getAddress(){ return address; }

    @Override
    public int getId() { return getAddress().getId(); }
        
    private boolean isOpen(){ return getServer()!=null; }
    
    @Override
    public final String toString()
    {
        return tostring;
    }        
    
    @Override
    public long getLastUpdate(){ return lastUpdate; }
    
    @Override
    public String getPackedReport()
    {
        // Four flags, each a star when true: open, ready, online, local. An open, ready server
        // that is neither online nor local gives [**l.]. isReady() and isOnline() each query the
        // daemon status, so building this report may reopen the connection.
        return "["+(isOpen() ? "*" : "o")+(isReady() ? "*" : "r")+(isOnline() ? "*" : "l")+(isLocal() ? "*" : ".")+"]";
    }
    
    /**
     * Only the master thread moves lastUpdate, and only forward unless force is set: with
     * lastUpdate 100, serveru 90 leaves 100, while force sets 90.
     */
    private void setLastUpdate(long serveru,boolean force)
    {
        if (isMaster()){
            if (lastUpdate < serveru || force){
                lastUpdate=serveru;
            }
        }
    }
    
    private IApbServerRemote open(){ return open(false); }
    
    /**
     * With wakeUp true, a server whose registration failed is still returned, though not stored,
     * so the caller can read its status. Non-master threads just get the current server, which may
     * be null. Their callers then fail on it, and their catch blocks turn that into close() and an
     * error.
     */
    private IApbServerRemote open(boolean wakeUp)
    {
        if (isMaster()){            
            IApbServerRemote target=lookUp();
            if (target==null) error(this+" no proxy on lookUp().");
            // Reference comparison: finding the same server object again keeps the connection as
            // it is and skips resynchronizing.
            if (target!=getServer()){
                debug("PROXY CHANGE FROM "+name(getServer())+" TO "+name(target));
                // The old server is dropped before registering with the new one, so a failed
                // switch leaves no stale server behind.
                if (isOpen()) close(null);
                if (connection.register(target)){
                    report(this+".open() --> "+name(target));
                    // setServer stores the target only if waking it succeeds; synchronization runs
                    // only then, and the registration is released only when synchronize() returns
                    // true.
                    if (setServer(target)){
                        if (synchronize()) connection.unregister(target);
                    }
                    report("PROXY OPEN COMPLETE: "+isOpen());
                }else{
                    error("PROXY OPEN ABORTED.");
                    if (wakeUp){
                        error("Returning target: "+name(target));
                        return target;
                    }
                }
            }
        }
        return getServer();
    }    
    
    /**
     * Resends the states of this proxy's local users to the server. These are the states changed
     * since the later of lastUpdate and the server start time, as adjusted by verifier. Returns
     * true also when nothing is sent (local proxy, access not granted, no users). Any failure
     * closes the connection and restores lastUpdate to its value on entry, since updates sent
     * before the failure may have advanced it.
     */
    private boolean synchronize()
    {      
        long last=getLastUpdate();
        try {
            
            if (this.isLocal()){
                report("Synchronize discarded: is local.");
                return true;
            }
            if (!getApbDebug().hasAccessGranted()){
                report("Synchronize discarded: no local access granted.");
                return true;
            }
              
            long timeInMs0=TimeUtils.currentTimeMillis();
            Set ids=zoneManager.getLocalUserId(this);
            if (ids.size()>0){
                report("There are "+ids.size()+" 'local' users.");
                // getServerStartTime() gives -1 when it fails, so Math.max then falls back to
                // last.
                long serverStartedOn=getServerStartTime();
                long min=verifier.getTime(Math.max(last,serverStartedOn));
                
                report("SYNC: my last m.time is: ["+TextUtils.getPreciseTime(last)+"]");
                report("SYNC: his start time is: ["+TextUtils.getPreciseTime(serverStartedOn)+"]");
                report("Synchronizing "+getName()+ " from ["+TextUtils.getPreciseTime(min)+"]");
                Iterator iterator=ids.iterator();
                
                ExtUserState[] x;
                LinkedList list=new LinkedList();
                while(iterator.hasNext()){
                    ExtUserState ext=Libs.getExtUserState(iterator.next());
                    // Ids with no stored state are skipped, and a null from getToUpdate drops the
                    // user from the resend.
                    if (ext==null) continue;
                    UserState state=UserStateManager.getToUpdate(ext.getUserState(),min);
                    if (state != null){
                        list.add(new ExtUserState(ext.getId(),state));
                    }
                }
                
                if (list.size()>0){
                    report("Filtered users are: "+list.size());
                    x=(ExtUserState[])list.toArray(new ExtUserState[list.size()]);
                    UserStateManager.sortByLastModifyTime(this,x);
                    // Block mode sends consecutive slices of SYNCHRO_BLOCK_SIZE states per call,
                    // the last one shorter. For example, 25 states with a block size of 10 go out
                    // as 10, 10 and 5, with base moving 0, 10, 20, 25.
                    if (SYN_BLOCK_MODE){
                        int base=0;
                        do{
                            int size=SYNCHRO_BLOCK_SIZE;
                            if ((base+size) > x.length) size=x.length-base;
                            ExtUserState[] userArray=new ExtUserState[size];
                            System.arraycopy(x,base,userArray,0,size);
                            updateUserState(userArray);
                            base+=size;
                        }while(base  < x.length);  
                    }else{
                        // One remote call per user; a failing call throws out of the loop, so the
                        // remaining users are not sent.
                        for (int i=0;i<x.length;i++){
                            updateUserState(x[i]);
                        }
                    }
                }else{
                    report("The filter dropped all the users: nothing to send.");
                }
                long timeInMs1=TimeUtils.currentTimeMillis();
                String perf=SYN_BLOCK_MODE ? "'NG'" : "'OG'";
                report(perf+" SYNCHRO PERFORMED: "+TimeUtils.elapsed(timeInMs0,timeInMs1)+" ms.");
                report("Synchronize complete on "+getName()+ ": "+list.size()+"/"+ids.size());
            }else{
                long timeInMs1=TimeUtils.currentTimeMillis();
                report("Synchronize useless on "+getName()+ ": no users ("+TimeUtils.elapsed(timeInMs0,timeInMs1)+" ms).");
            }
            return true;
        }catch(Throwable tr){
            this.close(tr); //Synchro failure --> proxy reset.
            error("Unable to synchronize "+getName()+ ": "+tr);
            setLastUpdate(last,true);
            return false;
        }
    }
    
    /**
     * Logs the cause and drops the server. setServer(null) only takes effect on the master thread,
     * so a failure seen on another thread leaves the connection in place until the master fails or
     * switches.
     */
    private void close(Throwable tr)
    {
        if (tr==null){
            debug("Closing "+getName()+ " --> NO EXCEPTION");
        }else{
            error("Closing "+getName()+ " --> "+tr);
            if (this.isDeepDebug()) error(tr);
        }    
        setServer(null);
    }
    
    /**
     * Chooses the in-process server for a local proxy, otherwise a remote lookup; any failure
     * yields null, which open() logs.
     */
    private IApbServerRemote lookUp()
    {
        try{
            return isLocal() ? getLocalServer() : getRemoteServer();
        }catch(Throwable tr){ 
            error(this+".lookUp(): "+tr); 
            return null; 
        }
    }
    
    /**
     * Prefers the server already held, then the local instance; lookup errors are printed only in
     * verbose logging and give null.
     */
    private IApbServerRemote getLocalServer()
    {
        try{                
            IApbServerRemote remote0=getServer();
            if (remote0!=null) return remote0;
            if (local!=null) return local;
            error("*** GETTING LOCAL PROXY FROM RMI REGISTRY ***");
            return (IApbServerRemote)AXSRMIRegistry.lookup(getRmiAddress());
        }catch(Throwable t){ 
            if (Logger.isVerbose()) Logger.printTrace(t);
            return null; 
        }
    }
    
    private IApbServerRemote getRemoteServer()
    {
        // retrieveMaster is passed to the lookup along with the APB service name and this proxy's
        // RMI address.
        return (IApbServerRemote)IProxyUtil.lookFor("APB",retrieveMaster,getRmiAddress());
    }
    
    /**
     * Returns the server only when its remote wakeUp() succeeds, else null, so setServer never
     * stores a server that could not be woken.
     */
    private IApbServerRemote wakeUp(IApbServerRemote master)
    {
        try{
            if (master==null) return null;
            report("TRYING REMOTE Wakeup!"); 
            master.wakeUp();
            report("REMOTE Wakeup OK!");
            return master;
        }catch(Throwable t){ 
            error("UNABLE TO PERFORM WAKEUP ON ("+master+")! - "+t); 
            return null;
        }
    }
    
    /**
     * Identity check against the thread given at construction; it gates every change to the
     * connection and to lastUpdate.
     */
    private boolean isMaster(){ return master==Thread.currentThread(); }
    
    private boolean setServer(IApbServerRemote remote){ return connection.setServer(remote); }
    
    private IApbServerRemote getServer(){ return connection.getServer(); }
    
    public String getRmiAddress(){ return rmi; }
    
    @Override
    public void ping(){ }
    
    @Override
    public boolean isReady()
    {
        return getDaemonStatus()==3;
    }
    
    @Override
    public boolean isOnline()
    {
        // Reads the status through open(true). getDaemonStatus also returns 4 when no server can
        // be reached, so an unreachable server counts as offline.
        int status=getDaemonStatus();
        report("Proxy: "+this+ " - "+ApbBaseServer.getDaemonStatusString(status));
        return status!=4 && status!=5;
    }       
    
    @Override
    public boolean updateUserState(ExtUserState state) throws RemoteException
    {
        if (state==null) return false;
        boolean result=false;
        synchronized(updateLock){
            if (ERROR_ON_CLOSE){
                // With ERROR_ON_CLOSE set, no reconnect is tried here; the call fails while no
                // server is held.
                if (!isOpen()) throw new RemoteException(getRmiAddress()+" NOT AVAILABLE!");
            }
            try{
                result=open().updateUserState(state);
                if (isDeepDebug()){
                    String dest=getRmiAddress();
                    report(updateOk(state,dest));
                }
                if (result) setLastUpdate(UserStateManager.getModifyTime(state.getUserState()),false);
            }catch(Throwable t){
                error("Error updating user#"+state.getId());
                close(t);
                throw getRemoteException(t);
            }
        }
        return result;
    }
    
    private String updateOk(ExtUserState state,String dest)
    {
        return "User#"+state.getId()+" ["+TextUtils.getPreciseTime(state.getUserState().getModifyTime())+"] update ok on "+ dest;
    }
    
    /**
     * Counts true entries; null or empty input gives 0.
     */
    private int getCount(boolean[] in)
    {
        if (in==null || in.length <=0) return 0;
        int count=0;
        for (int i=0;i<in.length;i++) if (in[i]) count++;
        return count;
    }
    
    @Override
    public boolean[] updateUserState(ExtUserState[] array) throws RemoteException
    {
        boolean[] result=new boolean[0];
        if (array==null || array.length <=0) return result;
                
        synchronized(updateLock){
            
            if (ERROR_ON_CLOSE){
                if (!isOpen()) throw new RemoteException(getRmiAddress()+" NOT AVAILABLE!");
            }
                    
            try{
                result=open().updateUserState(array);
                int ok=getCount(result);
                boolean total=ok==array.length;
                if (ok<=0){
                    error("Unable to update user array: ["+ok+"/"+array.length+"]");
                }else{
                    for (int i=0;i<array.length;i++){
                        if (array[i]==null) continue;
                        if (this.isDeepDebug()){
                            String dest=this.getRmiAddress();
                            this.report(updateOk(array[i],dest));
                        }
                        if (result[i]) setLastUpdate(UserStateManager.getModifyTime(array[i].getUserState()),false);
                    }                    
                    report("Update user array: ["+ok+"/"+array.length+"] total:"+total); 
                }
            }catch(Throwable t){ 
                error("Error updating user[]"); 
                close(t) ; 
                throw getRemoteException(t);
            }
        }
        return result;
    }
    
    @Override
    public boolean isStarting() throws RemoteException
    {
        try{ 
            return open().isStarting(); 
        }catch(Throwable tr){ 
            close(tr); 
            throw getRemoteException(tr); 
        }
    }
    
    @Override
    public void wakeUp() throws RemoteException
    {
        try{ 
            open().wakeUp();
        }catch(Throwable tr){ 
            close(tr) ; 
            throw getRemoteException(tr); 
        }
    }
    
    @Override
    public int getApbStatus() throws RemoteException
    {
        try{ 
            return open().getApbStatus(); 
        }catch(Throwable tr){ 
            close(tr) ; 
            throw getRemoteException(tr); 
        }
    }
    
    @Override
    public int getDaemonStatus()
    {
        try{ 
            IApbServerRemote remote0=this.open(true);
            // No server, or any failure, is reported as status 4 rather than thrown, so isReady()
            // and isOnline() never throw.
            return remote0==null ? 4 : remote0.getDaemonStatus(); 
        }catch(Throwable t){ 
            this.close(t) ; 
            return 4;
        }
    }
    
    @Override
    public ApbResult accessGranted(Transaction tr, User u,CardController subscriber) throws RemoteException
    {
        try{ 
            return open().accessGranted(tr,u,subscriber);
        }catch(Throwable tr1){ 
            close(tr1) ; 
            throw getRemoteException(tr1); 
        }
    }
    
    @Override
    public ApbResult accessGrantedCheck(Transaction tr,User u,CardController subscriber,boolean confirm) throws RemoteException
    {
        try{ 
            return open().accessGrantedCheck(tr,u,subscriber,confirm);
        }catch(Throwable tr1){ 
            close(tr1) ; 
            throw getRemoteException(tr1); 
        }
    }
    
    @Override
    public boolean changeUserZone(int id,int zone,long stamp) throws RemoteException
    {
        try{ 
            return open().changeUserZone(id,zone,stamp); 
        }catch(Throwable tr){ 
            close(tr) ; 
            throw getRemoteException(tr); 
        }
    }
    
    @Override
    public boolean setLunchCounter(int id,byte value,long stamp) throws RemoteException
    {
        try{ 
            return open().setLunchCounter(id,value,stamp); 
        }catch(Throwable tr){ 
            close(tr) ; 
            throw getRemoteException(tr); 
        }
    }
    
    @Override
    public ExtUserState[] getUserState(long from) throws RemoteException
    {
        try{ 
            return open().getUserState(from); 
        }catch(Throwable tr){ 
            close(tr) ; 
            throw getRemoteException(tr); 
        }
    }
    
    @Override
    public Collection getRegisteredSlaves()
    {
        try
        {
            report(this+".getRegisteredSlaves()");
            IApbServerRemote remote=this.open();
            return remote==null ? null : remote.getRegisteredSlaves();
        }
        catch(Throwable tr)
        { 
            close(tr) ; 
            return null;
        }
    }
    
    @Override
    public Set getIKeys()
    {
        try
        {
            report(this+".getIKeys()");
            // A proxy that is not a key manager answers NO_IKEYS before opening any connection.
            if (!keyManager) return NO_IKEYS;
            IApbServerRemote remote=this.open();
            return remote==null ? null : remote.getIKeys();
        }
        catch(Throwable tr)
        { 
            close(tr) ; 
            return null;
        }
    }
    
    @Override
    public boolean revertUserZone(Transaction tr)
    {
        report("*** PROXY REVERT ***");
        try{ 
            IApbServerRemote remote0=open();
            // Gives false when no server is held or the call fails.
            return remote0==null ? false : remote0.revertUserZone(tr); 
        }catch(Throwable t){ 
            close(t) ; 
            return false;
        }
    }
    
    private IApbDebug getApbDebug(){ return apbDebug; }
    
    @Override
    public boolean isLocal(){ return local!=null; }
    
    @Override
    public boolean resetApbUsersMap(int zone,long stamp) throws RemoteException
    {
        try{ 
            return open().resetApbUsersMap(zone,stamp);	
        }catch(Throwable t){
            close(t)  ; 
            throw getRemoteException(t); 
        }
    }
    
    @Override
    public boolean resetApbUser(int id,long stamp) throws RemoteException
    {
        try{ 
            return open().resetApbUser(id,stamp); 
        }catch(Throwable t){ 
            close(t)  
            ; throw getRemoteException(t); 
        }
    }
    
    @Override
    public boolean setZoneSize(int zone,int value,long when) throws RemoteException
    {
        try{ 
            return open().setZoneSize(zone,value,when); 
        }catch(Throwable t){ 
            close(t); 
            throw getRemoteException(t); 
        }
    }
    
    @Override
    public boolean incZoneSize(int zone,long when) throws RemoteException
    { 
        try{ 
            return open().incZoneSize(zone,when); 
        }
        catch(Throwable t)
        { 
            close(t) ; 
            throw getRemoteException(t); 
        }
    }
    
    @Override
    public boolean decZoneSize(int zone,long when) throws RemoteException
    { 
        try{ 
            return open().decZoneSize(zone,when); 
        }catch(Throwable t){ 
            close(t) ; 
            throw getRemoteException(t); 
        }
    }

    /**
     * Wraps only the text of t, prefixed with the proxy name, such as
     * Proxy(7):[java.io.IOException: refused]; t itself is not attached as the cause.
     */
    private RemoteException getRemoteException(Throwable t)
    {
        return new RemoteException(getName()+":"+"["+t+"]");  
    }
    
    @Override
    public boolean register(String name) throws RemoteException
    {
        try{ 
            return open().register(name); 
        }catch(Throwable t){ 
            close(t) ; 
            throw getRemoteException(t); 
        }
    }
    
    @Override
    public boolean unregister(String name) throws RemoteException
    {
        try{ 
            return open().unregister(name); 
        }catch(Throwable t){ 
            close(t) ; 
            throw getRemoteException(t); 
        }
    } 
    
    @Override
    public long getServerStartTime()
    {
        try{ 
            return open().getServerStartTime(); 	
        }catch(Throwable t){  
            Logger.drop(t); 
            return -1; 
        }
    }
  
    @Override
    public boolean hasUnknown(int id,long stamp) throws RemoteException
    {
        try{ 
            return open().hasUnknown(id,stamp); 
        }catch(Throwable t){ 
            close(t) ; 
            throw getRemoteException(t); 
        }
    }
    
    /**
     * Prints this proxy's RMI address for any non-null server, not an address read from that
     * server.
     */
    private String name(IApbServerRemote remote)
    {
        try
        {
            return remote==null ? "[null]" : this.getRmiAddress();
        }
        catch(Throwable t)
        {
            return "[Exception:"+t+"]";
        }
    }
    
    /**
     * Holds the current server; every change goes through setServer, which only the master thread
     * can make take effect.
     */
    class ProxyConnection
    {
        IApbServerRemote server=null;
        
        /**
         * Acts only when the master offers a different server: it is woken first, and the result
         * (null if waking failed) replaces the old one. Returns whether a server is now held,
         * which on other threads is just the current state.
         */
        private boolean setServer(IApbServerRemote remote2)
        {
            if (isMaster() && server!=remote2){
                IApbServerRemote remote0=wakeUp(remote2); //Try to wake up.
                if (server!=remote0){
                    server=remote0;
                    report(getRmiAddress()+" CONNECTION "+(isOpen() ? "RETURN" : "ERROR"));
                }
            }
            return isOpen();
        }
        private IApbServerRemote getServer(){ return server; }
        
        /**
         * Registers on the target under masterRegistrationString. A null target fails, a local
         * proxy succeeds without a remote call, and any exception reads as false.
         */
        private boolean register(IApbServerRemote remote)
        {
            try
            {
                if (isDeepDebug()) report("register("+name(remote)+")");
                if (remote==null) return false;
                if (isLocal()) return true;                
                boolean result=remote.register(masterRegistrationString);
                report("register result: "+result);
                return result;
            }
            catch(Throwable t)
            {
                error("Unable to register "+getName()+": "+t);
                return false;
            }
        }
        
        /**
         * Same null and local rules as register; open() calls it only after synchronize() returns
         * true.
         */
        private boolean unregister(IApbServerRemote remote)
        {
            try
            {
                if (isDeepDebug()) report("unregister("+name(remote)+")");
                if (remote==null) return false;
                if (isLocal()) return true;
                boolean result=remote.unregister(masterRegistrationString);
                report("unregister result: "+result);
                return result;
            }
            catch(Throwable t)
            {
                error("Unable to register "+getName()+": "+t);
                return false;
            }
        }
                
    }
    
}
