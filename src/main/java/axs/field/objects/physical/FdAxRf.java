/*
 * Defines an RF reader on top of FdNeoMax with object class 6 and type 31. Its page length is 64 *
 * 1024 = 65536, and it sends the decode configuration with argument 0.
 */
package axs.field.objects.physical;

import axs.interfaces.visible.FdAxRfVisibleCommand;

/**
 * AXS RF reader implementation.
 * 
 */
public class FdAxRf extends FdNeoMax implements FdAxRfVisibleCommand {

    @Override
    public byte getObjectClass() {
        return 6;
    }

    @Override
    public byte getObjectType() {
        return 31;
    }    

    @Override
    protected int getPageLength() {
        return 64 * 1024;
    }


    @Override
    protected void sendDecodeCfg() {
        sendDecodeCfg(0);
    }

}
