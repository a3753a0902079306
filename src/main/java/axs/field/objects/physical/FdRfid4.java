/*
 * Proximity reader of class 6, type 6 with 64 KiB pages. Configuration sends the base messages and
 * then decode setting 0.
 */
package axs.field.objects.physical;

import axs.interfaces.visible.FdRfid4DebugVisibleCommand;
import axs.interfaces.visible.FdRfid4VisibleCommand;

public class FdRfid4 extends ProximityReader implements ProxTarget, FdRfid4VisibleCommand, FdRfid4DebugVisibleCommand {

   public byte getObjectClass() {
        return 6;
    }

   public byte getObjectType() {
      return 6;
    }

    protected int getPageLength() {
        return 65536;
    }

    public void sendConfigurationMessages() {
        super.sendConfigurationMessages();

        sendDecodeCfg(0);
    }
}
