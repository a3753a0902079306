/*
 * Answers most transaction, protocol, shutdown, modem, thread-pool and fingerprint settings by
 * looking up a fixed key in the wrapped Properties, with a hard-coded default for each key. Some
 * keys are built from call arguments such as command tags, enquiry ids, template versions, user
 * names and gate numbers, so one setting can vary per item. The progress and reply lookups first
 * test whether a key exists, and otherwise use bundle texts or computed defaults. The three
 * error-strategy flags each run a substring test on one shared property value, so more than one
 * can be true at the same time.
 */
package axs.field.bridge;

import axs.db.util.enquiry.EnquiryUtils;
import axs.field.bridge.tmc.TraxProtocol;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.parsing.TransactionResult;
import axs.util.properties.Properties;
import axs.utilities.bundle.TraxResourcesForDisplay;

public class PropertyBasedTransactionFormatterSettings implements TransactionFormatterSettings {
	/**
	 * Kept as a reference, not copied into fields, so each getter consults it at call time; the
	 * field is protected, so subclasses share it.
	 */
	protected final Properties props;

	public PropertyBasedTransactionFormatterSettings(Properties props) {
		this.props = props;
	}
	
	public int getTextMaxLines() {
		return props.get("Text.max.lines", 30);
	}
	public int getDisplayLineCount() {
		return props.get("Display.line.count", 5);
	}
	public int getDisplayLineSize() {
		return props.get("Display.line.size", 18);
	}
	public int getDisplayFillSize() {
		return props.get("Display.fill.size", 18);
	}
	public boolean isTextLayoutShellEnabled() {
		return props.get("Text.layout.shell.enabled", false);
	}
	public boolean isTextExtendedFormat() {
		return props.get("Text.extended.format", true);
	}
	public boolean isTextCenter() {
		return props.get("text.center", true);
	}
	public boolean isTextDecode() {
		return props.get("Text.decode", true);
	}
	public String getEnquiryFormat() {
		return props.get("Enquiry.format", "dd/MM HH:mm    ");
	}
	public String getEnquiryEntry() {
		return props.get("Enquiry.entry", "E");
	}
	public String getEnquiryExit() {
		return props.get("Enquiry.exit", "U");
	}
	public String getEnquiryNoData() {
		return props.get("Enquiry.nodata", "NESSUN RISULTATO");
	}
	public boolean isEnquiryDoubleList(){
		return props.get("Enquiry.double.list", false);
	}
	public boolean isEnquiryPrintTitle(){
		return props.get("Enquiry.print.title", false);
	}
	public String getEnquiryDoubleListSeparator() {
		return props.get("Enquiry.double.list.separator", " * ");
	}
	/**
	 * Reads Description.<tag>, where EnquiryUtils derives the tag from the id. The fallback label
	 * is computed before the lookup, even when the property is set.
	 */
	public String getEnquiryDescription(int id) {
		String key = EnquiryUtils.getEnquiryTagFromId(id);
		String defaultLabel = getEnquiryDefaultText(id);

		return props.get("Description." + key, defaultLabel);
	}
	/**
	 * Ids -100 to -89 have fixed labels; any other id falls back to the name EnquiryUtils gives
	 * for that id.
	 */
	private String getEnquiryDefaultText(int id) {
		switch(id) {
			case -100:			return "PRIMO LOCALE";
			case -99:			return "PRIMO REMOTO";
			case -98:			return "TRANSITI LOCALI";
			case -97:			return "TRANSITI REMOTI";
			case -96:			return "PRESENZE LOCALI";
			case -95:			return "PRESENZE REMOTE";
			case -94:			return "CON CAUS.LOCALI";
			case -93:			return "CON CAUS.REMOTE";
			case -92:			return "NO CAUS. LOCALI";
			case -91:			return "NO CAUS. REMOTE";
			case -90:			return "GENERICA LOCALE";
			case -89:			return "GENERICA REMOTA";
		}

		return EnquiryUtils.getEnquiryNameFromId(id);
	}
	public boolean isEnquiryEnabled() {
		return props.get("Enquiry.enabled", true);
	}

	/**
	 * The long and short labels for entries and exits have the same defaults unless they are
	 * configured separately.
	 */
	public String longEntry() {
		return props.get("Transaction.entry.long", "ENTRATA");
	}
	public String longExit() {
		return props.get("Transaction.exit.long", "USCITA");
	}
	public String shortEntry() {
		return props.get("Transaction.entry.short", "ENTRATA");
	}
	public String shortExit() {
		return props.get("Transaction.exit.short", "USCITA");
	}
	public String getTransactionFormat() {
		return props.get("Transaction.format", "HH:mm");
	}
	public int getTransactionBeepOnError() {
		return props.get("Transaction.beep.on.error", 0);
	}
	public int getTransactionBeepOnGranted() {
		return props.get( "Transaction.beep.on.granted", 0);
	}
	public boolean isTransactionShowVersus() {
		return props.get( "Transaction.show.versus", true);
	}
	public boolean isTransactionShowName() {
		return props.get("Transaction.show.name", true);
	}
	public int getMaxUserNameChars() {
		return props.get("Transaction.max.user.name.chars", 16);
	}
	public boolean isTransactionShowCodeOnNameNotFound() {
		return props.get("Transaction.show.code.on.name.not.found", true);
	}
	public boolean isTransactionShowCode() {
		return props.get("Transaction.show.code", false);
	}
	public String getTransitMessage() {
		return props.get("Transaction.message", "AVANTI");
	}
	public int getTransactionDelta(){
		return props.get("Transaction.delta", 300000);
	}
	
	public boolean isPropertyProgress(){
		return props.get("Progress.enable.properties", false);
	}
	public String getPropertyProgress(boolean forced) {
		// Progress.value.properties is read only when it exists; when it is absent, the text comes
		// from bundle entry 10 rather than from the literal default.
		String meta = props.contains("Progress.value.properties") ? props.get("Progress.value.properties", "| *** Please wait ***||Properties:") : TraxResourcesForDisplay.getText(10);
		// Returns the text when the caller forces it or Progress.enable.properties is on, and the
		// empty string otherwise.
		return (forced || isPropertyProgress()) ? meta : "";
	}
	
	public boolean isTransactionProgress(){
		return props.get("Progress.enable.transactions", false);
	}
	public String getTransactionProgress(String size, boolean forced) {
		// Uses the same lookup pattern with bundle entry 12, then appends the count and a colon: a
		// value of "Saving " with size "12" gives "Saving 12:".
		String meta = props.contains("Progress.value.transactions") ? props.get("Progress.value.transactions", "| *** Please wait ***||Saving ") : TraxResourcesForDisplay.getText(12);
		return (forced || isTransactionProgress()) ? meta + size + ":" : "";
	}
	
	public boolean isSendProgress() {
		return props.get("Progress.enable.send", false);
	}
	public String getSendProgress(String size, boolean forced) {
		// Uses the same pattern with bundle entry 11, gated by Progress.enable.send.
		String meta = props.contains("Progress.value.send") ? props.get("Progress.value.send", "| *** Please wait ***||Sending ") : TraxResourcesForDisplay.getText(11);
		return (forced || isSendProgress()) ? meta + size + ":" : "";
	}
	
 	public boolean isNotifyResetOnRequest() {
		return props.get("Notify.reset.on.request", false);
	}
	public boolean isNotifyResetNoRequest() {
		return props.get("Notify.reset.no.request", true);
	}
	public boolean isResetConfigurationOnUnrequestedReset() {
		return props.get("Send.configuration.on.reset.no.request", false);
	}	
	public String getFatalCommands() {
		return props.get("Fatal.commands", "");
	}
	public boolean isSaveTransactionsOnError() {
		return props.get("Transaction.save.on.error", false);
	}
	
	/**
	 * The command tag is embedded in the key, so tag X reads Protocol.max.reply.X.on.busy. The
	 * caller supplies the default here, as it does for the timeout and counter keys below.
	 */
	public int getMaxReplyOnBusy(String commandTag, int defTries) {
		return props.get("Protocol.max.reply." + commandTag + ".on.busy", defTries);
	}
	public int getMaxReplyTimeout(String commandTag, int defValue) {
		return props.get("Protocol.max.reply." + commandTag + ".timeout", defValue);
	}
	public int getMaxReplyCounter(String commandTag, int defAttempt) {
		return props.get("Protocol.max.reply." + commandTag + ".counter", defAttempt);
	}
	public boolean isExpiredFixEnabled() {
		return props.get("Protocol.expired.fix.enabled", true);
	}
	/**
	 * Prefixes the caller's key with Properties.check., which keeps check keys in their own
	 * namespace.
	 */
	public String getCheckPropertyValue(String key, String defValue) {
		return props.get("Properties.check." + key, defValue);
	}
	
	/**
	 * Read again by each isProtocolErrorStrategy method. With the PRINT default, only the print
	 * flag is true.
	 */
	private String getProtocolErrorStrategy() {
		return props.get("Protocol.error.strategy", ERROR_STRATEGY_PRINT);
	}
	public static final String ERROR_STRATEGY_PRINT = "PRINT";
	public static final String ERROR_STRATEGY_FAILURE = "FAILURE";
	public static final String ERROR_STRATEGY_EXIT = "EXIT";
	/**
	 * Uppercases the configured value and tests whether the tag occurs anywhere in it. A value of
	 * "print,exit" therefore satisfies both PRINT and EXIT, and lowercase configuration still
	 * matches. A null value matches nothing.
	 */
	private boolean match(String meta, String tag) {
		return meta == null ? false : meta.toUpperCase().indexOf(tag) != -1;
	}
	public boolean isProtocolErrorStrategyPrint() {
		return match(getProtocolErrorStrategy(), ERROR_STRATEGY_PRINT);
	}
	public boolean isProtocolErrorStrategyFailure() {
		return match(getProtocolErrorStrategy(), ERROR_STRATEGY_FAILURE);
	}
	public boolean isProtocolErrorStrategyExit() {
		return match(getProtocolErrorStrategy(), ERROR_STRATEGY_EXIT);
	}

	public boolean isForceOfflineOnShutdown() {
		return props.get("Shutdown.force.offline", true);
	}
	public boolean isWaitCompleteOnShutdown() {
		return props.get("Shutdown.wait.complete", true);
	}
	public int getMaxWaitRetries() {
		return props.get("Shutdown.wait.retries", 100);
	}
	public int getMaxWaitTimeout() {
		return props.get("Shutdown.wait.timeout", 100);
	}
	
	/**
	 * Builds Command.modality.start.<tag> in normal mode or Command.modality.stop.<tag> otherwise,
	 * with the tag produced by TextUtils.dec from the gate number. An unset key yields the empty
	 * string.
	 */
	public String getCommand(int logicGate, boolean normal) {
		final String tag		= TextUtils.dec(logicGate);
		final String mode		= normal ? "start." : "stop.";
		final String key		= "Command.modality." + mode + tag;
		final String command 	= props.get(key,"");
		
		return command;
	}
	
	/**
	 * Used as the default separator set (double quote, single quote and comma) when
	 * Command.modality.separators is unset.
	 */
	private static final String SEPARATOR = "\"',";
	public String getCommandSeparators() {
		return props.get("Command.modality.separators", SEPARATOR);
	}
	
	/**
	 * The empty default is turned into null by getReply, so a command with no configured reply
	 * gets null.
	 */
	public String getCommandReply(String command){
		return getReply(command, "command", "");
	}
	public String getMessageReply(String message, boolean lock){
		// Without a configured reply, a reset message defaults to the protocol's reset reply for
		// the given lock state, and any other message defaults to itself.
		return getReply(message, "message", TraxProtocol.isResetMessage(message) ? TraxProtocol.getResetReply(lock) : message);
	}
	private String getReply(String key, String sufix, String def){
		// The key text goes through TextUtils.replaceAll with space and underscore before it
		// becomes the last key segment. For example, suffix message and text PING give
		// Command.reply.on.message.PING.
		String text		= TextUtils.replaceAll(key, ' ', '_');
		key 		 	= "Command.reply.on." + sufix + "." + text;
		
		// Because of the presence check, the caller's default is used whenever the key is absent.
		String cmd 		= props.contains(key) ? props.get(key, def) : def;
		// An empty result, whether configured or defaulted, becomes null, and a null default is
		// returned as null.
		return cmd != null && cmd.length() <= 0 ? null : cmd;
	}

	public long getUdpSpaceSettings() {
		return props.get("Periodical.settings.space.udp", 600000L);
	}
	public long getTcpSpaceSettings() {
		return props.get("Periodical.settings.space.tcp", 60000L);
	}
	
	public boolean isBatchTransactionSearch() {
		return props.get("Transaction.batch.search", true);
	}
	public boolean isBatchTransactionOptimized() {
		return props.get("Transaction.batch.optimized", true);
	}
	public boolean isTransactionPropertiesCheck() {
		return props.get("Transaction.properties.check", false);
	}
	public boolean isTransactionFilterEnabled() {
		return props.get("Transaction.filter.enabled", true);
	}
	/**
	 * The user name is part of the key, so downloads can be switched off per user; each user
	 * defaults to enabled.
	 */
	public boolean isDownloadLegacyTransactionFiles(String user){
		return props.get("Transaction.legacy.files.download." + user, true);
	}
	
	public boolean isRemoveLegacyTransactionFiles(){
		return props.get("Transaction.legacy.files.remove", true);
	}
	
	public boolean isMaintenanceOnConfiguration() {
		return props.get("Maintenance.on.configuration", false);
	}
	public boolean isMaintenanceOnBatchTransactions() {
		return props.get("Maintenance.on.batch.transactions", true);
	}

	
	public boolean isModemEnabled() {
		return props.get("Modem.enabled", false);
	}
	public boolean isModemCheck(){
		return props.get("Modem.check", true);
	}
	public String getModemLogFile(){
		return props.get("Modem.log.file", "SCARICO");
	}
	
	
	
	public boolean isAddressLockEnabled() {
		return props.get("Address.lock.enabled", true);
	}
	public boolean isAddressLockFull() {
		return props.get("Address.lock.full", true);
	}
	public int getAddressLockSize() {
		// The default depends on the hardware check: 5 when SysUtils.isAxsHardware() is true, else
		// 10.
		return props.get("Address.lock.size", SysUtils.isAxsHardware() ? 5 : 10);
	}
	public boolean isFileTransfertFailOnLineError(){
		return props.get("File.transfert.fail.on.line.error", true);
	}
	public int getTableSelectType() {
		return props.get("Table.transfert.select.type", 0);
	}
	public boolean isTableSingleLine() {
		return props.get("Table.single.line", false);
	}
	public boolean isTableSynchronizeQueued() {
		return props.get("Table.synchronize.queued", false);
	}
	public boolean isMultipleTerminalLock() {
		return props.get("Multiple.terminal.lock", false);
	}
	
	public boolean isCodeMatcherEnabled() {
		return props.get("Code.matcher.enabled", false);
	}
	public boolean isZeroCodeMatcherEnabled() {
		return props.get("Code.matcher.zero.enabled", false);
	}
	public String getFailureLayout() {
		return props.get("layout.failure", "ACCESSO RIFIUTATO");
	}
	public String getGrantedLayout() {
		return props.get("layout.granted", "ACCESSO CONSENTITO");
	}
	public boolean isCutAlarmString() {
		return props.get("Transaction.cut.alarm.string", true);
	}
	public boolean isMillisCheckRequired() {
		return props.get("Transaction.millis.check", false);
	}
	public int getModemCharTimeout() {
		return props.get("Modem.char.timeout", 1000);
	}

	public int getModemCharRetries() {
		return props.get("Modem.char.retries", 20);
	}

	public boolean isWaitForReset() {
		return props.get("Reset.wait.enabled", false);
	}

	public boolean isRestartOnActivityFull() {
		return props.get("Restart.on.activity.full", true);
	}

	public boolean isTransationParserForced() {
		return props.get("Transaction.parser.forced", true);
	}
	
	public int getGateCheckTimeout() {
		return props.get("Gate.check.timeout", 2000);
	}
	public int getGateCheckLoops() {
		return props.get("Gate.check.loops", 30);
	}
	public boolean isThreadPoolEnabled() {
		return props.get("thread.pool.enabled", true);
	}
	public int getThreadPoolSuspendOnNormal() {
		// The default is 100 when SysUtils.isAxsHardware() is true, else 10.
		return props.get("thread.pool.suspend.on.normal", SysUtils.isAxsHardware() ? 100 : 10);
	}
	public int getThreadPoolSuspendOnIdle() {
		return props.get("thread.pool.suspend.on.idle", 1000);
	}
	public int getThreadPoolSuspendOnReply() {
		return props.get("thread.pool.suspend.on.reply", 1);
	}
	public int getThreadPoolSuspendOnFail() {
		return props.get("thread.pool.suspend.on.fail", 1000);
	}
	public int getThreadPoolSuspendOnLoop() {
		return props.get("thread.pool.suspend.on.loop", 1);
	}
	public int getThreadPoolSuspendOnLock() {
		return props.get("thread.pool.suspend.on.lock", 1000);
	}
	public int getThreadPoolSuspendOnActivity() {
		return props.get("thread.pool.suspend.on.activity", 100);
	}
	public int getThreadPoolSuspendOnEntries() {
		// The default is 100 when SysUtils.isAxsHardware() is true, else 1.
		return props.get("thread.pool.suspend.on.entries", SysUtils.isAxsHardware() ? 100 : 1);
	}
	public int getThreadPoolRetriesOnTcpLoops() {
		return props.get("thread.pool.retries.on.tcp.loops", 10);
	}
	public boolean isDeleteFingerOnExit() {
		return props.get("finger.delete.on.exit", true);
	}
	/**
	 * The version string is appended to the key, so the limit can differ per template version; the
	 * three methods that follow key on the version the same way.
	 */
	public int getMaxTemplates(String version) {
		return props.get("finger.templates.max.value." + version, 9800);
	}
	public int getMaxDeletedTemplates(String version) {
		return props.get("finger.templates.max.deleted." + version, 10000);
	}
	public boolean isUserCodsDeleterEnabled(String version) {
		return props.get("finger.templates.usercods.deleter.enabled." + version, true);
	}

	/**
	 * Unlike the neighbouring lookups, this one takes its default from the caller.
	 */
	public boolean isUserCodsDeleterLegacy(String version, boolean defValue) {
		return props.get("finger.templates.usercods.deleter.degacy." + version, defValue);
	}
	
	public int getTextDecodeModality() {
		return props.get("text.decode.modality", 1);
	}
	public String getCharset() {
		return props.get("transaction.decoder.charset", "ISO-8859-1");
	}
	/**
	 * Does not consult the properties; it returns the string of the screen carried by the result.
	 */
	public String getRealTimeScreen(TransactionResult result) {
		return result.getScreen().getString();
	}

}
