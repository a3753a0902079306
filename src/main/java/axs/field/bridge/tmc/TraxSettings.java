/*
 * Exposes the bridge's terminal configuration as typed getters, each reading one key from the
 * shared TraxProperties instance and supplying a built-in default, so callers always get a value.
 * Display words such as entry/exit labels, enquiry texts and progress messages fall back to
 * TraxResourcesForDisplay texts when their key is absent, not to the literal passed to get. Some
 * defaults depend on the host (SysUtils.isAxsHardware), and some values come from the owning Trax
 * and its device bean rather than from properties. Several keys are built from a terminal IP, a
 * type, an index or a command name, so one getter can return different values for different
 * terminals or commands.
 */
package axs.field.bridge.tmc;

import axs.db.util.enquiry.EnquiryUtils;
import axs.field.bridge.TransactionFormatterSettings;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.parsing.TransactionResult;
import axs.util.properties.IProperties;
import axs.utilities.bundle.TraxResourcesForDisplay;

public class TraxSettings implements TransactionFormatterSettings {

	/**
	 * Owning terminal, used for the layouts, the device type and the real-time screen; it is never
	 * used for property lookups.
	 */
	private final Trax trax;
	
	/**
	 * Strategies are matched as upper-case substrings of Protocol.error.strategy, so one value can
	 * turn on several at once, e.g. "print+exit" makes both the PRINT and EXIT checks true.
	 */
	public final static String ERROR_STRATEGY_PRINT = "PRINT";
	public final static String ERROR_STRATEGY_FAILURE = "FAILURE";
	public final static String ERROR_STRATEGY_EXIT = "EXIT";
	
	public TraxSettings(Trax trax){
		this.trax = trax;
	}
	
	/**
	 * Looked up on every call instead of kept in a field, so each getter reads whatever instance
	 * TraxProperties.getInstance() returns at that moment.
	 */
	private IProperties settings(){
		return TraxProperties.getInstance();
	}
	
	/**
	 * Generic typed access for keys without a dedicated getter; the caller supplies the default,
	 * as Ultrax does for finger.delete.command.supported.
	 */
	public String get(String tag, String normal){
		return settings().get(tag, normal);
	}
	
	public boolean get(String tag, boolean normal){
		return settings().get(tag, normal);
	}
	
	public int get(String tag, int normal){
		return settings().get(tag, normal);
	}

	//-----------------------------------------------------------------------------------------------------
	//                                       text settings
	//-----------------------------------------------------------------------------------------------------	
	
	@Override
	public int getTextMaxLines(){
		return settings().get("Text.max.lines", 30);
	}
	
	public int getDisplayLineCount(){
		return settings().get("Display.line.count", 5);
	}
	
	@Override
	public int getDisplayLineSize(){
		return settings().get("Display.line.size", 18);
	}
	
	@Override
	public int getDisplayFillSize(){
		return settings().get("Display.fill.size", 18);
	}

	public boolean isTextLayoutShellEnabled(){
            return settings().get("Text.layout.shell.enabled", false);
	}
	
	@Override
	public boolean isTextExtendedFormat(){
            return settings().get("Text.extended.format", true);
	}
	
	@Override
	public boolean isTextDecode(){
            return settings().get("Text.decode", true);
	}
	//-----------------------------------------------------------------------------------------------------
	//                                       enquiry settings
	//-----------------------------------------------------------------------------------------------------	

	public String getEnquiryFormat(){
		// The property is read only when the key is present; otherwise resource text 8 is
		// returned, so the literal default in the get call is not what a missing key yields. The
		// next three getters follow the same pattern with texts 6, 7 and 9.
		if (settings().contains("Enquiry.format"))
			return settings().get("Enquiry.format", "dd/MM HH:mm    ");
		else
			return TraxResourcesForDisplay.getText(8);
	}
	
	public String getEnquiryEntry(){
		if (settings().contains("Enquiry.entry"))
			return settings().get("Enquiry.entry", "E");
		else
			return TraxResourcesForDisplay.getText(6);
	}
	
	public String getEnquiryExit(){
		if (settings().contains("Enquiry.exit"))
			return settings().get("Enquiry.exit", "U");
		else
			return TraxResourcesForDisplay.getText(7);
	}
	
	public String getEnquiryNoData(){
		if (settings().contains("Enquiry.nodata"))
			return settings().get("Enquiry.nodata", "NESSUN RISULTATO");
		else
		return TraxResourcesForDisplay.getText(9);
	}
	
	public boolean isEnquiryDoubleList(){
		return settings().get("Enquiry.double.list", false);
	}
	
	public boolean isEnquiryPrintTitle(){
		return settings().get("Enquiry.print.title", false);
	}
	
	/**
	 * Only a default for the separator; whether a double list is used at all is decided by
	 * Enquiry.double.list.
	 */
	public String getEnquiryDoubleListSeparator(){
		return settings().get("Enquiry.double.list.separator", " * ");
	}

	/**
	 * The default text is resolved first and then replaced by a Description.<tag> property when
	 * one exists, e.g. id -98 gives "TRANSITI LOCALI" unless Description.<tag for -98> is set.
	 */
	public String getEnquiryDescription(int id){
		String tag = EnquiryUtils.getEnquiryTagFromId(id);
		String description = getEnquiryDefaultText(id);
		return settings().get("Description." + tag, description);
	}
	
	private String getEnquiryDefaultText(int id){
		// Ids -100 to -89 have fixed default texts; any other id takes its name from EnquiryUtils.
		switch (id) {
			case -100:	return "PRIMO LOCALE";
			case -99:	return "PRIMO REMOTO";
			case -98:	return "TRANSITI LOCALI";
			case -97:	return "TRANSITI REMOTI";
			case -96:	return "PRESENZE LOCALI";
			case -95:	return "PRESENZE REMOTE";
			case -94:	return "CON CAUS.LOCALI";
			case -93:	return "CON CAUS.REMOTE";
			case -92:	return "NO CAUS. LOCALI";
			case -91:	return "NO CAUS. REMOTE";
			case -90:	return "GENERICA LOCALE";
			case -89:	return "GENERICA REMOTA";

			default: return EnquiryUtils.getEnquiryNameFromId(id);
		}
	}

	
	public boolean isEnquiryEnabled(){
		return settings().get("Enquiry.enabled", true);
	}
	//-----------------------------------------------------------------------------------------------------
	//                                       transaction settings
	//-----------------------------------------------------------------------------------------------------
	
	@Override
	public String longEntry(){
		// As with the enquiry texts, a missing key returns a resource text (1 here, then 3, 2, 4
		// and 5 in the following getters) rather than the literal default.
		if (settings().contains("Transaction.entry.long"))
			return settings().get("Transaction.entry.long", "ENTRATA");
		else return TraxResourcesForDisplay.getText(1);
	}
	
	@Override
	public String longExit(){
		if (settings().contains("Transaction.exit.long"))
			return settings().get("Transaction.exit.long", "USCITA");
		else return TraxResourcesForDisplay.getText(3);
	}

	@Override
	public String shortEntry(){
		if (settings().contains("Transaction.entry.short"))
			return settings().get("Transaction.entry.short", "ENTRATA");
		else return TraxResourcesForDisplay.getText(2);
	}
	
	@Override
	public String shortExit(){
		if (settings().contains("Transaction.exit.short"))
			return settings().get("Transaction.exit.short", "USCITA");
		else return TraxResourcesForDisplay.getText(4);
	}
	
	@Override
	public String getTransactionFormat(){
		if (settings().contains("Transaction.format"))
                    return settings().get("Transaction.format", "HH:mm");
		else return TraxResourcesForDisplay.getText(5);
	}
	
	@Override
	public int getTransactionBeepOnError(){
		return settings().get("Transaction.beep.on.error", 0); 
	}
	
	@Override
	public int getTransactionBeepOnGranted(){
		return settings().get("Transaction.beep.on.granted", 0); 
	}
	
	@Override
	public boolean isTransactionShowVersus(){
		return settings().get("Transaction.show.versus", true);
	}
	
	@Override
	public boolean isTransactionShowName(){
		return settings().get("Transaction.show.name", true);
	}
	
	@Override
	public int getMaxUserNameChars(){
		return settings().get("Transaction.max.user.name.chars", 16);
	}
	
	@Override
	public boolean isTransactionShowCodeOnNameNotFound(){
		return settings().get("Transaction.show.code.on.name.not.found", true);
	}
	
	@Override
	public boolean isTransactionShowCode(){
		return settings().get("Transaction.show.code", false);
	}
	
	@Override
	public String getTransitMessage(){
		return settings().get("Transaction.message", "AVANTI");
	}
	
	public int getTransactionDelta(){
		// Default is 5 * 60 * 1000 = 300000.
		return settings().get("Transaction.delta", 5 * 60 * 1000);
	}
	
	//-----------------------------------------------------------------------------------------------------
	//                                       progress settings
	//-----------------------------------------------------------------------------------------------------
	
	public boolean isPropertyProgress(){
		return settings().get("Progress.enable.properties", false);
	}
	
	/**
	 * The text is resolved first, from the key if present or else resource text 10, and returned
	 * only when force is true or Progress.enable.properties is on; otherwise the result is "",
	 * e.g. force false with the flag unset gives "".
	 */
	public String getPropertyProgress(boolean force){
		String value = settings().contains("Progress.value.properties") ?	
				       settings().get("Progress.value.properties", "| *** Please wait ***||Properties:") :
				       TraxResourcesForDisplay.getText(10); 
				       
    	return force || isPropertyProgress() ? value : "";
	}
	
	public boolean isTransactionProgress(){
		return settings().get("Progress.enable.transactions", false);
	}
	
	public String getTransactionProgress(String mag, boolean force){
		String value = settings().contains("Progress.value.transactions") ? 
				       settings().get("Progress.value.transactions", "| *** Please wait ***||Saving ") :
				       TraxResourcesForDisplay.getText(12);
				       
    	// Appends mag and a colon, e.g. with the key set to its default text and mag "X" the
    	// result ends in "Saving X:"; without force or the enable flag the result is "".
    	return force || isTransactionProgress() ? (value + mag + ":") : "";
	}
	
	public boolean isSendProgress(){
		return settings().get("Progress.enable.send", false);
	}
	
	public String getSendProgress(String show, boolean force){
		String value = settings().contains("Progress.value.send") ? 
				       settings().get("Progress.value.send", "| *** Please wait ***||Sending ") : 
				       TraxResourcesForDisplay.getText(11);
				       
    	// Same gating as the transaction progress, using Progress.enable.send and resource text
    	// 11, with show and a colon appended.
    	return force || isSendProgress() ? (value + show + ":") : "";
	}
	
	//-----------------------------------------------------------------------------------------------------
	//                                      notify settings
	//-----------------------------------------------------------------------------------------------------
	
	public boolean isNotifyResetOnRequest(){
		return settings().get("Notify.reset.on.request", false);
	}

	public boolean isNotifyResetNoRequest(){
		return settings().get("Notify.reset.no.request", true);
	}
	
	public boolean isResetConfigurationOnUnrequestedReset(){
		// Reads a Send.* key although grouped with the notify settings.
		return settings().get("Send.configuration.on.reset.no.request", false);
	}
	
	//-----------------------------------------------------------------------------------------------------
	//                                      fatal settings
	//-----------------------------------------------------------------------------------------------------
	
	public String getFatalCommands(){
		// Empty by default, so no fatal commands apply unless the key is set.
		return settings().get("Fatal.commands", "");
	}

	//-----------------------------------------------------------------------------------------------------
	//                                      transaction settings
	//-----------------------------------------------------------------------------------------------------
	
	public boolean isSaveTransactionsOnError(){
		return settings().get("Transaction.save.on.error", false);
	}
	
	//-----------------------------------------------------------------------------------------------------
	//                                      TCP/IP max commands after error responses
	//-----------------------------------------------------------------------------------------------------
	
	public int getMaxReplyOnBusy(String ip, int normal){
		// Keys are per terminal address, Protocol.max.reply.<ip>.on.busy and the two variants
		// below; the caller's normal applies to any terminal with no entry of its own.
		return settings().get("Protocol.max.reply." + ip + ".on.busy", normal);
	}

	public int getMaxReplyTimeout(String ip, int normal){
		return settings().get("Protocol.max.reply." + ip + ".timeout", normal);
	}

	public int getMaxReplyCounter(String ip, int normal){
		return settings().get("Protocol.max.reply." + ip + ".counter", normal);
	}
	
	//-----------------------------------------------------------------------------------------------------
	//                                      TCP/IP Expired fix property
	//-----------------------------------------------------------------------------------------------------
	
	public boolean isExpiredFixEnabled(){
		return settings().get("Protocol.expired.fix.enabled", true);
	}

	//-----------------------------------------------------------------------------------------------------
	//                                      properties check property
	//-----------------------------------------------------------------------------------------------------
	
	public String getCheckPropertyValue(String subject, String normal){
		// Key is Properties.check.<subject>, with the caller's default.
		return settings().get("Properties.check." + subject, normal);
	}
	
	//-----------------------------------------------------------------------------------------------------
	//                                      error strategy
	//-----------------------------------------------------------------------------------------------------

	private String getProtocolErrorStrategy(){
		// Defaults to "PRINT", so with no setting only the print check below is true.
		return settings().get("Protocol.error.strategy", "PRINT");
	}
	
	private boolean match(String value, String key){
		// Only the value is upper-cased before the substring search, so key must already be upper
		// case, as the constants are; a null value never matches.
		return value == null ? false : value.toUpperCase().indexOf(key) != -1;
	}
	
	public boolean isProtocolErrorStrategyPrint(){
		return match(getProtocolErrorStrategy(), ERROR_STRATEGY_PRINT);
	}

	public boolean isProtocolErrorStrategyFailure(){
		return match(getProtocolErrorStrategy(), ERROR_STRATEGY_FAILURE);
	}
	
	public boolean isProtocolErrorStrategyExit(){
		return match(getProtocolErrorStrategy(), ERROR_STRATEGY_EXIT);
	}
	
	//-----------------------------------------------------------------------------------------------------
	//                                                Shutdown
	//-----------------------------------------------------------------------------------------------------
	
	public boolean isForceOfflineOnShutdown(){
		return settings().get("Shutdown.force.offline", true); 
	}
	
	public boolean isWaitCompleteOnShutdown(){
		return settings().get("Shutdown.wait.complete", true);
	}
	
	public int getMaxWaitRetries(){
		return settings().get("Shutdown.wait.retries", 100);
	}

	public int getMaxWaitTimeout(){
		return settings().get("Shutdown.wait.timeout", 100); 
	}

	//-----------------------------------------------------------------------------------------------------
	//                                                Command modalities
	//-----------------------------------------------------------------------------------------------------

	public String getCommand(int index, boolean start){
		// Builds Command.modality.start.<n> or Command.modality.stop.<n>, with n from
		// TextUtils.dec(index); an unset key gives "".
		String is = TextUtils.dec(index);
		String key = "Command.modality." + (start ? "start." : "stop.") + is;
		return settings().get(key, "");
	}

	public String getCommandSeparators(){
		// Default separator set is the double quote, single quote and comma characters.
		return settings().get("Command.modality.separators", "\"',");
	}
	
	//-----------------------------------------------------------------------------------------------------
	//                                                Command replies
	//-----------------------------------------------------------------------------------------------------

	public String getCommandReply(String cmd){
		// With an empty default, a command that has no configured reply comes back as null from
		// getReply.
		return getReply(cmd, "command", "");
	}
	
	public String getMessageReply(String msg, boolean autoClearAlarm){
		// The default reply is the message itself, except for reset messages, whose default comes
		// from TraxProtocol.getResetReply(autoClearAlarm).
		return getReply(msg, "message", TraxProtocol.isResetMessage(msg) ? 
				     TraxProtocol.getResetReply(autoClearAlarm) : msg);//bridge:axs deve trattare anche i messaggi di reset
	}

	private String getReply(String name, String tag, String normal){
		
		// Spaces in the name become underscores so it fits in one key, e.g. message "A B" reads
		// Command.reply.on.message.A_B.
		name = TextUtils.replaceAll(name, ' ', '_');
		
		String key = "Command.reply.on." + tag + "." + name;
		
		// contains is checked first so that a missing key always falls back to normal.
		String value = settings().contains(key) ? settings().get(key, normal) : normal;
		
		// An empty result, configured or default, becomes null, so an entry set to an empty value
		// suppresses the reply; a null value is returned unchanged.
		return value != null && value.length() <= 0 ? null : value;
	}
	
	
	//-----------------------------------------------------------------------------------------------------
	//                                            periodical settings
	//-----------------------------------------------------------------------------------------------------
	
	public long getUdpSpaceSettings(){
		// Defaults are 10 * 60 * 1000 = 600000 for UDP and 60 * 1000 = 60000 for TCP, as long
		// values.
		return settings().get("Periodical.settings.space.udp",  10 * 60 * 1000L);
	}
	
	public long getTcpSpaceSettings(){
		return settings().get("Periodical.settings.space.tcp", 60 * 1000L);
	}
	
	public boolean isBatchTransactionSearch(){
		return settings().get("Transaction.batch.search",  true);
	}
	
	public boolean isBatchTransactionOptimized(){
		return settings().get("Transaction.batch.optimized", true);
	}
		
	//-----------------------------------------------------------------------------------------------------
	//                                       transaction filter settings
	//-----------------------------------------------------------------------------------------------------
	
	public boolean isTransactionPropertiesCheck(){
		return settings().get("Transaction.properties.check", false);
	}
	
	public boolean isTransactionFilterEnabled(){
		return settings().get("Transaction.filter.enabled", true);
	}
	
	public boolean isDownloadLegacyTransactionFiles(String type){
		// One key per type, Transaction.legacy.files.download.<type>, each defaulting to true.
		return settings().get("Transaction.legacy.files.download." + type, true);
	}
	
	public boolean isRemoveLegacyTransactionFiles(){
		return settings().get("Transaction.legacy.files.remove", true);
	}
	
	public boolean isMaintenanceOnConfiguration(){
		return settings().get("Maintenance.on.configuration", false);
	}

	public boolean isMaintenanceOnBatchTransactions(){
		return settings().get("Maintenance.on.batch.transactions", true);
	}

	public boolean isModemEnabled(){
		return settings().get("Modem.enabled", false);
	}
	
	public boolean isModemCheck(){
		return settings().get("Modem.check", true);
	}
	
	public String getModemLogFile(){
		return settings().get("Modem.log.file", "SCARICO");
	}
	
	public boolean isAddressLockEnabled(){
		return settings().get("Address.lock.enabled", true);
	}
	
	public boolean isAddressLockFull(){
		return settings().get("Address.lock.full", true);
	}
	
	public int getAddressLockSize(){
		// The default depends on the host: 5 when SysUtils.isAxsHardware() is true, otherwise 10;
		// the thread pool suspend defaults below vary with the host in the same way.
		return settings().get("Address.lock.size", SysUtils.isAxsHardware() ? 5 : 10);
	}
	
	public boolean isFileTransfertFailOnLineError(){
		return settings().get("File.transfert.fail.on.line.error", true);
	}
	
	public int getTableSelectType(){
		return settings().get("Table.transfert.select.type", 0);
	}
	
	public boolean isTableSingleLine(){
		return settings().get("Table.single.line", false);
	}
	
	public boolean isTableSynchronizeQueued(){
		return settings().get("Table.synchronize.queued", false);
	}
	
	public boolean isMultipleTerminalLock(){
		return settings().get("Multiple.terminal.lock", false);
	}
	
	public boolean isCodeMatcherEnabled(){
		return settings().get("Code.matcher.enabled", false);
	}
	
	public boolean isZeroCodeMatcherEnabled(){
		return settings().get("Code.matcher.zero.enabled", false);
	}
	
	@Override
	public String getFailureLayout(){
		// Both layouts come from the terminal's device bean, not from properties.
		return trax.getTraxDeviceBean().getFailureLayout();
	}
		
	@Override
	public String getGrantedLayout(){
		return trax.getTraxDeviceBean().getGrantedLayout();
	}
		
	@Override
	public boolean isCutAlarmString(){
		return settings().get("Transaction.cut.alarm.string", true);
	}

	public boolean isMillisCheckRequired(){
		return settings().get("Transaction.millis.check", false);
	}
	
	public int getModemCharTimeout(){
		return settings().get("Modem.char.timeout", 1000);
	}
	
	public int getModemCharRetries(){
		return settings().get("Modem.char.retries", 20);
	}
	
	public boolean isWaitForReset(){
		return settings().get("Reset.wait.enabled", false);
	}
	
	public boolean isRestartOnActivityFull(){
		return settings().get("Restart.on.activity.full", true);
	}
	
	public boolean isTransationParserForced(){
		return settings().get("Transaction.parser.forced", true);
	}
	
	public int getGateCheckTimeout(){
		return settings().get("Gate.check.timeout", 2000);
	}
	
	public int getGateCheckLoops(){
		return settings().get("Gate.check.loops", 30);
	}

	public boolean isThreadPoolEnabled(){
		return settings().get("thread.pool.enabled", true);
	}
	
	public int getThreadPoolSuspendOnNormal(){
		// Default 100 on that hardware and 10 elsewhere.
		return settings().get("thread.pool.suspend.on.normal", SysUtils.isAxsHardware() ? 100 : 10);
	}
	
	public int getThreadPoolSuspendOnIdle(){
		return settings().get("thread.pool.suspend.on.idle", 1000);
	}
	
	public int getThreadPoolSuspendOnReply(){
		return settings().get("thread.pool.suspend.on.reply", 1);
	}
	
	public int getThreadPoolSuspendOnFail(){
		return settings().get("thread.pool.suspend.on.fail", 1000);
	}
	
	public int getThreadPoolSuspendOnLoop(){
		return settings().get("thread.pool.suspend.on.loop", 1);
	}
	
	public int getThreadPoolSuspendOnLock(){
		return settings().get("thread.pool.suspend.on.lock", 1000);
	}
	
	public int getThreadPoolSuspendOnActivity(){
		return settings().get("thread.pool.suspend.on.activity", 100); 
	}
	
	public int getThreadPoolSuspendOnEntries(){
		// Default 100 on that hardware and 1 elsewhere.
		return settings().get("thread.pool.suspend.on.entries", SysUtils.isAxsHardware() ? 100 : 1);
	}
	
	public int getThreadPoolRetriesOnTcpLoops(){
		return settings().get("thread.pool.retries.on.tcp.loops", 10); 
	}
	
	public boolean isDeleteFingerOnExit(){
		return settings().get("finger.delete.on.exit", true); 
	}

	public int getMaxTemplates(String ip){
		// Per-IP keys; 9800 and 10000 apply to any terminal without its own entry.
		return settings().get("finger.templates.max.value." + ip, 9800);
	}

	public int getMaxDeletedTemplates(String ip){
		return settings().get("finger.templates.max.deleted." + ip, 10000);
	}
	
	public boolean isUserCodsDeleterEnabled(String ip){
		return settings().get("finger.templates.usercods.deleter.enabled." + ip, true);
	}

	public boolean isUserCodsDeleterLegacy(String ip, boolean normal){
		// Per-IP key with the caller's default.
		return settings().get("finger.templates.usercods.deleter.degacy." + ip, normal);
	}

	@Override
	public int getTextDecodeModality() {
		// Returns 1 for terminals whose device type reports isUltraxLike and 0 otherwise, checked
		// on every call.
		return isUltraxLike() ? 1 : 0;
	}

	private boolean isUltraxLike(){
		return trax.getTraxDeviceBean().getTraxLikeType().isUltraxLike();
	}
	
	@Override
	public String getCharset() {
		// Default charset ISO-8859-1 applies when transaction.decoder.charset is unset.
		return settings().get("transaction.decoder.charset", "ISO-8859-1");
	}

	@Override
	public String getRealTimeScreen(TransactionResult result) {
		// The screen is built by the owning Trax from the result.
		return trax.getRealTimeScreen(result);
	}

	@Override
	public boolean isTextCenter() {
		return settings().get("text.center", true);
	}
}
