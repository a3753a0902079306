/*
 * Connects a badge reader with no device line to one supervising terminal and to a display. link()
 * looks up the terminal by the bean's supervisor id through the container.
 * addTerminal/removeTerminal keep the terminal's device list and this reader's supervisor in step.
 * enque() hands each message to that supervisor and records how long delivery took, so messages
 * sent before linking are only logged as errors. Display and status calls go to a DisplayLocal
 * rebuilt on each bean change. Device commands are no-ops or fixed answers. The forced-operation
 * calls set flags that isEntry/isExit weigh before the bean's swipe conversion.
 */
package axs.threadObjects.reader;

import axs.db.types.FilteringBehavior;
import axs.field.objects.fieldDevice.FieldDeviceKERNEL;
import axs.field.objects.physical.SwipeIdentifier;
import axs.interfaces.db.ITransaction;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.linkable.TerminalLinkable;
import axs.interfaces.local.DisplayLocal;
import axs.interfaces.local.ReaderLocal;
import axs.interfaces.remote.ReaderRemote;
import axs.interfaces.remote.TerminalRemote;
import axs.object.beans.IdentifierBean;
import axs.object.beans.LayoutDLB;
import axs.object.beans.ReaderBean;
import axs.object.status.ReaderStatus;
import axs.util.Result;
import axs.util.Sampler;
import axs.util.SwipeUserControl;
import axs.util.TextUtils;
import axs.util.collection.hashcode.HashCode;
import axs.util.message.AcronymHandler;
import axs.util.message.Message;
import axs.util.message.MessageReceiver;
import axs.util.message.MessageUtils;
import axs.util.message.Swipe;
import axs.util.properties.AcSettings;

/**
 * A reader object with no device line and no thread of its own: its swipes come from the events
 * of the subclass and go, as messages, to the terminal that supervises it; what the terminal shows
 * goes to a display, by default one that writes to the log.
 */
public abstract class UnthreadedBadgeReader extends FieldDeviceKERNEL
		implements ReaderLocal, ReaderRemote, AcronymHandler, SwipeIdentifier, MessageReceiver
{
	/**
	 * Size passed to the Sampler that records the duration of each enque() call.
	 */
	private static final int REPLY_SAMPLES = 10;

	private LinkableContainer container = null;
	private DisplayLocal display = null;
	private SwipeUserControl userControl = null;
	/**
	 * Filled only by enque() and exposed through getReplyTime().
	 */
	private final Sampler replyTime = new Sampler(REPLY_SAMPLES);
	/**
	 * The forced flags change only together, in the three setStatus...Operation methods, so at
	 * most one of them is true at a time.
	 */
	private boolean forcedEntry = false;
	private boolean forcedExit = false;
	/**
	 * Only stored by setSwipeConversion and printed by getReport; isEntry/isExit read the bean's
	 * conversion instead of this field.
	 */
	private int swipeConversion = 0;

	/* BEAN */

	@Override
	public ReaderBean getReaderBean()
	{
		// Assumes the class bean is a ReaderBean; any other bean type makes this cast throw
		// ClassCastException.
		return (ReaderBean) getClassBean();
	}

	@Override
	public IdentifierBean getIdentifierBean()
	{
		return getReaderBean();
	}

	@Override
	protected void onBeanChange()
	{
		super.onBeanChange();
		// The display is rebuilt on every bean change so it takes the new bean's swipe conversion;
		// with no bean it stays null, and every display method below then does nothing.
		display = getReaderBean() == null ? null : newDisplayLocal();
	}

	/**
	 * The display of this reader; the default one writes what it shows to the log.
	 */
	protected DisplayLocal newDisplayLocal()
	{
		// Called only when a bean is present, because onBeanChange checks for it first; an
		// override called from elsewhere must not rely on the bean.
		return new DisplayLocalLogger(getReaderBean().getSwipeConversion(), this);
	}

	public byte getFormatId()
	{
		ReaderBean readerBean = getReaderBean();
		// Gives 0 while no bean is set, instead of failing.
		return readerBean == null ? 0 : readerBean.getFormatId();
	}

	@Override
	public String getAcronym()
	{
		return getReaderBean().getAcronym();
	}

	@Override
	public byte getObjectClass()
	{
		return 1;
	}

	@Override
	public byte getObjectType()
	{
		return 13;
	}

	/* LINK */

	@Override
	public boolean link(LinkableContainer linkableContainer)
	{
		this.container = linkableContainer;
		// The container is kept even if linking fails. If getTerminal gives null, addTerminal
		// ignores it, and the result is whatever supervisor was already set: false for a fresh
		// reader, true if an older terminal is still attached.
		addTerminal(linkableContainer.getTerminal(getReaderBean().getSupervisorId()));
		return isLinked();
	}

	protected LinkableContainer getContainer()
	{
		return container;
	}

	@Override
	public void unlink()
	{
		// The cast holds for supervisors set through addTerminal, which only stores
		// TerminalLinkable objects.
		if (getSupervisor() != null)
			removeTerminal((TerminalLinkable) getSupervisor());
	}

	@Override
	public boolean isLinked()
	{
		return getSupervisor() != null;
	}

	@Override
	public boolean isReady()
	{
		return isLinked();
	}

	@Override
	public void addTerminal(TerminalLinkable terminal)
	{
		// One terminal at a time: a new one takes the place of the old.
		if (terminal != null && !terminal.equals(getSupervisor()))
		{
			// The old terminal drops this device before the new one adds it. setSupervisor comes
			// last, so isLinked turns true only after addDevice.
			unlink();
			terminal.addDevice(this);
			setSupervisor((MessageReceiver) terminal);
		}
	}

	@Override
	public void removeTerminal(TerminalLinkable terminal)
	{
		// A terminal that is not the current supervisor is ignored, so a stale remove cannot
		// detach the live link.
		if (terminal != null && terminal.equals(getSupervisor()))
		{
			terminal.removeDevice(this);
			setSupervisor(null);
		}
	}

	/**
	 * The supervising terminal as a remote terminal, or null when there is none.
	 */
	protected TerminalRemote getRemoteSupervisor()
	{
		MessageReceiver supervisor = getSupervisor();
		// Gives null both when unlinked and when the supervisor does not implement TerminalRemote.
		return supervisor instanceof TerminalRemote ? (TerminalRemote) supervisor : null;
	}

	@Override
	public int getIdKey()
	{
		return getClassBean().getId();
	}

	@Override
	public boolean isReader()
	{
		return true;
	}

	@Override
	public String getReport()
	{
		return getName() + " " + getStatus() + " [conversion=" + swipeConversion + ",linked=" + isLinked() + "]";
	}

	@Override
	public int hashCode()
	{
		// hashCode and equals both rest on the class bean, so two readers of the same runtime
		// class with equal beans are equal. A reader with a null bean equals only itself.
		return HashCode.swap(getClassBean());
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null || getClass() != obj.getClass())
			return false;
		return getClassBean() != null && getClassBean().equals(((UnthreadedBadgeReader) obj).getClassBean());
	}

	@Override
	public boolean restartModule()
	{
		try
		{
			// Gives false before link() has stored a container. Any Throwable is logged and turned
			// into false, so reboot() never propagates one.
			return container != null && container.restartModule(getId());
		}
		catch (Throwable t)
		{
			error(t);
			return false;
		}
	}

	/* LIFE CYCLE */

	@Override
	public void startup()
	{
		startup(null);
	}

	@Override
	public void startup(Object data)
	{
		debug(getName() + " STARTED.");
	}

	@Override
	public void shutdown()
	{
		// Unlinking on shutdown removes this reader from its terminal's device list.
		unlink();
		debug(getName() + " STOPPED.");
	}

	@Override public void wakeUp() { }
	/* SWIPES */

	/**
	 * Sends the message to the supervising terminal.
	 */
	@Override
	public void enque(Message message)
	{
		// A null message is dropped without adding a reply-time sample.
		if (message == null)
			return;
		final long start = System.currentTimeMillis();
		// The sample below is recorded even when delivery fails for lack of a supervisor.
		if (!MessageUtils.enque(message, getSupervisor()))
			error(getName() + ": NO SUPERVISOR FOR " + message);
		replyTime.put(System.currentTimeMillis() - start);
	}

	public final boolean isReadingAllowed()
	{
		// Assumes the status object is a ReaderStatus; reading is allowed unless the
		// prevented-reading flag is set.
		return !((ReaderStatus) getStatus()).isPreventedReading();
	}

	@Override
	public void setPreventedReading()
	{
		setPreventedReading(true);
	}

	@Override
	public void setAllowedReading()
	{
		setPreventedReading(false);
	}

	private void setPreventedReading(boolean value)
	{
		// The notifier fires only on a real change, so repeated setPreventedReading or
		// setAllowedReading calls send no duplicate notifications. The debug line reads the status
		// back after the setter.
		if (((ReaderStatus) getStatus()).isPreventedReading() != value)
		{
			getStatusNotifier().genericSetter((byte) 21, value, (short) 361);
			if (isDebug())
				debug(addName("READING ALLOWED: " + isReadingAllowed()));
		}
	}

	public final boolean checkAcceptedSwipe(Swipe swipe)
	{
		// Created lazily on the first swipe check and reused for later ones.
		if (userControl == null)
			userControl = new SwipeUserControl(this);
		boolean accepted = userControl.checkAcceptedSwipe(swipe);
		if (accepted)
			debug("ACCEPTED SWIPE: " + swipe);
		else
			error("SWIPE " + swipe + " WAS NOT ACCEPTED.");
		return accepted;
	}

	@Override
	public FilteringBehavior getFilteringBehavior()
	{
		return getIdentifierBean().getFilteringBehavior();
	}

	public boolean isDropsEmptySwipes()
	{
		// The setting is looked up under this reader's name and defaults to true when absent.
		return AcSettings.isFdDropsEmptySwipes(TextUtils.getName(this), true);
	}

	@Override
	public boolean isSwipeAccepted()
	{
		return ((ReaderStatus) getStatus()).isSwipeAccepted();
	}

	@Override
	public boolean isSwipeRejected()
	{
		return ((ReaderStatus) getStatus()).isSwipeRejected();
	}

	@Override
	public void setSwipeAccepted(boolean value)
	{
		notifyStatusChange((byte) 22, value, (short) 393);
	}

	@Override
	public void setSwipeRejected(boolean value)
	{
		notifyStatusChange((byte) 23, value, (short) 394);
	}

	@Override
	public Object randomSwipe()
	{
		// Always throws; no subclass can rely on a random swipe from this class.
		throw new RuntimeException("Sorry, randomSwipe() is not implemented for " + getTag());
	}

	protected boolean isVersusRightLeft()
	{
		return false;
	}

	/* DIRECTION */

	@Override
	public void setSwipeConversion(int convert)
	{
		// Setting the same value again changes nothing and logs nothing.
		if (swipeConversion != convert)
		{
			debug("setSwipeConversion(" + swipeConversion + "-->" + convert + ")");
			swipeConversion = convert;
		}
	}

	@Override
	public boolean isForcedEntryOperation()
	{
		return forcedEntry;
	}

	@Override
	public boolean isForcedExitOperation()
	{
		return forcedExit;
	}

	/**
	 * A forced entry wins over a forced exit; otherwise conversion 2 of the bean means exit only.
	 */
	@Override
	public boolean isEntry()
	{
		// With neither flag forced, the bean decides. Conversion 2 gives isEntry false and isExit
		// true, conversion 1 gives true and false, and 0 or any other value makes both true.
		return forcedEntry ? true : forcedExit ? false : getIdentifierBean().getSwipeConversion() != 2;
	}

	/**
	 * Conversion 1 of the bean means entry only.
	 */
	@Override
	public boolean isExit()
	{
		// Mirrors isEntry: a forced exit gives true, a forced entry gives false, and otherwise
		// only conversion 1 excludes exit.
		return forcedExit ? true : forcedEntry ? false : getIdentifierBean().getSwipeConversion() != 1;
	}

	/* DEVICE COMMANDS: there is no device line behind this reader */

	@Override public void sendConfiguration() { }
	@Override public void sendRequestStatus() { }

	@Override
	public boolean requestStatus(MessageReceiver sender)
	{
		// No status request can be sent, so callers always get false.
		return false;
	}

	@Override
	public void setCommunicationFailure(boolean communicationFailure)
	{
		// Still raises the communication-failure status flag, even though no line exists to fail.
		notifyStatusChange((byte) 4, communicationFailure, (short) 13);
	}

	@Override public void syncDateTime() { }

	@Override
	public void reboot()
	{
		// Both reboot variants only ask the container to restart the module; autoUpgrade is
		// ignored.
		restartModule();
	}

	@Override
	public void reboot(boolean autoUpgrade)
	{
		restartModule();
	}

	@Override public void suspendApplication(boolean suspend) { }
	@Override public void wink() { }
	@Override public void clearMemory() { }

	@Override
	public String getHardwareInfo()
	{
		return "NO HARDWARE INFO";
	}

	@Override
	public Sampler getReplyTime()
	{
		return replyTime;
	}

	@Override
	public String firmwareRelease()
	{
		return "NO FIRMWARE";
	}

	@Override
	public boolean firmwareUpdate(Integer file)
	{
		return false;
	}

	@Override
	public boolean download(byte[] file)
	{
		return false;
	}

	@Override
	public int getDownloadPercentage()
	{
		// The fixed answers here and below report any download as already complete and never in
		// progress.
		return 100;
	}

	@Override
	public boolean isDownloading()
	{
		return false;
	}

	@Override
	public boolean isDownloadFinished()
	{
		return true;
	}

	@Override public void stopDownload() { }

	@Override
	public int startFirmwareDownload(byte[] file, MessageReceiver sender)
	{
		// Always answers 0, since there is no firmware to download.
		return 0;
	}

	@Override public void fwRelease(MessageReceiver sender) { }
	/* DISPLAY */

	@Override public void setDisplayLedBuzzer(LayoutDLB layout) { if (display != null) display.setDisplayLedBuzzer(layout); }
	@Override public void setIdleDisplayLedBuzzer(LayoutDLB layout) { if (display != null) display.setIdleDisplayLedBuzzer(layout); }
	/**
	 * Each forwarding call checks the display first, because it is null whenever the bean is.
	 */
	@Override public void printRawString(String text, short size, byte type) { if (display != null) display.printRawString(text, size, type); }
	@Override public void setActive(int timeActive, boolean active) { if (display != null) display.setActive(timeActive, active); }
	@Override public void doPriority() { if (display != null) display.doPriority(); }
	@Override public void setStatusNormal() { if (display != null) display.setStatusNormal(); }
	@Override public void setStatusEmergency(boolean emergency) { if (display != null) display.setStatusEmergency(emergency); }
	@Override public void setStatusLock(boolean lock) { if (display != null) display.setStatusLock(lock); }
	@Override public void setStatusLockEntry(boolean lock) { if (display != null) display.setStatusLockEntry(lock); }
	@Override public void setStatusLockExit(boolean lock) { if (display != null) display.setStatusLockExit(lock); }
	@Override public void setStatusOpen(boolean open) { if (display != null) display.setStatusOpen(open); }
	@Override public void setStatusOpenEntry(boolean open) { if (display != null) display.setStatusOpenEntry(open); }
	@Override public void setStatusOpenExit(boolean open) { if (display != null) display.setStatusOpenExit(open); }
	@Override public void setStatusManualOperation(boolean manual) { if (display != null) display.setStatusManualOperation(manual); }
	@Override public void setStatusCardAllowed(boolean allowed) { if (display != null) display.setStatusCardAllowed(allowed); }
	@Override public void setStatusDisabled(boolean disabled) { if (display != null) display.setStatusDisabled(disabled); }
	@Override public void setStatusReady(boolean ready) { if (display != null) display.setStatusReady(ready); }
	@Override public void setStatusOutOfOrder(boolean outOfOrder) { if (display != null) display.setStatusOutOfOrder(outOfOrder); }
	@Override public void setStatusUserSelected(boolean userSelected) { if (display != null) display.setStatusUserSelected(userSelected); }

	@Override
	public void setStatusForcedEntryOperation()
	{
		// Clearing the opposite flag keeps forced entry and forced exit exclusive before the
		// display is told.
		forcedEntry = true;
		forcedExit = false;
		if (display != null) display.setStatusForcedEntryOperation();
	}

	@Override
	public void setStatusForcedExitOperation()
	{
		forcedEntry = false;
		forcedExit = true;
		if (display != null) display.setStatusForcedExitOperation();
	}

	@Override
	public void setStatusNotForcedOperation()
	{
		// Clearing both flags hands the entry/exit decision back to the bean's swipe conversion.
		forcedEntry = false;
		forcedExit = false;
		if (display != null) display.setStatusNotForcedOperation();
	}

	@Override public void setSessionAlarm(boolean alarm) { if (display != null) display.setSessionAlarm(alarm); }
	@Override public void setSessionBusy(boolean busy) { if (display != null) display.setSessionBusy(busy); }
	@Override public void setSessionAccessDenied(short msgId) { if (display != null) display.setSessionAccessDenied(msgId); }
	@Override public void setSessionAccessDenied(String specific) { if (display != null) display.setSessionAccessDenied(specific); }
	@Override public void setSessionMandatoryFunction() { if (display != null) display.setSessionMandatoryFunction(); }
	@Override public void setSessionPulseEffraction() { if (display != null) display.setSessionPulseEffraction(); }
	@Override public void setSessionPersonalApps(String sessionUserName) { if (display != null) display.setSessionPersonalApps(sessionUserName); }
	@Override public void setSessionInteractive(boolean interactive) { if (display != null) display.setSessionInteractive(interactive); }
	@Override public void setSessionInteractive(String sentence) { if (display != null) display.setSessionInteractive(sentence); }
	@Override public void setSessionWriting(String sentence) { if (display != null) display.setSessionWriting(sentence); }
	@Override public void setSessionAdviseAndWriting(String sentence) { if (display != null) display.setSessionAdviseAndWriting(sentence); }
	@Override public void setSessionWarnAndWriting(String sentence) { if (display != null) display.setSessionWarnAndWriting(sentence); }
	@Override public void setSessionFinished() { if (display != null) display.setSessionFinished(); }
	@Override public void setSessionAccessGranted(boolean ledValue, boolean useLineFeed, boolean needTextTime, byte textTime, long credit, String companyName, Result result, int flags, ITransaction txn) { if (display != null) display.setSessionAccessGranted(ledValue, useLineFeed, needTextTime, textTime, credit, companyName, result, flags, txn); }
	@Override public void setSessionScreenShow(String contents, boolean ledValue, boolean useLineFeed, boolean needTextTime, byte textTime, long credit, String companyName, Result result, int flags, ITransaction txn) { if (display != null) display.setSessionScreenShow(contents, ledValue, useLineFeed, needTextTime, textTime, credit, companyName, result, flags, txn); }

	@Override
	public void setSessionScreenHtmlShow(String screenHtml, boolean ledValue, boolean useLineFeed, boolean needTextTime, byte textTime, long credit, String companyName, Result result, int flags, ITransaction txn)
	{
		// Like the other session calls, this passes every argument unchanged to the display, or
		// does nothing without one.
		if (display != null) display.setSessionScreenHtmlShow(screenHtml, ledValue, useLineFeed, needTextTime, textTime, credit, companyName, result, flags, txn);
	}
}
