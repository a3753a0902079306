/*
 * Defines the BC02 variant of FdBc01. It returns the same class 5 and type 2 as its parent and
 * only adds a page length of 65536.
 */
package axs.field.objects.physical;

import axs.interfaces.visible.FD_BC02VisibleCommand;

/**
 * BC02 i2 devices.
 * 
 */
public class FdBc02 extends FdBc01 implements FD_BC02VisibleCommand {

    @Override
    public byte getObjectClass() {
        return 5;
    }

    @Override
    public byte getObjectType() {
        return 2;
    }

    @Override
    protected int getPageLength() {
        return 64 * 1024;
    }

}
