/*
 * FdNeoMax with type 3 and 64 KiB pages. File messages are read with TICKET processing, and
 * configuration sends only decode setting 0.
 */
package axs.field.objects.physical;

import axs.interfaces.visible.FdX0VisibleCommand;

public class FdX0 extends FdNeoMax implements FdX0VisibleCommand {

    protected FileDataProcess onReadFileMessage() {
        return onReadFileMessage(FileDataProcess.TICKET);
    }

    public byte getObjectType() {
        return 3;
    }

    protected int getPageLength() {
        return 65536;
    }

    @Override
    protected void sendDecodeCfg() {
        sendDecodeCfg(0);
    }
}
