/*
 * Base for readers driven by the field scheduler rather than by a polled device: each scheduler
 * run calls executeNextCommand, which hands over to the subclass's processIncomingBuffer.
 * Subclasses turn read codes into Swipe objects through createSwipe. That method sends ticket
 * codes to TicketUtils and otherwise builds a swipe whose direction comes from
 * getSwipeConversionMode. A one-shot swipe conversion value, set from outside through
 * setSwipeConversion, overrides the direction of the next swipe only. Reading, acceptance and
 * rejection flags live in the ReaderStatus and are changed through the status notifier, while
 * several device operations are stubs or throw.
 */
package axs.field.objects.physical;

import axs.Version;
import axs.db.store.DbUtils;
import axs.db.types.FilteringBehavior;
import axs.interfaces.local.IdentifierLocal;
import axs.object.beans.IdentifierBean;
import axs.object.beans.ReaderBean;
import axs.object.status.ReaderStatus;
import axs.util.ExtDbType;
import axs.util.Sampler;
import axs.util.SwipeUserControl;
import axs.util.TextUtils;
import axs.util.message.FileDataMessageException;
import axs.util.message.Swipe;
import axs.util.message.SwipeUtils;
import axs.util.properties.AcSettings;
import axs.utilities.basic.IdShop;

import java.rmi.RemoteException;

public abstract class OpReaderLike 
	extends OpReaderScheduler
	implements 
		IdentifierLocal,
		SwipeIdentifier,
		TicketReader
	{
	/**
	 * One-shot direction override: 0 means none, 1 forces entry and any other non-zero value
	 * forces exit; getSwipeConversionMode sets it back to 0 once used.
	 */
	private int swipeConversion = 0;
	private SwipeUserControl userControl;
	/**
	 * Taken from IdShop once per instance at construction and returned unchanged by getIndexValue.
	 */
	private Integer uniqueId = IdShop.sellInteger();
	
	public OpReaderLike(ReaderBean bean) {
		super(bean);
	}
	
	
	@Override
	public final byte getFormatId(int i) {
		return getIdentifierBean().getFormatIds()[i];
	}
	
	@Override
	public final byte getFormatId(String swipe, int inputChars, byte defaultFormatId) {
		return DbUtils.getFormatId(this, swipe, getIdentifierBean(), inputChars, defaultFormatId);
	}
	
	@Override
	public void startup(Object config) {
		debug("OpReader logger started.");
		setLogDebugger(getLogTag(), getShortName());
	}
	
	@Override
	public void shutdown() {
		removeLogAppender();
	}

	@Override
	public void startup() {
		startup(null);
	}
	
	@Override
	public void wakeUp() {
	}
	
	@Override
	public void executeNextCommand() {
		// Throwable is caught and logged so a failure while processing the buffer does not escape
		// the scheduler's call.
		try {
			processIncomingBuffer();
		} catch(Throwable t) {
			error(t);
		}
	}
	
	/** 
	 * Processes the data received by the reader; called on each scheduler run.
	 */
	protected abstract void processIncomingBuffer();
	
	@Override
	public IdentifierBean getIdentifierBean() {
		return getReaderBean();
	}

	@Override
	public void setSwipeConversion(int swipeConversion) {
		this.swipeConversion = swipeConversion;
	}
	
	private int getSwipeConversion() {
		return swipeConversion;
	}
	
	protected boolean isSwipeConversionEntry() {
		return getSwipeConversion() == 1;
	}
	
	protected boolean isSwipeForced() {
		return getSwipeConversion() != 0;
	}
	
	protected final Swipe createSwipe(String swipeCode, boolean isWiegand, byte defaultFormatId) throws RemoteException,
			FileDataMessageException {
		if(isDebug()) debug(getName() + ", an OpReader, read: " + swipeCode);
		// Ticket codes skip payload and format lookup and are read by TicketUtils.
		if(TicketUtils.isTicket(swipeCode)) {
			return TicketUtils.readFileAsTicket(this, swipeCode, defaultFormatId);
		}
		
		ExtDbType[] payload = SwipeUtils.getPayload(this, swipeCode, getReaderBean().isCamera(), getReaderBean().getCameraControllableId());
		// The format id is looked up with 0 input chars, falling back to defaultFormatId;
		// computing the direction here also uses up any pending one-shot conversion.
		Swipe swipe = new Swipe(swipeCode, getSwipeConversionMode(isWiegand), isWiegand, DbUtils.getFormatId(this, swipeCode, getIdentifierBean(), 0, defaultFormatId), 
				false, null, false, payload, false, getReaderBean().getHttpRequestReaderSettings());
		return swipe;
	}
	
	protected boolean getSwipeConversionMode(boolean isWiegand) {
		// Order of priority: a pending one-shot conversion, then forced entry, then forced exit,
		// then the bean's own direction for this input type. Example: after setSwipeConversion(2)
		// the next call returns false (exit) and resets the value to 0, so the call after that
		// falls through to the forced-operation checks.
		if(isSwipeForced()) {
			boolean isEnter = isSwipeConversionEntry();
			// Cleared before returning so the override applies to exactly one swipe.
			setSwipeConversion(0);
			return isEnter;
		}
		if(isForcedEntryOperation()) return true;
		if(isForcedExitOperation()) return false;
		return getReaderBean().isEntry(isWiegand);
	}
	
	private SwipeUserControl getUserControl() {
		// Created on first use and kept for the life of the reader.
		if(userControl == null) userControl = new SwipeUserControl(this);
		return userControl;
	}
	
	/**
	 * Checks the swipe against the user control; a rejected swipe is logged.
	 * 
	 * @param swipe
	 * received
	 * @return boolean
	 */
	public final boolean checkAcceptedSwipe(Swipe swipe) {
		boolean acceptedSwipe = getUserControl().checkAcceptedSwipe(swipe);
		if(!acceptedSwipe) error("SWIPE " + swipe.toString() + " WAS NOT ACCEPTED.");
		return acceptedSwipe;
    }
	
	public Integer getIndexValue() {
		return uniqueId;
	}
	
	@Override
	public boolean isEntry() {
		// A bean swipe conversion of 2 disables entry unless entry is forced; any other value,
		// including 0 and 1, leaves entry enabled.
		return isForcedEntryOperation() || (getReaderBean().getSwipeConversion() != 2);
	}
	
	@Override
	public boolean isExit() {
		// Mirror of isEntry: a bean value of 1 disables exit unless exit is forced.
		return isForcedExitOperation() || (getReaderBean().getSwipeConversion() != 1);
	}
	
	@Override
	public String firmwareRelease() {
		return "OpReader version: " + Version.getImplementationVersion();
	}
	
	@Override
	protected String getFirmwareInfo() {
		return "[" + firmwareRelease() + "]";
	}
	
	protected boolean isReadingAllowed() {
		return !getReaderStatus().isPreventedReading();
	}
	
	@Override
	public final void setPreventedReading() {
		setPreventedReading(true);
	}
	
	@Override
	public final void setAllowedReading() {
		setPreventedReading(false);
	}
	
	public final void setPreventedReading(boolean preventedReading) {
		// Notifies only on an actual change, so repeated calls with the same value send no status
		// update.
		if(getReaderStatus().isPreventedReading() != preventedReading) {
			getStatusNotifier().genericSetter((byte) 21, preventedReading, (short) 361);
			if(isDebug()) debug(addName("READING ALLOWED: " + isReadingAllowed()));
		}
	}
	
	@Override
	public boolean isSwipeAccepted() {
		return false;
    }
	
	@Override
	public boolean isSwipeRejected() {
		return false;
    }
    
    @Override
    public final FilteringBehavior getFilteringBehavior() {
    	return getIdentifierBean().getFilteringBehavior();
    }
	
    @Override
    public final void setSwipeAccepted(boolean swipeAccept) {
    	notifyStatusChange((byte) 22, swipeAccept, (short) 393);
    }
    
    @Override
    public final void setSwipeRejected(boolean swipeReject) {
		notifyStatusChange((byte) 23, swipeReject, (short) 394);
    }
	
	protected final ReaderStatus getReaderStatus() {
		return (ReaderStatus) getStatus();
	}

	@Override
	public String getHardwareInfo() {
		return "NO HARDWARE INFO";
	}
	
	@Override
	public void clearMemory() {
		// Do nothing
	}
	
	@Override
	public Object randomSwipe() {
		throw new RuntimeException("Sorry, randomSwipe() is not implemented for " + getTag());
	}
	
	@Override
	public boolean firmwareUpdate(Integer fwReleaseToLoad) {
		throw new UnsupportedOperationException("Method firmwareUpdate(" + fwReleaseToLoad + ") is unsupported.");
	}
	
	@Override
	public Sampler getReplyTime() {
		return null;
	}
	
	@Override
	public void sendRequestStatus() {
		throw new UnsupportedOperationException("Method sendRequestStatus() is unsupported.");
	}
	
	@Override
	public boolean isDropsEmptySwipes() {
		// Looked up on each call by this reader's name, with true as the fallback.
		return AcSettings.isFdDropsEmptySwipes(TextUtils.getName(this), true);
	}
}
