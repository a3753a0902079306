/*
 * Runs one dialup session for a legacy terminal. dial() brings the modem link up and waits the
 * configured time. It then repeatedly executes the next command until isFinished(), a
 * communication failure or the modem's maximum connection length ends the loop, and hangs up. A
 * failed dial increments trial, and while trial is below the modem's retry limit the session falls
 * back to collectData(). collectData() clears finished and the online flag through startup() and
 * hands the terminal id to DialupDataCollector. The modem is created in modemUp() and dropped in
 * modemDown(). The finished, dialupDataCollecting, firstRun and trial fields carry state between
 * dials, and DialupInfo reads the flags back for throttled debug output.
 */
package axs.field.bridge.chorus;

import axs.field.FieldScheduler;
import axs.field.bridge.legacy.DialupDataCollector;
import axs.field.bridge.legacy.DialupTerminal;
import axs.field.bridge.legacy.EnquiryHandler;
import axs.interfaces.visible.EthChorusVisibleCommand;
import axs.util.TextUtils;
import axs.util.modem.IModem;
import axs.util.modem.Modem;
import axs.util.modem.ModemProperties;
import axs.util.properties.AcSettings;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

/**
 * @see Chorus
 */
public class DialupChorus extends Chorus implements DialupTerminal, DialupInfoTerminal, EthChorusVisibleCommand {

	/**
	 * Compared with the modem's maximum error count in performPeriodicalControls; reaching it sets
	 * finished, which ends the dial loop.
	 */
	protected int errorCount=0;	
/**
 * DialupTerminal execution frame:
 *  1. dial()
 * 		a. linkUp()
 * 		b. executeNextCommand()
 * 		c. linkDown()
 *  2. collectData() [ on failed dial, while retries remain ]
 * 		a. setDialupDataCollecting(true)
 * 		b. startup()
 * 		c. DialupDataCollector.collectData(id)
 */	
	private IModem modem=null;
	private boolean firstRun=true,finished=false,dialupDataCollecting=false;
	/**
	 * Count of consecutive failed dials: reset to 0 after a dial without communication failure,
	 * and compared with getCallRetries() to decide whether to fall back to collectData().
	 */
	private int trial=0;
	/**
	 * Holds a back-reference to this terminal so it can read the flags below through
	 * DialupInfoTerminal.
	 */
	private final DialupInfo info = new DialupInfo(this);
	
	/** CONSTRUCTOR */
    public DialupChorus(){}

	/**
	 * Reports the scheduler as disabled; getFieldScheduler() likewise returns null.
	 */
	public boolean isSchedulerEnabled() {
		return false;
	}    
    
	public int getSchedulerId() {
		return 7;
	}

    public int getChannelId() {
    	return 7;
    }
    
    public int getChannelSpeed() {
    	// Falls back to 1200 when the channel properties have no Serial.speed entry.
    	return getChannelProperties().get("Serial.speed", 1200);
    }

    public void run() {
    	this.dial();
    }  

    private ModemProperties getProperties() {
    	// Looked up on every call by the link's modem id; the wait times, retry limit, connection
    	// length and error limit used here all come from these properties.
    	return ModemProperties.getInstance(getBean().getLinkSettings().getModemId());
    }
    
    public void dial() {
    	try {
    		// Cleared in the finally block, so the dialing status is reset even when a step
    		// throws.
    		this.setDialing(true);
    		deepDebug("DIAL # "+trial);
     	   	touch();	
     	   	setNeedSyncTime(true);
    	 	// On the first run the terminal is marked unconfigured, which keeps
    	 	// isDialupDataCollectionCompleted() false and makes handleLegacyShit() request data
    	 	// collection.
    	 	if(isFirstRun()) setUnconfigured(true);
     	    // Start time for the connection-length limit checked in the loop and again by
     	    // checkTimeout().
     	    long tmin=TimeUtils.currentTimeMillis();
    	 	this.linkUp();
    	 	try {
    	 		if(isOnLine()) {
    	 			this.setCommunicationFailure(false);
    	 			ThreadUtils.suspend(getProperties().getWaitOnDial());
    	 			while(!isFinished()&&!isCommunicationFailure()&&!isConnectionTimeoutExceeded(tmin)){
    	 				this.printDebug();
    	 				this.handleLegacyShit();
    	 			    this.executeNextCommand();
    	 			    // Cleared only after a command has run, so the unconfigured marking above
    	 			    // happens once per terminal, not once per dial.
    	 			    this.setFirstRun(false);
    	 			    ThreadUtils.suspend(getModemSuspendTime());
    	 			}
    	 			// Logs only when the loop ended because the maximum connection length passed.
    	 			checkTimeout(tmin);	
    	 		} else {
    	 			this.setCommunicationFailure(true);
    	 			this.error("LINK IS DOWN. CONNECTION ABORTED");
    	 		}
    	 	} catch (Throwable t) {
    	 		error(t.getMessage());
    	 	}
     	 	// Reached after normal completion and after a caught error, so the modem is hung up in
     	 	// both cases.
     	 	this.linkDown();
     	 	// Example with 3 retries: first failure gives trial 1, logged as dial 0, and 1<3 falls
     	 	// back to collectData(); a third consecutive failure gives 3 and only logs expiry. Any
     	 	// dial without failure resets trial to 0.
     	 	this.trial=isCommunicationFailure()?trial+1:0;
     	 	if(trial>0){
     	 		error("DIAL # "+(trial-1)+" FAILED");
     	 		if(trial<getCallRetries()) {
     	 			error(getCallRetries()+" MAX RETRIES. RESCHEDULING DIAL.");
     	 			collectData();
     	 		}else{
     	 			error(getCallRetries()+" MAX RETRIES EXPIRED.");
     	 		}
     	 	}
    	} finally {
    		this.setDialing(false);
    	}
    }

    private void deepDebug(String message) {
        if(isDeepDebug()) debug(message);
    }
    
	private void printDebug() {
		info.printDebug();
	}

	private void checkTimeout(long tmin) {
		if(this.isConnectionTimeoutExceeded(tmin)) error("MAX CONNECTION LENGTH REACHED: "+TextUtils.getDateTime(tmin)+" -> "+TextUtils.getDateTime()+" [ MAX="+getProperties().getMaxConnectionLength()+" ms. ]");
	}
	
	private void handleLegacyShit() {
   		/*
   		 *  Dial up collection calls for legacy devices
   		 */
		this.setDialupDataCollecting(!isFtDevice()&&!isX1Device() ? isUnconfigured() : isUnconfigured() || isHasTransactions() );		
	}
    
	private boolean isConnectionTimeoutExceeded(long tmin) {
		return TimeUtils.elapsed(tmin)>getProperties().getMaxConnectionLength();
	}
	
	private int getCallRetries() {
		return this.getProperties().getDialRetries();
	}

	public boolean linkUp() {
		if(isDeepDebug()) debug("LINK GOING UP...");
	    this.modemUp();
	    // The forced-online setting can override a modem that did not come online.
	    this.setOnLine(modem.isOnline(),this.isDialupLinkOnlineForced());
	    if(isDeepDebug()) this.debug("LINK "+(this.isOnLine()?"UP":"DOWN"));	    
		return this.isOnLine();
	}

	private void setOnLine(boolean onLine, boolean dialupLinkOnlineForced) {
		if(!onLine&&dialupLinkOnlineForced) {
			this.error("FORCING ONLINE!");
			onLine=true;
		}
		setOnLine(onLine);
	}
	
	private boolean modemUp() {
		// The modem is created lazily and reused until modemDown() nulls it, so each dial after a
		// hang-up builds a new Modem.
		if(this.modem==null) this.modem = new Modem(this.getModemDebugger(), getBean().getLinkSettings().getModemId(),this.getChannelId());
		byte status;
		try {
			// If initialization fails nothing is dialled; linkUp() ignores this return value and
			// reads modem.isOnline() itself.
			if(modem.initialize()){
				status=modem.dial(this.getBean().getPhoneNumber());
			}else{
				return false;
			}
		} catch (Throwable t) {
			this.getModemDebugger().error(t);
			this.error(t);
			return false;
		}
        switch(status){
	       // Dial status 0 starts data collection; any other status waits the modem's failed-call
	       // time before the online state is returned.
	       case 0:
	    	   this.setDialupDataCollecting(true);
	       break;  
	       default:
	    	   ThreadUtils.suspend(this.getProperties().getWaitOnFailedCall());
	    }
		return modem.isOnline();
	}
	
	public void linkDown() {
		// The modem is hung up only for dialup terminals, but the online flag is cleared in every
		// case.
		if(isDialup()) {
			if(isDeepDebug()) debug("LINK GOING DOWN...");
			modemDown();
		}
		this.setOnLine(false);
	    if(isDeepDebug()) this.debug("LINK DOWN");		
	}
	
	private void modemDown() {
	    if(this.modem!=null){
	    	modem.hangUp();
	    	this.modem = null;
	    }
	}

	public void collectData() {
		try {
	   		if(isDeepDebug()) debug("COLLECT DATA");
			// Any error from startup() or the collector is logged rather than thrown, so dial()
			// continues to its finally block.
			this.setDialupDataCollecting(true);
			startup();
			DialupDataCollector.collectData(getId());
		} catch (Throwable e) {
			error(e);
		}
	}

	public boolean isFinished() {
		// Exit condition of the dial loop: an explicit shutdown or a completed collection.
		return finished || isDialupDataCollectionCompleted();
	}

	public boolean isDialupDataCollectionCompleted() {
	    // True only for a dialup terminal with no pending configuration, no pending transactions
	    // and no collection in progress.
	    return isDialup() && !isUnconfigured() && !isHasTransactions() && !isDialupDataCollecting();
    }
	
	public boolean isDataCollectionCompleted() {
		return isFinished() && !isOnLine();
	}

	public boolean isDialupDataCollecting() {
		return dialupDataCollecting;
	}

	private void setDialupDataCollecting(boolean dialupDataCollecting) {
		this.dialupDataCollecting = dialupDataCollecting;
	}
	
	public void shutdown() {
		// Only sets the flag; a running dial loop stops at its next condition check.
		this.finished=true;
	}

	public void startup() {
		this.startup(null);
	}

	public void startup(Object arg) {
		this.finished=false;
		this.setOnLine(false);
	}
	
	public int getModemSuspendTime() {
		// Pause between commands in the dial loop, e.g. 100 ms times 5 loops gives 500 ms.
		return AcSettings.getFTSuspendTime()*AcSettings.getFTSuspendLoops();
	}

	public void sendConfiguration() {
		super.sendConfiguration();
		// After the configuration has been sent, data is collected again through the same path
		// used for retries.
		collectData();
	}
	
	/**
	 * Marks the terminal as finished once the error count reaches the modem's maximum.
	 */
	protected boolean performPeriodicalControls() {		
		if(errorCount>=getProperties().getMaxErrorCount()) this.finished=true;
		return super.performPeriodicalControls();
	}	
	
	protected FieldScheduler getFieldScheduler() {
		return null;
	}

	protected EnquiryHandler getEnquiryHandler() {
		return null;
	}

	/**
	 * 
	 * @return firstRun
	 */
	public boolean isFirstRun() {
		return firstRun;
	}

	/**
	 * Changes the flag firstRun. 
	 * @param firstRun
	 */
	public void setFirstRun(boolean firstRun){
		this.firstRun=firstRun;
	}
	
	protected int getDefaultRetries() {
		return 5;
	}

	public boolean isDialing() {
		return this.getLegacyDeviceStatus().isDialing();
	}
	
	public void setDialing(boolean b){
		// Notifies only on a change; the current value is read back from the legacy device status,
		// not kept in a field here.
		if(b!=this.isDialing()) getStatusNotifier().genericSetter((byte) 17,b,(short) 212);		
	}

}
