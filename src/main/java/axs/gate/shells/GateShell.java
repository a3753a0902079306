/*
 * Common contract for a gate: emergency, manual, open, lock, transit and fault flags with their
 * setters or entry/exit variants, plus access to its machine, terminal set, terminal modes,
 * session data and timeout parameters. Because it extends GateOrTerminal, each gate also publishes
 * beans and status the way a terminal does.
 */
package axs.gate.shells;

import axs.fieldcontroller.gate.TerminalSet;
import axs.gateorterminal.GateOrTerminal;
import axs.interfaces.local.support.AdvancedTerminalModes;
import axs.interfaces.local.support.TerminalModes;
import axs.interfaces.session.GateSessionData;
import axs.machine.Machine;
import axs.object.beans.GateBean;
import axs.utilities.CommandReceiver;
import axs.utilities.Lockable;

public interface GateShell extends GateOrTerminal, Lockable, CommandReceiver {

	public GateBean getGateBean();
	
	public String toString();

	
	public boolean isEmergency();
	public boolean isManualEntry();
	public boolean isManualExit();
	
	public boolean isOpen();
	public boolean isOpenEntry();
	public boolean isOpenExit();
	
	public boolean isLock();	
	public boolean isLockEntry();
	public boolean isLockExit();
	
	public boolean isUncheckedTransit();
	public boolean isNotClosed();
	public boolean isOutOfOrder();

	public void openEntryOneShot();
	public void openExitOneShot();
	
	public void setBusy(boolean busy);
	public void setForced(boolean forced);
	
	public void setEmergency(boolean emergency);
	
	public void setNotClosed(boolean notClosed);
	
	public void setOutOfOrder(boolean outOfOrder);
	
	public void setManualEntry(boolean manualEntry);
	public void setManualExit(boolean manualExit);
	
	public Machine getMachine();
	
	public TerminalSet getTerminalSet();
	
	public AdvancedTerminalModes getService();
	
	public TerminalModes getRen();
	
	public void alignSpecialStates();
	
	public TerminalModes getTerminalMaster();
	
	public GateSessionData getGateSessionData();	

	public void checkManual();
	
	public boolean isNotReadyForTransit();
	
	public void setNotReadyForTransit(boolean notReadyForTransit);
	
	public void submitChainedSwipe();
	
	public boolean hasChainedSwipe();
	
	public boolean isChainedTransit();
	
	// Timeout parameters
	
	public int getOpenedTimeOut();
	
	/**
	 * Each timeout comes in a normal and a long variant for the opened and unlocked cases; this
	 * interface does not fix their units.
	 */
	public int getUnlockedTimeOut();
	
	public int getLongOpenedTimeOut();
	
	public int getLongUnlockedTimeOut();
	
	/**
	 * The gate sequences in this document implement the same pair with a setter that does nothing
	 * and a getter fixed at true.
	 */
	public void setStandardTransitTime(boolean standardTransitTime);
	
	public  boolean isStandardTransitTime();
	
}
