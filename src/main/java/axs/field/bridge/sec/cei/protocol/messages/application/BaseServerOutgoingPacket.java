/*
 * Adds a two-byte server prefix to the application payload: the type's right nibble, then a
 * message number taken from the handler at construction. Each new packet therefore uses up one
 * number whether or not it is sent. The length passed in by subclasses excludes these two bytes.
 */
package axs.field.bridge.sec.cei.protocol.messages.application;

import axs.field.bridge.sec.cei.handlers.CeiMessageHandler;
import axs.util.MathUtils;

public class BaseServerOutgoingPacket extends BaseApplicationOutgoingPacket {

    private final byte type;
    private final byte msgNumber;

    public BaseServerOutgoingPacket(final CeiMessageHandler handler, final byte type, final int length) {
        super(handler, 2 + length);
        this.type = type;
        msgNumber = getNextMessageNumber();
        getData().putByte(MathUtils.getRightNibble(getType()));
        getData().putByte(getMsgNumber());
    }

    public byte getMsgNumber() {
        return msgNumber;
    }

    public byte getType() {
        return type;
    }

    @Override
    public String getString(final boolean self) {
        return
                super.getString(self) +
                        ",type=" + getType() +
                        ",msgNumber=" + MathUtils.getUnsignedByte(getMsgNumber());
    }
}
