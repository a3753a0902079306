/*
 * Base for device files. Subclasses build their bytes for a size limit, which by default is the
 * device's maximum out message length, and getData() caches the first result.
 */
package axs.field.bridge.x1.files;

import axs.field.bridge.BaseLegacyDevice;
import axs.field.bridge.tmc.configuration.DataHandler;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;

public abstract class BaseFile extends ProxyDebugger implements DataHandler {

    private byte[] cache = null;
    private final int max;
    
    public BaseFile(BaseLegacyDevice x2) {
        this(x2,x2.getMaxOutMessageLength());
    }
    
    public BaseFile(Debugger debugger, int max) {
        super(debugger);
        this.max = max;
    }
    
    @Override
    public final byte[] getData() {
        // A null result is not kept, so a failed build is attempted again on the next call.
        if (cache == null) {
            cache = getData(max);
        }
        return cache;
    }
    
    public abstract byte[] getData(int max);
    
    public abstract String getName();
    
    @Override
    public String toString() {
        return getName();
    }
}
