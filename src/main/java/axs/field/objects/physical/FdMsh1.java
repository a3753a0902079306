/*
 * Models a device of class 4, type 5 built on IOX, with 64 KiB pages and a maximum index of -1. It
 * sends no configuration messages. A reply that the base handler accepts is returned unchanged.
 */
package axs.field.objects.physical;

import axs.interfaces.local.FdMsh1Local;
import axs.interfaces.remote.FdMsh1Remote;
import axs.util.ByteStore;

public class FdMsh1 extends IOX implements FdMsh1Local, FdMsh1Remote {

   protected int getPageLength() {
        return 65536;
    }

   protected final int getMaxIndexSupported() {
        return -1;
    }

    protected void sendConfigurationMessages() {
        if(isDeepDebug())
            debug("NO CONFIGURATION MESSAGES ARE REQUIRED.");
    }
    @Override
   public byte getObjectClass() {
        return 4;
    }

   public byte getObjectType() {
        return 5;
    }

    protected ByteStore deviceResponse(ByteStore bytes) {
        if(super.deviceResponse(bytes) == null)
            return null;

      // Moves to offset 1 so the switch reads the byte after the first one. Every value falls to
      // the default branch, so the same store comes back.
      bytes.seek(1);

        switch(bytes.getByte()){
            default:
                return bytes;
        }
    }
}
