/*
 * Fans each logging, reporting and configuration call out to two wrapped LoggerCapable instances,
 * internal first and then master. A failure in either one becomes an error entry on a separate
 * fallback logger instead of reaching the caller. The two instances are fixed at construction.
 * They are held both in an array, which every fan-out loop walks, and in named fields, which the
 * query methods use. Queries are not merged: level, properties, enabled state, names and thread
 * filter are read from master, while application name and the two times come from internal.
 * setThreadNameFilter is the one setter sent to master alone, and no query catches exceptions.
 */
package axs.util.logger;

import axs.util.TextUtils;

/**
 * Forwards every logging call to both the internal and the master logger.
 * Failures of a single logger are reported to a standard error logger.
 */
public class LoggerProxy implements LoggerCapable {
	
	/**
	 * Fan-out targets in call order: index 0 is internal and index 1 is master, so every forwarded
	 * call reaches internal before master. The array always has exactly two slots. Passing the
	 * same object for both arguments makes it receive each forwarded call twice.
	 */
	private final LoggerCapable logger[];

	/**
	 * Receives any Throwable thrown by a wrapped logger. It is not in the array, so it never sees
	 * forwarded messages, only those failures.
	 */
	private final LoggerCapable fatal = new StdErrLogger();
	/**
	 * Kept apart from the array so queries can pick their source; getApplicationName,
	 * getLastCheckTime and getModificationTime read from it.
	 */
	private final LoggerCapable internal;
	/**
	 * Source for most queries and the only target of setThreadNameFilter.
	 */
	private final LoggerCapable master;
	
	/**
	 * Costruttore.
	 */
	public LoggerProxy(LoggerCapable internalLogger, LoggerCapable masterLogger)
	{
		// No null check is made here. A null argument becomes a null slot, and each forwarded call
		// then throws NullPointerException for that slot. The loop catches it and hands it to the
		// fallback while still reaching the other logger. Queries routed to a null field throw to
		// the caller instead.
		logger = new LoggerCapable[]{ internalLogger, masterLogger };
		this.internal = internalLogger;
		this.master = masterLogger;
	}
	
	/**
	 * Every report method from here through statusReport follows one pattern: pass the message
	 * unchanged to each logger in array order and catch any Throwable, Errors included. The
	 * failure goes to the fallback and the loop moves on, so if internal throws, master still gets
	 * the message. A Throwable raised by the fallback itself is not caught and ends the loop.
	 */
	@Override
	public void genericReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].genericReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	/**
	 * Group and level are passed through as given; any range check on them is left to each wrapped
	 * logger.
	 */
	@Override
	public void print(int group, int level, String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].print(group, level, msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}

	/**
	 * The same String reference goes to both loggers; nothing is filtered, trimmed or formatted
	 * here.
	 */
	@Override
	public void diskReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].diskReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void netReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].netReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void threadReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].threadReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void inputReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].inputReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void initReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].initReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void databaseReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].databaseReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void localDbReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].localDbReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void remoteDbReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].remoteDbReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	/**
	 * Takes only a message string; a Throwable with its stack goes through printTrace or the error
	 * overloads further down.
	 */
	@Override
	public void exceptionReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].exceptionReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void fieldReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].fieldReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void rmiReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].rmiReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void rmiThreadReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].rmiThreadReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void terminalReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].terminalReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void cardcontrolReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].cardcontrolReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void statemachineReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].statemachineReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void containerReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].containerReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void guiReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].guiReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void xpointReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].xpointReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void xpointSdlReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].xpointSdlReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void xpointMenuReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].xpointMenuReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void apbReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].apbReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void serialReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].serialReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void xpassReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].xpassReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void xpassCheckInReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].xpassCheckInReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void xpassInCorsoReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].xpassInCorsoReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void xpassTempInReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].xpassTempInReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void xpassTempOutReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].xpassTempOutReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void xpassConfReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].xpassConfReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void syncReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].syncReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void bridgeReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].bridgeReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void machineEventReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].machineEventReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void termMessageReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].termMessageReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void termExtMessageReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].termExtMessageReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void timeReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].timeReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void ceiReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].ceiReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void schedulerReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].schedulerReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void zoneReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].zoneReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void importReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].importReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void pingReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].pingReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void actionReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].actionReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void socketReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].socketReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void secReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].secReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void statusReport(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].statusReport(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	/**
	 * The error methods from here through statusError mirror the report family one for one, with
	 * the same catch-and-continue loop. The proxy adds no level or category of its own to them.
	 */
	@Override
	public void genericError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].genericError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void diskError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].diskError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void netError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].netError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void threadError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].threadError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void inputError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].inputError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void initError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].initError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void databaseError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].databaseError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void localDbError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].localDbError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void remoteDbError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].remoteDbError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void exceptionError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].exceptionError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void fieldError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].fieldError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void rmiError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].rmiError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void rmiThreadError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].rmiThreadError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void terminalError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].terminalError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void cardcontrolError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].cardcontrolError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void statemachineError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].statemachineError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void containerError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].containerError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void guiError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].guiError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void xpointError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].xpointError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void xpointSdlError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].xpointSdlError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void xpointMenuError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].xpointMenuError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void apbError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].apbError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void serialError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].serialError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void xpassError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].xpassError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void xpassCheckInError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].xpassCheckInError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void xpassInCorsoError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].xpassInCorsoError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void xpassTempInError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].xpassTempInError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void xpassTempOutError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].xpassTempOutError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void xpassConfError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].xpassConfError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void syncError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].syncError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void bridgeError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].bridgeError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void machineEventError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].machineEventError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void termMessageError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].termMessageError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void termExtMessageError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].termExtMessageError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void timeError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].timeError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void ceiError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].ceiError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void schedulerError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].schedulerError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void zoneError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].zoneError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void importError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].importError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void pingError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].pingError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void actionError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].actionError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void socketError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].socketError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void secError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].secError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	@Override
	public void statusError(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].statusError(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}
	
	/**
	 * Nothing is timed here; the text is forwarded exactly as given, like the reports.
	 */
	@Override
	public void benchmark(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].benchmark(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}

	/**
	 * The same Throwable instance reaches both loggers. If printing it fails, the fallback
	 * receives the new failure, not e.
	 */
	@Override
	public void printTrace(Throwable e) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].printTrace(e); } catch (Throwable t) { fatal.error(t); }
    	}	
	}
	
	/**
	 * Applied to both loggers, so getLevel, which reads master only, agrees with internal as long
	 * as neither call throws. If one call throws, the two loggers can keep different levels for
	 * that group.
	 */
	@Override
	public void setLevel(final int group, int level) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].setLevel(group, level); } catch (Throwable t) { fatal.error(t); }
    	}	
	}
	
	/**
	 * This and the three setters after it go to both loggers. None of them touches the fallback,
	 * so the fallback still receives failures whatever these switches are set to.
	 */
	@Override
	public void setEnableDisk(boolean onOff) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].setEnableDisk(onOff); } catch (Throwable t) { fatal.error(t); }
    	}			
	}
	
	@Override
	public void setEnableVideo(boolean onOff) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].setEnableVideo(onOff); } catch (Throwable t) { fatal.error(t); }
    	}			
	}
	
	/**
	 * isEnabled later answers from master only, so if internal failed to take the value, the proxy
	 * does not show it.
	 */
	@Override
	public void setEnabled(boolean onOff) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].setEnabled(onOff); } catch (Throwable t) { fatal.error(t); }
    	}			
	}
	
	/**
	 * The name is set on both loggers, but getApplicationName reads it back from internal, unlike
	 * most other getters.
	 */
	@Override
	public void setApplicationName(String logName) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].setApplicationName(logName); } catch (Throwable t) { fatal.error(t); }
    	}			
	}

	/**
	 * The debug through fatal methods below take no group argument and are forwarded as they are.
	 */
	@Override
	public void debug(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].debug(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}

	@Override
	public void info(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].info(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}

	@Override
	public void warn(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].warn(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}

	@Override
	public void error(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].error(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}

	/**
	 * This method forwards to the wrapped loggers. It does not write to the field of the same
	 * name, which only receives failures.
	 */
	@Override
	public void fatal(String msg) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].fatal(msg); } catch (Throwable t) { fatal.error(t); }
    	}
	}

	/**
	 * The catch variable is x because t is already the parameter. The wrapped loggers get t, while
	 * the fallback gets x, the Throwable raised while logging.
	 */
	@Override
	public void error(String msg, Throwable t) {
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].error(msg, t); } catch (Throwable x) { fatal.error(x); }
    	}
	}

	/**
	 * If a logger fails while logging t, the fallback receives that new failure x rather than t.
	 */
	@Override
	public void error(Throwable t) 
	{
		for (int i=0; i<logger.length; i++) {
    		try { logger[i].error(t); } catch (Throwable x) { fatal.error(x); }
    	}
	}

	/**
	 * Sets every group from 0 to LOGGER_NAMES.length - 1 through the two-argument setLevel, so
	 * each group gets its own fan-out and catch. For example, three names make three group calls
	 * and six calls on wrapped loggers. Because this method is final, a subclass can change the
	 * per-group step but not this loop.
	 */
	@Override
	public final void setLevel(int level) 
	{
		for (int i=0; i<LOGGER_NAMES.length; i++) {
    		setLevel(i, level);
    	}
	}

	@Override
	public String toString() 
	{
		// Builds the text from each object's own toString, with a comma after each array entry and
		// none after the fallback. Loggers printing A and B with a fallback printing F give
		// [A,B,F]. A null slot prints as null.
		String s = "[";
    	for (int i = 0; i < logger.length; i++){
    	    s += logger[i]+",";
    	}	
    	s += fatal;
    	s += "]";		    	
    	return s;
	}
	
	@Override
	public String properties()
	{
		// Only master is asked; internal's properties are not merged in. An exception reaches the
		// caller, since no catch wraps this or the other queries.
		return master.properties();
	}
	
	@Override
	public int getLevel(int group)
	{
		// Returns master's level for the group, even though internal also received every setLevel.
		return master.getLevel(group);		
	}
	
	@Override
	public String[] toArray()
	{
		// Returns master's array as is, without combining internal's entries.
		return master.toArray();
	}
	
	@Override
	public boolean isEnabled()
	{
		return master.isEnabled();
	}
	
	@Override
	public void setThreadNameFilter(String regex)
	{
		// Unlike the other setters, the filter goes to master alone and has no catch. Internal
		// keeps whatever filter it had, and a failure reaches the caller.
		master.setThreadNameFilter(regex);
	}
	
	@Override
	public String getThreadNameFilter()
	{
		// Reads back from master, the same logger setThreadNameFilter writes to.
		return master.getThreadNameFilter();
	}	
	
	@Override
	public String getApplicationName()
	{
		// Read from internal only, although setApplicationName writes to both loggers.
		return internal.getApplicationName();
	}
	
	@Override
	public long getLastCheckTime()
	{
		// Both time queries return internal's values; master's times are not consulted.
		return internal.getLastCheckTime();
	}
	
	@Override
	public long getModificationTime()
	{
		return internal.getModificationTime();
	}
	
	@Override 
	public String getConfiguration()
	{
		// Builds [nameA:confA,nameB:confB] in array order. Each entry pairs the name
		// TextUtils.getName gives a logger with that logger's own configuration, and the fallback
		// is left out.
		String s = "[";
		for (int i = 0; i < logger.length; i++) {
			s += TextUtils.getName(logger[i]) + ":" + logger[i].getConfiguration();
			// A comma goes only between entries: with two loggers it follows index 0 and not index
			// 1. toString differs, ending each logger entry with a comma before the fallback.
			if (i<logger.length-1) {
				s += ",";
			}
		}
		s += "]";
		return s;
	}
}
