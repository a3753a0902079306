/*
 * Maps named configuration keys to typed values for RMI, logging, ping, threads, intercom,
 * sockets, streams and buffer limits, and each getter supplies its own fallback value. Lookups go
 * through three store accessors: system, xpoint and alarm. Once setForceDefaultValue has run, all
 * three return the same shared default store; before that, each returns its own singleton. Setters
 * write back into the system store, and the matching getters read the same key, so a value put at
 * runtime is seen by later reads. Some getters clamp or derive their results, and a few fallbacks
 * depend on what SysUtils and ArmUtils report about the host.
 */
package axs.util.properties;

import axs.object.status.StatusUtils;
import axs.util.ArmUtils;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.net.HostFinder;

import java.util.Date;

/**
 * Holds no instance state. Every member is static, and the only mutable field is the shared
 * default store.
 */
public class BaseSettings
{
	/**
	 * Durations are in milliseconds. DAYS is 86,400,000 and WEEKS is 604,800,000, which still fits
	 * below the int limit of 2,147,483,647.
	 */
	public static final int SECONDS = 1000;
	public static final int MINUTES = 60000;
	public static final int HOURS = 60000 * 60;
	public static final int DAYS = 60000 * 60 * 24;
	@SuppressWarnings("UnusedDeclaration")
	public static final int WEEKS = 60000 * 60 * 24 * 7;

	/**
	 * Stays null until setForceDefaultValue creates it. No shown code sets it back to null, so
	 * once created it is returned by every store accessor for the rest of the run.
	 */
	private static IObfuscatedProperties defaultProperties = null;

	// default port for IntercomRingRmiServer
	public static final int INTERCOM_RING_RMI_PORT = 4499;
	// default name tag for TOTEM handler
	public static final String DEFAULT_TOTEM_TAG = "TOTEM_HANDLER";

	/**
	 * Chooses the store for Xpoint image keys. The same override rule holds for system and alarm,
	 * so forcing defaults sends all three to one object.
	 */
	public static IObfuscatedProperties xpoint()
	{
		IObfuscatedProperties defProps = defaultProperties();

		return (defProps != null) ? defProps : XpointProperties.getInstance();
	}

	public static IObfuscatedProperties defaultProperties()
	{
		return defaultProperties;
	}

	public static IObfuscatedProperties system()
	{
		IObfuscatedProperties defProps = defaultProperties();

		return (defProps != null) ? defProps : SystemProperties.getInstance();
	}

	public static IObfuscatedProperties alarm()
	{
		IObfuscatedProperties defProps = defaultProperties();

		return (defProps != null) ? defProps : AlarmProperties.getInstance();
	}

	/**
	 * The HostFinder fallback is evaluated as an argument on every call, even when the key is set.
	 * Removing the key through setPublicIpAddress with null or an empty string makes this getter
	 * return that fallback.
	 */
	public static String getPublicIpAddress()
	{
		return get(system(), "System.publicIpAddress", HostFinder.getIpAddress());
	}

	/**
	 * Null or empty input deletes the key through setOptionalProperty instead of storing an empty
	 * value.
	 */
	public static void setPublicIpAddress(String ipAddr)
	{
		setOptionalProperty("System.publicIpAddress", ipAddr);
	}

	@SuppressWarnings("UnusedDeclaration")
	public static void setRmiHostAddress(String hostAddr)
	{
		setOptionalProperty("System.rmi.host", hostAddr);
	}

	// specify a different local interface for Rmi server initialization
	public static String getRmiHostAddress()
	{
		// An empty result means no alternative interface is configured. Calling setRmiHostAddress
		// with null or an empty string removes the key, so this returns empty again.
		return get(system(), "System.rmi.host", "");
	}

	// specify the remote host address for Rmi access
	public static String getRmiServerAddress()
	{
		return get(system(), "System.rmi.server", "");
	}

	public static void setRmiServerAddress(String hostName)
	{
		setOptionalProperty("System.rmi.server", hostName);
	}

	public static boolean isPingRmiFailureOnNotPresent()
	{
		return system().get("System.rmi.ping.failure.on.not.present", false);
	}

	public static boolean isPingRmiFailureOnDisabled()
	{
		return system().get("System.rmi.ping.failure.on.disabled", false);
	}

	// specify a list of ssl keystore filenames
	public static String[] getRmiKeyStore()
	{
		// The fallback text holds two comma-separated paths, each relative to a different working
		// directory. TextUtils.getValues turns that text into the array of candidates.
		return TextUtils.getValues(get(system(), "System.rmi.keystore", "./servlets/conf/axskeystore,../servlets/conf/axskeystore"));
	}

	public static String getRmiKeyPass()
	{
		return getObfuscated(system(), "System.rmi.keypass", "<KEYSTORE_PASSWORD>");
	}

	// specify a list of ssl truststore filenames
	public static String[] getRmiTrustStore()
	{
		return TextUtils.getValues(get(system(), "System.rmi.truststore", "./servlets/conf/axstruststore,../servlets/conf/axstruststore"));
	}

	public static String getRmiTrustPass()
	{
		return getObfuscated(system(), "System.rmi.trustpass", "<TRUSTSTORE_PASSWORD>");
	}

	// specify the ping monitor address:port for Rmi access
	public static String getPingServerAddress()
	{
		return get(system(), "System.rmi.ping", "");
	}

	public static void setPingServerAddress(String hostName)
	{
		setOptionalProperty("System.rmi.ping", hostName);
	}

	public static String getObfuscated(IObfuscatedProperties props, String key, String def)
	{
		return props.containsObfuscated(key) ? props.getObfuscated(key, def) : def;
	}

	/**
	 * Uses the same contains-first pattern for plain values: a missing key returns def directly.
	 * The boolean overload below follows the same rule.
	 */
	public static String get(IProperties props, String key, String def)
	{
		return props.contains(key) ? props.get(key, def) : def;
	}

	public static boolean get(IProperties props, String key, boolean def)
	{
		return props.contains(key) ? props.get(key, def) : def;
	}

	// print all rmi threads when too much activity
	public static boolean isRmiThreadsPrintAll()
	{
		return system().get("System.rmi.print.all", false);
	}

	// limit greater than zero to activate the feature
	public static int getRmiThreadsLimit()
	{
		// Negative values are raised to 0, which leaves the feature off. For example, -5 becomes
		// 0, while 0 and 200 pass unchanged.
		int threads = system().get("System.rmi.threads.limit", 200);
		if (threads < 0)
		{
			threads = 0;
		}

		return threads;
	}

	public static int getRmiBacklog()
	{
		return system().get("System.rmi.backlog", 100);
	}

	public static boolean isRmiPortSet()
	{
		// Tells whether a port was configured at all. getRmiPort cannot tell a stored value equal
		// to its argument from a missing key.
		return system().contains("System.rmiPort");
	}

	public static int getRmiPort(int defPort)
	{
		return system().get("System.rmiPort", defPort);
	}

	public static void putRmiPort(int port)
	{
		// Writes through system(), so after setForceDefaultValue the port goes into the shared
		// default store.
		system().put("System.rmiPort", port);
	}

	// set to false to prevent starting the Rmi registry
	public static boolean isStartRmiRegistry(boolean bDef)
	{
		// The caller supplies the fallback, so the result for an unset key can differ between call
		// sites.
		return system().get("System.startRmiRegistry", bDef);
	}

	public static int getRmiFilterThreads()
	{
		return system().get("System.rmi.filter.threads", 0);
	}

	public static boolean isRmiIpFilterEnabled()
	{
		return system().get("System.rmi.ip.filter.enabled", false);
	}

	public static boolean isRmiHostFilterEnabled()
	{
		// Defaults to true, while the IP filter above defaults to false.
		return system().get("System.rmi.host.filter.enabled", true);
	}

	@SuppressWarnings("UnusedDeclaration")
	public static boolean isRmiDynamicServerSocket()
	{
		return system().get("System.rmi.dynamic.server.socket", false);
	}

	public static int getRmiServerTimeout()
	{
		return system().get("System.rmi.server.timeout", 0);
	}

	@SuppressWarnings("UnusedDeclaration")
	public static boolean isHeadLessMode()
	{
		return system().get("System.headless", true);
	}

	// safe processes block and restart trapping
	public static boolean useSafeProcesses()
	{
		return system().get("System.safe.processes", true);
	}

	public static boolean isUseGlobalTimer()
	{
		return system().get("System.global.timer", false);
	}

	public static boolean isTimeLibPosix()
	{
		return system().get("System.timelib.posix", false); 
	}

	public static boolean isTimeLibEnabled()
	{
		// Returns true unless both the get and set flags are false. Both default to true, so only
		// an explicit false on each key turns this off.
		return isTimeLibGetEnabled() || isTimeLibSetEnabled();
	}

	public static boolean isTimeLibSetEnabled()
	{
		return system().get("System.timelib.set.enabled", true); 
	}

	public static boolean isTimeLibGetEnabled()
	{
		return system().get("System.timelib.get.enabled", true); 
	}

	public static boolean isLoggerFixedQueue()
	{
		return system().get("System.logger.queue.fixed", true); 
	}

	public static boolean isLog4jDebug()
	{
		return system().get("System.logger.log4j.debug.enabled", false); 
	}

	public static boolean isLog4jLevelChange()
	{
		return system().get("System.logger.log4j.level.change.enabled", false); 
	}

	public static boolean isLog4jUseThreadClassName()
	{
		return system().get("System.logger.log4j.use.thread.class.name", false); 
	}

	public static boolean isLibLoggerEnabled()
	{
		return system().get("System.lib.logger.enabled", false); 
	}

	public static long getSystemJiffes()
	{
		return system().get("System.jiffes", 100L); 
	}

	// forces the default properties for all settings
	public static void setForceDefaultValue()
	{
		// Creates the default store only on the first call. Later calls keep the same object and
		// any values already put into it.
		if (defaultProperties == null)
		{
			defaultProperties = new DefaultProperties();
		}
	}

	@SuppressWarnings("UnusedDeclaration")
	public static boolean isVerbose()
	{
		return system().get("System.verbose", false); 
	}

	@SuppressWarnings("UnusedDeclaration")
	public static boolean isDeepVerbose()
	{
		return system().get("System.verbose.deep", false); 
	}

	public static boolean isBridgeDeepDebug()
	{
		return system().get("System.logger.bridge.debug.deep", false); 
	}

	public static boolean isBridgeDebug()
	{
		return system().get("System.logger.bridge.debug", false); 
	}

	public static boolean isFieldDeepDebug()
	{
		return system().get("System.logger.field.debug.deep", false); 
	}

	public static boolean isFieldDebug()
	{
		return system().get("System.logger.field.debug", false); 
	}

	public static boolean isSocketTypeOrPortChanged(int type, int port)
	{
		// getRmiPort receives the given port as its fallback, so when System.rmiPort is unset the
		// port side always compares equal and only the type can report a change. For example, with
		// the types matching and no stored port, port 5000 returns false. Type 1 against a stored
		// SocketType of 0 returns true.
		return type != getSocketType() || port != getRmiPort(port);
	}

	public static int getSocketType()
	{
		return system().get("SocketType", 0); 
	}

	@SuppressWarnings("UnusedDeclaration")
	public static void setSocketType(int type)
	{
		// Writes the same SocketType key that getSocketType and isSocketTypeOrPortChanged read.
		system().put("SocketType", type);
	}

	public static boolean isNotifyStatusChangePulse()
	{
		return system().get("System.status.change.notify.pulse", false); 
	}

	public static boolean isNotifyStatusChangeParameter()
	{
		return system().get("System.status.change.notify.parameter", true); 
	}

	public static boolean isEventPriorityUrgentForced()
	{
		return system().get("System.event.priority.urgent", false); 
	}

	public static boolean isLoggerTraceFatalErrors()
	{
		return system().get("System.logger.trace.fatal.errors", false); 
	}

	public static int getLoggerQueueLength()
	{
		return system().get("System.logger.queue.length", 50); 
	}

	public static int getLoggerStartingLevel()
	{
		return system().get("System.logger.level", 0); 
	}

	public static int getLoggerType()
	{
		return system().get("System.logger.type", 0); 
	}

	public static void setLoggerThreadNameFilter(String nameFilter)
	{
		// A null filter is stored as an empty string, which the getter below reads back as null.
		if (nameFilter == null)
		{
			nameFilter = "";
		}

		system().put("System.logger.thread.name.filter", nameFilter);
	}

	// null when no filter is set
	public static String getLoggerThreadNameFilter()
	{
		return TextUtils.getNullIfEmpty(system().get("System.logger.thread.name.filter", ""));
	}

	public static void setLoggerEnabled(boolean enabled)
	{
		system().put("System.logger.enabled", enabled); 
	}

	public static boolean isLoggerEnabled()
	{
		return system().get("System.logger.enabled", true); 
	}

	// minimum time between exceptions, 10 seconds by default
	public static long getExceptionFilter()
	{
		return system().get("System.logger.exception.filter", 10000L); 
	}

	public static String getFatalTraces()
	{
		return system().get("System.logger.fatal.traces", "sun.rmi,java.rmi,javax.rmi"); 
	}

	public static boolean isDeepTrace()
	{
		return system().get("System.logger.deep.trace", false);
	}

	public static boolean isPingTerminateOnShutdown()
	{
		return system().get("System.ping.terminate.on.shutdown", false); 
	}

	public static boolean isPingEnabledOnDeviceDisabled()
	{
		return system().get("System.ping.enabled.on.device.disabled", true); 
	}

	public static boolean isPingUseQueue()
	{
		return system().get("System.ping.use.queue", false); 
	}

	public static boolean isPingUseLocalProxy()
	{
		return system().get("System.ping.use.local.proxy", false); 
	}

	public static int getPingCacheMinValidity()
	{
		return system().get("System.ping.cache.validity.min", 3000);
	}

	public static int getPingCacheMaxValidity()
	{
		return system().get("System.ping.cache.validity.max", 10000);
	}

	// ping caching for alive pulses
	public static boolean isPingCacheEnabled()
	{
		return system().get("System.ping.cache.enable", true);
	}

	public static boolean isPingDebug()
	{
		return system().get("System.ping.debug", false);
	}

	public static boolean isPingCheckAddress()
	{
		return system().get("System.ping.check.address", true);
	}

	public static boolean isPingAutoTimeout()
	{
		return system().get("System.ping.timeout.auto", false);
	}

	public static boolean isPingForceFailure()
	{
		return system().get("System.ping.force.failure", false);
	}

	public static boolean isPingForceConnect()
	{
		return system().get("System.ping.force.connect", false);
	}

	public static boolean isUseCacheOnTest()
	{
		return system().get("System.ping.use.cache.on.test", false);
	}

	@SuppressWarnings("UnusedDeclaration")
	public static void setAliveTimeout(int socketTimeout)
	{
		// Writes the key that getAliveTimeout reads, replacing its fallback of 1000.
		system().put("System.ping.timeout", socketTimeout);
	}

	public static int getAliveTimeout()
	{
		return system().get("System.ping.timeout", 1000);
	}

	// continuing fails for X times, try alternative ping mode
	public static int getPingAutoSwitch()
	{
		return system().get("System.ping.switch.after", 1);
	}

	// maximum number of ping retries, limited to 1..127
	public static int getMaxPingRetries()
	{
		// Clamped to 1..127, the largest byte value. For example, 0 becomes 1, 500 becomes 127,
		// and the default 4 passes unchanged.
		int maxRetries = system().get("System.ping.max.retries", 4);
		if (maxRetries < 1)
		{
			maxRetries = 1;
		}
		if (maxRetries > Byte.MAX_VALUE)
		{
			maxRetries = Byte.MAX_VALUE;
		}

		return maxRetries;
	}

	// retries after time out
	public static int getRmiRetries()
	{
		// Math.max keeps at least one retry, so 0 or a negative setting yields 1. The suspend time
		// below is floored at 1 the same way.
		return Math.max(1, system().get("System.rmi.retries", 3));
	}

	// suspension after Rmi error
	public static int getRmiSuspendOnError()
	{
		return Math.max(1, system().get("System.rmi.suspend.on.error", 1000));
	}

	/**
	 * Lower bound for a fixed queue size. A configured size below it makes isFixedQueue report
	 * false.
	 */
	private static int getMinFixedQueueValues()
	{
		return 8;
	}

	/**
	 * The default size is half the maximum on either kind of host: 1024 of 2048 when
	 * SysUtils.isAxsHardware is true, and 2048 of 4096 otherwise.
	 */
	private static int getDefFixedQueueValues()
	{
		return SysUtils.isAxsHardware() ? 1024 : 2048;
	}

	private static int getMaxFixedQueueValues()
	{
		return SysUtils.isAxsHardware() ? 2048 : 4096;
	}

	public static boolean isFixedQueue()
	{
		// A fixed queue is reported only when the flag is true and the configured size lies within
		// the bounds. For example, where the maximum is 4096, a size of 5000 or 4 turns the
		// feature off even with the flag set.
		boolean enable = system().get("System.queue.fixed", false);
		int values = getFixedQueueDefault();

		return enable && values >= getMinFixedQueueValues() && values <= getMaxFixedQueueValues();
	}

	public static int getFixedQueueDefault()
	{
		// Returns the configured size without clamping. The range check lives only in
		// isFixedQueue.
		return system().get("System.queue.fixed.default", getDefFixedQueueValues());
	}

	// rate vs one shot
	public static boolean isTimerFixedRate()
	{
		return system().get("System.timer.rate.fixed", true);
	}

	public static long getTimerTuning()
	{
		return system().get("System.timer.tuning", 0L);
	}

	public static String getLocaleLanguage()
	{
		// Language falls back to "it", while country and variant fall back to empty strings.
		return system().get("System.locale.language", "it"); 
	}

	public static String getLocaleCountry()
	{
		return system().get("System.locale.country", ""); 
	}

	public static String getLocaleVariant()
	{
		return system().get("System.locale.variant", "");
	}

	public static String getDisplayFiller()
	{
		return " ";
	}

	// round up factor for time
	public static long getTimerEnhancementDelta()
	{
		return system().get("TimerEnhancer.enhancement.delta", 100L);
	}

	// port used by Rmi intercom ring server
	public static int getIntercomRingRmiPort()
	{
		// Falls back to INTERCOM_RING_RMI_PORT when no port is configured for the ring server.
		return system().get("Intercom.ring.rmiPort", INTERCOM_RING_RMI_PORT);
	}

	// perform ping for redirection to handset
	public static boolean isIntercomRingRmiPing()
	{
		return system().get("Intercom.ring.rmiPing", true); 
	}

	// timeout for Ring End
	public static int getIntercomWaitTimeout()
	{
		return system().get("Intercom.timeout.wait", 60); 
	}

	// timeout for Ring Connect
	public static int getIntercomSpeakingTimeout()
	{
		return system().get("Intercom.timeout.speaking", 360); 
	}

	/**
	 * local mjpeg interpreter ip address (to be used on client side)
	 * @return address or hostname
	 */
	public static String getIntercomWebCamIP()
	{
        return system().get("Intercom.webCam.ip", "127.0.0.1");
	}

	public static boolean isIntercomDebug()
	{
		return system().get("Intercom.debug.enable", false);
	}

	// indicates waiting conditions
	public static boolean isIntercomDriiin()
	{
		return system().get("Intercom.driiin", true);
	}

	public static boolean isUdpAudioPlayer()
	{
		return system().get("Intercom.audio.player.udp", true);
	}

	public static boolean isUdpAudioRecorder()
	{
		return system().get("Intercom.audio.recorder.udp", true);
	}

	// enables/disables the virtual phone tone
	public static boolean isIntercomVirtualPhoneTone()
	{
		return system().get("Intercom.PhoneTone.virtual", false);
	}

	// length of phone tone for method above
	public static int getIntercomPhoneToneLength()
	{
		return system().get("Intercom.PhoneTone.length", 9);
	}

	// terminate speaking/holding reflects termination on connected device
	public static boolean isIntercomSynchroTerminate()
	{
		return system().get("Intercom.terminate.synchro", true);
	}

	// maximum time for the audio service
	public static int getIntercomAudioServiceMaxTime()
	{
		return system().get("Intercom.audio.service.maxTime", 10000);
	}

	public static boolean getXpointFilterOnImages()
	{
		return xpoint().get("Xpoint.library.awt.filter", true);
	}

	public static int getSelectedPalette()
	{
		return xpoint().get("Xpoint.image.palette", 2);  // select Indexed Palette = 2 or default Windows Palette = 1
	}

	// standard palette mask
	@SuppressWarnings("UnusedDeclaration")
	public static int getExtPaletteMask()
	{
		// TextUtils.hexToInt converts the stored hex text to an int. The three mask getters share
		// this read-then-convert path and differ only in key and fallback text.
		return TextUtils.hexToInt(xpoint().get("Xpoint.library.awt.filter.ext.mask", "0x00E0C0E0"));
	}

	// AND palette mask
	public static int getANDPaletteMask()
	{
		return TextUtils.hexToInt(xpoint().get("Xpoint.library.awt.filter.mask.and", "0x00F0F0F0"));
	}

	// OR palette mask
	public static int getORPaletteMask()
	{
		return TextUtils.hexToInt(xpoint().get("Xpoint.library.awt.filter.mask.or", "0xFF000000"));
	}

	public static int getRgbFilter()
	{
		return xpoint().get("Xpoint.library.awt.filter.type", -1);
	}

	// time master usage, enabled on default
	public static boolean isTimeMasterEnabled()
	{
		return system().get("System.use.time.master", true);
	}

	public static boolean isAlarmBufferEnabled()
	{
		return system().get("System.alarm.buffer.enabled", false);
	}

	public static boolean isExternalAlarmFiltering()
	{
		return system().get("System.alarm.filter.ack", true);
	}

	public static boolean isAlarmProcessorEnabled()
	{
		return alarm().get("Filter.alarm.processor.enable", true);
	}

	// pulses 479 and 480 are filtered by default
	public static boolean isPulseFilterEnabled(short pulse)
	{
		boolean enabled = pulse == 480 || pulse == 479;
		// Builds the key from the pulse's type text, which is trimmed, lowercased and has its
		// spaces replaced by underscores. A type such as "Door Open" is therefore read from
		// Filter.pulse.door_open.enable. Only pulses 479 and 480 default to enabled.
		String pulseKey = StatusUtils.getType(pulse).trim().replace(" ", "_").toLowerCase();

		// Reads from alarm() rather than system(), so the alarm store is consulted unless defaults
		// are forced.
		return alarm().get("Filter.pulse." + pulseKey + ".enable", enabled);
	}

	public static boolean isMaskFilterEnabled()
	{
		return alarm().get("Filter.mask.enable", true);
	}

	public static boolean isDisableStatusFilter()
	{
		return alarm().get("Filter.disable.status", true);
	}

	// ///////////////////////////// //
	// thread settings
	// ///////////////////////////// //

	// sleep time
	public static int getThreadSleep()
	{
		return system().get("Thread.sleep", 10);
	}

	public static int getThreadSuspend()
	{
		// Falls back to 10 when ArmUtils.isArmOld is true and to 1 otherwise.
		return system().get("Thread.suspend", ArmUtils.isArmOld() ? 10 : 1);
	}

	// thread tuning only on sleep loops
	public static int getThreadTuning()
	{
		return system().get("Thread.tuning", 0);
	}

	// minimum time to pass in a sleep loop
	public static int getThreadMinMillis()
	{
		return system().get("Thread.min.millis", 0);
	}

	public static boolean isThreadInfiniteJoin()
	{
		return system().get("Thread.infinite.join", false);
	}

	public static boolean isThreadPreciseSleep()
	{
		return system().get("Thread.precise.sleep", false);
	}

	public static boolean isThreadSingleNotify()
	{
		return system().get("Thread.single.notify", false);
	}

	// immediate process termination on exception
	public static boolean isThreadBreakOnException()
	{
		return system().get("Thread.break.on.exception", false);
	}

	public static boolean isThreadTraceOnException()
	{
		return system().get("Thread.trace.on.exception", true);
	}

	public static boolean isThreadShowCompleteName()
	{
		return system().get("Thread.show.complete.name", false);
	}

	public static boolean isThreadYieldOnWaitMicro()
	{
		return system().get("Thread.yield.on.wait.micro", true);
	}

	// at least 2 seconds
	public static int getMaxJoinTime()
	{
		// Values below 2000 are raised to 2000, so 500 becomes 2000; the default 30000 passes
		// unchanged.
		int maxJoin = system().get("Thread.max.join.time", 30000);
		if (maxJoin < 2000)
		{
			maxJoin = 2000;
		}

		return maxJoin;
	}

	public static int getThreadExecutorSuspendTime()
	{
		return system().get("Thread.executor.suspend.time", 1000);
	}

	// instrumented thread pool management
	public static boolean isThreadPoolExecutorInstrumented()
	{
		return system().get("Thread.pool.instrumented", false);
	}

	public static boolean isTrapInvocations()
	{
		return system().get("Retriever.trap.invocations", false);
	}

	public static boolean isPingLocalIp()
	{
		return system().get("Retriever.ping.local.ip", false);
	}

	// Rmi use Rmi proxy
	public static boolean isUseRmiProxy()
	{
		return system().get("Retriever.use.rmi.proxy", true);
	}

	public static boolean isCheckRmiPing()
	{
		return system().get("Retriever.check.rmi.ping", true);
	}

	public static boolean isAsyncRmiPing()
	{
		return system().get("Retriever.async.rmi.ping", false);
	}

	public static boolean isCheckUdpPing()
	{
		return system().get("Retriever.check.udp.ping", true);
	}

	public static boolean isAsyncUdpPing()
	{
		return system().get("Retriever.async.udp.ping", true);
	}

	// polling time in milliseconds
	public static int getRetrieverPollingTime()
	{
		return system().get("Retriever.polling.time", 10000);
	}

	public static int getRetrieverGarbageTime()
	{
		// The fallback follows the polling time. With the default polling time of 10000 it is
		// 100000, and with polling set to 5000 it becomes 50000, unless this key is set itself.
		return system().get("Retriever.garbage.time", 10 * getRetrieverPollingTime());
	}

	public static int getRetrieverDestroyLoops()
	{
		return system().get("Retriever.destroy.loops", 10);
	}

	public static String getRetrieverDefaultPinger()
	{
		return system().get("Retriever.default.pinger", "DEFAULT");
	}

	public static boolean isRetrieverDefaultMaster()
	{
		return system().get("Retriever.default.master", true);
	}

	public static boolean isRetrieverSleepForced()
	{
		return system().get("Retriever.sleep.forced", false);
	}

	// returns ( base ) name tag for TOTEM handler
	public static String getTotemHandlerTag()
	{
		return system().get("Totem.handler.tag", DEFAULT_TOTEM_TAG);
	}

	// returns port for TOTEM handler service
	public static int getTotemHandlerPort()
	{
		return system().get("Totem.handler.port", 1101);
	}

	// empty or null value removes the property
	public static void setOptionalProperty(String propName, String newValue)
	{
		// Non-empty values are stored, and null or empty ones remove the key, so the matching
		// getter returns to its own fallback. The public IP, RMI host, RMI server and ping address
		// setters all go through here.
		if (newValue != null && newValue.length() > 0)
		{
			system().put(propName, newValue);
		}
		else
		{
			system().removeKey(propName);
		}
	}

	// socket Level trace
	public static boolean isSocketDebug(String host)
	{
		// The host argument takes no part in the lookup, so one global flag applies to every host;
		// the deep variant below behaves the same way.
		return system().get("Socket.debug", false);
	}

	// socket Direction Level trace
	public static boolean isSocketDeepDebug(String host)
	{
		return system().get("Socket.debug.deep", false);
	}

	@SuppressWarnings("UnusedDeclaration")
	public static String getSocketHttpTunnelProxyHost()
	{
		return system().get("Socket.tunnel.http.proxy.host", "");
	}

	public static int getSocketHttpTunnelProxyPort()
	{
		return system().get("Socket.tunnel.http.proxy.port", 8080);
	}

	@SuppressWarnings("UnusedDeclaration")
	public static String getSocketHttpTunnelProxyUser()
	{
		return system().get("Socket.tunnel.http.proxy.user", "username");
	}

	@SuppressWarnings("UnusedDeclaration")
	public static String getSocketHttpTunnelProxyPass()
	{
		return system().getObfuscated("Socket.tunnel.http.proxy.pass", "");
	}

	public static int getSocketHttpTunnelMaxConnectionsPerHost()
	{
		return system().get("Socket.tunnel.http.maxPerhost", 4);
	}

	public static int getSocketHttpTunnelMaxConnections()
	{
		return system().get("Socket.tunnel.http.maxTotal", 20);
	}

	// tunnel send
	public static int getSocketHttpTunnelSendTimeout()
	{
		return system().constraint("Socket.tunnel.http.send.timeout", 30000, 60000, 600000);
	}

	// tunnel receive, tunnel poll
	public static int getSocketHttpTunnelPollTimeout()
	{
		return system().constraint("Socket.tunnel.http.poll.timeout", 10000, 60000, 600000);
	}

	// accept self signed certificates
	public static boolean isHttpsSelfSigned()
	{
		return system().get("Socket.tunnel.https.selfSigned", true);
	}

	// client mode protocol
	public static String getHttpsProtocol()
	{
		return system().get("Socket.tunnel.https.protocol", "TLS"); 
	}

	@SuppressWarnings("UnusedDeclaration")
	public static String getSocketHttpTunnelIdentifier()
	{
		return system().get("Socket.tunnel.override.identifier", "");
	}

	public static boolean isWsmHttpReverse()
	{
		return system().get("wsmhttpreverse", false);
	}

	public static int getHttpsCertificatePolicy()
	{
		return system().get("Socket.tunnel.https.policy", 2);
	}

	public static void setHttpsCertificatePolicy(int policy)
	{
		// Writes the key that getHttpsCertificatePolicy reads, replacing its fallback of 2.
		system().put("Socket.tunnel.https.policy", policy);
	}

	// https client keystore
	@SuppressWarnings("UnusedDeclaration")
	public static String getHttpsKeystoreFileForClient()
	{
		return system().get("Socket.tunnel.secure.keystore.file", "./servlets/conf/axstruststore");
	}

	public static String getHttpsKeystoreFilePassForClient()
	{
		return getObfuscated(system(), "Socket.tunnel.secure.keystore.file.pass", "<TRUSTSTORE_PASSWORD>");
	}

	public static String getHttpsCustomKeystoreFilePassForClient()
	{
		return getObfuscated(system(), "Socket.tunnel.secure.keystore.file.custom.pass", "<TRUSTSTORE_PASSWORD>");
	}

	public static String getHttpsCustomKeystoreFileForClient()
	{
		// The fallback path climbs two directory levels when SysUtils.isAxsHardware is true and
		// three levels otherwise, relative to the working directory.
		String relative = SysUtils.isAxsHardware() ? "../../customKeystore/axstruststore" : "../../../customKeystore/axstruststore";

		return system().get("Socket.tunnel.secure.keystore.file.custom", relative);
	}

	public static String getWebServerCustomSecureKeyfile(IProperties props)
	{
		String relative = SysUtils.isAxsHardware() ? "../../customKeystore/axskeystore" : "../../../ea/customKeystore/axskeystore";

		// Reads from the given store directly, without the contains check used by get, and the
		// no-argument overload passes system(). On non-hardware hosts the fallback path also goes
		// through an ea folder.
		return props.get("webServer.secure.keystore.file.custom", relative);
	}

	@SuppressWarnings("UnusedDeclaration")
	public static String getWebServerCustomSecureKeyfilePass(IObfuscatedProperties props)
	{
		return getObfuscated(props, "webServer.secure.keystore.file.custom.pass", "<KEYSTORE_PASSWORD>");
	}

	public static String getWebServerSecureKeyfilePass(IObfuscatedProperties props)
	{
		return getObfuscated(props, "webServer.secure.keystore.file.pass", "<KEYSTORE_PASSWORD>");
	}

	@SuppressWarnings("UnusedDeclaration")
	public static String getWebServerCustomSecureKeyfile()
	{
		return getWebServerCustomSecureKeyfile(system());
	}

	public static String getWebServerHomePath(IProperties props)
	{
		return props.get("webServer.path.home", "./servlets");
	}

	public static String getWebServerSecureKeyfile(IProperties props)
	{
		// Builds the fallback from the same store's home path. With neither key set it is
		// ./servlets/conf/axskeystore, and changing webServer.path.home moves it too.
		return props.get("webServer.secure.keystore.file", getWebServerHomePath(props) + "/conf/axskeystore");
	}

	public static boolean isStreamFileEnabled(String name)
	{
		return system().get("Stream.file.enabled." + name, true);
	}

	@SuppressWarnings("ConstantConditions")
	public static void setStreamFileEnabled(boolean enable)
	{
		// Writes the in, out and err keys that isStreamFileEnabled reads when given those names.
		system().put("Stream.file.enabled.in", enable);
		system().put("Stream.file.enabled.out", enable);
		system().put("Stream.file.enabled.err", enable);
	}

	public static String getStreamFileName(String name)
	{
        // On Linux the fallback name is placed under ../log/, so "out" becomes ../log/out. On
        // other systems it stays as "out" in the working directory.
        String relative = SysUtils.isLinux() ? "../log/" : "";
		return system().get("Stream.file.name." + name, relative + name); 
	}

	public static long getStreamFileSize(String name)
	{
		return system().get("Stream.file.size." + name, 100000);
	}

	public static int getStreamFileBackup(String name)
	{
		return system().get("Stream.file.backup." + name, 3);
	}

	public static boolean isStreamFileDated(String name)
	{
		return system().get("Stream.file.dated." + name, true);
	}

	public static String getJvmCheckVersion(String vendor)
	{
		// A null vendor becomes "unknown" and falls through to Runtime.version.unknown. The two
		// recognised prefixes have their own keys and fallbacks, and any other vendor text is
		// appended to Runtime.version. as it stands.
		if (vendor == null)
		{
			vendor = "unknown";
		}
		// vendor specific version filters
		else if (vendor.startsWith("Sun_Microsystems_Inc."))
		{
			return system().get("Runtime.version.sun", "1.4.2_11");
		}
		else if (vendor.startsWith("Excelsior_JET"))
		{
			return system().get("Runtime.version.jet", "1.4.2_06");
		}

		return system().get("Runtime.version." + vendor, "1.4.2");
	}

	public static boolean isThreadInterrupt(Object nameAlias)
	{
		// The key suffix comes from TextUtils.getName applied to the alias, so different aliases
		// that yield the same name share one flag.
		return system().get("Thread.interrupt." + TextUtils.getName(nameAlias), false);
	}

	public static boolean isMessageDeepVerbose()
	{
		return system().get("Message.verbose.deep", false);
	}

	public static boolean isBufferFullEnabled(String type, boolean def)
	{
		// The type text is appended to the key, and the caller supplies the fallback, so each
		// buffer type can default differently.
		return system().get("Buffer.full.enabled." + type, def);
	}

	// alarm limits
	public static int getMinLimitAlarm()
	{
		return system().get("Buffer.limit.alarm", 100);
	}

	// event limits
	public static int getMinLimitEvent()
	{
		return system().get("Buffer.limit.event", 100);
	}

	// transaction limits
	public static int getMinLimitTransaction()
	{
		return system().get("Buffer.limit.transaction", 100);
	}

	// notification limits
	public static int getMinLimitNotification()
	{
		return system().get("Buffer.limit.notification", 100);
	}

	public static int getMinLimitPrintjob()
	{
		return system().get("Buffer.limit.printjob", 100);
	}

	public static boolean isDiskFullEnabled()
	{
		// Defaults to enabled only on Windows or Linux hosts. Elsewhere the check stays off unless
		// the key is set.
		return system().get("Disk.full.enabled", SysUtils.isWindows() || SysUtils.isLinux());
	}

	public static long getMinLimitDisk()
	{
		// The fallback is 1,048,576 bytes (1 MiB) when SysUtils.isAxsHardware is true and
		// 536,870,912 bytes (512 MiB) otherwise. Both products end as long because of the L
		// suffix.
		return system().get("Disk.limit.free", (SysUtils.isAxsHardware()) ? 1024 * 1024L : 512 * 1024 * 1024L);  // bytes
	}

	@SuppressWarnings("UnusedDeclaration")
	public static int getDiskFullCounter()
	{
		return system().get("Disk.full.counter", 10);
	}

	@SuppressWarnings("UnusedDeclaration")
	public static int getBufferFullCounter()
	{
		return system().get("Buffer.full.counter", 10);
	}

	public static Date getRecoverTransactionTime()
	{
		long days = system().get("Transaction.recovery.days", 40L);

		// The day count is multiplied by a long constant, so 40 days gives 3,456,000,000 ms, a
		// value that would overflow an int. The returned date lies that many milliseconds before
		// the current time.
		return new Date(System.currentTimeMillis() - days * 86400000L);
	}
}
