/*
 * FdNeoMax with class 6, type 7 and 64 KiB pages. Its decode configuration sends only setting 0,
 * and the helper-based IO handling is inherited unchanged.
 */
package axs.field.objects.physical;

import axs.interfaces.linkable.IOXLinkable;
import axs.interfaces.local.IOXLocal;
import axs.interfaces.visible.FdWb02VisibleCommand;

public class FdWb02 extends FdNeoMax implements FdWb02VisibleCommand, IOXLocal, IODevice, IOXLinkable {

    @Override
    public byte getObjectClass() {
        return 6;
    }

    @Override
    public byte getObjectType() {
        return 7;
    }

    @Override
    protected int getPageLength() {
        return 65536;
    }

    @Override
    protected void sendDecodeCfg() {
        sendDecodeCfg(0);
    }
}
