/*
 * Declares the contract for a logger that files messages under numbered channels (the LOGGER_*
 * ids) and filters them by severity (the LEVEL_* values). LOGGER_NAMES gives each channel id a
 * short tag and a dotted category name, and an implementation such as StandardLogger reads that
 * table by id to label lines and to size its per-channel threshold table. Most channels have a
 * Report and an Error method. In StandardLogger these send the message at LEVEL_INFO or
 * LEVEL_ERROR through print, which checks the channel's threshold before any output. The level,
 * enable and thread-filter methods configure that filtering.
 */
package axs.util.logger;

public interface LoggerCapable extends GenericLogger
{
		/**
		 * Lies outside the 0..50 range that LOGGER_NAMES covers, so it has no tag;
		 * StandardLogger's range checks treat a negative id as not printable and label it
		 * "UNKNOWN".
		 */
		public static final int LOGGER_ANY =  -1;
		/**
		 * Channel ids run without gaps from 0, and each id is also its own index into LOGGER_NAMES
		 * and into StandardLogger's threshold array.
		 */
		public static final int LOGGER_GENERIC =  0;
		public static final int LOGGER_DISK =  1;
		public static final int LOGGER_NET =  2;
		public static final int LOGGER_XPASS_TEMP_OUT =  3;
		public static final int LOGGER_XPASS_TEMP_IN =  4;
		public static final int LOGGER_XPASS_IN_CORSO =  5;
		public static final int LOGGER_XPASS_CHECKIN =  6;
		public static final int LOGGER_XPASS =  7;
		public static final int LOGGER_SERIAL =  8;
		public static final int LOGGER_APB =  9;
		public static final int LOGGER_XPOINT_MENU =  10;
		public static final int LOGGER_XPOINT_SDL =  11;
		public static final int LOGGER_XPOINT =  12;
		public static final int LOGGER_GUI =  13;
		public static final int LOGGER_CONTAINER =  14;
		public static final int LOGGER_STATE_MACHINE =  15;
		public static final int LOGGER_CARD_CONTROL =  16;
		public static final int LOGGER_TERMINAL =  17;
		public static final int LOGGER_RMI =  18;
		public static final int LOGGER_FIELD =  19;
		public static final int LOGGER_EXCEPTION =  20;
		public static final int LOGGER_REMOTE_DB =  21;
		public static final int LOGGER_LOCAL_DB =  22;
		public static final int LOGGER_DATABASE =  23;
		public static final int LOGGER_INIT =  24;
		public static final int LOGGER_INPUT =  25;
		public static final int LOGGER_THREAD =  26;
		public static final int LOGGER_XPASS_CONF =  27;
		public static final int LOGGER_BENCHMARK =  28;
		public static final int LOGGER_TRACE =  29;
		public static final int LOGGER_INFO =  30;
		public static final int LOGGER_ERROR =  31;
		public static final int LOGGER_FATAL =  32;
		public static final int LOGGER_SYNC =  33;
		public static final int LOGGER_BRIDGE =  34;
		public static final int LOGGER_MACHINE_EVENT =  35;
		public static final int LOGGER_TERM_MESSAGE =  36;
		public static final int LOGGER_TERM_EXT_MESSAGE =  37;
    public static final int LOGGER_TIME = 38;
    public static final int LOGGER_CEI = 39;
    public static final int LOGGER_SCHEDULER = 40;
    public static final int LOGGER_ZONE = 41;
    public static final int LOGGER_IMPORT = 42;
    public static final int LOGGER_DEBUG = 43;
    public static final int LOGGER_WARN = 44;
    public static final int LOGGER_PING = 45;
    public static final int LOGGER_ACTION = 46;
    public static final int LOGGER_SOCKET = 47;
    public static final int LOGGER_SEC = 48;
    public static final int LOGGER_STATUS = 49;
    /**
     * Highest id. A new channel needs the next free number, an entry at that same index in
     * LOGGER_NAMES, and usually a Report/Error pair below, or lookups by id will land on the wrong
     * entry or fall out of range.
     */
    public static final int LOGGER_RMI_THREAD = 50;

		/**
		 * Position must equal the id passed as the first LoggerTag argument, because
		 * StandardLogger indexes this array directly by channel id. The second argument is the
		 * short tag printed in each log line, and the third is a dotted category name. The
		 * severity-style channels (TRACE, INFO, ERROR, FATAL, DEBUG, WARN) all share the name
		 * "Generic". The length, 51 here, sets how many channels an implementation keeps
		 * thresholds for.
		 */
		public static final LoggerTag[] LOGGER_NAMES =
	{
  /* 0 	*/new LoggerTag(LOGGER_GENERIC, "GENERIC", "Generic"),
	/* 1	*/new LoggerTag(LOGGER_DISK, "DISK", "Disk"),
	/* 2	*/new LoggerTag(LOGGER_NET, "NET", "Net"),
	/* 3	*/new LoggerTag(LOGGER_XPASS_TEMP_OUT, "XP_TEMP_OUT", "XPass.TempOut"),
	/* 4	*/new LoggerTag(LOGGER_XPASS_TEMP_IN, "XP_TEMP_IN", "XPass.TempIn"),
	/* 5	*/new LoggerTag(LOGGER_XPASS_IN_CORSO, "XP_IN_CORSO", "XPass.InCorso"),
	/* 6	*/new LoggerTag(LOGGER_XPASS_CHECKIN, "XP_CHECKIN", "XPass.CheckIn"),
	/* 7	*/new LoggerTag(LOGGER_XPASS, "XP", "XPass"),
	/* 8	*/new LoggerTag(LOGGER_SERIAL, "SERIAL", "Serial"),
	/* 9	*/new LoggerTag(LOGGER_APB, "APB", "Apb"),
	/* 10	*/new LoggerTag(LOGGER_XPOINT_MENU, "X.MENU", "Xpoint.Menu"),
	/* 11	*/new LoggerTag(LOGGER_XPOINT_SDL, "X.SDL", "Xpoint.Sdl"),
	/* 12	*/new LoggerTag(LOGGER_XPOINT, "X.", "Xpoint"),
	/* 13	*/new LoggerTag(LOGGER_GUI, "GUI", "Gui"),
	/* 14	*/new LoggerTag(LOGGER_CONTAINER, "CONTAINER", "Container"),
	/* 15	*/new LoggerTag(LOGGER_STATE_MACHINE, "FMS", "Terminal.StateMachine"),
	/* 16	*/new LoggerTag(LOGGER_CARD_CONTROL, "CARD_CHECK", "Terminal.CardControl"),
	/* 17	*/new LoggerTag(LOGGER_TERMINAL, "TERMINAL", "Terminal"),
	/* 18	*/new LoggerTag(LOGGER_RMI, "RMI", "Net.Rmi"),
	/* 19	*/new LoggerTag(LOGGER_FIELD, "FIELD", "Field"),
	/* 20	*/new LoggerTag(LOGGER_EXCEPTION, "EXCEPTION", "Exception"),
	/* 21	*/new LoggerTag(LOGGER_REMOTE_DB, "REMOTE_DB", "Database.RemoteDB"),
	/* 22	*/new LoggerTag(LOGGER_LOCAL_DB, "LOCAL_DB", "Database.LocalDB"),
	/* 23	*/new LoggerTag(LOGGER_DATABASE, "DATABASE", "Database"),
	/* 24	*/new LoggerTag(LOGGER_INIT, "INIT", "Init"),
	/* 25	*/new LoggerTag(LOGGER_INPUT, "INPUT", "Input"),
	/* 26	*/new LoggerTag(LOGGER_THREAD, "THREAD", "Thread"),
	/* 27	*/new LoggerTag(LOGGER_XPASS_CONF, "XP_CONF", "XPass.Conf"),
	/* 28	*/new LoggerTag(LOGGER_BENCHMARK, "BENCHMARK", "Benchmark"),
	/* 29	*/new LoggerTag(LOGGER_TRACE, "TRACE", "Generic"),
	/* 30	*/new LoggerTag(LOGGER_INFO, "INFO", "Generic"),
	/* 31	*/new LoggerTag(LOGGER_ERROR, "ERROR", "Generic"),
	/* 32	*/new LoggerTag(LOGGER_FATAL, "FATAL", "Generic"),
	/* 33	*/new LoggerTag(LOGGER_SYNC, "SYNC", "Sync"),
	/* 34	*/new LoggerTag(LOGGER_BRIDGE, "BRIDGE", "Bridge"),
	/* 35	*/new LoggerTag(LOGGER_MACHINE_EVENT, "MACH_EVENT", "Terminal.MachineEvent"),
	/* 36	*/new LoggerTag(LOGGER_TERM_MESSAGE, "TERM_MSG", "Terminal.Message"),
	/* 37	*/new LoggerTag(LOGGER_TERM_EXT_MESSAGE, "TERM_EXT_MSG", "Terminal.ExtMessage"),
	/* 38	*/new LoggerTag(LOGGER_TIME,"TIME","Time"),
    /* 39  */new LoggerTag(LOGGER_CEI,"CEI","Cei"),
    /* 40   */new LoggerTag(LOGGER_SCHEDULER,"SCHEDULER","Scheduler"),
        /* 41   */new LoggerTag(LOGGER_ZONE,"ZONE","Zone"),
        /* 42   */new LoggerTag(LOGGER_IMPORT,"IMPORT","Import"),
        /* 43   */new LoggerTag(LOGGER_DEBUG,"DEBUG","Generic"),
        /* 44   */new LoggerTag(LOGGER_WARN,"WARN","Generic"),
        /* 45   */new LoggerTag(LOGGER_PING,"PING","Ping"),
        /* 46   */new LoggerTag(LOGGER_ACTION,"ACTION","Action"),
        /* 47   */new LoggerTag(LOGGER_SOCKET,"SOCKET","Socket"),
        /* 48   */new LoggerTag(LOGGER_SEC,"SEC","Sec"),
        /* 49   */new LoggerTag(LOGGER_STATUS,"STATUS","Status"),
        /* 50   */new LoggerTag(LOGGER_RMI_THREAD,"RMI.THREAD","Net.Rmi.Thread")
	};

  public static final String[] EMPTY_ARRAY = new String[0];

  /**
   * Byte codes naming kinds of logger back end; they share no numbering with the channel ids or
   * the levels.
   */
  public static final byte LOG4J_LOGGER=0;
  public static final byte STDERR_LOGGER=1;
  public static final byte NULL_LOGGER=2;
  public static final byte SYSTEM_LOGGER=3;

	/**
	 * Ordered by rising severity. StandardLogger prints an event when the channel's threshold is
	 * at most the event's level. A threshold of LEVEL_ALL (0) therefore passes every event.
	 * LEVEL_NONE (6) is above LEVEL_FATAL (5), the highest level any shown method sends, so it
	 * silences the channel.
	 */
	public static final int LEVEL_ALL=0;
	public static final int LEVEL_DEBUG=1;
	public static final int LEVEL_INFO=2;
	public static final int LEVEL_WARN=3;
	public static final int LEVEL_ERROR=4;
	public static final int LEVEL_FATAL=5;
	public static final int LEVEL_NONE=6;

	/**
	 * One informational entry point per channel; StandardLogger sends each to its matching
	 * LOGGER_* id at LEVEL_INFO.
	 */
	public void genericReport(String message);
	public void diskReport(String message);
	public void netReport(String message);
	public void threadReport(String message);
	public void inputReport(String message);
	public void initReport(String message);
	public void databaseReport(String message);
	public void localDbReport(String message);
	public void remoteDbReport(String message);
	public void exceptionReport(String message);
	public void fieldReport(String message);
	public void rmiReport(String message);
	public void rmiThreadReport(String message);
	public void terminalReport(String message);
	public void cardcontrolReport(String message);
	public void statemachineReport(String message);
	public void containerReport(String message);
	public void guiReport(String message);
	public void xpointReport(String message);
	public void xpointSdlReport(String message);
	public void xpointMenuReport(String message);
	public void apbReport(String message);
	public void serialReport(String message);
	public void xpassReport(String message);
	public void xpassCheckInReport(String message);
	public void xpassInCorsoReport(String message);
	public void xpassTempInReport(String message);
	public void xpassTempOutReport(String message);
	public void xpassConfReport(String message);
	public void syncReport(String message);
	public void bridgeReport(String message);
	public void machineEventReport(String message);
	public void termMessageReport(String message);
	public void termExtMessageReport(String message);
    public void timeReport(String message);
    public void ceiReport(String message);
    public void schedulerReport(String message);
    public void zoneReport(String message);
    public void importReport(String message);
    public void pingReport(String message);
    public void actionReport(String message);
    public void socketReport(String message);
    public void secReport(String message);
    public void statusReport(String message);
	  
	/**
	 * Error counterparts of the Report methods above; StandardLogger sends each to the same
	 * channel at LEVEL_ERROR, which passes the default threshold.
	 */
	public void genericError(String message);
	public void diskError(String message);
	public void netError(String message);
	public void threadError(String message);
	public void inputError(String message);
	public void initError(String message);
	public void databaseError(String message);
	public void localDbError(String message);
	public void remoteDbError(String message);
	public void exceptionError(String message);
	public void fieldError(String message);
	public void rmiError(String message);
	public void rmiThreadError(String message);
	public void terminalError(String message);
	public void cardcontrolError(String message);
	public void statemachineError(String message);
	public void containerError(String message);
	public void guiError(String message);
	public void xpointError(String message);
	public void xpointSdlError(String message);
	public void xpointMenuError(String message);
	public void apbError(String message);
	public void serialError(String message);
	public void xpassError(String message);
	public void xpassCheckInError(String message);
	public void xpassInCorsoError(String message);
	public void xpassTempInError(String message);
	public void xpassTempOutError(String message);
	public void xpassConfError(String message);
	public void syncError(String message);
	public void bridgeError(String message);
	public void machineEventError(String message);
	public void termMessageError(String message);
	public void termExtMessageError(String message);
    public void timeError(String message);
    public void ceiError(String message);
    public void schedulerError(String message);
    public void zoneError(String message);
    public void importError(String message);
    public void pingError(String message);
    public void actionError(String message);
    public void socketError(String message);
    public void secError(String message);
    public void statusError(String message);
    
    /**
     * Has no Error counterpart; StandardLogger sends it to LOGGER_BENCHMARK at LEVEL_INFO.
     */
    public void benchmark (String message);
    
    /**
     * StandardLogger gates this on the LOGGER_TRACE threshold at LEVEL_FATAL and writes the stack
     * trace to standard error instead of through the normal print path.
     */
    public void printTrace(Throwable t);
    
    public String properties();
  
    /**
     * Sets one channel's threshold. The single-argument form takes a level with no channel id;
     * StandardLogger's setEnableVideo uses it to switch to LEVEL_ALL or LEVEL_NONE.
     */
    public void setLevel(int application_logger_id, int level);
    public void setLevel(int level);
    public int getLevel(int application_logger_id);  
    
    /**
     * StandardLogger leaves setEnableDisk empty and turns setEnableVideo into a level change.
     * Enabled-state checks come before any per-channel threshold test in print.
     */
    public void setEnableDisk(boolean enabled);
    public void setEnableVideo(boolean enabled);  
    public void setEnabled(boolean enabled);  
    public boolean isEnabled();
    
    public void setThreadNameFilter(String name_filter);  
    public String getThreadNameFilter();  
  
    public String getApplicationName();
    public void setApplicationName(String application_name);
    
    /**
     * StandardLogger returns 0 from both time getters.
     */
    public long getLastCheckTime();
    public long getModificationTime();  
    
    public String[] toArray();
    
    /**
     * StandardLogger reads the arguments, in order, as channel id, event level and message text,
     * whatever the declared parameter names suggest.
     */
    public void print(int level, int INFO, String toString);  
    
    public String getConfiguration();
}
