/*
 * Gathers the fully qualified class names of the GUI applications as string constants, plus two
 * immutable sets built from them: one ordered list of the canonical applications and a smaller
 * subset. Interface fields are implicitly public, static and final, so callers read them directly
 * without an instance.
 */
package axs.gui.interfaces;

import com.google.common.collect.ImmutableSet;

public interface AxsApplications {
    String SRC_APP_CLASS                              = "axs.gui.apps.tree.SrcApplication";
    String LCC_APP_CLASS                              = "axs.gui.apps.tree.LccApplication";
    String URM_APP_CLASS                              = "axs.gui.apps.urm.UrmApplication";
    String ANALYSER_APP_CLASS                         = "axs.gui.apps.analyser.AnalyserApplication";
    String ORC_APP_CLASS                              = "axs.gui.apps.analyser.OrcApplication";
    String RECEPTION_APP_CLASS                        = "axs.gui.xpass.XPass";
    String SYNOPTIC_EDITOR_APP_CLASS                  = "axs.gui.syn.SynApplication";
    String SYNOPTIC_APP_CLASS                         = "axs.gui.syn.SynViewerApplication";
    String ALARMS_APP_CLASS                           = "axs.gui.alr.AlrApplication";
    String BROWSER_APP_CLASS                          = "axs.gui.browser.BrowserApplication";
    String PHOTO_ID_APP_CLASS                         = "axs.gui.photoid.PhotoIDApplication";
    String CONFIGURATION_APP_CLASS                    = "axs.gui.apps.configuration.ConfigurationApplication";
    /**
     * Holds the same string as CONFIGURATION_APP_CLASS, so a lookup by either constant matches the
     * same entry.
     */
    String IMP_EXP_CFG_APP_CLASS                      = "axs.gui.apps.configuration.ConfigurationApplication";
    String KEYWATCHER_APP_CLASS                       = "axs.gui.apps.keywatcher.KeyWatcherApplication";
    String TAILORED_OP_APP_CLASS                      = "axs.gui.apps.tailored.TailoredOperationsApplication";
    String MEETING_APPLICATION_CLASS                  = "axs.gui.apps.meeting.ExtMeetingApplication";
    String CONFIGURATION_PHISICAL_CLASS               = "axs.gui.apps.configuration.ConfigurationPhisicalApplication";
    String MECHATRONICS_APPLICATION_CLASS             = "axs.gui.apps.mechatronics.ExtMechatronicsApplication";

    /**
     * Guava's ImmutableSet iterates in insertion order, so this order is the order callers see
     * when they loop over it. It has seventeen distinct names. IMP_EXP_CFG_APP_CLASS is not
     * listed, but a contains check with it still succeeds because its value equals
     * CONFIGURATION_APP_CLASS.
     */
    ImmutableSet<String> ORDERED_CANONICAL_APPS = ImmutableSet.of(
            SRC_APP_CLASS,
            LCC_APP_CLASS,
            CONFIGURATION_PHISICAL_CLASS,
            ORC_APP_CLASS,
            URM_APP_CLASS,
            ANALYSER_APP_CLASS,
            TAILORED_OP_APP_CLASS,
            MEETING_APPLICATION_CLASS,
            RECEPTION_APP_CLASS,
            SYNOPTIC_APP_CLASS,
            SYNOPTIC_EDITOR_APP_CLASS,
            ALARMS_APP_CLASS,
            CONFIGURATION_APP_CLASS,
            KEYWATCHER_APP_CLASS,
            BROWSER_APP_CLASS,
            PHOTO_ID_APP_CLASS,
            MECHATRONICS_APPLICATION_CLASS
    );

    /**
     * Four names, each also present in ORDERED_CANONICAL_APPS; as an ImmutableSet it cannot be
     * changed after class initialisation.
     */
    ImmutableSet<String> SHOW_DISUSED_APPS = ImmutableSet.of(SRC_APP_CLASS, SYNOPTIC_APP_CLASS, SYNOPTIC_EDITOR_APP_CLASS, LCC_APP_CLASS);
}
