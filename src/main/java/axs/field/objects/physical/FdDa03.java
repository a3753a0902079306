/*
 * The DA03 variant of FdDa02. It changes the type to 4, the maximum supported index to 1, and the
 * page length to 65536.
 */
package axs.field.objects.physical;

import axs.interfaces.visible.FD_DA03VisibleCommand;

/**
 * DA03 Out hardware object.
 * 
 */
public class FdDa03 extends FdDa02 implements FD_DA03VisibleCommand {

    @Override
    public byte getObjectType() {
        return 4;
    }

    @Override
    protected int getMaxIndexSupported() {
        return 1;
    }

    @Override
    protected int getPageLength() {
        return 64 * 1024;
    }

}
