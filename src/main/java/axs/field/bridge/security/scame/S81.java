/*
 * Specialises FiringController by building its own protocol, message parser, rule manager and
 * status change trapper, each bound to this instance. Objects of type 196 are resolved, listed and
 * exposed remotely through the ScameRuleManager. Other types go to the superclass, which the
 * manager backs up for plain id and type lookups. Behaviour flags come from the S81Properties
 * singleton, each with a built-in default. Buffer-full and emergency flags in the S81Status, plus
 * a set of active failure keys, hold the panel state, and outgoing requests leave as Message
 * objects through sendMessage.
 */
package axs.field.bridge.security.scame;

import axs.db.store.Record;
import axs.field.bridge.security.EventMessage;
import axs.field.bridge.security.FiringController;
import axs.field.bridge.security.InputDisabledLogic;
import axs.field.bridge.security.InputPartialDisabledLogic;
import axs.field.bridge.security.LogicArray;
import axs.field.bridge.security.MessageParser;
import axs.field.bridge.security.OnAlarmReturnForceNormalInputLogic;
import axs.field.bridge.security.OnSetOutputOffLogic;
import axs.field.bridge.security.SEC;
import axs.field.bridge.security.SecConfiguration;
import axs.field.bridge.security.SecProtocol;
import axs.field.bridge.security.SetDisabledByZoneMessage;
import axs.field.bridge.security.SetOutputByZoneMessage;
import axs.field.bridge.security.StatusChangeTrapper;
import axs.field.bridge.security.StatusLogLogic;
import axs.field.bridge.security.SummarizerStatusChangeTrapper;
import axs.field.bridge.security.ZoneDisarmLogic;
import axs.interfaces.Debugger;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.S81Remote;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.S81Bean;
import axs.object.status.S81Status;
import axs.object.status.StatusUtils;
import axs.util.AcronymComparator;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.util.message.Message;
import axs.util.properties.Properties;
import axs.util.thread.ThreadUtils;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class S81 extends FiringController implements S81Remote {

    private final S81SecProtocol protocol = new S81SecProtocol(this);
    private final MessageParser parser    = new S81MessageParser(this);
    private final ScameRuleManager manager    = new ScameRuleManager(this);
    private final StatusChangeTrapper trapper   = new S81StatusChangeTrapper(this);
    /**
     * Keys of the failure events currently set, guarded by synchronizing on the set itself; the
     * TreeSet keeps them sorted in the debug output.
     */
    private final Set<String> failure = new TreeSet<String>();
    
    @Override
    protected boolean isNotifyRemoteBuzzerOnCommandSent(){
        return props().get("notify.remote.buzzer.on.command.sent", false);
    }

    @Override
    public Remote getRemote(int id) {
        // A rule with this id takes precedence; the superclass is asked only when the manager
        // returns null.
        ScameRule t = manager.get(id);
        return t==null ? super.getRemote(id) : t;
    }

    @Override
    protected void onNotBound(BaseBeanPublisher source){
        // Passes the bound source to the rule manager with flag true; the outcome is logged only
        // under deep debug, otherwise a failure is silent.
        boolean s = manager.setRule(source, true);
        if(isDeepDebug()){
            if(s){
                debug("onNotBound(" + source + ") -> OK.");
            } else {
                error( "onNotBound(" + source + ") -> FAILED!");
            }
        }
    }

    @Override
    protected void onNotUnbound(BaseBeanPublisher source){
        // Mirror of onNotBound with flag false.
        boolean s = manager.setRule(source, false);
        if(isDeepDebug()){
            if(s){
                debug("onNotUnbound(" + source + ") -> OK.");
            } else {
                error("onNotUnbound(" + source + ") -> FAILED!");
            }
        }
    }
    
    @Override
    public boolean isLinked(){
        // Reports linked only when both the superclass link and the rule manager are linked.
        return super.isLinked() && manager.isLinked();
    }
    
    @Override
    public void unlink(){
        // Both sides are unlinked, superclass first, so that isLinked turns false whichever side
        // is checked.
        super.unlink();
        manager.unlink();
    }

    @Override
    public String[] getAcronym(Integer id, short type){
        return type == 196 ? manager.getAcronym(id) : super.getAcronym(id, type);
    }
    
    @Override
    public int getIdFromAcronym(String acronym, short type){
        // An empty acronym returns 0 before any lookup, for every type.
        if(TextUtils.isEmpty(acronym)){
            return 0;
        }
        if(type == 196){
            return manager.getIdFromAcronym(acronym);            
        }
        int x = super.getIdFromAcronym(acronym, type);
        // For type 75, an acronym the superclass doesn't know resolves to this controller's own id
        // when it equals the bean's acronym. It also does so when main.unit.acronym.allow.any is
        // true, which is the default. With the default, even an unknown acronym such as one with a
        // typo maps to getId() instead of 0.
        if(x==0 && type == 75){
            if(acronym.equals(getAxsBean().getAcronym())){
                return getId();
                
            } else {
                return props().get("main.unit.acronym.allow.any", true) ? getId() : 0;
            }            
        }
        return x;
    }

    @Override
    public final int getIdFromAcronym(String acronym) {
        if(TextUtils.isEmpty(acronym)){
            return 0;
        }
        // The superclass result wins when positive; 0 or a negative value falls through to the
        // rule manager.
        int x = super.getIdFromAcronym(acronym);
        return x>0 ? x : manager.getIdFromAcronym(acronym);
    }
    
    @Override
    public short getTypeFromId(int id){
        // Same fallback for types: the manager answers only when the superclass gives 0 or less.
        short x = super.getTypeFromId(id);
        return x>0 ? x : manager.getTypeFromId(id);
    }

    @Override
    public boolean hasObject(int id, short type){
        return type == 196 ? manager.hasObject(id) : super.hasObject(id, type);
    }

    public Record[] getConfiguredScameRules() throws RemoteException{
        return manager.getRecords();
    }
    
    @Override
    public Record[] getConfiguredByType(short type){
        // Type 0 merges the superclass records and the rule records into one array. Types 2, 6 and
        // 7 go straight to the superclass, 196 returns only rules, and this controller's own type
        // returns the device record. Any other type logs an error and, like any exception thrown
        // here, ends in an empty array rather than null.
        try{
            switch(type){
                case 0:{
                    List l = new LinkedList<Record>();
                    MapUtils.addAll(l, super.getConfiguredByType(type), false);
                    MapUtils.addAll(l, getConfiguredScameRules(), false);
                    return (Record[]) l.toArray(new Record[l.size()]);
                }
                case 2:
                case 6:
                case 7:
                    return super.getConfiguredByType(type);
                case 196:
                    return getConfiguredScameRules();
                default:
                    if(type == getType()){
                        return getDeviceRecord();
                    }
                    error("No object with type " + StatusUtils.getType(type));
            }          
            
        } catch (Throwable e){
            error(e);         
        }
        return new Record[0];
    }
    
    /**
     * Inputs, outputs and zones are each ordered by acronym, with a fresh comparator per call.
     */
    @Override
    protected Comparator getInputComparator(){
        return new AcronymComparator();
    }
    
    @Override
    protected Comparator getOutputComparator(){
        return new AcronymComparator();
    }
    
    @Override
    protected Comparator getZoneComparator(){
        return new AcronymComparator();
    }
    
    @Override
    protected String getIp(){
        return getS81Bean().getIp();
    }
    
    public final boolean isZoneInputRequestStatus(){
        return props().get("zone.request.status.input", true);
    }
    
    public final boolean isZoneOutputRequestStatus(){
        return props().get("zone.request.status.output", true);
    }
    
    public final boolean isZoneRuleRequestStatus(){
        return props().get("zone.request.status.rule", true);
    }
    
    public final boolean isClearAlignerOnComplete(){
        return props().get("alignment.clear.on.complete", true);
    }
    
    public final boolean isNotifyStartAlignment(){
        return props().get("alignment.notify.on.start", false);
    }
    
    public final boolean isNotifyEndAlignment(){
        return props().get("alignment.notify.on.end", true);
    }
    
    @Override
    public boolean isFilterPartialDisable(){
        return props().get("filter.partial.disable", true);
    }

    @Override
    public boolean isOutputActivatedOnCommand(){
        return props().get("output.activated.on.command", false);
    }
    
    @Override
    protected boolean isZoneEnabled(){
        return true;
    }
    
    @Override
    protected SecConfiguration getNewSecConfiguration(){
        return new S81Configuration(this);
    }

    public S81Bean getS81Bean(){
        return (S81Bean) getBaseBean();
    }
    
    @Override
    public Properties props() {
        // Every flag getter in this class reads from this singleton, so changing a key there
        // changes the behaviour of all instances.
        return S81Properties.getInstance();
    }
    
    @Override
    protected SecProtocol getProtocol(){
        return protocol;
    }
    
    @Override
    protected MessageParser getMessageParser(){
        return parser;
    }
    
    @Override
    protected String getLogTag(){
        return "S81.Link";
    }
    
    @Override
    protected int getRequestStatusModality(){
        // Modality 2 once the protocol reports it is initialised, 1 before that.
        return protocol.isProtocolInited() ? 2 : 1;
    }
    
    @Override
    public void setEmergency(){
        // Only sends the bare code 983065; the local emergency flag is changed elsewhere, through
        // setEmergency(boolean).
        sendMessage(new Message(983065));
    }

    /** Asks the main unit whether it is available. */
    public void sendPolling(){
        sendMessage(new Message(983066));
    }

    /**
     * Logs the reason, then issues the inherited status request.
     */
    public void sendRequestStatus(String msg){
        debug("SENDING REQUEST STATUS: " + msg);
        sendRequestStatus();
    }
    
    public boolean isLocalDateTime(){
        return props().get("date.time.local", true);
    }

    public void setBufferFull(boolean full) {
        // The error line is written only when refresh returns true. Indices 30 and 31 used here
        // are the same entries S81Configuration fills in its alarms table.
        if(refresh(30, full)){
            error("BUFFER_FULL: " + isBufferFull());
        }        
    }

    public final boolean isBufferFull() {
        return getS81Status().isBufferFull();
    }

    public void setEmergency(boolean active) {
        if(refresh(31, active)){
            error("EMERGENCY: " + isEmergency());
        }        
    }
    
    public final boolean isEmergency() {
        return getS81Status().isEmergency();
    }

    public S81Status getS81Status(){
        return (S81Status) getStatus();
    }
    
    @Override
    public StatusChangeTrapper getStatusChangeTrapper() {
        return trapper;
    }
    
    @Override
    public void notifyStatusChange(byte kind, boolean status, short alarmCode, Object source){
        super.notifyStatusChange(kind, status, alarmCode, source);
        // After the superclass has handled the change, a kind 29 change that is set with alarm
        // code 211 waits through ThreadUtils.suspend(1) and then calls setHornDisabled(false). The
        // HornDisabledStatusChangeTrapper reacts to code 211 separately by clearing emergency.
        if(kind == 29 && status && alarmCode==211){
            ThreadUtils.suspend(1);
            setHornDisabled(false);
        }
    }

    /**
     * Adds or removes the key and reports whether any failure key is still held. For example,
     * setting A, then setting B, then clearing A returns true because B remains. A null key is
     * logged and leaves the set unchanged, but the return value still reflects the current set.
     */
    public boolean isFailure(String eventCodeKey, boolean set) {
        synchronized(failure){
            if(eventCodeKey==null){
                error("eventCodeKey is NULL!");
                
            } else if(set){
                failure.add(eventCodeKey);
                
            } else {
                failure.remove(eventCodeKey);
            }
            debug("isFailure(" + eventCodeKey + "," + set + ") -> " + failure);
            return !failure.isEmpty();
        }
    }
    
    public void resetFailure(){
        synchronized(failure){
            failure.clear();
        }
    }

    @Override
    public void setOutputByZone(int zoneId, boolean on) {
        sendMessage(new SetOutputByZoneMessage(zoneId, on));
    }

    @Override
    public void setDisabledByZone(int zoneId, short type, boolean disable) throws RemoteException{
        sendMessage(new SetDisabledByZoneMessage(zoneId, type, disable));
    }
    
    /**
     * Wraps a LogicArray whose members are listed in a fixed order, with the horn check last; each
     * logic receives this controller.
     */
    class S81StatusChangeTrapper extends SummarizerStatusChangeTrapper implements StatusChangeTrapper {
        
        S81StatusChangeTrapper(SEC controller){
            super(controller,
                    new LogicArray(controller, new StatusChangeTrapper[] {
                            new StatusLogLogic(controller),
                            new ZoneDisarmLogic(controller),
                            new OnAlarmReturnForceNormalInputLogic(controller),
                            new InputDisabledLogic(controller, false),
                            new InputPartialDisabledLogic(controller),
                            new OnSetOutputOffLogic(controller),
                            new HornDisabledStatusChangeTrapper(controller),
                    }));
        }
        
    }
    
        /**
         * Acts only on events with alarm code 211 and value true: it logs, clears emergency on the
         * enclosing S81, and returns true. Any other event returns false, as does any exception,
         * including a null message.
         */
        class HornDisabledStatusChangeTrapper extends ProxyDebugger implements StatusChangeTrapper {
        
        public HornDisabledStatusChangeTrapper(Debugger d) {
            super(d);
        }

        @Override
        public boolean trapStatusChange(byte arrayKind, EventMessage m, BaseRemote bean) {
            try{
                if(m.alarmCode != 211 || m.value==false){
                    return false;
                }
                error(bean.getTag() + " RECEIVED HORN DISABLED.");
                S81.this.setEmergency(false);
                return true;
            } catch (Throwable e){
                error(e);
            }
            return false;
        }
    
    }
    
}
