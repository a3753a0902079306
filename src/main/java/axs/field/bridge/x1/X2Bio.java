/*
 * X1 variant that adds the X2 bio command interfaces and names its own firmware file.
 */
package axs.field.bridge.x1;

import axs.interfaces.visible.X2BioDebugVisibleCommand;
import axs.interfaces.visible.X2BioVisibleCommand;

public class X2Bio extends X1 implements X2BioVisibleCommand, X2BioDebugVisibleCommand {
    @Override
    public String getMinFwVersion() {
        return "";
    }
    
    @Override
    protected String getFwName() {
        return "xone_bio_fw.bin";
    }
}
