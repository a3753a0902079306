/*
 * Local gate contract joining GateLinkable, a two-tiered message receiver, ControlLocal and
 * RawDataManager. It adds setters for out-of-order, forced and not-closed states, manual entry and
 * exit, and terminal master mode. It also covers claiming and releasing master ownership, and
 * idle, transit and working states at a given Level. Its remaining members are session data,
 * transaction filtering and chaining a swipe from a terminal.
 */
package axs.interfaces.local;

import axs.interfaces.linkable.GateLinkable;
import axs.interfaces.local.support.Level;
import axs.interfaces.local.support.ReasonContainer;
import axs.interfaces.local.support.TerminalModes;
import axs.interfaces.session.GateSessionData;
import axs.object.beans.GateBean;
import axs.util.message.Message;
import axs.util.message.TwoTieredMessageReceiver;

public interface GateLocal
extends GateLinkable, TwoTieredMessageReceiver, ControlLocal, RawDataManager {

	public void setOutOfOrder(boolean outoforder);
	public void setForced(boolean forced);
	public void setNotClosed(boolean notClosed);

	public boolean isNotReadyForTransit();
	public void setManualEntry(boolean b);
	public void setManualExit(boolean b);
	public void checkManual();
	public void setTerminalMaster(TerminalModes mode);
	public TerminalModes getTerminalMaster();

	public boolean isNoGate();

	public boolean isHideEffractionFromTerminals();

	public GateBean getGateBean();

	public boolean setMaster(Object owner);
	public void releaseMaster();

	public void setIdle(Level safetylevel);

	/**
	 * Three setTransit overloads exist; the shorter ones omit the reason, or both reason and
	 * level.
	 */
	public void setTransit(Level level, boolean transit, ReasonContainer reason);

	public void setTransit(Level level, boolean transit);

	public void setTransit(boolean transit);

	/**
	 * Unlike setWorking, the safe variant returns a boolean result.
	 */
	public boolean setSafeWorking(Level safetylevel);

	public void setWorking(Level level);
	public void setStandardTransitTime(boolean value);

	public GateSessionData getGateSessionData();

	public boolean isFilterTransactionEnabled();

	public void chainSwipe(Message lastMessage, TerminalLocal terminalLocal);

}
