/*
 * FdRfid4K with type 9. Keyboard settings come from an FdRfid5KBean, and configuration sends
 * decode setting 1 after everything FdRfid4K sends.
 */
package axs.field.objects.physical;

import axs.interfaces.visible.FdRfid5KDebugVisibleCommand;
import axs.interfaces.visible.FdRfid5KVisibleCommand;
import axs.object.beans.FdRfid5KBean;
import axs.util.KeyboardConfiguration;

public class FdRfid5K extends FdRfid4K implements FdRfid5KVisibleCommand, FdRfid5KDebugVisibleCommand {

    public byte getObjectType() {
        return 9;
    }

    public KeyboardConfiguration getKeyboardConfiguration() {
        // The cast requires the base bean to be an FdRfid5KBean. Any other bean type throws
        // ClassCastException.
        return ((FdRfid5KBean) getBaseBean()).getKeyboardConfiguration();
    }

    public void sendConfigurationMessages() {
        super.sendConfigurationMessages();

        sendDecodeCfg(1);
    }
}
