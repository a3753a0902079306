package axs.field.objects.physical.osdp;

import axs.field.objects.physical.FdNeoMax;
import axs.interfaces.visible.OsdpReaderDebugVisibleCommand;
import axs.interfaces.visible.OsdpReaderVisibleCommand;

/**
 * Card reader on an OSDP line: the serial link messages of the reader are carried by the OSDP
 * translator of the channel. An acquired reader is in install mode until it is released.
 */
public class OsdpReader extends FdNeoMax implements OsdpReaderVisibleCommand, OsdpReaderDebugVisibleCommand {

    @Override
    protected boolean isIOSupported() {
        // This reader does not report or drive I/O.
        return false;
    }

    @Override
    public byte getObjectType() {
        return OSDP_TYPE;
    }

    @Override
    public void setOsdpInstallMode(boolean installMode) {
        // Here the install mode is only logged.
        debug(addName("INSTALL MODE: " + installMode));
    }

    /** Takes the reader in install mode and configures it. */
    public void acquire() {
        setOsdpInstallMode(true);
        // Install mode is set before the configuration is sent.
        sendConfiguration();
    }

    /** Leaves install mode. */
    public void release() {
        setOsdpInstallMode(false);
    }
}
