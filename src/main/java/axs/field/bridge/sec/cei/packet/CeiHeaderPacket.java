/*
 * Adds the link header between application data and the envelope. On send, it writes the length,
 * flag bits and the link's physical address ahead of the payload, then hands the frame to the
 * envelope. On receive, it checks length, address and packet type, copies the ack, sequence and
 * direction bits into fields, and shifts the payload to offset 0. Set those fields before
 * sendPacket and read them after receivePacket. Payloads up to 248 bytes use the one-byte length;
 * larger ones put a 0xFF marker there and carry the length in the two extended bytes.
 */
package axs.field.bridge.sec.cei.packet;

import axs.field.bridge.sec.cei.handlers.server.CeiMessageParameters;
import axs.field.bridge.sec.cei.util.CeiLibs;
import axs.field.protocol.IBaseChannelAdapter;
import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;

import java.io.IOException;

public class CeiHeaderPacket extends CeiEnvelopPacket {

    /**
     * The 0xFF marker in the base length byte that selects the extended length field.
     */
    private final static byte OVERFLOW = -1;

    private final static int BASE_LENGTH = 248;

    /**
     * Starts true, which leaves flag bit 7 clear on the first send.
     */
    private boolean ack = true;

    private boolean sequence;

    private boolean supervisorPacket;

    private ByteStore outBuffer;

    public CeiHeaderPacket(Debugger parent, CeiMessageParameters parameters) {
        super(parent, parameters);
    }

    protected String getString(boolean deepDebug) {
        String result = super.getString(deepDebug);
        if (deepDebug) {
            result += ",ack=" + isAck() + ",sequence=" + getSequenceBit() + ",supervisor=" + isSupervisorPacket();
        }
        return result;
    }

    protected void sendPacket(IBaseChannelAdapter bca, ByteStore data) throws IOException {
        int len = data.getPosition();
        ByteStore bs = getOutBuffer(len);
        // The length must be written first, because setData reads it back to choose the header
        // size.
        setLength(bs, len);
        setFlags(bs);
        setAddress(bs, CeiLibs.getPhisicalAddress(bca, false));
        setData(data, bs, len);
        if (len > 0) {
            bca.getLogDebugger().debug("APPL.SND >> " + data.toHexString(len));
        }
        super.sendPacket(bca, bs);
    }

    protected int receivePacket(IBaseChannelAdapter bca, ByteStore data) throws IOException, CeiException {
        int len = super.receivePacket(bca, data);
        if (len < 0) {
            return len;
        }
        // Fewer than 4 bytes cannot hold even a base header.
        if (len < 4) {
            throw new CeiException("INVALID LENGTH: " + len);
        }
        // The length field counts only the payload. For example, 10 received bytes with a length
        // byte of 6 give header 4 and payload 6, which matches.
        int offset = getHeaderSize(data);
        len -= offset;
        checkLength(data, len);
        checkAddress(data, CeiLibs.getPhisicalAddress(bca, false));
        checkPacketType(data);
        setIncomingFlags(data);
        // Removing the header leaves the payload at offset 0 for callers.
        data.shiftLeft(offset);
        if (len > 0) {
            bca.getLogDebugger().debug("APPL.RCV << " + data.toHexString(len));
        }
        return len;
    }

    protected boolean isAck() {
        return ack;
    }

    protected boolean isSupervisorPacket() {
        return supervisorPacket;
    }

    protected boolean getSequenceBit() {
        return sequence;
    }

    protected void setSequence(boolean sequence) {
        this.sequence = sequence;
    }

    protected void setAck(boolean ack) {
        this.ack = ack;
    }

    protected void setFieldPacket() {
        setSupervisorPacket(false);
    }

    public void setSupervisorPacket(boolean supervisorPacket) {
        this.supervisorPacket = supervisorPacket;
    }

    /**
     * The size is derived from the length field already in the buffer: length 200 gives 4, and 300
     * (marker 0xFF) gives 6.
     */
    private int getHeaderSize(ByteStore data) {
        return getLength(data) <= BASE_LENGTH ? BASE_HEADER : EXTD_HEADER;
    }

    private ByteStore getOutBuffer(int length) {
        // Leave room for the two CRC bytes appended by the envelope.
        length += EXTD_HEADER + 2;
        if (outBuffer == null || outBuffer.size() < length) {
            outBuffer = new ByteStore(length);
        } else {
            outBuffer.rewind();
        }
        return outBuffer;
    }

    private void setLength(ByteStore data, int len) {
        // A payload of 300 bytes puts the marker in byte 0 and splits 300 across bytes 4 and 5. A
        // negative length takes the same branch.
        if (len < 0 || len > BASE_LENGTH) {
            data.array()[BASE_LEN] = OVERFLOW;
            data.array()[EXT_LEN1] = MathUtils.getLeftByte((short) len);
            data.array()[EXT_LEN2] = MathUtils.getRightByte((short) len);
        } else {
            data.array()[BASE_LEN] = MathUtils.getByte(len);
        }
    }

    private boolean checkLength(ByteStore data, int expected) throws CeiException {
        boolean result = getLength(data) == expected;
        if (!result) {
            throw new CeiException("LENGTH DOES NOT MATCH: " + getLength(data) + "!=" + expected);
        }
        return result;
    }

    private int getLength(ByteStore data) {
        byte b = data.array()[BASE_LEN];
        // A base byte of 0 to 254 is read as the length itself, so 249 to 254 are also accepted on
        // receive.
        return b == OVERFLOW ? MathUtils.getUnsignedShort(data.array()[EXT_LEN1], data.array()[EXT_LEN2]) : MathUtils.getUnsignedByte(b);
    }

    private void setAddress(ByteStore data, int address) {
        data.array()[ADDRESS1] = MathUtils.getLeftByte((short) address);
        data.array()[ADDRESS2] = MathUtils.getRightByte((short) address);
    }

    /**
     * A packet counts only if its address equals this link's physical address; otherwise it is
     * rejected.
     */
    private boolean checkAddress(ByteStore data, int expected) throws CeiException {
        if (isDeepDebug()) {
            debug("Gotten address: " + getAddress(data) + "/" + expected);
        }
        boolean result = getAddress(data) == expected;
        if (!result) {
            throw new CeiException("INVALID ADDRESS: " + expected + "!=" + getAddress(data));
        }
        return result;
    }

    private int getAddress(ByteStore data) {
        return MathUtils.getUnsignedShort(data.array()[ADDRESS1], data.array()[ADDRESS2]);
    }

    /**
     * Bit 7 is set when not acking, bit 6 holds the sequence, bit 5 is set for field packets, and
     * bits 4 and 3 are 0 and 1. Bits 0 and 1 are left for the envelope's checksum type.
     */
    private void setFlags(ByteStore data) {
        setAck(data);
        setSequence(data);
        setDirection(data);
        setPacketType(data);
    }

    /**
     * Mirrors setFlags. The packet-type bits were already validated by checkPacketType, so
     * getPacketType reads nothing.
     */
    private void setIncomingFlags(ByteStore data) {
        getAck(data);
        getSequence(data);
        getDirection(data);
        getPacketType(data);
    }

    private void getAck(ByteStore data) {
        boolean result = !TextUtils.getBit(data.array()[FLAGS], 7);
        if (isDeepDebug()) {
            debug("CHECKING ACK: " + result);
        }
        setAck(result);
    }

    private void getSequence(ByteStore data) {
        boolean result = TextUtils.getBit(data.array()[FLAGS], 6);
        setSequence(result);
    }

    private void getDirection(ByteStore data) {
        boolean result = !TextUtils.getBit(data.array()[FLAGS], 5);
        if (isDeepDebug()) {
            debug("CHECKING DIRECTION: " + result);
        }
        setSupervisorPacket(result);
    }

    /**
     * Requires bit 3 set and bit 4 clear, the same pattern setPacketType writes.
     */
    private boolean checkPacketType(ByteStore data) throws CeiException {
        boolean result = TextUtils.getBit(data.array()[FLAGS], 3) && !TextUtils.getBit(data.array()[FLAGS], 4);
        if (!result) {
            throw new CeiException("INVALID PACKET TYPE.");
        }
        return result;
    }

    private void getPacketType(ByteStore data) {

    }

    private void setPacketType(ByteStore data) {
        data.array()[FLAGS] = (byte) TextUtils.setBit(data.array()[FLAGS], 4, false);
        data.array()[FLAGS] = (byte) TextUtils.setBit(data.array()[FLAGS], 3, true);
    }

    private void setDirection(ByteStore data) {
        data.array()[FLAGS] = (byte) TextUtils.setBit(data.array()[FLAGS], 5, !isSupervisorPacket());
    }

    private void setSequence(ByteStore data) {
        data.array()[FLAGS] = (byte) TextUtils.setBit(data.array()[FLAGS], 6, getSequenceBit());
    }

    private void setAck(ByteStore data) {
        data.array()[FLAGS] = (byte) TextUtils.setBit(data.array()[FLAGS], 7, !isAck());
    }

    private void setData(ByteStore data, ByteStore result, int len) {
        // Seeking past the header leaves the position after the payload, which the envelope uses
        // as the end of the content.
        result.seek(getHeaderSize(result));
        result.write(data.array(), 0, len);
    }

}
