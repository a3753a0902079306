/*
 * FdRfid4 with type 9. Configuration sends everything FdRfid4 sends, which is the base messages
 * and decode setting 0, and then decode setting 1.
 */
package axs.field.objects.physical;

import axs.interfaces.visible.FdRfid5DebugVisibleCommand;
import axs.interfaces.visible.FdRfid5VisibleCommand;

public class FdRfid5 extends FdRfid4 implements FdRfid5VisibleCommand, FdRfid5DebugVisibleCommand {

    public byte getObjectType() {
        return 9;
    }

    public void sendConfigurationMessages() {
        super.sendConfigurationMessages();

        sendDecodeCfg(1);
    }
}
