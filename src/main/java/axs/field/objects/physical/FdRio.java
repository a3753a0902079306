/*
 * FdNeoMax with type 11 and 64 KiB pages. File messages are read with TICKET processing, the
 * backlight configuration is enabled, and decode settings 0 and 1 are sent.
 */
package axs.field.objects.physical;

import axs.interfaces.visible.FdRioVisibleCommand;
import axs.util.TextUtils;

public class FdRio extends FdNeoMax implements FdRioVisibleCommand {

    public byte getObjectType() {
        return 11;
    }

    protected int getPageLength() {
        return 65536;
    }

    @Override
    protected void processStatusBits(byte status) {
        super.processStatusBits(status);

        // Runs after the base status handling. Bit 5 of the status byte sets or clears line
        // failure.
        setLineFailure(TextUtils.getBit(status, 5));
    }
   
    protected FileDataProcess onReadFileMessage() {
        return onReadFileMessage(FileDataProcess.TICKET);
    }

    protected void sendDecodeCfg() {
        sendDecodeCfg(0);
        sendDecodeCfg(1);
    }

    public boolean isSendBackLightCfgEnabled() {
        return true;
    }
}
