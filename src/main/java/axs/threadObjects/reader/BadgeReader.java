/*
 * Reads badge codes on a thread of its own and hands them out as Swipe objects. The inherited loop
 * calls read, which defers to the subclass's readSwipe; swipePresent and getSwipe then take what
 * InputDevice holds. State, status, configuration and session handling sit in a private inner
 * Reader, and the one-line methods at the end forward to it. Reader calls back here for bean
 * changes, the display, the empty-swipe rule and module restart, so subclasses override those
 * hooks on this class. link finds the supervising terminal through the container by the bean's
 * supervisor id. addTerminal and removeTerminal keep the supervisor of this object and of the
 * inner Reader equal, and shutdown unlinks before the inherited shutdown runs.
 */
package axs.threadObjects.reader;

import axs.db.types.AlarmCode;
import axs.interfaces.Debugger;
import axs.interfaces.db.ITransaction;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.linkable.TerminalLinkable;
import axs.interfaces.local.DisplayLocal;
import axs.interfaces.local.ReaderLocal;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.ReaderRemote;
import axs.interfaces.remote.TerminalRemote;
import axs.object.StatusNotifier;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.IClassBean;
import axs.object.beans.IdentifierBean;
import axs.object.beans.LayoutDLB;
import axs.object.beans.ReaderBean;
import axs.object.status.FieldDeviceStatus;
import axs.object.status.Status;
import axs.threadObjects.InputDevice;
import axs.util.ExtDbType;
import axs.util.Result;
import axs.util.Sampler;
import axs.util.logger.LogEntrySet;
import axs.util.message.AcronymHandler;
import axs.util.message.MessageReceiver;
import axs.util.message.Swipe;

import java.rmi.RemoteException;

/**
 * A reader object with a thread of its own: each pass of the thread reads a swipe (readSwipe of
 * the subclass) and queues it for the terminal that supervises the reader. The reader state,
 * status, alarms and display are those of an UnthreadedBadgeReader that this reader holds; its
 * debugger is the logger of the subclasses.
 */
public abstract class BadgeReader extends InputDevice implements ReaderLocal, ReaderRemote, AcronymHandler
{
	/**
	 * The reader state; it exists for the whole life of this object and answers every forwarded
	 * call below.
	 */
	private final Reader delegate = new Reader();

	/**
	 * The same object as delegate, seen as a Debugger, so subclasses log through the reader state.
	 */
	protected final Debugger logger = delegate;

	/**
	 * Stored by link and read only by restartModule; while it is null, restartModule returns
	 * false.
	 */
	private LinkableContainer container = null;

	public BadgeReader()
	{
		// The default name passed on to InputDevice.
		this("BadgeReader");
	}

	public BadgeReader(String name)
	{
		super(name);
	}

	/**
	 * The next swipe (or null), read by the thread of the reader.
	 */
	protected abstract Object readSwipe();

	@Override
	protected final Object read()
	{
		// Final, so subclasses supply codes only through readSwipe.
		return readSwipe();
	}

	@Override
	protected Debugger getDebugger()
	{
		// Gives InputDevice the same debugger the subclasses log to.
		return logger;
	}

	/**
	 * Called each time a configuration bean is set.
	 */
	protected void onBeanChange()
	{
	}

	/**
	 * The display of this reader; the default one writes what it shows to the log.
	 */
	protected DisplayLocal newDisplayLocal()
	{
		// Takes the swipe conversion from the reader bean held by delegate, so the bean must be
		// set before the display is built.
		return new DisplayLocalLogger(getReaderBean().getSwipeConversion(), logger);
	}

	public byte getFormatId()
	{
		// getSwipe stamps this format on every swipe it builds.
		return delegate.getFormatId();
	}

	public final boolean isReadingAllowed()
	{
		return delegate.isReadingAllowed();
	}

	public final boolean checkAcceptedSwipe(Swipe swipe)
	{
		return delegate.checkAcceptedSwipe(swipe);
	}

	protected boolean isVersusRightLeft()
	{
		// getSwipe reads this each time, so a change applies to the next swipe taken.
		return delegate.isVersusRightLeft();
	}

	public final String getShortName()
	{
		return delegate.getShortName();
	}

	public final FieldDeviceStatus getFieldDeviceStatus()
	{
		return delegate.getFieldDeviceStatus();
	}

	/** @return true when a code read is waiting */
	public boolean swipePresent()
	{
		// True when InputDevice holds an input that getSwipe has not taken yet.
		return inputPresent();
	}

	/**
	 * The next code read, as an entry swipe of this reader's format, or null when none waits: the
	 * readers queue the codes they read, with no direction.
	 */
	public Swipe getSwipe()
	{
		// Takes the next queued object; its toString becomes the swipe code.
		final Object code = getInput();
		// For a queued 12345 this builds Swipe("12345", true, isVersusRightLeft(), getFormatId());
		// an empty queue gives null.
		return code == null ? null : new Swipe(code.toString(), true, isVersusRightLeft(), getFormatId());
	}

	@Override
	public Object randomSwipe()
	{
		// Always throws, whatever the subclass, unless a subclass overrides it.
		throw new RuntimeException("Sorry, randomSwipe() is not implemented for " + getTag());
	}

	/* LIFE CYCLE: the thread of the reader */

	@Override
	public void shutdown()
	{
		// Detaches from the terminal first, so the terminal no longer lists this device while the
		// thread stops.
		unlink();
		super.shutdown();
	}

	/* LINK: the terminal supervises this reader */

	@Override
	public boolean link(LinkableContainer linkableContainer)
	{
		// Kept even when no terminal is found, so restartModule can still use it.
		this.container = linkableContainer;
		// If getTerminal gives null, addTerminal does nothing: link returns false, or true when an
		// earlier supervisor is still set.
		addTerminal(linkableContainer.getTerminal(getReaderBean().getSupervisorId()));
		return isLinked();
	}

	@Override
	public void unlink()
	{
		// The cast holds for a supervisor set by addTerminal, which stores a TerminalLinkable.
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
		// Ready means linked; nothing else is checked.
		return isLinked();
	}

	@Override
	public void addTerminal(TerminalLinkable terminal)
	{
		// One terminal at a time: a new one takes the place of the old.
		if (terminal != null && !terminal.equals(getSupervisor()))
		{
			// Leaves the old terminal first, so the device is in at most one terminal's list.
			unlink();
			// The terminal must also be a MessageReceiver, or the casts below throw
			// ClassCastException after addDevice has run.
			terminal.addDevice(this);
			setSupervisor((MessageReceiver) terminal);
			// Keeps delegate's supervisor equal to this object's, so both work with the same
			// terminal.
			delegate.setSupervisor((MessageReceiver) terminal);
		}
	}

	@Override
	public void removeTerminal(TerminalLinkable terminal)
	{
		// Only the current supervisor is removed; null or any other terminal is ignored.
		if (terminal != null && terminal.equals(getSupervisor()))
		{
			terminal.removeDevice(this);
			setSupervisor(null);
			// Clearing both supervisors makes isLinked and isReady false.
			delegate.setSupervisor(null);
		}
	}

	/**
	 * The supervising terminal as a remote terminal, or null when there is none.
	 */
	protected TerminalRemote getRemoteSupervisor()
	{
		MessageReceiver supervisor = getSupervisor();
		// Also null when the supervisor exists but is not a TerminalRemote.
		return supervisor instanceof TerminalRemote ? (TerminalRemote) supervisor : null;
	}

	@Override
	public boolean restartModule()
	{
		try
		{
			// Short-circuits to false with no container; otherwise the container restarts the
			// module under this reader's id key.
			return container != null && container.restartModule(getIdKey());
		}
		catch (Throwable t)
		{
			// Any failure, runtime errors included, is logged and reported as false, never thrown.
			logger.error(t);
			return false;
		}
	}

	/* THE READER STATE */

	private final class Reader extends UnthreadedBadgeReader
	{
		@Override
		protected void onBeanChange()
		{
			// The inner state handles the new bean first, so the outer hook sees it already
			// applied.
			super.onBeanChange();
			// Lets a subclass react to the bean through the hook on BadgeReader.
			BadgeReader.this.onBeanChange();
		}

		@Override
		protected DisplayLocal newDisplayLocal()
		{
			// The reader state builds its display through the outer method, so a subclass override
			// takes effect.
			return BadgeReader.this.newDisplayLocal();
		}

		@Override
		public boolean isDropsEmptySwipes()
		{
			// The outer object decides whether empty swipes are dropped.
			return BadgeReader.this.isDropsEmptySwipes();
		}

		@Override
		public boolean restartModule()
		{
			// Restarts go through the outer container set by link; the outer method does not call
			// back here, so there is no loop.
			return BadgeReader.this.restartModule();
		}
	}

	/* THE REMOTE AND LOCAL READER: as the reader state answers */

	@Override public int acknowledge() { return delegate.acknowledge(); }
	/**
	 * From here every method forwards unchanged to delegate, with the same arguments in the same
	 * order and the same result.
	 */
	@Override public int acknowledge(short code) { return delegate.acknowledge(code); }
	@Override public boolean checkObjectSignature(int signature) { return delegate.checkObjectSignature(signature); }
	@Override public void clearMemory() { delegate.clearMemory(); }
	@Override public void doPriority() { delegate.doPriority(); }
	@Override public boolean download(byte[] data) { return delegate.download(data); }
	@Override public String firmwareRelease() { return delegate.firmwareRelease(); }
	@Override public boolean firmwareUpdate(Integer integer) { return delegate.firmwareUpdate(integer); }
	@Override public void fwRelease(MessageReceiver caller) { delegate.fwRelease(caller); }
	@Override public String getAcronym() { return delegate.getAcronym(); }
	/**
	 * The mapping from status bit to alarm code belongs to the reader state.
	 */
	@Override public short getAlarmCodeFromStatusBit(byte statusBit) { return delegate.getAlarmCodeFromStatusBit(statusBit); }
	@Override public AlarmCode[] getAlarmCodes() { return delegate.getAlarmCodes(); }
	@Override public AxsBean getAxsBean() { return delegate.getAxsBean(); }
	@Override public IClassBean getClassBean() { return delegate.getClassBean(); }
	@Override public int getDownloadPercentage() { return delegate.getDownloadPercentage(); }
	@Override public String getHardwareInfo() { return delegate.getHardwareInfo(); }
	/**
	 * restartModule passes this id key to the container.
	 */
	@Override public int getIdKey() { return delegate.getIdKey(); }
	@Override public IdentifierBean getIdentifierBean() { return delegate.getIdentifierBean(); }
	/**
	 * The only forward that declares RemoteException; delegate's getInfo may throw it through.
	 */
	@Override public Informations getInfo() throws RemoteException { return delegate.getInfo(); }
	@Override public byte getObjectClass() { return delegate.getObjectClass(); }
	@Override public short getObjectSignature() { return delegate.getObjectSignature(); }
	@Override public byte getObjectType() { return delegate.getObjectType(); }
	@Override public LogEntrySet getProtocolTrace() { return delegate.getProtocolTrace(); }
	/**
	 * The bean that link, getSwipe's display and newDisplayLocal read, held by the reader state.
	 */
	@Override public ReaderBean getReaderBean() { return delegate.getReaderBean(); }
	@Override public Sampler getReplyTime() { return delegate.getReplyTime(); }
	@Override public String getReport() { return delegate.getReport(); }
	@Override public Status getStatus() { return delegate.getStatus(); }
	@Override public StatusNotifier getStatusNotifier() { return delegate.getStatusNotifier(); }
	/**
	 * Also the tag in randomSwipe's exception message.
	 */
	@Override public String getTag() { return delegate.getTag(); }
	@Override public short getType() { return delegate.getType(); }
	@Override public boolean isBatteryPower() { return delegate.isBatteryPower(); }
	@Override public boolean isCommunicationFailure() { return delegate.isCommunicationFailure(); }
	@Override public boolean isDebug() { return delegate.isDebug(); }
	@Override public boolean isDeepDebug() { return delegate.isDeepDebug(); }
	@Override public boolean isDisabled() { return delegate.isDisabled(); }
	@Override public boolean isDownloadFinished() { return delegate.isDownloadFinished(); }
	@Override public boolean isDownloading() { return delegate.isDownloading(); }
	@Override public boolean isEntry() { return delegate.isEntry(); }
	@Override public boolean isExit() { return delegate.isExit(); }
	@Override public boolean isFilterEnabled() { return delegate.isFilterEnabled(); }
	@Override public boolean isForcedEntryOperation() { return delegate.isForcedEntryOperation(); }
	@Override public boolean isForcedExitOperation() { return delegate.isForcedExitOperation(); }
	@Override public boolean isMaintenance() { return delegate.isMaintenance(); }
	@Override public boolean isNormal() { return delegate.isNormal(); }
	@Override public boolean isPowerPresent() { return delegate.isPowerPresent(); }
	@Override public boolean isPowerUnknown() { return delegate.isPowerUnknown(); }
	@Override public boolean isProtocolDebug() { return delegate.isProtocolDebug(); }
	@Override public boolean isReader() { return delegate.isReader(); }
	@Override public boolean isSwipeAccepted() { return delegate.isSwipeAccepted(); }
	@Override public boolean isSwipeRejected() { return delegate.isSwipeRejected(); }
	@Override public boolean isUnconfigured() { return delegate.isUnconfigured(); }
	/**
	 * Status changes are recorded and notified by the reader state, not by the thread of this
	 * reader.
	 */
	@Override public void notifyStatusChange(byte statusBit, boolean active, short alarmCode) { delegate.notifyStatusChange(statusBit, active, alarmCode); }
	@Override public void notifyStatusChange(byte statusBit, boolean active, short alarmCode, Object data) { delegate.notifyStatusChange(statusBit, active, alarmCode, data); }
	@Override public void ping() { delegate.ping(); }
	@Override public void printRawString(String text,short repetitions,byte separator) { delegate.printRawString(text, repetitions, separator); }
	@Override public void reboot() { delegate.reboot(); }
	@Override public void reboot(boolean flag) { delegate.reboot(flag); }
	/**
	 * The caller given here goes to delegate, which may differ from the supervisor set by
	 * addTerminal.
	 */
	@Override public boolean requestStatus(MessageReceiver caller) { return delegate.requestStatus(caller); }
	@Override public void resetDebug() { delegate.resetDebug(); }
	@Override public void resetDeepDebug() { delegate.resetDeepDebug(); }
	@Override public void resetProtocolDebug() { delegate.resetProtocolDebug(); }
	@Override public void saveEvent(BaseBean bean, int eventType, short alarmCode, boolean active, Object data, long time, ExtDbType[] types) { delegate.saveEvent(bean, eventType, alarmCode, active, data, time, types); }
	@Override public void sendConfiguration() { delegate.sendConfiguration(); }
	@Override public void sendRequestStatus() { delegate.sendRequestStatus(); }
	@Override public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) { return delegate.setAcknowledgeNotifier(notifier); }
	@Override public void setActive(int index,boolean active) { delegate.setActive(index, active); }
	@Override public void setAllowedReading() { delegate.setAllowedReading(); }
	/**
	 * Setting a bean here reaches Reader.onBeanChange and then this class's onBeanChange hook.
	 */
	@Override public void setClassBean(IClassBean vsockBean) { delegate.setClassBean(vsockBean); }
	@Override public void setCommunicationFailure(boolean value) { delegate.setCommunicationFailure(value); }
	@Override public void setDebug(boolean value) { delegate.setDebug(value); }
	@Override public void setDeepDebug(boolean value) { delegate.setDeepDebug(value); }
	@Override public void setDisabled(boolean value) { delegate.setDisabled(value); }
	@Override public void setDisabledStatus(boolean status) { delegate.setDisabledStatus(status); }
	@Override public void setDisplayLedBuzzer(LayoutDLB layout) { delegate.setDisplayLedBuzzer(layout); }
	@Override public void setIdleDisplayLedBuzzer(LayoutDLB layout) { delegate.setIdleDisplayLedBuzzer(layout); }
	@Override public void setMaintenance(boolean value) { delegate.setMaintenance(value); }
	@Override public void setNormal() { delegate.setNormal(); }
	@Override public void setPreventedReading() { delegate.setPreventedReading(); }
	@Override public void setProtocolDebug() { delegate.setProtocolDebug(); }
	@Override public void setSessionAccessDenied(String message) { delegate.setSessionAccessDenied(message); }
	@Override public void setSessionAccessDenied(short cause) { delegate.setSessionAccessDenied(cause); }
	/**
	 * All session display arguments pass through unchanged; this class adds no checks of its own.
	 */
	@Override public void setSessionAccessGranted(boolean ledValue,boolean useLineFeed,boolean needTextTime,byte textTime,long credit,String companyName,Result result,int flags,ITransaction transaction) { delegate.setSessionAccessGranted(ledValue, useLineFeed, needTextTime, textTime, credit, companyName, result, flags, transaction); }
	@Override public void setSessionAdviseAndWriting(String text) { delegate.setSessionAdviseAndWriting(text); }
	@Override public void setSessionAlarm(boolean alarm) { delegate.setSessionAlarm(alarm); }
	@Override public void setSessionBusy(boolean busy) { delegate.setSessionBusy(busy); }
	@Override public void setSessionFinished() { delegate.setSessionFinished(); }
	@Override public void setSessionInteractive(String text) { delegate.setSessionInteractive(text); }
	@Override public void setSessionInteractive(boolean interactive) { delegate.setSessionInteractive(interactive); }
	@Override public void setSessionMandatoryFunction() { delegate.setSessionMandatoryFunction(); }
	@Override public void setSessionPersonalApps(String params) { delegate.setSessionPersonalApps(params); }
	@Override public void setSessionPulseEffraction() { delegate.setSessionPulseEffraction(); }
	@Override public void setSessionScreenHtmlShow(String screenHtml,boolean ledValue,boolean useLineFeed,boolean needTextTime,byte textTime,long credit,String companyName,Result result,int flags,ITransaction transaction) { delegate.setSessionScreenHtmlShow(screenHtml, ledValue, useLineFeed, needTextTime, textTime, credit, companyName, result, flags, transaction); }
	@Override public void setSessionScreenShow(String contents,boolean ledValue,boolean useLineFeed,boolean needTextTime,byte textTime,long credit,String companyName,Result result,int flags,ITransaction transaction) { delegate.setSessionScreenShow(contents, ledValue, useLineFeed, needTextTime, textTime, credit, companyName, result, flags, transaction); }
	@Override public void setSessionWarnAndWriting(String text) { delegate.setSessionWarnAndWriting(text); }
	@Override public void setSessionWriting(String text) { delegate.setSessionWriting(text); }
	@Override public void setStatusCardAllowed(boolean on) { delegate.setStatusCardAllowed(on); }
	@Override public void setStatusDisabled(boolean on) { delegate.setStatusDisabled(on); }
	/**
	 * Each setStatus method passes its on/off flag straight to the reader state.
	 */
	@Override public void setStatusEmergency(boolean on) { delegate.setStatusEmergency(on); }
	@Override public void setStatusForcedEntryOperation() { delegate.setStatusForcedEntryOperation(); }
	@Override public void setStatusForcedExitOperation() { delegate.setStatusForcedExitOperation(); }
	@Override public void setStatusLock(boolean on) { delegate.setStatusLock(on); }
	@Override public void setStatusLockEntry(boolean on) { delegate.setStatusLockEntry(on); }
	@Override public void setStatusLockExit(boolean on) { delegate.setStatusLockExit(on); }
	@Override public void setStatusManualOperation(boolean on) { delegate.setStatusManualOperation(on); }
	@Override public void setStatusNormal() { delegate.setStatusNormal(); }
	@Override public void setStatusNotForcedOperation() { delegate.setStatusNotForcedOperation(); }
	@Override public void setStatusOpen(boolean on) { delegate.setStatusOpen(on); }
	@Override public void setStatusOpenEntry(boolean on) { delegate.setStatusOpenEntry(on); }
	@Override public void setStatusOpenExit(boolean on) { delegate.setStatusOpenExit(on); }
	@Override public void setStatusOutOfOrder(boolean on) { delegate.setStatusOutOfOrder(on); }
	@Override public void setStatusReady(boolean on) { delegate.setStatusReady(on); }
	@Override public void setStatusUserSelected(boolean on) { delegate.setStatusUserSelected(on); }
	@Override public void setSwipeAccepted(boolean flag) { delegate.setSwipeAccepted(flag); }
	/**
	 * Changes the conversion on delegate; a display that newDisplayLocal has already built keeps
	 * the value read when it was built.
	 */
	@Override public void setSwipeConversion(int convertReader_int) { delegate.setSwipeConversion(convertReader_int); }
	@Override public void setSwipeRejected(boolean flag) { delegate.setSwipeRejected(flag); }
	@Override public void setUnconfigured(boolean value) { delegate.setUnconfigured(value); }
	@Override public void startDebug() { delegate.startDebug(); }
	@Override public void startDeepDebug() { delegate.startDeepDebug(); }
	/**
	 * Download progress is then read back through getDownloadPercentage and isDownloadFinished,
	 * both answered by delegate.
	 */
	@Override public int startFirmwareDownload(byte[] firmware, MessageReceiver caller) { return delegate.startFirmwareDownload(firmware, caller); }
	@Override public void stopDownload() { delegate.stopDownload(); }
	@Override public void suspendApplication(boolean suspend) { delegate.suspendApplication(suspend); }
	@Override public void syncDateTime() { delegate.syncDateTime(); }
	@Override public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) { return delegate.unsetAcknowledgeNotifier(notifier); }
	/**
	 * The last forward; anything not listed here is handled by InputDevice or the methods above.
	 */
	@Override public void wink() { delegate.wink(); }
}
