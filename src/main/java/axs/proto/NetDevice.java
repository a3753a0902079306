/*
 * Runs a networked device process: it builds the status and alarm notification chain, opens and
 * publishes its database and remote objects, starts side services, and tears everything down again
 * through one of several shutdown modes. The static main method checks the runtime, redirects the
 * standard streams, sets up the RMI socket factory and registry, creates the service class named
 * on the command line, and starts it. initSequence and closeProcedure are the main start and stop
 * paths, while constructor and destructor start and stop the smaller daemons such as syslog, the
 * time service, BeanShell and the deadlock detector. Status bits change through the shared
 * FiltrableAlarmEmitterNotifier, and each change to the disabled, unconfigured or init-complete
 * state recomputes whether the Store database is enabled. Subclasses supply the bean, the RMI
 * name, the id key, the log file list and the device-specific setup step.
 */
package axs.proto;

import axs.Version;
import axs.db.services.TimeService;
import axs.db.store.AxsObject;
import axs.db.store.Database;
import axs.db.store.FactoryStore;
import axs.db.store.Store;
import axs.db.store.ThrowableListener;
import axs.db.store.remote.RemoteQueueStore;
import axs.db.telnet.DBInfoCommand;
import axs.db.types.AlarmCode;
import axs.db.types.AlarmParameters;
import axs.db.types.AlarmUtils;
import axs.db.types.Alarms;
import axs.db.util.StatusActionPerformer;
import axs.db.util.StatusLogger;
import axs.db.util.StatusRecorder;
import axs.db.util.StatusSender;
import axs.db.util.StatusTrapSender;
import axs.interfaces.AlarmNotifier;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.Identifiable;
import axs.interfaces.db.IGenericEvent;
import axs.interfaces.local.NetDeviceLocal;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.NetDeviceRemote;
import axs.interfaces.setter.NetDeviceSetter;
import axs.net.syslog.LogParser;
import axs.net.syslog.SysLog;
import axs.net.telnet.TelnetParameters;
import axs.net.telnet.command.BshCommand;
import axs.net.telnet.command.Command;
import axs.net.telnet.command.FMCInfoCommand;
import axs.object.FiltrableAlarmEmitterNotifier;
import axs.object.StatusNotifier;
import axs.object.beans.BaseBean;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.IPingSetter;
import axs.object.beans.NetDeviceBean;
import axs.object.beans.RMISetter;
import axs.object.status.AlarmCodeCollector;
import axs.object.status.BaseStatus;
import axs.object.status.NetDeviceStatus;
import axs.object.status.Status;
import axs.object.status.StatusObserver;
import axs.services.TelnetService;
import axs.starter.Starter;
import axs.tts.TextToSpeech;
import axs.util.ArrayUtils;
import axs.util.AxsInfo;
import axs.util.Executor;
import axs.util.ExtDbType;
import axs.util.IHttpServer;
import axs.util.IMain;
import axs.util.JdkUtil;
import axs.util.LinuxUtils;
import axs.util.MainLib;
import axs.util.Memory;
import axs.util.StringUtils;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.XatlasEditionUtils;
import axs.util.ZipFile;
import axs.util.ZipUtils;
import axs.util.classloader.ClassUtils;
import axs.util.file.FileUtils;
import axs.util.logger.Log4j;
import axs.util.logger.Logger;
import axs.util.logger.RollingFileOutputStream;
import axs.util.net.IpAddressChecker;
import axs.util.net.NetConstants;
import axs.util.net.RmiThreadChecker;
import axs.util.net.pinger.IProxyUtil;
import axs.util.net.pinger.PingSettings;
import axs.util.properties.BaseSettings;
import axs.util.properties.CommandProperties;
import axs.util.properties.Properties;
import axs.util.properties.StoreSettings;
import axs.util.properties.SystemProperties;
import axs.util.rmi.AXSRMIRegistry;
import axs.util.rmi.AXSRMISocketFactory;
import axs.util.thread.Service;
import axs.util.thread.Task;
import axs.util.thread.ThreadDeadlockDetector;
import axs.util.thread.ThreadUsageMonitor;
import axs.util.thread.ThreadUtils;
import axs.util.time.SmartCounter;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;
import axs.util.webserver.FinishableUrlManager;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Writer;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.security.Provider;
import java.security.Security;
import java.util.Date;
import java.util.Map;

public abstract class NetDevice extends Task implements ThrowableListener, BaseBeanPublisher, NetDeviceRemote,
        NetDeviceSetter, NetDeviceLocal, AlarmNotifier, AlarmEmitter, Identifiable, IMain {

    /**
     * Supplies the bean whose status, id, type and IP address nearly every status query, tag and
     * pulse alarm below reads, so it should not return null once the device is running.
     */
    public abstract NetDeviceBean getNetDeviceBean();

    public abstract String getRMIName();

    /**
     * Device-specific configuration step, called only from baseSetup after the NTP settings have
     * been reread; a false result marks the device unconfigured and keeps the database disabled.
     */
    protected abstract boolean setup();

    protected abstract int getIdKey();

    /**
     * Suspend time in milliseconds that initSequence hands to the base task.
     */
    private final static int SLEEP_TIME = 1000;

    /**
     * Shutdown modes; each value is also an index into SHUTDOWN_TYPES, which performShutdown uses
     * to build the mode name passed to isShutdownSupported.
     */
    private static final int NO_CLOSE = 0;
    private static final int SHUTDOWN = 1;
    private static final int HALT = 2;
    private static final int REBOOT = 3;
    private static final int RESTART_JVM = 4;

    /**
     * Read once when the class loads; zero or less switches off periodic thread printing in
     * mustPrintThreads.
     */
    private static final int THREAD_PRINT_COUNTER = StoreSettings.getThreadPrintCounter();

    /**
     * Passed to Executor.execute for halt, reboot and JVM restart commands.
     */
    private static final boolean WAIT_FOR_SHUTDOWN = false;

    private static final boolean USE_SECURITY = false;

    private static final boolean NOTIFY_RESTART = false;

    /**
     * Read once when the class loads; together with a port in 1..65534 it decides whether
     * startSysLog creates a SysLog listener.
     */
    private static final boolean ENABLE_SYSLOG = StoreSettings.isSysLogEnabled();
    private static final boolean USE_NTPD = false;

    /**
     * Property key and default command used to restart the time daemon with the new server as
     * argument, which happens only when isUseNtpd returns true.
     */
    private static final String NTP_RESTART = "Ntp.restart";
    private static final String NTP_CMD_RESTART = "/etc/sysconfig/ntpd";

    // recorder data:
    private final MemoryRecorder memory = new MemoryRecorder(XatlasEditionUtils.appendNameToWorkdir("memory.txt"));

    // ntp support:
    private String ntpServer = "";
    /**
     * Last-modified stamp of the NTP settings that was already applied; -1 means none has been
     * recorded yet.
     */
    private long ntpTableTime = -1;

    // shutdown support:
    private int shutdownModality = NO_CLOSE;
    /**
     * When true, exit calls systemExit after a finished close; when false, closeProcedure also
     * terminates all pingers.
     */
    private boolean forceExit = true;

    /**
     * Number of memoryCheck calls between forced collections: 5 on the older JET runtime, 10 on
     * Cacao, and 0 (report memory on every call, never collect) elsewhere.
     */
    private int gcCounter = isJetOldRuntime() ? 5  // 5 loops
            : isCacaoRuntime() ? 10 // 10 loops
            : 0;

    private boolean gcForce = isJetOldRuntime(); // default da runtime
    /**
     * Counts memoryCheck calls since the last collection and goes back to 0 when gcCounter is
     * reached or the counter is refreshed.
     */
    private int gcLoops;

    // telnet e syslog:
    private TelnetService telnet = null;
    /**
     * Both daemons stay null until started; the shutdown helper returns null, so each stop call
     * also clears its field.
     */
    private SysLog syslog = null;
    private int sysLogPort = StoreSettings.getSysLogPort();

    static {
        // Runs once when the class loads, before any instance exists, so the alarm table is
        // checked first.
        AlarmParameters.checkAlarmTable(false, true);
    }

    /**
     * Single notifier that serves as status notifier, alarm filter and alarm emitter; every status
     * setter in this class goes through it.
     */
    private final FiltrableAlarmEmitterNotifier notifier;
    /**
     * Records events and pulses; saveEvent forwards to it, and it also watches status changes as
     * an observer.
     */
    private final StatusRecorder recorder;
    /**
     * Maps status bits to alarm codes per bean type; it gets status changes as an observer and
     * answers getAlarmCodeFromStatusBit.
     */
    private final AlarmCodeCollector resolver;

    /**
     * Picks the pulse code in notifyInitialStatus; it switches to false only after the first
     * notification succeeds.
     */
    private boolean isFirstNotify = true;
    /**
     * Keeps the initial command to a single run per instance, even if initSequence runs again on a
     * restart.
     */
    private boolean oneShotCommand = false;
    private TimeService TMS = null;

    /**
     * Counters of communication-failure transitions in each direction; repeated setter calls with
     * an unchanged value do not count.
     */
    private long commFailure = 0;
    private long commReturn = 0;
    /**
     * Set by performShutdown; while true, the shutdown helper tries only one join per daemon.
     */
    private boolean halting = false;
    /**
     * Part of isDatabaseValid; the database stays disabled until initSequence has fully finished.
     */
    private boolean initComplete = false;
    /**
     * Paces periodic thread printing from checkThreads.
     */
    private final SmartCounter threadPrintCounter = new SmartCounter(THREAD_PRINT_COUNTER);

    /**
     * Remembers whether the Starter object was exported, so closeProcedure unexports it only in
     * that case.
     */
    private boolean starter = false;
    /**
     * Set from the "-set.app.name:" command-line switch in main and applied at the start of
     * initSequence.
     */
    private boolean setApplicationName = false;
    private ThreadDeadlockDetector detector = null;

    /**
     * Tracks the security provider so it is inserted once per UNSET state and removed only if the
     * insert succeeded.
     */
    private SetProviderResult setProviderResult = SetProviderResult.UNSET;

    /**
     * Names indexed by the shutdown mode constants, from NO_CLOSE at 0 to RESTART_JVM at 4.
     */
    protected final String[] SHUTDOWN_TYPES = {
        "NO_CLOSE",
        "SHUTDOWN",
        "HALT",
        "REBOOT",
        "RESTART_JVM"
    };

    /**
     * Nanosecond timestamp taken by performShutdown or restart; closeProcedure reports the close
     * duration from it.
     */
    private long startShutdown = 0;

    private final ExtendedDebugger logger = Logger.getDebugger("Memory");
    private final ExtendedDebugger garbage = Logger.getDebugger("Garbage");
    private final ExtendedDebugger load = Logger.getDebugger("Load");
    /**
     * Volatile because checkCpu may create or drop the CPU monitor while other threads read the
     * field.
     */
    private volatile ThreadUsageMonitor monitor;
    /**
     * Paces the system load report in loadCheck.
     */
    private final SmartCounter loadCheck = new SmartCounter(10, true);
    /**
     * Starts with a limit of 0; checkRmiThreads sets the real limit before each check and skips
     * the check while it stays at 0.
     */
    private final RmiThreadChecker checker = new RmiThreadChecker(0);

    /**
     * Stays null unless a change in the low-resources state arms it with a configured number of
     * seconds; checkRmiThreads clears it when the error ends or a restart has been requested.
     */
    private SmartCounter restartCounter = null;
    /**
     * Pace the disk and buffer checks; their maximums are reloaded from the settings on each
     * check.
     */
    private final SmartCounter diskCounter = new SmartCounter();
    private final SmartCounter buffCounter = new SmartCounter();

    private final ExtendedDebugger logs = Logger.getDebugger("Database.logs");

    /**
     * Builds the status chain once: the notifier and recorder are created first, because the
     * recorder needs the notifier, and then the observers are registered.
     */
    public NetDevice(String name, StatusObserver observer) {
        super(name);

        /*
         * crea l'object per l'attuazione di status e pulse e allarmi
         */
        this.notifier = new FiltrableAlarmEmitterNotifier(this);

        /*
         * crea un registratore per status e pulse
         */
        this.recorder = new StatusRecorder(this, notifier);

        /*
         * crea il risolutore di coincidenze tra alarm code e status
         */
        this.resolver = new AlarmCodeCollector();
        // Registration order: collector, logger, internal recorder, action performer, the caller's
        // observer, then the trap sender.
        this.getStatusNotifier().addStatusObserver(resolver);

        /*
         * aggiunge un loggatore in ogni caso 
         */
        this.getStatusNotifier().addStatusObserver(new StatusLogger());

        /*
         * aggiunge un internal recorder
         */
        this.getStatusNotifier().addStatusObserver(recorder);

        /*
         * aggiunge un esecutore di azioni sugli status
         */
        this.getStatusNotifier().addStatusObserver(new StatusActionPerformer(this.getStatusNotifier()));

        /*
         * aggiunge l'observer ricevuto
         */
        this.getStatusNotifier().addStatusObserver(observer);

        /*
         * aggiunge uno che notifichi al trapper
         */
        this.getStatusNotifier().addStatusObserver(new StatusTrapSender());

        if (Logger.isEnabled()) {
            Logger.diskReport("Current directory is " + FileUtils.getCurrentDirectory());
        }
    }

    @Override
    public boolean isApbServer() {
        return false;
    }

    public IHttpServer getHttpServer() {
        return null;
    }

    @Override
    public FinishableUrlManager getFinishableUrlManager() {
        return null;
    }

    /**
     * Uses a StatusSender as the external observer.
     */
    public NetDevice(String name) {
        this(name, new StatusSender());
    }

    /**
     * True on JET unless the runtime version is exactly 1.4.2_12; this also sets the default of
     * gcForce.
     */
    public static boolean isJetOldRuntime() {
        return SysUtils.isJET() && !SysUtils.isRuntimeVersion("1.4.2_12");
    }

    public static boolean isCacaoRuntime() {
        return SysUtils.isCacao();
    }

    @Override
    public Informations getInfo() {
        return new AxsInfo(getNetDeviceBean());
    }

    @Override
    public final StatusNotifier getStatusNotifier() {
        return notifier;
    }

    @Override
    public final void ping() {
    }

    /**
     * Builds the identifier used as the telnet prompt from the current registry address, port and
     * socket type.
     */
    public String getRmiString() {
        return getRmiString(getRMIName(), getIdKey(), AXSRMIRegistry.getIpAddress(), AXSRMIRegistry.getPort(), AXSRMISocketFactory.getType());
    }

    /**
     * Joins the parts as name#idKey@address:port and adds "-" plus the socket type name only when
     * the type is non-zero; for example "Dev", 3, "host", 1099, 0 gives "Dev#3@host:1099".
     */
    public static String getRmiString(String name, int idKey, String address, int port, int type) {
        return name + "#" + idKey + "@" + address + ":" + port + (type == 0 ? "" : "-" + TextUtils.getString(NetConstants.SOCKETS, type));
    }

    @Override
    public final String getTag() {
        // Uses the bean tag when a bean exists; otherwise the RMI name.
        return getBaseBean() == null ? getRMIName() : AxsObject.getBeanTag(getBaseBean());
    }

    public final AlarmEmitter getAlarmFilter() {
        return notifier;
    }

    /**
     * These alarm-filter wrappers catch any Throwable and return a fixed fallback (-1, null or
     * false); the two notifier setters also print the trace.
     */
    @Override
    public final int acknowledge(short code) {
        try {
            return getAlarmFilter().acknowledge(code);
        } catch (Throwable t) {
            return -1;
        }
    }

    @Override
    public final AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier acknowledgeNotifier) {
        try {
            return getAlarmFilter().setAcknowledgeNotifier(acknowledgeNotifier);
        } catch (Throwable t) {
            Logger.printTrace(t);
            return null;
        }
    }

    @Override
    public final AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier acknowledgeNotifier) {
        try {
            return getAlarmFilter().unsetAcknowledgeNotifier(acknowledgeNotifier);
        } catch (Throwable t) {
            Logger.printTrace(t);
            return null;
        }
    }

    @Override
    public final int acknowledge() {
        try {
            return getAlarmFilter().acknowledge();
        } catch (Throwable t) {
            return -1;
        }
    }

    @Override
    public final boolean isFilterEnabled() {
        try {
            return getAlarmFilter().isFilterEnabled();
        } catch (Throwable t) {
            return false;
        }
    }

    @Override
    public final AlarmCode[] getAlarmCodes() {
        try {
            return getAlarmFilter().getAlarmCodes();
        } catch (Throwable t) {
            return null;
        }
    }

    @Override
    public final boolean notifyPulseAlarm(short alarmCode) {
        return notifyPulseAlarm(alarmCode, null);
    }

    /**
     * Sends a pulse alarm with an optional attachment and logs the result whether or not anything
     * was sent.
     */
    public final boolean notifyPulseAlarm(short alarmCode, Object object) {
        boolean notified = false;

        // A zero id, which also covers a missing bean, means there is no device identity, so
        // nothing is sent and the result is false.
        if (getNetDeviceId() != 0) {
            notified = getStatusNotifier().notifyPulseAlarm(alarmCode, object);
        }

        Logger.initError("PULSE ALARM: "
                + AlarmUtils.getAlarmString(alarmCode)
                + " - NOTIFIED: " + notified);

        return notified;
    }

    /**
     * On the first successful call it sends one pulse code and on later calls another; if a
     * notification fails, the next call tries the first code again.
     */
    public boolean notifyInitialStatus() {
        if (notifyPulseAlarm(isFirstNotify ? (short) 35 : (short) 91)) {
            if (isFirstNotify) {
                isFirstNotify = false;
            }

            return true;
        }

        return false;
    }

    public final NetDeviceStatus getNetStatus() {
        return (NetDeviceStatus) getNetDeviceBean().getStatus();
    }

    @Override
    public BaseBean getBaseBean() {
        return getNetDeviceBean();
    }

    @Override
    public Status getStatus() {
        return getNetStatus();
    }

    @Override
    public boolean isDisabled() {
        return getNetStatus().isDisabled();
    }

    @Override
    public boolean isNormal() {
        return getNetStatus().isNormal();
    }

    @Override
    public boolean isUnconfigured() {
        return getNetStatus().isUnconfigured();
    }

    @Override
    public boolean isCommunicationFailure() {
        return getNetStatus().isCommunicationFailure();
    }

    @Override
    public void setNormal() {
        getStatusNotifier().genericSetter((byte) -1, true, (short) 60);
    }

    /**
     * The database counts as valid only after initialisation has finished and while the device is
     * configured and not disabled.
     */
    protected boolean isDatabaseValid() {
        return isInitComplete() && !isUnconfigured() && !isDisabled();
    }

    /**
     * Called after each change to the disabled or unconfigured bit and to initComplete, so the
     * Store's enabled flag follows those three values.
     */
    protected void refreshDbStatus() {
        Store.setDatabaseEnabled(isDatabaseValid());
    }

    @Override
    public void setDisabled(boolean value) {
        getStatusNotifier().genericSetter((byte) 1, value, (short) 57);

        refreshDbStatus();
    }

    @Override
    public void setUnconfigured(boolean value) {
        getStatusNotifier().genericSetter((byte) 2, value, (short) 72);

        refreshDbStatus();
    }

    /**
     * The failure or return counter goes up only when the new value differs from the current bit,
     * so repeated calls with the same value are not counted; the bit is still passed to the
     * notifier every time.
     */
    @Override
    public void setCommunicationFailure(boolean value) {
        if (value != isCommunicationFailure()) {
            if (value) {
                commFailure++;
            } else {
                commReturn++;
            }
        }

        getStatusNotifier().genericSetter((byte) 4, value, (short) 13);
    }

    /**
     * The default is 9288 minus the RMI port, so a registry on 1099 gives 8189 unless a telnet
     * port is configured.
     */
    public final int getTelnetPort() {
        // porta di default: 9288 - porta RMI
        return StoreSettings.getTelnetPort(9288 - AXSRMIRegistry.getPort());
    }

    public final boolean getTelnetRequestLogin() {
        return StoreSettings.isTelnetRequestLogin();
    }

    protected final TelnetService getTNS() {
        return telnet;
    }

    /**
     * Does nothing when telnet is disabled or a service already exists; otherwise it starts telnet
     * with three built-in commands, a login flag, the port and the RMI name as parameters.
     */
    protected final void startTNS() {
        if (!StoreSettings.isTelnetServerEnabled()) {
            Logger.initError("TELNET SERVER IS DISABLED.");
            return;
        }

        if (telnet == null) {
            Command[] commands = {
                new DBInfoCommand(StoreSettings.getDbRounder()),
                new FMCInfoCommand(this),
                new BshCommand()
            };

            TelnetParameters parameters = new TelnetParameters(getTelnetRequestLogin(), getTelnetPort(), commands, getRMIName());

            telnet = new TelnetService();
            telnet.startup(parameters);

            // Subclass hook that runs only right after a new telnet service has started.
            addOptionalTelnetCommands();
        }
    }

    protected void addOptionalTelnetCommands() {
    }

    /**
     * The shutdown helper returns null, so this stops the service and clears the field in one
     * step.
     */
    protected final void stopTNS() {
        telnet = (TelnetService) shutdown("TELNET", telnet);
    }

    protected void setTelnetPrompt(String prompt) {
        if (telnet != null) {
            telnet.setPrompt(prompt);
        }
    }

    protected boolean isStartBeanShell() {
        return true;
    }

    /**
     * Whether to start is read from the settings, with isStartBeanShell as the default; a start
     * failure is only logged, so initialisation goes on.
     */
    private void startBeanShell() {
        if (StoreSettings.isStartBeanShell(isStartBeanShell())) {
            try {
                BshServer.getInstance().startBeanShell();
            } catch (Throwable t) {
                Logger.initError("UNABLE TO START BEAN SHELL: " + t);
            }
        }
    }

    private void stopBeanShell() {
        try {
            BshServer.getInstance().stopBeanShell();
        } catch (Throwable t) {
            Logger.initError("UNABLE TO STOP BEAN SHELL: " + t);
        }
    }

    /**
     * Accepts ports 1 to 65534 only.
     */
    private boolean isSysPortValid() {
        return sysLogPort > 0 && sysLogPort < 65535;
    }

    /**
     * Starts a listener only once, and only when syslog is enabled and the port is in range.
     */
    private final void startSysLog() {
        if (ENABLE_SYSLOG && isSysPortValid() && syslog == null) {
            syslog = new SysLog(sysLogPort);
            syslog.startup();
        }
    }

    private final void stopSysLog() {
        syslog = (SysLog) shutdown("SYSLOG", syslog);
    }

    public int getSysLogPort() {
        return sysLogPort;
    }

    public void setSysLogPort(int port) {
        this.sysLogPort = port;
    }

    /**
     * False when no listener was created.
     */
    protected final boolean isSysLogStarted() {
        return syslog == null ? false : syslog.isStarted();
    }

    protected final void addSysLogParser(LogParser parser) {
        if (syslog != null) {
            syslog.addParser(parser);
        }
    }

    protected final void removeSysLogParser(LogParser parser) {
        if (syslog != null) {
            syslog.removeParser(parser);
        }
    }

    /**
     * Returns an empty string if reading the bean's IP address throws, so the local-address check
     * then depends only on JdkUtil.
     */
    private String getHostAddress() {
        try {
            return getNetDeviceBean().getIpAddress();
        } catch (Throwable t) {
            return "";
        }
    }

    private boolean isLocalAddress(String address) {
        return getHostAddress().equals(address) || JdkUtil.isLocalAddress(address);
    }

    /**
     * An NTP server that is this host's own address or a local address turns the daemon off;
     * otherwise the stored NTP flag decides, and any error gives false.
     */
    protected boolean isUseNtpDaemon() {
        try {
            boolean local = isLocalAddress(getNtpServer());

            if (Logger.isEnabled()) {
                Logger.initReport("NTP address [" + getNtpServer() + "] is" + (local ? "" : " not") + " local.");
            }

            // A local server would sync against itself, so false is returned in that case.
            return local ? false : StoreSettings.isNtpEnabled();
        } catch (Throwable t) {
            Logger.initError("NTP address check error: " + t);
            return false;
        }
    }

    protected final boolean isUseNtpd() {
        return USE_NTPD;
    }

    /**
     * Creates the time service only when a subclass enables the time daemon and none exists yet;
     * it gets the status notifier and the current NTP server as its two startup arguments.
     */
    private final void startTMS() {
        if (isUseTimeDaemon() && TMS == null) {
            if (Logger.isEnabled()) {
                Logger.initReport("Starting TIME SERVICE...");
            }

            TMS = new TimeService(isUseNtpDaemon());

            Object[] args = new Object[2];

            args[0] = getStatusNotifier();
            args[1] = getNtpServer();

            TMS.startup(args);
        }
    }

    protected boolean isUseTimeDaemon() {
        return false;
    }

    private final void stopTMS() {
        TMS = (TimeService) shutdown("TIME SERVICE", TMS);
    }

    @Override
    public void checkTime() {
        if (TMS != null) {
            TMS.checkTime();
        }
    }

    /**
     * Reports a change only for NTP properties; subclasses can add their own reasons, using
     * reasonChange to log them.
     */
    @Override
    protected boolean configurationChanged() {
        return isNtpPropertyChanged() ? reasonChange("NtpProperties was changed.") : false;
    }

    protected final boolean reasonChange(String reason) {
        Logger.initReport("### " + reason);
        return true;
    }

    /**
     * With an unchanged stamp there is no change; with a new stamp but the same server, the stamp
     * is stored and there is still no change; only a different server reports a change.
     */
    private boolean isNtpPropertyChanged() {
        long storeNtp = StoreSettings.getNtpLastModified();

        if (ntpTableTime == storeNtp) {
            return false;
        }

        if (getNtpServer().equals(StoreSettings.getNtpServer(getNtpServer()))) {
            ntpTableTime = storeNtp;
            return false;
        }

        return true;
    }

    /**
     * A null server changes nothing; otherwise the server is stored and the IP filter is set to
     * that server when filtering is on, or to a match-all pattern when it is off.
     */
    protected final void setConfiguration(String ntpServer) {
        if (ntpServer != null) {
            StoreSettings.setNtpServer(ntpServer);

            if (StoreSettings.isNtpFilterIpEnabled()) {
                StoreSettings.setNtpFilterIpOk(ntpServer);
            } else {
                StoreSettings.setNtpFilterIpOk("*.*.*.*");
            }
        }
    }

    public String getNtpServer() {
        return ntpServer;
    }

    /**
     * Loads the server from the settings with the current one as default and records the settings
     * stamp, so isNtpPropertyChanged stays quiet until the settings change again.
     */
    private void setNtpServer() {
        String newNtpServer = StoreSettings.getNtpServer(getNtpServer());

        ntpTableTime = StoreSettings.getNtpLastModified();

        // Only a different, non-null server replaces the current one and may restart the daemon.
        if (!ntpServer.equals(newNtpServer) && newNtpServer != null) {
            ntpServer = newNtpServer;

            // The daemon restart runs only when isUseNtpd is true and the server is not empty; the
            // command gets up to 10000 as its execution limit.
            if (isUseNtpd()) {
                if (getNtpServer() == null || getNtpServer().length() <= 0) {
                    Logger.initError("NTPD invalid server: [" + getNtpServer() + "]");
                } else {
                    String cmd = CommandProperties.getInstance().get(NTP_RESTART, NTP_CMD_RESTART);
                    int result = Executor.execute(cmd + " " + getNtpServer(), 10000);
                    Logger.initReport("NTPD restart executed: " + result);
                }
            }
        }

        Logger.initReport("NTP SERVER IS: [" + ntpServer + ",enabled:" + StoreSettings.isNtpEnabled() + "]");
    }

    @Override
    public String getNtpInfo() {
        return TMS == null ? "No time info (no service)." : TMS.getTimeInfo();
    }

    @Override
    public boolean setTime(long millisInUTC) {
        return TMS == null ? false : TMS.setTime(millisInUTC);
    }

    /**
     * Runs only when the system property enables it and no detector exists; the default listener
     * is always added, and an exit-retries listener is added only for a positive retry count, 6 by
     * default.
     */
    protected void startDeadlockDetector() {
        if (detector == null) {
            Properties sp = SystemProperties.getInstance();

            if (sp.get("deadlock.detector.enabled", false)) {
                Logger.initReport("STARTING DEADLOCK DETECTOR.");

                detector = new ThreadDeadlockDetector();
                detector.addListener(detector.new DefaultDeadlockListener());

                int retries = sp.get("deadlock.detector.exit.retries", 6);

                if (retries > 0) {
                    Logger.initReport("EXIT RETRIES ARE ACTIVE: " + retries);
                    detector.addListener(detector.new ExitRetriesDeadlockListener(retries));
                } else {
                    Logger.initReport("EXIT RETRIES ARE NOT ACTIVE.");
                }

                detector.startup();
            } else {
                Logger.initReport("DEADLOCK DETECTOR IS NOT ACTIVE.");
            }
        }
    }

    protected void stopDeadlockDetector() {
        detector = (ThreadDeadlockDetector) shutdown("DEADLOCK DETECTOR", detector);
    }

    /**
     * Runs the RMI filter and thread-limit checks again for this instance, then starts the daemons
     * and installs the security provider last.
     */
    @Override
    protected void constructor() {
        checkRmiFilter();
        checkRmiThreadChecker();

        startDeadlockDetector();
        startSysLog();
        startTMS();
        startBeanShell();

        setSecurityProvider();
    }

    /**
     * Removes the provider first and stops the daemons roughly in reverse start order; each stop
     * call also clears its field.
     */
    @Override
    protected void destructor() {
        unsetSecurityProvider();

        stopDeadlockDetector();
        stopBeanShell();
        stopTMS();
        stopSysLog();
    }

    @Override
    public String softwareRelease() {
        String version = Version.getImplementationVersion();

        Logger.genericReport("Software version: " + version);

        return version;
    }

    /**
     * Acts only in the UNSET state; a disabled setting moves to DISABLED, a successful insert to
     * OK, and any Throwable to ERROR, so repeated calls do not stack providers.
     */
    private void setSecurityProvider() {
        try {
            if (setProviderResult == SetProviderResult.UNSET) {
                Properties sp = SystemProperties.getInstance();

                if (sp.get("security.provider.set", false)) {
                    String providerClass = sp.get("security.provider.class", "org.bouncycastle.jce.provider.BouncyCastleProvider");

                    Logger.initReport("Setting security provider: '" + providerClass + "'");

                    Provider provider = (Provider) ClassUtils.newInstance(providerClass);
                    // Inserted at position 1, which gives it the highest preference among the JCA
                    // providers.
                    int result = Security.insertProviderAt(provider, 1);

                    Logger.initReport("Provider set result: " + result);

                    setProviderResult = SetProviderResult.OK;
                } else {
                    Logger.initReport("Security provider set is DISABLED.");
                    setProviderResult = SetProviderResult.DISABLED;
                }

                Logger.initReport("Current security providers on set: " + ArrayUtils.toString(Security.getProviders(), false, false));
            }
        } catch (Throwable t) {
            Logger.printTrace(t);
            setProviderResult = SetProviderResult.ERROR;
        }
    }

    /**
     * Removes the provider by its configured name only when the insert succeeded, then always
     * returns to UNSET so the next constructor call may install it again.
     */
    private void unsetSecurityProvider() {
        try {
            if (setProviderResult == SetProviderResult.OK) {
                Properties sp = SystemProperties.getInstance();
                String providerName = sp.get("security.provider.name", "BC");

                Logger.initReport("Unsetting security provider: '" + providerName + "'");

                Security.removeProvider(providerName);

                Logger.initReport("Security provider removed.");
            }
        } catch (Throwable t) {
            Logger.printTrace(t);
        }

        Logger.initReport("Current security providers on unset: " + ArrayUtils.toString(Security.getProviders(), false, false));

        setProviderResult = SetProviderResult.UNSET;
    }

    /**
     * Startup order: JVM check, stream redirection, logging defaults, library path, socket
     * factory, RMI filter and thread limit, registry, then creation of the service named by the
     * first argument.
     */
    public static void main(String argv[]) {
        try {
            // The JVM check is skipped on development builds; a failed check ends the process
            // here.
            if (!Version.isDevelopment() && !checkJvm(System.out)) {
                SysUtils.exit(NO_CLOSE);
            }

            UserChecker.printUserInfo(System.out);

            // The streams are redirected before Log4j loads and the version banner prints, so both
            // go to the rolling files when those are enabled.
            redirectStreams();
            Log4j.loadDefaults();
            checkLibraryPath();
            System.out.println(Version.getAll());

            /*
             * imposta il nome del thread principale
             */
            Thread.currentThread().setName("MAIN");

            // The socket factory must be the default before the registry starts, since the filter
            // and thread checker come from it.
            AXSRMISocketFactory.setAsDefault(BaseSettings.getSocketType());

            checkRmiFilter();
            checkRmiThreadChecker();

            AXSRMIRegistry.start();

            // With no argument the default service class is used; a null result throws, and the
            // catch block ends the process.
            Service main = getService(argv.length > 0 ? argv[0] : null);

            if (main == null) {
                throw new NullPointerException("Unable to get Service(" + ArrayUtils.toString(argv, false, false) + ")");
            }

            /*
             * rende il main globale
             */
            if (main instanceof IMain) {
                // Makes the service reachable through MainLib, and a NetDevice instance also gets
                // the application-name flag before its startup.
                MainLib.setMain((IMain) main);
            }

            /*
             * usa il nome dell'applicazione per i logs
             */
            if (main instanceof NetDevice) {
                ((NetDevice) main).setApplicationName = TextUtils.getBoolean(argv, "-set.app.name:", false);
            }

            /*
             * startup dell'applicazione...
             */
            main.startup(argv);
        } catch (Throwable t) {
            SysUtils.exit(t, NO_CLOSE);
        }
    }

    /**
     * Looks up the minimum version for this vendor, with spaces replaced by underscores, and
     * compares it with the JDK name as a string; no configured value means the check passes.
     */
    public static boolean checkJvm(PrintStream err) {
        String vendor = SysUtils.getVendor();
        String version = SysUtils.getJdkName();
        String replaced = TextUtils.replaceAll(vendor, ' ', '_');
        String check = BaseSettings.getJvmCheckVersion(replaced);

        if (check != null && check.length() != 0) {
            // A plain String compareTo: "1.8.0_202" against "1.8.0" gives a positive result, so it
            // passes.
            if (version.compareTo(check) >= 0) {
                if (err != null) {
                    err.println("Runtime version check ok.");
                }

                if (err != null) {
                    err.flush();
                }

                return true;
            }

            if (err != null) {
                err.println("Current runtime: (" + replaced + "," + version + ")");
            }

            if (err != null) {
                err.println("Invalid runtime: version " + check + " or later is required.");
            }

            if (err != null) {
                err.flush();
            }

            return false;
        } else {
            if (err != null) {
                err.println("No runtime version check performed.");
            }

            if (err != null) {
                err.flush();
            }

            return true;
        }
    }

    /**
     * Each stream is replaced only when its file is enabled, each with its own name, size, backup
     * and dating settings.
     */
    private static void redirectStreams() {
        if (BaseSettings.isStreamFileEnabled("err")) {
            System.setErr(getPrintStream("err"));
        }

        if (BaseSettings.isStreamFileEnabled("out")) {
            System.setOut(getPrintStream("out"));
        }
    }

    /**
     * Wraps a rolling ".txt" file; when dating is on, print(String) is overridden to add a
     * timestamp prefix.
     */
    private static PrintStream getPrintStream(String key) {
        String streamName = BaseSettings.getStreamFileName(key);
        long streamSize = BaseSettings.getStreamFileSize(key);
        int streamLimit = BaseSettings.getStreamFileBackup(key);
        boolean streamDated = BaseSettings.isStreamFileDated(key);
        RollingFileOutputStream file = new RollingFileOutputStream(streamName, ".txt", streamSize, streamLimit);

        return streamDated ? new PrintStream(file) {
            @Override
            public void print(String string) {
                // Null prints as "null"; empty strings, lines starting with a tab or "Caused by:",
                // and lines already starting with a date keep their text, so stack traces and
                // thread dumps are not prefixed.
                if (string == null) {
                    string = "null";
                } else if (string.length() > 0 && string.charAt(0) != '\t' && !string.startsWith("Caused by:") && TextUtils.findDateAt(string, 0) == null) { // non e' un thread dump
                    string = TextUtils.getPreciseNow() + " " + string;
                }

                super.print(string);
            }
        } : new PrintStream(file);
    }

    /**
     * Appends the configured library path to java.library.path with the platform separator, or
     * uses it alone when the existing value is empty.
     */
    private static void checkLibraryPath() {
        String newPath = SystemProperties.getInstance().get("library.path", "");

        if (newPath != null && newPath.length() > 0) {
            String oldPath = System.getProperty("java.library.path");

            if (oldPath != null && oldPath.length() > 0) {
                String sep = System.getProperty("path.separator");

                System.setProperty("java.library.path", oldPath + sep + newPath);
            } else {
                System.setProperty("java.library.path", newPath);
            }
        }
    }

    /**
     * Both RMI checks run only when the socket factory provides a checker, and the limits are
     * reloaded from the settings each time.
     */
    private static void checkRmiThreadChecker() {
        RmiThreadChecker checker = AXSRMISocketFactory.getRmiThreadChecker();

        if (checker != null) {
            checker.setMaxThreads(BaseSettings.getRmiFilterThreads());
        }
    }

    private static void checkRmiFilter() {
        IpAddressChecker checker = AXSRMISocketFactory.getIpAddressChecker();

        if (checker != null) {
            checker.setPolicy(StoreSettings.getRmiAcceptedFilter(), StoreSettings.getRmiDeniedFilter());
        }
    }

    /**
     * A null name means the default class; an object that is not a Service is wrapped in
     * MainService, and any failure is logged and gives null.
     */
    protected static Service getService(String className) {
        try {
            if (className == null) {
                className = "axs.proto.FieldManager";
            }

            Object object = ClassUtils.newInstance(className);

            return object instanceof Service ? (Service) object : new MainService(object);
        } catch (Throwable t) {
            Logger.printTrace(t);
            return null;
        }
    }

    protected int getShutdownModality() {
        return shutdownModality;
    }

    /**
     * Runs the action for the current mode, then ends the process only if the task is finished and
     * forceExit is set; atExit runs before that either way.
     */
    protected void exit() {
        // Halt and reboot run the system command through sudo; a JVM restart needs a configured
        // command and only logs an error without one; NO_CLOSE and unknown values only log.
        switch (getShutdownModality()) {
            case SHUTDOWN: {
                if (Logger.isEnabled()) {
                    Logger.genericReport(getName() + ": SHUTDOWN REQUESTED.");
                }

                break;
            }
            case HALT: {
                Executor.execute(LinuxUtils.sudo("/sbin/halt"), WAIT_FOR_SHUTDOWN);

                if (Logger.isEnabled()) {
                    Logger.genericReport(getName() + ": HALT REQUESTED.");
                }

                break;
            }
            case REBOOT: {
                Executor.execute(LinuxUtils.sudo("/sbin/reboot"), WAIT_FOR_SHUTDOWN);

                if (Logger.isEnabled()) {
                    Logger.genericReport(getName() + ": REBOOT REQUESTED.");
                }

                break;
            }

            case RESTART_JVM: {
                String command = StoreSettings.getRestartJvmCommand();

                if (TextUtils.isEmpty(command)) {
                    if (Logger.isEnabled()) {
                        Logger.genericError(getName() + ": UNABLE TO RESTART JVM!");
                    }
                } else {
                    int result = Executor.execute(command, WAIT_FOR_SHUTDOWN);

                    if (Logger.isEnabled()) {
                        Logger.genericReport(getName() + ": RESTART JVM EXECUTED (" + command + ") " + Executor.getResult(result));
                    }
                }

                break;
            }

            case NO_CLOSE:
            default: {
                if (Logger.isEnabled()) {
                    Logger.genericReport(getName() + ": NO CLOSE SCRIPT REQUESTED.");
                }

                break;
            }
        }

        if (isFinished()) {
            atExit();

            if (forceExit) {
                if (Logger.isEnabled()) {
                    Logger.genericReport(getName() + ": FORCING EXIT...");
                }

                systemExit();
            } else {
                if (Logger.isEnabled()) {
                    Logger.genericReport(getName() + ": EXIT NOT FORCED.");
                }
            }
        }
    }

    protected void atExit() {
    }

    @Override
    public void systemExit() {
        SysUtils.exit(0);
    }

    protected boolean isShutdownSupported(String shutdown) {
        return true; // default e' sempre consentito
    }

    /**
     * Shared by halt, reboot, shutdown, JVM restart, and the shutdown helper when a daemon cannot
     * be stopped.
     */
    private void performShutdown(int shutdown) {
        // Recorded before anything else, so the close duration also includes time spent refusing
        // or preparing the request.
        startShutdown = System.nanoTime();

        String shutdownString = TextUtils.getString(SHUTDOWN_TYPES, shutdown, false);

        // A mode refused by a subclass throws before any state changes; the name comes from
        // SHUTDOWN_TYPES at the mode's index.
        if (!isShutdownSupported(shutdownString)) {
            throw new RuntimeException("Shutdown modality '" + shutdownString + "' is not supported.");
        }

        // Set before the close starts, so daemons stopped during it get only one join attempt.
        setHalting(true);

        if (Logger.isEnabled()) {
            Logger.initReport("REQUESTED SHUTDOWN: " + shutdown);
        }

        // The mode is set before the base autoShutdown, so exit later reads the requested mode.
        setShutdownModality(shutdown);

        super.autoShutdown();
    }

    @Override
    public void halt() {
        performShutdown(HALT);
    }

    @Override
    public void reboot() {
        performShutdown(REBOOT);
    }

    @Override
    public void shutdown() {
        performShutdown(SHUTDOWN);
    }

    @Override
    public void restartJVM() {

        // On AXS hardware a file carrying the restart request is written and no shutdown starts
        // here; elsewhere the normal JVM-restart shutdown path runs.
        if (SysUtils.isAxsHardware()) {
            try {
                FileUtils.saveBytes("ASI.RESTART", "RESTART\n".getBytes()); // forma il file per il restart

                if (Logger.isEnabled()) {
                    Logger.initReport("REQUESTED ASI RESTART");
                }
            } catch (Throwable t) {
                Logger.printTrace(t);
            }
        } else {
            performShutdown(RESTART_JVM);
        }
    }

    /**
     * With true the mode becomes HALT before the base shutdown; with false the mode already set is
     * kept.
     */
    public void autoShutdown(boolean shutdown) {
        if (shutdown) {
            setShutdownModality(HALT);
        }

        super.autoShutdown();
    }

    public final boolean isNoClose() {
        return shutdownModality == NO_CLOSE;
    }

    public final boolean isShutdown() {
        return shutdownModality == SHUTDOWN;
    }

    public final boolean isHalt() {
        return shutdownModality == HALT;
    }

    public final boolean isReboot() {
        return shutdownModality == REBOOT;
    }

    /**
     * Changes the mode and sends a pulse alarm only for an actual change to SHUTDOWN, HALT or
     * REBOOT; an unchanged mode, NO_CLOSE or RESTART_JVM returns false with no pulse.
     */
    private final boolean setShutdownModality(int type) {
        if (shutdownModality != type) {
            shutdownModality = type;

            switch (shutdownModality) {
                case SHUTDOWN:
                    return notifyPulseAlarm((short) 118);

                case HALT:
                    return notifyPulseAlarm((short) 119);

                case REBOOT:
                    return notifyPulseAlarm((short) 120);
            }
        }

        return false;
    }

    @Override
    public void restart() {
        // Restarts share the timestamp with shutdowns, so the close sequence reports its duration
        // in both cases.
        startShutdown = System.nanoTime();

        super.restart();
    }

    public boolean isForceExit() {
        return forceExit;
    }

    public void setForceExit(boolean forceExit) {
        this.forceExit = forceExit;
    }

    @Override
    public final long getMaxMemoryUsed() {
        return memory.get();
    }

    @Override
    public final long getTimeMemoryUsed() {
        return memory.getTime();
    }

    /**
     * Periodic maintenance in a fixed order: memory, buffers, system load, disk and CPU monitor;
     * the buffer and disk checks pace themselves with their counters.
     */
    protected final void manageMemory() {
        memoryCheck();
        checkBuffers();
        loadCheck();
        checkDisk();
        checkCpu();
    }

    /**
     * Reads the property on every call, so turning it on or off at runtime starts or stops the
     * monitor at the next call; the thread limit is read only when a monitor is created.
     */
    private void checkCpu() {
        Properties sp = SystemProperties.getInstance();
        boolean enabled = sp.get("cpu.monitor.enabled", false);

        if (monitor == null) {
            if (enabled) {
                monitor = new ThreadUsageMonitor(sp.get("cpu.thread.max", 10));
                monitor.startup();
            }
        } else {
            if (!enabled) {
                monitor.shutdown();
                monitor = null;
            }
        }
    }

    /**
     * Refreshes the peak memory record, then either collects and reports every gcCounter calls or
     * reports on every call when gcCounter is 0 or less.
     */
    private void memoryCheck() {
        memory.refresh();

        int gcCounter = getGcCounter();

        if (gcCounter > 0) {
            // With gcCounter 5 the loop count goes 1,2,3,4 with no action, and on the fifth call
            // reaches 5, resets to 0 and acts.
            if (setGcLoops(getGcLoops() + 1) >= gcCounter) {
                setGcLoops(0);

                // When forcing is off the cycle still passes, but only a note is logged before the
                // memory report.
                if (isGcForce()) {
                    long start = TimeUtils.currentTimeMillis();

                    System.gc();

                    long last = TimeUtils.elapsed(start, TimeUtils.currentTimeMillis());

                    garbage.debug("Garbage collector took " + last + " ms. ");
                } else {
                    garbage.debug("Manual Garbage collector DISABLED.");
                }

                logger.debug(Memory.getReport());
            }
        } else {
            logger.debug(Memory.getReport());
        }
    }

    private void loadCheck() {
        if (loadCheck.isElapsed()) {
            long percentage = ThreadUsageMonitor.getSystemLoadPercentage();
            double average = ThreadUsageMonitor.getSystemLoadAverage();
            int processors = ThreadUsageMonitor.availableProcessors();

            load.debug("System load average is: " + percentage + "%" + " (" + average + "," + processors + ")");
        }
    }

    /**
     * Reloads both GC settings with the current values as defaults and restarts the loop count, so
     * a new interval counts from zero.
     */
    protected final void refreshGcCounter(Properties sp) {
        setGcCounter(sp.get("System.gcCounter", getGcCounter()));
        setGcForce(sp.get("System.gcForce", isGcForce()));

        setGcLoops(0);
    }

    private void setGcCounter(int gcCounter) {
        this.gcCounter = gcCounter;
    }

    protected final int getGcCounter() {
        return gcCounter;
    }

    private void setGcForce(boolean gcForce) {
        this.gcForce = gcForce;
    }

    protected final boolean isGcForce() {
        return gcForce;
    }

    /**
     * Returns the stored value, so memoryCheck can increment and compare in one expression.
     */
    private int setGcLoops(int gcLoops) {
        return this.gcLoops = gcLoops;
    }

    protected int getGcLoops() {
        return gcLoops;
    }

    /**
     * Registers this object for store errors before opening, then counts map-table errors and
     * passes that flag to the reset hook.
     */
    private void databaseOpen() {
        Logger.initReport("OPENING DATABASE.");

        FactoryStore.addThrowableListener(this);

        boolean result = Database.get(getRMIName()).open();
        boolean errors = Database.get().getInitMapErrors() > 0;

        if (errors) {
            Logger.initError("ERRORS DETECTED OPENING MAP TABLES!");
        } else {
            Logger.initReport("NO ERRORS DETECTED OPENING MAP TABLES.");
        }

        int reset = initialCheckForDatabaseReset(errors);

        Logger.initReport("DATABASE OPEN COMPLETE: " + result + "/" + reset);
    }

    /**
     * Rebinding comes after the device objects are exported in initSequence; the Store enable flag
     * then comes from isInitialDatabaseEnabled until refreshDbStatus next runs.
     */
    protected void databaseBind() {
        Logger.initReport("BINDING DATABASE.");

        Database.get().rebindTables(getRMIName());
        Store.setDatabaseEnabled(isInitialDatabaseEnabled());

        Logger.initReport("DATABASE BIND COMPLETE.");
    }

    protected int initialCheckForDatabaseReset(boolean errors) {
        return 0;
    }

    protected boolean isInitialDatabaseEnabled() {
        return true;
    }

    /**
     * Disables the Store before unbinding and closing, so no write reaches tables that are being
     * closed.
     */
    protected void closeDb() {
        Store.setDatabaseEnabled(false);

        Database.get().unbindTables();
        Database.get().close();
    }

    /**
     * initComplete is cleared before and set after the sequence, and both changes recompute the
     * database enable flag.
     */
    @Override
    protected void initProcedure() {
        setInitComplete(false);
        initSequence();
        setInitComplete(true);
    }

    /**
     * Only a fully finished sequence, through setInitComplete(true) in initProcedure, can enable
     * the database.
     */
    private void initSequence() {
        Logger.initReport("====== INIT SEQUENCE STARTED ======");

        // Set at the start, so the suspend time holds even if a later step throws.
        setSuspendTime(SLEEP_TIME);

        if (setApplicationName) {
            Logger.setApplicationName(getRMIName());
        }

        if (Logger.isEnabled()) {
            Logger.threadReport("==================== STARTING " + getRMIName() + " ====================");
        }

        // Runs the configured initial command at most once per instance, before the database
        // opens.
        performOneShotCommand();

        databaseOpen(); // ALWAYS INIT BEFORE: THE REMOTE OBJECTS

        AXSRMIRegistry.exportObject(getRMIName(), this);

        // The Starter is exported as an RMI server only when the setting enables it, and the flag
        // is kept for closeProcedure.
        starter = StoreSettings.isStarterEnabled();

        if (starter) {
            AXSRMIRegistry.exportObject("Starter", Starter.getInstance()); // RMI AS SERVER
        }

        // Binds tables only after both exports, and before telnet, BeanShell and device setup.
        databaseBind();

        Logger.initReport("Starting ping server...");
        IProxyUtil.startPingServer();
        Logger.initReport("Ping server started.");

        startTNS();
        startBeanShell();

        // Runs the device setup; while initComplete is still false, this also keeps the database
        // disabled.
        setUnconfigured(!baseSetup());

        // Uses the RMI identifier string as the telnet prompt; nothing is set if telnet is not
        // running.
        setTelnetPrompt(getRmiString());
    }

    /**
     * Logs success or failure and returns the registry's result unchanged.
     */
    private boolean unexportObject(String name, Remote remote, boolean force) {
        Logger.initReport("UNEXPORTING: " + name);

        boolean result = AXSRMIRegistry.unexportObject(name, remote, force);

        if (result) {
            Logger.initReport("UNEXPORTED SUCCESSFULLY: " + name);
        } else {
            Logger.initError("UNEXPORT FAILED: " + name);
        }

        return result;
    }

    /**
     * Closes in order: shells, ping server, database, Starter export, runnables, device export,
     * pingers, thread print, duration report, then exit for the chosen mode.
     */
    @Override
    protected void closeProcedure() {
        Logger.initReport("----- STARTING CLOSE SEQUENCE -----");

        // BeanShell and telnet stop first, so no interactive command reaches the database while it
        // closes.
        stopBeanShell();
        stopTNS();

        Logger.initReport("Stopping ping server...");
        IProxyUtil.stopPingServer();
        Logger.initReport("Ping server stopped.");

        closeDb();

        if (starter) {
            unexportObject("Starter", Starter.getInstance(), true);
        }

        // Starter runnables are stopped even when the Starter was not exported.
        String stopped = Starter.getInstance().stopAllRunnable();

        Logger.initReport("STOPPED RUNNABLE: " + stopped);

        unexportObject(getRMIName(), this, true);

        // Pingers are ended when configured, or when the process will not be forced to exit, since
        // leftover pingers would otherwise keep running in this JVM.
        if (BaseSettings.isPingTerminateOnShutdown() || !forceExit) {
            int terminated = IProxyUtil.terminateAllPingers();

            Logger.initReport("Terminated pingers: " + terminated);
        } else {
            Logger.initReport("Pinger termination is disabled.");
        }

        // Passing true prints the threads whatever the counter says.
        printThreads(true);

        // Elapsed time since startShutdown, converted from nanoseconds to milliseconds.
        TimeDelta delta = new TimeDelta(TimeUtils.nanosToMillis(System.nanoTime() - startShutdown));

        Logger.initReport("===== CLOSE SEQUENCE COMPLETE: " + delta + " =====");

        exit();
    }

    /**
     * The RMI thread check runs only on calls where the thread print counter also allows printing.
     */
    protected final void checkThreads() {
        if (printThreads(false)) {
            checkRmiThreads();
        }
    }

    /**
     * Skipped when the limit is 0 or less; otherwise it sets the low-resources bit, arms a restart
     * counter on a state change, and restarts when the error lasts until the counter elapses.
     */
    private void checkRmiThreads() {
        // The limit is reloaded on every check, so a changed setting takes effect at the next
        // call.
        checker.setMaxThreads(BaseSettings.getRmiThreadsLimit());

        if (checker.getMaxThreads() > 0) {
            // An error means the checker refuses one more thread.
            boolean error = !checker.allow(null);
            int total = checker.total();

            Logger.getDebugger("Thread.Number").debug("CURRENT THREADS = " + total);

            // Compared before the setter runs, so this is true only when the low-resources bit is
            // about to change.
            boolean notify = error != getNetStatus().isLowSystemResources();

            getStatusNotifier().genericSetter((byte) 7, error, (short) 215);

            if (getNetStatus().isLowSystemResources()) {
                Logger.initError("*** TOO MANY RMI THREADS " + checker + " LOW SYSTEM RESOURCES ***");
            } else {
                Logger.initReport("*** RMI THREADS COUNT OK " + checker + " SYSTEM RESOURCES OK! ***");
            }

            if (notify) {
                if (StoreSettings.isThreadDumpOnLowResources()) {
                    String dump = ThreadDeadlockDetector.dumpToFile();

                    Logger.initError("THREAD DUMP FILE IS: " + dump);
                } else {
                    Logger.initError("NO THREAD DUMP ON LOW SYSTEM RESOURCES.");
                }

                // Each transition, in either direction, replaces the counter with a new one for
                // the configured seconds; zero or less leaves any existing counter as it is.
                int seconds = StoreSettings.getRestartCounterOnLowResources();

                if (seconds > 0) {
                    restartCounter = new SmartCounter(seconds);
                }
            }

            if (error) {
                if (restartCounter == null) {
                    Logger.initError("NO RESTART COUNTER.");
                } else {
                    Logger.initError("RESTART COUNTER: " + restartCounter);

                    if (restartCounter.isElapsed()) {
                        Logger.initError("RESTART COUNTER ELAPSED: RESTARTING.");

                        // Reboot is used only on AXS hardware with reboot on low resources
                        // enabled; otherwise the JVM is restarted.
                        if (SysUtils.isAxsHardware() && StoreSettings.isRebootOnLowResources()) {
                            reboot();
                        } else {
                            restartJVM();
                        }

                        // Cleared after a restart request, so a lasting error does not request it
                        // again until a new transition arms the counter.
                        restartCounter = null;
                    }
                }
            } else {
                restartCounter = null;
            }
        }
    }

    /**
     * Runs at most once per counter period; the time taken by the free-space check is logged and
     * any error is only traced.
     */
    private void checkDisk() {
        try {
            diskCounter.setMax(BaseSettings.getDiskFullCounter());

            if (!diskCounter.isElapsed()) {
                return;
            }

            long before = TimeUtils.currentTimeMillis();
            boolean disk = isDiskFull();
            long after = TimeUtils.currentTimeMillis();

            getStatusNotifier().genericSetter((byte) 29, disk, (short) 429);

            if (getNetStatus().isDiskFull()) {
                Logger.initError("*** DISK FULL" + "(" + (after - before) + " ms)" + " ***");
            } else {
                Logger.initReport("*** DISK OK!" + " (" + (after - before) + " ms) ***");
            }
        } catch (Throwable t) {
            Logger.printTrace(t);
        }
    }

    /**
     * Full means free bytes below the configured minimum; with the check disabled it is never
     * full.
     */
    private boolean isDiskFull() throws IOException {
        if (!BaseSettings.isDiskFullEnabled()) {
            return false;
        }

        long free = FileUtils.getFreeBytes();
        long limit = BaseSettings.getMinLimitDisk();

        return free < limit;
    }

    /**
     * Paced like the disk check; the status bit follows isBufferFull and any error is only traced.
     */
    private void checkBuffers() {
        try {
            buffCounter.setMax(BaseSettings.getBufferFullCounter());

            if (!buffCounter.isElapsed()) {
                return;
            }

            boolean buffers = isBufferFull();

            getStatusNotifier().genericSetter((byte) 30, buffers, (short) 9);

            if (getNetStatus().isBufferFull()) {
                Logger.initError("*** BUFFER FULL ***");
            } else {
                Logger.initReport("*** BUFFERS OK! ***");
            }
        } catch (Throwable t) {
            Logger.printTrace(t);
        }
    }

    /**
     * Checks the alarm, event and transaction queues in that order and returns true at the first
     * enabled one with less space available than its minimum.
     */
    protected boolean isBufferFull() throws RemoteException {
        if (BaseSettings.isBufferFullEnabled("alarm", true)) {
            int size = Database.get().alarm().available();
            int limit = BaseSettings.getMinLimitAlarm();

            if (size < limit) {
                return true;
            }
        }

        if (BaseSettings.isBufferFullEnabled("event", true)) {
            int size = Database.get().event().available();
            int limit = BaseSettings.getMinLimitEvent();

            if (size < limit) {
                return true;
            }
        }

        if (BaseSettings.isBufferFullEnabled("transaction", true)) {
            int size = Database.get().transaction().available();
            int limit = BaseSettings.getMinLimitTransaction();

            if (size < limit) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns whether printing was due even when logging or print-all is off, since checkThreads
     * uses that result as its own trigger.
     */
    private boolean printThreads(boolean requested) {
        if (!mustPrintThreads(requested)) {
            return false;
        }

        if (Logger.isEnabled()) {
            if (BaseSettings.isRmiThreadsPrintAll()) {
                Logger.threadError(ThreadUtils.getThreads());
            }
        }

        return true;
    }

    /**
     * A request always prints; otherwise printing needs a positive counter setting and an elapsed
     * counter.
     */
    private boolean mustPrintThreads(boolean requested) {
        return requested || (THREAD_PRINT_COUNTER > 0 && threadPrintCounter.isElapsed());
    }

    /**
     * When the configuration is unchanged, the device counts as configured and setup is skipped;
     * otherwise NTP is reloaded before the device setup runs.
     */
    protected boolean baseSetup() {
        if (!configurationChanged()) {
            return true;
        }

        setNtpServer();

        return setup();
    }

    /**
     * A null setter leaves the RMI timeout as it is.
     */
    protected final void setRmiSettings(RMISetter setter) {
        if (setter != null) {
            AXSRMISocketFactory.setTimeout(setter.getRmiTimeout());
        }
    }

    /**
     * The settings are wrapped so pinging can stay on for a disabled device; the log entry appears
     * only when IProxyUtil reports the settings as applied.
     */
    protected final void setPingSettings(IPingSetter setter) {
        if (IProxyUtil.setPingSettings(new ApbPingFix(setter))) {
            Logger.initReport("CURRENT PING SETTINGS ARE: " + IProxyUtil.getPingSettings());
        }
    }

    protected final boolean isEqualPingSettings(IPingSetter setter) {
        return IProxyUtil.isEqualSettings(new ApbPingFix(setter));
    }

    /**
     * The flag is set before the command runs, so a failing command is not retried on a later
     * start.
     */
    private void performOneShotCommand() {
        if (!oneShotCommand) {
            oneShotCommand = true;

            if (StoreSettings.isInitialCommandEnabled()) {
                String command = StoreSettings.getInitialCommand();
                int result = Executor.execute(command, StoreSettings.isWaitInitialCommand());

                if (Logger.isEnabled()) {
                    Logger.initReport("Command '" + command + "' executed: " + result);
                }
            }
        }
    }

    /**
     * Wraps a ping setter, passes its settings through unchanged and changes only the enabled
     * flag.
     */
    private static final class ApbPingFix implements IPingSetter {

        private final IPingSetter ips;

        public ApbPingFix(IPingSetter ips) {
            this.ips = ips;
        }

        @Override
        public PingSettings getPingSettings() {
            return ips.getPingSettings();
        }

        @Override
        public boolean isEnabled() {
            // Pinging is on when the global setting allows it for disabled devices, whatever the
            // wrapped setter says.
            return BaseSettings.isPingEnabledOnDeviceDisabled() || ips.isEnabled();
        }
    }

    public long getCommFailure() {
        return commFailure;
    }

    public long getCommReturn() {
        return commReturn;
    }

    @Override
    public String getSvsInfo() {
        return "NO VIDEO.";
    }

    /**
     * Logs an error-level entry, starts the base restart and always reports success.
     */
    @Override
    public final boolean restartModule() {
        // implementazione di default
        Logger.initError("RESTART: restartModule()");

        restart();

        return true;
    }

    @Override
    public boolean isHalting() {
        return halting;
    }

    private void setHalting(boolean halting) {
        this.halting = halting;
    }

    /**
     * True only if at least one transaction after the configured time was recovered; an error
     * count of -1 gives false.
     */
    @Override
    public boolean recover() {
        return recoverTransactions(BaseSettings.getRecoverTransactionTime()) > 0;
    }

    @Override
    public int recoverTransactions(Date date) {
        int recovered = recover(Database.get().transaction(), date);

        // Only transaction recovery sends a pulse, with the recovered count, which may be -1,
        // attached.
        notifyPulseAlarm((short) 440, new Integer(recovered));

        return recovered;
    }

    @Override
    public int recoverEvents(Date date) {
        int recovered = recover(Database.get().event(), date);

        // no alarms...
        return recovered;
    }

    @Override
    public int recoverAlarms(Date date) {
        int recovered = recover(Database.get().alarm(), date);

        // no alarms...
        return recovered;
    }

    /**
     * Unmarks every queue entry from the given time in epoch milliseconds and returns the count;
     * any error, including a null date, gives -1.
     */
    private int recover(RemoteQueueStore remoteStore, Date date) {
        try {
            return remoteStore.unmarkAll(date.getTime());
        } catch (Throwable t) {
            Logger.printTrace(t);
            return -1;
        }
    }

    public final int getNetDeviceId() {
        return getId();
    }

    private boolean isInitComplete() {
        return initComplete;
    }

    /**
     * Every change recomputes the database enable flag, since initComplete is part of
     * isDatabaseValid.
     */
    private void setInitComplete(boolean initComplete) {
        this.initComplete = initComplete;

        refreshDbStatus();
    }

    /**
     * 0 when there is no bean; notifyPulseAlarm treats that as having no device identity.
     */
    @Override
    public final int getId() {
        BaseBean baseBean = getBaseBean();

        return baseBean == null ? 0 : baseBean.getId();
    }

    @Override
    public void setMaintenance(boolean value) {
        getStatusNotifier().genericSetter((byte) 0, value, (short) 197);
    }

    @Override
    public boolean isMaintenance() {
        return ((BaseStatus) getStatus()).isMaintenance();
    }

    @Override
    public void shutdown(Writer out, int haltType, int timeout) throws RemoteException {
        throw new RemoteException("Sorry, this command is not implemented yet.");
    }

    @Override
    public boolean isAxsHardware() {
        return SysUtils.isAxsHardware();
    }

    @Override
    public boolean handleEvent(StatusObserver observer, int type, IGenericEvent event) {
        return true;
    }

    /**
     * Uses the configured number of join retries.
     */
    protected final Object shutdown(String what, Object daemon) {
        return shutdown(what, daemon, StoreSettings.getShutdownJoinRetries());
    }

    /**
     * Stops a daemon through a handler, waits up to the retry count, and escalates to a process
     * shutdown if the daemon stays alive; it returns null in every case so callers can clear their
     * field.
     */
    protected final Object shutdown(String what, Object daemon, int shutdownJoinRetries) {
        try {
            if (daemon == null) {
                if (Logger.isEnabled()) {
                    Logger.initReport(what + " IS ALREADY NULL.");
                }

                return null;
            }

            ShutdownHandler handler = new ShutdownHandler(daemon);

            if (Logger.isEnabled()) {
                Logger.initReport("Stopping: " + handler);
            }

            handler.shutdown();

            /*
             * in halt si fa un solo tentativo di join
             */
            shutdownJoinRetries = isHalting() ? 1 : shutdownJoinRetries;

            // Each attempt joins the handler once; the loop ends early when it stops being alive.
            for (int i = 0; handler.isAlive() && i < shutdownJoinRetries; i++) {
                if (Logger.isEnabled()) {
                    Logger.initReport((i + 1) + ". " + handler + " RETRIES ARE " + shutdownJoinRetries + " (halting=" + isHalting() + ")");
                }

                handler.join(); // attende lo shutdown
            }

            if (handler.isAlive()) {
                if (Logger.isEnabled()) {
                    Logger.initError(handler + " IS STILL ALIVE: ABORTING.");
                }

                // A daemon that will not stop starts a process shutdown in the current mode, or
                // SHUTDOWN when none was chosen.
                performShutdown(isNoClose() ? SHUTDOWN : getShutdownModality());
            } else if (Logger.isEnabled()) {
                Logger.initReport(handler + " IS JOINED SUCCESSFULLY.");
            }

            if (Logger.isEnabled()) {
                Logger.initReport("Stopped: " + handler);
            }

            return null;
        } catch (Throwable t) {
            try {
                Logger.printTrace(t);

                /*
                 * avvisa
                 */
                if (Logger.isEnabled()) {
                    Logger.initError("FATAL EXCEPTION OCCORRED DURING DAEMON SHUTDOWN: ABORTING!");
                }

                // Any failure in stopping also leads to a plain shutdown; errors from that are
                // only printed, so the caller still gets null.
                shutdown();
            } catch (Throwable ignored) {
                ignored.printStackTrace();
            }

            return null;
        }
    }

    /**
     * Forwards to the internal recorder unchanged.
     */
    @Override
    public final void saveEvent(BaseBean bean, int recordIndex, short type, boolean requested, Object data, long millis, ExtDbType[] estender) {
        recorder.saveEvent(bean, recordIndex, type, requested, data, millis, estender);
    }
 
    @Override
    public final void notifyStatusChange(byte key, boolean value, short alarmCode) {
        notifyStatusChange(key, value, alarmCode, null);
    }

    /**
     * Changes the status only when the bit does not already have the new value, so repeated calls
     * send and log nothing.
     */
    @Override
    public final void notifyStatusChange(byte key, boolean newValue, short alarmCode, Object note) {
        Status status = getStatus();

        // The log line looks up the alarm message by using the code as an index into the alarm
        // table.
        if (Status.isNotAlreadySet(status, key, newValue)) {
            status = getStatusNotifier().genericSetter(key, newValue, alarmCode, note);

            Logger.initReport(getTag() + " - NEW STATUS: " + status
                    + " [ALARM CODE: " + Alarms.alarms[alarmCode].getMessage() + "," + newValue + "]");
        }
    }

    /**
     * 0 when there is no bean; the status-bit lookup then uses type 0.
     */
    public final short getType() {
        BaseBean bean = getBaseBean();

        return bean == null ? (short) 0 : bean.getType();
    }

    @Override
    public final short getAlarmCodeFromStatusBit(byte key) {
        return resolver.getAlarmCodeFromStatusBit(getType(), key);
    }

    @Override
    public String getMTSInfo() {
        return "MTS SERVER IS NOT IMPLEMENTED.";
    }

    @Override
    public String getTTSInfo() {
        return "TTS SERVER IS NOT IMPLEMENTED.";
    }

    @Override
    public String getHACInfo() {
        return "HOST-ADDRESS-CHECKER SERVER IS NOT IMPLEMENTED.";
    }

    @Override
    public TextToSpeech getTextToSpeech() {
        return null;
    }

    /**
     * Saves a requested event for this device's bean with index -1 and the current time; a null
     * extender gives a null array, not an array holding null.
     */
    public final void savePulse(short type, ExtDbType estender) {
        saveEvent(getBaseBean(), -1, type, true, null, System.currentTimeMillis(), estender == null ? null : new ExtDbType[]{estender});
    }

    /**
     * Reads the socket type and RMI port from the map, with current settings as defaults, and only
     * when either differs stores both and restarts the JVM.
     */
    @Override
    public void setServerParameters(Map<String, String> map) {
        FromMap properties = new FromMap(map);

        // A value that is not a number throws NumberFormatException, and the settings stay
        // unchanged.
        int socketType = properties.get("socketType", BaseSettings.getSocketType());
        int rmiPort = properties.get("rmiPort", BaseSettings.getRmiPort(1099));

        // Se i parametri cambiano riavvia la JVM
        if (socketType != BaseSettings.getSocketType() || rmiPort != BaseSettings.getRmiPort(1099)) {
            BaseSettings.setSocketType(socketType);
            BaseSettings.putRmiPort(rmiPort);

            Logger.initError("Changed server parameters to: [rmiPort=" + rmiPort + ",socketType=" + socketType + "]");

            restartJVM();
        }
    }

    protected abstract String getLogFileNames();

    /**
     * The system property, if set, replaces the subclass's file list; empty names give null
     * entries, which sendLogs skips.
     */
    private File[] getLogFiles() {
        String logFileNames = getLogFileNames();

        Properties sp = SystemProperties.getInstance();/* PROPRIETA' DI SISTEMA */
        String list = sp.get("log.event.files", logFileNames);

        String[] files = TextUtils.getValues(list);
        File[] objects = new File[files.length];

        for (int i = 0; i < objects.length; i++) {
            if (!StringUtils.isEmptyString(files[i])) {
                objects[i] = new File(files[i]);
            }
        }

        return objects;
    }

    /**
     * For each log file it takes at most the last configured bytes, zips them, sends them as a
     * pulse and pauses; it returns true if at least one file was sent.
     */
    @Override
    public boolean sendLogs() {
        File[] files = getLogFiles();

        if (files != null && files.length > 0) {
            int done = 0;

            Properties sp = SystemProperties.getInstance(); /* PROPRIETA' DI SISTEMA */
            // 2097152 bytes, that is 2 MiB, unless the system property overrides it.
            int bytes = sp.get("log.event.max.bytes", 2097152);

            logs.debug("Max bytes for log files is: " + bytes);

            for (int i = 0; i < files.length; i++) {
                try {
                    if (files[i] == null) {
                        continue;
                    }

                    String name = files[i].getName();

                    if (StringUtils.isEmptyString(name)) {
                        continue;
                    }

                    // The modification time goes into both the archive name and the entry name, so
                    // copies from different moments do not clash.
                    long lastModified = files[i].lastModified();
                    String key = FileUtils.getTempFile(name, "_", lastModified, ".zip");
                    ZipFile unzip = new ZipFile();

                    unzip.setName(key);

                    logs.debug("Saving log event for file: " + key);

                    try {
                        // Starts reading so that only the tail is kept: a 3000000-byte file with
                        // the default limit gives offset 902848; files smaller than the limit
                        // start at 0.
                        long offset = Math.max(0L, files[i].length() - bytes);
                        byte[] original = FileUtils.loadBytes(files[i], offset, bytes);

                        if (original == null || original.length <= 0) {
                            logs.error("Unable to load " + name + "[" + files[i].getAbsoluteFile() + ", exists=" + files[i].exists() + "]");
                        } else {
                            logs.debug("Log file " + name + " is " + original.length + " bytes.");

                            String entryName = FileUtils.getTempFile(name, "_", lastModified, ".log");
                            byte[] zippedBytes = ZipUtils.zipBytes(entryName, original);

                            if (zippedBytes == null || zippedBytes.length <= 0) {
                                logs.error("Unable to zip " + name);
                            } else {
                                unzip.setFile(zippedBytes);
                                // The zip travels as the extender of a pulse saved with a fixed
                                // type code.
                                savePulse((short) 480, unzip);
                                // Pauses after each sent file, so that several large files are not
                                // saved one right after another.
                                ThreadUtils.suspend();
                                done++;
                                logs.debug("Save complete success: " + key + " " + zippedBytes.length + " bytes.");
                            }
                        }
                    } catch (Throwable t) {
                        logs.debug("Save log-event error: " + key + " - " + t);
                    }
                } catch (Throwable t) {
                    logs.error(t);
                }
            }

            // A failure on one file is logged and the loop goes on to the next.
            return done > 0;
        } else {
            return false;
        }
    }

    /**
     * Creates each class named in the reload setting as a Runnable and runs it on this thread; a
     * failure is traced and the next class still runs.
     */
    @Override
    protected void onReload() {
        String runnables = StoreSettings.getRunnablesOnReload();
        String[] classList = TextUtils.toStrings(runnables);

        for (int i = 0; i < classList.length; i++) {
            try {
                Logger.initReport(getTag() + " - running " + classList[i]);

                Runnable runnable = (Runnable) ClassUtils.newInstance(classList[i]);

                runnable.run();
            } catch (Throwable t) {
                Logger.printTrace(t);
            }
        }
    }

    /**
     * Sends the command to the telnet server's reply method, or returns a fixed message when
     * telnet is not running.
     */
    @Override
    public String telnetCommand(String command) {
        TelnetService tns = getTNS();

        return tns == null ? "TELNET SERVER IS DISABLED." : tns.getTelnetServer().reply(command);
    }

    /*
     * extends Properties per leggere i valori da una mappa
     */
    private static class FromMap extends java.util.Properties {

        /**
         * Copies the given map into Properties, so only String values can be read back through
         * getProperty.
         */
        private static final long serialVersionUID = 1L;

        public FromMap(Map map) {
            super();

            putAll(map);
        }

        /**
         * A missing key gives the default; a value that is not a number throws
         * NumberFormatException.
         */
        public int get(String key, int defaultValue) {
            return Integer.valueOf(getProperty(key, Integer.toString(defaultValue)));
        }
    }

    /**
     * UNSET allows an insert, OK allows removal, and DISABLED or ERROR block both until
     * unsetSecurityProvider resets the state to UNSET.
     */
    private enum SetProviderResult {

        UNSET, DISABLED, OK, ERROR;
    }
}
