/*
 * A configuration step that asks its UserCodsAppender to save its cache and then completes at
 * once.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

class FingerCacheSaver extends DummyConfigurator {

    private final UserCodsAppender appender;

    FingerCacheSaver(Trax trax, UserCodsAppender appender) {
        super(trax);
        this.appender = appender;
    }

    @Override
    public boolean sendNextConfigurationMessage() {
        appender.saveCache();
        return true;
    }

}
