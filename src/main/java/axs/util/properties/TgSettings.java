/*
 * Static getters for terminal and gate tuning values; each reads one key and passes a built-in
 * default. Every getter resolves its store through terminal() or gate(). When
 * BaseSettings.defaultProperties() returns a non-null store, that one store serves both Terminal.*
 * and Gate.* keys; otherwise the two groups come from the TerminalProperties and GateProperties
 * instances. Nothing is cached, so each call resolves the store and reads the key again, and a
 * changed value shows on the next call. A few getters take their default from the caller, narrow
 * the result to short or byte, or return numeric settings as strings.
 */
package axs.util.properties;

import axs.util.TextUtils;

/**
 * 
 * Terminal Gate Settings
 * This class reunites, as an API, various strategical parameters that can be setup by the system administrator
 * in order to optimize both the hardware and functional system behavior
 * 
 */
public class TgSettings {

    /** LAYER: BASE */
    
    public static IProperties terminal() {
        // The store is resolved on every call rather than kept in a field. A non-null default
        // store takes precedence, so, for example, Terminal.enquiry.persistenceTimeout is read
        // from it whenever it exists and from TerminalProperties.getInstance() only when it is
        // null.
        IObfuscatedProperties terminal = BaseSettings.defaultProperties();
        return (terminal == null) ? TerminalProperties.getInstance() : terminal;
    }
    
    private static IProperties gate() {
        // Same precedence as terminal(). Because both methods consult
        // BaseSettings.defaultProperties() first, gate and terminal keys share one store whenever
        // it is non-null, and are split between the two property instances only when it is null.
        IObfuscatedProperties gate = BaseSettings.defaultProperties();
        return (gate == null) ? GateProperties.getInstance() : gate;
    }

    /** LAYER: TG */
    
    
    
    /**
     * Is enquiry causalization enabled?
     */
    public static boolean isCausalizationEnabled() {
        // Read through terminal(), while the StateMachineDirector getters that follow all use
        // gate(); with a null default store, these keys live in different property instances.
        return terminal().get("Terminal.reason.enable", true);
    }

    /**
     * Is the StateMachineDirector enabled?
     */
    public static boolean getStateMachineDirectorEnabled() {
        return gate().get("Gate.statemachine.director.enabled", true);
    }
    
    /**
     * The timeout of the StateMachineDirector timer
     */
    public static int getStateMachineDirectorTimeout() {
        return gate().get("Gate.statemachine.director.timeout", 30);
    }
    
    /**
     * The delta used by the StateMachineDirector
     */
    public static int getStateMachineDirectorDelta() {
        return gate().get("Gate.statemachine.director.delta", 1);
    }

    /**
     * Do we watch super-deep?
     */
    public static boolean getStateMachineDirectorDeepDebug() {
        // Separate from isDeepStateMachineDebug, which reads StateMachine.debug.deep; setting one
        // of the two keys leaves the other getter at its own default.
        return gate().get("Gate.statemachine.director.debug.deep", false);
    }
    
    /**
     * Do we stop the timer in idle gate status?
     */
    public static boolean getStateMachineDirectorStopTimerInIdle() {
        return gate().get("Gate.statemachine.director.timer.stopInIdle", true);
    }
    
    /**
     * The enquiry handler (generic) timeout used for persisting it on the gate screen
     */
    public static int getEnquiryPersistenceTimeout() {
        return terminal().get("Terminal.enquiry.persistenceTimeout", 10);
    }
    
    public static boolean getDoesEnquiryLockGate() {
        return terminal().get("Terminal.enquiry.doesEnquiryLockGate", false);
    }
    
    public static int getEnquiryLayoutModality() {
        return terminal().get("Terminal.enquiry.layout.modality", 2);
    }
    
    /**
     * The interactive (swipe) timeout
     */
    public static int getInteractivePersistenceTimeout() {
        // XiloSettings.getInteractivePersistenceTimeout reads this same key name from the xpoint
        // store with default 0. When neither store defines the key, this getter returns 10 and
        // that one returns 0.
        return terminal().get("Terminal.interactive.persistenceTimeout", 10);
    }

    public static int getEnquiryFinish() {
        return terminal().get("Terminal.display.enquiries.finish", 46);
    }
    
    public static int getEnquiryMore() {
        return terminal().get("Terminal.display.enquiries.more", 43);
    }
    
    public static boolean isGateManualManaged() {
        // The Gate.* flags from here down are independent booleans read one key at a time. No
        // getter checks another, so a combination such as waitBusyBeforeFinish off with
        // strategy.old on is returned exactly as configured.
        return gate().get("Gate.manual.managed", true);
    }
    
    public static boolean isEmergencyOverAll() {
        return gate().get("Gate.emergency.overAll", true);
    }
    
    public static boolean hasHiddenGateBusy() {
        return gate().get("Gate.hidden.hasBusy", true);
    }
    
    public static boolean getWaitBusyBeforeOpenEnabled() {
        return gate().get("Gate.hidden.waitBusyBeforeOpen.enabled", false);
    }
    
    public static boolean getWaitBusyBeforeFinishEnabled() {
        return gate().get("Gate.hidden.waitBusyBeforeFinish.enabled", false);
    }
    
    public static boolean isOldBusyBeforeFinishStrategy() {
        return gate().get("Gate.hidden.waitBusyBeforeFinish.strategy.old", false);
    }
    
    public static boolean getBusyEnhancementEnabled() {
        return gate().get("Gate.hidden.busyEnhancement.enabled", true);
    }

    public static int getBusyEnhancementSteps() {
        return gate().get("Gate.hidden.busyEnhancement.steps", 1);
    }

    public static boolean isExplicitEffraction() {
        return gate().get("Gate.hidden.effraction.explicit", true);
    }
    
    public static boolean isGateInitialStateSensitive() {
        return gate().get("Gate.hidden.initialState.sensitive", false);
    }

    /**
     * Traditional dimensioning of the machine IDs (= Gate IDs)
     */
    public static boolean isMachineTraditionalId() {
        return gate().get("Gate.machine.id.traditional", true);
    }

    /**
     * Definitions of the relation between TG and G 
     */
    public static boolean isTGSynchronized() {
        return gate().get("Gate.terminal.synchronized", true);
    }

    public static boolean isGateResettable() {
        return gate().get("Gate.reset.enabled", true);
    }

    /**
     * The only gate-store key in this class without the Gate. prefix, yet it is still resolved
     * through gate().
     */
    public static boolean isDeepStateMachineDebug() {
        return gate().get("StateMachine.debug.deep", false);
    }

    public static boolean isSkipCardCode() {
        return terminal().get("Terminal.skipCardCode", false);
    }

    public static boolean isSkipUserName() {
        return terminal().get("Terminal.skipUserName", false);
    }

    public static boolean isTemporaryTotemJob() {
        return terminal().get("Terminal.job.temporary.totem.enabled", false);
    }
    public static boolean isTemporaryTotemJobTransactionStoring() {
        return terminal().get("Terminal.job.temporary.totem.transaction.storing", false);
    }
    public static boolean isTemporaryTotemJobPerformControl() {
        return terminal().get("Terminal.job.temporary.totem.perform.control", true);
    }
    public static int getTemporaryTotemJobRetrivingTimeout() {
        return terminal().get("Terminal.job.temporary.totem.retriving.timeout", 6);
    }
    public static long getTemporaryTotemJobWatchingTimeout() {
        // The watching and trouble timeouts are returned as long with long defaults (20000L,
        // 2500L), whereas the retrieving and status-refresh timeouts around them are int.
        return terminal().get("Terminal.job.temporary.totem.watching.timeout", 20000L);
    }
    public static long getTemporaryTotemJobTroubleTimeout() {
        return terminal().get("Terminal.job.temporary.totem.trouble.timeout", 2500L);
    }
    public static int getTemporaryTotemStatusRefreshTimeout() {
        return terminal().get("Terminal.job.temporary.totem.status.refresh.timeout", 10);
    }
    public static String getTemporaryTotemServerIp() {
        return terminal().get("Terminal.job.temporary.totem.server.ip", "10.1.88.51");
    }
    public static String getTemporaryTotemServerPort() {
        // From the port down to the card upper limit, numeric settings come back as strings built
        // with String.valueOf, e.g. 7040 becomes "7040" and 79999999l becomes "79999999". Callers
        // must parse them, and a non-numeric property value is returned here unchanged.
        return terminal().get("Terminal.job.temporary.totem.server.port", String.valueOf(7040));
    }
    public static String getTemporaryTotemWaitBeforeHangingData() {
        return terminal().get("Terminal.job.temporary.totem.waitBeforeHangingData", String.valueOf(10000l));
    }
    public static String getTemporaryTotemMaxWaitLoops() {
        return terminal().get("Terminal.job.temporary.totem.maxWaitLoops", String.valueOf(8));
    }
    public static String getTemporaryTotemCardLength() {
        return terminal().get("Terminal.job.temporary.totem.cardLength", String.valueOf(10));
    }
    public static String getTemporaryTotemCardLowerLimit() {
        return terminal().get("Terminal.job.temporary.totem.cardLowerLimit", String.valueOf(0l));
    }
    public static String getTemporaryTotemCardUpperLimit() {
        return terminal().get("Terminal.job.temporary.totem.cardUpperLimit", String.valueOf(79999999l));
    }
    public static boolean getTemporaryTotemJobDoubleTimer() {
        return terminal().get("Terminal.job.temporary.totem.doubleTimer", true);
    }
    public static boolean getTemporaryPrinterEnabled() {
        // The printer and total-reason keys from here on begin with lowercase terminal. rather
        // than Terminal., so they are distinct key names from the capitalised group above.
        return terminal().get("terminal.temporary.printer.enabled", false);
    }
    public static String getTemporaryPrinterHeader() {
        return terminal().get("terminal.temporary.printer.header", "Fabrikam");
    }
    public static short getTemporaryPrinterLineFeeds() {
        // The int read is narrowed with a cast. A stored value outside the short range wraps
        // instead of failing: 70000 becomes 4464.
        return (short) terminal().get("terminal.temporary.printer.linefeeds", 10);
    }
    public static byte getTemporaryPrinterCutType() {
        // Narrowed to byte the same way; a stored 300 comes back as 44.
        return (byte) terminal().get("terminal.temporary.printer.cuttype", 2);
    }
    public static String getTemporaryTotalReasonPrinterHeader() {
        return terminal().get("terminal.temporary.total.reason.printer.header", "Prova stampa causali");
    }
    public static boolean getTemporaryTotalReasonPrinterEnable() {
        return terminal().get("terminal.temporary.total.reason.printer.enable", false);
    }
    public static String getTemporaryTotalReasonPrinterDateFormat() {
        // Both date patterns are returned as stored; nothing here checks that they are valid
        // format patterns.
        return terminal().get("terminal.temporary.total.reason.printer.date.format", "dd.MM.yyyy HH:mm");
    }
    public static String getTemporaryTotalReasonPrinterHeader2() {
        return terminal().get("terminal.temporary.total.reason.printer.header2", "del");
    }
    public static String getTemporaryTotalReasonPrinterRefDateFormat() {
        return terminal().get("terminal.temporary.total.reason.printer.date.ref.format", "dd.MM.yyyy");
    }

    public static boolean isApplyEffractionFix() {
        return terminal().get("terminal.apply.effraction.fix", true);
    }

    public static boolean isApplyDuplicateSwipeFix() {
        return terminal().get("terminal.apply.duplicate.swipe.fix", false);
    }
    
    public static int getReasonShowDescriptionMinChars(int minChars) {
        // The caller supplies the default, so the property overrides whatever minimum the caller
        // computed, and the caller's value stands when the key is absent.
        return terminal().get("terminal.reason.show.description.min.chars", minChars);
    }
    
    public static boolean isReasonShowDescriptionOnNotFound() {
        return terminal().get("terminal.reason.show.description.on.not.found", true);
    }
    
    // Comma-separated list of disabled PIN codes
    public static String[] getDisabledPinCodes() {
        // The raw string from whichever store terminal() resolved is handed to
        // TextUtils.toStrings; the default string is used only when the key is absent.
        return TextUtils.toStrings(terminal().get("terminal.pin.disabled", "0000,9999"));
    }
    
}
