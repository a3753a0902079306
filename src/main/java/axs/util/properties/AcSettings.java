package axs.util.properties;

import axs.object.beans.BeanConstantsUtils;
import axs.object.status.StatusUtils;
import axs.util.ArmUtils;
import axs.util.MathUtils;
import axs.util.SysUtils;
import axs.util.TextUtils;

/**
 * Holds no instance state and every member is static; no looked-up value is cached here, so each
 * call goes back to the chosen store and sees whatever that store holds at that moment.
 */
public class AcSettings {
	
	/**
	 * A compile-time constant, so its value is inlined into callers when they are compiled;
	 * changing it means recompiling those callers, and it is never read from any property store.
	 */
	public static final int DEFAULT_READER_SLEEP_TIME = 5000;
	
	/**
	 * When BaseSettings.defaultProperties() is non-null, that one store answers every scheduler
	 * key and the port argument is ignored; only without a default store is the per-port
	 * SchedulerProperties instance used, so only then can two ports carry different scheduler
	 * settings.
	 */
	private static IProperties scheduler(int port) {
		IObfuscatedProperties p = BaseSettings.defaultProperties();
		return p != null ? p : SchedulerProperties.getInstance(port);
	}
	
	/**
	 * Same precedence as scheduler(): the default store wins whenever it exists, and
	 * BridgeProperties.getInstance() is reached only when defaultProperties() returns null.
	 */
	private static IProperties bridge() {
		IObfuscatedProperties p = BaseSettings.defaultProperties();
		return p != null ? p : BridgeProperties.getInstance();
	}
	
	/**
	 * Public, unlike the bridge and scheduler helpers, so outside code can reach the same CEI
	 * store; it follows the same default-store-first rule.
	 */
	public static IProperties ceiSystem() {
		IObfuscatedProperties p = BaseSettings.defaultProperties();
		return p != null ? p : CeiSystemProperties.getInstance();
	}
	
	/**
	 * Unlike the helpers above it has no fallback choice. Keys are not routed by prefix:
	 * System.reader.* keys go to the FD store and System.cei.* keys go to the CEI store, so a key
	 * that starts with System is not always looked up here.
	 */
	private static IObfuscatedProperties system() {
		return BaseSettings.system();
	}
	
	/**
	 * Always the FdProperties singleton, even when BaseSettings.defaultProperties() is set, so FD
	 * keys are never redirected to the default store the other helpers prefer.
	 */
	private static IObfuscatedProperties fdProperties() {
		return FdProperties.getInstance();	
	}
	
	/**
	 * This method returns the allowed delta between local time and remote time in minutes
	 */
	public static long getTransactionCheckDeltaTimeMinutes(boolean after) {
		// The flag only selects the key suffix: true reads the ".after" key, false the ".before"
		// key.
		String key = "Transaction.check.delta.time.minutes." + (after ? "after" : "before");
		// The two directions get very different fallbacks: after gives 65 minutes, before gives
		// 1440*90 = 129600 minutes, which is 90 days.
		long defaultValue = after ? 65L : 1440*90L;
		return system().get(key, defaultValue);
	}
	
	/**
	 * Transaction check flags are plain booleans from the system store; the caller gets the stored
	 * value or the literal fallback shown, with no further processing.
	 */
	public static boolean isTransactionCheckChangeResult() {
		return system().get("Transaction.check.change.result", false);
	}
	
	public static boolean isTransactionCheckEnabled() {
		return system().get("Transaction.check.enabled", true);
	}
	
	public static boolean isMtdaProtocolShowHex() {
		return system().get("MTDA.protocol.show.hex", false);
	}
	
	/**
	 * Returned as an int; nothing here checks that it lies in the valid port range.
	 */
	public static int getMtdaServerPort() {
		return system().get("MTDA.server.port", 5010);
	}
	
	public static boolean isFeLegacyCommandMessageLength() {
		// Read from the FD store rather than the system store, even though the key starts with FE.
		return fdProperties().get("FE.legacy.command.message.length", true);
	}
	
	public static int getFdFirstPacketWaitOnDownload() {
		// Passes 0 as the fallback for the first-packet wait.
		return fdProperties().get("FD.download.first.packet.wait", 0);
	}
	
	public static int getFdConfigurationTimeout() {
		return fdProperties().get("FD.timeout.configuration", 10000);
	}
	
	public static int getFdMaxNrecs(String deviceId,int value) {
		// Per-device key with the id appended verbatim, e.g. deviceId "7" gives FD.max.nrecs.7.
		// The caller supplies the fallback, so different callers can see different values for the
		// same unset key.
		return fdProperties().get("FD.max.nrecs."+deviceId, value);
	}
	
	public static int getFdMaxNacks(String deviceId,int value) {
		return fdProperties().get("FD.max.nacks."+deviceId, value);
	}
	
	public static int getFdMaxWacks(String deviceId,int value) {
		return fdProperties().get("FD.max.wacks."+deviceId, value);
	}
	
	public static int getFdNackTimeout() {
		// The NACK, NREC and WACK timeouts share a fallback of 100, and the matching sleeps below
		// share a fallback of 10; each reads its own key, so they can be tuned apart.
		return fdProperties().get("FD.timeout.nack", 100);
	}
	
	public static int getFdNrecTimeout() {
		return fdProperties().get("FD.timeout.nrec", 100);
	}
	
	public static int getFdWackTimeout() {
		return fdProperties().get("FD.timeout.wack", 100);
	}
	
	public static int getFdNackSleep() {
		return fdProperties().get("FD.sleep.nack", 10);
	}
	
	public static int getFdNrecSleep() {
		return fdProperties().get("FD.sleep.nrec", 10);		
	}
	
	public static int getFdWackSleep() {
		return fdProperties().get("FD.sleep.wack", 10);
	}
	
	public static int getFdMaxPacketsOnError() {
		// Fallback of 1 packet.
		return fdProperties().get("FD.max.packets.on.error", 1);
	}
	
	public static boolean isFdStuffingCheck(byte model) {
		// Goes through BaseSettings.get with the store passed in rather than calling the store's
		// own get. The byte is appended as a signed decimal, so model (byte)0x81 yields the key
		// FD.stuffing.check.-127.
		return BaseSettings.get(fdProperties(),"FD.stuffing.check."+model, true);
	}
	
	public static boolean isFdStuffingThrow(byte model) {
		// Keyed by model the same way as the stuffing check above; a separate key, so checking and
		// throwing can be set independently.
		return BaseSettings.get(fdProperties(),"FD.stuffing.throw."+model, true);
	}
	
	public static boolean isFdPrintCommandQueue() {
		return fdProperties().get("FD.print.command.queue", false);
	}
	
	public static boolean isFdCheckFirmware() {
		// The plain firmware check falls back to true, while the on-invalid variant below falls
		// back to false.
		return fdProperties().get("FD.firmware.check", true);
	}
	
	public static boolean isFdCheckFirmwareOnInvalid() {
		return fdProperties().get("FD.firmware.check.on.invalid",false);
	}
	
	public static boolean isFdCommunicationDisabledOnWrongObjectClass() {
		return fdProperties().get("FD.communication.disabled.on.wrong.object.class", false);
	}
	
	public static boolean isIoxNotifyBatteryDisconnect() {
		// IOX power-notification flags; battery-disconnect and power-present fall back to true,
		// the two unknown-power flags to false.
		return fdProperties().get("FD.IOX.notify.battery.disconnect", true);
	}
	
	public static boolean isIoxNotifyPowerPresent() {
		return fdProperties().get("FD.IOX.notify.power.present", true);
	}
	
	public static boolean isIoxNotifyPowerUnknown() {
		return fdProperties().get("FD.IOX.notify.power.unknown", false);
	}
	
	public static boolean isIoxNotifyPowerUnknownOnShutdown() {
		return fdProperties().get("FD.IOX.notify.power.unknown.on.shutdown", false);
	}
	
	public static boolean isFdBc01PeriodicalStatusRequest() {
		return fdProperties().get("FD.BC01.periodical.status.request", true);
	}
	
	public static boolean isIoxPeriodicalPowerRequest() {
		return fdProperties().get("FD.IOX.periodical.power.request", false);
	}
	
	public static boolean isIoxForceRebootOnFailureReturn() {
		return fdProperties().get("FD.IOX.reboot.on.failure.return", false);
	}
	
	public static boolean isIoxDebugPowerSupply() {
		return fdProperties().get("FD.IOX.debug.power.supply", false);
	}
	
	public static boolean isIoxSendConfigurationOnLinkedOnly() {
		return fdProperties().get("FD.IOX.send.configuration.on.linked.only", true);
	}
	
	public static boolean isKeyboardOsdpCodes() {
		return fdProperties().get("FD.KEYBOARD.osdp.codes", true);
	}
	
	public static boolean isKeyboardSecondFormatIdEnabled() {
		return fdProperties().get("FD.KEYBOARD.second.format.enabled", false);
	}
	
	public static boolean isReaderDoubleSwipe() {
		return fdProperties().get("FD.READER.double.swipe", false);
	}
	
	public static boolean isPeriodicalStatusRequest(String deviceId,boolean value) {
		// Strips a leading "FD" in any letter case before building the key, so "fd01" and "FD01"
		// both read FD.01.periodical.status.request. A deviceId of exactly "FD" leaves an empty id
		// and the key FD..periodical.status.request; a null deviceId throws NullPointerException.
		if (deviceId.toUpperCase().startsWith("FD")) deviceId = deviceId.substring(2);
		return fdProperties().get("FD."+deviceId+".periodical.status.request", value);
	}

	public static int getMaxMessageWait(String deviceId, int value) {
		// Per-device message wait; the id goes at the end of the key and the caller's value is the
		// fallback.
		return fdProperties().get("FD.max.message.wait."+deviceId, value);
	}
	
	public static int getSuspendOnError(String deviceId, int value) {
		return fdProperties().get("FD.suspend.on.error."+deviceId, value);
	}

	public static int getPeriodicalRequestStatusEvery(String deviceId, int defaultValue) {
		// Id appended at the end, e.g. FD.periodical.status.request.every.3.
		return fdProperties().get("FD.periodical.status.request.every."+deviceId, defaultValue);
	}
	
	public static boolean isEncryptionDebug() {
		return fdProperties().get("FD.encryption.debug", false);
	}
	
	public static boolean isEncryptionSupported(String deviceId) {
		// Encryption support and strong encryption both fall back to true per device, so a device
		// needs an explicit false key to turn either off.
		return fdProperties().get("FD.encryption."+deviceId, true);
	}
	
	public static boolean isStrongEncryption(String deviceId) {
		return fdProperties().get("FD.encryption.strong."+deviceId, true);
	}
	
	public static int getEncryptionRetriesToDisable(String deviceId,int value) {
		// Stored value is returned as read, with no lower or upper bound applied.
		value = fdProperties().get("FD.encryption.retries.to.disable."+deviceId, value);
		return value;
	}

	public static int getPeriodicalSendParkingStatusEvery() {
		// Uses the Parking prefix yet reads the FD store.
		return fdProperties().get("Parking.periodical.status.send.every", 1000);
	}

	public static boolean isWixReaderSendCfg() {
		return fdProperties().get("FD.WIX.send.configuration", true);
	}
		
	public static long getReaderMaxDiagnosticLimit() {
		// The long literal 2000L passes a long fallback, so the result is long.
		return fdProperties().get("FD.READER.diagnostic.max.limit", 2000L);
	}

	public static boolean isFdX1ShowMenuLabel() {
		return fdProperties().get("FD.X1.show.menu.label", false);
	}
	
	public static boolean isFdDropsEmptySwipes(String id,boolean value) {
		// Here the id sits between FD. and the suffix, e.g. FD.X.drops.empty.swipes, unlike the
		// max.* keys above that append the id at the end.
		return fdProperties().get("FD."+id+".drops.empty.swipes", value);
	}
	
	public static boolean isFdPinMenuSupported(String id,boolean value) {
		return fdProperties().get("FD."+id+".pin.menu.supported", value);
	}

	public static String onReadFileMessage(String id, String def) {
		// Returns a String; the caller's def is passed through as the fallback.
		return fdProperties().get("FD."+id+".on.read.file.message", def);
	}
		
	public static int getModemDeltaStartSeconds() {
		return system().get("Modem.start.delta.seconds", 1); // 1 second
	}
	
	public static boolean isModemAllowMultipleCalls() {
		// Modem keys come from the system store; the wait between dials falls back to 10000.
		return system().get("Modem.allow.multiple.calls", false);
	}
	
	public static int getDialupWaitBetweenDials() {
		return system().get("Modem.wait.between.dial",10000);
	}
	
	public static boolean isDialupAlwaysEnque() {
		return system().get("Modem.always.enque", false);
	}
	
	/**
	 * Declared final, so a subclass cannot hide this static method; the same holds for the next
	 * one.
	 */
	public static final boolean isContainerMapEmptyIfNotReady() {
		return system().get("System.container.map.empty.if.not.ready", true);
	}
	
	public static final boolean isContainerMapRefreshOnLoop() {
		return system().get("System.container.map.refresh.on.loop", true);
	}
	
	public static boolean isContainerMapLockEnabled() {
		return system().get("System.container.map.lock.enabled", true);
	}
	
	public static boolean isContainerCheckForced() {
		return system().get("System.container.check.forced", false);
	}
	
	public static boolean isContainerFilterEnabled() {
		return system().get("System.container.filter.enabled", true);
	}
	
	public static boolean isContainerAlarmEnabled() {
		return system().get("System.container.alarm.enabled", true);
	}
	
	public static boolean isContainerAbortOnShutdown() {
		return system().get("System.container.abort.on.shutdown", false);
	}
	
	public static int getContainerJoinRetries() {
		// Fallback of 10 join retries; no bound is applied.
		return system().get("System.container.join.retries", 10);
	}
	
	public static boolean isRefreshOnLinked() {
		// The three I/O flags read separate keys; refresh and unknown-on-unlinked fall back to
		// true, known-on-linked to false.
		return system().get("System.io.set.refresh.on.linked", true);
	}
	
	public static boolean isIOKnownOnLinked() {
		return system().get("System.io.set.known.on.linked", false);
	}
	
	public static boolean isIOUnknownOnUnlinked() {
		return system().get("System.io.set.unknown.on.unlinked", true);
	}
	
	public static boolean isOutputActivatedOnCommand(String device, boolean defaultValue) {
		// Device name sits between FD. and the suffix; command and reply activation are separate
		// keys with caller-supplied fallbacks.
		return fdProperties().get("FD."+device+".output.activated.on.command", defaultValue);
	}
	
	public static boolean isOutputActivatedOnReply(String device,boolean defaultValue) {
		return fdProperties().get("FD."+device+".output.activated.on.reply", defaultValue);
	}

	public static boolean isBridgeSaveCheck() {
		return system().get("System.bridge.save.check", true);
	}
	
	public static boolean isBridgeForceTransactionDownloadPriority(short type, boolean defaultValue) {
		// The numeric bean type is turned into a label by BeanConstantsUtils.getBeanTypeLabel, and
		// that label, not the number, ends the key.
		String label = BeanConstantsUtils.getBeanTypeLabel(type);
		String key = "System.bridge.force.transaction.download.priority.for." + label;
		return system().get(key, defaultValue);
	}
	
	public static boolean isBridgeHttpSavePerformedOnly() {
		return system().get("System.bridge.http.save.performed.only", true);
	}

	public static int getApbMaxWaitOnUserUpdate() {
		// The APB settings that follow all read the system store; their numbers are returned
		// unscaled unless a multiplier is shown.
		return system().get("System.apb.user.update.max.wait", 50);
	}
	
	public static int getApbMessageSleep() {
		return system().get("System.apb.message.sleep", 50);
	}
	
	public static int getApbMaxRegistrationLoops() {
		return system().get("System.apb.max.registration.loops", 100);
	}

	public static boolean isApbSyncTimeUpdate() {
		return system().get("System.apb.sync.time.update", true);
	}
	
	public static int getApbSyncTimeDelta(int defaultValue) {
		// The caller supplies the fallback, so the sync delta's unset value depends on who asks.
		return system().get("System.apb.sync.time.delta", defaultValue);
	}
	
	public static boolean isApbCheck() {
		return system().get("System.apb.check", false);
	}
	
	public static boolean isApbSyncMasterList() {
		return system().get("System.apb.sync.master.list", false);
	}
	
	public static boolean isApbErrorOnClose() {
		return system().get("System.apb.error.onclose", true);
	}

	public static int getApbSynchroBlock() {
		return system().get("System.apb.synchro.block", 100); // 100 millis
	}
	
	public static boolean isApbSynBlockMode() {
		return system().get("System.apb.synchro.block.mode", true);
	}

	public static boolean isApbEnabled() {
		// Falls back to true; the start-on-disabled flag below also falls back to true.
		return system().get("System.apb.enable", true);
	}
	
	public static boolean isApbStartOnFmDisabled() {
		return system().get("System.apb.start.on.disabled", true);
	}

	public static boolean isApbOverrideUserControl() {
		return system().get("System.apb.control.override.user", false);
	}
	
	public static boolean isApbSyncUserUpdate() {
		return system().get("System.apb.user.update.sync", false);
	}
	
	public static boolean isApbAsyncUserUpdateReply() {
		return system().get("System.apb.user.update.async.reply", true);
	}
	
	public static boolean isApbUseSyncThread() {
		return system().get("System.apb.use.sync.thread", false);
	}
	
	public static boolean isApbZoneResetOnInit() {
		// Zone reset on init falls back to true, while reset on modify, add and delete fall back
		// to false.
		return system().get("System.apb.zone.reset.on.init", true);
	}
	
	public static boolean isApbZoneResetOnModify() {
		return system().get("System.apb.zone.reset.on.modify", false);
	}
	
	public static boolean isApbZoneResetOnAdd() {
		return system().get("System.apb.zone.reset.on.add", false);
	}
	
	public static boolean isApbZoneResetOnDelete() {
		return system().get("System.apb.zone.reset.on.delete", false);
	}

	public static boolean isApbZoneInfoCreateShared() {
		return system().get("System.apb.zone.info.create.shared", false);
	}
	
	public static boolean isApbZoneInfoCreationForced() {
		return system().get("System.apb.zone.info.creation.forced", false);
	}
	
	public static boolean isApbZoneInfoCreationWaitForReady() {
		return system().get("System.apb.zone.info.creation.wait.for.ready", false);
	}
	
	public static boolean isApbClearMessagesOnClose() {
		return system().get("System.apb.clear.messages.on.close", true);
	}
	
	public static boolean isApbMasterOnRetrieve() {
		return system().get("System.apb.master.on.retrieve", false);
	}

	public static long getApbSyncTimeOnServer() {
		// Stored as minutes and scaled to milliseconds. The 60000L literal makes the multiply
		// long, so large minute counts do not wrap; fallback 0 yields 0.
		return 60000L * system().get("System.apb.sync.limit.minutes.on.server", 0);
	}
	
	public static long getApbSyncTimeOnProxy() {
		return 60000L * system().get("System.apb.sync.limit.minutes.on.proxy", 0);
	}
		
	public static long getCleanZonePeriodicity() {
		// A fallback of 1 minute yields 60000 milliseconds.
		return 60000L * system().get("System.apb.clean.zone.periodicity.minutes", 1);
	}
	
	public static long getMaxZoneTimePeriodicity() {
		return 60000L * system().get("System.apb.max.zone.time.periodicity.minutes", 1);
	}
	
	public static long getMaxMinUserZonePeriodicity() {
		// Stored as seconds; a fallback of 1 yields 1000 milliseconds.
		return 1000L * system().get("System.apb.max.min.user.periodicity.seconds", 1);
	}
	
	public static boolean isApbUserZoneChangeOnRevert() {
		return system().get("System.apb.user.zone.change.on.revert", true);
	}
	
	public static long getMinUserTimeout(boolean revert) {
		// Revert selects the ".on.revert" key with fallback 0; otherwise ".on.change" falls back
		// to 300 seconds, returned as 300000 milliseconds.
		if (revert) {
			return 1000L * system().get("System.apb.user.min.timeout.seconds.on.revert", 0);
		}
		return 1000L * system().get("System.apb.user.min.timeout.seconds.on.change", 300);
	}

	public static long getMaxUserTimeout(boolean revert) {
		// Both branches fall back to 0 seconds, so the result is 0 unless a key is set; seconds
		// are scaled by 1000L.
		if (revert) {
			return 1000L * system().get("System.apb.user.max.timeout.seconds.on.revert", 0);
		}
		return 1000L * system().get("System.apb.user.max.timeout.seconds.on.change", 0);
	}

	/**
	 * Return the time interval where the area could be empty
	 */
	public static long getEmptyTimeout(boolean local, boolean revert) {
		// The key and scaling are chosen by revert alone; both keys fall back to 0 seconds.
		if (revert) {
			return 1000L * system().get("System.apb.empty.timeout.seconds.on.revert", 0);
		}
		return 1000L * system().get("System.apb.empty.timeout.seconds.on.change", 0);
	}
	
	public static boolean isApbUserControl() {
		return system().get("System.apb.control.user", true);
	}
	
	public static boolean isApbTimeControl() {
		return system().get("System.apb.control.time", true);
	}
	
	public static boolean isApbSyncControl() {
		return system().get("System.apb.control.sync", false);
	}
	
	public static boolean isApbCardRepeatedControl() {
		// Repeated-card control falls back to true, and its local-zone-check variant to false.
		return system().get("System.apb.control.card.repeated", true);
	}
	
	public static boolean isApbCardRepeatedControlLocalZoneCheck() {
		return system().get("System.apb.control.card.repeated.local.zone.check", false);
	}
	
	public static boolean isApbUpdateOptimized() {
		return system().get("System.apb.update.optimized", true);
	}
	
	public static boolean isApbZoneCheckerEnabled() {
		return system().get("System.apb.zone.checker.enabled", true);
	}
	
	public static boolean isApbSetImpossibileControlFlagOnModifyUserZone() {
		// The key text is spelled exactly as shown, and a lookup must use this spelling to match.
		return system().get("System.apb.set.impossibile.control.flag.on.modify.user.zone", true);
	}
	
	public static boolean isApbAccessGrantedCheckRemote() {
		return system().get("System.apb.access.granted.check.remote", true);
	}

	public static  int getFTSuspendLoops() {
		// Raised to at least 1: a stored 0 or -5 returns 1, while 1 and larger are returned
		// unchanged. Every suspend getter through getTraxSuspendTime uses the same floor.
		int value = system().get("System.suspend.ft.loops", 4); 
		return value > 1 ? value : 1;
	}
	
	public static int getFTSuspendTime() {
		int value = system().get("System.suspend.ft.time", 250);
		return value > 1 ? value : 1;
	}
	
	public static int getFTSuspendLoopsOnCommFailure() {
		// Its fallback already sits at the floor of 1.
		int value = system().get("System.suspend.ft.loops.on.comm.failure", 1); 
		return value > 1 ? value : 1;
	}
	
	public static int getFTSuspendTimeOnCommFailure() {
		int value = system().get("System.suspend.ft.time.on.comm.failure", 1000);
		return value > 1 ? value : 1;
	}
	
	public static int getFTSuspendLoopsOnUnconfigured() {
		// Unconfigured devices get many short suspends by default (20 loops of 50) compared with
		// the comm-failure pair (1 loop of 1000).
		int value = system().get("System.suspend.ft.loops.on.unconfigured", 20); 
		return value > 1 ? value : 1;
	}
	
	public static int getFTSuspendTimeOnUnconfigured() {
		int value = system().get("System.suspend.ft.time.on.unconfigured", 50);
		return value > 1 ? value : 1;
	}
	
	public static int getFTSuspendLoopsOnRealtime() {
		int value = system().get("System.suspend.ft.loops.on.realtime", 5);
		return value > 1 ? value : 1;
	}
	
	public static int getFTSuspendTimeOnRealtime() {
		int value = system().get("System.suspend.ft.time.on.realtime", 200);
		return value > 1 ? value : 1;
	}
	
	public static int getFTSuspendLoopsOnBatch() {
		int value = system().get("System.suspend.ft.loops.on.batch", 2);
		return value > 1 ? value : 1;
	}
	
	public static int getFTSuspendTimeOnBatch() {
		int value = system().get("System.suspend.ft.time.on.batch", 500);
		return value > 1 ? value : 1;
	}

	public static int getTraxSuspendLoops() {
		// Trax suspend loops and time both fall back to 10 and are floored at 1 like the FT values
		// above.
		int value = system().get("System.suspend.trax.loops", 10); 
		return value > 1 ? value : 1;
	}
	
	public static int getTraxSuspendTime() {
		int value = system().get("System.suspend.trax.time", 10);
		return value > 1 ? value : 1;
	}

	public static boolean isFTWaitForShutdown() {
		return system().get("System.ft.wait.for.shutdown", true);
	}
	
	public static int getFdValue(Object device,String key,int defaultValue) {
		// Uses a lower-case fd. prefix, unlike the FD. keys above, followed by the name from
		// TextUtils.getName(device) and the caller's key.
		return fdProperties().get("fd."+TextUtils.getName(device)+"."+key, defaultValue);
	}
	
	public static boolean isFdValue(Object device,String key,boolean defaultValue) {
		// Builds the same key string as getFdValue, so one stored key can be read as an int or as
		// a boolean depending on which method is called.
		return fdProperties().get("fd."+TextUtils.getName(device)+"."+key, defaultValue);
	}
	
	public static int getSwipeConfirmMode(String group, int defaultValue) {
		// Lower-case fd. prefix with the group in the middle, e.g. fd.G.confirm.mode.swipe.
		return fdProperties().get("fd."+group+".confirm.mode.swipe", defaultValue);
	}
	
	public static int getIoConfirmMode(int defaultValue) {
		// The only FD-store key here with no prefix at all.
		return fdProperties().get("confirm.mode.io", defaultValue);
	}
	
	public static boolean isReaderGrantedWritten(short id, boolean defaultValue) {
		// StatusUtils.getType turns the numeric id into the status text that ends the key.
		String status = StatusUtils.getType(id);
		return fdProperties().get("System.reader.granted.written." + status, defaultValue);
	}
	
	public static boolean isReaderDebug() {
		// Reader debug keys start with System yet are read from the FD store.
		return fdProperties().get("System.reader.debug", false);
	}

	public static boolean isReaderDeepDebug() {
		return fdProperties().get("System.reader.debug.deep", false);
	}

	public static boolean isReaderTraditionalLayout() {
		return fdProperties().get("System.reader.layout.traditional", false);		
	}

	public static boolean isFieldImportEnabled() {
		return system().get("System.field.import.enabled", false);
	}

	public static boolean isSerialChannelInterruptEnabled() {
		return system().get("System.channel.interrupt.enable.serial", true);
	}
	
	public static boolean isSocketChannelInterruptEnabled() {
		return system().get("System.channel.interrupt.enable.socket", true);
	}

	public static boolean isSocketChannelCheckAvailable() {
		return system().get("System.channel.check.available.socket", true);
	}
	
	public static boolean isSocketChannelNio() {
		// Hard-wired to false; no property store is consulted.
		return false;
	}
	
	public static boolean isSocketChannelTestReachable(boolean defaultValue) {
		// The caller's value is the fallback for the reachability test.
		return system().get("System.channel.socket.test.reachable", defaultValue);
	}
	
	public static boolean isSocketChannelNioDebug() {
		return system().get("System.channel.socket.nio.debug", false);
	}

	public static boolean isSocketChannelNioDeepDebug() {
		return system().get("System.channel.socket.nio.deep.debug", false);
	}
	
	public static boolean isSocketChannelStdSelectorEnabled() {
		return system().get("System.channel.socket.std.selector.enabled", true);
	}
	
	public static int getSocketChannelStdSelectorSleepTimer(int defaultValue) {
		// Timer and every values both take caller-supplied fallbacks from the system store.
		return system().get("System.channel.socket.std.selector.sleep.timer", defaultValue);
	}
	
	public static int getSocketChannelStdSelectorSleepEvery(int defaultValue) {
		return system().get("System.channel.socket.std.selector.sleep.every", defaultValue);
	}

	public static boolean isBridgeServerDeepDebug() {
		// Bridge server debug keys are read through ceiSystem(), so they follow the
		// default-store-first rule rather than the system store.
		return ceiSystem().get("System.bridge.server.debug.deep",false);
	}
	
	public static boolean isBridgeServerDebug() {
		return ceiSystem().get("System.bridge.server.debug",false);
	}

	public static boolean isZoneInitialPartialDisable(int device) {
		// The int device is appended in decimal, e.g. 12 gives Zone.12.partial.disable.
		return system().get("Zone."+device+".partial.disable", false);
	}

	public static boolean isSecDiscardStatusSaveFor(String device, String status, boolean defaultValue) {
		// Device and status both enter the key, e.g. Devices.D.discard.status.save.for.S, so each
		// device and status pair has its own setting.
		return system().get("Devices."+device+".discard.status.save.for." + status, defaultValue);
	}

	public static boolean isSecAlwaysNotifyCommFailure(String device, boolean defaultValue) {
		return system().get("Devices."+device+".always.notify.comm.failure", defaultValue);
	}

	public static boolean isSecAlwaysNotifyLineFailure(String device, boolean defaultValue) {
		return system().get("Devices."+device+".always.notify.line.failure", defaultValue);
	}

	public static boolean isSecPropagateUnknownOnZone(String device, boolean defaultValue) {
		return system().get("Devices."+device+".propagate.unknown.on.zone", defaultValue);
	}
	
	public static int getCeiRequestStatusModality(String device, int defaultValue) {
		// Per-device int from the system store with a caller fallback; the value is returned as
		// stored.
		return system().get("Devices."+device+".request.status.modality", defaultValue);
	}

	public static boolean isCeiSendElemenNumberOnMainUnit(String device, boolean defaultValue) {
		return system().get("Devices."+device+".send.element.number.for.main.unit", defaultValue);
	}

	public static boolean isCeiForceReady(String device, boolean defaultValue) {
		return system().get("Devices."+device+".force.ready", defaultValue);
	}

	public static boolean isCeiSetAutomaticReturn(String device, boolean defaultValue) {
		return system().get("Devices."+device+".set.automatic.return", defaultValue);
	}

	public static boolean isCeiTrapZoneInputStatus(String device, boolean defaultValue) {
		return system().get("Devices."+device+".trap.zone.input.status", defaultValue);
	}
	
	public static boolean isNotifyZoneRestart() {
		return system().get("System.zone.notify.restart", true);
	}

	public static boolean isCeiNotifyPartialDisable(String device, boolean current, boolean defaultValue) {
		// The current flag is appended as text, giving keys ending in .on.true or .on.false, so
		// each state has its own setting.
		String key = "Devices."+device+".notify.partial.disable.on." + current;
		return system().get(key, defaultValue);
	}

	public static int getCeiSafetyWait(String device, boolean master) {
		// Master selects the ".fast" key with fallback 100, otherwise ".slow" with fallback 1000.
		String key = "Devices."+device+".safety.wait." + (master ? "fast" : "slow");
		int defaultValue = master ? 100 : 1000;
		return system().get(key, defaultValue);
	}
	
	public static boolean isCeiHandlerSorted() {
		// The CEI handler and command settings below come from ceiSystem(), not from system().
		return ceiSystem().get("System.cei.handler.sorted", false);
	}
	
	public static boolean isCeiHandlerSetFast() {
		return ceiSystem().get("System.cei.handler.set.fast", true);
	}
	
	public static int getCeiCommandQueueValues(int defaultValue) {
		return ceiSystem().get("System.cei.command.queue.values", defaultValue);
	}
	
	public static int getCeiCommandRetries(int defaultValue) {
		return ceiSystem().get("System.cei.command.retries", defaultValue);
	}
	
	public static int getCeiCommandTimeout(int defaultValue) {
		// Command and message timeouts are named in seconds and returned unscaled.
		return ceiSystem().get("System.cei.command.timeout.seconds", defaultValue);
	}

	public static int getCeiMessageTimeout(int defaultValue) {
		return ceiSystem().get("System.cei.message.timeout.seconds", defaultValue);
	}

	public static boolean isCeiExitOnProtocolError() {
		return ceiSystem().get("System.cei.exit.on.protocol.error",false);
	}	
	
	public static int getCeiFlowControlModality(String device, int defaultValue) {
		// Device appended at the end of the key, e.g. System.cei.flow.control.D.
		return ceiSystem().get("System.cei.flow.control." + device, defaultValue);
	}
	
	public static boolean isCeiDropDisabled() {
		return ceiSystem().get("System.cei.drop.disabled", false);
	}
		
	public static boolean isCeiDropNormality() {
		return ceiSystem().get("System.cei.drop.normality", false);
	}

	public static boolean isCeiTraceOnStdErr() {
		return ceiSystem().get("System.cei.trace.on.std.err", false);
	}

	public static boolean isAreaManagementEnabled() {
		return ceiSystem().get("System.cei.area.management.enabled", true);
	}
	
	public static int getCeiCacheSize() {
		// Cache size falls back to 500 entries.
		return ceiSystem().get("System.cei.cache.size", 500);
	}
	
	public static int getCeiNotifierTimeout() {
		return ceiSystem().get("System.cei.notifier.timeout", 10000);
	}

	public static int getCeiAuthenticationTimeout() {
		// Authentication timeout falls back to 300000, and socket timeout below to 30000.
		return ceiSystem().get("System.cei.authentication.timeout", 300000);
	}

	public static int getCeiSocketTimeout() {
		return ceiSystem().get("System.cei.socket.timeout", 30000);
	}

	public static boolean isCeiSocketNotifierStandard() {
		return ceiSystem().get("System.cei.socket.notifier.standard", false);
	}

	public static boolean isDropDuplicatePacketsOnTypeB() {
		return ceiSystem().get("System.cei.drop.duplicate.packet.on.type.b", false);
	}

	public static int getCeiStatusTimeout() {
		return ceiSystem().get("System.cei.status.timeout", 1000);
	}

	public static int getCeiStatusMessageTimeout() {
		return ceiSystem().get("System.cei.status.message.timeout", 20000);
	}

	public static boolean isCeiStatusMessageResetForced() {
		return ceiSystem().get("System.cei.status.message.reset.forced", false);
	}

	public static boolean isJaceProtocolEnabled(String protocol, boolean defaultValue) {
		// The protocol name sits between Devices.jace. and the suffix; the caller supplies the
		// fallback.
		return system().get("Devices.jace." + protocol + ".enabled", defaultValue);
	}

	public static int getJaceProtocolSuspendOnInfoRetrieve(String protocol, int defaultValue) {
		return system().get("Devices.jace." + protocol + ".suspend.on.info.retrieve", defaultValue);
	}
	
	public static int getJaceProtocolSuspendOnRegister(String protocol, int defaultValue) {
		return system().get("Devices.jace." + protocol + ".suspend.on.register", defaultValue);
	}
	
	public static int getJaceProtocolSuspendOnUnregister(String protocol, int defaultValue) {
		return system().get("Devices.jace." + protocol + ".suspend.on.unregister", defaultValue);
	}

	public static boolean isJaceQueryFull() {
		return system().get("Devices.jace.query.full", false);
	}

	public static int getJaceQueryLimit() {
		return system().get("Devices.jace.query.limit", 100);
	}

	public static long getJaceQueryDays() {
		// The 100L literal makes this a long lookup.
		return system().get("Devices.jace.query.days", 100L);
	}

	public static int getJaceQueryLoops() {
		return system().get("Devices.jace.query.loops", 10);
	}

	public static boolean isJaceQueryBreakOnLimitError() {
		return system().get("Devices.jace.query.break.on.limit.error",false);
	}

	public static long getBridgeLastModified() {
		// Reports lastModified of whichever store bridge() picks, so with a default store present
		// it is that store's time.
		return bridge().lastModified();
	}
	
	public static int getSBSPort() {
		// Bridge server port falls back to 2002.
		return bridge().get("Bridge.server.port", 2002);
	}
	
	public static int getSBSSerialTimeout() {
		return bridge().get("Bridge.serial.timeout", 250);
	}
	
	public static int getSBSEthernetTimeout() {
		return bridge().get("Bridge.ethernet.timeout", 30000);
	}
	
	public static int getSBSMessageTimeout() {
		return bridge().get("Bridge.message.timeout", 500);
	}

	public static int getSBSEndOfMessage() {
		// End and start of message both fall back to -2.
		return bridge().get("Bridge.message.eom", -2);
	}

	public static int getSBSStartOfMessage() {
		return bridge().get("Bridge.message.som", -2);
	}
	
	public static boolean isBridgeDeepDebug(Object source) {
		return bridge().get(TextUtils.getName(source) + ".debug.deep", false);
	}
	
	public static boolean isBridgeAlarmDebug(Object source) {
		return bridge().get(TextUtils.getName(source) + ".debug.alarm", false);
	}

	public static int getSBSChannel() {
		// A fixed channel number; no property is consulted.
		return 0x03;
	}

	public static int getSBSInputBuffer() {
		// Uses the store's constraint call with 1, 1*1024 and 64*1024; the output buffer below
		// uses the same three numbers.
		return ceiSystem().constraint("System.bridge.server.buffer.size.in", 1, 1*1024, 64*1024);
	}

	public static int getSBSOutputBuffer() {
		return ceiSystem().constraint("System.bridge.server.buffer.size.out", 1, 1*1024, 64*1024);
	}
	
	public static int getSBSType() {
		// Falls back to -1 from the CEI store.
		return ceiSystem().get("System.bridge.server.type", -1);
	}

	public static short getTemporaryPrinterWaitBetweenPrintMessages() {
		// The int result is cast to short, so stored values outside -32768..32767 wrap; 40000
		// would return -25536.
		return (short)system().get("terminal.temporary.printer.wait.between.print.messages", 2000);
	}

	public static boolean isSchedulerWaitOnAdd(int port) {
		// Scheduler flags take the port only to choose the store; the key text itself never
		// includes the port.
		return scheduler(port).get("Scheduler.wait.on.add", true);
	}

	public static boolean isSchedulerWaitOnRemove(int port) {
		return scheduler(port).get("Scheduler.wait.on.remove", true);
	}

	public static boolean isSchedulerWaitOnClear(int port) {
		return scheduler(port).get("Scheduler.wait.on.clear", true);
	}

	public static int getFailureWait(int port) {
		return scheduler(port).get("Scheduler.failure.wait", 10); // 10 seconds
	}

	public static boolean isSchedulerDebug(int port, boolean defaultValue) {
		return scheduler(port).get("Scheduler.debug", defaultValue);
	}
	
	public static boolean isSchedulerBenchmark(int port, boolean defaultValue) {
		return scheduler(port).get("Scheduler.benchmark", defaultValue);
	}

	public static boolean isRequestFDReleaseOnReturn(int port) {
		// The key starts with Fd. yet goes to the scheduler store, not the FD store.
		return scheduler(port).get("Fd.request.fw.release.on.return", true);
	}

	public static int getInitialPollings(int port) {
		return scheduler(port).get("Fd.initial.pollings", 3);
	}

	public static boolean isDisconnectOnNack(int port) {
		return scheduler(port).get("Fd.disconnect.on.nack", true);
	}
	
	public static boolean isDisconnectOnNrec(int port) {
		return scheduler(port).get("Fd.disconnect.on.nrec", true);
	}

	public static boolean isDisconnectOnWack(int port) {
		return scheduler(port).get("Fd.disconnect.on.wack", true);
	}

	public static long getMinCommFailureTime(int port) {
		// The int fallback 5000 is widened to the long return type.
		return scheduler(port).get("Scheduler.min.comm.failure.time", 5000); // milliseconds
	}

	public static boolean isSchedulerYield(int port, boolean defaultValue) {
		return scheduler(port).get("Scheduler.suspend.yield", defaultValue);
	}

	public static int getSchedulerPriority(int port, int defaultPriority) {
		// Clamped to 1..Thread.MAX_PRIORITY (10): a stored 15 returns 10, 0 or -3 returns 1, and 5
		// stays 5.
		return Math.max(Math.min(scheduler(port).get("Scheduler.priority", defaultPriority),Thread.MAX_PRIORITY),1);
	}
	
	public static boolean isBroadcastSuspend(int port,boolean defaultBroadcastSuspend) {
		return scheduler(port).get("Scheduler.suspend.broadcast", defaultBroadcastSuspend);
	}

	public static int getBroadcastSuspendAfter(int port,int defaultAfter) {
		return scheduler(port).get("Scheduler.suspend.broadcast.after", defaultAfter);
	}
	
	public static int getBroadcastSuspendBefore(int port,int defaultBefore) {
		return scheduler(port).get("Scheduler.suspend.broadcast.before", defaultBefore);
	}
	
	public static boolean isYieldOnWakeUp(int port,boolean defaultIsYield) {
		return scheduler(port).get("Scheduler.wakeup.yield", defaultIsYield);
	}
	
	public static boolean isResetOnStartup(int port,boolean defaultValue) {
		return scheduler(port).get("Scheduler.reset.on.startup", defaultValue);
	}
	
	public static int getResetCounterOnAdd(int port, int resetCounter) {
		// Returns an int counter from the scheduler store, with the caller's resetCounter as the
		// fallback.
		return scheduler(port).get("Scheduler.reset.on.add", resetCounter);
	}
	
	public static int getSyncTime(int port,int defaultValue) {
		return scheduler(port).get("Scheduler.sync.time", defaultValue);
	}
	
	public static int getPeriodicalSuspendMicro(int port, int defaultValue) {
		// Periodic suspend and on-error suspend take caller fallbacks from the scheduler store.
		return scheduler(port).get("Scheduler.suspend.periodic.micro", defaultValue);
	}

	public static int getOnErrorSuspend(int port, int defaultValue) {
		return scheduler(port).get("Scheduler.suspend.on.error", defaultValue);
	}

	public static double getBatteryDisconnectLevel(String key, double defaultValue) {
		// Battery levels are doubles keyed by a caller-supplied suffix, e.g.
		// Battery.min.disconnect.K.
		return system().get("Battery.min.disconnect." + key, defaultValue);
	}

	public static double getBatteryMinEfficencyLevel(String key, double defaultValue) {
		return system().get("Battery.min.efficency." + key, defaultValue);
	}

	public static double getBatteryMinInputLevel(String key, double defaultValue) {
		return system().get("Battery.min.input." + key, defaultValue);
	}

	public static double getBatteryMinChargeLevel(String key, double defaultValue) {
		return system().get("Battery.min.charge." + key, defaultValue);
	}
	
	public static double getBatteryBaseMin(String key, double defaultValue) {
		// Base voltage min and max are separate keys with caller fallbacks; nothing checks that
		// min stays below max.
		return system().get("Battery.base.voltage.min." + key, defaultValue);
	}

	public static double getBatteryBaseMax(String key, double defaultValue) {
		return system().get("Battery.base.voltage.max." + key, defaultValue);
	}

	public static String getTotemHandlerIP() {
		// Returns a String and falls back to the loopback address.
		return system().get("Totem.handler.ip", "127.0.0.1");	
	}

	public static boolean isTotemDebugForced() {
		// Both Totem debug flags fall back to true.
		return system().get("Totem.debug.forced", true);
	}

	public static boolean isTotemDebugOnEmpty() {
		return system().get("Totem.debug.on.empty", true);
	}

	public static boolean isDeaSeparatorBlank() {
		return system().get("Dea.separator.blank", false);
	}
	
	public static boolean isDeaCheckConfigurationChange() {
		return system().get("Dea.check.configuration.change", false);
	}
	
	public static int getDeaWaitRetries() {
		// Dea wait retries and timeout fall back to 10 and 100.
		return system().get("Dea.wait.retries", 10);
	}

	public static int getDeaWaitTimeout() {
		return system().get("Dea.wait.timeout", 100);
	}
	
	public static int getDeaSuspendTime() {
		return system().get("Dea.suspend.time", 500);
	}
	
	public static int getDeaPeriodicalStatusCounter() {
		return system().get("Dea.periodical.status.counter", 2);
	}

	public static int getDeaMaxObjects() {
		// Uses constraint with 10, 1000 and 5000; Dea.max.retries below uses 1, 3 and 1000.
		return system().constraint("Dea.max.objects", 10,1000,5000);
	}

	public static int getDeaMaxRetries() {
		return system().constraint("Dea.max.retries", 1,3,1000);		
	}
	
	public static int getZonePerformerTimeout() {
		return system().get("zone.performer.timeout", 60); // seconds
	}

	public static int getZonePerformerTimer() {
		return system().get("zone.performer.timer", 60000); // wake up timer in millis
	}

	public static boolean isZonePerformerThreaded() {
		// The zone performer and notifier both fall back to threaded (true).
		return system().get("zone.performer.threaded", true);
	}
	
	public static boolean isZoneNotifierThreaded() {
		return system().get("zone.notifier.threaded", true);
	}

	public static int getZoneNotifierTimeout() {
		return system().get("zone.notifier.timeout", 10000); // 10 seconds 
	}
	
	public static boolean isZoneSetAlarmFast() {
		// The zone fast-path flags fall back to true, the global-refresh and master-getter flags
		// below to false.
		return system().get("zone.set.alarm.fast", true);
	}

	public static boolean isZoneVerifyFast() {
		return system().get("zone.verify.fast", true);
	}

	public static boolean isZoneRefreshFast() {
		return system().get("zone.refresh.fast", true);
	}

	public static boolean isZoneGetStatusFast() {
		return system().get("zone.get.status.fast", true);
	}

	public static boolean isZoneGlobalCommandPropagation() {
		return system().get("zone.global.command.propagation", true);
	}

	public static boolean isZoneGlobalRefresh() {
		return system().get("zone.global.refresh", false);
	}

	public static boolean isZoneMasterGetter() {
		return system().get("zone.master.getter", false);
	}

	public static boolean isZoneCommandFilterValueBased() {
		return system().get("zone.command.filter.value.based", false);
	}

	public static boolean isSetUserZoneOnSizeChange() {
		return system().get("zone.set.user.on.size.change", true);
	}

	public static boolean isCheckZoneTimeOnSizeChange() {
		return system().get("zone.check.time.on.size.change", true);
	}

	public static boolean isZoneDiscardDisabled() {
		return system().get("zone.discard.disabled", true);
	}

	public static boolean isZoneStatusBitCheck() {
		return system().get("zone.status.bit.check", false);
	}

	public static int getZoneReportMaxElements() {
		// Fallback of 10 report elements.
		return system().get("zone.report.max.elements", 10);
	}

	public static boolean isZoneSecDebug(String format) {
		// The format string ends the key, e.g. zone.debug.F.
		return system().get("zone.debug." + format, false);
	}

	public static boolean isInputSetNormality() {
		return system().get("Input.set.normality", false);
	}

	public static boolean isInputStatusFilterEnabled() {
		// Input status filtering falls back to enabled; most other Input flags here fall back to
		// false.
		return system().get("Input.status.filter.enabled", true);
	}

	public static boolean isInputStatusSetOnDisabled() {
		return system().get("Input.status.set.on.disabled", false);
	}

	public static boolean isInputStatusSetOnNotifyDenied() {
		return system().get("Input.status.set.on.notify.denied", false);
	}

	public static boolean isInputNotifyTamperingOnCut() {
		return system().get("Input.notify.tampering.on.cut", false);
	}

	public static boolean isInputNotifyTamperingOnShortCut() {
		return system().get("Input.notify.tampering.on.shortcut", false);
	}
	
	public static boolean isInputNotifyZonePartialDisable() {
		return system().get("Input.notify.zone.partial.disable", true);
	}

	public static boolean isInputForceDisableCommand() {
		return system().get("Input.force.disable.command", true);
	}

	public static boolean isInputRefreshOnActivation() {
		return system().get("Input.refresh.on.activation", true);
	}

	public static boolean isInputForceReturnOnDisable() {
		return system().get("Input.force.return.on.disable", true);
	}

	public static boolean isEnquiryEnabled() {
		return system().get("System.enquiry.enable", true);
	}

	public static int getSecSerialPeriodicCheck(Object el) {
		// A null element reads the ".default" key; otherwise the name from TextUtils.getName ends
		// the key.
		String type = (el == null) ? "default" : TextUtils.getName(el);
		String key = "Sec.serial.periodic.check." + type;
		int periodicValue = bridge().get(key, 10);
		// Floored at 1, so a stored 0 or negative value returns 1.
		return (periodicValue>=1) ? periodicValue : 1; 
	}
	

	public static int getEsserRetriesOnReceive() {
		// Read from the bridge store and clamped to 1..120: a stored 0 returns 1, 500 returns 120.
		int value = bridge().get("Esser.retries.on.receive", 3);
		if (value < 1) value = 1;
		if (value > 120) value = 120;
		return value;
	}

	public static int getEsserPeriodicState() {
		// Periodic state and timer are returned unclamped, with fallbacks 2 and 100.
		return bridge().get("Esser.periodic.state", 2);
	}
	
	public static int getEsserPeriodicTimer() {
		return bridge().get("Esser.periodic.timer", 100);
	}
	
	public static boolean isEsserEngineEnabled() {
		return bridge().get("Esser.engine.enabled",false);
	}

	public static boolean isPanelInfoEnabled() {
		// Terminal notify flags all fall back to false.
		return system().get("Terminal.panelinfo.enabled", false);
	}

	public static boolean isTerminalNotifyPushedButtonOnNotClosed() {
		return system().get("Terminal.notify.pushed.button.on.not.closed", false);
	}

	public static boolean isTerminalNotifyPushedButtonOnNotHappened() {
		return system().get("Terminal.notify.pushed.button.on.not.happened", false);
	}

	public static boolean isTerminalNotifyPushedButtonOnTransit() {
		return system().get("Terminal.notify.pushed.button.on.transit", false);
	}

	public static boolean isTerminalNotifyPushedButtonOnBatch() {
		return system().get("Terminal.notify.pushed.button.on.batch", false);
	}

	public static String getDemoCardOne() {
		return system().get("Demo.card.one", "123000010001");
	}

	public static String getDemoCardTwo() {
		return system().get("Demo.card.two", "123000010999");
	}

	public static boolean isNotifyStatusChangeOnBeanUpdate(Object input, boolean defaultValue) {
		// A null input returns the caller's default without touching the store.
		if (input == null) return defaultValue;
		// The name from TextUtils.getName selects the per-type key, e.g.
		// Notify.status.change.on.bean.update.for.T.
		String type = TextUtils.getName(input);
		String key = "Notify.status.change.on.bean.update.for." + type;
		return system().get(key, defaultValue);
	}
	
	public static int getOpRa01InputBufferLength() {
		// Falls back to 512.
		return fdProperties().get("OpRa01.inputBuffer.length", 512);
	}

	public static boolean isKReaderBlankCorrectionEnabled() {
		return fdProperties().get("Kreader.blank.correction.enabled", false);
	}

	public static int getKReaderBlankCorrectionValue() {
		// Correction value falls back to 30, while its enabling flag above falls back to false.
		return fdProperties().get("Kreader.blank.correction.value", 30);
	}

	public static boolean isSwipeFilterEnabled() {
		return system().get("Swipe.filter.enabled", false);
	}

	public static int getSwipeFilterElements() {
		// Swipe filter elements fall back to 50.
		return system().get("Swipe.filter.elements", 50);
	}

	public static long getSwipeFilterTimeout() {
		return system().get("Swipe.filter.timeout", 60); // seconds
	}

	public static boolean isSwipeFilterUseGateId() {
		return system().get("Swipe.filter.use.gate.id", false);
	}

	public static boolean isSwipeFilterAppend() {
		return system().get("Swipe.filter.append.mode", true);
	}

	public static boolean isSwipeFilterPut(String id, boolean defaultValue) {
		// When put.always is true it wins for every id and the per-id key is not read; otherwise
		// the per-id key decides, with the caller's fallback.
		if (system().get("Swipe.filter.put.always", false)) return true;
		return system().get("Swipe.filter.put." + id, defaultValue);
	}

	public static boolean isTransactionBasedControlEnabled() {
		// Both conditions must hold; with && the system key is read only when
		// StoreSettings.isQueueFilterExtendedEnabled() is true, so setting the key alone cannot
		// enable the control.
		return StoreSettings.isQueueFilterExtendedEnabled() && system().get("Transaction.based.control.enabled", false);
	}

	public static void setTransactionBasedControlEnabled(boolean value) {
		// Writes under the key the getter reads, but the getter still also requires the
		// StoreSettings flag.
		system().put("Transaction.based.control.enabled",value);
	}
	
	public static boolean isImpossibileTaControlEnabled() {
		return system().get("Transaction.based.control.impossibile.ta", false);
	}

	public static void setImpossibileTaControlEnabled(boolean value) {
		// Each setter here writes through put on the system store under the same key its getter
		// reads.
		system().put("Transaction.based.control.impossibile.ta", value);
	}

	public static boolean isTransactionBasedControlAllowNullUsers() {
		return system().get("Transaction.based.control.allow.null.users", false);
	}

	public static void setTransactionBasedControlAllowNullUsers(boolean value) {
		system().put("Transaction.based.control.allow.null.users", value);
	}

	public static boolean isTransactionBasedControlVersusCorrection() {
		return system().get("Transaction.based.control.duration.correction.versus", true);
	}

	public static long getTransactionBasedControlMissingCorrection() {
		// The int fallback 540 (9*60) is widened to the long return type.
		return system().get("Transaction.based.control.duration.correction.missing", 9 * 60); // 9 hours
	}

	public static long getTransactionBasedControlWorkCorrection() {
		return system().get("Transaction.based.control.duration.correction.work", 18 * 60); // 18 hours
	}

	public static long getTransactionBasedControlMaxBackTrack() {
		return system().get("Transaction.based.control.duration.minutes.max.backtrack", 1440); // 1 day
	}

	public static long getTransactionBasedControlDurationTime() {
		return system().get("Transaction.based.control.duration.minutes.time",660); // 11 hours
	}

	public static int getTransactionBasedControlDays() {
		return system().get("Transaction.based.control.days", 7); // 7 days
	}

	public static int getTransactionBasedControlDaysRemainder() {
		// Falls back to 0 and is returned as stored.
		return system().get("Transaction.based.control.days.minutes", 0); // 0 minutes
	}

	public static boolean isTransactionBasedControlDaysStrict() {
		return system().get("Transaction.based.control.days.strict",true);
	}

	public static long getTransactionBasedControlDaysDurationTime() {
		return system().get("Transaction.based.control.days.duration.minutes.time",2090); // 34 hours and 50 minutes
	}

	public static long getTransactionBasedControlDaysDurationDays() {
		return system().get("Transaction.based.control.days.duration.minutes.days",1430); // 23 hours and 50 minutes
	}

	public static boolean isTransactionBasedControlVersusCheckBlocking() {
		return system().get("Transaction.based.control.versus.check.blocking",false);
	}

	public static boolean isTransactionBasedControlVersusCheckEntry() {
		// Entry and exit versus checks fall back to true and blocking to false; the versus timeout
		// falls back to 0.
		return system().get("Transaction.based.control.versus.check.entry",true);
	}

	public static boolean isTransactionBasedControlVersusCheckExit() {
		return system().get("Transaction.based.control.versus.check.exit",true);
	}

	public static int getTransactionBasedControlVersusCheckTimeout() {
		return system().get("Transaction.based.control.versus.check.timeout",0);
	}

	public static int getTransactionBasedControlRepeatedTransactionTimeout() {
		return system().get("Transaction.based.control.repeated.transaction.timeout",0);
	}
	
	public static void setTransactionBasedControlVersusCheckTimeout(int value) {
		system().put("Transaction.based.control.versus.check.timeout",value);
	}
	
	public static void setTransactionBasedControlRepeatedTransactionTimeout(int value) {
		system().put("Transaction.based.control.repeated.transaction.timeout",value);
	}
	
	public static boolean isTransactionBasedControlRepeatedTransactionBlocking() {
		return system().get("Transaction.based.control.repeated.transaction.blocking",true);
	}

	public static boolean isTransactionBasedControlCheckOnlyFirst(boolean exit) {
		String key = "Transaction.based.control.check.only.first.versus." + (exit ? "independent" : "dependent");
		// Exit true reads the ".independent" key with fallback true; false reads ".dependent" with
		// fallback false.
		return system().get(key, exit);
	}

	public static boolean isBttEnabled(boolean defaultValue) {
		// Biometric thread enable and debug come from the FD store, while the spread flag below
		// comes from the system store.
		return fdProperties().get("Biometric.template.thread.enabled", defaultValue);
	}

	public static boolean isBttDebug(boolean defaultDebug) {
		return fdProperties().get("Biometric.template.thread.debug", defaultDebug);
	}

	public static boolean isBttSpread() {
		return system().get("Biometric.template.thread.spread", true);
	}

	public static boolean isBttRecreateSnapshotOnException(boolean defaultValue) {
		return fdProperties().get("Biometric.template.thread.recreate.snapshot.on.exception", defaultValue);
	}

	public static boolean isBiometricReaderDiscardFailedOn1_N(boolean defaultValue) {
		// The key contains a hyphen, "1-n"; the 1-1 variant below is spelled the same way.
		return fdProperties().get("Biometric.reader.discard.failed.on.1-n", defaultValue);
	}

	public static boolean isBiometricReaderDiscardFailedOnReq(boolean defaultValue) {
		return fdProperties().get("Biometric.reader.discard.failed.on.req", defaultValue);
	}

	public static boolean isBiometricReaderDiscardFailedOn1_1(boolean defaultValue) {
		return fdProperties().get("Biometric.reader.discard.failed.on.1-1", defaultValue);
	}

	public static boolean isBiometricReaderDiscardFailedOnOth(boolean defaultValue) {
		return fdProperties().get("Biometric.reader.discard.failed.on.oth", defaultValue);
	}

	public static boolean isBiometricReaderClearMemoryOnDownloadComplete(String id, boolean defaultValue) {
		// Per-reader key with the id appended at the end.
		String key = "Biometric.reader.clear.memory.on.download.complete." + id;
		return fdProperties().get(key,defaultValue);
	}
	
	public static int getExternalServerMaxConnectionsPerHost() {
		// External server connection limits fall back to 2 per host and 20 in total.
		return system().get("external.server.max.connections.per.host",2);
	}

	public static int getExternalServerMaxTotalConnections() {
		return system().get("external.server.max.total.connections",20);
	}

	public static String getExternalServerUrl() {
		String wsmIp = system().get("wsmIp", "localhost");
		String defUrl = "http://" + wsmIp + ":8080/authorization";
		String url = system().get("external.server.url", defUrl);

		// Trimmed whether the value came from the store or from the built fallback.
		return url.trim();
	}

	public static int getExternalServerRequestTimeOut() {
		// The request timeout falls back to 2000 and the maximum request length to 65536.
		return system().get("external.server.request.timeout",2000);
	}

	public static int getExternalServerRequestMaxLen() {
		return system().get("external.server.request.max.len",65536);
	}

	public static boolean isExternalServerRequestSendIds() {
		return system().get("external.server.request.send.ids",true);
	}

	public static void setKeyWatcherPassword(int slot, short password) {
		system().putObfuscated("keywatcher.password."+slot, password);
	}
	
	public static byte getKeyWatcherBoxId(int slot, int defaultBoxId) {
		// The int read from the store is converted by MathUtils.getByte before being returned.
		return MathUtils.getByte(system().get("keywatcher.box.id."+slot,defaultBoxId));
	}
	
	public static short getKeyWatcherPassword(int slot, short defaultPassword) {
		return MathUtils.getShort((system().getObfuscated("keywatcher.password."+slot,defaultPassword)));
	}

	public static int getKeyWatcherRetriesOn(int slot, String type, int defaultValue) {
		// The type comes before the slot, e.g. keywatcher.retries.on.T.2; the sleep key below
		// follows the same pattern.
		return system().get("keywatcher.retries.on."+type+"."+slot,defaultValue);
	}

	public static int getKeyWatcherSleepOn(int slot, String type, int defaultValue) {
		return system().get("keywatcher.sleep.on."+type+"."+slot,defaultValue);
	}

	public static int getFtpPoolSize() {
		// FTP pool size falls back to 0.
		return system().get("ftp.pool.size",0);
	}
	
	public static int getFtpPoolRefresh() {
		return system().get("ftp.pool.refresh",60000); // one minute
	}

	public static int getFtpPoolTimeout() {
		// Fallback 10*60*1000 = 600000 milliseconds.
		return system().get("ftp.pool.timeout",10*60*1000); // ten minutes
	}

	public static boolean isFtpTableLock() {
		return system().get("ftp.table.lock",true);
	}
	
	public static boolean isFtpTableRebuildOnChange() {
		// Both FTP table flags fall back to true.
		return system().get("ftp.table.rebuild.on.change",true);
	}

	public static boolean isLoggerStartForced() {
		return system().get("System.logger.start.forced",false);
	}
	
	public static String getExternalServerUrlToSaveTransaction() {
		String wsmIp = system().get("wsmIp", "localhost");
		String defUrl = "http://" + wsmIp + ":8080/saveTransaction";
		// Builds its fallback from wsmIp like getExternalServerUrl but ends in /saveTransaction,
		// and trims the result the same way.
		String url = system().get("external.server.url.save.transaction", defUrl);

		return url.trim();
	}

	public static int getChorus3270Int(String key, int defaultValue) {
		// The caller's key is appended after the chorus.3270. prefix.
		return system().get("chorus.3270." + key, defaultValue);
	}

	public static boolean isSocketChannelDhcp(String ip, boolean defaultValue) {
		// The ip string is appended verbatim to the key.
		return system().get("system.channel.socket.dhcp." + ip, defaultValue);	
	}

	public static boolean isEthSikuThreaded() {
		// The three bridge ethernet threading flags fall back to true.
		return system().get("bridge.eth.siku.threaded", true);
	}
	
	public static boolean isEthChorusThreaded() {
		return system().get("bridge.eth.chorus.threaded", true);
	}

	public static boolean isEthGongThreaded() {
		return system().get("bridge.eth.gong.threaded", true);
	}

	public static int getBridgeWaitTimeoutOnUnconnected(String id, int defaultValue) {
		// Bridge id sits between bridge. and the suffix, e.g.
		// bridge.B.wait.timeout.on.unconnected.
		String key = "bridge." + id + ".wait.timeout.on.unconnected";
		return system().get(key, defaultValue);
	}

	public static int getBridgeThreadPoolWaitTimeoutOnSendingTables(String id, int defaultValue) {
		String key = "bridge." + id + ".thread.pool.wait.timeout.on.sending.tables";
		return system().get(key, defaultValue);
	}

	public static boolean isBridgeThreadPoolEnabled(String id, boolean defaultValue) {
		String key = "bridge." + id + ".thread.pool.enabled";
		return system().get(key, defaultValue);
	}

	public static int getBridgeThreadPoolThreadsMin(String id) {
		String key = "bridge." + id + ".thread.pool.threads.min";
		// Minimum threads and keep-alive seconds both fall back to 1.
		return system().get(key, 1);
	}

	public static int getBridgeThreadPoolThreadsMax(String id) {
		String key = "bridge." + id + ".thread.pool.threads.max";
		// Fallback depends on SysUtils.isAxsHardware(): 32 when it returns true, 1000 otherwise.
		return system().get(key, SysUtils.isAxsHardware() ? 32 : 1000);
	}

	public static int getBridgeThreadPoolThreadsKeepAliveSecs(String id) {
		String key = "bridge." + id + ".thread.pool.threads.keep.alive.secs";
		return system().get(key, 1);
	}

	public static int getBridgeThreadPoolCapacity(String id) {
		String key = "bridge." + id + ".thread.pool.capacity";
		// Capacity falls back to 0, autosize below to 50 and sleep to 10 milliseconds.
		return system().get(key, 0);
	}

	public static int getBridgeThreadPoolAutoSize(String id) {
		String key = "bridge." + id + ".thread.pool.autosize";
		return system().get(key, 50);
	}

	public static int getBridgeThreadPoolSleep(String id) {
		String key = "bridge." + id + ".thread.pool.sleep.millis";
		return system().get(key, 10);
	}

	public static int getBridgeMassiveTableLock() {
		int defaultMax = SysUtils.isAxsHardware() ? 1 : 5;
		return system().get("bridge.massive.table.lock.max", defaultMax); // default to one on AXS hardware and 5 otherwise
	}
	
	public static boolean isHttpChannel(String id, boolean defaultValue) {
		return system().get("system.channel.http." + id, defaultValue);	
	}

	public static long getLockMaxDeltaTransaction() {
		// maxHours is read as an int.
		int maxHours = system().get("lock.transaction.delta.max.hours", 24); // 24 hours
		// The product is computed in int before widening to long, so it is exact only for maxHours
		// in -596..596; 24 gives 86400000.
		return 60 * 60 * 1000 * maxHours;
	}

	public static long getLockMaxDeltaAuthorizationOk(boolean entry, boolean start) {
		// Entry and start select the key parts, e.g. entry=false, start=true gives
		// lock.authorization.delta.max.hours.ok.on.exit.start.
		String key = "lock.authorization.delta.max.hours.ok.on." + (entry ? "entry" : "exit") + "." + (start ? "start" : "end");
		// Entry plus start falls back to 1, entry plus end to 24, and either exit case to 0.
		int defaultValue = entry ? (start ? 1 : 24) : 0; // one hour for entry-start, 24 hours for entry-end and 0 for all the rest
		int maxHours = system().get(key, defaultValue);
		// Same int-then-long arithmetic as getLockMaxDeltaTransaction: 24 hours gives 86400000.
		return 60 * 60 * 1000 * maxHours;
	}

	public static long getLockMaxDeltaAuthorizationKo(boolean entry, boolean start) {
		String key = "lock.authorization.delta.max.hours.ko.on." + (entry ? "entry" : "exit") + "." + (start ? "start" : "end");
		// Every combination of entry and start falls back to 0 here, unlike the ok variant.
		int defaultValue = 0; // disabled by default
		int maxHours = system().get(key, defaultValue);
		return 60 * 60 * 1000 * maxHours;
	}

	public static int getReaderSpeechSuspend() {
		// Speech suspend falls back to 1000.
		return fdProperties().get("FD.READER.speech.suspend",1000);
	}

	public static short getPlateNotReadAlarm(String group, short defaultValue) {
		// The short fallback is widened to int for the lookup, and the stored int is narrowed back
		// by MathUtils.getRightShort.
		int id = fdProperties().get("FD." + group + ".plate.not.read", defaultValue);
		return MathUtils.getRightShort(id);
	}

	public static String getSaveImageDirectory(String group, String defaultValue) {
		String key = "FD." + group + ".save.image.dir";
		// The value is read from the fd properties.
		// When the key is absent from the fd properties, the default is returned.
		return fdProperties().get(key, defaultValue);
	}

	public static int getImageWidth(String group, int defaultValue) {
		// Image width, height and scaling are per-group keys in the FD store with caller
		// fallbacks.
		String key = "FD." + group + ".image.width";
		return fdProperties().get(key,defaultValue);
	}

	public static int getImageHeight(String group, int defaultValue) {
		String key = "FD." + group + ".image.height";
		return fdProperties().get(key, defaultValue);
	}

	public static boolean isImageScaled(String group, boolean defaultValue) {
		String key = "FD." + group + ".image.scaled";
		return fdProperties().get(key, defaultValue);
	}

	public static int getReaderCheckFormatChangeEvery(String id, int defaultValue) {
		// Id sits between FD. and the suffix.
		String key = "FD." + id + ".check.format.change.every";
		return fdProperties().get(key, defaultValue);
	}

	public static boolean isPrinterDropLedBuzzer() {
		return fdProperties().get("FD.printer.drop.led.buzzer",true);
	}

	public static boolean isSendToSupervisor(String id, boolean defaultValue) {
		// Id appended at the end of the key.
		return fdProperties().get("FD.send.to.supervisor." + id, defaultValue);
	}

	public static boolean isSiaEnabled() {
		// Compares against upper-case text; getSiaServerMode upper-cases the stored value, so
		// "enabled" also matches.
		return "ENABLED".equals(getSiaServerMode());
	}

	public static boolean isSiaAuto() {
		// Any mode other than ENABLED or AUTO makes both this and isSiaEnabled return false.
		return "AUTO".equals(getSiaServerMode());
	}

	public static String getSiaServerMode() {
		// Falls back to AUTO; upper-casing a null result would throw NullPointerException.
		return system().get("System.sia.server.mode", "AUTO").toUpperCase();
	}

	public static boolean isRangeCheckOnNoUser() {
		return system().get("card.control.range.check.on.no.user", false);
	}

	public static boolean isSetTerminalAndGateId(String type, boolean defaultValue) {
		return system().get("bridge.set.terminal.gate.id.on." + type, defaultValue);
	}
	
	public static boolean isIsoHttpReplyOnError() {
		// Read from the bridge store, not the system store.
		return bridge().get("iso.http.reply.on.error",false);
	}
	
	public static boolean isCheckForIOError() {
		// Fallback is computed on each call from ArmUtils.isRaspBerry3(); the reboot flag below
		// uses the same fallback.
		return system().get("channel.check.for.io.error", ArmUtils.isRaspBerry3());
	}
	
	public static boolean isAutoRebootOnIOError() {
		return system().get("channel.reboot.on.io.error", ArmUtils.isRaspBerry3());
	}
	
	/**
	 * 
	 * @return the minimum uptime for autoboot in milliseconds, 600000 default (10 minutes)
	 */
	public static long getMinUptimeBeforeAutoReboot() {
		// The long literal 600000L makes this a long lookup.
		return system().get("channel.min.uptime.before.reboot", 600000L);
	}
	
}
