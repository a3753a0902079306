package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.file.FileUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;

/**
 * Loads the firmware code from the specific directory of the device,
 * falling back to the broadcast directory. When the file name is empty, no data is returned.
 */
public class FirmwareDataHandler extends ProxyDebugger implements DataHandler {

    private final Trax trax;

    public FirmwareDataHandler(Trax trax) {
        super(trax);
        this.trax = trax;
    }

    @Override
    public byte[] getData() throws UnsupportedEncodingException {
        final String name = trax.getFirmwareFileName();
        // An empty firmware name gives null data, not an empty array.
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        final String code = TraxUtils.getCodeDir(trax.getTraxBaseDir(), trax.getTraxDeviceBean())
            + File.separator + name;
        // This try to send a specific code.
        final byte[] buffer = FileUtils.loadBytes(new File(code));
        if (buffer == null)  {
            report("No specific code found (" + code + "): RETRY.");
            // This try to re-send a general code (broadcast).
            final String broadcast = TraxUtils.getCodeDir(trax.getTraxBaseDir(), null) + File.separator + name;
            final byte[] second = FileUtils.loadBytes(new File(broadcast));
            if (second == null) {
                report("No code found even in broadcast directory (" + broadcast + "): ABORT.");
            } else {
                report("Code was found in broadcast directory.");
            }
            return second;
        } else {
            report("Code was found in specific directory.");
        }
        return buffer;
    }

}
