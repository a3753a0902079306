/*
 * An IOX device with object class 3 and type 2 that adds no behaviour beyond what it inherits.
 */
package axs.field.objects.physical;

import axs.interfaces.visible.FD_DA02VisibleCommand;

/**
 * AXS4NET DA02 COMMS BASE INTERFACE.
 * 
 */
public class FdDa02 extends IOX implements FD_DA02VisibleCommand {

    @Override
    public byte getObjectClass() {
        return 3;
    }

    @Override
    public byte getObjectType() {
        return 2;
    }
    

}
