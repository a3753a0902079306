/*
 * Reads and writes settings in two stores. Most keys live in the system properties of
 * BaseSettings, while the cei server, bridge and alarm-buffer keys live in AcSettings.ceiSystem.
 * Getters return a fixed default for a missing key; a few defaults are computed at call time from
 * ArmUtils.isRaspBerry3 or from another setting. Setters write fixed values, such as false for the
 * send flags and true for the forced modes. A database reset request is one string key holding one
 * of three values, matched case-insensitively.
 */
package axs.util.properties;

import axs.util.ArmUtils;
import axs.util.TextUtils;
import axs.utilities.XPointTouchDisplayUtility;

public class FmcSettings {

	private static IProperties ceiSystem(){
		// The cei keys come from AcSettings, a store separate from the BaseSettings system store
		// used by most methods here.
		return AcSettings.ceiSystem();
	}
	
	private static IProperties system(){
		return BaseSettings.system();
	}

	public static boolean isMemoryPort() {
		return system().get("System.port.memory", false);
	}

	public static boolean isI2CPortEmulation() {
		// Both I2C checks test the same string case-insensitively. A value other than emulation or
		// lib makes both false, and an absent key chooses emulation.
		return "emulation".equalsIgnoreCase(getI2CPortLib());
	}

	public static boolean isI2CPortLib() {
		return "lib".equalsIgnoreCase(getI2CPortLib());
	}

	public static String getI2CPortLib() {
		return system().get("System.port.i2c", "emulation");
	}

	public static boolean isEnablePowerCheck() {
		return system().get("System.power.check.enabled", true);
	}

	public static boolean isEnableTamperAlarm() {
		// Defaults to on when ArmUtils.isRaspBerry3 returns true.
		return system().get("System.tamper.enabled", ArmUtils.isRaspBerry3());
	}

	public static boolean isEnableTamperBoxAlarm() {
		// Defaults to the opposite of the resolved tamper alarm setting, so with neither key set
		// exactly one of the two alarms is on.
		return system().get("System.tamper.box.enabled", !isEnableTamperAlarm());
	}

	public static int getPowerSamples() {
		return system().get("System.power.check.samples", 3);
	}

	public static int getTamperSamples() {
		return system().get("System.tamper.samples", 3);
	}

	public static int getTamperBoxSamples() {
		return system().get("System.tamper.box.samples", 3);
	}

	/** return true if system properties specify to restart the application after configure */
	public static boolean isRestartOnConfigure() {
		return system().get("System.restart.on.configure", false);
	}

	public static boolean isRestartOnSystemPropertyChange() {
		return system().get("System.restart.on.property.change", false);
	}

	public static boolean isChannelPropertiesCheck() {
		return system().get("System.restart.on.channel.change", false);
	}

	/** return true if the database is enabled when empty */
	public static boolean isDbEnabledOnEmpty() {
		return system().get("System.db.enabled.on.empty", true);
	}

	/** return true if application must fail when notifying the initial status fails */
	public static boolean isFailOnErrorNotifyInitialStatus() {
		return system().get("System.fail.on.notify.initial.status.error", false);
	}

	/** return time to wait before checking ip address */
	public static int getWaitTimeCheckIpAddress() {
		// Unlike most keys here, this one has no System. prefix.
		return system().get("wait.time.check.ip", 15);
	}

	public static boolean isZoneEnabled() {
		return system().get("System.zone.enable", true);
	}

	public static boolean isApbPingEnabled() {
		return system().get("System.apb.ping.enable", true);
	}

	public static boolean isWsmPingEnabled() {
		return system().get("System.wsm.ping.enable", true);
	}

	public static String getWebServerEngine() {
		return system().get("webServer.engine", "tomcat");
	}

	public static String getWebServerDocumentRoot() {
		return system().get("webServer.documentRoot", "../www");
	}

	/**@return Integer.; default=10000*/
	public static int getWebServerTimeout() {
		return system().get("webServer.timeout", 10000);
	}

	/**@return String; default=index.html*/
	public static String getWebServerWelcomeFile() {
		return system().get("webServer.defaultUrl", "index.html");
	}

	/**
	* Check if the TTS server is enabled
	* @return boolean, enabled or not
	*/
	public static boolean isMTSEnabled() {
		return system().get("tts.server", false);
	}

	/**
	* Check if the TTS client is enabled
	* @return boolean, enabled or not
	*/
	public static boolean isTTSEnabled() {
		return system().get("tts.start", false);
	}

	public static String getTTSHost() {
		return system().get("tts.host", "localhost");
	}

	public static String getTTSPort() {
		// The port is returned as text and not parsed, so an invalid value reaches the caller
		// unchanged.
		return system().get("tts.port", "59125");
	}

	/**
	* get the fully classname of the TTS engine class
	* @param defaultClass - the default class name that is used as default value in case no other settings are set
	* @return String - the fully classname of the TTS engine class
	*/
	public static String getTTSClass(final String defaultClass) {
		return system().get("tts.class", defaultClass);
	}

	public static boolean isSlowVideoEnabled() {
		return system().get("SlowVideo.enabled", true);
	}

	public static boolean isExporterDaemonEnabled() {
		return system().get("System.exporter.daemon.enabled", false);
	}

	/**enable dialup connection in daemon mode*/
	public static boolean isDialupConnectionDaemonEnabled() {
		return system().get("System.dialup.daemon.enabled", true);
	}

	public static boolean isSlowVideoWebMobotix() {
		return system().get("SlowVideo.web.mobotix", true);
	}

	/**use the webcam for slow video*/
	public static boolean isSlowVideoWebWebcam() {
		return system().get("SlowVideo.web.webcam", false);
	}

	public static int getSlowVideoWebSleep() {
		return system().get("SlowVideo.web.sleep", 50);
	}

	public static int getSlowVideoWebScale() {
		return system().get("SlowVideo.web.scale", 4);
	}

	public static int getSlowVideoWebMaxConnections() {
		return system().get("SlowVideo.web.max.connections", 5);
	}

	/**set "SlowVideo.rotate" from the touch display; skipped when "SlowVideo.rotate.forced" is false*/
	public static void setSlowVideoRotate() {
		// SlowVideo.rotate.forced defaults to true, so unless it is set to false, each call
		// overwrites SlowVideo.rotate with the value built from the touch display.
		if (system().get("SlowVideo.rotate.forced", true)) {
			final int rotate = XPointTouchDisplayUtility.buildSlowVideoRotate();
			system().put("SlowVideo.rotate", rotate);
		}
	}

	public static boolean isSenderEnabled() {
		// True when any of the three StoreSettings send flags is on.
		return StoreSettings.isSendTransactions() || StoreSettings.isSendAlarms() || StoreSettings.isSendEvents();
	}

	public static void unSendTransactions() {
		// Writes false instead of removing the key, so the stored value wins over any default a
		// reader supplies.
		system().put("System.send.transactions", false);
	}

	public static void unSendEvents() {
		system().put("System.send.events", false);
	}

	public static void unSendAlarms() {
		system().put("System.send.alarms", false);
	}

	/**force ping failure*/
	public static void setPingForceFailure() {
		system().put("System.ping.force.failure", true);
	}

	/**force urgent priority for all events*/
	public static void setEventPriorityUrgentForced() {
		system().put("System.event.priority.urgent", true);
	}

	/**enable Alarm filter*/
	public static void setAlarmFilterEnabled() {
		system().put("Filter.alarm.enable", true);
	}

	/**enable Alarm buffer*/
	public static void setAlarmBufferEnabled() {
		// Written to the cei store, not the system store.
		ceiSystem().put("System.cei.alarm.buffer.enabled", true);
	}

	/**enable cei server*/
	public static void setCFSEnabled() {
		ceiSystem().put("System.cei.server.enabled", true);
	}

	/**return true if the cei server is enabled*/
	public static boolean isCFSEnabled() {
		return ceiSystem().get("System.cei.server.enabled", false);
	}

	public static int getCFSType() {
		return ceiSystem().get("System.cei.server.type", 0);
	}

	public static int getCFSPort() {
		return ceiSystem().get("System.cei.server.port", 20002);
	}

	public static int getCFSAddress() {
		// The address is kept as hexadecimal text, default included, and parsed with
		// TextUtils.hexToInt on every call.
		return TextUtils.hexToInt(ceiSystem().get("System.cei.server.address", "0x5FFD0001"));
	}

	public static boolean isSBSEnabled() {
		return ceiSystem().get("System.bridge.server.enabled", false);
	}
	
	/**
	 * These download timeouts are plain ints with a default per stage. The database check defaults
	 * to 10000, ten times the 1000 of the other checks, and reload defaults to 5000.
	 */
	public final static int getNormalSuspendOnDownload(){
		return system().get("System.download.timeout.on.normal", 1000);
	}
	
	public final static int getReloadSuspendOnDownload(){
		return system().get("System.download.timeout.on.reload", 5000);
	}
	
	public final static int getExceptSuspendOnDownload(){
		return system().get("System.download.timeout.on.except", 1000);
	}
	
	public final static int getCheckIdSuspendOnDownload(){
		return system().get("System.download.timeout.on.check.id", 1000);
	}
	
	public final static int getCheckIpSuspendOnDownload(){
		return system().get("System.download.timeout.on.check.ip", 1000);
	}
	
	public final static int getCheckDbSuspendOnDownload(){
		return system().get("System.download.timeout.on.check.db", 10000);
	}
	
	/**set reset database after restart */
	private static final String RESET_DATABASE = "System.reset.db";
	/**
	 * These are the three values of the reset key. RESET_NONE is also the read default, so an
	 * absent key means no reset.
	 */
	private static final String RESET_COMPLETE = "complete";
	private static final String RESET_PARTIAL = "partial";
	private static final String RESET_NONE = "none";

	public static void cancelResetDatabase(){
		// Cancels by writing none rather than removing the key.
		system().put(RESET_DATABASE, RESET_NONE);
	}
	public static void setResetDatabase(final boolean complete){
		// true stores complete and false stores partial; only cancelResetDatabase writes none.
		system().put(RESET_DATABASE, complete ? RESET_COMPLETE : RESET_PARTIAL);
	}
	
	public static boolean isResetDatabase(){
		// Any other stored text, including none or a misspelled value, counts as no reset.
		return isResetDatabaseComplete() || isResetDatabasePartial();
	}

	public static String getResetDatabase(){
		return system().get(RESET_DATABASE, RESET_NONE);
	}
	
	public static boolean isResetDatabaseComplete(){
		// The match ignores case, so Complete or COMPLETE also count.
		return RESET_COMPLETE.equalsIgnoreCase(getResetDatabase());
	}

	public static boolean isResetDatabasePartial(){
		return RESET_PARTIAL.equalsIgnoreCase(getResetDatabase());
	}

	public final static int getFailureSampler() {
		return system().get("System.failure.sampler", 5);
	}

	public static boolean isTempMonitorEnabled() {
		// Uses the same ArmUtils.isRaspBerry3 default as the tamper alarm.
		return system().get("System.temperature.monitor.enabled", ArmUtils.isRaspBerry3());
	}

	public static int getTempMonitorValue(final String key, final int def) {
		// The caller's key is appended to the System.temperature.monitor. prefix; for example, key
		// max reads System.temperature.monitor.max, and def is returned when it is absent.
		return system().get("System.temperature.monitor." + key, def);
	}
}
