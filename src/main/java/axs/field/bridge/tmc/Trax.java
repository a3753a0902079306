/*
 * A terminal reached through the middleware. startup loads the cache, opens the channel chosen by
 * the link, builds the chain of line parsers and the periodical processes, sets the retry limits
 * and marks the terminal unconfigured. On each scheduler pass performPeriodicalControls drains the
 * lines received, offering each one first to the single command the queue holds as waiting for a
 * reply and then to the parsers. It then resends that command or declares a communication failure.
 * Queued activities and periodical processes run only once the terminal is configured and no
 * command is waiting. shutdown undoes startup and releases this terminal's entry in the
 * configuration lock map shared by all terminals.
 */
package axs.field.bridge.tmc;

import axs.db.Transaction;
import axs.db.store.CachedRecord;
import axs.db.store.Database;
import axs.field.bridge.BaseLegacyDevice;
import axs.field.bridge.BioGateLegacyDevice;
import axs.field.bridge.legacy.ConfigurationHandler;
import axs.field.bridge.tmc.configuration.BatchFileTransactionsManager;
import axs.field.bridge.tmc.configuration.BatchTransactionRetriever;
import axs.field.bridge.tmc.configuration.ChooserTemplateSelectionLogic;
import axs.field.bridge.tmc.configuration.Configurator;
import axs.field.bridge.tmc.configuration.FingerFormatter;
import axs.field.bridge.tmc.configuration.FtpTypeCommand;
import axs.field.bridge.tmc.configuration.GateStatusGetter;
import axs.field.bridge.tmc.configuration.MassiveBiometricTemplateSender;
import axs.field.bridge.tmc.configuration.MessageActivity;
import axs.field.bridge.tmc.configuration.SimpleCommandActivity;
import axs.field.bridge.tmc.configuration.Space;
import axs.field.bridge.tmc.configuration.ThreadedFtpTypeCommand;
import axs.field.bridge.tmc.configuration.TraxCommand;
import axs.field.bridge.tmc.configuration.TraxConfigurator;
import axs.field.bridge.tmc.configuration.TraxFingerFormatter;
import axs.field.bridge.tmc.configuration.TraxTextFileProcessor;
import axs.field.bridge.tmc.configuration.TypeCommand;
import axs.field.bridge.tmc.configuration.synchronizers.TraxSynchronizer;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;
import axs.field.bridge.tmc.configuration.tables.LimitedReasonTraxTable;
import axs.field.bridge.tmc.configuration.tables.TraxTables;
import axs.field.bridge.tmc.connector.AddressResolver;
import axs.field.bridge.tmc.connector.IStringFilter;
import axs.field.bridge.tmc.connector.TmcSettings;
import axs.field.bridge.tmc.connector.jtm.StreamChannel;
import axs.field.bridge.tmc.connector.jtm.StreamChannelFactory;
import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.field.objects.physical.FieldInput;
import axs.field.protocol.channel.DhcpTerminal;
import axs.interfaces.Debugger;
import axs.interfaces.remote.IRemote;
import axs.object.beans.TraxDeviceBean;
import axs.object.beans.TraxValue;
import axs.object.status.TraxStatus;
import axs.util.CardFormatHelper;
import axs.util.HttpRequestProperties;
import axs.util.JpegFile;
import axs.util.PeriodicalTimerSettings;
import axs.util.TextUtils;
import axs.util.exception.InvalidParametersException;
import axs.util.file.DataFile;
import axs.util.file.ExtFile;
import axs.util.logger.LogEntrySet;
import axs.util.message.Swipe;
import axs.util.parsing.TransactionRequest;
import axs.util.parsing.TransactionResult;
import axs.util.thread.ThreadUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * A terminal reached through the middleware: every message to it goes out as an SM (or, for the
 * node, an SC) message on its channel, and every line received is offered first to the command
 * waiting for a reply, then to the parsers. The configuration is a TraxConfigurator; once it is
 * complete, the queued activities and the periodical processes run on each scheduler pass.
 */
public abstract class Trax extends BaseLegacyDevice implements DhcpTerminal, BioGateLegacyDevice {

	/**
	 * Default channel ids, used only when the settings modem.channel and tcp.channel.id are
	 * absent.
	 */
	private static final int MODEM_CHANNEL = 7;
	private static final int TCP_CHANNEL = 14;

	/** Terminals holding the configuration lock, by lock key. */
	private static final Map LOCKS = new HashMap();

	/**
	 * Every tunable value of this class is read through these settings, usually with a default
	 * given at the call.
	 */
	private final TraxSettings settings = new TraxSettings(this);
	private final TraxProtocol protocol = new TraxProtocol(this);
	private final TraxCache cache = new TraxCache(this);
	private final ReleaseManager release = new ReleaseManager(this);
	private final ShellExtManager shell = new ShellExtManager(this);
	private final ProtocolActivity activity = new ProtocolActivity(this);
	private final TraxConfigurator configurator = new TraxConfigurator(this);
	/**
	 * Holds at most the one command that has been written and now waits for its reply; while it is
	 * set, performPeriodicalControls runs no process or activity.
	 */
	private final TraxCommandQueue queue = new TraxCommandQueue();
	/**
	 * Timing and count of resends of the waiting command; its limits are set in startup from the
	 * settings of the terminal's ip.
	 */
	private final RetryManager retry = new RetryManager();
	private final TraxSynchronizer synchronizer = new TraxSynchronizer(this);
	/**
	 * Each command passed to send goes through every trap before it is written, including one that
	 * then fails to write.
	 */
	private final TraxCommandTrap[] traps = new TraxCommandTrap[] {new ResetTrapCommand(this)};
	/**
	 * Kept as a field because it is also the first parser of the chain, so notifyRequestedReset
	 * reaches the same instance that reads the lines.
	 */
	private final ResetTrapParser resetParser = new ResetTrapParser(this);
	/**
	 * Bounded to the last 100 entries by setSelectTiming and guarded by its own monitor.
	 */
	private final LogEntrySet selectTiming = new LogEntrySet();

	/**
	 * The primary and secondary card format records handed out by getCardFormat.
	 */
	private final CachedRecord primaryFormat = new CachedRecord(7);
	private final CachedRecord secondaryFormat = new CachedRecord(7);

	/**
	 * Null until startup; process checks for null before offering a line to it.
	 */
	private ProtocolParser parser;
	/**
	 * Empty until startup fills it.
	 */
	private PeriodicalProcess[] processes = new PeriodicalProcess[0];
	/**
	 * Null until startup; write and read treat a missing channel as nothing to send or read.
	 */
	private CommunicationChannel channel;
	/**
	 * Built on first use by getTables.
	 */
	private TraxTables tables;
	/**
	 * Guards startup and shutdown so each runs its work once per start, and stops the main loop
	 * before startup.
	 */
	private boolean started;
	private boolean sendingTemplates;
	/**
	 * Stays -1 until a free space reply calls setSpace.
	 */
	private int space = -1;
	/**
	 * Zero means no configuration has completed; getConfigurationTime then reports NEVER.
	 */
	private long configurationTime;
	/**
	 * Starts at construction time so isExpired does not report silence before the terminal could
	 * have sent anything.
	 */
	private long lastReceived = System.currentTimeMillis();

	// ----------------------------------------------------------------------------------------------
	//                                            identity
	// ----------------------------------------------------------------------------------------------

	public final TraxDeviceBean getTraxDeviceBean() {
		// The bean must be a TraxDeviceBean; any other bean fails here with a ClassCastException.
		return (TraxDeviceBean) getBean();
	}

	public final TraxSettings getTraxSettings() {
		return settings;
	}

	public final TraxProtocol getProtocol() {
		return protocol;
	}

	public final TraxCache getCache() {
		return cache;
	}

	public final TraxStatus getTraxStatus() {
		return (TraxStatus) getStatus();
	}

	/**
	 * The address the middleware knows the terminal by: an ip or a mac.
	 */
	public final String ip() {
		// May be a mac rather than an ip; getResolvedIpAddress turns a mac into the ip the
		// middleware has seen for it.
		return getTraxDeviceBean().getIpAddress();
	}

	/**
	 * The directory of the terminal type, under which its files are kept.
	 */
	public abstract String getTraxBaseDir();

	public final TraxValue[] getProperties() {
		return getTraxDeviceBean().getProperties();
	}

	/**
	 * The properties that describe the terminal itself, sent before the others: those whose tag
	 * is listed in the "properties.basic" setting.
	 */
	public final TraxValue[] getBasicProperties() {
		// The setting is split by TextUtils.getValues into tags; with the default only the
		// property tagged 13 is basic.
		String[] tags = TextUtils.getValues(settings.get("properties.basic", "13"));
		List list = new ArrayList();
		TraxValue[] values = getProperties();
		// A null property array gives an empty result; null entries are skipped.
		for (int i = 0; values != null && i < values.length; i++) {
			for (int t = 0; t < tags.length; t++) {
				// A value is added once for each listed tag it equals, so a tag listed twice adds
				// it twice.
				if (values[i] != null && tags[t].equals(values[i].tag)) list.add(values[i]);
			}
		}
		return (TraxValue[]) list.toArray(new TraxValue[list.size()]);
	}

	/**
	 * The number value of the property with the tag; with forced the default wins over the
	 * property.
	 */
	public final int getValueByTag(String tag, int normal, boolean forced) {
		// With forced the property is not looked up at all.
		if (forced) return normal;
		TraxValue value = TraxValue.getByTag(getProperties(), tag);
		try {
			// A missing property, or one whose number cannot be read, also yields the default; for
			// example getCardCodeCyphers gets 10 when tag 11 is absent.
			return value == null ? normal : value.getNumber();
		} catch (InvalidParametersException e) {
			return normal;
		}
	}

	@Override
	public String getDebugTag() {
		return "Trax";
	}

	@Override
	public int getChannelId() {
		// The channel id follows the link: the modem channel for a modem link, the TCP channel
		// otherwise.
		return isModemLink() ? getModemChannel() : getTcpChannel();
	}

	public final int getModemChannel() {
		return settings.get("modem.channel", MODEM_CHANNEL);
	}

	public final boolean isModemLink() {
		return getBean().isModemLink();
	}

	// ----------------------------------------------------------------------------------------------
	//                                           life cycle
	// ----------------------------------------------------------------------------------------------

	/**
	 * Opens the channel of the link and builds the parsers and the periodical processes.
	 */
	@Override
	public void startup(Object extra) {
		// A second startup without shutdown does nothing; the flag is set first so the checks in
		// other methods see the terminal as started.
		if (started) return;
		started = true;
		// The cache is loaded before anything that consults it, including the configuration that
		// startup triggers at its end.
		cache.load();
		// newChannel picks modem, TCP or UDP; init is called once on the new channel.
		channel = newChannel();
		channel.init();
		// Lines reach the parsers through this array in the listed order; resetParser is the same
		// instance as the field.
		parser = new ProtocolParserArray(this, new ProtocolParser[] {
			resetParser,
			new WarningTrapParser(this),
			new DialupParser(this),
			new EnquiryParser(this),
			new RemoteEnquiryParser(this),
			new XmlSwipeParser(this, new TransactionManager(this)),
			new EventMessageParser(this),
			new UnhandledKeyParser(this),
			new UnhandledMessageParser(this),
		});
		// The synchronizer is initialised before it is placed among the processes that will call
		// it.
		synchronizer.initSynchronizer();
		// fiber is true for every link except the modem one; every process gets it except
		// FlushCachedProcess, which always gets true.
		boolean fiber = !isModemLink();
		processes = new PeriodicalProcess[] {
			new WatchdogProcess(this, fiber),
			new TimeSynchroProcess(this, fiber),
			new GetSpaceProcess(this, fiber),
			new FlushCachedProcess(this, true),
			new CardFormatsProcess(this, fiber),
			new BiometricalProcess(this, fiber),
			new ConfRefreshProcess(this, fiber),
			new TransactionProcess(this, fiber),
			synchronizer,
		};
		// Per-ip retry limits, with defaults of 30000, 5000 and 3 when the settings give none.
		retry.set(settings.getMaxReplyOnBusy(ip(), 30000), settings.getMaxReplyTimeout(ip(), 5000), settings.getMaxReplyCounter(ip(), 3));
		// startup ends by marking the terminal unconfigured, so the configurator starts from its
		// first step.
		sendConfiguration();
	}

	private CommunicationChannel newChannel() {
		// Modem link first; otherwise TCP when the bean asks for it, else UDP.
		if (isModemLink()) return new ModemCommunicationChannel(this, ip(), getAddress(), getLogDebugger());
		if (getTraxDeviceBean().isTcpProtocol()) return new TcpCommunicationChannel(this, ip(), getTcpPort(), getLogDebugger());
		return new UdpCommunicationChannel(this, ip(), getAddress());
	}

	@Override
	public void shutdown() {
		// shutdown without a started terminal does nothing.
		if (!started) return;
		started = false;
		// With the setting on, the terminal is reported offline before anything is torn down.
		if (settings.isForceOfflineOnShutdown()) setCommunicationFailure(true);
		// Order: stop the synchronizer and the current activity, drop the waiting command, release
		// the configuration lock so another terminal of the same key can take it, save the cache,
		// then close the channel.
		synchronizer.shutdownSynchronizer();
		activity.terminateActivity();
		queue.clear();
		lockRelease();
		cache.save();
		if (channel != null) {
			channel.close();
			channel.shutdown();
		}
	}

	public final boolean isStopped() {
		return isFinished() || !started;
	}

	// ----------------------------------------------------------------------------------------------
	//                                       sending and receiving
	// ----------------------------------------------------------------------------------------------

	/**
	 * Sends the command: a command for the node goes out as SC, any other as SM to the terminal
	 * address. A command with a reply is then the one waiting for it.
	 */
	public final void send(TraxCommand command) {
		// Null commands, the DUMMY marker and commands without a value are never written nor made
		// current.
		if (command == null || command == TraxCommand.DUMMY || command.value == null) return;
		for (int i = 0; i < traps.length; i++) traps[i].trap(command);
		// Only a command that was written is marked sent and offered to the queue as the waiting
		// one.
		if (write(command)) {
			command.setSent();
			// The retry counter restarts only when the queue takes the command as current.
			if (queue.setCurrent(command)) retry.reset();
		}
	}

	private boolean write(TraxCommand command) {
		// A node command goes out as SC with the ip only; any other as SM with the ip and the
		// terminal address.
		String message = command.command ? Protocol.SC(ip(), command.value) : Protocol.SM(ip(), "" + getAddress(), command.value);
		try {
			StreamChannel stream = channel == null ? null : channel.getStreamChannel();
			IStringFilter filter = channel == null ? null : channel.getIStringFilter();
			// Without a stream or a filter the message is dropped and false keeps send from making
			// it current.
			if (stream == null || filter == null) {
				error("NO CHANNEL: DROPPING [" + message + "]");
				return false;
			}
			filter.putString(stream.getOutputStream(), message);
			if (isDeepDebug()) debug("SND: [" + message + "]");
			return true;
		} catch (Throwable t) {
			error("UNABLE TO SEND [" + message + "]: " + t);
			return false;
		}
	}

	/**
	 * Reads every line the channel holds; null when there is none.
	 */
	private String read() {
		try {
			StreamChannel stream = channel == null ? null : channel.getStreamChannel();
			IStringFilter filter = channel == null ? null : channel.getIStringFilter();
			// The filter's line is returned as read, or null when there is no stream or filter; a
			// read failure is logged and also gives null.
			return stream == null || filter == null ? null : filter.getString(stream.getInputStream());
		} catch (Throwable t) {
			error(t);
			return null;
		}
	}

	private void receive() {
		// Drains the channel until read gives null; a failure in one line is logged and does not
		// stop the next ones.
		for (String message = read(); message != null; message = read()) {
			try {
				process(message);
			} catch (Throwable t) {
				error(t);
			}
		}
	}

	/**
	 * A line is first offered to the command waiting for a reply, then to the parsers; notices of
	 * the middleware about the terminal set the communication state.
	 */
	private void process(String message) {
		if (isDeepDebug()) debug("RCV: [" + message + "]");
		// Middleware notices are consumed here and do not count as traffic, so they never delay
		// the watchdog.
		if (isMiddlewareNotice(message)) return;
		// Every other line counts as traffic for isExpired.
		lastReceived = System.currentTimeMillis();
		// Only an RM line or a CR line from this ip clears a communication failure; other lines
		// leave it set.
		if (isCommunicationFailure() && isReplyFromTerminal(message)) setCommunicationFailure(false);
		TraxCommand current = queue.getCurrent();
		// A matching reply ends the wait first, clearing the queue and the retry counter, so the
		// next command the reply produces can become current in send.
		if (current != null && current.match(this, message)) {
			queue.clear();
			retry.reset();
			send(current.processMessageReply(message));
			return;
		}
		// any other line goes to the configurator of the command too: the records that the command
		// reads before its reply (TYPE), which may end it, or a wrong reply
		if (current != null) {
			// A line that does not match still goes to the waiting command; if the command matches
			// after handling it, the wait ends and the line goes no further.
			send(current.processMessageReply(message));
			if (current.match(this, message)) {
				queue.clear();
				retry.reset();
				return;
			}
		}
		// Otherwise the line reaches the parsers; a reply they produce is sent unless it is DUMMY.
		TraxCommand reply = parser == null ? null : parser.processMessage(message);
		if (reply != null && reply != TraxCommand.DUMMY) send(reply);
	}

	private boolean isReplyFromTerminal(String message) {
		// A reply counts as the terminal's own when it is an RM for this ip or starts with CR and
		// this ip.
		return Protocol.isRM(message, ip()) || message.startsWith("CR " + ip() + " ");
	}

	/**
	 * XT and XN tell whether the terminal is reachable, EM that a message could not be delivered;
	 * acknowledges need nothing more.
	 */
	private boolean isMiddlewareNotice(String message) {
		String address = " " + getAddress() + " ";
		if (message.startsWith("XT " + ip() + address)) {
			// A line ending in " 1" means online; the failure flag changes only when it disagrees,
			// e.g. failure set and online true clears it.
			boolean online = message.endsWith(" 1");
			if (online == isCommunicationFailure()) setCommunicationFailure(!online);
			return true;
		}
		// EM is matched by ip and address, EC by ip alone; both are logged and consumed.
		if (message.startsWith("EM " + ip() + address) || message.startsWith("EC " + ip() + " ")) {
			error("NOT DELIVERED: [" + message + "]");
			return true;
		}
		// AM, AC and AA acknowledges are consumed with no effect.
		return message.startsWith("AM ") || message.startsWith("AC ") || message.startsWith("AA ");
	}

	/**
	 * Resends the command waiting for a reply when its time is up; once the retries are spent the
	 * terminal is in communication failure and is configured again when it returns.
	 */
	private void checkReply() {
		TraxCommand current = queue.getCurrent();
		// Nothing to do while no command waits or its reply time has not run out.
		if (current == null || !retry.isTimeElapsed()) return;
		// With the retries spent the command is dropped, the terminal is put in communication
		// failure and the configuration restarts.
		if (retry.isCounterElapsed()) {
			error("NO REPLY FOR " + current + ": COMMUNICATION FAILURE.");
			queue.clear();
			retry.reset();
			setCommunicationFailure(true);
			sendConfiguration();
			return;
		}
		// The timer restarts before the resend so the next check waits a full period again.
		retry.resetTimer();
		current.onRetry();
		error("RESEND: " + current);
		// The resend uses write directly, so the traps do not see the command again and it stays
		// the current one.
		if (write(current)) current.setSent();
	}

	public final void onProtocolError(String message) {
		// The strategies are checked in this order; when none is set the error is neither logged
		// nor acted on.
		if (settings.isProtocolErrorStrategyPrint()) {
			error("PROTOCOL ERROR: " + message);
		} else if (settings.isProtocolErrorStrategyFailure()) {
			error("PROTOCOL ERROR, COMMUNICATION FAILURE: " + message);
			setCommunicationFailure(true);
		} else if (settings.isProtocolErrorStrategyExit()) {
			error("PROTOCOL ERROR, CONFIGURATION ABORTED: " + message);
			// The exit strategy drops the current activity and restarts the configuration.
			activity.terminateActivity();
			sendConfiguration();
		}
	}

	/**
	 * Called by the watchdog when the terminal stays silent: the link is reopened and the
	 * configuration sent again.
	 */
	public final void protocolWatchDog() {
		// The waiting command is dropped before the channel is checked, so no stale reply wait
		// survives the reopening.
		queue.clear();
		if (channel != null) channel.checkChannel();
		sendConfiguration();
	}

	/**
	 * True when nothing was received from the terminal for longer than the watchdog period.
	 */
	public final boolean isExpired() {
		// Compared with the watchdog tick, 60000 ms by default: a terminal last heard 70 s ago is
		// expired.
		return System.currentTimeMillis() - lastReceived > getWatchdogSettings().getTick();
	}

	// ----------------------------------------------------------------------------------------------
	//                                           main loop
	// ----------------------------------------------------------------------------------------------

	@Override
	protected boolean isRequestStatusInMainLoop() {
		// The main loop never asks for status; requestStatus and alignStatus queue a gate status
		// activity instead.
		return false;
	}

	/**
	 * The terminal reports its status on its own; a request asks for the gate status.
	 */
	@Override
	public void requestStatus() {
		// The request is queued as an activity, so it runs only once the terminal is configured,
		// reachable and no command waits.
		SimpleCommandActivity request = new SimpleCommandActivity(this);
		request.addConfigurator(new GateStatusGetter(this, request));
		addActivity(request);
	}

	@Override
	public void getTransactions() {
		addActivity(new BatchTransactionRetriever(this, true, false));
		// The pending flag is cleared as soon as the retriever is queued, not when it finishes.
		setHasTransactions(false);
	}

	@Override
	protected void syncDateTime(boolean force) {
		// not while a command waits for its reply, which the date would take the place of; the
		// configuration sets the date itself
		if (isUnconfigured() || !queue.isEmpty()) return;
		// The date command is sent at once through send rather than queued as an activity; the
		// need flag is then cleared.
		enqueDateTimeCommand();
		setNeedSyncTime(false);
	}

	@Override
	protected boolean isStatusDisaligned() {
		// Never reports a misalignment.
		return false;
	}

	@Override
	protected void alignStatus() {
		// Aligning the status means asking the gate status again.
		requestStatus();
	}

	@Override
	protected ConfigurationHandler getSpecificConfigurationHandler() {
		return configurator;
	}

	/**
	 * Each pass reads the lines received, checks the command waiting for a reply and, once
	 * configured, runs the periodical processes and the current activity.
	 */
	@Override
	protected boolean performPeriodicalControls() {
		// Returns false on every path.
		if (!started) return false;
		// Receiving first lets a reply that arrived since the last pass end the wait before
		// checkReply could resend.
		receive();
		checkReply();
		// Nothing more runs while unconfigured or while a command waits for its reply.
		if (isUnconfigured() || !queue.isEmpty()) return false;
		for (int i = 0; i < processes.length; i++) {
			try {
				// Each process runs in its own try, so one failing process does not keep the
				// others from running.
				processes[i].process();
			} catch (Throwable t) {
				error(t);
			}
		}
		// The current activity advances only while the terminal is reachable.
		if (!isCommunicationFailure()) activity.performActivity();
		return false;
	}

	@Override
	protected void onConfigurationComplete() {
		super.onConfigurationComplete();
		// Records the completion time for getConfigurationTime.
		configurationTime = System.currentTimeMillis();
	}

	/**
	 * The periodical processes, one a line.
	 */
	public final String getScheduleReport() {
		StringBuilder report = new StringBuilder();
		// One line per process, each ended by TextUtils.getCRLF, from the process's toString.
		for (int i = 0; i < processes.length; i++) report.append(processes[i]).append(TextUtils.getCRLF());
		return report.toString();
	}

	public final boolean isThreaded() {
		return settings.isThreadPoolEnabled();
	}

	// ----------------------------------------------------------------------------------------------
	//                                           activities
	// ----------------------------------------------------------------------------------------------

	public final boolean addActivity(MessageActivity activity) {
		// Returns whether the activity manager accepted the activity.
		return this.activity.addActivity(activity);
	}

	public final boolean isActivityComplete() {
		return activity.isActivityComplete();
	}

	public final String dumpActivities() {
		return activity.dumpActivities(0);
	}

	/**
	 * Sends the configuration again from its first step.
	 */
	public final void sendConfiguration() {
		// The configurator is reset only when the terminal was already unconfigured; from a
		// configured state the first call just sets the flag.
		if (isUnconfigured()) configurator.resetConfiguration();
		setUnconfigured(true);
	}

	public final void resetConfiguration() {
		// Ends the current activity and empties the cache before restarting the configuration.
		activity.terminateActivity();
		cache.clear();
		sendConfiguration();
	}

	public final void setConfigurationSuccess() {
		configurationTime = System.currentTimeMillis();
		report("CONFIGURATION SUCCESS.");
	}

	public final String getConfigurationTime() {
		// Zero or less means no configuration has completed yet.
		return configurationTime <= 0 ? "NEVER" : TextUtils.getDateTime(configurationTime);
	}

	public final void notifyRequestedReset() {
		resetParser.notifyRequestedReset();
	}

	public final void enqueDateTimeCommand() {
		// Built with a null first argument and sent at once, not queued as an activity.
		send(TraxCommand.dateTime(null, this));
	}

	/**
	 * Asks the terminal for its free space, which the reply sets.
	 */
	public final void requestSpace() {
		// The Space configurator handles the reply and sets the value through setSpace.
		SimpleCommandActivity request = new SimpleCommandActivity(this);
		request.addConfigurator(new Space(this, request));
		addActivity(request);
	}

	public final void setSpace(int space) {
		this.space = space;
		debug("SPACE: " + space);
	}

	public final int getSpace() {
		return space;
	}

	/**
	 * The period of the free space request: that of the UDP or TCP link.
	 */
	public final long getSpaceSettings() {
		// TCP terminals use the TCP period, all others the UDP one.
		return getTraxDeviceBean().isTcpProtocol() ? settings.getTcpSpaceSettings() : settings.getUdpSpaceSettings();
	}

	// ----------------------------------------------------------------------------------------------
	//                                      remote commands
	// ----------------------------------------------------------------------------------------------

	public final void reboot() {
		SimpleCommandActivity reboot = new SimpleCommandActivity(this);
		// Queued as an activity, so the reboot goes out only when the terminal is configured,
		// reachable and idle.
		reboot.addCommand("#" + TraxProtocol.getRebootCommand(false));
		addActivity(reboot);
	}

	public final boolean resetMemory() {
		SimpleCommandActivity reset = new SimpleCommandActivity(this);
		reset.addCommand(TraxProtocol.getResetMemory());
		// Returns whether the reset activity was accepted.
		return addActivity(reset);
	}

	public final void clearCache() {
		// Cleared and then saved, so the stored copy is emptied too.
		cache.clear();
		saveCache();
	}

	public final void saveCache() {
		cache.save();
	}

	public final String dumpCache() {
		return cache.dump();
	}

	public final void dumpTrace() {
		// The file name joins the base directory and the id: base TRX and id 5 give TRX-5.trace.
		dumpTrace(getTraxBaseDir() + "-" + getId() + ".trace");
	}

	/**
	 * Writes the protocol trace of the terminal to the file.
	 */
	public final void dumpTrace(String fileName) {
		try {
			// The writer is closed in finally even when writing an entry fails; an IOException is
			// logged, not thrown.
			java.io.PrintWriter out = new java.io.PrintWriter(new java.io.FileWriter(fileName));
			try {
				for (Iterator i = getProtocolTrace().iterator(); i.hasNext();) out.println(i.next());
			} finally {
				out.close();
			}
		} catch (IOException e) {
			error(e);
		}
	}

	public final void collectData() {
		// Same as getTransactions, which also clears the pending flag.
		getTransactions();
	}

	public final void getBatchTransactions() {
		// Unlike getTransactions, this leaves the pending transactions flag as it is.
		addActivity(new BatchTransactionRetriever(this, true, false));
	}

	/**
	 * Every transaction file of the terminal, the old ones too.
	 */
	public final void getAllBatchTransactions() {
		addActivity(new BatchTransactionRetriever(this, true, true));
	}

	public final void sendBiometricTemplates() {
		addActivity(new MassiveBiometricTemplateSender(this, true));
	}

	public final void forceBiometricTemplates() {
		// The template filter is set to null before the sender is queued, which is what sets this
		// apart from sendBiometricTemplates.
		cache.setTemplateFilter(null);
		sendBiometricTemplates();
	}

	/**
	 * The procedures held by the terminal, as the cache knows them.
	 */
	public final Collection getProcList() {
		// A new list copied from the cache; a null procedure array gives an empty list.
		List list = new ArrayList();
		String[] procedures = cache.getProcedures();
		for (int i = 0; procedures != null && i < procedures.length; i++) list.add(procedures[i]);
		return list;
	}

	public final ExtFile deleteProc(ExtFile file) {
		SimpleCommandActivity delete = new SimpleCommandActivity(this);
		delete.addCommand("DEL " + file.getName());
		// The cache entry is removed only when the delete activity was accepted; null tells the
		// caller it was refused.
		if (!addActivity(delete)) return null;
		cache.remove(file.getName());
		return file;
	}

	public final Collection deleteProcs() {
		// Every cached name is removed from the cache as its DEL is added, and the list of names
		// is returned whether or not the activity is accepted.
		Collection list = getProcList();
		SimpleCommandActivity delete = new SimpleCommandActivity(this);
		for (Iterator i = list.iterator(); i.hasNext();) {
			String name = (String) i.next();
			delete.addCommand("DEL " + name);
			cache.remove(name);
		}
		addActivity(delete);
		return list;
	}

	/**
	 * The procedures are sent with the next configuration.
	 */
	public final void setProc(DataFile[] files) {
		// Forgetting the files in the cache before restarting the configuration lets it send them
		// again.
		for (int i = 0; files != null && i < files.length; i++) cache.remove(files[i].getName());
		sendConfiguration();
	}

	/**
	 * A new firmware, sent with the next configuration; null asks for the current one again.
	 */
	public final boolean download(byte[] data) {
		// Always returns true; the firmware itself goes out during the configuration this
		// triggers.
		release.setData(data);
		sendConfiguration();
		return true;
	}

	public final byte[] getFirmware() {
		return release.getData();
	}

	public final String getFirmwareFileName() {
		// The setting key carries the base directory; by default the file is the base directory
		// followed by .bin.
		return settings.get("firmware.file." + getTraxBaseDir(), getTraxBaseDir() + ".bin");
	}

	public final boolean isSendFirmwareOnConfiguration() {
		// Firmware is part of the configuration exactly while release data is held.
		return release.getData() != null;
	}

	public final void setFwVersion(String version) {
		release.setFwVersion(version);
	}

	@Override
	public final String getFwVersion() {
		return release.getFwVersion();
	}

	public final boolean isRunningBootLoader() {
		return release.isRunningBootLoader();
	}

	public final void setShVersion(String version) {
		shell.setShVersion(version);
	}

	public final String getShVersion() {
		return shell.getShVersion();
	}

	public boolean eraseShellExtension() {
		SimpleCommandActivity erase = new SimpleCommandActivity(this);
		erase.addCommand(getShellExtEraseCommand());
		return addActivity(erase);
	}

	public final LogEntrySet getSelectTiming() {
		// Copied under the lock so callers can read the copy without holding it.
		synchronized (selectTiming) {
			LogEntrySet copy = new LogEntrySet();
			copy.addAll(selectTiming);
			return copy;
		}
	}

	public final void setSelectTiming(String table, String timing) {
		synchronized (selectTiming) {
			// Each entry is stamped with the current time; the oldest entries are dropped to keep
			// at most 100.
			selectTiming.add(TextUtils.getDateTime(System.currentTimeMillis()) + " " + table + ": " + timing);
			while (selectTiming.size() > 100) selectTiming.remove(0);
		}
	}

	public final boolean isDownloadLegacyTransactionFiles() {
		return settings.isDownloadLegacyTransactionFiles(getTraxBaseDir());
	}

	public final boolean isRemoveLegacyTransactionFiles() {
		return settings.isRemoveLegacyTransactionFiles();
	}

	// gate commands: the GS code, then the status the terminal reports

	private void sendGateCommand(String code) {
		SimpleCommandActivity command = new SimpleCommandActivity(this);
		// The gate command and the status reader go in one activity, so the status is read after
		// the command.
		command.addCommand("GS " + code);
		command.addConfigurator(new GateStatusGetter(this, command));
		addActivity(command);
	}

	public final void setLock() {
		sendGateCommand("03");
	}

	public final void setOpen() {
		sendGateCommand("06");
	}

	public final void setEmergency() {
		sendGateCommand("07");
	}

	public final void setNormalModality() {
		sendGateCommand("08");
	}

	public final void setGateControlOff() {
		sendGateCommand("14");
	}

	public final void openEntryOneShot() {
		sendGateCommand("15");
	}

	public final void openExitOneShot() {
		sendGateCommand("16");
	}

	public final void setModality01() {
		sendGateCommand("01");
	}

	public final void setModality02() {
		sendGateCommand("02");
	}

	public final void setModality03() {
		sendGateCommand("04");
	}

	public final void setModality04() {
		sendGateCommand("05");
	}

	/**
	 * A gate status reported by the terminal: 3 locked, 6 open, 7 emergency, 8 normal, 14 no
	 * gate control.
	 */
	public final void setStatusChanged(int status, boolean enabled) {
		// Status 8 clears the lock, open and emergency bits whatever enabled says; unknown
		// statuses only log.
		switch (status) {
			case 3: setBitModality(enabled, TraxStatus.LOCK); break;
			case 6: setBitModality(enabled, TraxStatus.OPEN); break;
			case 7: setBitModality(enabled, TraxStatus.EMERGENCY); break;
			case 8:
				setBitModality(false, TraxStatus.LOCK);
				setBitModality(false, TraxStatus.OPEN);
				setBitModality(false, TraxStatus.EMERGENCY);
				break;
			case 14: setBitModality(enabled, TraxStatus.NO_GATE_CONTROL); break;
			default: debug("GATE STATUS " + status + " (" + enabled + ") CHANGES NO BIT.");
		}
	}

	/**
	 * Sets a status bit of the gate with the alarm it raises.
	 */
	public final void setBitModality(boolean value, int bit) {
		// The notifier is called only when the bit changes, with the alarm code that belongs to
		// the bit.
		if (getStatus().getBit(bit) != value) {
			getStatusNotifier().genericSetter((byte) bit, value, getAlarmCodeFromStatusBit((byte) bit));
		}
	}

	/**
	 * The transit bit of a granted or denied transaction, when the bean asks to send it; true
	 * when it changed.
	 */
	public final boolean setTransitBit(boolean granted, boolean value) {
		// The bean chooses whether granted or denied transits are reported at all.
		boolean send = granted ? getTraxDeviceBean().isSendTransitGranted() : getTraxDeviceBean().isSendTransitDenied();
		int bit = granted ? TraxStatus.TRANSIT_GRANTED : TraxStatus.TRANSIT_DENIED;
		// Returns false without notifying when reporting is off or the bit already holds the
		// value.
		if (!send || getStatus().getBit(bit) == value) return false;
		// Granted and denied transits raise different alarm codes.
		getStatusNotifier().genericSetter((byte) bit, value, (short) (granted ? 0xD9 : 0x31));
		return true;
	}

	public final void setBatteryPower(boolean value) {
		// Notifies only when the battery power state changes.
		if (getTraxStatus().isBatteryPower() != value) {
			getStatusNotifier().genericSetter(TraxStatus.BATTERY_POWER, value, getAlarmCodeFromStatusBit(TraxStatus.BATTERY_POWER));
		}
	}

	/**
	 * The input with the number, from 1.
	 */
	public final IRemote getInput(int number) {
		FieldInput[] inputs = getIOManager().getInput();
		// Numbers start at 1: number 1 gives inputs[0]; zero, a number above the count, or no
		// inputs give null.
		return inputs == null || number < 1 || number > inputs.length ? null : inputs[number - 1];
	}

	// ----------------------------------------------------------------------------------------------
	//                                      configuration lock
	// ----------------------------------------------------------------------------------------------

	/**
	 * With address lock on, only a limited number of the terminals of one ip (of all of them with
	 * the full lock) are configured at a time.
	 */
	public final boolean lockAcquire() {
		// With the lock disabled every terminal may configure at once.
		if (!settings.isAddressLockEnabled()) return true;
		// The full lock shares one key among all terminals; otherwise terminals with the same ip
		// share a key.
		String key = settings.isAddressLockFull() ? "*" : ip();
		synchronized (LOCKS) {
			List holders = (List) LOCKS.get(key);
			// The holder list of a key is created on first use.
			if (holders == null) LOCKS.put(key, holders = new LinkedList());
			Integer id = new Integer(getId());
			// A terminal already holding the lock gets it again, so repeated calls do not use up
			// places.
			if (holders.contains(id)) return true;
			// At least one place is allowed even when the size setting is zero or negative; with
			// size 2 a third terminal gets false until one releases.
			if (holders.size() >= Math.max(1, settings.getAddressLockSize())) return false;
			holders.add(id);
			return true;
		}
	}

	public final boolean lockRelease() {
		synchronized (LOCKS) {
			// The id is removed from the list of every key, so release works whatever key was used
			// to acquire; it always returns true.
			for (Iterator i = LOCKS.values().iterator(); i.hasNext();) ((List) i.next()).remove(new Integer(getId()));
		}
		return true;
	}

	// ----------------------------------------------------------------------------------------------
	//                                       transactions
	// ----------------------------------------------------------------------------------------------

	/**
	 * The command that brings the file of the terminal to the processor: over FTP when enabled,
	 * otherwise with the TYPE command.
	 */
	public final Configurator getTypeCommand(String fileName, TraxTextFileProcessor processor) {
		// Without FTP the TYPE command reads the file over the link; with FTP the threaded variant
		// is used when the thread pool is enabled.
		if (!isFtpEnabled()) return new TypeCommand(this, fileName, processor);
		return isThreaded() ? new ThreadedFtpTypeCommand(this, fileName, processor, false, null) : new FtpTypeCommand(this, fileName, processor, false, null);
	}

	/**
	 * Checks the transactions with the manager and saves them; false when one could not be
	 * saved, so the file is read again.
	 */
	public final boolean handleTransactions(LinkedList list, IBatchTransactionManager handler) {
		Transaction[] array = (Transaction[]) list.toArray(new Transaction[list.size()]);
		// The manager may return null, in which case nothing is saved and true is returned.
		array = handler.checkTransactions(array);
		try {
			for (int i = 0; array != null && i < array.length; i++) {
				// Null entries are skipped; the first failing put stops the loop, with the earlier
				// transactions already saved.
				if (array[i] != null) Database.get().transaction().put(array[i]);
			}
			return true;
		} catch (Throwable t) {
			error(t);
			return false;
		}
	}

	public final boolean handleTransactions(LinkedList list, ITransactionManager handler) {
		// The handler must also implement IBatchTransactionManager, as it is cast to that type.
		return handleTransactions(list, (IBatchTransactionManager) handler);
	}

	public final boolean isBatchTransactionOptimized() {
		return settings.isBatchTransactionOptimized();
	}

	public final boolean isExtendedTransactions() {
		// Without the setting, extended transactions follow the terminal type.
		return settings.get("transactions.extended", getTraxDeviceBean().getTraxLikeType().isUltraxLike());
	}

	public final boolean isMillisCheckRequired() {
		return settings.isMillisCheckRequired();
	}

	/**
	 * The cached card format record of the primary or the secondary format; its key is the format
	 * id the terminal was configured with.
	 */
	public final CachedRecord getCardFormat(boolean primary) {
		// The same two records are returned on every call.
		return primary ? primaryFormat : secondaryFormat;
	}

	public final Swipe getSwipe(String code, boolean entry) {
		// The swipe carries the format id of the bean.
		return new Swipe(code, entry, getTraxDeviceBean().getFormatId());
	}

	public int getMaxReasonLength() {
		return 4;
	}

	public final int getCardCodeCyphers() {
		// Read from property 11, 10 when the property is missing or unreadable.
		return getValueByTag("11", 10, false);
	}

	/**
	 * The text cut or padded with spaces to the length.
	 */
	public final String getString(String text, int length) {
		// Null counts as empty; after padding the substring makes the result exactly length
		// characters long, cutting longer text.
		return TextUtils.addChars(text == null ? "" : text, length, false, ' ').substring(0, length);
	}

	public final int getMaxDisplayMessageLength() {
		// Lines times line size, e.g. 2 lines of 20 characters give 40.
		return settings.getDisplayLineCount() * settings.getDisplayLineSize();
	}

	public final String getRealTimeScreen(String screen) {
		String text = screen == null ? "" : screen;
		// A null screen is treated as empty; a longer one is cut to that maximum before it goes to
		// protocol.display.
		if (text.length() > getMaxDisplayMessageLength()) text = text.substring(0, getMaxDisplayMessageLength());
		return protocol.display(text);
	}

	public final String getRealTimeScreen(TransactionResult result) {
		return getRealTimeScreen(result.getScreen().getString());
	}

	// external server of the real time transactions

	public final boolean isExternalServerEnabled() {
		return getTraxDeviceBean().isExternalServerEnabled();
	}

	public final boolean isExternalServerPerformLocalControl() {
		return settings.get("external.server.local.control", true);
	}

	public final boolean isExternalServerSendOnAccessGranted() {
		return settings.get("external.server.send.on.granted", true);
	}

	public final boolean isExternalServerSendOnAccessDenied() {
		return settings.get("external.server.send.on.denied", false);
	}

	public final boolean isExternalServerSendIds() {
		return settings.get("external.server.send.ids", false);
	}

	public final boolean isExternalServerTest() {
		return settings.get("external.server.test", false);
	}

	public final boolean isExternalUrlSendUserInfo() {
		return settings.get("external.server.send.user.info", false);
	}

	public final int getExternalServerTimeout() {
		return settings.get("external.server.timeout", 3000);
	}

	public final int getExternalServerMaxLen() {
		return settings.get("external.server.max.len", 4096);
	}

	public final int getExternalServerMaxConnectionsPerHost() {
		return settings.get("external.server.max.connections.per.host", 2);
	}

	public final int getExternalServerMaxTotalConnections() {
		return settings.get("external.server.max.connections", 20);
	}

	/**
	 * The url of the external server (of the terminals, else the global one) followed by the
	 * request.
	 */
	public final String getExternalUrl(TransactionRequest request) {
		// The base url is read by the net device id of the bean.
		String url = HttpRequestProperties.readExternalUrl(getBean().getNetDeviceId());
		try {
			return url + request.getUrlMessage();
		} catch (java.io.UnsupportedEncodingException e) {
			// When the request cannot be encoded, only the base url is returned.
			error(e);
			return url;
		}
	}

	public final String getExternalTag(String normal) {
		return settings.get("external.server.tag", normal);
	}

	public final boolean isExternalCodeComplete(boolean normal) {
		return settings.get("external.server.code.complete", normal);
	}

	public final boolean isEnquiryServerEnabled() {
		return settings.get("enquiry.server.enabled", false);
	}

	public final int getEnquiryServerTimeout() {
		return settings.get("enquiry.server.timeout", 3000);
	}

	public final boolean isModemMaster() {
		// Only a modem terminal with slave management enabled is a modem master.
		return isModemLink() && getTraxDeviceBean().isSlaveManagementEnabled();
	}

	// jpeg images of the transactions

	public final boolean isJpegDownloadEnabled() {
		return settings.get("jpeg.download.enabled", false);
	}

	public final boolean isJpegDirectDownload() {
		return settings.get("jpeg.download.direct", true);
	}

	public final int getJpegMaxSize() {
		return settings.get("jpeg.max.size", 256 * 1024);
	}

	public final boolean isJpegRemoteFileDelete() {
		return settings.get("jpeg.remote.delete", true);
	}

	public final boolean isJpegLocalFileDelete() {
		return settings.get("jpeg.local.delete", true);
	}

	/**
	 * An image that is not a JPEG (no FF D8 start) or is larger than allowed.
	 */
	public final boolean isAnomaly(JpegFile file) {
		byte[] data = file.getFile();
		// With the default limit of 256 KiB, an image of 300 KiB is an anomaly even when it starts
		// with FF D8.
		return data == null || data.length < 2 || data[0] != (byte) 0xFF || data[1] != (byte) 0xD8 || data.length > getJpegMaxSize();
	}

	// ----------------------------------------------------------------------------------------------
	//                                          tables
	// ----------------------------------------------------------------------------------------------

	public final TraxTables getTables() {
		// Built once on first request and kept afterwards.
		if (tables == null) tables = new TraxTables(this);
		return tables;
	}

	public ITraxTable getNewReasonTable() {
		return new LimitedReasonTraxTable(this);
	}

	public final boolean isSapEnabled() {
		return getTraxDeviceBean().isSapTerminal();
	}

	public int getMaxRecords(int type) {
		return getMaxRecords(type, 10000);
	}

	protected final int getMaxRecords(int type, int normal) {
		// The setting key carries the table type: type 3 reads table.max.records.3.
		return settings.get("table.max.records." + type, normal);
	}

	public boolean isExtendedPacketSize() {
		return false;
	}

	public final boolean isTableExtended(ITraxTable table) {
		return table.isTableExtended();
	}

	public final boolean isOptimizeRecordModify() {
		return settings.get("table.optimize.record.modify", true);
	}

	public final boolean isTableSingleLine() {
		return settings.isTableSingleLine();
	}

	public final boolean isTableSendInterruptable() {
		return getTraxDeviceBean().isTableSendInterruptable();
	}

	public final boolean isTableTransfertThreaded() {
		return isThreaded();
	}

	public final boolean isSendAccessControlTables() {
		return getTraxDeviceBean().isSendAccessControlTables();
	}

	public final boolean isSendTablesOnConfiguration() {
		return getTraxDeviceBean().isSendTablesOnConfiguration();
	}

	public final boolean isSendUserTables() {
		return getTraxDeviceBean().isSendUserTables();
	}

	public final boolean isUserFilterEnabled() {
		return settings.get("table.user.filter.enabled", true);
	}

	public final boolean isSynchronizerRunning(int table) {
		return synchronizer.isRunning(table);
	}

	public final void setSynchronizerStatus(int table, int status) {
		synchronizer.setStatus(table, status);
	}

	/**
	 * Modifies wait while the terminal is being configured or is unreachable.
	 */
	public final boolean isMasterRunning() {
		// False while unconfigured or in communication failure.
		return !isUnconfigured() && !isCommunicationFailure();
	}

	/** Record commands: RA adds a record, RD deletes the record with the key, RM modifies one. */
	public final String getRA(ITraxTable table, String record) {
		return "RA " + table.getName() + " " + record;
	}

	public final String getRA(String file, String record, String options) {
		// Empty options add nothing, so no trailing space is sent.
		return "RA " + file + " " + record + (TextUtils.isEmpty(options) ? "" : " " + options);
	}

	public final String getRD(ITraxTable table, String record) {
		// RD sends only the key that the table extracts from the record.
		return "RD " + table.getName() + " " + table.getKey(record);
	}

	public final String getRD(String file, String key) {
		return "RD " + file + " " + key;
	}

	public final String getRM(ITraxTable table, String record) {
		return "RM " + table.getName() + " " + record;
	}

	public final String getRM(String file, String value, String name, String ext) {
		// The file gets the extension and the field is assigned: RM, file USERS, ext CFG, name
		// NAME and value 5 give RM USERS.CFG NAME=5.
		return "RM " + file + "." + ext + " " + name + "=" + value;
	}

	/**
	 * The terminal password, property 89.
	 */
	public final String getPassword() throws InvalidParametersException {
		TraxValue value = TraxValue.getByTag(getProperties(), "89");
		// A terminal without property 89 has no password, and the caller gets an exception.
		if (value == null) throw new InvalidParametersException("NO PASSWORD PROPERTY (89) FOR " + this);
		return value.getString(false);
	}

	// ----------------------------------------------------------------------------------------------
	//                                            ftp
	// ----------------------------------------------------------------------------------------------

	public final boolean isFtpEnabled() {
		return getTraxDeviceBean().isFtpEnabled();
	}

	public final int getFtpMaxRetries() {
		return settings.get("ftp.max.retries", 3);
	}

	public final int getFtpWaitOnError() {
		return settings.get("ftp.wait.on.error", 1000);
	}

	public final boolean isFtpZipTables() {
		return settings.get("ftp.zip.tables", false);
	}

	public final boolean isFtpTemplates() {
		return settings.get("ftp.templates", true);
	}

	public final boolean isFtpZipTemplates() {
		return settings.get("ftp.zip.templates", false);
	}

	public final boolean isFtpTypeLocalFileDelete() {
		return settings.get("ftp.type.local.delete", true);
	}

	public int getFtpBlockTimeout() {
		return settings.get("ftp.timeout.block", 20000);
	}

	public final Debugger getFtpDebugger() {
		return getLogDebugger();
	}

	/**
	 * The system type of the terminal's FTP listings.
	 */
	public final String getFtpParser() {
		return settings.get("ftp.parser", "WINDOWS");
	}

	// ----------------------------------------------------------------------------------------------
	//                                  terminal type features
	// ----------------------------------------------------------------------------------------------

	public boolean isTamperSupported() {
		return false;
	}

	public int getTamperPosition() {
		return 0;
	}

	public boolean isExtendedBattery() {
		return false;
	}

	public boolean isFastResetSupported() {
		return getTraxDeviceBean().getTraxLikeType().isUltraxLike();
	}

	public boolean isFingerDeleteSupported() {
		return false;
	}

	public boolean isLanguageFileSupported() {
		return getTraxDeviceBean().getTraxLikeType().isUltraxLike();
	}

	protected boolean isWaitForReset() {
		return settings.isWaitForReset();
	}

	public int getMinResetWaitState() {
		return isWaitForReset() ? 2000 : 0;
	}

	public int getResetWaitState() {
		return getMinResetWaitState();
	}

	public final boolean isMasterForced() {
		// Either the bean or the global middleware setting forces it.
		return getTraxDeviceBean().isMasterForced() || TmcSettings.isConnectionMasterForced();
	}

	/**
	 * The host the terminal is to send to.
	 */
	public final String getMasterIp() {
		String ip = getTraxDeviceBean().getMasterIp();
		// An empty master ip in the bean falls back to the node server host.
		return TextUtils.isEmpty(ip) ? TraxUtils.getNodeServerHost() : ip;
	}

	public final String shell(String key, String normal) {
		// Shell settings share the shell. prefix.
		return settings.get("shell." + key, normal);
	}

	public final int getBank() {
		return getTraxDeviceBean().getTraxLikeType().getBank();
	}

	public boolean isShellExtToActivate() {
		return false;
	}

	public boolean isCheckShellExtOnConfiguration() {
		return false;
	}

	public final boolean isSendShellExtOnConfiguration() {
		return getTraxDeviceBean().isSendShellExtOnConfiguration();
	}

	public final boolean isShellExtSendOnVersionMatch() {
		return TextUtils.getBoolean(shell("send.on.version.match", "false"));
	}

	protected String getDefaultShellExtFileName() {
		// SH, the base directory and the .xbh extension.
		return "SH" + getTraxBaseDir() + ".xbh";
	}

	public String getShellExtFileName() {
		// Both the name and the version settings carry the base directory, so each terminal type
		// can have its own.
		return shell("file.name." + getTraxBaseDir(), getDefaultShellExtFileName());
	}

	public String getShellExtFileVersion() {
		return shell("file.version." + getTraxBaseDir(), "1.00");
	}

	public final String getShellExtEraseCommand() {
		return shell("erase.command", "ERASE SHELLEXT");
	}

	public final String getShellExtEraseReply() {
		return shell("erase.reply", "ERASE SHELLEXT");
	}

	public final boolean isSendBiometricTemplates() {
		// Templates go with the configuration only for finger terminals, and only while the
		// setting allows it.
		return isFinger() && settings.get("finger.send.on.configuration", true);
	}

	public final boolean isUserCodsDeleterEnabled() {
		return settings.isUserCodsDeleterEnabled(ip());
	}

	public final boolean isUserCodsDeleterLegacy() {
		// Without finger delete support, the legacy deleter is the default.
		return settings.isUserCodsDeleterLegacy(ip(), !isFingerDeleteSupported());
	}

	public final int getMaxTemplates() {
		return settings.getMaxTemplates(ip());
	}

	public final int getMaxDeletedTemplates() {
		return settings.getMaxDeletedTemplates(ip());
	}

	public final FingerFormatter getFingerFormatter(ChooserTemplateSelectionLogic templates) {
		return new TraxFingerFormatter(this, templates);
	}

	public final boolean isSendingTemplates() {
		return sendingTemplates;
	}

	public final void setSendingTemplates(boolean sending) {
		sendingTemplates = sending;
	}

	// watchdog

	public final PeriodicalTimerSettings getWatchdogSettings() {
		// Built anew on each call from the tick setting, 60000 ms by default.
		return new PeriodicalTimerSettings(0, 0, 0, (long) settings.get("watchdog.tick", 60 * 1000));
	}

	public final int getWatchdogTicks() {
		return settings.get("watchdog.ticks", 5);
	}

	public final boolean isWatchdogRestart() {
		return settings.get("watchdog.restart", false);
	}

	// ----------------------------------------------------------------------------------------------
	//                                        dhcp terminal
	// ----------------------------------------------------------------------------------------------

	public final int getTcpChannel() {
		return settings.get("tcp.channel.id", TCP_CHANNEL);
	}

	public final int getTcpPort() {
		return getBean().getPort();
	}

	public final boolean isAddressResolved() {
		return getResolvedIpAddress() != null;
	}

	/**
	 * A terminal known by its mac waits until the middleware has seen it.
	 */
	public final boolean mustWaitForAddressResolution() {
		// Only a terminal known by its mac waits, and only until the resolver has an address for
		// it.
		return AddressResolver.isMac(ip()) && !isAddressResolved();
	}

	public final String getResolvedIpAddress() {
		// A plain ip is returned as is.
		if (!AddressResolver.isMac(ip())) return ip();
		// Null when the stream channel settings are not available yet or the mac has no resolved
		// address.
		if (StreamChannelFactory.getSettings() == null) return null;
		AddressResolver.CompleteAddress address = StreamChannelFactory.getSettings().getResolver().get(ip());
		return address != null && address.isResolved() ? address.remoteIp : null;
	}

	public final Debugger getTcpDebugger() {
		return getLogDebugger();
	}

	public final boolean isWaitOnOpenSuccess() {
		return false;
	}

	public final boolean isWaitOnInit() {
		return false;
	}

	public final boolean isAutoCloseOnIOError() {
		return true;
	}

	public final String getLocalIpAddress() {
		return TmcSettings.getNodeServerHost();
	}

	public final int getLocalPort() {
		return 0;
	}

	public final int getMaxComunicationTimeout() {
		return settings.get("tcp.max.communication.timeout", 30000);
	}

	public final boolean isRegister() {
		return false;
	}

	public final void waitForData(int waitTime) {
		ThreadUtils.suspend(waitTime);
	}

	// ----------------------------------------------------------------------------------------------
	//                                       biometric gate
	// ----------------------------------------------------------------------------------------------

	public final boolean isFinger() {
		// A finger terminal is one whose bean has more than zero fingers.
		return getTraxDeviceBean().getNoFinger() > 0;
	}

	public final boolean isDropZeroTransaction(int gateId) {
		return settings.isZeroCodeMatcherEnabled();
	}

	public final byte[] getTemplateType() {
		// The setting is narrowed to a single byte.
		return new byte[] {(byte) settings.get("finger.template.type", 1)};
	}

	public final byte[] getBioTechnology() {
		return new byte[] {(byte) settings.get("finger.bio.technology", 1)};
	}

	public final int[] getSupportedTemplateSizes() {
		return new int[] {settings.get("finger.template.size", 384)};
	}

	public final int getMaxTemplatesPerRecord() {
		// The number of fingers of the bean is the per-record template limit.
		return getTraxDeviceBean().getNoFinger();
	}

	public final boolean isSendTemplatesOnNoFinger() {
		return false;
	}

	public final CardFormatHelper getCardFormatHelper() {
		return new CardFormatHelper();
	}
}
