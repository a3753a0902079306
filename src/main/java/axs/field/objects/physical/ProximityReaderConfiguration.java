/*
 * Sends a reader's WIM configuration packets. sendConfiguration checks that reader data exists and
 * then calls sendWimCfg. sendWimCfg checks the settings switch, reads library ids from the reader
 * bean and collects the WIMConfiguration found for each id. The array overload numbers the packets
 * and sends each one through the forwarded setCommand. Each step stops early and logs when debug
 * is on.
 */
package axs.field.objects.physical;

import axs.field.protocol.FieldMessage;
import axs.object.beans.WIMConfiguration;
import axs.util.ArrayUtils;
import axs.util.TextUtils;
import axs.util.properties.AcSettings;

class ProximityReaderConfiguration extends ProxTargetProxy implements Configurator {
    /**
     * Read once when the class loads, so changing the setting later has no effect here.
     */
    private static final boolean ENABLE_SEND_WIM_CFG = AcSettings.isWixReaderSendCfg();

    ProximityReaderConfiguration(ProxTarget target) {
        super(target);
    }

    @Override
    public void sendConfiguration() {
        if (getReaderBean() != null) {
            sendWimCfg();
        }
    }

    private boolean sendConfiguration(WIMConfiguration[] wimCfgs) {
        if (wimCfgs == null || !isProtocolReady()) {
            if (isDebug())
                debug(addName("UNABLE TO SEND WIM_CFG: cfg=" + ArrayUtils.toString(wimCfgs) + ", protocol=" + getFieldProtocol()));
            return false;
        }
        if (isDebug())
            debug(addName("Sending WIM_CONFIGURATION(" + wimCfgs.length + ")"));
        for (int index = 0; index < wimCfgs.length; index++) {
            // Packet numbers start at 1, and each packet carries the total count; with three
            // libraries the packets are 1 of 3, 2 of 3 and 3 of 3.
            wimCfgs[index].setPacketNumber((byte) (index + 1));
            wimCfgs[index].setPackets((byte) wimCfgs.length);
            FieldMessage message = getFieldProtocol().getWIMCfgMessage(wimCfgs[index]);
            if (isDebug())
                debug(index + ". " + message);
            setCommand(message);
        }
        return true;
    }

    private boolean sendWimCfg() {
        if (!ENABLE_SEND_WIM_CFG) {
            if (isDebug())
                debug(addName("UNABLE TO SEND WIM_CFG: DISABLED."));
            return false;
        }
        byte[] libIds = getReaderBean().getReaderLibID();
        if (libIds == null) {
            if (isDebug())
                debug(addName("UNABLE TO SEND WIM_CFG: NULL LIB IDS."));
            return false;
        }
        // First pass only counts ids that resolve to a configuration, so the array can be sized
        // exactly before the second pass fills it.
        int libCount = 0;
        WIMConfiguration[] wimCfgs = null;
        for (int index = 0; index < libIds.length; index++) {
            if (WIMConfiguration.getLib(libIds[index]) != null) {
                libCount++;
            }
        }
        if (libCount > 0) {
            wimCfgs = new WIMConfiguration[libCount];
        } else {
            if (isDebug())
                debug(addName("UNABLE TO SEND WIM_CFG: NO LIBS. " + TextUtils.toString(libIds)));
            return false;
        }
        libCount = 0;
        for (int index = 0; index < libIds.length; index++) {
            WIMConfiguration wimCfg = WIMConfiguration.getLib(libIds[index]);
            if (wimCfg != null) {
                wimCfgs[libCount++] = wimCfg;
                // Stops once the array is full, so later resolvable ids are not written past its
                // end.
                if (libCount >= wimCfgs.length)
                    break;
            }
        }
        // Triggers if the second pass resolves fewer ids than the first pass counted.
        if (libCount < wimCfgs.length) {
            if (isDebug())
                debug(addName("WIM CONFIGURATION ERROR!"));
            return false;
        }
        return sendConfiguration(wimCfgs);
    }

}
