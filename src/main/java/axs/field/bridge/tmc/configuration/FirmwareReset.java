/*
 * A configuration step that calls the device's download with null and completes at once.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

class FirmwareReset extends DummyConfigurator {
    
    FirmwareReset(Trax trax) {
        super(trax);
    }

    @Override
    public boolean sendNextConfigurationMessage() {
        trax.download(null);
        return true;
    }

}
