/*
 * Filters messages by channel and severity, formats them, and hands the finished line to a
 * subclass's printStrategy. Every channel method, the debug/info/warn/error/fatal family and the
 * constructor's startup message all go through the final print. print first checks isEnabled(),
 * then compares the event level with that channel's threshold in the level array, then builds a
 * line from a timestamp, an ERROR!/REPORT label, the channel tag and the cleaned message.
 * Thresholds start at LEVEL_ERROR, so only error and fatal events pass until setLevel lowers them.
 * printTrace is the only shown path that writes to System.err directly.
 */
package axs.util.logger;

import axs.util.BaseTextUtils;
import axs.util.TextUtils;

public abstract class StandardLogger extends BaseLogger
{
    private final static boolean ENABLE_ON_STARTUP=false;
    /**
     * Starting threshold for every channel: ERROR (4) and FATAL (5) events pass, while INFO (2),
     * WARN (3) and DEBUG (1) are dropped.
     */
    private final static int INITIAL_LEVEL=LEVEL_ERROR;
    /**
     * One threshold per LOGGER_NAMES entry, indexed by channel id, so ids 0..50 are the only ones
     * that can print.
     */
    private final int[] level=new int[LOGGER_NAMES.length];
    
    /**
     * Receives the event level and the fully formatted line; subclasses decide where the line
     * goes.
     */
    protected abstract void printStrategy(int level, String message);

    public StandardLogger()
    {
        for(int i=0;i<level.length;i++) { level[i]=INITIAL_LEVEL; }
        // INFO on the INIT channel fails the LEVEL_ERROR threshold just set, so by default nothing
        // is printed. If it did pass, printStrategy would run in the subclass before the subclass
        // constructor body.
        initReport("Standard Logger STARTED");
    }
    
    /**
     * Returns false for ids outside the threshold array instead of throwing. Otherwise it compares
     * thresholds: a channel at ERROR (4) rejects an INFO (2) event because 4 <= 2 fails, and
     * accepts a FATAL (5) one.
     */
    private boolean isPrintable(int deviceId, int eventLevel)
    {
        if(deviceId<0 || deviceId>=level.length) { return false; }
        return level[deviceId]<=eventLevel;
    }
    
    @Override
    public final void print(int deviceId, int eventLevel, String message)
    {
        // The enabled switch is tested before the threshold, so disabling the logger silences
        // every channel regardless of the levels set.
        if(!isEnabled() || !isPrintable(deviceId, eventLevel)) { return; }
        // Events at LEVEL_ERROR or above, meaning ERROR and FATAL, are labelled as errors; DEBUG,
        // INFO and WARN get the REPORT label.
        printStrategy(eventLevel, getErrorString(deviceId, eventLevel>=LEVEL_ERROR, getCleanMessage(message)));
    }
    
    /**
     * Builds, for example, a netError call into the precise timestamp, then " ERROR! ", then "NET"
     * passed through BaseTextUtils.addSpaces with Logger.MAX_NAMES_LENGTH, then the message.
     */
    private String getErrorString(int inputDevice, boolean isError, String message)
    {
        return TextUtils.getPreciseNow() + (isError?" ERROR! ":" REPORT ") +
          BaseTextUtils.addSpaces(getString(inputDevice), Logger.MAX_NAMES_LENGTH)+message;
    }
    
    /**
     * Falls back to "UNKNOWN" for ids outside LOGGER_NAMES. Inside print this branch is never
     * reached, because isPrintable has already rejected the same range.
     */
    private String getString(int inputDevice)
    {
        return (inputDevice>=0 && inputDevice<LOGGER_NAMES.length)?
          LOGGER_NAMES[inputDevice].getTag():"UNKNOWN";
    }
    
    /**
     * Each Error method fixes the channel and LEVEL_ERROR, so with default thresholds these always
     * get past the level check.
     */
    @Override public final void genericError(String message) { print(LOGGER_GENERIC, LEVEL_ERROR, message); }
    @Override public final void diskError(String message) { print(LOGGER_DISK, LEVEL_ERROR, message); }
    @Override public final void netError(String message) { print(LOGGER_NET, LEVEL_ERROR, message); }
    @Override public final void threadError(String message) { print(LOGGER_THREAD, LEVEL_ERROR, message); }
    @Override public final void inputError(String message) { print(LOGGER_INPUT, LEVEL_ERROR, message); }
    @Override public final void initError(String message) { print(LOGGER_INIT, LEVEL_ERROR, message); }
    @Override public final void databaseError(String message) { print(LOGGER_DATABASE, LEVEL_ERROR, message); }
    @Override public final void localDbError(String message) { print(LOGGER_LOCAL_DB, LEVEL_ERROR, message); }
    @Override public final void remoteDbError(String message) { print(LOGGER_REMOTE_DB, LEVEL_ERROR, message); }
    @Override public final void exceptionError(String message) { print(LOGGER_EXCEPTION, LEVEL_ERROR, message); }
    @Override public final void fieldError(String message) { print(LOGGER_FIELD, LEVEL_ERROR, message); }
    @Override public final void rmiError(String message) { print(LOGGER_RMI, LEVEL_ERROR, message); }
    @Override public final void rmiThreadError(String message) { print(LOGGER_RMI_THREAD, LEVEL_ERROR, message); }
    @Override public final void terminalError(String message) { print(LOGGER_TERMINAL, LEVEL_ERROR, message); }
    @Override public final void cardcontrolError(String message) { print(LOGGER_CARD_CONTROL, LEVEL_ERROR, message); }
    @Override public final void statemachineError(String message) { print(LOGGER_STATE_MACHINE, LEVEL_ERROR, message); }
    @Override public final void containerError(String message) { print(LOGGER_CONTAINER, LEVEL_ERROR, message); }
    @Override public final void guiError(String message) { print(LOGGER_GUI, LEVEL_ERROR, message); }
    @Override public final void xpointError(String message) { print(LOGGER_XPOINT, LEVEL_ERROR, message); }
    @Override public final void xpointSdlError(String message) { print(LOGGER_XPOINT_SDL, LEVEL_ERROR, message); }
    @Override public final void xpointMenuError(String message) { print(LOGGER_XPOINT_MENU, LEVEL_ERROR, message); }
    @Override public final void apbError(String message) { print(LOGGER_APB, LEVEL_ERROR, message); }
    @Override public final void serialError(String message) { print(LOGGER_SERIAL, LEVEL_ERROR, message); }
    @Override public final void xpassError(String message) { print(LOGGER_XPASS, LEVEL_ERROR, message); }
    @Override public final void xpassCheckInError(String message) { 
        print(LOGGER_XPASS_CHECKIN, LEVEL_ERROR, message); 
    }
    @Override public final void xpassInCorsoError(String message) 
    { print(LOGGER_XPASS_IN_CORSO, LEVEL_ERROR, message); }
    @Override public final void xpassTempInError(String message) 
    { print(LOGGER_XPASS_TEMP_IN, LEVEL_ERROR, message); }
    @Override public final void xpassTempOutError(String message) 
    { print(LOGGER_XPASS_TEMP_OUT, LEVEL_ERROR, message); }
    @Override public final void xpassConfError(String message) 
    { print(LOGGER_XPASS_CONF, LEVEL_ERROR, message); }
	@Override public final void syncError(String message)
	{ print(LOGGER_SYNC, LEVEL_ERROR, message); }
	@Override public final void bridgeError(String message)
	{ print(LOGGER_BRIDGE, LEVEL_ERROR, message); }
  @Override public final void machineEventError(String message)
  { print(LOGGER_MACHINE_EVENT, LEVEL_ERROR, message); }
  @Override public final void termMessageError(String message)
  { print(LOGGER_TERM_MESSAGE, LEVEL_ERROR, message); }
  @Override public final void termExtMessageError(String message)
  { print(LOGGER_TERM_EXT_MESSAGE, LEVEL_ERROR, message); }
  @Override public final void timeError (String message)
    { print(LOGGER_TIME, LEVEL_ERROR, message); }
    @Override public final void ceiError (String message)
    { print(LOGGER_CEI, LEVEL_ERROR, message); }
    @Override public final void schedulerError (String message)
    { print(LOGGER_SCHEDULER, LEVEL_ERROR, message); }
    @Override public final void zoneError (String message)
    { print(LOGGER_ZONE, LEVEL_ERROR, message); }
    @Override public final void importError (String message)
    { print(LOGGER_IMPORT, LEVEL_ERROR, message); }
  @Override public final void pingError(String message) { print(LOGGER_PING, LEVEL_ERROR, message); }
  @Override public final void actionError(String message) { print(LOGGER_ACTION, LEVEL_ERROR, message); }
  @Override public final void socketError(String message) { print(LOGGER_SOCKET, LEVEL_ERROR, message); }
  @Override public final void secError(String message) { print(LOGGER_SEC, LEVEL_ERROR, message); }
  @Override public final void statusError(String message) { print(LOGGER_STATUS, LEVEL_ERROR, message); }

    /**
     * Each Report method sends at LEVEL_INFO. These are dropped until the channel's threshold is
     * set to LEVEL_INFO or lower.
     */
    @Override public final void genericReport(String message) { print(LOGGER_GENERIC, LEVEL_INFO, message); }
    @Override public final void diskReport(String message) { print(LOGGER_DISK, LEVEL_INFO, message); }
    @Override public final void netReport(String message) { print(LOGGER_NET, LEVEL_INFO, message); }
    @Override public final void threadReport(String message) { print(LOGGER_THREAD, LEVEL_INFO, message); }
    @Override public final void inputReport(String message) { print(LOGGER_INPUT, LEVEL_INFO, message); }
    @Override public final void initReport(String message) { print(LOGGER_INIT, LEVEL_INFO, message); }
    @Override public final void databaseReport(String message) { print(LOGGER_DATABASE, LEVEL_INFO, message); }
    @Override public final void localDbReport(String message) { print(LOGGER_LOCAL_DB, LEVEL_INFO, message); }
    @Override public final void remoteDbReport(String message) { print(LOGGER_REMOTE_DB, LEVEL_INFO, message); }
    @Override public final void exceptionReport(String message) { print(LOGGER_EXCEPTION, LEVEL_INFO, message); }
    @Override public final void fieldReport(String message) { print(LOGGER_FIELD, LEVEL_INFO, message); }
    @Override public final void rmiReport(String message) { print(LOGGER_RMI, LEVEL_INFO, message); }
    @Override public final void rmiThreadReport(String message) { print(LOGGER_RMI_THREAD, LEVEL_INFO, message); }
    @Override public final void terminalReport(String message) { print(LOGGER_TERMINAL, LEVEL_INFO, message); }
    @Override public final void cardcontrolReport(String message) { print(LOGGER_CARD_CONTROL, LEVEL_INFO, message); }
    @Override public final void statemachineReport(String message) { print(LOGGER_STATE_MACHINE, LEVEL_INFO, message); }
    @Override public final void containerReport(String message) { print(LOGGER_CONTAINER, LEVEL_INFO, message); }
    @Override public final void guiReport(String message) { print(LOGGER_GUI, LEVEL_INFO, message); }
    @Override public final void xpointReport(String message) { print(LOGGER_XPOINT, LEVEL_INFO, message); }
    @Override public final void xpointSdlReport(String message) { print(LOGGER_XPOINT_SDL, LEVEL_INFO, message); }
    @Override public final void xpointMenuReport(String message) { print(LOGGER_XPOINT_MENU, LEVEL_INFO, message); }
    @Override public final void apbReport(String message) { print(LOGGER_APB, LEVEL_INFO, message); }
    @Override public final void serialReport(String message) { print(LOGGER_SERIAL, LEVEL_INFO, message); }
    @Override public final void xpassReport(String message) { print(LOGGER_XPASS, LEVEL_INFO, message); }
    @Override public final void xpassCheckInReport(String message) 
    { print(LOGGER_XPASS_CHECKIN, LEVEL_INFO, message); }
    @Override public final void xpassInCorsoReport(String message) 
    { print(LOGGER_XPASS_IN_CORSO, LEVEL_INFO, message); }
    @Override public final void xpassTempInReport(String message) 
    { print(LOGGER_XPASS_TEMP_IN, LEVEL_INFO, message); }
    @Override public final void xpassTempOutReport(String message) 
    { print(LOGGER_XPASS_TEMP_OUT, LEVEL_INFO, message); }
    @Override public final void xpassConfReport(String message) 
    { print(LOGGER_XPASS_CONF, LEVEL_INFO, message); }
    /**
     * Benchmark messages use their own channel at INFO level, so they stay hidden under the
     * default ERROR threshold.
     */
    @Override public final void benchmark(String message) 
      { print(LOGGER_BENCHMARK, LEVEL_INFO, message); }
	@Override public final void syncReport(String message)
	  { print(LOGGER_SYNC, LEVEL_INFO, message); }
	@Override public final void bridgeReport(String message)
	  { print(LOGGER_BRIDGE, LEVEL_INFO, message); }
    @Override public final void machineEventReport(String message)
    { print(LOGGER_MACHINE_EVENT, LEVEL_INFO, message); }
    @Override public final void termMessageReport(String message)
    { print(LOGGER_TERM_MESSAGE, LEVEL_INFO, message); }
    @Override public final void termExtMessageReport(String message)
    { print(LOGGER_TERM_EXT_MESSAGE, LEVEL_INFO, message); }
    @Override public final void timeReport (String message)
    { print(LOGGER_TIME, LEVEL_INFO, message); }
    @Override public final void ceiReport (String message)
      { print(LOGGER_CEI, LEVEL_INFO, message); }
    @Override public final void schedulerReport (String message)
      { print(LOGGER_SCHEDULER, LEVEL_INFO, message); }
    @Override public final void zoneReport (String message)
      { print(LOGGER_ZONE, LEVEL_INFO, message); }
    @Override public final void importReport (String message)
      { print(LOGGER_IMPORT, LEVEL_INFO, message); }
    @Override public final void pingReport(String message) { print(LOGGER_PING, LEVEL_INFO, message); }
    @Override public final void actionReport(String message) { print(LOGGER_ACTION, LEVEL_INFO, message); }
    @Override public final void socketReport(String message) { print(LOGGER_SOCKET, LEVEL_INFO, message); }
    @Override public final void secReport(String message) { print(LOGGER_SEC, LEVEL_INFO, message); }
    @Override public final void statusReport(String message) { print(LOGGER_STATUS, LEVEL_INFO, message); }
    
    @Override
    public final void printTrace(Throwable t)
    {
        // This gate checks only the TRACE channel threshold. isEnabled is consulted later inside
        // print, so with logging disabled the header line is skipped, but the thread line and
        // stack trace below still reach System.err.
        if(!isPrintable(LOGGER_TRACE, LEVEL_FATAL)) { return; }        
        // A null throwable is replaced so the printStackTrace call below always has an object to
        // run on.
        if(t==null) { t=new NullPointerException("NULL EXCEPTION"); }
        print(LOGGER_TRACE, LEVEL_FATAL, "*** TRACE ***");
        // Written straight to System.err, bypassing printStrategy and the line format, together
        // with the stack trace that follows.
        System.err.println(TextUtils.getPreciseNow()+" "+Thread.currentThread());
        t.printStackTrace();
    }
    
    public final void printTrace()
    {
        // The exception is never thrown; it only captures the caller's current stack so printTrace
        // can show where it was called from.
        printTrace(new Exception("This is not an error: TRACE ONLY"));
    }
    
    @Override
    public void setEnableDisk(boolean enabled) { }
    
    @Override
    public void setEnableVideo(boolean enabled)
    {
        // Switches between LEVEL_ALL and LEVEL_NONE through the single-argument setLevel rather
        // than touching an output switch.
        setLevel(enabled?LEVEL_ALL:LEVEL_NONE);
    }

    @Override
    public final void debug(String message)
    {
        // DEBUG (1) sits below the default ERROR threshold, so these lines stay hidden until the
        // DEBUG channel is set to LEVEL_DEBUG or LEVEL_ALL.
        print(LOGGER_DEBUG, LEVEL_DEBUG, message);
    }

    @Override
    public final void info(String message)
    {
        print(LOGGER_INFO, LEVEL_INFO, message);
    }

    @Override
    public final void warn(String message)
    {
        // WARN (3) is below LEVEL_ERROR, so a warning that does print carries the REPORT label,
        // not ERROR!.
        print(LOGGER_WARN, LEVEL_WARN, message);
    }

    @Override
    public final void error(String message)
    {
        print(LOGGER_ERROR, LEVEL_ERROR, message);
    }

    @Override
    public final void fatal(String message)
    {
        print(LOGGER_FATAL, LEVEL_FATAL, message);
    }
    
    private String getString(Throwable t)
    {
      // Lets the error overloads accept a null throwable and print "NULL EXCEPTION" instead of
      // throwing.
      return (t==null)?"NULL EXCEPTION":t.toString();
    }

    @Override
    public final void error(String message, Throwable t)
    {
      // Appends the throwable's toString after a space and logs the result on the ERROR channel,
      // so no stack trace is printed here.
      error(message+" "+getString(t));
    }

    @Override
    public final void error(Throwable t)
    {
      error(getString(t));
    }
    
    @Override
    public void setLevel(int application_logger_id, int level)
    {
        // Ids that Logger.isValidId rejects are redirected to channel 0, GENERIC, so a bad id
        // changes GENERIC's threshold instead of throwing. The level itself is not range-checked;
        // any value above 5 silences the channel just as LEVEL_NONE does.
        if(!Logger.isValidId(application_logger_id)) { application_logger_id=0; }
        this.level[application_logger_id]=level;
    }
    
    @Override
    public int getLevel(int application_logger_id)
    {
        // Uses the same fallback as setLevel, so asking for an invalid id reports GENERIC's
        // threshold.
        if(!Logger.isValidId(application_logger_id)) { application_logger_id=0; }
        return level[application_logger_id];
    }
    
    @Override
    public long getLastCheckTime()
    {
        // No check or modification times are tracked here, so both getters return 0.
        return 0;
    }

    @Override
    public long getModificationTime()
    {
        return 0;
    }
}
