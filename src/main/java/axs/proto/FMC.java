/*
 * Base of the field devices: it finds its own configuration record, applies the settings the
 * record carries and runs the device services around the job loop. constructor installs the
 * hardware port and starts the services in a fixed order, and destructor stops them in reverse.
 * Each doJob pass repeats the memory, thread, connection, power and tamper checks.
 * configurationChanged compares the stored record, the external server properties and the system
 * properties time with what is running. Remote commands for zones, APB, software update,
 * certificates, properties and procedure files are answered here, mostly by delegating to static
 * helpers.
 */
package axs.proto;

import axs.beans.AxsHardware;
import axs.beans.SystemStats;
import axs.db.Trap;
import axs.db.daemon.ActionScheduler;
import axs.db.daemon.EmptyPerformer;
import axs.db.daemon.QueueRecordSender;
import axs.db.filter.MapSelectAllFilter;
import axs.db.store.AxsObject;
import axs.db.store.Database;
import axs.db.store.MapStore;
import axs.db.util.EventGenerator;
import axs.db.util.StatusSender;
import axs.field.ModuleContainer;
import axs.field.bridge.onvif.OnvifTableConverterService;
import axs.field.bridge.sec.sia.SiaService;
import axs.field.bridge.tmc.TraxUtils;
import axs.field.daemon.apb.ApbResolver;
import axs.field.daemon.apb.ZoneCommander;
import axs.field.daemon.apb.ZoneInfo;
import axs.hardware.I2CPort;
import axs.hardware.MemoryPort;
import axs.hardware.PortUtils;
import axs.hardware.Power;
import axs.interfaces.Debugger;
import axs.interfaces.local.FMCLocal;
import axs.interfaces.remote.FMCRemote;
import axs.interfaces.remote.IZoneRemote;
import axs.net.telnet.command.Command;
import axs.net.telnet.command.ContainerCommand;
import axs.net.telnet.command.DiagnosticCommand;
import axs.net.telnet.command.DumpCommand;
import axs.net.telnet.command.ExecutorCommand;
import axs.net.telnet.command.FtpCommand;
import axs.net.telnet.command.GateControlCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.AxsId;
import axs.object.beans.BaseBean;
import axs.object.beans.FMCBean;
import axs.object.status.FMCStatus;
import axs.proto.camera.Camera;
import axs.tts.TextToSpeech;
import axs.tts.TextToSpeechService;
import axs.util.IHttpServer;
import axs.util.JdkUtil;
import axs.util.SlowVideoUtils;
import axs.util.StringUtils;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.HostAddressCheckerService;
import axs.util.classloader.ClassUtils;
import axs.util.classloader.JarClassLoader;
import axs.util.file.DataFile;
import axs.util.file.FileUtils;
import axs.util.logger.Logger;
import axs.util.net.HostInfoUtils;
import axs.util.net.InetAddressCache;
import axs.util.net.NetConstants;
import axs.util.properties.AcSettings;
import axs.util.properties.BaseSettings;
import axs.util.properties.FmcSettings;
import axs.util.properties.Properties;
import axs.util.properties.StoreSettings;
import axs.util.properties.SystemProperties;
import axs.util.rmi.AXSRMIRegistry;
import axs.util.rmi.AXSRMISocketFactory;
import axs.util.thread.ExternalService;
import axs.util.thread.ThreadUtils;
import axs.util.webserver.FinishableUrlManager;

import java.io.File;
import java.io.Writer;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

/**
 * Common base of the FieldManager and the FieldController: finds its own configuration record in
 * its table, keeps the device status and runs the services of the device (queue sender, zones, web
 * server, video, speech, field container, notifications, file download, tunnel, SNMP, external
 * servers), each one as its settings switch it on.
 */
public abstract class FMC extends NetDevice implements FMCRemote, FMCLocal {

    protected static final boolean ENABLE_ENQ = true;

    /*
     * result codes of checkConfiguration
     */
    protected static final int CFG_CHANGED = 0;
    /**
     * Only CFG_OK means the stored bean matches the running one; configurationChanged reports a
     * change for every other code.
     */
    protected static final int CFG_OK = 1;
    protected static final int CFG_INVALID_DB = 2;
    protected static final int CFG_WRONG_WSM_LINK = 4;
    protected static final int CFG_NO_ID = 5;
    protected static final int CFG_NO_CONFIGURATION = 6;
    protected static final int CFG_INVALID_ID = 11;

    /**
     * Suspend time of the job loop while no database download is running.
     */
    private static final int SLEEP_TIME = 1000;

    /**
     * Values of the web server engine setting, compared ignoring case; any other non-empty value
     * is taken as a class name.
     */
    private static final String WEB_SERVER_AXS = "axs";
    private static final String WEB_SERVER_TOMCAT = "tomcat";
    /**
     * TTS class used when the settings name none.
     */
    private static final String DEFAULT_TTS_CLASS = "axs.tts.Espeak";
    /**
     * Subdirectory of the working directory that backupProperties and restoreProperties copy to
     * and from.
     */
    private static final String PROPERTIES_BACKUP = "backup";

    /**
     * Family names of the procedure directories, passed to TraxUtils.getProcDir by the proc
     * methods at the end of the class.
     */
    private static final String TRAX = "trax";
    private static final String ULTRAX = "ultrax";
    private static final String ULTRAMAX = "ultramax";
    private static final String SUPERMAX = "supermax";
    private static final String SUPERMAXPLUS = "supermaxplus";
    private static final String SUPERTRAX = "supertrax";
    private static final String INFOTRAX = "infotrax";
    private static final String TRAXGATE = "traxgate";
    private static final String MAXGATE = "maxgate";

    /**
     * Returned by getConnectionLogic. applyConfiguration feeds it the bean settings, and each job
     * loop refreshes it to enable or disable the queue sender.
     */
    private final DelayedSendingLogic delayedLogic = new DelayedSendingLogic(this);

    /**
     * Modification time of the system properties, taken in constructor. -1 means not yet taken,
     * and configurationChanged skips that comparison until it is set.
     */
    protected long systemTableTime = -1;

    /**
     * Each service field stays null while its service is off. The start methods create a service
     * only when its field is null, so a repeated start does nothing; the stop methods replace the
     * field with what shutdown returns, or with null.
     */
    private QueueRecordSender DCS = null;
    private ZoneCommander ZCM = null;
    private HttpWebServer HWS = null;
    private Camera SVS = null;
    private TextToSpeechService TTS = null;
    private HttpTunnelService TUN = null;
    private Command TUNINFO = null;
    private SnmpAgentService SNMP = null;
    private TrapService TRAPS = null;
    private ExternalService CFS = null;
    private ExternalService SBS = null;
    private NotificationService NTF = null;
    private FileDownloadManagerDaemon FDMD = null;
    private CheckIpAddressDaemon CIA = null;
    private HostAddressCheckerService HAC = null;
    private OnvifTableConverterService OTC = null;
    /**
     * Set after the field container starts and cleared before it shuts down, so getBaseBeans asks
     * the container only while it runs.
     */
    private boolean containerStarted = false;

    /**
     * Set by shutdown(Writer, int, int) and used by stopDCS to drain the queue sender; it stays
     * null if only a plain shutdown was asked.
     */
    private EmptyPerformer emptyPerformer = null;
    /**
     * Volatile, so a value set from one thread is seen by forceDemandSw in another.
     */
    private volatile boolean updateSoftwareActive = false;
    /**
     * Makes setHardwarePort run only once per object.
     */
    private boolean portSet = false;
    /**
     * Hardware information read on the first power check and reused by later checks.
     */
    private AxsHardware hardware = null;

    /**
     * Last reading and count of equal consecutive readings, kept separately for power, tamper and
     * tamper box; -1 stands for no reading yet. A state is applied only on the sample that brings
     * the count to the configured number.
     */
    private int lastPower = -1;
    private int powerSamples = 0;
    private int lastTamper = -1;
    private int tamperSamples = 0;
    private int lastTamperBox = -1;
    private int tamperBoxSamples = 0;

    public FMC(String name) {
        super(name);
    }

    // ------------------------------------------------------------------ configuration

    protected abstract AxsObject getConfiguration();

    /**
     * Table of configuration records: findConfiguration searches it and setConfiguration(FMCBean,
     * String) writes to it.
     */
    protected abstract MapStore getFMCTable();

    /**
     * Called by sendRequestStatus and acquireFieldManager to push the device beans.
     */
    protected abstract boolean sendBeans();

    /**
     * Called by startDCS to build the queue sender, only when none exists.
     */
    protected abstract QueueRecordSender createNewQueueRecordSender();

    /**
     * First of the services that constructor starts.
     */
    protected abstract void startZCM();

    /**
     * Tells stopZCM whether to clear the commander before dropping it.
     */
    protected abstract boolean isZcmClearOnStop();

    /**
     * @return 0 when the database holds what this device needs to run
     */
    protected abstract int testDB();

    public abstract boolean unlockDCS() throws RemoteException;

    @Override
    public abstract boolean isDownloadDB();

    @Override
    public abstract void setDownloadDB(boolean downloadDB);

    /**
     * Errors that the stores caught and reported instead of throwing.
     */
    @Override
    public void onThrowable(Throwable throwable) {
        // The error is logged with its stack trace and is not thrown back to the store.
        Logger.initError(getName() + ": DATABASE ERROR: " + throwable);
        Logger.printTrace(throwable);
    }

    /**
     * Takes a new configuration record; the running status of the device goes over to its bean.
     */
    protected void setConfiguration(AxsObject configuration) {
        AxsObject current = getConfiguration();

        // When the record is replaced by a different one, the status of the running bean is copied
        // to the new bean, so bits set at runtime survive a reload. A first load, or reinstalling
        // the same record, keeps the record's own status. configuration must not be null.
        if (current != null && current != configuration && current.getAxsBean() != null) {
            configuration.getAxsBean().setStatus(current.getAxsBean().getStatus());
        }

        EventGenerator.setNetDeviceBean(configuration.getAxsBean());

        Logger.initReport(getName() + ": CONFIGURATION IS " + configuration);
    }

    /**
     * Stores the configuration the supervisor sends for this device as its record; the next job
     * loop finds it changed and reloads it.
     */
    public void setConfiguration(FMCBean cfg, String ntpServer) {
        // A null bean changes nothing: no NTP server, no record and no link settings.
        if (cfg == null) {
            return;
        }

        Logger.initReport(getName() + ": REMOTE-SET-CONFIGURATION " + AxsObject.getBeanTag(cfg) + " (ntp=" + ntpServer + ")");

        // The NTP server is applied first, so it takes effect even if storing the record fails
        // below.
        setConfiguration(ntpServer);

        try {
            // The new record is of the same class as the current configuration and carries the
            // bean. If no configuration is loaded yet, the exception is caught and logged and
            // nothing is stored.
            AxsObject record = getConfiguration().getClass().newInstance();

            record.setAxsBean(cfg);

            // A record the table refuses is only logged.
            if (!getFMCTable().put(record)) {
                Logger.initError("UNABLE TO STORE CONFIGURATION " + AxsObject.getBeanTag(cfg));
            }
        } catch (Throwable t) {
            Logger.printTrace(t);
        }

        // Link settings are applied even when storing failed, so the tunnel properties follow the
        // received bean.
        applyLinkSettings(cfg);
    }

    /**
     * The own record: the one with the current id, else the one whose address and RMI port are
     * those of this machine.
     */
    protected AxsObject findConfiguration() {
        try {
            MapStore table = getFMCTable();

            // The record with the current id is taken only if it still names this machine.
            // Otherwise every record is scanned, so a device whose id changed or is not yet set
            // finds itself by address and port.
            if (hasId()) {
                AxsObject own = (AxsObject) table.get(new Integer(getFmcID()));

                if (own != null && isOwnAddress(own.getAxsBean())) {
                    return own;
                }
            }

            // The first matching record in the list that select returns wins, so among duplicates
            // the list order decides.
            ArrayList records = table.select(new MapSelectAllFilter());

            for (int i = 0; i < records.size(); i++) {
                AxsObject record = (AxsObject) records.get(i);

                if (isOwnAddress(record.getAxsBean())) {
                    return record;
                }
            }
        } catch (Throwable t) {
            // Any failure while reading the table yields null, which callers treat as no
            // configuration.
            Logger.printTrace(t);
        }

        return null;
    }

    private boolean isOwnAddress(AxsBean bean) {
        // Only FMC beans can describe this device.
        if (!(bean instanceof FMCBean)) {
            return false;
        }

        FMCBean fmc = (FMCBean) bean;
        String ip = fmc.getIpAddress();

        // A record matches when its RMI port equals the registry port and its non-empty address is
        // either the registry address or a local address. For example, a record with this host's
        // address but another RMI port does not match.
        return fmc.getRmiPort() == AXSRMIRegistry.getPort()
                && !StringUtils.isEmptyString(ip)
                && (ip.equals(getFmcIP()) || JdkUtil.isLocalAddress(ip));
    }

    @Override
    protected boolean loadConfiguration() {
        // takes over a changed NTP server, whose change is a reason to reload
        baseSetup();

        AxsObject cfg = findConfiguration();

        // Without a record the device marks itself unconfigured and reports failure.
        if (cfg == null) {
            Logger.initError(getName() + ": NO CONFIGURATION FOR " + getFmcIP() + ":" + AXSRMIRegistry.getPort());
            setUnconfigured(true);
            return false;
        }

        // The record is installed and applied before the checks below, so even a configuration
        // that is then refused has already written its link settings.
        setConfiguration(cfg);
        applyConfiguration(getFMCBean());

        // A bean whose WSM link settings differ from the stored ones is refused.
        if (!isWsmLinkOk(getFMCBean())) {
            Logger.initError(getName() + ": CONFIGURATION REFUSED: " + getCfgCode(CFG_WRONG_WSM_LINK));
            setUnconfigured(true);
            return false;
        }

        int test = testDB();

        if (test != 0) {
            Logger.initError(getName() + ": DATABASE TEST FAILED: " + test);

            // A testDB result of -1 also calls requestDownloadToSupervisor; any other non-zero
            // result only marks the device unconfigured.
            if (test == -1) {
                requestDownloadToSupervisor();
            }

            setUnconfigured(true);
            return false;
        }

        setUnconfigured(false);

        return true;
    }

    @Override
    protected boolean setup() {
        // Unlike loadConfiguration, this installs and applies the record with no link or database
        // check and leaves the unconfigured flag unchanged.
        AxsObject cfg = findConfiguration();

        if (cfg == null) {
            return false;
        }

        setConfiguration(cfg);
        applyConfiguration(getFMCBean());

        return true;
    }

    private void applyConfiguration(FMCBean bean) {
        // Order: RMI and ping settings first, then the NTP server if the bean names one, then the
        // connection logic settings, and the WSM link settings last.
        setRmiSettings(bean);
        setPingSettings(bean);

        // An empty NTP server in the bean keeps the one already set.
        if (!StringUtils.isEmptyString(bean.getFmcNtpServer())) {
            setConfiguration(bean.getFmcNtpServer());
        }

        delayedLogic.setSettings(bean.getConnectionLogicSettings());

        applyLinkSettings(bean);
    }

    /**
     * The way to the WSM that the bean describes becomes the tunnel settings.
     */
    private void applyLinkSettings(FMCBean bean) {
        // Nothing is written when the stored settings already match the bean, so a reload with an
        // unchanged link leaves the system properties as they are.
        if (isTunnelLinkOk(bean)) {
            return;
        }

        // The three tunnel flags are written directly; the two URIs and the tunnel identifier go
        // through setOptionalProperty.
        Properties sp = SystemProperties.getInstance();

        sp.put("wsmhttp", bean.isWsmHttpTunnel());
        sp.put("wsmhttps", bean.isWsmHttpSecure());
        sp.put("wsmhttpreverse", bean.isWsmHttpReverseTunnel());
        BaseSettings.setOptionalProperty("wsmhttpuri", bean.getWsmRmiHttpURI());
        BaseSettings.setOptionalProperty("wsmhttpsuri", bean.getWsmRmiHttpsURI());
        BaseSettings.setOptionalProperty("Socket.tunnel.override.identifier", bean.getFmcHttpTunnelIdentifier());

        Logger.initReport(getName() + ": WSM LINK SETTINGS UPDATED.");
    }

    protected boolean isWsmLinkOk(AxsBean bean) {
        // A bean that is not an FMCBean carries no link settings and always passes.
        return !(bean instanceof FMCBean) || isTunnelLinkOk((FMCBean) bean);
    }

    private static boolean isTunnelLinkOk(FMCBean fmc) {
        // All three flags must equal the stored settings. A URI is compared only when its tunnel
        // is on, so a different HTTP URI does not matter while HTTP tunnelling is off.
        return fmc.isWsmHttpTunnel() == StoreSettings.isWsmHttp()
                && fmc.isWsmHttpSecure() == StoreSettings.isWsmHttps()
                && fmc.isWsmHttpReverseTunnel() == StoreSettings.isWsmHttpReverse()
                && (!fmc.isWsmHttpTunnel() || isSameUri(fmc.getWsmRmiHttpURI(), StoreSettings.getWsmHttpUri()))
                && (!fmc.isWsmHttpSecure() || isSameUri(fmc.getWsmRmiHttpsURI(), StoreSettings.getWsmHttpsUri()));
    }

    private static boolean isSameUri(String fromBean, String fromSettings) {
        // An empty bean URI matches only the stored value "default". For example, bean "" against
        // stored "default" matches, but bean "" against stored "x" does not.
        return StringUtils.isEmptyString(fromBean) ? "default".equals(fromSettings) : fromBean.equals(fromSettings);
    }

    /**
     * @return CFG_OK when the bean is the configuration this device runs with
     */
    public int checkConfiguration(AxsBean bean) {
        // The checks run in this order, so a null bean gives CFG_NO_CONFIGURATION and a wrong link
        // takes priority over a changed bean.
        if (bean == null) {
            return CFG_NO_CONFIGURATION;
        }

        if (!isWsmLinkOk(bean)) {
            return CFG_WRONG_WSM_LINK;
        }

        BaseBean current = getNetDeviceBean();

        // The comparison ignores status, so status changes never count as configuration changes;
        // having no running bean counts as changed.
        if (current == null || !current.equalsStatusInsensitive(bean)) {
            return CFG_CHANGED;
        }

        return CFG_OK;
    }

    /**
     * Unknown codes print as CFG_CODE_ followed by the number; for example, 3 gives CFG_CODE_3.
     */
    protected static String getCfgCode(int code) {
        switch (code) {
            case CFG_CHANGED:
                return "CFG_CHANGED";
            case CFG_OK:
                return "CFG_OK";
            case CFG_INVALID_DB:
                return "CFG_INVALID_DB";
            case CFG_WRONG_WSM_LINK:
                return "CFG_WRONG_WSM_LINK";
            case CFG_NO_ID:
                return "CFG_NO_ID";
            case CFG_NO_CONFIGURATION:
                return "CFG_NO_CONFIGURATION";
            case CFG_INVALID_ID:
                return "CFG_INVALID_ID";
            default:
                return "CFG_CODE_" + code;
        }
    }

    @Override
    protected boolean configurationChanged() {
        // The checks stop at the first reason: the NetDevice checks, then the stored record, then
        // the external server properties, then the system properties file time.
        if (super.configurationChanged()) {
            return true;
        }

        AxsObject cfg = findConfiguration();
        int code = checkConfiguration(cfg == null ? null : cfg.getAxsBean());

        if (code != CFG_OK) {
            return reasonChange("Configuration check: " + getCfgCode(code));
        }

        if ((CFS != null && CFS.isPropertiesChanged()) || (SBS != null && SBS.isPropertiesChanged())) {
            return reasonChange("External server properties were changed.");
        }

        // This runs only when restart on property change is enabled and the time was recorded in
        // constructor; any different modification time, older or newer, counts as a change.
        if (FmcSettings.isRestartOnSystemPropertyChange() && systemTableTime >= 0
                && systemTableTime != SystemProperties.getInstance().lastModified()) {
            return reasonChange("SystemProperties was changed.");
        }

        return false;
    }

    /**
     * A changed web server port is stored for the next start of the web server.
     */
    protected boolean isHttpPropertiesChanged(FMCBean cfg) {
        // No bean, or no web server config, means no change.
        if (cfg == null || cfg.getWebServerConfig() == null) {
            return false;
        }

        int port = cfg.getWebServerConfig().getPort();
        Properties sp = SystemProperties.getInstance();

        // The stored port defaults to the bean port when missing, so a missing property or a
        // non-positive port reports no change. For example, bean 8080 against stored 80 stores
        // 8080 and returns true.
        if (port <= 0 || port == sp.get("webServer.port", port)) {
            return false;
        }

        // The new port is stored before returning, so a second call with the same bean returns
        // false.
        sp.put("webServer.port", port);

        return true;
    }

    /**
     * Called by loadConfiguration when testDB returns -1; this version only logs.
     */
    protected void requestDownloadToSupervisor() {
        Logger.initReport(getName() + ": THE DATABASE OF THIS DEVICE COMES FROM ITS MANAGER.");
    }

    protected final void printStatus(String where) {
        Logger.initReport(getName() + " - " + where + " - STATUS: " + getStatus());
    }

    // ------------------------------------------------------------------ identity

    @Override
    protected int getIdKey() {
        return getFmcID();
    }

    public final int getFmcID() {
        return getId();
    }

    /**
     * Address of this device as the RMI registry reports it; isOwnAddress compares records with
     * it.
     */
    public final String getFmcIP() {
        return AXSRMIRegistry.getIpAddress();
    }

    /**
     * An id of 0 or less counts as none, and findConfiguration then goes straight to the address
     * scan.
     */
    public final boolean hasId() {
        return getFmcID() > 0;
    }

    @Override
    public FMCBean getFMCBean() {
        return (FMCBean) getNetDeviceBean();
    }

    @Override
    public FMCStatus getFMCStatus() {
        return (FMCStatus) getNetDeviceBean().getStatus();
    }

    @Override
    public AxsBean getAxsBean() {
        return getNetDeviceBean();
    }

    public String getWsmIp() {
        return StoreSettings.getWsmIp();
    }

    public int getWsmId() {
        return StoreSettings.getWsmId();
    }

    public int getWsmPt() {
        return StoreSettings.getWsmPt();
    }

    public int getWsmSt() {
        return StoreSettings.getWsmSt();
    }

    /**
     * The files that NetDevice writes the standard streams to.
     */
    @Override
    protected String getLogFileNames() {
        return BaseSettings.getStreamFileName("out") + ".txt," + BaseSettings.getStreamFileName("err") + ".txt";
    }

    // ------------------------------------------------------------------ lifecycle

    @Override
    protected boolean isUseTimeDaemon() {
        return true;
    }

    @Override
    protected int initialCheckForDatabaseReset(boolean errors) {
        // Runs only while resetDB has left a request. The request is cancelled after one reset, so
        // the following start opens the database as it is.
        if (!FmcSettings.isResetDatabase()) {
            return 0;
        }

        boolean complete = FmcSettings.isResetDatabaseComplete();
        // The complete flag set by resetDB decides which reset runs; the count resetDb returns is
        // logged and returned.
        int deleted = Database.get().resetDb(complete);

        Logger.initReport("DATABASE RESET (" + (complete ? "complete" : "partial") + "): " + deleted);

        FmcSettings.cancelResetDatabase();

        return deleted;
    }

    @Override
    protected boolean isInitialDatabaseEnabled() {
        // The initial database is enabled either by the setting, even when empty, or when testDB
        // finds it usable.
        return FmcSettings.isDbEnabledOnEmpty() || testDB() == 0;
    }

    @Override
    protected void addOptionalTelnetCommands() {
        getTNS().addCommand(new DiagnosticCommand());
        getTNS().addCommand(new ExecutorCommand());
        getTNS().addCommand(new FtpCommand());
        getTNS().addCommand(new DumpCommand());
        getTNS().addCommand(new ContainerCommand(ModuleContainer.getInstance()));
        getTNS().addCommand(new GateControlCommand(ModuleContainer.getInstance()));
    }

    @Override
    protected int getReloadSuspendTime() {
        // While a database download runs, the reload and exception suspend times come from the
        // download settings.
        return isDownloadDB() ? FmcSettings.getReloadSuspendOnDownload() : super.getReloadSuspendTime();
    }

    @Override
    protected int getExceptionSuspendTime() {
        return isDownloadDB() ? FmcSettings.getExceptSuspendOnDownload() : super.getExceptionSuspendTime();
    }

    @Override
    protected void constructor() {
        super.constructor();

        // The hardware port is installed before any service starts, so the power and tamper reads
        // in the job loop use it.
        setHardwarePort();

        // The properties time is taken only on the first call, so later constructions keep
        // comparing against that first time.
        if (systemTableTime < 0) {
            systemTableTime = SystemProperties.getInstance().lastModified();
        }

        // Services start in this order, and destructor stops them in reverse. startSVS follows
        // startHWS because the camera takes the web server's URL manager.
        startZCM();
        startHWS();
        startSVS();
        startTTS();
        startHAC();
        startContainer();
        startNTF();
        startFDMD();
        startCIA();
        startOTC();

        // A failed initial status notification is logged; it throws IllegalStateException out of
        // constructor only when the settings ask for it.
        if (!notifyInitialStatus()) {
            Logger.initError(getName() + ": UNABLE TO NOTIFY THE INITIAL STATUS.");

            if (FmcSettings.isFailOnErrorNotifyInitialStatus()) {
                throw new IllegalStateException("Initial status not notified.");
            }
        }
    }

    @Override
    protected void destructor() {
        // Reverse of the start order in constructor, with the NetDevice cleanup last.
        stopOTC();
        stopCIA();
        stopFDMD();
        stopNTF();
        stopContainer();
        stopHAC();
        stopTTS();
        stopSVS();
        stopHWS();
        stopZCM();

        super.destructor();
    }

    @Override
    protected void doJob() {
        doJobInternal();
    }

    protected void doJobInternal() {
        // The suspend time is reset every loop, so the end of a download restores SLEEP_TIME at
        // the next loop.
        setSuspendTime(isDownloadDB() ? FmcSettings.getNormalSuspendOnDownload() : SLEEP_TIME);

        // The connection logic is refreshed before the hardware checks; power and tamper keep
        // their own sample counters across loops.
        manageMemory();
        checkThreads();
        refreshConnectionLogic();
        checkPower();
        checkTamper();
    }

    @Override
    public void shutdown(Writer out, int maxSeconds, int loopWait) {
        // The performer is kept so that stopDCS can drain the queue sender during this shutdown,
        // using the given output and limits.
        emptyPerformer = new EmptyPerformer(out, maxSeconds, loopWait);

        shutdown();
    }

    protected final EmptyPerformer getEmptyPerformer() {
        return emptyPerformer;
    }

    protected final void setStarting(boolean starting) {
        getStatusNotifier().genericSetter(FMCStatus.STARTING, starting, (short) 39);
    }

    protected final void setStopping(boolean stopping) {
        getStatusNotifier().genericSetter(FMCStatus.STOPPING, stopping, (short) 510);
    }

    // ------------------------------------------------------------------ queue sender (DCS)

    protected ConnectionLogic getConnectionLogic() {
        // refreshConnectionLogic and getConnectionLogicInfo use whatever this returns, so an
        // override replaces the logic for both.
        return delayedLogic;
    }

    protected final void startDCS() {
        // Created only once; a second call keeps the existing sender.
        if (DCS == null) {
            DCS = createNewQueueRecordSender();
        }
    }

    protected final void stopDCS() {
        if (DCS != null) {
            // Before shutdown, the sender is emptied with the performer from shutdown(Writer, int,
            // int), which is null after a plain shutdown; the records left over are logged.
            int left = EmptyPerformer.empty(DCS, getEmptyPerformer());

            Logger.initReport("DCS RESIDUAL RECORDS: " + left);

            DCS = (QueueRecordSender) shutdown("DCS", DCS);
        }
    }

    private void refreshConnectionLogic() {
        ConnectionLogic logic = getConnectionLogic();

        logic.refresh();

        if (DCS != null) {
            // The sender is enabled only while the logic is active. The state is reapplied every
            // loop, so it follows the logic within one loop.
            DCS.setEnable(logic.isActive());
        }
    }

    protected final boolean sendBeansInternal() {
        // Sends the own bean and the container beans in one call.
        return StatusSender.sendBeans(getBaseBeans());
    }

    public BaseBean[] getBaseBeans() {
        BaseBean[] container = null;

        // A container error is logged, and the result then holds only the own bean.
        if (containerStarted) {
            try {
                container = ModuleContainer.getInstance().getBaseBeans();
            } catch (Throwable t) {
                Logger.printTrace(t);
            }
        }

        int size = container == null ? 0 : container.length;
        // The own bean goes at index 0 with the container beans after it; for example, three
        // container beans give an array of four.
        BaseBean[] beans = new BaseBean[size + 1];

        beans[0] = getBaseBean();

        if (size > 0) {
            System.arraycopy(container, 0, beans, 1, size);
        }

        return beans;
    }

    @Override
    public String getConnectionLogicInfo() {
        return String.valueOf(getConnectionLogic());
    }

    @Override
    public String getDCSDebug() {
        return DCS == null ? "DCS IS NOT ACTIVE." : DCS.getReport();
    }

    @Override
    public String getDCSCfgDebug() {
        return DCS == null ? "DCS IS NOT ACTIVE." : DCS.toString();
    }

    @Override
    public void collectData() {
        // Wakes the sender; without one the call does nothing.
        if (DCS != null) {
            DCS.wakeUp();
        }
    }

    @Override
    public void sendRequestStatus() {
        sendBeans();
    }

    // ------------------------------------------------------------------ zones and APB

    protected final void setZoneCommander(ZoneCommander zoneCommander) {
        ZCM = zoneCommander;
    }

    protected final ZoneCommander getZoneCommander() {
        return ZCM;
    }

    private void stopZCM() {
        // The zones are cleared only when isZcmClearOnStop says so; the reference is dropped in
        // every case.
        if (ZCM != null && isZcmClearOnStop()) {
            ZCM.clear();
        }

        ZCM = null;
    }

    @Override
    public boolean isZoneManagerEnabled() {
        return FmcSettings.isZoneEnabled();
    }

    @Override
    public boolean isApbEnabled() {
        return AcSettings.isApbEnabled();
    }

    @Override
    public String getApbInfo() {
        return ApbResolver.getApbInfo();
    }

    @Override
    public String getZoneReport() {
        return ZCM == null ? "ZONE MANAGER IS NOT ACTIVE." : ZCM.getReport(false);
    }

    @Override
    public String getZoneReport(int zoneId, boolean verbose) {
        if (ZCM == null) {
            return "ZONE MANAGER IS NOT ACTIVE.";
        }

        // A zone of type ZoneInfo gives a report at the chosen detail; any other zone gives its
        // toString.
        IZoneRemote zone = ZCM.getZone(zoneId);

        if (zone == null) {
            return "NO ZONE #" + zoneId;
        }

        return zone instanceof ZoneInfo ? ((ZoneInfo) zone).getReport(verbose) : zone.toString();
    }

    /**
     * This and the APB calls below turn any exception into false, so a remote caller sees a
     * failure rather than the exception.
     */
    public boolean setZoneSize(int zoneId, int value, long apbTimeStamp) {
        try {
            return ApbResolver.setZoneSize(zoneId, value, apbTimeStamp);
        } catch (Throwable t) {
            return false;
        }
    }

    public boolean incSize(int zoneId, long timeStamp) {
        try {
            return ApbResolver.incZoneSize(zoneId, timeStamp);
        } catch (Throwable t) {
            return false;
        }
    }

    public boolean decSize(int zoneId, long timeStamp) {
        try {
            return ApbResolver.decZoneSize(zoneId, timeStamp);
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * Clearing a counter means setting the zone size to 0 with the given time stamp.
     */
    public boolean clearCounter(int zoneId, long timeStamp) {
        return setZoneSize(zoneId, 0, timeStamp);
    }

    public boolean changeApbUserZone(int userCode, int userArea, long timeStamp) {
        try {
            // A time stamp of 0 means now.
            return ApbResolver.changeUserZone(userCode, userArea, timeStamp == 0L ? System.currentTimeMillis() : timeStamp);
        } catch (Throwable t) {
            return false;
        }
    }

    public boolean resetApbUsersMap(int dayTime, long timestamp) {
        try {
            return ApbResolver.resetApbUsersMap(dayTime, timestamp);
        } catch (Throwable t) {
            return false;
        }
    }

    public boolean resetApbUsersMap() {
        // Passes the APB group id from the bean and the current time.
        return resetApbUsersMap(getFMCBean().getApbGroupId(), System.currentTimeMillis());
    }

    public boolean resetApbUser(int userId, long timestamp) {
        try {
            return ApbResolver.resetApbUser(userId, timestamp);
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * A request of the server to acquire this device: its beans are sent at once.
     */
    public void acquireFieldManager(AxsId anId) {
        sendBeans();
    }

    // ------------------------------------------------------------------ web server (HWS)

    private void startHWS() {
        // Nothing starts when a server already runs or when no engine is set.
        String engine = FmcSettings.getWebServerEngine();

        if (HWS != null || StringUtils.isEmptyString(engine)) {
            return;
        }

        try {
            // "axs" passes no service object to HttpWebServer, and "tomcat" loads the Tomcat
            // service class. Any other value is loaded as a class name.
            Object server = WEB_SERVER_AXS.equalsIgnoreCase(engine) ? null
                    : ClassUtils.newInstance(WEB_SERVER_TOMCAT.equalsIgnoreCase(engine) ? "axs.util.http.TomcatWebService" : engine);

            HWS = new HttpWebServer((axs.util.webserver.WebService) server);

            // A start error is logged, but the server object is kept so that getHwsInfo can report
            // it; only an exception clears HWS.
            Throwable error = HWS.startServer(null);

            if (error != null) {
                Logger.initError("HWS START ERROR: " + error);
            }

            // URL managers are added only after HWS is assigned, because they are registered on
            // it.
            addUrlManagers();
        } catch (Throwable t) {
            Logger.initError("UNABLE TO START HWS (" + engine + "): " + t);
            HWS = null;
        }
    }

    /**
     * The URL managers named by the settings, loaded from the jars of the managers directory.
     */
    private void addUrlManagers() {
        // The list comes from the property webServer.url.managers; an empty list adds nothing and
        // loads no jars.
        String list = SystemProperties.getInstance().get("webServer.url.managers", "");
        String[] managers = TextUtils.toStrings(list);

        if (managers.length > 0) {
            String dir = getFMCBean().getWebServerConfig().getWebServerURLManagersDir();
            // The class loader is built from the managers directory of the bean, with this class's
            // loader passed along.
            ClassLoader loader = JarClassLoader.setClassPath(HWS, dir, FMC.class.getClassLoader());

            // The log shows managers added over managers named; for example, 2/3 when one was not
            // added.
            Logger.initReport("URL MANAGERS ADDED: " + HWS.addURLManager(managers, loader) + "/" + managers.length);
        }
    }

    private void stopHWS() {
        HWS = (HttpWebServer) shutdown("HWS", HWS);
    }

    public void restartHWS() {
        // The slow video restarts as well, because its camera holds the URL manager of the old
        // server.
        stopHWS();
        startHWS();
        restartSVS();
    }

    @Override
    public IHttpServer getHttpServer() {
        // Null while no web server runs.
        return HWS == null ? null : HWS.getHttpServer();
    }

    @Override
    public FinishableUrlManager getFinishableUrlManager() {
        return HWS == null ? null : HWS.getFinishableUrlManager();
    }

    @Override
    public String getHwsInfo() {
        if (HWS == null) {
            return "HTTP WEB SERVER IS NOT ACTIVE.";
        }

        return "HTTP WEB SERVER: " + HWS + (HWS.isAlive() ? " ALIVE" : " NOT ALIVE")
                + (HWS.getLastError() == null ? "" : " - LAST ERROR: " + HWS.getLastError());
    }

    // ------------------------------------------------------------------ slow video (SVS)

    private void startSVS() {
        // The camera runs only when both the settings and the bean enable slow video. It takes the
        // current URL manager, which is null if no web server runs.
        if (SVS == null && FmcSettings.isSlowVideoEnabled() && getFMCBean().isSlowVideo()) {
            SVS = new Camera(getFinishableUrlManager());
            SVS.startup();
            SlowVideoUtils.set(SVS);
        }
    }

    private void stopSVS() {
        if (SVS != null) {
            // Unregistered before shutdown, the reverse of startSVS.
            SlowVideoUtils.unset(SVS);
            SVS = (Camera) shutdown("SVS", SVS);
        }
    }

    private void restartSVS() {
        // Only a running camera is restarted; a stopped one stays stopped.
        if (SVS != null) {
            stopSVS();
            startSVS();
        }
    }

    @Override
    public String getSvsInfo() {
        return SVS == null ? super.getSvsInfo() : "SLOW VIDEO: " + SVS;
    }

    // ------------------------------------------------------------------ speech (TTS)

    private void startTTS() {
        if (TTS == null && FmcSettings.isTTSEnabled()) {
            try {
                // The class needs a public constructor taking a Debugger; any failure is logged
                // and leaves TTS null.
                String className = FmcSettings.getTTSClass(DEFAULT_TTS_CLASS);

                TTS = (TextToSpeechService) Class.forName(className).getConstructor(Debugger.class).newInstance(Logger.getDebugger("TTS"));

                java.util.Properties parameters = new java.util.Properties();

                parameters.put(TextToSpeech.LANGUAGE, getFMCBean().getLanguage());
                parameters.put(TextToSpeech.HOST, FmcSettings.getTTSHost());
                parameters.put(TextToSpeech.PORT, FmcSettings.getTTSPort());

                TTS.startup(parameters);
            } catch (Throwable t) {
                Logger.initError("UNABLE TO START TTS: " + t);
                TTS = null;
            }
        }
    }

    private void stopTTS() {
        TTS = (TextToSpeechService) shutdown("TTS", TTS);
    }

    @Override
    public TextToSpeech getTextToSpeech() {
        return TTS;
    }

    @Override
    public String getTTSInfo() {
        return TTS == null ? super.getTTSInfo() : "TTS: " + TTS + " [language=" + TTS.getLanguage() + ",alive=" + TTS.isAlive() + "]";
    }

    // ------------------------------------------------------------------ host address checker (HAC)

    private void startHAC() {
        // Runs only when HostInfoUtils has an address checker. The firewall flag comes from the
        // bean and the host filter flag from the settings.
        if (HAC == null && HostInfoUtils.getHostAddressChecker() != null) {
            HAC = new HostAddressCheckerService(getNetDeviceBean().isRmiFirewallEnabled(), BaseSettings.isRmiHostFilterEnabled());
            HAC.startup(getName());
        }
    }

    private void stopHAC() {
        if (HAC != null) {
            HAC.shutdown();
            HAC = null;
        }
    }

    @Override
    public String getHACInfo() {
        return HAC == null ? super.getHACInfo() : "HOST-ADDRESS-CHECKER: " + HostInfoUtils.list(TextUtils.getCRLF());
    }

    // ------------------------------------------------------------------ field container

    private void startContainer() {
        if (!containerStarted) {
            ModuleContainer.getInstance().startup();
            containerStarted = true;
        }
    }

    private void stopContainer() {
        if (containerStarted) {
            containerStarted = false;
            ModuleContainer.getInstance().shutdown();
        }
    }

    // ------------------------------------------------------------------ notifications, downloads, address check, onvif

    private void startNTF() {
        if (NTF == null) {
            NTF = new NotificationService(getNetDeviceId());
        }
    }

    private void stopNTF() {
        NTF = (NotificationService) shutdown("NOTIFICATION SERVICE", NTF);
    }

    private void startFDMD() {
        if (FDMD == null) {
            try {
                // A failure to build or start the daemon is logged and leaves it off; the download
                // requests then return 1.
                FDMD = new FileDownloadManagerDaemon(this);
                FDMD.startup();
            } catch (Throwable t) {
                Logger.initError("UNABLE TO START FILE DOWNLOAD MANAGER: " + t);
                FDMD = null;
            }
        }
    }

    private void stopFDMD() {
        FDMD = (FileDownloadManagerDaemon) shutdown("FILE DOWNLOAD MANAGER", FDMD);
    }

    private void startCIA() {
        // Runs only on the device hardware, and only with a positive wait time for address checks.
        if (CIA == null && SysUtils.isAxsHardware() && FmcSettings.getWaitTimeCheckIpAddress() > 0) {
            CIA = new CheckIpAddressDaemon(this);
            CIA.startup();
        }
    }

    private void stopCIA() {
        CIA = (CheckIpAddressDaemon) shutdown("CHECK IP ADDRESS", CIA);
    }

    private void startOTC() {
        // Runs only when the bean enables ONVIF table management, and uses the bean's calendar.
        if (OTC == null && getFMCBean().isOnvifTableManagement()) {
            OTC = new OnvifTableConverterService(getFMCBean().getCalendar());
            OTC.startup();
        }
    }

    private void stopOTC() {
        OTC = (OnvifTableConverterService) shutdown("ONVIF TABLE CONVERTER", OTC);
    }

    @Override
    public int forceDemandDownloadServletJar(int fileId) {
        // Both download requests return 1 when the daemon is not running; otherwise they return
        // the daemon's result.
        return FDMD == null ? 1 : FDMD.forceDemandDownloadFile(fileId, true);
    }

    @Override
    public int forceDemandDownloadFileSyst(int fileId) {
        return FDMD == null ? 1 : FDMD.forceDemandDownloadFile(fileId, true);
    }

    // ------------------------------------------------------------------ tunnel manager (TM)

    protected final void startTM() {
        // Starts only when WSM HTTP tunnelling is set; the info command is added to telnet only if
        // telnet runs.
        if (TUN == null && StoreSettings.isWsmHttp()) {
            try {
                TUN = new HttpTunnelService();
                TUN.startup();

                if (getTNS() != null) {
                    TUNINFO = new HttpTunnelInfoCommand(TUN);
                    getTNS().addCommand(TUNINFO);
                }
            } catch (Throwable t) {
                Logger.initError("UNABLE TO START HTTP TUNNEL: " + t);
                TUN = null;
            }
        }
    }

    protected final void stopTM() {
        if (TUN != null) {
            // The telnet command is removed before the tunnel stops, so no command is left
            // pointing at a stopped tunnel.
            if (getTNS() != null && TUNINFO != null) {
                getTNS().removeCommand(TUNINFO);
            }

            TUNINFO = null;
            TUN.shutdown();
            TUN = null;
        }
    }

    // ------------------------------------------------------------------ SNMP

    protected final void startSnmp() {
        // The trap service starts in any case, and the SNMP agent only when the bean's SNMP
        // configuration is active. An agent that fails to build is logged and stays null.
        if (TRAPS == null) {
            TRAPS = new TrapService(this);
            TRAPS.startup();
        }

        if (SNMP == null && getFMCBean().getSnmpConfiguration().isActive()) {
            try {
                SNMP = new SnmpAgentService(this);
            } catch (Throwable t) {
                Logger.initError("UNABLE TO START SNMP AGENT: " + t);
            }
        }
    }

    protected final void stopSnmp() {
        // The agent stops before the trap service, the reverse of the start order.
        SNMP = (SnmpAgentService) shutdown("SNMP AGENT", SNMP);
        TRAPS = (TrapService) shutdown("TRAP SERVICE", TRAPS);
    }

    @Override
    public void sendTrap(int customTrapId) {
        try {
            // The trap is stored in the database trap table; errors are logged, not thrown.
            Database.get().trap().put(new Trap(customTrapId));
        } catch (Throwable t) {
            Logger.printTrace(t);
        }
    }

    // ------------------------------------------------------------------ external servers (CFS, SBS)

    protected final void startCFS() {
        // Each external server starts only when enabled and when ExternalServer returns a service;
        // a null service is skipped.
        if (CFS == null && FmcSettings.isCFSEnabled()) {
            CFS = ExternalServer.getExternalService(ExternalServer.CEI_FIELD_SERVER);

            if (CFS != null) {
                CFS.startup();
            }
        }

        if (SBS == null && FmcSettings.isSBSEnabled()) {
            SBS = ExternalServer.getExternalService(ExternalServer.SERIAL_BRIDGE_SERVER);

            if (SBS != null) {
                SBS.startup();
            }
        }

        // the SIA receivers, always on when enabled (in automatic mode the first SIA panel starts them)
        if (AcSettings.isSiaEnabled()) SiaService.start();
    }

    protected final void stopCFS() {
        // Shutdown runs in reverse of startCFS: SIA first, then the serial bridge, then the field
        // server.
        if (AcSettings.isSiaEnabled()) SiaService.stop();

        if (SBS != null) {
            SBS.shutdown();
            SBS = null;
        }

        if (CFS != null) {
            CFS.shutdown();
            CFS = null;
        }
    }

    // ------------------------------------------------------------------ hardware: power and tamper

    private void setHardwarePort() {
        if (!portSet) {
            portSet = true;

            // The memory port takes precedence over the I2C library; with neither setting the port
            // is left as it is.
            if (FmcSettings.isMemoryPort()) {
                PortUtils.setIPort(new MemoryPort());
            } else if (FmcSettings.isI2CPortLib()) {
                PortUtils.setIPort(new I2CPort());
            }

            Logger.initReport("HARDWARE PORT: " + PortUtils.iportToString());
        }
    }

    private void checkPower() {
        // Skipped unless the power check is enabled and the bean declares a power supply.
        if (!FmcSettings.isEnablePowerCheck() || !getFMCBean().isPowerSupply()) {
            return;
        }

        if (hardware == null) {
            hardware = AxsHardware.readHardwareInformation();
        }

        int value = Power.getPowerValue(hardware);

        // The count grows while readings repeat and restarts at 1 on a change; the state is
        // applied only when the count equals the configured number. For example, with 3 samples,
        // readings OK, OK, OK apply on the third, and a fourth OK gives 4, so nothing is sent
        // again. A setting below 1 never applies.
        powerSamples = value == lastPower ? powerSamples + 1 : 1;
        lastPower = value;

        if (powerSamples != FmcSettings.getPowerSamples()) {
            return;
        }

        switch (value) {
            // A mains reading clears the unknown and battery failure bits and marks power present.
            // A battery reading only clears power present, and a failure also sets battery
            // failure. Any other reading sets power unknown and leaves the other bits as they are.
            case PortUtils.POWER_OK:
                setPowerUnknown(false);
                setPowerPresent(true);
                setBatteryFailure(false);
                break;
            case PortUtils.POWER_BATTERY:
                setPowerPresent(false);
                break;
            case PortUtils.POWER_FAILURE:
                setPowerPresent(false);
                setBatteryFailure(true);
                break;
            default:
                setPowerUnknown(true);
                break;
        }
    }

    private void checkTamper() {
        if (FmcSettings.isEnableTamperAlarm()) {
            int value = PortUtils.getTamperValue();

            tamperSamples = value == lastTamper ? tamperSamples + 1 : 1;
            lastTamper = value;

            // Same counting as for power; an unknown reading is never applied, so the bit keeps
            // its last value.
            if (tamperSamples == FmcSettings.getTamperSamples() && value != PortUtils.TAMPER_UNKNOWN) {
                notifyStatusChange(FMCStatus.TAMPER_ALARM, value == PortUtils.TAMPER_ALARM, (short) 41);
            }
        }

        if (FmcSettings.isEnableTamperBoxAlarm()) {
            int value = PortUtils.getTamperBoxValue();

            tamperBoxSamples = value == lastTamperBox ? tamperBoxSamples + 1 : 1;
            lastTamperBox = value;

            // The tamper box keeps its own counter and sample setting, so it settles independently
            // of the tamper.
            if (tamperBoxSamples == FmcSettings.getTamperBoxSamples() && value != PortUtils.TAMPER_BOX_UNKNOWN) {
                notifyStatusChange(FMCStatus.TAMPER_BOX_ALARM, value == PortUtils.TAMPER_BOX_ALARM, (short) 107);
            }
        }
    }

    @Override
    public void setBatteryFailure(boolean batteryFailure) {
        notifyStatusChange(FMCStatus.BATTERY_FAILURE, batteryFailure, (short) 5);
    }

    @Override
    public void setBatteryDisconnected(boolean batteryDisconnected) {
        notifyStatusChange(FMCStatus.BATTERY_DISCONNECTED, batteryDisconnected, (short) 6);
    }

    @Override
    public void setPowerUnknown(boolean powerUnknown) {
        notifyStatusChange(FMCStatus.POWER_UNKNOWN, powerUnknown, (short) 70);
    }

    @Override
    public void setPowerPresent(boolean powerPresent) {
        // The status bit means running on battery, so it is set when power is not present.
        notifyStatusChange(FMCStatus.BATTERY_POWER, !powerPresent, (short) 32);
    }

    // ------------------------------------------------------------------ commands

    @Override
    public int resetPartialDB() {
        return resetDB(false);
    }

    @Override
    public int resetCompleteDB() {
        return resetDB(true);
    }

    /**
     * The tables are deleted on the next start, before the database opens.
     */
    private int resetDB(boolean complete) {
        // Only a flag is set here; initialCheckForDatabaseReset deletes the tables on the next
        // start. The returned table count is taken before restart is called.
        FmcSettings.setResetDatabase(complete);

        int tables = Database.get().getTableNumber(complete);

        Logger.initReport("DATABASE RESET REQUESTED (" + tables + " tables): RESTARTING.");

        restart();

        return tables;
    }

    @Override
    public Date getLastStartDateTime() {
        return new Date(getLastStart());
    }

    @Override
    public Date getFirstStartDateTime() {
        return new Date(getFirstStart());
    }

    @Override
    public String getSocketType() {
        return TextUtils.getString(NetConstants.SOCKETS, AXSRMISocketFactory.getType());
    }

    @Override
    public void killAction(Integer threadId) {
        ActionScheduler.killAction(threadId);
    }

    @Override
    public void killAllActions() {
        ActionScheduler.killAllActions();
    }

    @Override
    public Collection getRunningActionsId() {
        return ActionScheduler.getRunningActionsId();
    }

    @Override
    public synchronized int forceDemandSw() {
        // Synchronized, so two calls cannot both pass this check. Returns 1 while an update is
        // active and 0 once the update thread is started.
        if (isUpdateSoftwareActive()) {
            Logger.initError("SOFTWARE UPDATE ALREADY ACTIVE.");
            return 1;
        }

        setUpdateSoftwareActive(true);

        // The FORCE_DEMAND_SW bit is set before the thread starts; this method clears neither the
        // bit nor the active flag.
        getStatusNotifier().genericSetter(FMCStatus.FORCE_DEMAND_SW, true, (short) 499);

        ThreadUtils.newThread(new SoftwareUpdateRunnable(this), "SoftwareUpdate").start();

        return 0;
    }

    @Override
    public void updateFmSoftware() {
        forceDemandSw();
    }

    public final boolean isUpdateSoftwareActive() {
        return updateSoftwareActive;
    }

    public final void setUpdateSoftwareActive(boolean active) {
        updateSoftwareActive = active;
    }

    @Override
    public void setHttpsCertificatePolicy(int code) {
        BaseSettings.setHttpsCertificatePolicy(code);
    }

    @Override
    public Object[] getHttpsCertificateInfo() {
        return ReportHttpsCertificationInfo.execute();
    }

    @Override
    public String sendHttpsCertificateForClient(byte[] certificate) {
        return saveCertificate(BaseSettings.getHttpsCustomKeystoreFileForClient(), certificate);
    }

    @Override
    public String sendHttpsCertificateForServer(byte[] certificate) {
        // The web server restarts so that a new start picks up the saved file; the save result is
        // returned even if the save failed.
        String result = saveCertificate(BaseSettings.getWebServerCustomSecureKeyfile(), certificate);

        restartHWS();

        return result;
    }

    private String saveCertificate(String fileName, byte[] certificate) {
        try {
            FileUtils.saveBytes(fileName, certificate);

            // The result is text starting with OK or ERROR, never an exception.
            return "OK: " + certificate.length + " bytes saved in " + fileName;
        } catch (Throwable t) {
            Logger.printTrace(t);
            return "ERROR: " + t;
        }
    }

    @Override
    public AxsHardware getHardwareInfo() {
        return AxsHardware.readHardwareInformation();
    }

    @Override
    public SystemStats getSystemStats() {
        SystemStats stats = new SystemStats();

        try {
            // The command output holds sections that start with marker lines. Each section runs up
            // to the next marker, and the vmstat section runs to the end. A failure leaves the
            // remaining fields unset.
            String output = axs.util.Executor.getOutputString(SystemStats.getInfoCommand());

            stats.setMem(getSection(output, "@@@@mem", "@@@@ps"));
            stats.setPs(getSection(output, "@@@@ps", "@@@@vmstat"));
            stats.setVmstat(getSection(output, "@@@@vmstat", null));
        } catch (Throwable t) {
            Logger.printTrace(t);
        }

        return stats;
    }

    private static String getSection(String text, String start, String end) {
        int from = text.indexOf(start);

        if (from < 0) {
            return "";
        }

        from += start.length();

        int to = end == null ? -1 : text.indexOf(end, from);

        return (to < 0 ? text.substring(from) : text.substring(from, to)).trim();
    }

    /**
     * The property files of the working directory are copied in (out of) the backup directory.
     */
    @Override
    public void backupProperties() {
        copyProperties(new File(FileUtils.getCurrentDirectory()), getBackupDirectory());
    }

    @Override
    public void restoreProperties() {
        copyProperties(getBackupDirectory(), new File(FileUtils.getCurrentDirectory()));

        // Reloaded so that the system properties read the restored files.
        SystemProperties.getInstance().forceReload();
    }

    private static File getBackupDirectory() {
        return new File(FileUtils.getCurrentDirectory(), PROPERTIES_BACKUP);
    }

    private static void copyProperties(File from, File to) {
        File[] files = from.listFiles();

        // listFiles gives null when the directory is missing or unreadable, and then nothing is
        // copied.
        if (files == null) {
            Logger.initError("NO PROPERTIES IN " + from);
            return;
        }

        // The target directory is created if missing. Each .properties file is copied on its own,
        // so one failure does not stop the rest.
        to.mkdirs();

        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile() && files[i].getName().endsWith(".properties")) {
                try {
                    FileUtils.copyFile(files[i], new File(to, files[i].getName()));
                    Logger.initReport("PROPERTIES COPIED: " + files[i] + " -> " + to);
                } catch (Throwable t) {
                    Logger.initError("UNABLE TO COPY " + files[i] + ": " + t);
                }
            }
        }
    }

    @Override
    public void stopDbSynchronization() {
        setDownloadDB(false);
    }

    @Override
    public boolean clearIpCache() {
        try {
            InetAddressCache.clear();
            return true;
        } catch (Throwable t) {
            Logger.printTrace(t);
            return false;
        }
    }

    // ------------------------------------------------------------------ procedure files

    private static File getProcDirectory(String family) {
        // Directory of a procedure family as TraxUtils names it.
        return new File(TraxUtils.getProcDir(family, null));
    }

    private static Collection getProcs(String family) {
        Collection list = new ArrayList();
        File[] files = getProcDirectory(family).listFiles();

        // A missing directory gives an empty list; only plain files are listed, by name.
        for (int i = 0; files != null && i < files.length; i++) {
            if (files[i].isFile()) {
                list.add(files[i].getName());
            }
        }

        return list;
    }

    private static void setProcs(String family, DataFile[] files) {
        File dir = getProcDirectory(family);

        dir.mkdirs();

        for (int i = 0; files != null && i < files.length; i++) {
            // Only the last element of each name is kept, so "sub/p1" is saved as "p1" directly in
            // the family directory, which is created if missing. A failed save is logged and the
            // other files go on.
            File file = new File(dir, new File(files[i].getName()).getName());

            try {
                FileUtils.saveBytes(file, files[i].getData(), false);
            } catch (Throwable t) {
                Logger.initError("UNABLE TO SAVE PROC " + file + ": " + t);
            }
        }
    }

    private static Collection deleteProcs(String family) {
        Collection deleted = new ArrayList();
        File[] files = getProcDirectory(family).listFiles();

        for (int i = 0; files != null && i < files.length; i++) {
            // The result lists only the files actually deleted.
            if (files[i].isFile() && FileUtils.delete(files[i])) {
                deleted.add(files[i].getName());
            }
        }

        return deleted;
    }

    /**
     * The methods without a family name use the trax directory, the same as the Trax ones.
     */
    @Override public Collection getProcList() { return getProcs(TRAX); }
    @Override public void setProc(DataFile[] files) { setProcs(TRAX, files); }
    @Override public Collection deleteProcs() { return deleteProcs(TRAX); }
    @Override public Collection getTraxProcList() { return getProcs(TRAX); }
    @Override public void setTraxProc(DataFile[] files) { setProcs(TRAX, files); }
    @Override public Collection deleteTraxProcs() { return deleteProcs(TRAX); }
    @Override public Collection getUltraxProcList() { return getProcs(ULTRAX); }
    @Override public void setUltraxProc(DataFile[] files) { setProcs(ULTRAX, files); }
    @Override public Collection deleteUltraxProcs() { return deleteProcs(ULTRAX); }
    @Override public Collection getUltramaxProcList() { return getProcs(ULTRAMAX); }
    @Override public void setUltramaxProc(DataFile[] files) { setProcs(ULTRAMAX, files); }
    @Override public Collection deleteUltramaxProcs() { return deleteProcs(ULTRAMAX); }
    @Override public Collection getSuperMaxProcList() { return getProcs(SUPERMAX); }
    @Override public void setSuperMaxProc(DataFile[] files) { setProcs(SUPERMAX, files); }
    @Override public Collection deleteSuperMaxProcs() { return deleteProcs(SUPERMAX); }
    @Override public Collection getSuperMaxPlusProcList() { return getProcs(SUPERMAXPLUS); }
    @Override public void setSuperMaxPlusProc(DataFile[] files) { setProcs(SUPERMAXPLUS, files); }
    @Override public Collection deleteSuperMaxPlusProcs() { return deleteProcs(SUPERMAXPLUS); }
    @Override public Collection getSuperTraxProcList() { return getProcs(SUPERTRAX); }
    @Override public void setSuperTraxProc(DataFile[] files) { setProcs(SUPERTRAX, files); }
    @Override public Collection deleteSuperTraxProcs() { return deleteProcs(SUPERTRAX); }
    @Override public Collection getInfoTraxProcList() { return getProcs(INFOTRAX); }
    @Override public void setInfoTraxProc(DataFile[] files) { setProcs(INFOTRAX, files); }
    @Override public Collection deleteInfoTraxProcs() { return deleteProcs(INFOTRAX); }
    @Override public Collection getTraxGateProcList() { return getProcs(TRAXGATE); }
    @Override public void setTraxGateProc(DataFile[] files) { setProcs(TRAXGATE, files); }
    @Override public Collection deleteTraxGateProcs() { return deleteProcs(TRAXGATE); }
    @Override public Collection getMaxGateProcList() { return getProcs(MAXGATE); }
    @Override public void setMaxGateProc(DataFile[] files) { setProcs(MAXGATE, files); }
    @Override public Collection deleteMaxGateProcs() { return deleteProcs(MAXGATE); }
}
