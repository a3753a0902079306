/*
 * Base for field devices that turns requests into protocol commands built by getFieldProtocol and
 * either queued through setCommand or sent as broadcasts. polling queues the periodic status,
 * firmware-release and date/time commands whenever the shared timer elapses, then returns the
 * protocol's polling message, or null for TCP devices that do not poll. Downloads, release queries
 * and restarts are delegated to the ModuleContainer singleton or to the linked container, and
 * deviceResponse consumes serial-change confirmations before any other reply is passed back.
 */
package axs.field.objects;

import axs.field.ModuleContainer;
import axs.field.objects.fieldDevice.FieldDeviceDOWNLOAD;
import axs.field.objects.physical.Battery;
import axs.field.protocol.FieldMessage;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.local.FieldDeviceLocal;
import axs.interfaces.remote.FieldDeviceRemote;
import axs.object.beans.BaseBeanPublisher;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.message.MessageReceiver;
import axs.util.properties.AcSettings;
import axs.util.time.SimpleTimer;

public abstract class FieldDevice
					  extends FieldDeviceDOWNLOAD
                      implements ControllableObject,FieldDeviceRemote,FieldDeviceLocal,BaseBeanPublisher {
    
    private static final boolean SEND_REQUEST_STATUS_IF_DISCONNECTED = false;
    
    private long time;
    private Battery battery;
    private LinkableContainer container;
    
    /**
     * isPeriodicalRequestStatus is called while the object is still being constructed, before
     * subclass field initialisers run, so overrides should not depend on their own fields; the
     * value is passed to AcSettings with the class name, and the result is fixed for the object's
     * life.
     */
    private final boolean ENABLE_PERIODICAL_STATUS_REQUEST = AcSettings.isPeriodicalStatusRequest(TextUtils.getName(this),isPeriodicalRequestStatus());
    
    /**
     * Allowed values for setSerialCfg; a value is accepted only if it appears in the matching
     * table, which fail checks.
     */
    private static final int[] BAUD_RATES = {9600,19200,38400,57600,115200};
    private static final int[] DATA_BITS = {5,6,7,8};
    private static final int[] STOP_BITS = {1,3,2};
    private static final int[] PARITIES = {2,3,0,1,4};
    private static final int[] FLOWS = {0,1,2,4,8};
    
    protected abstract boolean isPeriodicalRequestStatus();
    
    protected final boolean isEnablePeridiodicalRequestStatus() {
    	return ENABLE_PERIODICAL_STATUS_REQUEST;
    }//isEnablePeridiodicalRequestStatus
    
    public abstract boolean isLinked();
    
    
    @Override
    public synchronized Battery getBattery() {
        // Created lazily under the object's lock, so concurrent callers get the same Battery,
        // named after this device.
        if(battery == null) battery = new Battery(getName()+".Battery",getName());
    	return battery;
    }//getBattery
    
    @Override
    protected final void restartPeriodicalTimer() {
        // Stores the next sync time for the periodic period; isPeriodicalTimerElapsed tests that
        // stored time against the same period.
        time = SimpleTimer.getNextSyncTime(PERIODICAL_REQUEST_STATUS_EVERY);
    }//restartPeriodicalTimer
    
    private boolean isPeriodicalTimerElapsed() {
        return SimpleTimer.isElapsed(time,PERIODICAL_REQUEST_STATUS_EVERY);
    }//isPeriodicalTimerElapsed
    
    protected boolean isEnableSendFwRelease() {
    	return true;
    }//isEnableSendFwRelease
    
    protected boolean isPollingOnTcp() {
    	return false;
    }//isPollingOnTcp
    
    // send date/time periodically for TCP modules
    protected boolean isEnablePeriodicalSendDateTime() {
        return isTcp();
    }//isEnablePeriodicalSendDateTime
    
    private boolean isEnablePeriodicalSend() {
		// True only when there is a reason to send (date/time, periodic status, or an unknown
		// firmware release to ask about), there is no communication failure and the timer has
		// elapsed.
		return (isEnablePeriodicalSendDateTime()||isEnablePeridiodicalRequestStatus()||(isEnableSendFwRelease()&&isFirmwareReleaseUnknown()))&&!isCommunicationFailure()&&isPeriodicalTimerElapsed();
    }//isEnablePeriodicalSend
    
    @Override
    protected final FieldMessage polling(MessageReceiver receiver) {
    	if(isEnablePeriodicalSend()) {
    		// The timer is restarted before anything is queued, so a single batch is queued for
    		// each elapsed period.
    		restartPeriodicalTimer();
		    // request status first
    		if(isEnablePeridiodicalRequestStatus()) sendRequestStatus();
		    if(isEnableSendFwRelease()&&isFirmwareReleaseUnknown()) fwRelease(null);
			// send date/time periodically
		    if(isEnablePeriodicalSendDateTime()) setCommand(dateTime());
		}//if
        // TCP devices skip polling unless a subclass enables it, and return null after any
        // periodic commands have been queued.
        if(isTcp()&&!isPollingOnTcp()) return null;
		return getFieldProtocol().pollingMessage(receiver);
    }//polling
    
    @Override
    public void sendRequestStatus() {
        requestStatus(null);
    }//sendRequestStatus
    
    // returns true if the command has been issued
    @Override
    public boolean requestStatus(MessageReceiver receiver) {
    	// No command is queued while the protocol is not ready; sendRequestStatus ignores that
    	// outcome.
    	if(!isProtocolReady()) return false;
        if(isDebug()) debug(addName("Sending REQUEST_STATUS"));
        setCommand(getFieldProtocol().requestStatusMessage(receiver));
        return true;
    }//requestStatus
    
    protected void sendNoResponseCommand(String s,ByteStore bs) {
        if(isDebug()) debug(addName("Sending "+s));
        setCommand(getFieldProtocol().getGenericNoResponseMessage(bs));
    }//sendNoResponseCommand
    
    @Override
    public void wink() {
        if(isDebug()) debug(addName("Sending WINK"));
        setCommand(getFieldProtocol().winkMessage());
    }//wink
    
    @Override
    public void suspendApplication(boolean suspend) {
        if(isDebug()) debug(addName("Sending SUSPEND "+suspend));
        setCommand(getFieldProtocol().suspendMessage(suspend));
    }//suspendApplication()
    
    public void suspendApplication() {
        suspendApplication(true);
    }//suspendApplication
    
    public void restartApplication() {
        suspendApplication(false);
    }//restartApplication
    
    @Override
    public void fwRelease(MessageReceiver receiver) {
    	if(isEnableSendFwRelease()) {
	        if(isDebug()) debug(addName("Sending FW_RELEASE"));
	        setCommand(getFieldProtocol().fwReleaseMessage(receiver));
    	} else {
		    if(isDebug()) debug(addName("*** Send FW_RELEASE DISABLED ***"));
		}//if
    }//fwRelease
    
    public void setModuleString(String s) {
        if(isDebug()) debug(addName("Sending MS_MODULE_STRING"));
        setCommand(getFieldProtocol().getModuleStringMessage(s));
    }//setModuleString
    
    // optionally send the reboot as a simultaneous broadcast
    @Override
    public void reboot(boolean simultaneusBroacast) {
        // The broadcast path sends the raw reboot message bytes and skips both the debug trace and
        // the command queue.
        if(simultaneusBroacast) sendBroadcast(getFieldProtocol().rebootMessage().getMessage());
        else {
	        if(isDebug()) debug(addName("Sending REBOOT"));
	        setCommand(getFieldProtocol().rebootMessage());
        }//if
    }//reboot
    
    @Override
    public void reboot() {
        reboot(false);
    }//reboot
    
    private FieldMessage dateTime() {
        if(isDebug()) debug(addName("Sending DATE/TIME"));
        return getFieldProtocol().dateTimeMessage(System.currentTimeMillis());
    }//dateTime
    
    @Override
    public void syncDateTime() {
        // Date/time goes out as a broadcast, not through setCommand, and nothing is sent while the
        // protocol is not ready.
        if(isProtocolReady()) sendBroadcast(dateTime().getMessage());
    }//syncDateTime
    
    public int getIdKey() {
        // Any Throwable while reading the bean id, a missing bean included, yields -1, which
        // getKey then boxes as the container key.
        try {
            return getFieldDeviceBean().getId();
        } catch(Throwable e) {
            return -1;
        }//try
    }//getIdKey
    
    public Integer getKey() {
        return new Integer(getIdKey());
    }//getKey
    
    @Override
    public boolean download(byte[] data) {
        // The download is delegated to the ModuleContainer singleton, keyed by this device's bean
        // id.
        return ModuleContainer.getInstance().download(getKey(),data);
    }//download
    
    @Override
    public String firmwareRelease() {
        // The release is requested from the container, then the text is built from the fields held
        // at that moment, as release (date,time,identifier).
        ModuleContainer.getInstance().askRelease(getKey());
        return getFirmwareRelease()+" "+"("+getDateFwRelease()+","+getTimeFwRelease()+","+getIdentifierFwRelease()+")";
    }//firmwareRelease
    
    @Override
    public boolean isReady() {
    	return isLinked();
    }//isReady
    
    @Override
    public boolean restartModule() {
        try {
            // Any failure, including having no linked container, is logged and reported as false.
            return getContainer().restartModule(getBaseBean().getId());
        } catch(Throwable e) {
            error(e);
            return false;
        }//try
    }//restartModule
    
    public boolean link(LinkableContainer container) {
        // A null container leaves the previous one in place, yet the initial status is still set
        // and true is returned.
        setContainer(container);
        setInitialStatus();
        return true;
    }//link
    
    // no action
    public final void setDisable() {
    }//setDisable
    
    public final void setEnable() {
    }//setEnable
    
    private LinkableContainer getContainer() {
        return container;
    }//getContainer
    
    private void setContainer(LinkableContainer container) {
        if(container!=null) this.container = container;
    }//setContainer
    
    @Override
    public boolean firmwareUpdate(Integer baseBeanKey) {
        throw new UnsupportedOperationException("Method firmwareUpdate("+baseBeanKey+") is unsupported.");
    }//firmwareUpdate
    
    public boolean isPowerOff() {
        return getFieldDeviceStatus().isPowerOff();
    }//isPowerOff
    
    public void setPowerOff(boolean powerOff) {
        // Only a real change is pushed through the status notifier, so repeated calls with the
        // same value send nothing.
        if(powerOff!=isPowerOff()) {
            getStatusNotifier().genericSetter((byte)18,powerOff,(short)504);
            debug("POWER OFF: "+isPowerOff());
        }//if
    }//setPowerOff
    
    private boolean fail(int[] a,int i,String description) {
        // A search result of -1 means the value is absent from the table, which is logged and
        // reported as a failure.
        if(ArrayUtils.search(a,i)==-1) {
            error("INVALID "+description+": "+i+" "+ArrayUtils.toString(a));
            return true;
        }//if
        return false;
    }//fail
    
    public boolean setSerialCfg(int baudrate,int bits,int stopBits,int parity,int flow) {
        // The checks stop at the first invalid value. Example: baudrate 4800 is not in BAUD_RATES,
        // so the error is logged and false is returned without queuing anything.
        if(fail(BAUD_RATES,baudrate,"BAUD RATE")) return false;
        if(fail(DATA_BITS,bits,"DATA BITS")) return false;
        if(fail(STOP_BITS,stopBits,"STOP BITS")) return false;
        if(fail(PARITIES,parity,"PARITY")) return false;
        if(fail(FLOWS,flow,"FLOW CONTROL")) return false;
        // The four small settings are narrowed to bytes for the protocol message, while the baud
        // rate stays an int.
        setCommand(getFieldProtocol().setSerialConfiguration(baudrate,MathUtils.getByte(bits),MathUtils.getByte(stopBits),MathUtils.getByte(parity),MathUtils.getByte(flow)));
        return true;
    }//setSerialCfg
    
    public boolean setAddress(byte address, byte subAddress) {
        // No validation is done here; the command is always queued and true is returned.
        setCommand(getFieldProtocol().setAddress(address,subAddress));
        return true;
    }//setAddress
    
    @Override
    protected ByteStore deviceResponse(ByteStore byteStore) {
        // The reply's second byte selects the handler; position 0 is skipped.
        byteStore.seek(1);
        switch(byteStore.getByte()) {
            //
            // handle serial config change confirm
            case -125:
                // This reply is read as a 3-byte baud rate followed by four single bytes, logged,
                // and consumed by returning null.
                int baudrate = byteStore.getInt24();
                byte bits = byteStore.getByte();
                byte stopBits = byteStore.getByte();
                byte parity = byteStore.getByte();
                byte flow = byteStore.getByte();
                debug("RECEIVED SERIAL CHANGE CONFIRM: ("+baudrate+","+bits+","+stopBits+","+parity+","+flow+")");
                return null;
            // Any other reply is handed back for the caller to process, with its position now past
            // the selector byte.
            default : return byteStore;
        }//switch
    }//deviceResponse
    
}//FieldDevice
