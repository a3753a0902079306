/*
 * X1 variant with its own chorus settings, its own outgoing message limit, idle timeout support
 * and a configurable maximum reason count.
 */
package axs.field.bridge.x1;

import axs.field.bridge.chorus.ChorusLikeSettings;
import axs.interfaces.visible.X3DebugVisibleCommand;
import axs.interfaces.visible.X3VisibleCommand;

public class X3 extends X1 implements X3VisibleCommand, X3DebugVisibleCommand {
    @Override
    protected ChorusLikeSettings getNewChorusSettings() {
        return new X3Settings();
    }
    
    @Override
    public int getMaxOutMessageLength() {
        // The limit comes from the X3 chorus settings, called with false and a fixed value.
        return getChorusSettings().getMaxMessageLength(false, 6291456);
    }
    
    @Override
    public String getMinFwVersion() {
        return "";
    }
    
    @Override
    protected String getFwName() {
        return "x3_fw.bin";
    }
    
    @Override
    protected boolean isIdleTimeoutSupported() {
        return true;
    }
    
    @Override
    public int getMaxReasons() {
        // Read from the protocol.legacy.max.reasons property, or 100 when it is unset.
        return props().get("protocol.legacy.max.reasons", 100);
    }
}
