/*
 * A command packet whose constructor appends three payload bytes after the server prefix. These
 * are the command code, a byte built from the element class and the left byte of the element
 * number, and the number's right byte. With the header and server bytes, the packet is seven
 * bytes. compareTo orders by type, then code, then class, then number. It ignores the message
 * number, so two packets that differ only there compare as 0.
 */
package axs.field.bridge.sec.cei.protocol.messages.application;

import axs.field.bridge.sec.cei.handlers.CeiMessageHandler;
import axs.field.bridge.sec.cei.util.CeiAlarmMapping;
import axs.util.MathUtils;
import axs.util.ObjectUtils;
import axs.util.collection.hashcode.HashCode;

public class BaseCommandOutgoingPacket extends BaseServerOutgoingPacket implements Comparable {

    private final byte code;
    private final byte elClass;
    private final short elNumber;

    public BaseCommandOutgoingPacket(
            final CeiMessageHandler handler,
            final byte type,
            final byte code, final byte elClass, final short elNumber) {
        super(handler, type, 3);
        this.code = code;
        this.elClass = elClass;
        this.elNumber = elNumber;
        getData().putByte(getCode());
        getData().putByte(MathUtils.getByte(getElClass(), MathUtils.getLeftByte(getElNumber())));
        getData().putByte(MathUtils.getRightByte(getElNumber()));
    }

    public byte getCode() {
        return code;
    }

    public byte getElClass() {
        return elClass;
    }

    public short getElNumber() {
        return elNumber;
    }

    @Override
    public String getString(final boolean self) {
        // Each field is rendered through the CeiAlarmMapping found for this handler's id. With
        // self false, only the command fields are shown.
        return
                (self ? super.getString(self) + "," : "") +
                        "code=" + CeiAlarmMapping
                        .get(getId())
                        .getCommandString(getType(), getCode()) +
                        ",class=" + CeiAlarmMapping
                        .get(getId())
                        .getClassString(getElClass()) +
                        ",number=" + CeiAlarmMapping
                        .get(getId())
                        .getElementNumber(getElNumber());
    }

    @Override
    public int compareTo(final Object o) {
        // basicCompareTo's result is returned as is when it is zero or positive. Only a negative
        // result leads on to the field-by-field comparison, which casts o to this class.
        int x = ObjectUtils.basicCompareTo(this, o);
        if (x >= 0) return x;
        final BaseCommandOutgoingPacket pk = (BaseCommandOutgoingPacket) o;
        if (getType() != pk.getType()) return MathUtils.compareTo(getType(), pk.getType());
        if (getCode() != pk.getCode()) return MathUtils.compareTo(getCode(), pk.getCode());
        if (getElClass() != pk.getElClass()) return MathUtils.compareTo(getElClass(), pk.getElClass());
        if (getElNumber() != pk.getElNumber()) return MathUtils.compareTo(getElNumber(), pk.getElNumber());
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        return ObjectUtils.equals(this, o);
    }

    @Override
    public final int hashCode() {
        // Seeded with super.hashCode(), so the value also depends on the parent's hash.
        return HashCode.getHashCode(this, super.hashCode());
    }
}
