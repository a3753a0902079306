/*
 * Maps each field-manager setting to a key and a default value. Most accessors read or write the
 * object returned by BaseSettings.system(), while the NTP group uses NtpProperties.getInstance()
 * instead. Both objects are fetched again on every call, so nothing is held in fields here. Some
 * database settings try a per-table key first and fall back to the shared key, and the few setters
 * write values that the matching getters then read.
 */
package axs.util.properties;

/**
 * Settings of the field manager store and its services (database, senders, actions, telnet,
 * NTP, WSM address), read from the system properties; the NTP server lives in the NTP
 * properties, whose modification time tells when it changed.
 */
public class StoreSettings {

	private static IObfuscatedProperties system() {
		return BaseSettings.system();
	}

	/**
	 * Goes through the synchronized NtpProperties.getInstance on each call rather than keeping a
	 * reference.
	 */
	private static IProperties ntp() {
		return NtpProperties.getInstance();
	}

	// ---------------------------------------------------------------- WSM

	/**
	 * Stores the address of the WSM server this device replicates from.
	 */
	public static void setWsmProperties(String ip, int id, int port, int socketType) {
		// A null ip leaves the stored address as it was, while id, port and socket type are still
		// written. So setWsmProperties(null, 3, 1099, 0) keeps the old ip and sets id 3.
		if (ip != null)
			system().put("System.wsm.ip", ip);
		system().put("System.wsm.id", id);
		system().put("System.wsm.port", port);
		system().put("System.wsm.socketType", socketType);
	}

	public static String getWsmIp() {
		// The loopback address is returned until an address is stored.
		return system().get("System.wsm.ip", "127.0.0.1");
	}

	public static int getWsmId() {
		return system().get("System.wsm.id", 0);
	}

	public static int getWsmPt() {
		// 1099 is the usual RMI registry port.
		return system().get("System.wsm.port", 1099);
	}

	public static int getWsmSt() {
		return system().get("System.wsm.socketType", 0);
	}

	/** WSM reached through the HTTP tunnel. */
	public static boolean isWsmHttp() {
		// These four tunnel keys, unlike the rest, carry no System. prefix.
		return system().get("wsmhttp", false);
	}

	/** The tunnel also accepts connections coming from WSM. */
	public static boolean isWsmHttpReverse() {
		// Delegates to BaseSettings, so the key and default of this setting are kept there, not
		// here.
		return BaseSettings.isWsmHttpReverse();
	}

	public static boolean isWsmHttps() {
		return system().get("wsmhttps", false);
	}

	public static String getWsmHttpUri() {
		// When the key is absent, callers get the literal text default, so they must compare
		// against that word rather than null.
		return system().get("wsmhttpuri", "default");
	}

	public static String getWsmHttpsUri() {
		return system().get("wsmhttpsuri", "default");
	}

	// ---------------------------------------------------------------- NTP

	public static boolean isNtpEnabled() {
		// NTP keys live in the NTP properties, not in the system ones, so Ntp entries placed in
		// the system properties are not seen here.
		return ntp().get("Ntp.enabled", true);
	}

	public static String getNtpServer(String defaultValue) {
		// The caller supplies the fallback, so different callers can get different servers when
		// Ntp.server is absent.
		return ntp().get("Ntp.server", defaultValue);
	}

	public static void setNtpServer(String server) {
		// Writes to the same object that getNtpServer reads, so a later getNtpServer(x) returns
		// server rather than x.
		ntp().put("Ntp.server", server);
	}

	/** Only the NTP server may set the time (its address is written as the filter). */
	public static boolean isNtpFilterIpEnabled() {
		return ntp().get("Ntp.filter.ip.enabled", false);
	}

	public static void setNtpFilterIpOk(String filter) {
		// Stored under Ntp.filter.ip.ok, while isNtpFilterIpEnabled reads a different key, so
		// setting a filter does not turn filtering on.
		ntp().put("Ntp.filter.ip.ok", filter);
	}

	public static long getNtpLastModified() {
		// Returns the lastModified of the NTP properties, so comparing it with an earlier reading
		// shows whether that value moved.
		return ntp().lastModified();
	}

	public static boolean isNtpHwClockEnabled() {
		return ntp().get("Ntp.hwclock.enabled", true);
	}

	/** The hardware clock is written every this many time settings. */
	public static int getNtpHwClockCounter() {
		// At the default of 1, every time setting writes the hardware clock; a value of 3 would
		// write it on every third setting.
		return ntp().get("Ntp.hwclock.counter", 1);
	}

	public static int getNtpHwClockMaxWait() {
		return ntp().get("Ntp.hwclock.max.wait", 10000);
	}

	// ---------------------------------------------------------------- time

	/** Forward time changes larger than this (ms) raise the time alarm. */
	public static int getTimeWarningLevel() {
		// The default is five times BaseSettings.MINUTES; a stored value replaces the whole
		// product.
		return system().get("System.time.warning.level", 5 * BaseSettings.MINUTES);
	}

	public static boolean isTimeAlwaysSaveEvent() {
		return system().get("System.time.always.save.event", false);
	}

	// ---------------------------------------------------------------- senders

	public static boolean isSendTransactions() {
		// Each of the three send flags defaults to true and is read anew on every call.
		return system().get("System.send.transactions", true);
	}

	public static boolean isSendEvents() {
		return system().get("System.send.events", true);
	}

	public static boolean isSendAlarms() {
		return system().get("System.send.alarms", true);
	}

	public static boolean isSenderDebug() {
		return system().get("System.sender.debug", false);
	}

	public static boolean isSenderMonitorDebug() {
		return system().get("System.sender.monitor.debug", false);
	}

	public static boolean isSenderWaitCompleteOnError() {
		return system().get("System.sender.wait.complete.on.error", true);
	}

	/**
	 * There are four pauses, one for each sender state. The defaults are 100 after a block, 10000
	 * when disabled, 5000 when empty and 1000 when full.
	 */
	public static int getSenderBlockSuspendTime() {
		return system().get("System.sender.suspend.block", 100);
	}

	public static int getSenderDisableSuspendTime() {
		return system().get("System.sender.suspend.disabled", 10000);
	}

	public static int getSenderEmptySuspendTime() {
		return system().get("System.sender.suspend.empty", 5000);
	}

	public static int getSenderFullSuspendTime() {
		return system().get("System.sender.suspend.full", 1000);
	}

	// ---------------------------------------------------------------- status sender

	/** 1 sends beans on pulses, 2 on bistable changes. */
	public static int getStatusSenderStrategy() {
		// Values other than 1 and 2 are returned unchecked.
		return system().get("System.status.sender.strategy", 1);
	}

	public static boolean isStatusSenderThreaded() {
		return system().get("System.status.sender.threaded", true);
	}

	public static boolean isStatusSenderWakeUp() {
		return system().get("System.status.sender.wakeup", true);
	}

	public static int getStatusSenderSuspend() {
		return system().get("System.status.sender.suspend", 1000);
	}

	/**
	 * The defaults are 50 and 1000; no check here ties the packed maximum to the queue size.
	 */
	public static int getStatusSenderMaxPacked() {
		return system().get("System.status.sender.max.packed", 50);
	}

	public static int getStatusSenderQueueSize() {
		return system().get("System.status.sender.queue.size", 1000);
	}

	// ---------------------------------------------------------------- alarms and queues

	public static boolean isAlarmFilterEnabled() {
		return system().get("System.alarm.filter.enabled", true);
	}

	public static int getAlarmMaxChars() {
		// The default is 255, and the value is returned as is; zero or negative values are not
		// rejected here.
		return system().get("System.alarm.max.chars", 255);
	}

	public static boolean isQueueFilterEnabled() {
		return system().get("System.queue.filter.enabled", false);
	}

	public static boolean isQueueFilterExtendedEnabled() {
		// The extended queue filter and its mixed mode use separate keys, and both are off by
		// default.
		return system().get("System.queue.filter.extended.enabled", false);
	}

	public static boolean isQueueFilterExtendedMixed() {
		return system().get("System.queue.filter.extended.mixed", false);
	}

	public static int getTransactionBasedControlMaxPrint() {
		return system().get("System.transaction.based.control.max.print", 20);
	}

	// ---------------------------------------------------------------- actions

	public static int getActionMaxThreads() {
		// The default is 10, and the value is not checked against zero or negative values here.
		return system().get("System.action.max.threads", 10);
	}

	/**
	 * Named get even though it returns a boolean; all four test flags default to false.
	 */
	public static boolean getActionTestOnError() {
		return system().get("System.action.test.on.error", false);
	}

	public static boolean getActionTestOnDeleted() {
		return system().get("System.action.test.on.deleted", false);
	}

	public static boolean getActionTestOnDisabled() {
		return system().get("System.action.test.on.disabled", false);
	}

	public static boolean getActionTestOnNotFound() {
		return system().get("System.action.test.on.not.found", false);
	}

	public static int getActionRetriesOnDeleted() {
		return system().get("System.action.retries.on.deleted", 0);
	}

	public static int getActionRetriesOnDisabled() {
		return system().get("System.action.retries.on.disabled", 0);
	}

	/**
	 * Only the not-found case retries by default, 3 times; deleted and disabled default to 0
	 * retries.
	 */
	public static int getActionRetriesOnNotFound() {
		return system().get("System.action.retries.on.not.found", 3);
	}

	/** Wait (ms) before asking again for a remote object that was not there. */
	public static int getActionRemoteTimeout() {
		// The three action waits default to 1000, 1000 and 100, so by default the wait between
		// steps is a tenth of the loop wait.
		return system().get("System.action.timeout.remote", 1000);
	}

	/** Wait (ms) when an action stays on the same step. */
	public static int getActionLoopTimeout() {
		return system().get("System.action.timeout.loop", 1000);
	}

	/** Wait (ms) between two steps of an action. */
	public static int getActionNormalTimeout() {
		return system().get("System.action.timeout.normal", 100);
	}

	public static boolean isActionForcedOnNotify() {
		return system().get("System.action.forced.on.notify", false);
	}

	public static boolean isNotifyOnActionDiscard() {
		return system().get("System.action.notify.discard", false);
	}

	public static boolean isNotifyOnActionStart() {
		return system().get("System.action.notify.start", false);
	}

	/**
	 * Abort and kill are notified by default; discard and start are not.
	 */
	public static boolean isNotifyOnActionAbort() {
		return system().get("System.action.notify.abort", true);
	}

	public static boolean isNotifyOnActionKill() {
		return system().get("System.action.notify.kill", true);
	}

	// ---------------------------------------------------------------- enquiry

	public static int getEnquiryMaxScanRecords() {
		return system().get("System.enquiry.max.scan.records", 10000);
	}

	public static int getEnquiryMaxRetrieved() {
		return system().get("System.enquiry.max.retrieved", 100);
	}

	/** Longest enquiry time (ms). */
	public static int getEnquiryMaxTime() {
		return system().get("System.enquiry.max.time", 10000);
	}

	/** Query run on the transits of an enquiry; empty for none. */
	public static String getDefaultSqlQuery() {
		// Returns empty text, not null, when no query is set.
		return system().get("System.enquiry.sql.query", "");
	}

	// ---------------------------------------------------------------- database

	/** RandomAccessFile mode of the store files. */
	public static String getOpenMode() {
		// RandomAccessFile accepts r, rw, rws and rwd. The default rw does not force each write to
		// the device, unlike rws and rwd.
		return system().get("System.db.open.mode", "rw");
	}

	public static boolean isForceSync() {
		return system().get("System.db.force.sync", false);
	}

	public static boolean isForceCheck() {
		return system().get("System.db.force.check", false);
	}

	public static boolean isEnableCache(String table) {
		// Tries the per-table key first, then System.db.cache, then true. With only
		// System.db.cache=false set, isEnableCache(x) is false; adding System.db.cache.x=true
		// turns caching back on for table x alone.
		return system().get("System.db.cache." + table, system().get("System.db.cache", true));
	}

	public static boolean isAutoResize() {
		return system().get("System.db.auto.resize", true);
	}

	public static boolean isAutoResize(String table) {
		// Uses the same two-level lookup, with the shared level coming from isAutoResize() and its
		// default of true.
		return system().get("System.db.auto.resize." + table, isAutoResize());
	}

	/** Percentage a full table grows by. */
	public static int getAutoResizeRatio(String table) {
		// Falls back from the table key to the shared ratio key and then to 20. At 20, a full
		// table of 1000 records would grow by 200.
		return system().get("System.db.auto.resize.ratio." + table, system().get("System.db.auto.resize.ratio", 20));
	}

	/** Free space below this percentage of a queue counts as full. */
	public static int getFreePercentageLimit() {
		return system().get("System.db.free.percentage.limit", 10);
	}

	public static int getDbMaxPutRecs() {
		return system().get("System.db.max.put.recs", 100);
	}

	public static int getDbSyncRetry() {
		return system().get("System.db.sync.retry", 3);
	}

	public static int getDbRounder() {
		return system().get("System.db.rounder", 1000);
	}

	public static boolean isDbVersionTimered() {
		return system().get("System.db.version.timered", false);
	}

	public static boolean isShutdownOnInitError() {
		return system().get("System.db.shutdown.on.init.error", false);
	}

	public static boolean isNotifierEnabled() {
		return system().get("System.db.notifier.enabled", true);
	}

	public static boolean isSelectCache() {
		return system().get("System.db.select.cache", true);
	}

	public static int getJournalMaxPrint() {
		return system().get("System.db.journal.max.print", 20);
	}

	public static int getJournalMaxCached() {
		return system().get("System.db.journal.max.cached", 1000);
	}

	public static boolean isRemoteDatabaseDebug() {
		return system().get("System.db.remote.debug", false);
	}

	public static boolean isDatabaseReplicatorEnabled() {
		return system().get("System.db.replicator.enabled", true);
	}

	public static boolean isDatabaseReplicatorQueued() {
		return system().get("System.db.replicator.queued", true);
	}

	public static boolean isRemoveDbOnSynchroError() {
		return system().get("System.db.remove.on.synchro.error", false);
	}

	public static boolean isLockEnabled() {
		// Locking is on by default and not exclusive.
		return system().get("System.lock.enabled", true);
	}

	public static boolean isLockExclusive() {
		return system().get("System.lock.exclusive", false);
	}

	// ---------------------------------------------------------------- telnet, shell, syslog

	public static boolean isTelnetServerEnabled() {
		return system().get("System.telnet.server.enabled", true);
	}

	public static int getTelnetPort(int defaultPort) {
		// Like getNtpServer, the caller supplies the fallback port.
		return system().get("System.telnet.server.port", defaultPort);
	}

	public static boolean isTelnetRequestLogin() {
		return system().get("System.telnet.server.login", true);
	}

	public static boolean isStartBeanShell() {
		// Reads the same key as the overload below, with false as the fallback; once
		// setStartBeanShell stores a value, both overloads read it.
		return isStartBeanShell(false);
	}

	public static boolean isStartBeanShell(boolean defaultValue) {
		return system().get("System.bsh.start", defaultValue);
	}

	public static void setStartBeanShell(boolean start) {
		system().put("System.bsh.start", start);
	}

	public static int getShellPort() {
		// The default is 9290, and setShellPort writes the same key.
		return system().get("System.bsh.port", 9290);
	}

	public static void setShellPort(int port) {
		system().put("System.bsh.port", port);
	}

	public static boolean isLauncherDebug() {
		return system().get("System.launcher.debug", false);
	}

	public static boolean isSysLogEnabled() {
		return system().get("System.syslog.enabled", false);
	}

	public static int getSysLogPort() {
		// 514 is the standard syslog port.
		return system().get("System.syslog.port", 514);
	}

	// ---------------------------------------------------------------- process

	public static boolean isStarterEnabled() {
		return system().get("System.starter.enabled", false);
	}

	/** Process name listed by the process info command. */
	public static String getInvokerName() {
		return system().get("System.invoker.name", "java");
	}

	public static String getRestartJvmCommand() {
		// Returns empty text when the key is absent; the initial command and the reload runnables
		// below do the same.
		return system().get("System.restart.jvm.command", "");
	}

	public static boolean isInitialCommandEnabled() {
		// The initial command has its own enable flag, false by default, separate from the command
		// text.
		return system().get("System.initial.command.enabled", false);
	}

	public static String getInitialCommand() {
		return system().get("System.initial.command", "");
	}

	public static boolean isWaitInitialCommand() {
		return system().get("System.initial.command.wait", false);
	}

	/** Runnable class names run when the configuration is reloaded. */
	public static String getRunnablesOnReload() {
		return system().get("System.runnables.on.reload", "");
	}

	public static int getShutdownJoinRetries() {
		return system().get("System.shutdown.join.retries", 3);
	}

	/** Threads are printed every this many checks (0: never). */
	public static int getThreadPrintCounter() {
		return system().get("System.thread.print.counter", 0);
	}

	public static boolean isThreadDumpOnLowResources() {
		// Of the three low-resource reactions, only the thread dump is on by default.
		return system().get("System.low.resources.thread.dump", true);
	}

	/** Checks with low resources before a restart (0: never). */
	public static int getRestartCounterOnLowResources() {
		return system().get("System.low.resources.restart.counter", 0);
	}

	public static boolean isRebootOnLowResources() {
		return system().get("System.low.resources.reboot", false);
	}

	// ---------------------------------------------------------------- RMI filter

	/** Addresses accepted by the RMI filter (patterns like 192.168.*.*). */
	public static String getRmiAcceptedFilter() {
		// The default pattern *.*.*.* covers every four-part address, and the denied list is empty
		// by default.
		return system().get("System.rmi.filter.accepted", "*.*.*.*");
	}

	public static String getRmiDeniedFilter() {
		return system().get("System.rmi.filter.denied", "");
	}
}
