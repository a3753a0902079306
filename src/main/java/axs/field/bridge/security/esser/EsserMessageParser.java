/*
 * Binds a SecMessageParser to an Esser device. Unknown messages fall through to the inherited
 * handling, and toString names the bound device.
 */
package axs.field.bridge.security.esser;

import axs.field.bridge.security.SecMessageParser;
import axs.util.TextUtils;
import axs.util.message.Message;

public class EsserMessageParser extends SecMessageParser {
    public EsserMessageParser(Esser ceiDevice) {
        super(ceiDevice);
        esser = ceiDevice;
    }

    private final Esser esser;

    @Override
    protected boolean parseUnknownMessage(Message msg) {
        msg.getCode();
        return super.parseUnknownMessage(msg);
    }

    @Override
    public String toString() {
        return TextUtils.getName(this) + "[esser=" + esser + "]";
    }

}
