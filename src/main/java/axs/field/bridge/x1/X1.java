/*
 * Drives an X1 field terminal: it turns queued messages and the output of several synchronizers
 * into protocol commands, sends them with retry and ACK/NACK handling, and parses the replies.
 * Command replies are split on their first token; GETPAR answers go into a parameter cache that
 * later feeds firmware, MAC, crypto and table-versioning decisions. The device configuration is
 * built as SETPAR sections from the device bean and split into several messages when one would be
 * too long. Firmware and files go out over TTY or FTP, and memory or log dumps come back over FTP
 * into a local zip. Shared flags link these paths: the token, the pending table and bio resets,
 * the download-in-progress flag and the connected state.
 */
package axs.field.bridge.x1;

import axs.Version;
import axs.db.CardFormat;
import axs.db.store.DbUtils;
import axs.db.types.DecodingReaderConfiguration;
import axs.db.types.SerialPortReaderConfigurator;
import axs.db.types.SerialPrinterConfiguration;
import axs.field.bridge.BioGateLegacyDevice;
import axs.field.bridge.BridgeUtils;
import axs.field.bridge.CardFormatHandler;
import axs.field.bridge.EnquiryFormatter;
import axs.field.bridge.MessageWithReply;
import axs.field.bridge.ReplyCommand;
import axs.field.bridge.RunnableCommand;
import axs.field.bridge.StringCommandMessage;
import axs.field.bridge.TextFormatter;
import axs.field.bridge.WaitReply;
import axs.field.bridge.cantor.protocol.messages.StatusCntMsg;
import axs.field.bridge.cantor.protocol.messages.TTY1EnquiryParameters;
import axs.field.bridge.chorus.AuthorizedTransactionHandler;
import axs.field.bridge.chorus.ChorusLike;
import axs.field.bridge.chorus.ChorusLikeSettings;
import axs.field.bridge.chorus.EthChorus;
import axs.field.bridge.chorus.protocol.EthChorusProtocol;
import axs.field.bridge.chorus.protocol.messages.CommandMsg;
import axs.field.bridge.http.HttpBridgeService;
import axs.field.bridge.http.HttpDevice;
import axs.field.bridge.http.URLManagerCreator;
import axs.field.bridge.legacy.ChannelBasedProtocol;
import axs.field.bridge.legacy.ExtendedConfigurationHandler;
import axs.field.bridge.legacy.JobSynchronizer;
import axs.field.bridge.legacy.LegacyGateLogicUtils;
import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.legacy.LegacyProtocol;
import axs.field.bridge.legacy.StatusAlarms;
import axs.field.bridge.legacy.StatusLogicUtils;
import axs.field.bridge.legacy.Synchronizer;
import axs.field.bridge.legacy.SynchronizerArray;
import axs.field.bridge.legacy.ThreadHelper;
import axs.field.bridge.legacy.ThreadHelperPool;
import axs.field.bridge.tmc.connector.AddressResolver;
import axs.field.bridge.tty1.GenericTty1Msg;
import axs.field.bridge.tty1.TTY1Utils;
import axs.field.bridge.x1.ConfigurationFile.Parameter;
import axs.field.bridge.x1.ConfigurationFile.Section;
import axs.field.bridge.x1.ConfigurationFile.Values;
import axs.field.bridge.x1.files.BaseFile;
import axs.field.bridge.x1.files.ByteDataFile;
import axs.field.bridge.x1.http.X1BatchUrlManager;
import axs.field.bridge.x1.http.X1KeepAliveUrlManager;
import axs.field.bridge.x1.http.X1OnlineUrlManager;
import axs.field.bridge.x1.tables.GateIdGetter;
import axs.field.bridge.x1.tables.TableUtils;
import axs.field.bridge.x1.tables.TerminalIdGetter;
import axs.field.bridge.x1.tables.VerTable;
import axs.field.daemon.apb.ApbResolver;
import axs.field.objects.physical.FieldInput;
import axs.field.protocol.channel.DhcpUtils;
import axs.interfaces.Debugger;
import axs.interfaces.remote.IORemote;
import axs.interfaces.visible.X1DeviceDebugVisibleCommand;
import axs.interfaces.visible.X1DeviceVisibleCommand;
import axs.object.beans.BiometricConfiguration;
import axs.object.beans.BiometricTemplateBean;
import axs.object.beans.ChorusTerminalSettings;
import axs.object.beans.FtpSettings;
import axs.object.beans.ReaderSettings;
import axs.object.beans.UnlockedGateSettingsVers2;
import axs.object.beans.X1DeviceBean;
import axs.object.beans.X1DeviceGateSettingsVers2;
import axs.object.beans.X1ReaderSettings;
import axs.object.status.X1DeviceStatus;
import axs.util.ArrayUtils;
import axs.util.Base64;
import axs.util.BioAlgoRC4;
import axs.util.BioBeanEnvelope;
import axs.util.BioUtils;
import axs.util.ByteStore;
import axs.util.CardFormatHelper;
import axs.util.DateTime;
import axs.util.ExtDbTypeUtils;
import axs.util.FwChecker;
import axs.util.LegalHourResolver;
import axs.util.MathUtils;
import axs.util.StringType;
import axs.util.StringUtils;
import axs.util.Stringifier;
import axs.util.TextUtils;
import axs.util.Tokenizer;
import axs.util.URLManager;
import axs.util.ZipFile;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import app.util.crypto.PBKDF2;
import axs.util.file.FileUtils;
import axs.util.file.IOUtils;
import axs.util.ftp.FTPFileFilter;
import axs.util.ftp.FtpParameters;
import axs.util.ftp.FtpUtils;
import axs.util.ftp.ProgressInputStream;
import axs.util.ftp.ProgressOutputStream;
import axs.util.ftp.X1FtpTransfertListener;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.message.MessageReceiver;
import axs.util.message.MessageUtils;
import axs.util.net.MacInfo;
import axs.util.parsing.TransactionResult;
import axs.util.properties.AcSettings;
import axs.util.properties.BaseSettings;
import axs.util.properties.IProperties;
import axs.util.time.TimeDelta;
import axs.util.webserver.FinishableUrlManager;
import axs.util.webserver.HttpServer;
import axs.util.webserver.HttpUtils;
import axs.utilities.bundle.WordsForDisplay;
import axs.utilities.synchro.LimitedLock;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.security.InvalidParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.net.ftp.FTPFile;

/**
 * One instance per X1 device. It owns the command queue, the reply parser and the configuration
 * builder, and it also acts as the lookup for terminal, gate, table-version and property values
 * that its collaborators call back into.
 */
public class X1 extends EthChorus implements HttpDevice, MessageReceiver, BioGateLegacyDevice,
X1DeviceVisibleCommand, X1DeviceDebugVisibleCommand, URLManagerCreator, TableVersionSupported, IPropertiesGetter, CardTableHandler, TerminalIdGetter, GateIdGetter, ValueGetter {


	private final CardFormatHelper helper = new CardFormatHelper();

	/**
	 * Inbound messages wait here after enque and are drained on the device thread by
	 * processMessages. Capacity comes from the "queue.max" property, default 1024.
	 */
	private final IQueue queue;

	/**
	 * Static, so a single lock instance is shared by all X1 devices. Each device locks under its
	 * own "address:port" key, and the permit limit comes from the bridge massive-table setting.
	 */
	private static LimitedLock LOCK = new LimitedLock(AcSettings.getBridgeMassiveTableLock());

	/**
	 * Display width in characters. The same value is reported as the line size and as the fill
	 * size.
	 */
	private static final int X1_LINE_SIZE = 21;

	private final JobSynchronizer jobs = new JobSynchronizer(this);

	/**
	 * Table synchronizer. It also provides the bio table, the per-terminal massive senders and
	 * table synchronizers, and the per-table reset used by dropTables.
	 */
	private final X1Synchronizer tables = new X1Synchronizer(this);

	/**
	 * Pending-command synchronizer. It is fed by enqueCommand and sendAuthorizationReply, and it
	 * is reset on every change of communication-failure state.
	 */
	private final CommandSynchronizer commands = new CommandSynchronizer(this) {

		// Commands that may be collapsed. If one of these strings is sent while an identical copy
		// is still queued, the queued copy is removed first.
		private final String[] DROP = {
				"GETPAR [Info] FirmwareVersion",
		};

		// Returns true only when the object equals a DROP entry and an equal entry is already
		// held. For example, a second "GETPAR [Info] FirmwareVersion" while the first is still
		// pending gives true and logs FILTERED COMMAND. Any other command gives false.
		@Override
		public boolean filter(Object object) {
			for (int i = 0; i < DROP.length; ++i) {
				if (DROP[i].equals(object)) {
					boolean result = contains(object);
					if (result) {
						error("FILTERED COMMAND: " + object);
					}
					return result;
				}
			}
			return false;
		}

	};

	private final CacheSetter cacheSetter = new CacheSetter(this);

	/**
	 * Combines all synchronizers so hasCommands and sendNextCommand see them as one. While the
	 * device waits for link completion on synchronize, each override reports nothing to do and
	 * skips synchronize and init, so no commands are produced before the link is ready.
	 */
	private final Synchronizer synchronizers = new SynchronizerArray(this, new Synchronizer[] { commands, cacheSetter, jobs, new IndexingVerifier(this), tables }, true) {
		@Override
		public boolean isSynchonizationNeeded() {
			return X1.this.isWaitingForLinkCompleteOnSynchronize() ? false : super.isSynchonizationNeeded();
		}

		@Override
		public void synchronize() {
			if (!X1.this.isWaitingForLinkCompleteOnSynchronize()) {
				super.synchronize();
			}
		}
		
		@Override
		public void initSynchronizer() {
			if (!X1.this.isWaitingForLinkCompleteOnSynchronize()) {
				super.initSynchronizer();
			}
		}
	};

	/**
	 * Set by resetTables(true) and consumed, together with resetBio, by dropTables(boolean). A
	 * pending full reset takes precedence over a bio-only reset.
	 */
	private boolean resetTables = false;

	/**
	 * Set by clearMemory and consumed by dropTables(boolean), which then resets only the two bio
	 * table synchronizers.
	 */
	private boolean resetBio = false;

	/**
	 * At least one attempt per command, even if the settings give zero or a negative count.
	 */
	private final int maxRetries = Math.max(1, getChorusSettings().getMaxRetries());
	
	/**
	 * When true, every failed attempt is logged as an error and may raise the command error.
	 * Otherwise only debug mode or the final attempt does.
	 */
	private final boolean errorOnRetry = getChorusSettings().isErrorOnRetry();
	
	/**
	 * Success and failure counts for sent commands. getCommandSent sums them, so callers compare
	 * totals before and after a call to learn whether anything was sent in between.
	 */
	private long commandSentOK = 0;

	private long commandSentKO = 0;

	/**
	 * Counts for confirms (ACK/NACK) sent. They are added to the command counts in
	 * processCommandReply to detect whether processing already answered the device.
	 */
	private long confirmSentOK = 0;
	
	private long confirmSentKO = 0;

	private static final boolean ENABLE_INFO_REQUEST = true;

	/**
	 * True from the moment a firmware download is queued or uploaded until the firmware version is
	 * read back or the link recovers. While true, receive and communication timeouts grow to the
	 * firmware-download timeout and NACK exhaustion does not raise a command error.
	 */
	private boolean askForDownload = false;

	/**
	 * Last address reported by a GETPAR [Ethernet] IPAddress reply. getFwVersion shows it when no
	 * resolved address is available.
	 */
	private String receivedIpAddress = null;

	/**
	 * Built in the field initializer, so isMultiTerminal is already consulted during construction.
	 * A multi-terminal subclass gets no processor.
	 */
	private final BioUtils.BioGateInfoProcessor processor = isMultiTerminal() ? null : new BioUtils.BioGateInfoProcessor(this);

	/**
	 * Empty, so getSupportedTemplateSizes reports no sizes.
	 */
	private static final int[] SUPPORTED_TEMPLATE_SIZES = new int[] {};

	/**
	 * Pending keep-alive token. requestToken sets it; onNoMessageReceived sends it and clears it;
	 * onMessageReceived drops it. While it is set, getWaitTimeout returns 1.
	 */
	private boolean token = false;

	/**
	 * Null until isHttp first runs. The result is then kept for the life of the object, so later
	 * bean changes do not alter the channel type.
	 */
	private Boolean http;

	/**
	 * File names indexed by reader source: 0 primary, 1 secondary, 2 external. readerFile(int) and
	 * getReaderFiles rely on this order.
	 */
	private String[] READERS = new String[] { "READER1.TXT", "READER2.TXT", "EXTREADER.TXT" };

	/**
	 * Parameter cache keyed by section and name. It is filled by every GETPAR reply and by
	 * resetFwVersion, and it is read through getValue and getParValue.
	 */
	private final Values values = new Values();

	private final X1LockMessageHandler lock = new X1LockMessageHandler(this);

	/**
	 * Null until the device answers GETPAR [Info] TableCompressed. Until then, is() treats it as
	 * false, so automatic zip sending stays off.
	 */
	private Boolean tableCompressed = null;

	/**
	 * Null until GETPAR [Info] TableVersioned arrives. It is saved to the cache on each table drop
	 * so a change can be detected after a restart.
	 */
	private Boolean tableVersioned = null;

	protected static int COMMAND_REPLY_UNKNOWN = -1;

	/**
	 * Created on first use by getCrypto, together with its key and password id.
	 */
	protected CryptoKeySetter cryptoKeySetter;

	/**
	 * Built once from the crypto key on first use, then reused for enrollment decryption and
	 * password handling.
	 */
	private X1Algorithm cryptoAlgorithm;

	private boolean sendingPassword;

	private final StatusLogicUtils gateLogic = new LegacyGateLogicUtils(this, getStatusAlarms());

	private X1Cache cache;

	/**
	 * Created lazily by newThreadHelper. onBeanUpdate, isRegister, waitOnAvailable and
	 * getWaitTimeout dereference it, so they need newThreadHelper to have run first.
	 */
	private ThreadHelperPool pool;

	private static final boolean CHECK_FOR_COMMANDS_ON_WAIT = false;

	/**
	 * Read once per instance from the bridge settings under this device's lower-cased name. The
	 * default of -1 disables the sending-tables branch of getWaitTimeout, which requires a value
	 * of zero or more.
	 */
	private final int WAIT_TIMEOUT_ON_SENDING_TABLES = AcSettings.getBridgeThreadPoolWaitTimeoutOnSendingTables(TextUtils.getName(this).toLowerCase(), -1);

	/**
	 * Mirror of the link state, changed only through setConnected. It is cleared on communication
	 * failure and on a successful restart request.
	 */
	private boolean connected = false;

	/**
	 * Wait timeout used while unconnected and not on HTTP. The default is 1000.
	 */
	private final int WAIT_TIMEOUT_ON_UNCONNECTED = AcSettings.getBridgeWaitTimeoutOnUnconnected(TextUtils.getName(this).toLowerCase(), 1000);
	
	/**
	 * Loaded from the database on the first getLanguage call and never refreshed afterwards.
	 */
	private String language = null;

	/**
	 * Built lazily by getGateIds as a one-element array holding this device's id.
	 */
	protected int[] gateIds;

	public X1() {
		// The queue size comes from props(), which reads the chorus settings, so those settings
		// must already be available when the constructor body runs.
		queue = QueueFactory.getQueue(props().get("queue.max", 1024));
	}

	@Override
	public final void enque(Message message) {
		// A null message is ignored. Otherwise the message is queued and the device thread is
		// woken so it can drain the queue through executeNextCommand.
		if (message != null) {
			if(isDeepDebug()) {
				debug("enque(" + message + ")");
			}
			queue.put(message);
			wakeUp();
		}
	}

	@Override
	public boolean isSendInitialStatus() {
		return isSendInitialStatus(props());
	}
	
	public static boolean isSendInitialStatus(IProperties p) {
		// A null property set gives false. Otherwise "send.initial.status" decides, default false.
		return p == null ? false : p.get("send.initial.status", false);
	}
	
	@Override
	public boolean isX1Device() {
		return true;
	}
	
	public final String lockKey() {
		// Key is the bean IP address, a colon and the port; the value is the port alone. Acquire
		// and release must see the same bean values or the release will not match the lock.
		return getX1DeviceBean().getIpAddress() + ':' + getX1DeviceBean().getPort();
	}

	public final String lockVal() {
		return Integer.toString(getX1DeviceBean().getPort());
	}

	private final LimitedLock lock() {
		return LOCK;
	}

	public final boolean acquireLock() {
		return lock().lock(lockKey(), lockVal());
	}

	public final boolean releaseLock() {
		// Called from onCommunicationFailure when the link drops, so a failed device gives back
		// its massive-table permit.
		return lock().release(lockKey(), lockVal());
	}

	public final String printLock() {
		return lock().toString(true);
	}

	@Override
	public void executeNextCommand() {
		// The receive timeout is refreshed first so a change to askForDownload takes effect before
		// the base class reads the channel. The queue is drained last.
		refreshReceiveTimeout();
		super.executeNextCommand();
		processMessages();
	}

	private void processMessages() {
		// Drains until the queue returns null or the device finishes. Each reply is stored on its
		// message, except for MessageWithReply, which receives its reply elsewhere.
		while (! isFinished()) {
			Message message = (Message)queue.get();
			if(message == null) {
				return;
			}

			Object result = processMessage(message);
			debug("processMessage(" + message + ").reply=" + result);

			if (message instanceof MessageWithReply) {
				// the reply of these messages is not set here
				continue;
			} else {
				message.setReply(result);
			}
		}
	}

	private Object processReplyCommand(Message message) {
		debug("PROCESSING RECEIVED REPLY COMMAND: " + message);
		return enqueCommand((ReplyCommand)message);
	}

	private Object processRunnableCommand(Message message) {
		debug("PROCESSING RECEIVED RUNNABLE COMMAND: " + message);
		return enqueCommand((RunnableCommand)message);
	}

	protected Object onUnknownMessage(Message message) {
		error("DROPPED UNKNOWN MESSAGE: " + message);
		return null;
	}

	private Object processMessage(Message message) {
		// Messages that arrive after finish are discarded with a null reply instead of being
		// turned into commands.
		if (isFinished()) {
			if(isDeepDebug()) {
				debug("DROPPED MESSAGE ON FINISHED: " + message);
			}
			return null;
		}

		// ReplyCommand is tested before RunnableCommand, so a message that is both goes the
		// reply-command route. Both routes end in enqueCommand, whose boolean becomes the reply.
		if (message instanceof ReplyCommand) {
			return processReplyCommand(message);
		} else if (message instanceof RunnableCommand) {
			return processRunnableCommand(message);
		} else {
			return onUnknownMessage(message);
		}
	}

	@Override
	public boolean isAcManagement() {
		return true;
	}

	@Override
	protected EnquiryFormatter getEnquiryFormatter() {
		return new X1EnquiryFormatter(this, getChorusSettings());
	}

	@Override
	public final CardFormatHelper getCardFormatHelper() {
		return helper;
	}

	@Override
	public int getChannelId() {
		// Fixed channel id returned for every X1.
		return 15;
	}

	@Override
	protected TextFormatter.Decoder getDecoder() {
		// Incoming text is decoded by the table decoder using the current charset, which itself
		// depends on the configured language.
		return new TableUtils.TableDecoder(this, getCharset());
	}

	@Override
	protected TextFormatter.Formatter getFormatter() {
		// Outgoing text goes through a no-op formatter.
		return new TextFormatter.DummyFormatter();
	}

	public X1DeviceBean getX1DeviceBean() {
		return (X1DeviceBean)getAxsBean();
	}

	@Override
	protected EthChorusProtocol getNewProtocol() {
		// The protocol is built from the bean port and the traffic class from the chorus settings,
		// each time the base class asks for a new protocol.
		int port = getX1DeviceBean().getPort();
		int trafficClass = getChorusSettings().getTrafficClass();
		return new X1Protocol(this, port, trafficClass);
	}

	@Override
	protected ChorusLikeSettings getNewChorusSettings() {
		return new X1Settings();
	}

	@Override
	protected ExtendedConfigurationHandler getConfigurationHandler(ChorusLike cl) {
		return new X1ConfigurationHandler((X1)cl);
	}

	@Override
	@SuppressWarnings("deprecation")
	protected CardFormatHandler newCardFormatHandler(ChorusLike cl) {
		// Passes the bean's deprecated format id array, which sets the card formats available to
		// readers 0 to 2.
		return new X1CardFormatHandler(cl, getType(), getX1DeviceBean().getFormatIdArray());
	}

	@Override
	public int getDisplayLineSize() {
		return X1_LINE_SIZE;
	}

	@Override
	public int getDisplayFillSize() {
		return X1_LINE_SIZE;
	}

	@Override
	public boolean isDisplayFill() {
		return false;
	}

	public boolean isFontEncodingSupported() {
		return true;
	}

	@Override
	public boolean isIdleCrcExtended() {
		return true;
	}

	@Override
	public boolean isIdleStringSupported() {
		return false;
	}

	@Override
	public boolean isIdleStrict() {
		return false;
	}

	@Override
	public String getIdleString() {
		return getX1DeviceBean().getIdleMessage();
	}

	protected final VerTable getBioTable(int terminalId) {
		// Asks the table synchronizer for the bio table of a single terminal, with -1 as the last
		// argument.
		return tables.getBioTable(this, new int[] { terminalId }, -1);
	}

	protected final void addJob(Synchronizer sync) {
		jobs.add(sync);
	}

	@Override
	protected boolean hasCommands() {
		// Commands are pending whenever any of the combined synchronizers needs to run, unless the
		// link-complete wait suppresses them.
		return synchronizers.isSynchonizationNeeded();
	}

	@Override
	protected void sendNextCommand() {
		// Synchronizes up to "command.max.loops" times (default 3, minimum 1) and stops as soon as
		// the sent counter rises. For example, with 3 loops, if the first two passes send nothing
		// and the third sends 2, sent becomes 2. If no pass sends anything, the device is answered
		// with a forced ACK instead of a command.
		long sent0 = getCommandSent();
		long sent = 0;
		int loop = Math.max(1, props().get("command.max.loops", 3));
		for (int i = 0; i < loop; ++i) {
			synchronizers.synchronize();
			sent = getCommandSent() - sent0;
			if (sent > 0) {
				break;
			}
			if (i < loop - 1) {
				debug("NO COMMANDS SENT: RETRY " + (i+1) + "/" + loop);
			} else {
				error("NO COMMANDS SENT: TOO MANY RETRIES (" + loop + ")");
			}
		}

		if (sent > 0) {
			// Failures are reported against sent0, the total before this call, only when some
			// earlier send has failed.
			if (commandSentKO == 0) {
				if(isDeepDebug()) {
					debug("SENT " + sent + " COMMANDS.");
				}
			} else {
				if(isDebug()) {
					debug("SENT " + sent + " COMMANDS [FAILED:" + commandSentKO + "/" + sent0 + "].");
				}
			}
		} else {
			debug("NO COMMAND WAS SENT: FORCE ACK.");
			sendConfirm(true);
		}
	}

	protected Synchronizer getSynchronizer(boolean oldLoad) {
		// Forwards to the table synchronizer, which chooses between the old and the new load path.
		return tables.getSynchronizer(oldLoad);
	}

	@Override
	public void startup(Object object) {
		// On HTTP the device registers itself with the shared HTTP server configuration under its
		// id. Synchronizers are initialised before the base startup begins communication.
		if (isHttp()) {
			if (X1HttpServerConfigurator.addObject(getId(), this)) {
				debug("startup(" + object + "): ADDED SUCCESSFULLY.");
			} else {
				error("startup(" + object + "): ADD FAILED!");
			}
		}
		synchronizers.initSynchronizer();
		super.startup(object);
	}

	@Override
	public void shutdown() {
		// The base class stops first, then the synchronizers. dropTables(false) then applies only
		// a reset that was requested but not yet carried out, and the HTTP registration is removed
		// last.
		super.shutdown();
		synchronizers.shutdownSynchronizer();
		dropTables(false);
		if (isHttp()) {
			if (X1HttpServerConfigurator.removeObject(getId())) {
				debug("shutdown(): REMOVED SUCCESSFULLY.");
			} else {
				error("shutdown(): REMOVE FAILED!");
			}
		}
	}

	public final boolean resetTables(int... terminals) {
		// Returns true only if every terminal was reset. An empty argument list gives true,
		// because 0 equals 0.
		int cnt = 0;
		for (int i = 0; i < terminals.length; ++i) {
			if (resetTable(terminals[i])) {
				++cnt;
			}
		}
		
		return cnt == terminals.length;
	}
	
	public final boolean resetTable(int terminal) {
		return resetTable(this, terminal);
	}
	
	public static boolean resetTable(X1 device, int terminal) {
		// A massive sender, when present, owns the reset and its result is returned. Otherwise the
		// table synchronizer deletes its table. If neither exists for the terminal, the result is
		// false.
		X1MassiveTableSender sender = device.getMassiveTableSender(terminal);
		if (sender == null) {
			X1TableSynchronizer sync = device.getTableSynchronizer(terminal);
			if (sync == null) {
				return false;
			}
			sync.deleteTable();
		} else {
			return sender.resetTable();
		}
		return true;
	}

	@Override
	public void resetTables() {
		// Full table reset. clearMemory below requests the bio-only variant.
		resetTables(true);
	}

	@Override
	public final void clearMemory() {
		resetTables(false);
	}

	private void resetTables(boolean table) {
		// Marks which reset is pending and raises a different pulse alarm for each kind. When
		// tables are sent or the device is biometric, the module is restarted and the device
		// marked unconnected, leaving the pending flag to be consumed by a later drop. Otherwise
		// the files are dropped at once.
		debug("resetTables(" + table + ")");

		if (table) {
			notifyPulseAlarm((short)122);
			resetTables = true;
		} else {
			notifyPulseAlarm((short)123);
			resetBio = true;
		}

		if ((isAcTableSend()) || (isFinger())) {
			debug("resetTables() on table present: delete journal and restart.");
			if (restartModule()) {
				debug("RESTART REQUESTED SUCCESSFULLY: FORCE UNCONNECTED STATE.");
				setConnected(false);
			} else {
				error("RESTART REQUEST FAILED!");
			}
		} else {
			debug("resetTables() on table not present: delete files only.");
			dropTables(false);
		}
	}

	@Override
	protected void dropTables() {
		dropTables(true);
	}

	protected void onTableDrop(boolean table) {
		// Caches the current TableVersioned answer, if known, so the next GETPAR reply can be
		// compared against it.
		saveToCache(tableVersioned, "tables.versioned");
		if (table) {
			debug("TABLE DROP COMPLETED.");
		} else {
			debug("BIO TABLE DROP COMPLETED.");
		}
	}

	private void dropTables(boolean table) {
		// A full reset runs when table is true or a full reset is pending, and it clears both
		// flags. Otherwise a pending bio reset resets only synchronizers 34 and 47. With neither
		// flag set, nothing happens.
		if (! (table || resetTables)) {
			if (resetBio) {
				debug("Requested bio table drop.");
				tables.resetSynchronizer(34);
				tables.resetSynchronizer(47);
				resetBio = false;

				onTableDrop(false);
			} else {
				debug("No table drop.");
			}
		} else {
			debug("Requested table drop.");
			tables.resetSynchronizer();

			resetBio = false;
			resetTables = false;

			onTableDrop(true);
		}
	}

	protected final boolean sendCommand(String command) {
		// If an identical droppable command is still queued, that copy is removed so only this one
		// is sent.
		if (commands.filter(command)) {
			commands.remove(command);
		}
		return sendMessageOrCommand(command);
	}

	protected final boolean sendMessageOrCommand(Object object) {
		if (object == null) {
			return false;
		}

		// Tries up to maxRetries times, with at least 3 on HTTP; for example, maxRetries 1 over
		// HTTP gives 3 attempts. The loop stops early on success (the link is touched), on
		// communication failure or on finish. Once the attempts are used up, the command is
		// dropped or aborted depending on the failure flag, and the return value comes from the
		// matching "protocol.ok.on.command.*" property, default false.
		String commandString = toString(this, object);
		int max = isHttp() ? Math.max(3, maxRetries) : maxRetries;
		boolean result;
		for (int retry = 0; retry < max; ++retry) {
			// Only the last attempt is flagged, so handleReply confirms status messages, and
			// processCommandReply is allowed to confirm, on that attempt only.
			boolean last = retry == max-1;
			boolean log = errorOnRetry || isDebug() || last;
			result = sendCommand(object, last, log);
			if (result) {
				touch(false);
				return true;
			} else if (isCommunicationFailure()) {
				if(isDeepDebug()) {
					printTrace("COMM-FAILURE: ABORTING " + commandString);
				} else {
					error("COMM-FAILURE: ABORTING " + commandString);
				}
				return false;
			} else if (isFinished()) {
				error("FINISHED: ABORTING " + commandString);
				return false;
			} else if (! last) {
				error("COMMAND FAILED: RETRY " + (retry+1) + "/" + max);
			}
		}
		result = ! isCommunicationFailure();
		if (result) {
			error("MAX REPLIES[" + max + "] REACHED: DROPPING " + commandString);
			if (props().get("protocol.touch.on.command.drop", false)) {
				touch(false);
			}
			return props().get("protocol.ok.on.command.drop", false);
		} else {
			error("MAX REPLIES[" + max + "] REACHED: ABORTING " + commandString);
			if (props().get("protocol.touch.on.command.abort", false)) {
				touch(false);
			}
			return props().get("protocol.ok.on.command.abort", false);
		}
	}

	public final long getCommandSent() {
		return commandSentOK + commandSentKO;
	}
	
	public final long getConfirmSent() {
		return confirmSentOK + confirmSentKO;
	}

	@Override
	public final Boolean sendConfirm(boolean ok) {
		// A null answer from the base class is passed through uncounted. Otherwise ACK and NACK
		// results go to separate counters.
		Boolean result = super.sendConfirm(ok);
		if (result == null) {
			return null;
		}
		if (result) {
			confirmSentOK ++;
		} else {
			confirmSentKO ++;
		}
		
		return result;
	}

	private boolean sendCommand(Object object, boolean last, boolean log) {
		// Every attempt is counted as OK or KO, so sendNextCommand and processCommandReply can
		// detect sends by comparing totals.
		if(object == null) {
			return false;
		}

		boolean result = sendCommandInternal(object, last, log);

		String text = toString(this, object);

		if (result) {
			debug("SendCommand(" + text + ") RESULT IS OK.");
			++commandSentOK;
		} else {
			error("SendCommand(" + text + ") RESULT IS ERROR.");
			++commandSentKO;
		}

		return result;
	}

	public static String toString(Debugger debugger, Object object) {
		// Strings are rendered by TTY1Utils against this debugger; other objects use their own
		// toString. Null becomes the text "null".
		if(object == null) {
			return "null";
		}
		if (object instanceof String) {
			return TTY1Utils.toString(debugger, (String)object);
		} else {
			return object.toString();
		}
	}

	private ByteStore waitForMessage(int retry) throws IOException {
		// Loops until a reply other than a wait message arrives. Each empty read waits one second
		// and checks for inactivity. Null is returned on finish or on inactivity failure.
		while (true) {
			ByteStore reply = waitMessage(retry);

			if (reply == null) {
				if(isFinished()) {
					error("waitForMessage(1): FINISHED.");
					return null;
				}
				getX1Protocol().waitFor(1000);
				if (checkInactivity()) {
					error("sendCommandInternal(): INACTIVITY FAILURE.");
					return null;
				}
				continue;
			}

			byte code = TTY1Utils.getReplyCode(reply.array());
			// 119 is the wait message code
			if (code != 119) {
				debug("Reply is: " + ChannelBasedProtocol.toString(this, reply));
				return reply;
			} else {
				debug("WAIT FOR MESSAGE[" + TextUtils.getString(LegacyProtocol.MSG_STRING, retry) + "]: RECEIVED WAIT MESSAGE.");
				if(isFinished()) {
					error("waitForMessage(2): FINISHED.");
					return null;
				}
			}
		}
	}

	public LegacyMessage checked(LegacyMessage message) {
		// A GenericTty1Msg that has no bytes yet has its outgoing message built from the device
		// bean before it is sent.
		if (message != null && message.getByteStore() == null && message instanceof GenericTty1Msg) {
			((GenericTty1Msg)message).getOutMessage(getX1DeviceBean(), false);
		}
		return message;
	}

	private boolean sendCommandInternal(Object object, boolean last, boolean log) {
		// Handles one command exchange. A String is wrapped as a CommandMsg, sent, and the reply
		// is read. ACK clears the command error, confirms and succeeds. NACK resends until
		// "protocol.commands.max.nacks" (default 3) is reached. Transaction, command-reply and
		// authorization messages are handled and waiting continues. Status and unknown codes end
		// with false. Any throwable marks a communication failure.
		try {
			boolean sendCommand = true;
			LegacyMessage command = null;
			ByteStore reply = null;
			int notAcks = 0;
			while (true) {
				if (sendCommand) {
					command = (object instanceof String) ? (LegacyMessage)new CommandMsg(this, getCharset(), getBean(), (String)object) : (LegacyMessage)object;

					debug("Command[" + TextUtils.getName(command) + "] is: " + command);
					reply = getReply(checked(command));
					reply = TTY1Utils.toMessage(reply);
					sendCommand = false;

					if(reply == null) {
						throw new NullPointerException("REPLY IS NULL!");
					}

					byte code = TTY1Utils.getReplyCode(reply.array());
					// After a wait message nothing is resent: sendCommand is already false, so the
					// next pass reads again through waitForMessage.
					if (code == 119) {
						if(isFinished()) {
							error("sendCommandInternal(1): FINISHED.");
							return false;
						}

						debug("COMMAND INTERNAL: RECEIVED WAIT MESSAGE.");
						continue;
					}
				} else {
					reply = waitForMessage(0);
					if(reply == null) {
						return false;
					}
				}

				if (TTY1Utils.isAckMessage(reply)) {
					setCommandError(false, object);
					sendConfirm(true);
					return true;
				} else if (TTY1Utils.isNackMessage(reply)) {
					int maxNacks = props().get("protocol.commands.max.nacks", 3);
					++notAcks;
					// For example, with the default of 3, the first two NACKs resend the command
					// and the third stops. The command error is raised only when logging is
					// allowed and no firmware download is running.
					if (notAcks >= maxNacks) {
						if (askForDownload) {
							debug("DOWNLOAD IN PROGRESS: SET COMMAND ERROR IS DISABLED.");
						} else if (log) {
							setCommandError(true, object);
						} else {
							debug("SET COMMAND ERROR IS DISABLED.");
						}

						error("TOO MANY NACKS (" + notAcks + "/" + maxNacks + "): ABORTING COMMAND SEND.");
						sendConfirm(true);
						// Returns true after exhausting NACKs, so sendMessageOrCommand stops
						// retrying a command the device keeps refusing.
						return true;
					}
					error("RECEIVED NACK (" + notAcks + "/" + maxNacks + "): RETRYING COMMAND SEND.");
					sendCommand = true;
					continue;
				}

				byte code = TTY1Utils.getReplyCode(reply.array());

				error("RECEIVED UNEXPECTED COMMAND REPLY: [" + MathUtils.getCharFromByte(code) + "]");

				// Non-ACK traffic received while waiting for a command answer is handled normally.
				// For code 88 the handled code may come back as 74, meaning the reply was a
				// status.
				byte handled = handleReply(code, reply, last);
				if (code != handled) {
					error("HANDLED COMMAND REPLY: [" + MathUtils.getCharFromByte(handled) + "]");
				}

				boolean proceed;
				switch (handled) {
					case 73:
					case 88:
					case 105:
						proceed = true;
						break;

					case 74:
						// Both branches drop the message and end the exchange with false; only the
						// log text differs on the last attempt.
						if (last) {
							error("DROPPING LAST UNEXPECTED STATUS MESSAGE.");
							proceed = false;
						} else {
							error("DROPPING UNEXPECTED STATUS MESSAGE.");
							proceed = false;
						}
						break;

					default:
						proceed = false;
						break;
				}

				if(proceed) {
					if(isFinished()) {
						error("sendCommandInternal(2): FINISHED.");
						return false;
					}
				} else {
					return false;
				}
			}
		} catch (Throwable e) {
			error(e);
			setCommunicationFailure(true);
			return false;
		}
	}

	private byte handleReply(byte code, ByteStore bs, boolean last) {
		// Returns the received code, except for 88, where processCommandReply decides between 74
		// and 88. A status reply is confirmed here only on the last attempt.
		switch (code) {
			case 73:
				handleTransactions(bs);
				break;

			case 74:
				handleStatusRequest(bs);
				if (last) {
					sendConfirm(true);
				}
				break;

			case 88:
				return processCommandReply(TTY1Utils.toByteString(bs, false), last);

			case 105:
				handleAuthorization(bs);
				break;

			default:
				debug("handleReply(): UNKNOWN REPLY STATUS MESSAGE. CODE = " + code);
				break;
		}

		return code;
	}

	protected final boolean waitForStatusMessage() {
		// Reads until a status reply, which returns true. Transactions, command replies and
		// authorizations are handled and waiting continues. Any other code, a null read or a
		// throwable returns false, and a throwable also marks a communication failure.
		try {
			while (true) {
				ByteStore reply = waitForMessage(0);

				if (reply == null) {
					return false;
				}

				switch (handleReply(TTY1Utils.getReplyCode(reply.array()), reply, false)) {
					case 73:
					case 88:
					case 105:
					{
						if (isFinished()) {
							error("waitForStatusMessage: FINISHED.");
							return false;
						}
						break;
					}

					case 74:
					{
						debug("RECEIVED STATUS MESSAGE");
						return true;
					}

					default:
					{
						return false;
					}
				}
			}
		} catch (Throwable e) {
			error(e);
			setCommunicationFailure(true);
			return false;
		}
	}

	public X1DeviceStatus getX1DeviceStatus() {
		return (X1DeviceStatus)getStatus();
	}

	public void setSendingTemplates(boolean sending) {
		// Notifies the status change only when the value actually changes, so repeated calls do
		// not raise repeated pulses.
		if (sending != isSendingTemplates()) {
			getStatusNotifier().genericSetter((byte)20, sending, (short)257);
		}
	}

	public boolean isSendingTemplates() {
		return getX1DeviceStatus().isSendingTemplates();
	}

	public void setSendingTables(boolean sending) {
		// Same change-only notification as setSendingTemplates, with the sending-tables status and
		// its own pulse.
		if (sending != isSendingTables()) {
			getStatusNotifier().genericSetter((byte)21, sending, (short)433);
		}
	}

	public boolean isSendingTables() {
		return getX1DeviceStatus().isSendingTables();
	}

	@Override
	public boolean isAcTableSend() {
		return getX1DeviceBean().isSendAccessControlTables();
	}

	public final boolean isMassiveTableSend() {
		// Massive sending needs both access-control table sending and the bean's massive flag.
		return isAcTableSend() && getX1DeviceBean().isMassiveTableSend();
	}

	private boolean is(Boolean bool, String name) {
		// A missing device answer counts as false and is logged as a warning with the given name.
		if(bool == null) {
				error("WARNING: " + name + " IS NULL: RETURNING FALSE.");
				return false;
			}
		return bool.booleanValue();
	}

	public final boolean isAcZipTableSend() {
		// Because && binds tighter than ||, the condition is access-control send and (explicit
		// zip, or automatic zip while the device reports compressed tables).
		return isAcTableSend() && (getX1DeviceBean().isAcZipTableSend() || getX1DeviceBean().isZipTableAuto() && is(tableCompressed, "TableCompressed"));
	}

	public boolean isMechatronicsLockTableSend() {
		return getX1DeviceBean().isSendMechatronicsLockTable();
	}

	@Override
	public boolean isPlantCodePresentOnBatchTransactions() {
		return false;
	}

	protected X1Protocol getX1Protocol() {
		return (X1Protocol)getProtocol();
	}

	@Override
	public final void setCommunicationFailure(boolean communicationFailure) {
		// The connected flag always tracks the inverse of the failure flag. The change is computed
		// before the base class stores the new value, and only a real transition resets pending
		// commands and calls onCommunicationFailure.
		setConnected(! communicationFailure);

		int change = (communicationFailure != this.isCommunicationFailure()) ? 1 : 0;

		if (change != 0) {
			commands.resetSynchronizer();
		}

		// On every failure report, even a repeated one, the time since the last received message
		// is logged and any DHCP address held by the protocol is removed.
		if (communicationFailure) {
			if(isDeepDebug()) {
				Logger.printTrace();
			}

			long lastMessageReceived = getLastMessageReceived();
			if (lastMessageReceived > 0) {
				long now = System.currentTimeMillis();
				TimeDelta delta = new TimeDelta(now - lastMessageReceived);
				error("LAST MESSAGE RECEIVED: " + TextUtils.getPreciseTime(lastMessageReceived) + " - " + delta);
			} else {
				error("NO MESSAGE RECEIVED.");
			}

			error("REMOVING ANY DHCP ADDRESS.");
			getX1Protocol().removeDhcpAddress();
		}

		super.setCommunicationFailure(communicationFailure);

		if (change != 0) {
			onCommunicationFailure(communicationFailure);
		}
	}

	protected void onCommunicationFailure(boolean failed) {
		// A drop releases the massive-table lock. Recovery clears the download flag and queues a
		// firmware version request, so the cached version is refreshed after reconnecting.
		if (failed) {
			releaseLock();
		} else {
			askForDownload = false;
			requestFwVersion();
		}
	}

	@Override
	public String getResolvedIpAddress() {
		String text = getProtocol().getResolvedIpAddress();
		// Falls back to the address that DhcpUtils derives from the bean's configured address when
		// the protocol has not resolved one.
		return text == null ? DhcpUtils.getRemoteIp(getX1DeviceBean().getIpAddress()) : text;
	}

	protected boolean isTtyDownload() {
		// HTTP devices always download through TTY commands. Other devices use TTY only when the
		// chorus settings enable it.
		return isHttp() || getChorusSettings().isTtyDownload();
	}

	protected boolean isTcpServer() {
		return getChorusSettings().isTcpServer();
	}

	private final String getFileName(String fileName, byte[] bytes) {
		// "PK" header: the binary is a zip archive
		if (bytes[0] == (byte)0x50 && bytes[1] == (byte)0x4b) {
			// Example: "xone_fw.bin" with a zip payload becomes "xone_fw.zip". A name that does
			// not end in ".bin" makes changeExt return "", so the original name is kept.
			String result = changeExt(fileName, ".bin", ".zip");
			if (! TextUtils.isEmpty(result)) {
				fileName = result;
			}
		}
		return fileName;
	}

	@Override
	public final boolean download(byte[] binary) throws RemoteException {
		// The binary is checked against the bean type first. An invalid image raises its own pulse
		// and never reaches the device.
		if (FwChecker.isFwInvalid(binary, getBean().getType())) {
			notifyPulseAlarm((short)437);
			error("INVALID byte array.");
			return false;
		}

		debug("download(" + binary.length + " bytes)");
		// File names come from properties, with class defaults, and are adjusted for zip content.
		// TTY sends the file as a hex command; FTP uploads it through a temporary name.
		boolean result = isTtyDownload() ? ttyDownload(getFileName(props().get("fw.download.tty.file.name", getFwName()), binary), binary, (short)438,
			(short)439, (short)437) : ftpDownload(getFileName(props().get("fw.download.ftp.file.name", getFtpFwName()), binary), props()
			.get("fw.download.ftp.file.temp", getFtpFwTemp()), binary, (short)438, (short)439,
			(short)437);

		if (result) {
			// A successful download asks for the firmware version again, whose reply clears
			// askForDownload and may trigger a restart on change.
			requestFwVersion();
		}

		return result;
	}

	@Override
	public final boolean sendFile(String fileName, byte[] binary) throws RemoteException {
		// Generic file transfer with pulse codes different from those of firmware download, using
		// the same TTY or FTP choice.
		return isTtyDownload() ? ttyDownload(fileName, binary, (short)554, (short)216, (short)216) : ftpDownload(fileName, getFtpTemp(fileName), binary, (short)553, (short)397, (short)397);
	}

	public String getMinFwVersion() {
		// Empty here, so the minimum-version check in the GETPAR handler is skipped unless the
		// "fw.version.min" property sets one.
		return "";
	}

	protected String getFwName() {
		return "xone_fw.bin";
	}

	protected String getFtpFwName() {
		return getFwName();
	}

	private String changeExt(String fileName, String oldExt, String newExt) {
		// Replaces a matching suffix, for example "a.bin" with ".bin"→".zip" gives "a.zip". A
		// non-matching name gives "", which callers treat as no change.
		if (fileName.endsWith(oldExt)) {
			return fileName.substring(0, fileName.length() - oldExt.length()) + newExt;
		} else {
			return "";
		}
	}

	protected final String getFtpFwTemp() {
		return getFtpTemp(getFtpFwName());
	}

	protected final String getFtpTemp(String fileName) {
		// Tries ".bin" first and then ".zip". Example: "fw.zip" gives "fw.tmp". Any other
		// extension gives "".
		String result = changeExt(fileName, ".bin", ".tmp");
		if (TextUtils.isEmpty(result)) {
			result = changeExt(fileName, ".zip", ".tmp");
		}

		return result;
	}

	private boolean ttyDownload(String fileName, byte[] binary, short pulseComplete, short pulseFailure, short pulseInvalid) throws RemoteException {
		try {
			// An empty or null buffer raises the invalid pulse and returns false without queuing
			// anything.
			if (binary == null || binary.length <= 0) {
				notifyPulseAlarm(pulseInvalid);
				error("Invalid file buffer.");
				return false;
			}

			debug("ttyDownload(" + fileName + "," + binary.length + " bytes)");

			// The whole file becomes one hex FILE command. The completion and failure pulses fire
			// later from the command's callbacks, when the device answers, not when the command is
			// queued.
			String fileHex = sendFile(new ByteDataFile(this, fileName, binary));
			GenericCommand command = new GenericCommand(this, fileHex) {
				@Override
				public void onSuccess() {
					super.onSuccess();
					X1.this.notifyPulseAlarm(pulseComplete);
				}

				@Override
				public void onFailure() {
					super.onFailure();
					X1.this.notifyPulseAlarm(pulseFailure);
				}
			};
			if (enqueCommand(command)) {
				// Queuing succeeded, so the cached firmware version is replaced by a placeholder
				// and askForDownload is set.
				resetFwVersion();
				return true;
			} else {
				return false;
			}
		} catch (Throwable throwable) {
			// The failure pulse carries the throwable and the caller receives it wrapped as a
			// RemoteException.
			notifyPulseAlarm(pulseFailure, throwable);
			throw Logger.getRemoteException("Unable to complete download.", throwable);
		}
	}

	private boolean ftpDownload(String fileName, String temp, byte[] binary, short pulseComplete, short pulseFailure, short pulseInvalid) throws RemoteException {
		try {
			debug("ftpDownload(" + fileName + "," + temp + "," + binary.length + " bytes)");

			// Uploads through a progress stream so the transfer listener sees the byte count. The
			// temp name is used for the transfer by FtpUtils.
			FtpParameters parameters = getFtpParameters();
			ByteArrayInputStream in = new ByteArrayInputStream(binary);
			X1FtpTransfertListener listener = new X1FtpTransfertListener(this);
			ProgressInputStream pis = new ProgressInputStream(listener, in, binary.length);

			getLogDebugger().debug("FTP UPLOAD: " + fileName + " (" + TextUtils.getNumber(binary.length) + " bytes)");

			boolean result = FtpUtils.uploadFile(this, parameters, fileName, getFtpParser(), pis, true, temp);
			notifyPulseAlarm(result ? pulseComplete : pulseFailure);
			if (result) {
				resetFwVersion();
			}

			return result;
		} catch (InvalidParameterException e) {
			notifyPulseAlarm(pulseInvalid);
			return false;
		} catch (Throwable throwable) {
			notifyPulseAlarm(pulseFailure, throwable);
			throw Logger.getRemoteException("Unable to complete download.", throwable);
		}
	}

	public String getFtpParser() {
		// Parser key passed to FtpUtils for the upload.
		return "MVS";
	}

	@Override
	public String memoryDump() throws RemoteException {
		// Pulse 0 means the dump is produced but not saved as an event, because ftpDump acts only
		// on a positive pulse.
		return memoryDump(MathUtils.getShort(0));
	}

	@Override
	public String memoryDumpAndSaveEvent() throws RemoteException {
		return memoryDump((short)479);
	}

	private String memoryDump(short pulse) throws RemoteException {
		return ftpDump(Integer.toString(getId()) + "_files", null, pulse);
	}

	@Override
	public String logDump() throws RemoteException {
		return logDump(MathUtils.getShort(0));
	}

	@Override
	public String logDumpAndSaveEvent() throws RemoteException {
		return logDump((short)480);
	}

	private String logDump(short pulse) throws RemoteException {
		FTPFileFilter filter = new FTPFileFilter() {
			@Override
			public boolean filter(FTPFile object) {
				// Keeps only files whose names start with "LOG" and end with ".TXT"; the match is
				// case-sensitive.
				return object != null && object.getName() != null && object.getName().startsWith("LOG") && object.getName().endsWith(".TXT");
			}
		};

		return ftpDump(Integer.toString(getId()) + "_logs", filter, pulse);
	}

	public String getTempFileName(String begin, String end) {
		// Builds "x1_" + begin + "_" + the current date tag + end, so repeated dumps of the same
		// type get distinct names.
		return "x1_" + begin + "_" + (new DateTime()).getStringTag("_") + end;
	}

	private String ftpDump(String type, FTPFileFilter filter, short pulse) throws RemoteException {
		// The dump result starts with the local zip name, so its first token is the file to load.
		// With a positive pulse the zip bytes are saved as an event and the local file is deleted.
		// Failures here are logged, and the dump text is still returned.
		String result = ftpDump(type, filter);

		try {
			StringTokenizer tokenizer = new StringTokenizer(result);
			String fileName = tokenizer.nextToken();

			if (pulse > 0) {
				debug("SAVING EVENT FOR FILE " + fileName + "...");

				ZipFile zipFile = new ZipFile();
				zipFile.setName(fileName);
				byte[] bytes = FileUtils.loadBytes(fileName);
				zipFile.setFile(bytes);
				savePulse(pulse, zipFile);
				debug("SAVED ZIP FILE[" + (bytes == null ? "null" : Integer.toString(bytes.length)) + "]: " + zipFile);

				if (FileUtils.delete(fileName)) {
					debug(fileName + " DELETED SUCCESSFULLY.");
				} else {
					error(fileName + " WAS NOT DELETED!");
				}
			} else {
				debug("NO EVENT SAVE FOR " + fileName);
			}
		} catch (Throwable throwable) {
			error(throwable);
		}

		return result;
	}

	protected final FtpParameters getFtpParameters() {
		// Each missing prerequisite throws InvalidParameterException: no resolved address, no FTP
		// settings, or FTP disabled.
		String address = getResolvedIpAddress();
		if (address == null) {
			error("INVALID ip address.");
			throw new InvalidParameterException("INVALID ip address.");
		}

		FtpSettings settings = getX1DeviceBean().getFtpSettings();

		if (settings == null) {
			error("INVALID FTP settings.");
			throw new InvalidParameterException("INVALID FTP settings.");
		} else if (!settings.isFtpEnabled()) {
			error("INVALID FTP settings.");
			throw new InvalidParameterException("FTP IS DISABLED.");
		}

		IProperties p = props();
		// Defaults: connect timeout 10000, data timeout 60000, passive mode on, binary mode on.
		// Each can be overridden through the "ftp.*" properties.
		FtpParameters parameters = new FtpParameters(address, settings.getFtpUsername(), settings.getFtpPassword(), p.get("ftp.connect.timeout", 10000), p.get("ftp.data.timeout", 60000), p.get("ftp.passive.mode",
			true), p.get("ftp.binary", true));
		return parameters;
	}

	private String ftpDump(String type, FTPFileFilter filter) throws RemoteException {
		// Lists the device files, then copies each one as an entry of a local zip through a
		// progress stream sized to the total of all files, so the listener reports progress across
		// the whole dump. Directories and unnamed entries are skipped. The zip stream is closed in
		// finally even on error.
		ZipOutputStream out = null;
		try {
			FtpParameters parameters = getFtpParameters();
			FTPFile[] files = FtpUtils.listFiles(this, parameters, "", "axs.util.ftp.X1FTPEntryParser", filter);
			String fileName = getTempFileName(type, ".zip");

			debug("RESULT FILE IS: " + fileName);

			FileOutputStream fos = new FileOutputStream(fileName);
			BufferedOutputStream _out = new BufferedOutputStream(fos);

			long total = FtpUtils.getSize(files);

			getLogDebugger().debug("FTP DOWNLOAD: " + FtpUtils.toString(files, true));
			debug("TOTAL FILE SIZE IS: " + TextUtils.getNumber(total) + " bytes.");

			X1FtpTransfertListener listener = new X1FtpTransfertListener(this);
			out = new ZipOutputStream(_out);
			int local_block = props().get("progress.block.size.ftp", 1024);
			boolean local_flush = props().get("progress.block.flush.ftp", true);
			ProgressOutputStream pos = new ProgressOutputStream(listener, out, total, local_block, local_flush);

			int success = 0;
			int errors = 0;

			for (int i = 0; i < files.length; ++i) {
				String file = files[i].getName();

				// Skipped entries count neither as successes nor as errors, so files plus errors
				// can be less than the listed count.
				if (StringUtils.isEmptyString(file) || files[i].isDirectory()) {
					error("DISCARDED: " + file);
					continue;
				}

				debug("DOWNLOADING: " + FtpUtils.toString(files[i]));
				out.putNextEntry(new ZipEntry(file));
				// The download writes through pos, which wraps the zip stream, so the bytes land
				// in the entry opened just before.
				boolean attempt = FtpUtils.downloadFile(this, parameters, file, pos);
				out.closeEntry();
				if (attempt) {
					debug("COMPLETE OK: " + file);
					++success;
				} else {
					error("UNABLE TO DOWNLOAD: " + file);
					++errors;
				}
			}

			// Example result: "<zip name> (files=3 errors=1)". ftpDump(type, filter, pulse) takes
			// the first token of this text as the file name.
			String result = fileName + " (files=" + success + " errors=" + errors + ")";
			if (errors > 0) {
				error("COMPLETE WITH ERRORS: " + result);
			} else {
				debug("COMPLETE OK: " + result);
			}
			return result;
		} catch (Throwable throwable) {
			throw Logger.getRemoteException("Unable to complete memory dump.", throwable);
		} finally {
			IOUtils.closeQuietly(out);
		}
	}

	protected boolean onSetParameter(Section section) {
		// A null section is refused; otherwise all its parameters overwrite the cached values.
		if (section == null) {
			return false;
		}

		values.put(section);
		return true;
	}
	
	private void resetFwVersion() {
		// Marks a download in progress and replaces the cached firmware version with a display
		// text. getFwVersion then shows that text until the device reports its real version.
		askForDownload = true;

		String tempName = WordsForDisplay.getText(93);

		Parameter parameter = new Parameter("FirmwareVersion", tempName);
		Parameter[] parameters = new Parameter[] { parameter };
		Section section = new Section("Info", parameters);

		onSetParameter(section);
	}
	
	@Override
	public String getFwVersion() {
		// The address prefix prefers the resolved address and falls back to the one the device
		// reported. An unknown version queues a request and returns a placeholder, so the first
		// call never waits.
		String version = getValue("Info", "FirmwareVersion");
		String address = getResolvedIpAddress();
		if (address == null) {
			address = receivedIpAddress;
		}
		String nameAndAddress =  address == null ? "" : (address + ": ");
		if (version == null) {
			requestFwVersion();
			return nameAndAddress + "Requesting firmware version...";
		} else {
			return nameAndAddress + version + " " + getMacInfo();
		}
	}

	public final String getMacInfo() {
		// When the bean address is itself a MAC, it is formatted directly. Otherwise the MAC
		// reported by the device is used, with "[No mac info]" when the device marks it
		// unsupported.
		String mac = getBean().getIpAddress();
		if (AddressResolver.isMac(mac)) {
			return new MacInfo(mac).toString();
		}

		mac = getValue("Info", "MAC", "?");
		return Par.isUnsupported(mac) ? "[No mac info]" : (AddressResolver.isMac(mac) ? new MacInfo(mac).toString() : mac);
	}

	@Override
	public final String getMac() {
		// Returns the device-reported MAC without colons and in upper case. If none is usable and
		// "mac.resolve.on.not.received" is true (the default), it falls back to the bean address
		// when that address is a MAC. Otherwise it returns null.
		String mac = getValue("Info", "MAC", "?");
		if (Par.isUnsupported(mac)) {
			mac = null;
		} else {
			mac = noColumns(mac);
		}

		if (mac == null && props().get("mac.resolve.on.not.received", true)) {
			String ipAddress = getBean().getIpAddress();
			return AddressResolver.isMac(ipAddress) ? noColumns(ipAddress) : null;
		}
		return mac;
	}

	public final static String noColumns(String mac) {
		// Example: "aa:bb:cc:dd:ee:ff" gives "AABBCCDDEEFF". Null or empty input is returned
		// unchanged.
		return TextUtils.isEmpty(mac) ? mac : mac.replaceAll(":", "").toUpperCase();
	}

	public void requestFwVersion() {
		// Queued like any command, so the answer arrives later through processCommandReplyInternal
		// and ends up in values.
		requestParameter("Info", "FirmwareVersion");
	}

	public String[] getFwCommand() {
		return new String[] {
			getPar("Info", "FirmwareVersion")
		};
	}

	public String getIPAddressCommand() {
		return getPar("Ethernet", "IPAddress");
	}

	public String[] getBioFwCommand() {
		// Returns null for a non-biometric device, so callers must handle a missing command list.
		if (! isFinger()) {
			debug("THIS IS NOT A BIO TERMINAL: NO BIO FW COMMAND.");
			return null;
		}

		return new String[] {
			getPar("Info", "BioFW")
		};
	}

	public String[] getBioTemplateCommand() {
		if (! isFinger()) {
			debug("THIS IS NOT A BIO TERMINAL: NO BIO TEMPLATE COMMAND.");
			return null;
		}

		return new String[] {
			getPar("Info", "BioTemplate")
		};
	}

	public static boolean isValue(String value) {
		// True only for a non-empty value the device did not mark as unsupported.
		return ! TextUtils.isEmpty(value) && ! Par.isUnsupported(value);
	}

	protected BioUtils.InfoProcessor getInfoProcessor() {
		// Non-biometric devices report no processor, so getHardwareInfo adds no bio report.
		return isFinger() ? processor : null;
	}

	@Override
	public String getHardwareInfo() {
		String result = getFwVersion();

		String bio = "";
		String template = "";

		// For biometric devices, or when forced by property, two GETPAR requests are queued and a
		// WaitReply blocks behind them. The wait limit is twice "protocol.command.timeout" plus
		// the bean protocol timeout in seconds; for example, 1000 ms and 5 s give 7000 ms.
		if (isFinger() || props().get("fw.bio.request.forced", false)) {
			enque(new StringCommandMessage(this, getPar("Info", "BioFW")));
			enque(new StringCommandMessage(this, getPar("Info", "BioTemplate")));

			Object reply = MessageUtils.send(this, new WaitReply(this), 2 * props().get("protocol.command.timeout", 1000) + getBean().getProtocolTimeout() * 1000);
			if (reply == null) {
				error("Request templates reply FAILED!");
			} else {
				debug("Request templates reply: " + reply);
			}

			bio = getValue("Info", "BioFW", "");
			template = getValue("Info", "BioTemplate", "");
		}

		{
			BioUtils.InfoProcessor processor = getInfoProcessor();
			String text = processor == null ? "" : processor.getReport();
			// Each part is appended with " - " only when isValue accepts it. Example: firmware
			// text + " - " + bio version, when the template value is unsupported and the report is
			// empty.
			result += (isValue(bio) ? (" - " + bio) : "") + (isValue(template) ? (" - " + template) : "") + (isValue(text) ? (" - " + text) : "");
		}

		return result;
	}

	@Override
	public final String getValue(String section, String name, String defaultValue) {
		// The default rides inside the Parameter, so a missing entry returns defaultValue.
		return values.getValue(section, new Parameter(name, defaultValue));
	}

	public final String getValue(String section, String name) {
		return getValue(section, name, null);
	}

	public final Par getParValue(String section, String name) {
		return new Par(section, name, getValue(section, name, null));
	}

	protected String getPlantIdCommand() {
		return getPar("System", "PlantId");
	}

	@Override
	public byte[] getBioTechnology() {
		// Always a single zero byte for this device.
		return new byte[] {
			0
		};
	}

	@Override
	public byte[] getTemplateType() {
		return new byte[] {
			getX1DeviceBean().getTemplateType()
		};
	}

	@Override
	public final boolean isFinger() {
		// A device counts as biometric when any template type byte is non-zero. Here there is one
		// byte, taken from the bean.
		byte[] types = getTemplateType();

		for (int i = 0; i < types.length; ++i) {
			if (types[i] != 0) {
				return true;
			}
		}

		return false;
	}

	protected BiometricConfiguration getBiometricConfiguration(byte template) {
		// The template argument is not used here; every template shares the bean's single
		// biometric configuration.
		return getX1DeviceBean().getBiometricConfiguration();
	}

	private boolean isFreeScan(byte template) {
		// FreeScan is on for the 1:N and 1:N2 modalities.
		BiometricConfiguration b = getBiometricConfiguration(template);
		return b.getBiometricModality() == BiometricConfiguration.BIOMETRIC_1_N || b.getBiometricModality() == BiometricConfiguration.BIOMETRIC_1_N2;
	}

	private boolean isAllowTypeCode(byte template) {
		// AllowTypeCode is on only for the code modality.
		BiometricConfiguration b = getBiometricConfiguration(template);
		return b.getBiometricModality() == BiometricConfiguration.BIOMETRIC_CODE;
	}

	private boolean isFreePass(byte template) {
		// FreePass is on for 1:N, 1:1 and code; 1:N2 is excluded.
		BiometricConfiguration b = getBiometricConfiguration(template);
		return b.getBiometricModality() == BiometricConfiguration.BIOMETRIC_1_N || b.getBiometricModality() == BiometricConfiguration.BIOMETRIC_1_1 || b.getBiometricModality() == BiometricConfiguration.BIOMETRIC_CODE;
	}

	private boolean isTemplateSource(byte template) {
		// TemplateSource is on for 1:N, 1:1, code and 1:N2. Any other modality gives false.
		BiometricConfiguration b = getBiometricConfiguration(template);
		return b.getBiometricModality() == BiometricConfiguration.BIOMETRIC_1_N || b.getBiometricModality() == BiometricConfiguration.BIOMETRIC_1_1 || b.getBiometricModality() == BiometricConfiguration.BIOMETRIC_CODE || b.getBiometricModality() == BiometricConfiguration.BIOMETRIC_1_N2;
	}

	@Override
	public int[] getSupportedTemplateSizes() {
		return SUPPORTED_TEMPLATE_SIZES;
	}

	@Override
	public int getMaxTemplatesPerRecord() {
		// Fixed limit of four templates per record.
		return 4;
	}

	@Override
	public boolean isRunAction(int action) {
		// The action number is not used; the bean decides for all actions.
		return getX1DeviceBean().isRunAction();
	}

	@Override
	protected AuthorizedTransactionHandler newTransactionHandler() {
		return new X1TransactionHandler(this);
	}

	public boolean isBusy() {
		return getX1DeviceStatus().isBusy();
	}

	public void setBusy(boolean busy) {
		if (busy != isBusy()) {
			getStatusNotifier().genericSetter((byte)26, busy, (short)58);
			debug("Busy: " + isBusy());
		}
	}

	@Override
	public void setGateControlOff() {
		// Each gate mode becomes "GS" plus a space and a two-digit code, for example setOpen
		// queues "GS 06". Nothing is sent when gate settings are missing.
		sendGateCommand(" 14");
	}

	@Override
	public void setNormal() {
		// The base class updates its own state first, then the normal-mode command is queued.
		super.setNormal();
		sendGateCommand(" 08");
	}

	@Override
	public void setEmergency() {
		sendGateCommand(" 07");
	}

	@Override
	public void setOpen() {
		sendGateCommand(" 06");
	}

	@Override
	public void setLock() {
		sendGateCommand(" 03");
	}

	@Override
	public void openEntryOneShot() {
		sendGateCommand(" 15");
	}

	@Override
	public void openExitOneShot() {
		sendGateCommand(" 16");
	}

	@Override
	public boolean handlePushedButton(long time, boolean entering, boolean timeout, int trnsId, boolean keyEntered) {
		// The base handler runs first. Only a push on this device's own id, without a keyed entry,
		// is treated as an unknown transit between the bean's entering and exiting zones.
		if (super.handlePushedButton(time, entering, timeout, trnsId, keyEntered)) {
			return true;
		}
		if (trnsId == getId()) {
			if (keyEntered) {
				return false;
			}
			return handleUnknown(this, time, entering, timeout, getBean().getEnteringReachedZone(), getBean().getExitingReachedZone());
		}
		return false;
	}
	
	public static boolean handleUnknown(Debugger dbg, long time, boolean entering, boolean timeout, int enteringZone, int exitingZone) {
		// Chooses the zone order. A timeout while entering, or a normal exit, puts the entering
		// zone first; the other two cases swap them. Example: entering=true and timeout=false make
		// zone1 the exiting zone and zone2 the entering zone.
		if ((timeout && entering) || (! timeout && ! entering)) {
			return handleUnknown(dbg, time, enteringZone, exitingZone, timeout);
		} else {
			return handleUnknown(dbg, time, exitingZone, enteringZone, timeout);
		}
	}

	private static boolean handleUnknown(Debugger dbg, long time, int zone1, int zone2, boolean timeout) {
		// A timeout with an unknown already in zone1, or a non-timeout with none there, changes
		// nothing. Otherwise one count moves from zone2 to zone1, and the result is true whatever
		// the individual dec/inc calls returned.
		boolean unk = ApbResolver.hasUnknown(zone1, time);
		if (timeout && unk) {
			dbg.debug("UNKNOWN ALREADY PRESENT IN ZONE#" + zone1 + " AT " + TextUtils.getPreciseTime(time));
			return false;
		}

		if (! timeout && ! unk) {
			dbg.debug("UNKNOWN IS NOT ALREADY PRESENT IN ZONE#" + zone1 + " AT " + TextUtils.getPreciseTime(time));
			return false;
		}

		boolean dec = ApbResolver.decZoneSizeLocal(zone2, time);
		boolean inc = ApbResolver.incZoneSizeLocal(zone1, time);
		dbg.debug("dec(ZONE#" + zone2 + "," + TextUtils.getPreciseTime(time) + ") : " + dec);
		dbg.debug("inc(ZONE#" + zone1 + "," + TextUtils.getPreciseTime(time) + ") : " + inc);

		return true;
	}

	protected void sendGateCommand(String execute) {
		if (getGateSettings() == null) {
			error("NO GATE SETTINGS: DROPPING sendGateCommand(" + execute + ")");
		} else {
			enqueCommand("GS" + execute);
		}
	}

	protected final boolean enqueCommand(Object command) {
		return enqueCommand(command, true);
	}

	protected final boolean enqueCommand(Object command, boolean requestToken) {
		// Refused while the link has failed. A successful add requests a token only if this
		// command is the only one now queued, since requestToken(1) compares against the queue
		// size.
		if (isCommunicationFailure()) {
			error("UNABLE TO ENQUE COMMAND " + BridgeUtils.toString(this, StringUtils.toString(command)));
			return false;
		}
		if (commands.addMessageOrCommand(command)) {
			if (requestToken) {
				requestToken(1);
			}
			return true;
		}
		return false;
	}

	@Override
	public void sendConfiguration() {
		// An unconfigured device gets no configuration. After sending, a token is requested only
		// if no command is waiting.
		if (! isUnconfigured()) {
			super.sendConfiguration();
			requestToken(0);
		}
	}

	@Override
	protected void onNoMessageReceived() {
		// No message arrived, so a pending token is sent now and cleared whatever the outcome.
		super.onNoMessageReceived();
		if (token) {
			sendToken();
			token = false;
		}
	}

	@Override
	protected void onMessageReceived(ByteStore bs) {
		// Any received message replaces the need for a keep-alive token, so the pending token is
		// dropped.
		super.onMessageReceived(bs);
		if (token) {
			debug("MESSAGE RECEIVED - TOKEN DISCARDED.");
			token = false;
		}
	}

	protected final void requestToken(int zero) {
		// The token is requested only when the queue size equals the given count. For example,
		// with count 0 and one queued command the request is logged and discarded.
		if (commands.size() == zero) {
			token = true;
			wakeUp();
		} else {
			debug("requestToken(" + zero + ") DISCARDED: " + commands.size());
		}
	}

	public boolean isHttp() {
		// HTTP needs a MAC as the configured address, the global HTTP channel flag for "x1" and
		// the bean's own HTTP flag. It is computed once and cached.
		if (http == null) {
			String ipAddress = getBean().getIpAddress();
			http = AddressResolver.isMac(ipAddress) && AcSettings.isHttpChannel("x1", true) && getX1DeviceBean().isHttp();
		}
		return http.booleanValue();
	}

	private boolean sendToken() {
		try {
			// HTTP never receives tokens. On TTY the token is skipped when input bytes are already
			// waiting on the channel or when "protocol.token.send" is false.
			if (isHttp()) {
				debug("HTTP: TOKEN DISCARDED.");
				return false;
			}

			if (props().get("protocol.token.send", true)) {
				int available;
				if ((available = getChannel().available()) > 0) {
					debug("TTY1: TOKEN DROPPED ON AVAILABLE (" + available + ")");
					return false;
				}
				debug("SENDING TOKEN.");
				TokenMsg msg = new TokenMsg(getBean());
				getProtocol().send(msg);
				return true;
			} else {
				debug("TTY1: TOKEN DISABLED.");
				return false;
			}
		} catch (Throwable throwable) {
			// A send failure is treated as a broken link.
			error(throwable);
			setCommunicationFailure(true);
			return false;
		}
	}

	protected final String getPar(String section, String name) {
		// Example: getPar("Info", "MAC") gives "GETPAR [Info] MAC".
		return "GETPAR [" + section + "] " + name;
	}

	private boolean requestParameter(String section, String name) {
		return enqueCommand(getPar(section, name));
	}

	public final String setPar(ConfigurationFile file) {
		// Returns "SETPAR " followed by the file text, or null when the text is null or empty, so
		// callers must skip null.
		String text = ConfigurationFile.toString(file);
		return text != null && text.length() > 0 ? "SETPAR " + text : null;
	}

	public final String setPar(Section[] sections) {
		return setPar(new ConfigurationFile(sections));
	}

	public final String setPar(Section section) {
		return setPar(new Section[] {
			section
		});
	}

	public final String setPar(String name, Parameter[] parameters) {
		return setPar(new Section(name, parameters));
	}

	public final String setPar(String name, Parameter parameter) {
		return setPar(name, new Parameter[] {
			parameter
		});
	}

	protected void saveFile(BaseFile bf) {
		// Writes a local copy under a timestamped name built by getTempFileName. Missing data or
		// write errors are only logged.
		try {
			if (bf == null) {
				error("Null file!");
			} else {
				String fileName = getTempFileName(bf.getName(), ".txt");
				if (bf.getData() == null) {
					error("NO DATA PRESENT: " + fileName);
				} else {
					FileUtils.saveBytes(fileName, bf.getData());
					debug("Saved ok: " + fileName);
				}
			}
		} catch (Throwable throwable) {
			error(throwable);
		}
	}

	protected String sendFile(BaseFile bf) {
		// A null file gives null; otherwise a hex FILE command, which may itself be a delete
		// command or null.
		return bf == null ? null : fileHex(bf.getName(), bf.getData());
	}

	protected final String delFile(String fileName) {
		return "DEL " + fileName;
	}

	@Override
	public int getMaxInMessageLength() {
		// Defaults: 4096 characters in (8*512) and 4194304 out (8*512*1024), unless the chorus
		// settings override them.
		return getChorusSettings().getMaxMessageLength(true, 8 * 512);
	}

	@Override
	public int getMaxOutMessageLength() {
		return getChorusSettings().getMaxMessageLength(false, 8 * 512 * 1024);
	}

	public final int getMaxFileBytes(String fileName) {
		// Reserves the name length plus 20 characters and halves the rest, because hex uses two
		// characters per byte. Example: out limit 4194304 and a 10-character name give
		// (4194304-30)/2 = 2097137 bytes.
		int margin = fileName.length() + 20;
		return (getMaxOutMessageLength() - margin) / 2;
	}

	private String file(String type, String fileName, byte[] binary) {
		// Builds "FILE" + type + " " + name + "," + byte count + "," + hex data. Empty data
		// becomes a DEL command instead. Data whose encoded size (name + 20 + 2 per byte) exceeds
		// the output limit returns null; for a 5-character name and 2 bytes the check uses 5+20+4
		// = 29.
		if (fileName == null) {
			return null;
		}

		if (binary == null || binary.length <= 0) {
			return delFile(fileName);
		} else if (fileName.length() + 20 + binary.length * 2 > getMaxOutMessageLength()) {
			error("UNABLE TO SEND " + fileName + " - TOO MANY DATA (" + binary.length + " bytes)");
			return null;
		}
		return "FILE" + type + " " + fileName + "," + binary.length + "," + Stringifier.hex(binary);
	}

	public String fileZip(String fileName, byte[] binary) {
		return file("ZIP", fileName, binary);
	}

	public String fileHex(String fileName, byte[] binary) {
		return file("HEX", fileName, binary);
	}

	public String[] getReaderFiles() {
		// One command per reader source, in READERS order: primary, secondary, external.
		String[] commands = new String[] {
			readerFile(0), readerFile(1), readerFile(2)
		};
		return commands;
	}

	protected DecodingReaderConfiguration getDecodingReaderConfiguration(int source) {
		return DbUtils.getDecodingReaderConfiguration(this, source, getX1DeviceBean(), getCardFormatHandler());
	}

	private String readerFile(int source) {
		return readerFile(READERS[source], getDecodingReaderConfiguration(source));
	}

	protected final String readerFile(String name, DecodingReaderConfiguration configuration) {
		// A missing configuration or serial configurator turns into a DEL of the file. '|'
		// separators become CRLF, so "a|b" is sent as "a\r\nb". An empty string is sent as a
		// single CRLF so the file still exists.
		try {
			if (configuration == null) {
				error("No DecodingReaderConfiguration[" + name + "].");
				return delFile(name);
			}

			SerialPortReaderConfigurator configurator = configuration.getSerialPort();
			if (configurator == null || ExtDbTypeUtils.isZero(configurator)) {
				error("No SerialPortReaderConfigurator[" + name + "].");
				return delFile(name);
			}

			String cfg = configurator.getConfigurationString();
			debug("CFG STRING: [" + BridgeUtils.toString(this, cfg) + "]");
			String text = cfg.replaceAll("\\|", "\r\n");
			text = text.length() <= 0 ? "\r\n" : text;
			debug("cfg string: [" + BridgeUtils.toString(this, cfg) + "]");
			return fileHex(name, Stringifier.toAsciiArray(text));
		} catch (Throwable t) {
			error(t);
			return null;
		}
	}

	protected Section[] getSections() {
		// Section order is fixed. Reader sections can be null (multi-reader devices or missing
		// formats), hence the pack step before use.
		Section[] sections = (Section[])ArrayUtils.pack(new Section[] {
			getAcSection(),
			getBiometricSection(),
			getEthernetSection(),
			getReaderSection("Reader1", 0),
			getReaderSection("Reader2", 1),
			getReaderSection("ExtReader", 2),
			getPrinterSection(),
			getSystemSection(),
			getTaSection(),
			getAppearanceSection(),
			getTimeSection()
		});
		return sections;
	}

	public final String[] getConfigurationParameters() {
		// Sends everything as one SETPAR when it fits. Otherwise one SETPAR per section is built.
		// Any section that alone reaches the limit becomes a null entry, so callers must skip null
		// entries.
		Section[] sections = getSections();

		ConfigurationFile file = new ConfigurationFile(sections);
		String single = setPar(file);
		if (single.length() < getMaxOutMessageLength()) {
			debug("CONFIGURATION FILE LENGTH OK: " + single.length() + "/" + getMaxOutMessageLength());
			ConfigurationFile.debug(this, file);
			return new String[] {
				single
			};
		} else {
			error("MAX LENGTH EXCEEDED FOR A SINGLE MESSAGE: " + single.length());
			String[] results = new String[sections.length];

			for (int i = 0; i < sections.length; ++i) {
				ConfigurationFile f = new ConfigurationFile(new Section[] {
					sections[i]
				});

				debug("PROCESSING SECTION: [" + sections[i].name + "]");
				ConfigurationFile.debug(this, f);

				results[i] = setPar(f);
				if (results[i] == null) {
					continue;
				}

				if (results[i].length() >= getMaxOutMessageLength()) {
					error("UNABLE TO SEND " + sections[i] + ": TOO MANY DATA");
					results[i] = null;
				}
			}

			return results;
		}
	}

	protected Section getAcSection() {
		X1DeviceBean x1DeviceBean = getX1DeviceBean();

		Parameter[] parameters = new Parameter[] {
			new Parameter("AskPin", x1DeviceBean.isPinNecessary()), new Parameter("Indexing", x1DeviceBean.isIndexing())
		};

		UnlockedGateSettingsVers2 settings = getGateSettings();

		// A base-type gate only switches the gate off and omits the relay parameters when
		// hand-free. RecordInvalidAccess is then true unless hand-free. Other gate types send the
		// full timing, relay and sensor set.
		parameters = (Parameter[])ArrayUtils.merge(parameters, isGateBase(getId()) ? new Parameter[] {
			new Parameter("GateEnabled", false),
			isGateHandFree(getId()) ? null : new Parameter("RelayActivation", settings.getRelayActivation()),
			isGateHandFree(getId()) ? null : new Parameter("EntryRelay", settings.getEntryRelay()),
			isGateHandFree(getId()) ? null : new Parameter("ExitRelay", settings.getExitRelay()),
			new Parameter("RecordInvalidAccess", ! isGateHandFree(getId())),
			new Parameter("EnableNeoMaxI/O", settings.getNumNeomax() > 0)
		} : new Parameter[] {
			new Parameter("GateEnabled", true),
			new Parameter("GateType", settings.getGateType()),
			new Parameter("RelayActivation", settings.getRelayActivation()),
			new Parameter("TimeOutOpen", settings.getTimeOutOpen()),
			new Parameter("TimeOutClose", settings.getTimeOutClose()),
			new Parameter("TimeOutCloseExtended", settings.getTimeOutCloseExtended()),
			new Parameter("TimeOutOpenExtended", settings.getTimeOutOpenExtended()),
			new Parameter("EntryRelay", settings.getEntryRelay()),
			new Parameter("GateState1", settings.isGateState1()),
			new Parameter("GateState2", settings.isGateState2()),
			new Parameter("ExternalNoTransit", settings.getExternalNoTransit()),
			new Parameter("TurnstileAlert", settings.getTurnstileAlert()),
			new Parameter("ManualUnlockIN", settings.getManualUnlockIN()),
			new Parameter("ManualUnlockOUT", settings.getManualUnlockOUT()),
			new Parameter("InterLocked", settings.getInterLocked()),
			new Parameter("GateLocked", settings.getGateLocked()),
			new Parameter("Emergency", settings.getEmergency()),
			new Parameter("SecurityBoothAuth", settings.getSecurityBoothAuth()),
			new Parameter("SecurityBoothAuthDeny", settings.getSecurityBoothAuthDeny()),
			new Parameter("GateTransitOk", settings.getGateTransitOk()),
			new Parameter("GateAlert", settings.getGateAlert()),
			new Parameter("GateBusy", settings.getGateBusy()),
			new Parameter("ExitRelay", settings.getExitRelay()),
			new Parameter("EmergencyRelay", settings.getEmergencyRelay()),
			new Parameter("GateLockedRelay", settings.getGateLockedRelay()),
			new Parameter("RecordInvalidAccess", 1),
			new Parameter("EnableNeoMaxI/O", settings.getNumNeomax() > 0),
			new Parameter("RelayActivation", settings.getRelayActivation()),
			new Parameter("GateBusy", settings.getGateBusy()),
			new Parameter("GateSensor1", settings.getGateSensor1()),
			new Parameter("GateSensor2", settings.getGateSensor2()),
			new Parameter("TransitCompleted", settings.getTransitCompleted()),
			new Parameter("DisableEmergencyUnlock", settings.isDisableEmergencyUnlock())
		});

		return new Section("AccessControl", parameters);
	}

	protected Section getTaSection() {
		X1DeviceBean x1DeviceBean = getX1DeviceBean();
		ChorusTerminalSettings cts = x1DeviceBean.getSettings().getTerminalSettings();

		// When the default sounds are used, BeepOk and BeepError send 100 and 99; otherwise the
		// configured ring counts. ShowCode is the display time, or 0 when on-line display is off.
		Parameter[] parameters = new Parameter[] {
			new Parameter("AllowTypeCode", x1DeviceBean.isCodeAllowed()), new Parameter("BeepOk", cts.isUseDefaultSoundOk() ? 100 : (int)cts.getOnLineRingsOk()),
			new Parameter("BeepError", cts.isUseDefaultSoundKo() ? 99 : (int)cts.getOnLineRingsKo()),
			new Parameter("CompanyName", getIdleString()),
			new Parameter("DirMode", getDirMode(x1DeviceBean.getSwipeConversion(), false)), new Parameter("DisableReviewTA", ! x1DeviceBean.isEnquiryEnabled()),
			new Parameter("MandatoryFunction", x1DeviceBean.isMandatoryFunction()), new Parameter("MultiFormat", x1DeviceBean.isMultiFormat()),
			new Parameter("Offline", getTerminalBehavior() >>> 1), new Parameter("ReasonOrderType", x1DeviceBean.getReasonOrder()),
			new Parameter("RepeatTimeout", x1DeviceBean.getSwipeFilterTime()),
			new Parameter("ScreenOk", x1DeviceBean.getGrantedLayout()),
			new Parameter("ScreenError", x1DeviceBean.getFailureLayout()),
			new Parameter("ShowCode", cts.isOnLineDisplay() ? (int)cts.getOnLineDisplayTime() : 0),
			new Parameter("TrnsType", MathUtils.getUnsignedByte(x1DeviceBean.getTransactionTypeMask()))
		};

		return new Section("TimeAttendance", parameters);
	}

	private Section getPrinterSection() {
		X1DeviceBean x1DeviceBean = getX1DeviceBean();
		SerialPrinterConfiguration printer = x1DeviceBean.getPrinter();
		Parameter[] parameters = new Parameter[] {
			new Parameter("Enabled", printer.isEnabled()), new Parameter("Baudrate", printer.getBaudRateValue())
		};
		return new Section("Printer", parameters);
	}

	protected final byte getTerminalBehavior() {
		ChorusTerminalSettings cts = getBean().getSettings().getTerminalSettings();
		// Bit 0 is remote enquiry, bit 1 batch transaction, bit 2 real-time transaction. All three
		// on give 7.
		return (byte)TextUtils.setBit(TextUtils.setBit(TextUtils.setBit((byte)0, 0, cts.isRemoteEnquiry()), 1, cts.isBatchTransaction()), 2, cts.isRealTimeTransaction());
	}

	protected final byte getDirMode(byte conversion, boolean toHex) {
		// Maps the swipe conversion to a mode code, with a separate table for hex output. For
		// example, conversion 1 gives 6, or 2 when toHex is true. Any unlisted value falls back to
		// the same codes as conversion 5.
		switch (conversion) {
			case 1: {
				return toHex ? (byte)0x2 : (byte)0x6;
			}

			case 2: {
				return toHex ? (byte)0x3 : (byte)0x0;
			}

			case 3: {
				return toHex ? (byte)0x1 : (byte)0x5;
			}

			case 4: {
				return toHex ? (byte)0x0 : (byte)0x4;
			}

			case 5: {
				return toHex ? (byte)0x4 : (byte)0x3;
			}

			default: {
				return toHex ? (byte)0x4 : (byte)0x3;
			}
		}
	}

	private byte getDirection(int source) {
		// Conversion 1 gives direction 1, conversion 2 gives 0, and anything else gives 2, using
		// the conversion of the given source.
		switch (getSwipeConversion(source)) {
			case 1: {
				return 1;
			}

			case 2: {
				return 0;
			}

			default: {
				return 2;
			}
		}
	}

	private byte getSwipeConversion(int source) {
		// Source 1 uses the secondary setting and source 2 the external one. Every other source,
		// including 0 and 3, uses the primary setting.
		switch (source) {
			case 1: {
				return getX1DeviceBean().getSwipeConversionSecondary();
			}

			case 2: {
				return getX1DeviceBean().getSwipeConversionExternal();
			}

			case 0: {
				return getX1DeviceBean().getSwipeConversion();
			}

			case 3: {
				return getX1DeviceBean().getSwipeConversion();
			}

			default: {
				return getX1DeviceBean().getSwipeConversion();
			}
		}
	}

	public final boolean get(String property, boolean defValue) {
		// The key is prefixed with the device name from TextUtils.getName and a dot, so settings
		// can differ per device type sharing one property set.
		return props().get(TextUtils.getName(this) + "." + property, defValue);
	}

	public final int get(String property, int defValue) {
		return props().get(TextUtils.getName(this) + "." + property, defValue);
	}

	private boolean isTransactionAddMillis(boolean defValue) {
		return get("transaction.millis", defValue);
	}

	private Section getTimeSection() {
		LegalHourResolver resolver = LegalHourResolver.getLegalHourResolver();
		// The start and end of legal time come from LegalHourResolver. AddMs follows
		// "transaction.millis", default true.
		Parameter[] parameters = new Parameter[] {
			new Parameter("AddMs", isTransactionAddMillis(true)),
			new Parameter("SMonth", resolver.getStartMonth()),
			new Parameter("SDay", resolver.getStartDay()),
			new Parameter("SHour", resolver.getStartHour()),
			new Parameter("SMin", resolver.getStartMin()),
			new Parameter("WMonth", resolver.getEndMonth()),
			new Parameter("WDay", resolver.getEndDay()),
			new Parameter("WHour", resolver.getEndHour()),
			new Parameter("WMin", resolver.getEndMin())
		};
		return new Section("TimeSettings", parameters);
	}

	protected Section getAppearanceSection() {
		X1DeviceBean x1DeviceBean = getX1DeviceBean();

		Parameter[] parameters = new Parameter[] {
			new Parameter("FKEY", x1DeviceBean.isFkeyEnabled())
		};

		return new Section("Appearance", parameters);
	}

	private String httpSep(String text) {
		// Chooses the next query separator. Example: "path" gives "?", and "path?a=1" gives "&".
		return TextUtils.isEmpty(text) || text.indexOf('?') == -1 ? "?" : "&";
	}

	private boolean httpCheck(String text, String id, char field) {
		boolean check = props().get("Ethernet.params.http.check.question.mark", true);
		if (check && text.indexOf(field) == -1) {
			error("httpCheck(" + text + ",'" + field + "'\" FAILED.");
			return false;
		} else {
			return true;
		}
	}

	private String httpAppend(String id, String defValue) {
		if (id == null || defValue == null) {
			return null;
		}

		String[] defValues = TextUtils.toStrings(defValue);
		if (defValues == null || defValues.length <= 0) {
			return null;
		}

		String value = getValue("Ethernet", id, null);
		if (value != null) {
			if (httpCheck(value, "question.mark", '?')) {
				return null;
			}
			if (httpCheck(value, "ampersand", '&')) {
				return null;
			}

			// Each default not already present in the device value is appended with the right
			// separator. Example: "u?a=1" with default "mac=$mac$" becomes "u?a=1&mac=$mac$".
			for (int i = 0; i < defValues.length; ++i) {
				if (value.indexOf(defValues[i]) == -1) {
					value += httpSep(value) + defValues[i];
				}
			}
		}

		return value;
	}

	protected final String httpPar(String name, String par) {
		// Example: httpPar("trsn", "transaction") gives "trsn=$transaction$".
		return name + "=$" + par + "$";
	}

	protected final String httpPar(String name) {
		return httpPar(name, name);
	}

	protected String httpDefValue(String id) {
		// Each known message id has a built-in list of placeholders that the
		// "Ethernet.params.<id>" property can replace. Unknown ids are logged and give null.
		if ("httpOnlineMessage".equals(id)) {
			return props().get("Ethernet.params." + id, TextUtils.toStringValues(httpPar("trsn", "transaction"), httpPar("id", "termid"), httpPar("mac"), httpPar("rnd")));
		} else if ("httpBatchMessage".equals(id)) {
			return props().get("Ethernet.params." + id, TextUtils.toStringValues(httpPar("trsn", "transaction"), httpPar("id", "termid"), httpPar("mac"), httpPar("rnd")));
		} else if ("httpKeepAliveMessage".equals(id)) {
			return props().get("Ethernet.params." + id, TextUtils.toStringValues(httpPar("id", "termid"), httpPar("mac"), httpPar("ip", "localip"), httpPar("date"), httpPar("time"), httpPar("localtrsn", "localtransaction"),
				httpPar("gateStatus", "gateState"), httpPar("rnd")));
		} else {
			error("UNKNOWN HTTP PARAMETER: [" + id + "]");
			return null;
		}
	}
	
	protected final boolean isHttpParamsMerge() {
		// Merging device URLs with the defaults happens only on HTTP devices with
		// "Ethernet.params.http.merge" set.
		return isHttp() && props().get("Ethernet.params.http.merge", false);
	}

	private Parameter http(String id) {
		// Outside merge mode, and whenever httpAppend returns null, no HTTP parameter is produced
		// for this id.
		if (isHttpParamsMerge()) {
			String httpValue = httpAppend(id, httpDefValue(id));
			return httpValue == null ? null : new Parameter(id, httpValue);
		}
		return null;
	}

	private Section getEthernetSection() {
		Parameter[] parameters = new Parameter[] {
			new Parameter("ConnTimeout", getBean().getWaitAckTime()),
			new Parameter("KeepAliveInterval", getBean().getSendTokenTime()),
			http("httpOnlineMessage"),
			http("httpBatchMessage"),
			http("httpKeepAliveMessage")
		};

		return new Section("Ethernet", parameters);
	}

	private Section getReaderSection(String id, int source) {
		try {
			// Multi-reader devices configure readers elsewhere, so this returns null for them. A
			// missing card format or reader configuration also gives null.
			if (isMultiReader()) {
				if (isDeepDebug()) {
					debug("getReaderSection(" + id + "," + source + ") IS UNSUPPORTED FOR MULTI-READER DEVICES.");
				}
				return null;
			}

			boolean primary = source == 0;
			boolean external = source == 2;

			X1DeviceBean x1DeviceBean = getX1DeviceBean();

			CardFormat cardFormat = getCardFormatHandler().getCardFormat(source);

			if (cardFormat == null) {
				error("No cardFormat[" + source + "].");
				return null;
			}

			DecodingReaderConfiguration readerConfiguration = getDecodingReaderConfiguration(source);
			if (readerConfiguration == null) {
				return null;
			}

			SerialPortReaderConfigurator configurator = readerConfiguration.getSerialPort();
			Parameter baud = getReaderBaudRate(source);
			// Parity, stop and data bits accompany the baud rate only when the serial configurator
			// is non-zero; a forced hand-free baud alone carries none.
			boolean hasBaud = baud != null && !ExtDbTypeUtils.isZero(configurator);

			Parameter[] parameters = new Parameter[] {
				getReaderCardDecode(source), getReaderCustomDecode(source),
				new Parameter("CardCodeBegin", Math.max(0, cardFormat.getCardCodePosition() - 1)), new Parameter("CardCodeLength", cardFormat.getCardCodeCiphers()),
				new Parameter("CardLayoutLength", cardFormat.getTotalCiphers()), new Parameter("EditionBegin", Math.max(0, cardFormat.getCardEditionPosition() - 1)),
				new Parameter("EditionLength", cardFormat.getCardEditionCiphers()),
				new Parameter("ShowCardCodeBegin", getShowCardCodeBegin(source)),
				new Parameter("ShowCardCodeLength", getShowCardCodeLength(source)),
				new Parameter("FacilityCodeBegin", Math.max(0, cardFormat.getPlantCodePosition() - 1)),
				new Parameter("FacilityCode", cardFormat.getCleanPlantCode()),

				new Parameter("Direction", getDirection(source)), new Parameter("DisableFunctions", getDisableFunctions(x1DeviceBean, source)),

				primary ? new Parameter("SkipBioVerify", x1DeviceBean.getPrimaryReaderSettings().isNoBiometricVerify()) : null,
				external ? new Parameter("SkipBioVerify", x1DeviceBean.getExternalReaderSettings().isNoBiometricVerify()) : null,
				external ? new Parameter("WiegandOutput", x1DeviceBean.getExternalReaderSettings().isWiegandOutput37bitH10302()) : null,
				external ? new Parameter("ReaderLeds", x1DeviceBean.getExternalReaderSettings().getLedRed()) : null
			};

			// The baud block, when present, goes in front of the general reader parameters.
			Section section = new Section(id, (Parameter[])ArrayUtils.merge(baud == null ? null : new Parameter[] {
				baud,
				hasBaud ? new Parameter("ParityReader", configurator.getConfigurationSerialPortParity()) : null,
				hasBaud ? new Parameter("StopBitsReader", 1 + configurator.getConfigurationSerialPortStop()) : null,
				hasBaud ? new Parameter("DataBitsReader", configurator.getConfigurationSerialPortLength()) : null
			}, parameters));

			return section;
		} catch (Throwable throwable) {
			error(throwable);
			return null;
		}
	}

	private ReaderSettings getReaderSettings(int source) {
		// Sources outside 0 to 2 get null, which the show-card helpers read as zero.
		X1DeviceBean x1DeviceBean = getX1DeviceBean();

		switch (source) {
			case 0: {
				return x1DeviceBean.getPrimaryReaderSettings();
			}
			case 1: {
				return x1DeviceBean.getSecondaryReaderSettings();
			}
			case 2: {
				return x1DeviceBean.getExternalReaderSettings();
			}
			default: {
				return null;
			}
		}
	}

	private int getShowCardCodeBegin(int source) {
		ReaderSettings readerSettings = getReaderSettings(source);
		// Example: display position 4 gives 3; an unknown source gives 0.
		return readerSettings == null ? 0 : Math.max(0, readerSettings.getDisplayCardCodePosition() - 1);
	}

	private int getShowCardCodeLength(int source) {
		ReaderSettings readerSettings = getReaderSettings(source);
		return readerSettings == null ? 0 : (int)readerSettings.getDisplayCardCodeLength();
	}

	private byte getDisableFunctions(X1DeviceBean x1DeviceBean, int source) {
		// Bit 0 is set when relay activation is off, bit 1 when the PIN request is off. Both off
		// give 3. Missing settings give 0 and an error log.
		X1ReaderSettings x1ReaderSettings = x1DeviceBean.getX1ReaderSettings(source);
		byte b = 0;
		if (x1ReaderSettings == null) {
			error("X1ReaderSettings(" + source + ") IS NULL!");
		} else {
			b = (byte)TextUtils.setBit(b, 0, ! x1ReaderSettings.isRelayActivation());
			b = (byte)TextUtils.setBit(b, 1, ! x1ReaderSettings.isPinRequest());
		}
		return b;
	}

	@Override
	public boolean isGateHandFree(int gateId) {
		// The gate id only affects the debug line; the bean's hand-free flag is returned for every
		// id.
		debug("GATE-BASE=" + isGateBase(gateId) + ",GATE-MODALITY=" + getX1DeviceBean().getGateModality() + ",GATE-HAND-FREE=" + getX1DeviceBean().isGateHandFree());
		return getX1DeviceBean().isGateHandFree();
	}

	private Parameter getReaderCardDecode(int source) {
		X1DeviceBean x1DeviceBean = getX1DeviceBean();
		// For a hand-free base gate, the primary reader, and the secondary one under gate modality
		// 6, are forced to decode 40. Otherwise the configured primary decoding is used.
		if (isGateBase(getId()) && isGateHandFree(getId())) {
			if (source == 0) {
				return new Parameter("CardDecode", 40);
			} else if (source == 1 && x1DeviceBean.getGateModality() == 6) {
				return new Parameter("CardDecode", 40);
			}
		}

		DecodingReaderConfiguration readerConfiguration = getDecodingReaderConfiguration(source);
		if (readerConfiguration == null) {
			return null;
		} else {
			return new Parameter("CardDecode", readerConfiguration.getPrimaryDecoding());
		}
	}

	private Parameter getReaderCustomDecode(int source) {
		DecodingReaderConfiguration readerConfiguration = getDecodingReaderConfiguration(source);
		if (readerConfiguration == null) {
			return null;
		} else {
			return new Parameter("CustomDecode", readerConfiguration.getCustomDecoding());
		}
	}

	private Parameter getReaderBaudRate(int source) {
		X1DeviceBean x1DeviceBean = getX1DeviceBean();
		// Same forced case as CardDecode, with 115200 baud. Otherwise a non-zero serial
		// configurator supplies the rate, and a zero one gives no parameter.
		if (isGateBase(getId()) && isGateHandFree(getId())) {
			if (source == 0) {
				return new Parameter("BaudrateReader", 115200);
			} else if (source == 1 && x1DeviceBean.getGateModality() == 6) {
				return new Parameter("BaudrateReader", 115200);
			}
		}

		DecodingReaderConfiguration readerConfiguration = getDecodingReaderConfiguration(source);
		if (readerConfiguration == null) {
			return null;
		} else {
			SerialPortReaderConfigurator configurator = readerConfiguration.getSerialPort();
			return ExtDbTypeUtils.isZero(configurator) ? null : new Parameter("BaudrateReader", configurator.getBaudRate());
		}
	}

	protected boolean isIdleTimeoutSupported() {
		// Disabled here, so getSystemSection omits both idle timeouts.
		return false;
	}

	private int getUserIdleTimeout() {
		// Idle timeouts are sent in minutes.
		return getX1DeviceBean().getIdleSettings().getUserIdleTimeout().toMinutes();
	}

	private int getSystemIdleTimeout() {
		return getX1DeviceBean().getIdleSettings().getSystemIdleTimeout().toMinutes();
	}

	protected Section getSystemSection() {
		X1DeviceBean x1DeviceBean = getX1DeviceBean();

		// The database language code is turned into the display name the terminal expects. The
		// TTY1 flags are sent with fixed values.
		String language = getLanguage(DbUtils.getLanguage(getParentId()));

		Parameter[] parameters = (Parameter[])ArrayUtils.pack(new Parameter[] {
			new Parameter("AudioVolume", x1DeviceBean.getAudio()),
			isFontEncodingSupported() ? new Parameter("FontEncoding", getFontEncoding()) : null,
			new Parameter("Language", language),
			new Parameter("LogLevel", x1DeviceBean.getLogLevel()),
			new Parameter("PlantId", PlantIdSetter.getPlantId(getParentId())), new Parameter("TTY1Busy", 1), new Parameter("TTY1Config", 0),
			new Parameter("TTY1Legacy", 0),
			new Parameter("Tamper", x1DeviceBean.isTamperSend()), new Parameter("TrnsHash", isTrsnHash()),
			isIdleTimeoutSupported() ? new Parameter("UserIdleTimeout", getUserIdleTimeout()) : null,
			isIdleTimeoutSupported() ? new Parameter("SystemIdleTimeout", getSystemIdleTimeout()) : null
		});

		return new Section("System", parameters);
	}

	protected boolean isBiometricTypeCodeSupported() {
		return false;
	}

	protected int getMifareFirstBlock() {
		// Returns the first positive first block across sources 0 to 2, or 0 when no format sets
		// one.
		for (int source = 0; source <= 2; ++source) {
			CardFormat cardFormat = getCardFormatHandler().getCardFormat(source);
			if (cardFormat != null && cardFormat.getFirstBlock() > 0) {
				return cardFormat.getFirstBlock();
			}
		}
		return 0;
	}

	private boolean hasMifareFirstBlock() {
		return getMifareFirstBlock() > 0;
	}

	protected int getFingerBox(byte template) {
		return getBiometricConfiguration(template).getTemplateType();
	}

	private boolean isSendTemplate(byte template, byte value) {
		// Send modality 0 is treated as automatic and 1 as send all.
		return getBiometricConfiguration(template).getSendModality() == value;
	}

	private boolean isSendTemplateAuto(byte template) {
		return isSendTemplate(template, (byte)0);
	}

	private boolean isSendTemplateAll(byte template) {
		return isSendTemplate(template, (byte)1);
	}

	protected Section getBiometricSection() {
		Parameter[] parameters = new Parameter[] {
			new Parameter("Enabled", isFinger())
		};
		// The Enabled flag comes before the shared biometric parameters, which are computed for
		// template 0.
		parameters = (Parameter[])ArrayUtils.merge(parameters, getBiometricParameters(MathUtils.getByte(0)));

		return new Section("Biometric", parameters);
	}

	protected final Parameter[] getBiometricParameters(byte template) {
		debug("getBiometricParameters(" + template + ")");

		// MifareFirstBlock is added only when some reader defines one. SendTemplate is omitted in
		// automatic mode and otherwise says whether all templates are sent.
		return new Parameter[] {
			isBiometricTypeCodeSupported() ? new Parameter("AllowTypeCode", isAllowTypeCode(template)) : null, new Parameter("FreePass", isFreePass(template)),
			new Parameter("FreeScan", isFreeScan(template)), new Parameter("FingerBox", getFingerBox(template)),
			hasMifareFirstBlock() ? new Parameter("MifareFirstBlock", getMifareFirstBlock()) : null,
			new Parameter("MinimumQuality", getBioMinimumQuality(template)), new Parameter("TemplateSource", isTemplateSource(template)),
			isSendTemplateAuto(template) ? null : new Parameter("SendTemplate", isSendTemplateAll(template))
		};
	}

	private int getBioMinimumQuality(byte template) {
		return getBiometricConfiguration(template).getQuality();
	}

	private String getLanguage(String language) {
		// Matches by prefix, so "pt_BR" gives "Português". Any code not listed gives "Custom".
		if (language.startsWith("it"))
			return "Italiano";
		else if (language.startsWith("pt"))
			return "Portugu\u00EAs";
		else if (language.startsWith("es"))
			return "Espa\u00F1ol";
		else if (language.startsWith("fr"))
			return "Fran\u00E7ais";
		else if (language.startsWith("de"))
			return "German";
		else if (language.startsWith("en"))
			return "English";
		else if (language.startsWith("ar"))
			return "Arabic";
		else if (language.startsWith("vi"))
			return "Vietnam";
		else if (language.startsWith("he"))
			return "Hebrew";
		else if (language.startsWith("lt"))
			return "Lithuanian";
		else if (language.startsWith("ru"))
			return "Russian";
		else
			return "Custom";
	}

	@Override
	public boolean recover() {
		// Recovers from the configured recovery time, formatted as "dd MM yyyy" in the default
		// time zone.
		return recover(BaseSettings.getRecoverTransactionTime().getTime());
	}

	public boolean recover(long date) {
		return recover((new SimpleDateFormat("dd MM yyyy")).format(new Date(date)));
	}

	public boolean recover(String text) {
		// The device answers with a RECOVER reply whose code is forwarded as a pulse by
		// processCommandReplyInternal.
		return enqueCommand("RECOVER " + text);
	}

	private void saveToCache(Boolean flag, String name) {
		// A null flag, meaning the device never answered, is not cached, so an old cached value
		// stays in place.
		if (flag == null) {
			error("UNABLE TO CACHE " + name);
			return;
		}

		boolean ok = flag.booleanValue();
		getCache().put(name, ok);
		debug("SAVED TO CACHE: " + name + " = " + getCache().get(name, ok));
	}

	public String getCacheCommand() {
		return cacheSetter.getCacheCommand();
	}

	protected String commandReplyCodeToString(int code) {
		if (code == COMMAND_REPLY_UNKNOWN) {
			return "COMMAND_REPLY_UNKNOWN";
		} else {
			return Integer.toString(code);
		}
	}

	protected int unhandledCommandReply(String command, Tokenizer tokenizer, boolean last) {
		// Default handling for unknown reply types. It only logs and returns the unknown code,
		// which the caller just prints.
		error("UNHANDLED COMMAND REPLY: " + command);
		return COMMAND_REPLY_UNKNOWN;
	}

	protected boolean isStatus(String command) {
		// No command is a status here, so processCommandReply returns 88 unless overridden.
		return false;
	}

	@Override
	protected final byte processCommandReply(String command, boolean last) {
		// Counts commands and confirms sent while the reply is processed. On the last attempt, if
		// processing sent nothing, a status with pending commands sends the next command; any
		// other reply gets an ACK or a NACK depending on success. If processing already sent
		// something, no extra confirm is added.
		long sent0 = getCommandSent()+getConfirmSent();
		boolean success = processCommandReplyInternal(command, last);
		long sent = getCommandSent()+getConfirmSent() - sent0;
		if (last) {
			if (sent == 0) {
				if (isStatus(command) && hasCommands()) {
					debug("processCommandReply(" + command + ") received status on waiting commands.");
					sendNextCommand();
				} else {
					if (success) {
						debug("processCommandReply(" + command + ") on sending ACK.");
					} else {
						error("processCommandReply(" + command + ") on sending NACK.");
					}
					sendConfirm(success);
				}
			} else {
				debug("processCommandReply(" + command + ").sentMessages: " + sent);
			}
		} else {
			debug("NO CONFIRM IS ALLOWED ON PROCESSING THIS COMMAND REPLY");
		}
		// The returned code tells sendCommandInternal and waitForStatusMessage whether to treat
		// the reply as a status (74) or a command reply (88).
		return isStatus(command) ? (byte)74 : (byte)88;
	}

	protected final CryptoKeySetter getCrypto() {
		// Created once with password id 1 and a key derived from the parent id.
		if (cryptoKeySetter == null) {
			cryptoKeySetter = new CryptoKeySetter(this) {

				@Override
				public int getPasswordId() {
					return 1;
				}

				@Override
				public String getKey() {
					return BioUtils.getKeyFromFmcId(X1.this.getParentId());
				}
			};
		}

		return cryptoKeySetter;
	}

	public X1Algorithm getCryptoAlgorithm(byte[] key) {
		// Encryption is active only when both "crypto.enabled" (default true) and the bean flag
		// are set. The algorithm is still built when inactive.
		boolean enabled = props().get("crypto.enabled", true) && getX1DeviceBean().isEncrypted();
		int pwd = getCrypto().getPasswordId();
		return new RC4(enabled, key, pwd);
	}

	@Override
	public X1Algorithm getCryptoAlgorithm() {
		if (cryptoAlgorithm == null) {
			// Built once; later changes to the key source are not picked up by this instance.
			cryptoAlgorithm = getCryptoAlgorithm(ByteStore.toBytes(getCrypto().getKey()));
		}

		return cryptoAlgorithm;
	}

	protected final boolean isSendingPassword() {
		return sendingPassword;
	}

	protected final void setSendingPassword(boolean sending) {
		if (sending != sendingPassword) {
			sendingPassword = sending;
			debug(isSendingPassword() ? "SENDING PASSWORD..." : "SEND PASSWORD COMPLETED.");
		}
	}

	protected boolean isTrsnHash() {
		// Transaction hashing needs encryption to be active and "crypto.trsn.hash" (default true).
		return getCrypto().isEncrypted() && props().get("crypto.trsn.hash", true);
	}

	protected void setMinSlaveAddress(Par par) {
		debug("RECEIVED MIN SLAVE SUPPORTED: " + par);
	}

	private final boolean processCommandReplyInternal(String command, boolean last) {
		// The first token selects the handler. Every recognised or unknown type returns true.
		// False is returned only when a parsing exception is swallowed because
		// "protocol.exception.on.parsing.failure" is false; with the default of true the exception
		// propagates instead.
		try {
			debug("RECEIVED COMMAND REPLY: [" + command + "][" + last + "]");

			Tokenizer tokenizer = new Tokenizer(command);
			String type = tokenizer.nextToken();

			if ("RECOVER".equalsIgnoreCase(type)) {
				int code = Integer.parseInt(tokenizer.nextToken());
				notifyPulseAlarm((short)440, new Integer(code));
				return true;
			} else if ("GETPAR".equalsIgnoreCase(type)) {
				// A bare "GETPAR" with nothing after it is accepted and ignored.
				if (! tokenizer.hasMoreTokens()) {
					return true;
				}

				try {
					Par p = new Par(tokenizer);
					String section = p.getSection();
					Parameter parameter = new Parameter(p.getName(), p.getValue());
					// Presence and old value are read before onSetParameter overwrites the cache,
					// so a changed value can still be told apart from a first receipt.
					boolean had = values.isPresent(section, parameter);
					String cachedValue = had ? values.getValue(section, parameter) : null;
					boolean sameValue = had ? TextUtils.equals(cachedValue, p.getValue()) : false;

					if (had) {
						if (sameValue) {
							debug("ALREADY RECEIVED PARAMETER: " + p);
						} else {
							debug("RECEIVED CHANGED PARAMETER: [" + cachedValue + "] -> " + p);
						}
					} else {
						debug("RECEIVED NEW PARAMETER: " + p);
					}

					// Every received parameter is cached first; the checks below only add side
					// effects.
					onSetParameter(p.toSection());

					if (p.is("Info", "MinSlaveAddress")) {
						setMinSlaveAddress(p);
						return true;
					}

					if (p.is("Info", "FirmwareVersion")) {
						String fwVersion = p.getValue();

						debug("RECEIVED FIRMWARE VERSION: [" + fwVersion + "]");

						askForDownload = false;

						// The minimum version is compared as text, ignoring case. A wrong firmware
						// is flagged but the reply is still accepted.
						String minFwVersion = props().get("fw.version.min", getMinFwVersion());
						if (! TextUtils.isEmpty(minFwVersion) && minFwVersion.compareToIgnoreCase(fwVersion) > 0) {
							error("WRONG FIRMWARE DETECTED: [" + minFwVersion + "] > [" + p.getValue() + "]");
							setWrongFirmware(true);
						}

						// Only a value that differs from one already cached triggers a restart (if
						// "restart.on.fw.change" allows it); the first report after startup does
						// not.
						if (had && ! sameValue) {
							error("FIRMWARE CHANGE DETECTED!");
							if (props().get("restart.on.fw.change", true)) {
								error("RESTARTING ON FIRMWARE CHANGE.");
								restartModule();
							}
						}

						return true;
					}

					if (p.is("Ethernet", "IPAddress")) {
						debug("RECEIVED IP-ADDRESS VERSION: [" + p.getValue() + "]");
						receivedIpAddress = p.getValue();
						return true;
					}

					if (p.is("Info", "TableCompressed")) {
						debug("RECEIVED TABLE COMPRESSED: [" + p.getValue() + "]");
						tableCompressed = p.toBoolean();
						return true;
					}

					if (p.is("Info", "TableVersioned")) {
						debug("RECEIVED TABLE VERSIONED: [" + p.getValue() + "]");

						tableVersioned = p.toBoolean();
						boolean version = tableVersioned.booleanValue();
						// With no cached value the current answer is its own default, so the first
						// report is never seen as a change. A switch from off to on resends all
						// tables.
						boolean prev = getCache().get("tables.versioned", version);

						if (prev != version) {
							if (prev) {
								debug("TABLE VERSION IS NOW DISABLED.");
							} else {
								error("TABLE VERSION IS NOW SUPPORTED: RESENDING TABLES");
								resetTables();
							}
						} else {
							debug("TABLE VERSION CHECK OK: " + prev);
						}

						return true;
					}

					if (p.is("Info", "HexFileManagement")) {
						debug("RECEIVED TABLE HEX-FILE-MANAGEMENT: [" + p.getValue() + "]");

						// Tells the cache setter whether the device supports hex file exchange,
						// which decides whether cache files can be read back.
						cacheSetter.setSupported(p.toBoolean());

						return true;
					}

					if (p.is("System", "MultiGate")) {
						debug("RECEIVED MULTI-GATE FLAG: [" + p.getValue() + "]");

						// A multi-gate device whose firmware marks MultiGate as unsupported is
						// flagged as wrong firmware; the flag is cleared when it is supported.
						if (isMultiGate()) {
							setWrongFirmware(p.isUnsupported());
						}

						return true;
					}

					if (PlantIdSetter.checkPar(this, p)) {
						return true;
					}

					// Parameters not handled above, and not taken by the plant-id check, go to the
					// crypto setter last.
					getCrypto().checkPar(p);
				} catch (Throwable throwable) {
					// Errors inside GETPAR handling are logged and the reply still counts as
					// handled, unless "protocol.exception.on.par.parsing.failure" asks for an
					// exception.
					if (props().get("protocol.exception.on.par.parsing.failure", false)) {
						throw Logger.getRuntimeException(throwable);
					} else {
						error(throwable);
					}
				}
				return true;
			} else if ("BIOUPDATE".equalsIgnoreCase(type)) {
				// An enrollment reply is parsed into a template bean and saved as an event.
				processEnroll(command, tokenizer);
				return true;
			} else if ("ENQUIRY".equalsIgnoreCase(type)) {
				TTY1EnquiryParameters parameters = new TTY1EnquiryParameters(tokenizer);
				getEnquiryHandler().handleEnquiryRequest(parameters);
				return true;
			} else if ("LOCK.BATCH".equalsIgnoreCase(type)) {
				// Lock transactions and lock events pass the rest of the line unchanged to the
				// lock handler.
				String rest = tokenizer.nextToEnd();
				lock.saveTransaction(rest);
				return true;
			} else if ("LOCK.EVENT".equalsIgnoreCase(type)) {
				String rest = tokenizer.nextToEnd();
				lock.saveAlarm(rest);
				return true;
			} else if ("GETFILEHEX".equalsIgnoreCase(type)) {
				String name = tokenizer.nextToken();
				String file = tokenizer.nextToEnd();

				if (cacheSetter.isCacheFile(name)) {
					cacheSetter.onFileHexReceived(file);
					return true;
				} else {
					// Files that are not cache files are only logged; the size assumes two hex
					// characters per byte.
					debug("UNHANDLED RECEIVED FILE:" + name + " SIZE:" + (file.length() / 2) + " BYTES.");
					return true;
				}
			} else if ("GETVER".equalsIgnoreCase(type)) {
				String name = tokenizer.nextToken();
				String rest = tokenizer.nextToEnd();

				if (TextUtils.isDec(rest)) {
					debug("RECEIVED TABLE VERSION: [" + name + "] [" + rest + "]");
					// Versions are stored under the cache key from version(name), so a "BIO"
					// version lands under the spread key when spreading is on.
					getCache().put(version(name), Stringifier.getInt(rest));
					return true;
				} else {
					error("INVALID TABLE VERSION: [" + name + "] [" + rest + "]");
					return true;
				}
			} else if ("RECLEN".equalsIgnoreCase(type)) {
				String name = tokenizer.nextToken();
				String rest = tokenizer.nextToEnd();

				if (TextUtils.isDec(rest)) {
					checkRecLen(name, rest);
					return true;
				} else {
					error("INVALID TABLE REC-LEN: [" + name + "] [" + rest + "]");
					return true;
				}
			} else {
				int result = unhandledCommandReply(type, tokenizer, last);
				debug("COMMAND REPLY CODE IS: [" + commandReplyCodeToString(result) + "]");
				return true;
			}
		} catch (Throwable throwable) {
			if (props().get("protocol.exception.on.parsing.failure", true)) {
				throw Logger.getRuntimeException(throwable);
			} else {
				error(throwable);
			}
		}
		return false;
	}

	private void checkRecLen(String name, String s) {
		// A length of zero or less marks an empty table. Otherwise the expected line length comes
		// from the synchronizer's record length, and a mismatch resets that table so it is sent
		// again.
		try {
			debug("CHECK TABLE REC-LEN: [" + name + "] [" + s + "]");
			int len = Stringifier.getInt(s);

			if (len <= 0) {
				debug("TABLE " + name + " IS EMPTY.");
			} else {
				X1TableSynchronizer sync = getTableSynchronizer(name);
				if (sync.isCheckRecLen()) {
					int expected = X1MassiveTableSender.getLineRecordLength(sync.getRecordLength());
					if (expected > 0) {
						if (expected == len) {
							debug("TABLE " + name + " REC-LEN CHECK OK.");
						} else {
							error("WRONG RECORD LENGTH DETECTED: EXPECTED=" + expected + " RECEIVED=" + len);
							resetTable(sync.getTableCode());
						}
					} else {
						error("TABLE " + name + " REC-LEN CHECK WAS INVALID.");
					}
				} else {
					debug("TABLE " + name + " REC-LEN CHECK " + "WAS DROPPED.");
				}
			}
		} catch (Throwable t) {
			error(t);
		}
	}

	protected final boolean is(char c) {
		// Any character other than '0' counts as active.
		return c != '0';
	}

	protected final int getInputNumberFromIndex(int index) {
		// Status strings are indexed from 0 while port addresses start at 1.
		return index + 1;
	}

	protected final boolean isStatusDebug(String id) {
		return props().get("status." + id + ".debug", false);
	}

	protected final void setInputStatus(FieldInput input, char c) {
		// The input is marked known before the switch, even for an invalid character. '0' and '1'
		// set open or closed; the other codes set sensor-normal or alarm flags.
		if (input == null) {
			return;
		}
		input.setUnknown(false);
		switch (c) {
			case '0':
			{
				input.setOpen(true);
				break;
			}

			case '1':
			{
				input.setOpen(false);
				break;
			}

			case '2':
			{
				input.setSensorNormal(true);
				break;
			}

			case '3':
			{
				input.setAlarm(true);
				break;
			}

			case '4':
			{
				input.setCutAlarm(true);
				break;
			}

			case '5':
			{
				input.setShortCutAlarm(true);
				break;
			}

			case '6':
			{
				input.setTamperAlarm(true);
				break;
			}

			default:
			{
				error("INVALID INPUT STATUS: [" + c + "]");
			}
		}
	}

	protected String setInputStatus(String text) {
		// Reads the first field (split on '.' if present, else ',') and applies each character to
		// inputs 1, 2, 3 and so on. It returns the rest after the separator. Example: "0123,1010"
		// updates inputs 1 to 4 and returns "1010". A throwable gives null.
		try {
			text = text.trim();
			String regex = getValuesSeparator(text);
			String s = new Tokenizer(text, regex).nextToken();

			if (isDeepDebug()) {
				debug("setInputStatus.local(" + s + ")");
			}

			for (int i = 0; i < s.length(); ++i) {
				char c = s.charAt(i);
				int idx = getInputNumberFromIndex(i);
				FieldInput input = getInput(idx);

				if (input == null) {
					if (isStatusDebug("input")) {
						debug("WARN: no local.input(" + idx + ")");
					}
				} else {
					setInputStatus(input, c);
					if (isStatusDebug("input")) {
						debug("setInputStatus.local(" + idx + "," + c + ") -> " + input + input.getStatus());
					}
				}
			}

			s = text.substring(s.length());
			return s.length() > 0 ? s.substring(1) : "";
		} catch (Throwable throwable) {
			error(throwable);
			return null;
		}
	}

	protected final int getOutputNumberFromIndex(int index) {
		return index + 1;
	}

	protected String setOutputStatus(String text) {
		// Same layout as setInputStatus, for outputs. Example: "1010" activates outputs 1 and 3,
		// clears 2 and 4, and returns "" because nothing follows.
		try {
			text = text.trim();
			String regex = getValuesSeparator(text);
			String s = new Tokenizer(text, regex).nextToken();

			if (isDeepDebug()) {
				debug("setOutputStatus.local(" + s + ")");
			}

			for (int i = 0; i < s.length(); ++i) {
				char c = s.charAt(i);
				int idx = getOutputNumberFromIndex(i);
				IORemote output = getOutput(idx);

				if (output == null) {
					if (isStatusDebug("output")) {
						debug("WARN: no output(" + idx + ")");
					}
				} else {
					output.setUnknown(false);
					output.setOutputActivated(is(c));
				}
			}

			s = text.substring(s.length());
			return s.length() > 0 ? s.substring(1) : "";
		} catch (Throwable throwable) {
			error(throwable);
			return null;
		}
	}

	public final FieldInput getInput(int position) {
		// Looks up by port address among the IO manager's inputs; no match gives null, which the
		// status parsers skip.
		return axs.field.objects.physical.IOUtils.getInputByIoxPortAddress(getIOManager().getInput(), position);
	}

	public final IORemote getOutput(int position) {
		return axs.field.objects.physical.IOUtils.getOutputByIoxPortAddress(getIOManager().getOutput(), position);
	}

	public String getVer(String name) {
		// Requests always use "BIO"; version() maps the answer back to the spread key when
		// spreading is on.
		if ("BIO_SPREAD".equals(name)) {
			name = "BIO";
		}
		return "GETVER " + name;
	}

	public static String version(String name) {
		// Example: "BIO" with spreading on gives "table.bio_spread.version"; "CARD" gives
		// "table.card.version".
		if ("BIO".equals(name) && AcSettings.isBttSpread()) {
			name = "BIO_SPREAD";
		}
		return ("table." + name + ".version").toLowerCase();
	}


	private String next(Tokenizer tokenizer, String def) {
		// Missing tokens take the default, so the optional enrollment fields read "0" when absent.
		return TextUtils.trim(tokenizer.hasMoreTokens() ? tokenizer.nextToken() : def);
	}

	private String nextNumber(Tokenizer tokenizer) {
		return next(tokenizer, "0");
	}

	private void processEnroll(String command, Tokenizer tokenizer) throws Throwable {
		// Expects, in order, user id ("_"-delimited), card code, date, template count and template
		// size. The template hex follows unless the size is "0000". Optional trailing numbers
		// default to "0".
		try {
			String userId = tokenizer.nextToken("_").trim();
			String cardCode = tokenizer.nextToken().trim();
			String dateTime = tokenizer.nextToken().trim();
			String templateNumber = tokenizer.nextToken().trim();
			String templateSize = tokenizer.nextToken().trim();

			String hex = "";
			if ("0000".equalsIgnoreCase(templateSize)) {
				debug("NO TEMPLATES PRESENT.");
			} else {
				hex = tokenizer.nextToken().trim();
			}

			String noFinger = nextNumber(tokenizer);
			String sensor = nextNumber(tokenizer);
			String administrator = nextNumber(tokenizer);
			String source = nextNumber(tokenizer);
			String mode = nextNumber(tokenizer);
			String type = nextNumber(tokenizer);
			String templateType = nextNumber(tokenizer);
			String crypto = nextNumber(tokenizer);

			debug("processEnroll: userId=[" + userId + "]," +
			      "cardcode=[" + cardCode + "]," +
			      "dateEnroll=[" + dateTime + "]," +
			      "templates=[" + templateNumber + "]," +
			      "size=[" + templateSize + "]," +
			      "noFinger=[" + noFinger + "]," +
			      "sensor=[" + sensor + "]," +
			      "admin=[" + administrator + "]," +
			      "source=[" + source + "]," +
			      "duress=[" + mode + "]," +
			      "type=[" + type + "]," +
			      "finger=[" + templateType + "]," +
			      "crypto=[" + crypto + "]");

			BiometricTemplateBean biometricTemplateBean = new BiometricTemplateBean();

			biometricTemplateBean.setUserId(Integer.parseInt(userId));
			biometricTemplateBean.setCardCode(cardCode);
			biometricTemplateBean.setDateTime(TTY1Utils.getDateTime(dateTime).getTime());
			biometricTemplateBean.setTemplateNumber(Byte.parseByte(templateNumber));
			biometricTemplateBean.setTemplateSize(Integer.parseInt(templateSize));
			int iCrypto = Integer.parseInt(crypto);
			// Templates flagged as encrypted are decrypted by default and then saved with crypto
			// policy 0. When "bio.enroll.decrypt.on.save" is false they stay encrypted and carry
			// the algorithm's password id.
			boolean decrypt = props().get("bio.enroll.decrypt.on.save", true) && iCrypto > 0;
			byte[] bytes = Stringifier.hex(hex);
			bytes = decrypt ? getCryptoAlgorithm().decrypt(bytes) : bytes;
			biometricTemplateBean.setTemplate(new ByteStore(bytes));
			biometricTemplateBean.setCryptoPolicy(decrypt || iCrypto <= 0 ? 0 : getCryptoAlgorithm().getPasswordId());
			biometricTemplateBean.setNoFinger(Byte.parseByte(noFinger));

			// The sensor number is stored one higher as the template type, so sensor 0 becomes
			// type 1.
			biometricTemplateBean.setTemplateType((byte)(Byte.parseByte(sensor) + 1));
			biometricTemplateBean.setAdministrator(Byte.parseByte(administrator));

			findCardFormatId(biometricTemplateBean, source);

			biometricTemplateBean.setUnderDuress(Byte.parseByte(mode) != 0);

			biometricTemplateBean.setBioTechnology(Byte.parseByte(type));

			BioBeanEnvelope envelope = BioBeanEnvelope.get(biometricTemplateBean);

			savePulse((short)442, envelope);
			debug("RECEIVED ENROLLMENT: " + envelope);
		} catch (Throwable throwable) {
			// Any failure saves the raw command as a failed-enrollment event before the throwable
			// is rethrown.
			savePulse((short)443, new StringType(command));
			throw throwable;
		}
	}

	private void findCardFormatId(BiometricTemplateBean biometricTemplateBean, String source) throws Exception{
		// Source 0 takes the first non-zero format id and fails if none exists. Any other source
		// indexes the array at source-1. Example: {0,5,7} gives 5 for source 0, 5 for source 2 and
		// 7 for source 3.
		int cardSource = Integer.parseInt(source);
		byte cardFormatId = 0;
		byte[] formatIdArray = getFormatIdCardRecordFilterParameters((short)0, 0).getFormatIdArray();
		
		// source 0: first configured format
		if (cardSource == 0){
			for (int i = 0; i < formatIdArray.length; ++i) {
				if (formatIdArray[i] != ((byte)0)) {
					cardFormatId = formatIdArray[i];
					break;
				}
			}
			if (cardFormatId == 0) {
				throw new Exception("Card format id is not found !!");
			}
		}
		else{
			cardFormatId = formatIdArray[cardSource - 1];
		}
		
		biometricTemplateBean.setCardFormatId(cardFormatId);
	}

	public boolean isGateBase(int trnsId) {
		// The transaction id is not used; the bean gate type decides.
		return getX1DeviceBean().getGateSettings().getType() == X1DeviceGateSettingsVers2.TYPE_BASE;
	}

	@Override
	public boolean isDropZeroTransaction(int trnsId) {
		// Zero transactions are dropped unless the gate is hand-free.
		return ! isGateHandFree(trnsId);
	}

	public UnlockedGateSettingsVers2 getGateSettings() {
		return getX1DeviceBean().getGateSettings().getSettings();
	}

	protected StatusAlarms[] getStatusAlarms() {
		return null;
	}

	private void setGateStatus(int statusCode) {
		gateLogic.setStatusChanged(statusCode, true);
	}

	@Override
	protected final void handleStatusRequest(ByteStore bs) {
		// Time-sync, unconfigured and transaction-bearing statuses were dealt with by the base
		// class and end here. A normal gate sets status 8 and clears tamper; one-shot openings
		// raise pulses; any other message goes through the status code, where -1 means unknown.
		super.handleStatusRequest(bs);

		byte[] data = bs.array();

		if (StatusCntMsg.isTimeSync(data) || StatusCntMsg.isUnconfigured(data) || StatusCntMsg.hasTransactions(data)) {
			return;
		}

		if (X1StatusMsg.isGateNormal(data)) {
			setGateStatus(8);
			setTamperAlarm(false);
			return;
		}

		if (X1StatusMsg.isOpenEntryOneShot(data)) {
			notifyPulseAlarm((short)400);
			return;
		}

		if (X1StatusMsg.isOpenExitOneShot(data)) {
			notifyPulseAlarm((short)401);
			return;
		}

		int statusCode = X1StatusMsg.getStatusCode(data);
		if (statusCode == -1) {
			onStatusCodeUnknown(data);
		} else {
			setGateStatus(statusCode);
		}
	}

	protected void onStatusCodeUnknown(byte[] data) {
		error("STATUS CODE UNHANDLED: [" + StatusCntMsg.getCode(data) + "]");
	}

	@Override
	protected boolean isResetConfigurationOnUnconfigured() {
		return false;
	}

	@Override
	protected boolean isSendConfirmOnConfigurationComplete() {
		try {
			ExtendedConfigurationHandler handler = getExtendedConfigurationHandler();
			return handler != null && (handler instanceof X1ConfigurationHandler) && ((X1ConfigurationHandler)handler).isConfirm();
		} catch (Throwable t) {
			error(t);
			return false;
		}
	}

	@Override
	public boolean isReasonSend() {
		return getX1DeviceBean().isReasonSend();
	}

	@Override
	protected boolean performPeriodicalControls() {
		// Unconfigured devices skip periodical controls entirely.
		if (isUnconfigured()) {
			if (isDeepDebug()) {
				debug("*** UNCONFIGURED: NO PERIODICAL CONTROLS ***");
			}
			return false;
		}

		return super.performPeriodicalControls();
	}

	protected final X1MassiveTableSender getMassiveTableSender(int terminal) {
		return tables.getMassiveTableSender(terminal);
	}

	protected final X1TableSynchronizer getTableSynchronizer(int terminal) {
		return tables.getTableSynchronizer(terminal);
	}

	protected final X1TableSynchronizer getTableSynchronizer(String name) {
		return tables.getTableSynchronizer(name);
	}

	protected final int setProcessCheck(boolean check) {
		// Returns how many table synchronizers were switched.
		int cnt = tables.setProcessCheck(check);
		debug("setProcessCheck(" + check + "): " + cnt);
		return cnt;
	}

	public X1Cache getCache() {
		// Created on first use, keyed by this device's id.
		if (cache == null) {
			cache = new X1Cache(this, getId());
		}

		return cache;
	}

	@Override
	public int getReaderIndexFromSource(int source) {
		// Sources 2 and 3 keep their own index; every other source maps to reader 1.
		return source == 2 ? 2 : source == 3 ? 3 : 1;
	}

	@Override
	public final int getMaxComunicationTimeout() {
		int fwDownloadTimeout = getChorusSettings().getFwDownloadTimeout();

		int protocol = super.getMaxComunicationTimeout();

		return askForDownload ? Math.max(protocol, fwDownloadTimeout) : protocol;
	}

	public final int getReceiveTimeout() {
		int fwDownloadTimeout = getChorusSettings().getFwDownloadTimeout();

		// Wait-ack seconds converted to milliseconds, for example 10 gives 10000, then raised to
		// the firmware timeout while a download runs.
		int protocol = 1000 * getX1DeviceBean().getWaitAckTime();

		return askForDownload ? Math.max(protocol, fwDownloadTimeout) : protocol;
	}

	private void refreshReceiveTimeout() {
		// The channel is changed only when its timeout differs, and a failure is just logged so
		// the command loop continues.
		try {
			int got = getChannel().getReceiveTimeout();
			int expected = getReceiveTimeout();
			if (got != expected) {
				getChannel().setReceiveTimeout(expected);
				debug("RECEIVE TIMEOUT: " + getChannel().getReceiveTimeout());
			}
		} catch (Throwable t) {
			error(t);
		}
	}

	@Override
	public boolean firmwareUpdate(Integer codeType) {
		throw new UnsupportedOperationException("Method firmwareUpdate(" + codeType + ") is unsupported.");
	}

	@Override
	public String getRealTimeScreen(TransactionResult res, boolean decode) {
		String word = super.getRealTimeScreen(res, decode);

		boolean http = getChorusSettings().isHttpDecode(decode);
		// For HTTP decoding, carriage returns in the screen text are replaced by '|'.
		return ! TextUtils.isEmpty(word) && http ? word.replace('\r', '|') : word;
	}

	@Override
	public final void sendAuthorizationReply(LegacyMessage[] data) throws IOException {
		super.sendAuthorizationReply(data);

		// Elements after the first are also queued as commands so they are sent through the normal
		// command path; null entries are skipped.
		for (int i = 1; i < data.length; ++i) {
			if (data[i] != null) {
				commands.addMessageOrCommand(data[i]);
			}
		}
	}

	@Override
	protected ThreadHelper newThreadHelper() {
		// The pool is created on first use. When it has no helper to give, the base helper is
		// used.
		if (pool == null) {
			pool = new ThreadHelperPool(this);
		}

		ThreadHelper helper = pool.newThreadHelper();

		return helper == null ? super.newThreadHelper() : helper;
	}

	@Override
	protected void onBeanUpdate() {
		super.onBeanUpdate();
		pool.onBeanUpdate();
	}

	@Override
	public boolean isRegister() {
		// A device served by the pool over HTTP does not register; all other devices follow the
		// base rule.
		return pool.isPoolAdded() && isHttp() ? false : super.isRegister();
	}

	@Override
	protected int waitOnAvailable() {
		// Pool-served devices do not wait for available input.
		return pool.isPoolAdded() ? 0 : super.waitOnAvailable();
	}
	
	public final boolean isConnected() {
		return connected;
	}

	private void setConnected(boolean connected) {
		// Logs only on transitions, as connected or disconnected.
		if (this.connected != connected) {
			this.connected = connected;
			if (isConnected()) {
				debug(this + " IS CONNECTED!");
			} else {
				error(this + " IS DISCONNECTED!");
			}
		}
	}
	
	@Override
	public int getWaitTimeout() {
		// Priority order: unconnected non-HTTP devices use the unconnected timeout; pool devices
		// sending tables without failure use the configured table timeout when it is zero or more;
		// a pending token forces 1; otherwise the base value is used.
		if (! isConnected() && ! isHttp()) {
			return WAIT_TIMEOUT_ON_UNCONNECTED;
		}

		if (WAIT_TIMEOUT_ON_SENDING_TABLES >= 0 && pool.isPoolAdded() && isSendingTables() && ! isCommunicationFailure()) {
			return WAIT_TIMEOUT_ON_SENDING_TABLES;
		} else if (token) {
			return 1;
		} else {
			return super.getWaitTimeout();
		}
	}

	@Override
	public URLManager[] create(FinishableUrlManager manager) {
		// Three managers share the server flag, the inbound length limit and the charset: batch,
		// online and keep-alive.
		boolean server = manager instanceof HttpServer;
		int max = getMaxInMessageLength();
		URLManager[] managers = new URLManager[] {
			new X1BatchUrlManager(server, max, getCharset()),
			new X1OnlineUrlManager(server, max, getCharset()),
			new X1KeepAliveUrlManager(server, max, getCharset())
		};
		return managers;
	}

	@Override
	public HttpBridgeService getHttpBridgeService() {
		return X1HttpServerConfigurator.getHttpBridgeService();
	}
	
	public String getLanguage() {
		// Loaded from the database once; later calls reuse it even if the database changes.
		if (language == null) {
			language = DbUtils.getLanguage(getParentId());
		}
		if (isDeepDebug()) {
			debug("CURRENT LANGUAGE IS: [" + language + "]");
		}
		return language;
	}
	
	@Override
	public String getCharset() {
		// The charset follows the cached language, so it does not change after the first language
		// lookup.
		String charset = FontEncoding.getCharset(this, getLanguage());
		if (isDeepDebug()) {
			debug("CURRENT CHARSET IS: [" + charset + "]");
		}
		return charset;
	}
	
	public byte getFontEncoding() {
		byte encoding = FontEncoding.getFontEncoding(this, getLanguage());
		if (isDeepDebug()) {
			debug("CURRENT FONT ENCODING IS: [" + encoding + "]");
		}
		return encoding;
	}

	public boolean isFontEncodingChanged(String current) {
		// A missing cache entry defaults to the current encoding and therefore counts as
		// unchanged. Only a stored, different value reports a change.
		X1Cache cache = getCache();
		String key = "font.encoding." + current;
		byte value = getFontEncoding();
		if (cache.get(key, value) != value) {
			return true;
		}
		debug(current + " FONT ENCODING CHECK OK.");
		return false;
	}
	
	public void saveFontEncoding(String current) {
		X1Cache cache = getCache();
		String key = "font.encoding." + current;
		byte value = getFontEncoding();
		cache.put(key, value);
	}

	public boolean isCharsetChanged(String current) {
		// Same as the font check, comparing charset names without regard to case; a missing entry
		// counts as unchanged.
		X1Cache cache = getCache();
		String key = "charset." + current;
		String value = getCharset();
		if (! cache.get(key, value).equalsIgnoreCase(value)) {
			return true;
		}
		debug(current + " CHARSET CHECK OK.");
		return false;
	}
	
	public void saveCharset(String current) {
		X1Cache cache = getCache();
		String key = "charset." + current;
		String value = getCharset();
		cache.put(key, value);
	}
	
	@Override
	protected boolean isHttpSavePerformedOnly() {
		return get("http.save.performed.only", super.isHttpSavePerformedOnly());
	}
	
	@Override
	public final IProperties props() {
		// All property reads go through the X1Settings held as chorus settings.
		return ((X1Settings)getChorusSettings()).settings();
	}

	@Override
	public boolean isSendTemplatesOnNoFinger() {
		return props().get("finger.templates.send.on.no.finger", true);
	}
	
	public int getSaveJournalTimeout(String name) {
		return props().get("save.journal.timeout." + name, 10);
	}
	
	public static boolean isChanged(X1Cache cache, String key, boolean current) {
		// Unlike the font and charset checks, a missing key counts as changed, so the first check
		// after a cache reset always reports a change.
		if (! cache.contains(key)) {
			return true;
		}
		return cache.get(key, current) != current;
	}
	
	public boolean isUserIdentifierSendChanged(boolean current) {
		return isChanged(getCache(), "user.identifier.send", current);
	}

	public boolean isUserHrIdentifiersSendChanged(boolean current) {
		return isChanged(getCache(), "user.hr.identifiers.send", current);
	}

	public void saveUserIdentifierSend(boolean current) {
		getCache().put("user.identifier.send", current);
	}
	
	public int getFtpBlockTimeout() {
		return props().get("ftp.timeout.block", 20000);
	}
	
	public boolean isVirtual() {
		// True only in development builds on a port other than 1000.
		return Version.isDevelopment() && getX1DeviceBean().getPort() != 1000;
	}
	
	@Override
	public boolean isTableVersionSupported(String name) {
		// False until the device has reported TableVersioned; the name is used only for debug
		// output.
		boolean version = is(tableVersioned, "TableVersioned");
		if (isDeepDebug()) {
			debug("isTableVersionSupported(" + name + ") is " + version);
		}
		return version;
	}

	@Override
	public byte getTerminalAddress(int stepLevel) {
		// Single-terminal device: address 1, one gate with this device's id, gate number 1, and
		// any other terminal id maps to 0.
		return 1;
	}

	@Override
	public int[] getGateIds() {
		if (gateIds == null) {
			gateIds = new int[] {
				getId()
			};
		}
		return gateIds;
	}

	@Override
	public byte getGateNumber(int gateId) {
		return 1;
	}

	@Override
	public int getGateIdFromTerminalId(int terminalId) {
		return terminalId == getId() ? terminalId : 0;
	}

	public boolean isMultiGate() {
		return false;
	}

	public boolean isMultiTerminal() {
		return false;
	}

	public boolean isMultiReader() {
		return false;
	}

	public boolean isAcTableSendOptimized() {
		// Massive sending disables the optimized mode; otherwise the chorus setting decides.
		return isMassiveTableSend() ? false : getChorusSettings().isAcTableSendOptimized();
	}
	
	protected static String toString(String[] nullNotAllowed) {
		// Formats values as a parenthesised, comma-separated, double-quoted list.
		return HttpUtils.toString(nullNotAllowed, '(', ',', ')', '\"', '\"');
	}
	
	public static String getValuesSeparator(String value) {
		// Returns a regex: "\\." when the text contains a dot, "," otherwise. Example: "1.0.1"
		// splits on dots, "1,0,1" on commas.
		return value.indexOf('.') == -1 ? "," : "\\.";
	}
	
	public static String[] getValues(String value) {
		return value == null ? null : ArrayUtils.getValues(value, getValuesSeparator(value));
	}
	
	public static String getInputSeparator(Tokenizer tokenizer) {
		// '|' takes precedence over '-'; with neither present, '_' is assumed.
		if (tokenizer.contains('|')) {
			return "|";
		}
		if (tokenizer.contains('-')) {
			return "-";
		}
		return "_";
	}

	@Override
	protected void printStatus(ByteStore bs, boolean inputs) {
		debug("handleStatus(" + bs + "," + inputs + "," + X1StatusMsg.codeToString(bs) + ")");
	}
	
	public boolean isLock(String id) {
		// The id is not used; the device-wide lock status is returned.
		return getX1DeviceStatus().isLock();
	}

	@Override
	public String[] getHash(String value) {
		try {
			// Returns null when "hash.enabled" is false or hashing throws. Otherwise a one-element
			// array.
			if (! props().get("hash.enabled", true)) {
				return null;
			}
			return new String[] {
				hash(value, getCrypto().getKey())
			};
		} catch (Throwable t) {
			error(t);
			return null;
		}
	}

	private String hash(String value, String key) throws NoSuchAlgorithmException, InvalidKeySpecException {
		String unicode = value;
		// PBKDF2 with HMAC-SHA1, using the crypto key bytes as salt and, by default, 512
		// iterations and 16 bytes, which gives 32 hex characters.
		byte[] salt = ByteStore.toBytes(key);
		int iterations = props().get("hash.iterations", 512);
		int len = props().get("hash.bytes", 16) /* in byte */;
		byte[] array = PBKDF2.withHmacSHA1(unicode.toCharArray(), salt, iterations, len);
		String hex = Stringifier.hex(array);
		if (props().get("hash.debug", false)) {
			debug("getHash(" + value + ") = [" + hex + "]");
		}
		return hex;
	}
	
	@Override
	public boolean isHashSupported() {
		// Hashing needs CryptoSupport true, CryptoEnabled true and CryptoHash present and
		// supported. An empty or unsupported answer at any step gives false.
		Par crypto = getParValue("Info", "CryptoSupport");
		if (crypto.isEmpty() || crypto.isUnsupported() || ! crypto.toBoolean()) {
			return false;
		}
		crypto = getParValue("System", "CryptoEnabled");
		if (crypto.isEmpty() || crypto.isUnsupported() || ! crypto.toBoolean()) {
			return false;
		}
		crypto = getParValue("Info", "CryptoHash");
		return ! crypto.isEmpty() && ! crypto.isUnsupported();
	}

	public final boolean isAuthenticationError() {
		return getX1DeviceStatus().isAuthenticationError();
	}

	@Override
	public final void setAuthenticationError(boolean error, Object reason) {
		// Notifies and reacts only on a real change of the flag.
		if (error != isAuthenticationError()) {
			getStatusNotifier().genericSetter((byte)25, error, (short)500, reason);
			onAuthenticationError(error);
		}
	}

	public final boolean isProtocolCloseOnAuthenticationError() {
		return props().get("protocol.close.on.authentication.error", true);
	}

	protected void onAuthenticationError(boolean failed) {
		// By default a failure marks the link failed, shuts the protocol down and throws. Each of
		// the last two steps can be turned off by property.
		if (failed) {
			error("---*** AUTHENTICATION FAILED! ***---");

			if (isProtocolCloseOnAuthenticationError()) {
				setCommunicationFailure(true);
				getX1Protocol().shutdown();

				if (props().get("protocol.exception.on.authentication.error", true)) {
					throw new RuntimeException("AUTHENTICATION FAILED!");
				}
			}
		} else {
			error("AUTHENTICATION CONFIRMED.");
		}
	}
	
	@Override
	public int getMaxReasons() {
		return props().get("protocol.legacy.max.reasons", 40);
	}
	
	/**
	 * Adapts the inherited RC4 byte cipher to the string form of X1Algorithm. decrypt reads its
	 * argument as Base64. encrypt returns Base64 when enabled and the plain text otherwise.
	 */
	static class RC4 extends BioAlgoRC4 implements X1Algorithm {

		public RC4(boolean enabled, byte[] key, int password) {
			super(enabled, key, password);
		}

		@Override
		public String decrypt(String hex) {
			return ByteStore.toByteString(decrypt(Base64.base64ToByteArray(hex)));
		}

		@Override
		public String encrypt(String text) {
			return isEnabled() ? Base64.byteArrayToBase64(encrypt(ByteStore.toBytes(text))) : text;
		}

	}
	
}
