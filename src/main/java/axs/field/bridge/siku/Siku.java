/*
 * Drives one Siku controller link. Each message goes out through getReply, and the reply bytes are
 * parsed into a SikuPacket. An ACK or NAK clears or sets the command-error state, and any other
 * packet is offered to the status, firmware, online, date/time and transaction-number handlers in
 * that order until one claims it. Outside requests such as firmware, date/time, reboot, outputs
 * and memory delete are wrapped in SikuCommand runnables on a bounded queue, and
 * executeNextCommand runs a configurable number of them after the base cycle step. Polling pace is
 * read from SikuProperties according to the current link state, and a periodic timer raises the
 * need-sync-time flag.
 */
package axs.field.bridge.siku;

import axs.db.util.DataPrinter;
import axs.field.bridge.CardFormatHandler;
import axs.field.bridge.LegacyCardFormatHandler;
import axs.field.bridge.TransactionFormatterSettings;
import axs.field.bridge.legacy.ArrayExtendedConfigurationHandler;
import axs.field.bridge.legacy.CommonLegacyDevice;
import axs.field.bridge.legacy.ExtendedConfigurationHandler;
import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.security.IoxPortAddressMapper;
import axs.field.bridge.siku.protocol.FwMessage;
import axs.field.bridge.siku.protocol.SikuMemoryDelete;
import axs.field.bridge.siku.protocol.SikuPacket;
import axs.field.bridge.siku.protocol.SikuPacketHandler;
import axs.field.bridge.siku.protocol.SikuPolling;
import axs.field.bridge.siku.protocol.SikuProtocol;
import axs.field.bridge.siku.protocol.SikuReboot;
import axs.field.bridge.siku.protocol.SikuRequestDateTime;
import axs.field.bridge.siku.protocol.SikuRequestTransactionNumber;
import axs.field.bridge.siku.protocol.SikuRequestVersion;
import axs.field.bridge.siku.protocol.SikuSetOutput;
import axs.field.bridge.siku.protocol.SikuUtils;
import axs.field.daemon.apb.ApbResolver;
import axs.field.objects.physical.FieldInput;
import axs.field.objects.physical.FieldOutput;
import axs.interfaces.visible.SikuDebugVisibleCommand;
import axs.interfaces.visible.SikuVisibleCommand;
import axs.object.beans.SikuBean;
import axs.util.ByteStore;
import axs.util.PeriodicalTimerSettings;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.properties.Properties;
import axs.util.time.PeriodicalTimer;

public abstract class Siku extends CommonLegacyDevice implements
                              SikuVisibleCommand, SikuDebugVisibleCommand,
                              SikuLegacyDevice{
	/**
	 * The period is 3600000 as passed to PeriodicalTimer. The timer is started in the constructor
	 * and restarted in performPeriodicalControls each time it elapses, so the time-sync flag is
	 * raised once per period.
	 */
	private final PeriodicalTimer sendDateTime = new PeriodicalTimer(3600000);
	private final SikuTransactionHandler transactionHandler;
	
	public Siku() {
		this.transactionHandler = new SikuTransactionHandler(this);
		this.sendDateTime.start();
		this.configurationHanlder = null;
		// Queue capacity comes from queue.max, default 1024; schedule logs a failure whenever put
		// refuses a command.
		this.queue = QueueFactory.getQueue(props().get("queue.max", 1024));
		this.handler = null;
		this.firmware = null;
		// Order matters: handleCommandReply stops at the first handler whose handlePacket returns
		// non-null, so a packet several handlers could parse goes to the earliest one.
		this.handlers = new SikuPacketHandler[] {
			new SikuStatusPacketHandler(this),
			new SikuFirmwrPacketHandler(this),
			new SikuOnlinePacketHandler(this),
			new SikuDateTimePacketHandler(this),
			new SikuTransactionNumberPacketHandler(this),
		};
		this.settings = new SikuTransactionFormatterSettings(this);
	}
	
	@Override
	protected boolean isHttpSavePerformedOnly() {
		// The shared property, when set, overrides the base class default.
		return props().get("http.save.performed.only", super.isHttpSavePerformedOnly());
	}
	
	@Override
	public boolean isSyncDateTimeSupported() {
		return false;
	}
	
	@Override
	protected void onConfigurationComplete() {
		super.onConfigurationComplete();
		line();
	}
	

	private CardFormatHandler handler;

	@Override
	public CardFormatHandler getCardFormatHandler() {
		// Built once from the bean's format id array on first use and then kept; onBeanUpdate does
		// not reset it.
		if (handler == null){
			handler = new LegacyCardFormatHandler(this, getType(), getBean().getFormatIdArray());
		}
		return handler;
	}
	
	
	public Object getWaitObject() {
		return this;
	}

	@Override
	protected boolean isConfirmMessageEnabled() {
		return false;
	}
	
	@Override
	public int getSuspendLoops(){
		// Checks run in priority order: communication failure, then unconfigured, then pending
		// transactions, then idle, and the first match picks the property. With defaults, a
		// failing link and an idle link both get 10 loops, an unconfigured one 1 and one with
		// transactions 2.
		final Properties properties = props();
		if (isCommunicationFailure()){
			return properties.get("protocol.loops.on.comm.failure", 10);
		}
		if (isUnconfigured()){
			return properties.get("protocol.loops.on.unconfigured", 1);
		}
		if (isHasTransactions()){
			return properties.get("protocol.loops.on.transactions", 2);
		}
		return properties.get("protocol.loops.on.idle", 10);
	}

	@Override
	public int getSuspendTime(){
		final Properties properties = props();
		// Same priority order as getSuspendLoops; the defaults give 100 on failure or idle, 1 when
		// unconfigured and 5 with pending transactions.
		if (isCommunicationFailure()){
			return properties.get("protocol.suspend.on.comm.failure", 100);
		}
		if (isUnconfigured()){
			return properties.get("protocol.suspend.on.unconfigured", 1);
		}
		if (isHasTransactions()){
			return properties.get("protocol.suspend.on.transactions", 5);
		}
		return properties.get("protocol.suspend.on.idle", 100);
	}
	
	@Override
	protected void onBeanUpdate() {
		super.onBeanUpdate();
		// Any bean change marks the device unconfigured, so the base cycle treats it as needing
		// configuration with the new values.
		setUnconfigured(true);
	}
	
	@Override
	public abstract int getChannelId();

	@Override
	public abstract int getChannelSpeed();

	@Override
	protected final String getLogTag() {
		return "Siku.Link";
	}
	
	public final Properties props(){
		return SikuProperties.getInstance();
	}

	@Override
	protected abstract SikuProtocol getProtocol();

	@Override
	public void executeNextCommand() {
		super.executeNextCommand();
		// Queued commands run only after the base class has done its own step for this cycle.
		processRunnableQueue();
	}
	
	private void processRunnableQueue(){
		// At most loops runnables run per call; with the default of 1, each executeNextCommand
		// runs one queued command.
		final int loops = props().get("protocol.loop.commands", 1);
		final boolean abortOnFinished = props().get("protocol.abort.commands.on.finished", true);
		Runnable runnable;
		for (int i = 0; i < loops; ++i){
			runnable = (Runnable) queue.get();
			// An empty queue ends the pass early.
			if (runnable == null){
				return;
			}
			// The runnable already taken from the queue is dropped here, not put back.
			if (isFinished() && abortOnFinished){
				debug("FINISHED - ABORTING - " + runnable);
				return;
			}
			try{
				if (isDeepDebug()) debug("STARTING: " + runnable);
				runnable.run();
				if (isDeepDebug()) debug("COMPLETE: " + runnable);
			}catch(Throwable ex){
				error(ex);
				error("FAILED ON: " + runnable);
			}
		}
	}
	
	@Override
	public void sendConfiguration() {
		// Only flags the device unconfigured; nothing is sent from here.
		setUnconfigured(true);
	}

	@Override
	public void setCommunicationFailure(boolean failure) {
		super.setCommunicationFailure(failure);
	}

	@Override
	public String firmwareRelease() {
		// Reports the last FwMessage stored through setFirmware by SikuFirmwrPacketHandler.
		return firmware == null ? "No firmware version" : firmware.getFirmware();
	}
	
	@Override
	public void collectData() {
	}
	
	@Override
	public void requestStatus(){
		// Legacy message code 0 goes out first and synchronously; polling follows only if the
		// communication-failure flag is clear afterwards.
		sendCommand(0);
		if (!isCommunicationFailure()){
			sendCommand("[POLLING]", new SikuPolling());
		}
	}

	
	private ExtendedConfigurationHandler configurationHanlder;

	@Override
	protected ExtendedConfigurationHandler getSpecificConfigurationHandler() {
		// Created once, combining SikuConfigurationHandler and MemorySetter into a single handler.
		if (configurationHanlder == null){
			configurationHanlder = new ArrayExtendedConfigurationHandler(new ExtendedConfigurationHandler[]{
				new SikuConfigurationHandler(this),
				new MemorySetter(this),
			});
		}
		return configurationHanlder;
	}
	
	@Override
	protected boolean isStatusDisaligned() {
		return false;
	}

	@Override
	protected void alignStatus() {
	}
	
	@Override
	protected boolean performPeriodicalControls() {
		// A synchronisation request from the combined handler marks the device unconfigured. The
		// method returns false in every case.
		if (getSpecificConfigurationHandler().needSynchro()){
			setUnconfigured(true);
		}
		if (sendDateTime.isElapsed()){
			sendDateTime.start();
			setNeedSyncTime(true);
		}
		return false;
	}

	@Override
	protected SikuTransactionHandler getTransactionHandler() {
		return transactionHandler;
	}
	
	public SikuBean getSikuBean(){
		// The cast holds only when this device's bean is a SikuBean; any other bean throws
		// ClassCastException.
		return (SikuBean) getBean();
	}
	
	public PeriodicalTimerSettings getTransactionSettings(){
		return getSikuBean().getTransactionSettings();
	}

	public boolean isNotChecksum() {
		return false;
	}

	protected SikuPacket sendCommand(int code){
		// The tag is the code as text from SikuUtils. A code with no protocol message yields null,
		// which sendCommand logs before returning null.
		return sendCommand(SikuUtils.toString(code), getProtocol().getLegacyMessage(code));
	}
	
	private SikuPacket onError(String tag, Throwable ex){
		// A full stack trace is printed only in deep debug, otherwise a one-line summary.
		// Returning null makes callers see the failure as a missing packet.
		if (isDeepDebug()){
			error(ex);
		}else{
			error(tag + " ERROR: " + ex);
		}
		return null;
	}

	@Override
	protected boolean isPrintTraceOnUnconfigured() {
		return false;
	}
	
	@Override
	protected boolean isLineLog() {
		return false;
	}

	public final void line(){
		debug("_______________________________");
	}

	@Override
	public SikuPacket sendCommand(String tag, LegacyMessage message) {
		try{
			if (isDeepDebug()){
				line();
				debug("SENDING " + tag);
			}
			if (message == null){
				error("NO " + tag + " MESSAGE AVAILABLE.");
				return null;
			}
			final ByteStore reply;
			reply = getReply(message);
			final SikuPacket packet;
			packet = handleCommandReply(tag, reply);
			return packet;
		}catch(Throwable ex){
			return onError(tag, ex);
		}
	}
	
	protected SikuPacket handleCommandReply(String tag, ByteStore reply){
		try{
			if (reply == null){
				error("REPLY FOR " + tag + " IS NULL!");
				return null;
			}
			// Only bytes from 0 up to the reply's current position are parsed, so that position
			// must mark the end of the received data.
			final ByteStore copy = ByteStore.from(reply, 0, reply.getPosition());
			if (isDeepDebug()) debug("REPLY[CMD='" + tag + "',POS=" + copy.getPosition() + ",LEN=" + copy.size() + "]: " + DataPrinter.toString(copy));
			final SikuPacket packet;
			packet = SikuUtils.getPacket(copy);
			// A null packet from getPacket makes isAck throw in the overload below; the catch here
			// turns that into a logged error and a null result.
			return handleCommandReply(tag, packet);
		}catch (Throwable ex) {
			return onError(tag, ex);
		}
	}
	
	private SikuPacket handleCommandReply(String tag, SikuPacket packet){
		if (isDeepDebug()) debug("Reply for '" + tag + "' is: " + packet);
		if (packet.isAck()){
			if (isCommandError() || isDeepDebug()) debug("RECEIVED ACK FOR " + tag);
			// An ACK clears any earlier command error; the ACK is logged only when an error was
			// pending or in deep debug.
			setCommandError(false, null);
			return packet;
		}
		if (packet.isNak()){
			error("RECEIVED NAK FOR " + tag);
			// A NAK records a command error under this tag but still returns the packet, so
			// callers can test isNak.
			setCommandError(true, tag);
			return packet;
		}
		// Null slots are skipped, and the first handler returning non-null claims the packet.
		for (int i = 0; i < handlers.length; ++i){
			if (handlers[i] != null && handlers[i].handlePacket(packet) != null){
				return packet;
			}
		}
		// An unhandled packet is still returned rather than null.
		error("UNHANDLED PACKET: " + packet);
		return packet;
	}
	
	public final void setFailure(boolean failure){
		setStatusBit((byte)21, failure, (short)458);
	}
	
	public final void setPowerFailure(boolean failure){
		// The power-failure bit changes only when power management is enabled for this bean's typo
		// string.
		if (isPowerManagement()){
			setStatusBit((byte)24, failure, (short)32);
		}
	}
	
	public boolean isPowerManagement(){
		// The key is power.mamagement. followed by the bean's typo string, default false.
		return props().get("power.mamagement." + getSikuBean().getTypoString(), false);
	}

	private final TransactionFormatterSettings settings;

	public TransactionFormatterSettings getTransactionFormatterSettings() {
		return settings;
	}

	public String getCharset() {
		// Default ISO-8859-1; SikuOnlinePacketHandler decodes its reply text with this charset.
		return props().get("charset", "ISO-8859-1");
	}
	
	private final IQueue queue;
	private FwMessage firmware = null;
	private final SikuPacketHandler[] handlers;

	@Override
	public Boolean sendConfirm(boolean ok) {
		return getTransactionHandler().sendConfirm(ok);
	}

	@Override
	public void getTransactions(ByteStore reply) {
		// Separator placement: in deep debug a line goes before a fetch with a null reply,
		// otherwise a line follows every fetch.
		if (reply == null && isDeepDebug()) line();
		super.getTransactions(reply);
		if (!isDeepDebug()) line();
	}

	@Override
	protected void syncDateTime(boolean forced) {
		super.syncDateTime(forced);
		// Unlike requestDateTime, this sends the date/time request at once instead of queueing it.
		sendCommand("[DATE/TIME-REQUEST]", new SikuRequestDateTime());
	}
	
	private boolean schedule(Runnable runnable){
		// A null runnable counts as a failed schedule and never touches the queue.
		final boolean scheduled = runnable == null ? false : queue.put(runnable);
		if (scheduled){
			debug("schedule(" + runnable + ") OK");
		}else{
			error("schedule(" + runnable + ") FAILED!");
		}
		return scheduled;
	}
	
	@Override
	public void requestDateTime(){
		// These requests are only queued; they go out from processRunnableQueue on a later
		// executeNextCommand, at most protocol.loop.commands per call.
		schedule(new SikuCommand(this, "[DATE/TIME-REQUEST]", new SikuRequestDateTime()));
	}

	@Override
	public void requestFirmware() {
		schedule(new SikuCommand(this, "[FIRMWARE-REQUEST]", new SikuRequestVersion()));
	}

	@Override
	public void requestTransactionNumber() {
		schedule(new SikuCommand(this, "[TRANSACTION-NUMBER]", new SikuRequestTransactionNumber()));
	}

	@Override
	public void reboot() {
		schedule(new SikuCommand(this, "[REBOOT]", new SikuReboot()));
	}

	@Override
	public void requestMemoryDelete() {
		schedule(new SikuCommand(this, "[MEMORY-DELETE]", new SikuMemoryDelete()));
	}
	
	protected void setFirmware(FwMessage firmware){
		// A null message leaves the previously stored firmware in place.
		if (firmware != null){
			this.firmware = firmware;
		}
	}
	
	protected boolean isOnlineTransactionOkToSave(){
		// Both flags default to true; handleOnlineTransaction uses them to decide whether granted
		// and denied online transactions are saved.
		return props().get("transaction.online.ok.save", true);
	}

	protected boolean isOnlineTransactionKoToSave(){
		return props().get("transaction.online.ko.save", true);
	}
	
	@Override
	public void setOutputById(int outputId, byte setting, int time) {
		debug("setOutputById(" + outputId + "," + FieldOutput.valueToString(setting) + "," + time + ")");
		final FieldOutput output;
		// The id is resolved to its output bean's IOX port address; an unknown id is logged and
		// nothing is queued.
		output = getIOManager().getOutputById(outputId);
		if (output == null){
			error("INVALID OUTPUT[" + outputId + "]");
		}else{
			setOutputByAddress(output.getOutputBean().getIoxPortAddress(), time, setting);
		}
	}
	
	public void setOutputByAddress(int address, int time, byte setting){
		final String tag;
		// The time value is passed through unchanged; SikuOnlinePacketHandler supplies seconds
		// times 10, so 3 s becomes 30.
		tag = "[SET-OUTPUT(" + address + "," + time + "," + FieldOutput.valueToString(setting) + ")]";
		final SikuSetOutput output;
		output = new SikuSetOutput(address, time, setting);
		schedule(new SikuCommand(this, tag, output));
	}
	
	public final FieldInput getInputByIoxPortAddress(int address){
		// Addresses are turned into I/O manager keys by IoxPortAddressMapper.key.
		return getIOManager().getInput(IoxPortAddressMapper.key(address));
	}
	
	public final FieldOutput getOutputByIoxPortAddress(int address){
		return getIOManager().getOutput(IoxPortAddressMapper.key(address));
	}
	
	public void setInputStatus(boolean[] value){
		if (value != null){
			// Element i maps to IOX port address i + 1, and true means closed. For example, {true,
			// false} closes input 1 and opens input 2; addresses with no input are skipped.
			for (int i = 0; i < value.length; ++i){
				final FieldInput input;
				input = getInputByIoxPortAddress(i + 1);
				if (input != null){
					input.setUnknown(false);
					input.setOpen(!value[i]);
				}
			}
		}
	}
	
	public void setOutput(boolean[] value){
		if (value != null){
			// Uses the same index-to-address mapping as setInputStatus; true activates the output.
			for (int i = 0; i < value.length; ++i){
				final FieldOutput output;
				output = getOutputByIoxPortAddress(i + 1);
				if (output != null){
					output.setUnknown(false);
					output.setOutputActivated(value[i]);
				}
			}
		}
	}
	
	public boolean setTransitBit(boolean in, boolean set){
		final int index;
		// in selects status bit 22 and otherwise 23, each paired with its own code for
		// genericSetter.
		index = in ? 22 : 23;
		// A change is notified only when the bean's event configuration sends this bit and the bit
		// actually changes; the method returns true only in that case.
		if (getBean().getEventCfg().getSend(index)){
			final boolean value;
			value = getStatus().getBit(index);
			if (set != value){
				final int code;
				code = in ? 0xd9 : 0x31;
				getStatusNotifier().genericSetter((byte)index, set, (short)code);
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean isOutputActivatedOnCommand() {
		return false;
	}
	
	private boolean sendGateCommand(final String cmd){
		return schedule(new Runnable() {
			@Override
			public void run() {
				debug("TODO: IMPLEMENT sendGateCommand(" + cmd + ")");
			}
		});
	}

	public void openEntryOneShot() {
		sendGateCommand(" 15");
		// Moves one count from the exiting-reached zone to the entering-reached zone, both stamped
		// with the current time.
		ApbResolver.decZoneSizeLocal(getBean().getExitingReachedZone(), System.currentTimeMillis());
		ApbResolver.incZoneSizeLocal(getBean().getEnteringReachedZone(), System.currentTimeMillis());
	}

	public void openExitOneShot() {
		sendGateCommand(" 16");
		// Mirror of openEntryOneShot: moves one count from the entering-reached zone to the
		// exiting-reached zone.
		ApbResolver.decZoneSizeLocal(getBean().getEnteringReachedZone(), System.currentTimeMillis());
		ApbResolver.incZoneSizeLocal(getBean().getExitingReachedZone(), System.currentTimeMillis());
	}
	
	public int getGateOutAddr(){
		// Read by SikuOnlinePacketHandler, which pulses this output after an online request when
		// both the address and the seconds are above zero.
		return getSikuBean().getGateOutAddr();
	}

	public int getGateOutSec(){
		return getSikuBean().getGateOutSec();
	}
	
	public int getOnlineModality(){
		return getSikuBean().getOnlineModality();
	}
}
