/*
 * Binds a SecMessageParser to an Elmo device. Unknown messages fall through to the inherited
 * handling, and toString names the bound device.
 */
package axs.field.bridge.security.elmo;

import axs.field.bridge.security.SecMessageParser;
import axs.util.TextUtils;
import axs.util.message.Message;

public class ElmoMessageParser extends SecMessageParser {
    private final Elmo elmo;
    public ElmoMessageParser(Elmo ceiDevice) {
        super(ceiDevice);
        elmo = ceiDevice;
    }

    @Override
    protected boolean parseUnknownMessage(Message msg) {
        msg.getCode();
        return super.parseUnknownMessage(msg);
    }

    @Override
    public String toString() {
        return TextUtils.getName(this) + "[elmo=" + elmo + "]";
    }

}
