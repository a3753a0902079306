/*
 * Multigate X3 variant that adds the bio command interfaces, names its own firmware file and
 * overrides the minimum firmware version.
 */
package axs.field.bridge.x1;

import axs.interfaces.visible.X3BioMultigateDebugVisibleCommand;
import axs.interfaces.visible.X3BioMultigateVisibleCommand;

public class X3BioMultigate extends X3Multigate implements X3BioMultigateVisibleCommand, X3BioMultigateDebugVisibleCommand {
    @Override
    public String getMinFwVersion() {
        return "";
    }
    
    @Override
    protected String getFwName() {
        return "x3bio_fw.bin";
    }
}
