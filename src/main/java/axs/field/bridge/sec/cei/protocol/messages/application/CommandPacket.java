/*
 * Parses a command from an application packet after CommonPacket has read its own fields. Three
 * more bytes follow: the command code, a byte holding the element class and the high bits of the
 * element number, and the number's low byte. The class, the number and the identifiable's id are
 * resolved to a CeiAddress once, at construction. The predicates classify the command by type and
 * code alone.
 */
package axs.field.bridge.sec.cei.protocol.messages.application;

import axs.field.bridge.sec.cei.mapper.address.CeiAddress;
import axs.interfaces.Identifiable;
import axs.util.MathUtils;

public class CommandPacket extends CommonPacket {

    private final byte code;
    private final byte elClass;
    private final short elNumber;
    private final CeiAddress address;

    public CommandPacket(final BaseApplicationIncomingPacket packet,
                         final byte type,
                         final Identifiable identifiable) throws Throwable {
        super(packet, type);
        code = getData().getByte();
        // high nibble: element class, low nibble: high bits of the element number
        byte classAndNumber = getData().getByte();
        elClass = MathUtils.getLeftNibble(classAndNumber);
        // For example, the bytes 0xA3 then 0x05 give class 0x0A, CLASS_SENSOR, and a number built
        // from 0x3 and 0x05.
        elNumber = MathUtils.getShort(MathUtils.getRightNibble(classAndNumber), getData().getByte());
        address = CeiAddress.get(elClass, elNumber, identifiable.getId());
    }

    public CeiAddress getCeiAddress() {
        return address;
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
    public String getString() {
        return
                super.getString() +
                        ",code=" + getCode() +
                        ",class=" + getElClass() +
                        ",number=" + getElNumber();
    }

    public boolean isStatusRequest() {
        // The check ignores the process, and SA_REQUEST has the same value, 0x01, as
        // SV_ALARM_STATUS_DIGITAL.
        return getType() == ApplicationConstants.SA_REQUEST && getCode() == ApplicationConstants.CMD_ARM;
    }

    public boolean isDigitalCommand() {
        return getType() == ApplicationConstants.SV_REMOTE_COMMAND_DIGITAL;
    }

    public boolean isAnalogicCommand() {
        return getType() == ApplicationConstants.SV_REMOTE_COMMAND_ANALOGIC;
    }

    public boolean isCommand() {
        return isDigitalCommand() || isAnalogicCommand();
    }

    public boolean isEnableCommand() {
        return isCommand() && getCode() == ApplicationConstants.CMD_ENABLE;
    }

    public boolean isSensorClass() {
        return getElClass() == ApplicationConstants.CLASS_SENSOR;
    }
}
