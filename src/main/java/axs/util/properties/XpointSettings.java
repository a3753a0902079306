/*
 * Static accessors for Xpoint demo, browser, intercom audio and temporary-totem settings, read
 * from three stores that are resolved on every call. Demo.* keys go through demo(), which uses the
 * non-null BaseSettings.defaultProperties() store and otherwise DemoProperties.getInstance(). Most
 * other keys come from BaseSettings.xpoint(), while the audio library and the controller refresh
 * flag come from BaseSettings.system(). The three isIntercom...Audio checks all derive from
 * getIntercomAudioLibrary, so at most one of them is true for any value.
 */
package axs.util.properties;

/**
 *
 * This class reunites, as an API, various strategical parameters that can be setup by the system administrator
 * in order to optimize the Xpoint user experience
 * 
 */
public class XpointSettings {

    /** LAYER: BASE */
    
    // Read correct system properties
    private static IProperties system() {return BaseSettings.system(); }
    
    // Read correct xpoint properties
    private static IProperties xpoint() {return BaseSettings.xpoint(); }
    
    
    // Read correct demo properties
    private static IProperties demo() {
        IObfuscatedProperties demo = BaseSettings.defaultProperties();
        // The condition is written the other way round from TgSettings.terminal(), but the
        // precedence is the same: the default store wins whenever it is non-null.
        return (demo != null) ? demo : DemoProperties.getInstance();
    }

    /** LAYER: XPOINT */
    
    /** Demo */
    public static int getDemoTerminal() {
        // Every demo id and alarm getter defaults to 0 when its key is absent.
        return demo().get("Demo.terminal.id", 0);
    }
    
    public static int getDemoGate() {
        return demo().get("Demo.gate.id", 0);
    }
    
    public static int getDemoGeneralAlarm() {
        return demo().get("Demo.alarms.general", 0);
    }
    
    public static int getDemoPoliceAlarm() {
        return demo().get("Demo.alarms.police", 0);
    }

    public static int getDemoMedicalAlarm() {
        return demo().get("Demo.alarms.medical", 0);
    }
    
    public static int getDemoPlantStatus() {
        return demo().get("Demo.alarms.plantStatus", 0);
    }
    
    public static int getDemoPlantFeedBack() {
        return demo().get("Demo.alarms.plantFeedBack", 0);
    }
    
    public static String getDemoWebPage() {
        return demo().get("Demo.browser.webPage", "demo.html");
    }
    
    public static boolean isXpointLedTestEnabled() {
        return xpoint().get("Xpoint.ledTest.enabled", true);
    }
    
    public static boolean getXpointTimeCheck() {
        return xpoint().get("Xpoint.timeCheck.enabled", true);
    }

    public static boolean isXpointBrowserEnabled() {
        return xpoint().get("Xpoint.browser.enabled", false);
    }

    public static boolean isXPointGRBrowserEmbedded() {
        return xpoint().get("Xpoint.browser.gr.embedded", true);
    }
    
    public static String getXpointBrowserType() {
        return xpoint().get("Xpoint.browser.type", "gr");
    }
  
    public static String getXpointWM() {
        return xpoint().get("Xpoint.wm", "none");
    }
    
    public static boolean getXpointImageViewerEnabled() {
        return xpoint().get("Xpoint.imageViewer.enabled", false);
    }

    public static boolean getXpointEnquiryProgressBar() {
        return xpoint().get("Xpoint.enquiry.progressBar", true);
    }
    
    public static int getXpointNavigationTimeout() {
        return xpoint().get("Xpoint.navigation.timeout", 30000);        
    }
    
    public static boolean isXpointSlingEnabled() {
        return xpoint().get("Xpoint.sling.enabled", true);        
    }

    public static boolean isXpointSetRingCallingOnSemiAutomatic() {
        return xpoint().get("Xpoint.set.ring.calling.on.semiautomatic", false);
    }

    public static boolean isXpointSynchronousStartUp() {
        return xpoint().get("Xpoint.startUp.synchro", true);
    }

    public static boolean isXpointBiTree() {
        return xpoint().get("Xpoint.enveloper.tree.double", true);
    }
    
    public static boolean isIntercomJavaAudio() {
        // The literal is the receiver of equalsIgnoreCase, so a null library string yields false
        // rather than an exception, and case is ignored: "JAVA" counts.
        return  "java".equalsIgnoreCase(getIntercomAudioLibrary());
    }
    public static boolean isIntercomExtAudio() {
        // With the default "ext", this is the check that returns true when the key is unset.
        return  "ext".equalsIgnoreCase(getIntercomAudioLibrary());
    }
    public static boolean isIntercomDspAudio() {
        return  "dsp".equalsIgnoreCase(getIntercomAudioLibrary());
    }

    /** ['java' | 'ext' | 'dsp'] are available */
    public static String getIntercomAudioLibrary() {
        // The bracketed text is part of the key name that is looked up. A value other than java,
        // ext or dsp, in any case, makes all three isIntercom...Audio checks return false.
        return system().get("Intercom.audio.library[ext,dsp,java]", "ext");
    }
    
    // =====================================================================================================
    // TEMPORARY
    // =====================================================================================================
    
    public static int getTemporaryTotemTooltipColor() {
        return xpoint().get("Xpoint.job.temporary.totem.color.tooltip", 6739816);
    }
    public static int getTemporaryTotemCleanColor() {
        return xpoint().get("Xpoint.job.temporary.totem.color.clean", 7452615);
    }
    public static int getTemporaryTotemTroubleColor() {
        return xpoint().get("Xpoint.job.temporary.totem.color.trouble", 0xffda5b);
    }
    public static int getTemporaryTotemPostWhiteColor() {
        return xpoint().get("Xpoint.job.temporary.totem.color.postwhite", 12303291);
    }
    public static int getTemporaryTotemTransactionHeaderColor() {
        // The color defaults mix decimal and hex int literals. Literals with the top byte set,
        // like this one, 0xFF000000 and 0xFFFFFFFF, are negative in Java (0xFFFFFFFF is -1), while
        // 0xffda5b is positive.
        return xpoint().get("Xpoint.job.temporary.totem.color.transactionheader", 0xFFb0f0f0);
    }
    public static boolean getTemporaryTotemLogoEnabled() {
        return xpoint().get("Xpoint.job.temporary.totem.logo.enabled", true);
    }
    public static long getTemporaryTotemMessageTimeout() {
        // The message, transaction and meal timeouts are long because their defaults carry the l
        // suffix.
        return xpoint().get("Xpoint.job.temporary.totem.timeout.messages", 8000l);
    }
    public static long getTemporaryTotemTransactionTimeout() {
        return xpoint().get("Xpoint.job.temporary.totem.timeout.transactions", 25000l);
    }
    public static long getTemporaryTotemMealTimout() {
        return xpoint().get("Xpoint.job.temporary.totem.timeout.meal", 10000l);
    }
    public static boolean getTemporaryTotemTransactionCompact() {
        return xpoint().get("Xpoint.job.temporary.totem.transaction.compact", true);
    }
    
    public static int getTemporaryTotemDarkColor() {
        return xpoint().get("Xpoint.job.temporary.totem.color.dark", 0xFF000000);
    }    

    public static int getTemporaryTotemLightColor() {
        return xpoint().get("Xpoint.job.temporary.totem.color.light", 0xFFFFFFFF);
    }    

    public static int getTemporaryTotemHeaderColor() {
        return xpoint().get("Xpoint.job.temporary.totem.color.header", 0xFF000000);
    }    
    
    /** Screen saver */
    public static int getTemporaryTotemScreenSaverShots() {
        // The screensaver shot count and base timing are separate int keys, defaulting to 5 and
        // 15000.
        return xpoint().get("Xpoint.job.temporary.totem.screensaver.shots", 5);
    }
    
    public static int getTemporaryTotemScreenSaverBaseTiming() {
        return xpoint().get("Xpoint.job.temporary.totem.screensaver.basetiming", 15000);
    }

    /** Timeout of the listeners probe */
    public static int getListenerProbeTimeout() {
        // The lookup uses the key exactly as spelled, with timout, and returns -1 when it is
        // absent.
        return xpoint().get("Xpoint.probe.listeners.timout", -1);
    }
    
    public static boolean isIntercomBellSynchro() {
        // An Intercom.* key read from the xpoint store, unlike getIntercomAudioLibrary, which
        // reads the system store.
        return xpoint().get("Intercom.bell.synchro", true);
    }
    
    /**
     * Delayed status refresh of the Xilo controller
     */
    public static boolean getXiloControllerDelayedRefresh() {
        // Read from the system store rather than xpoint(), so this key is defined alongside the
        // system properties.
        return system().get("XiloController.delayed.refresh", false);
    }
}
