/*
 * A door object on FdX0 with type 4. Only bit 5 of the status byte is read, and it sets the line
 * failure. Sending the decode configuration sends the parent's configuration first and then one
 * with argument 1.
 */
package axs.field.objects.physical;

import axs.interfaces.visible.FdDoorVisibleCommand;
import axs.util.TextUtils;

/**
 * Door hardware object implementation.
 * 
 */
public class FdDoor extends FdX0 implements FdDoorVisibleCommand {

    @Override
    public byte getObjectType() {
        return 4;
    }
    
    @Override
    protected void processStatusBits(byte b) {
        setLineFailure( TextUtils.getBit(b, 5) );
    } 
     
    @Override
    protected void sendDecodeCfg() {
        super.sendDecodeCfg();
        sendDecodeCfg(1);
    }
}
