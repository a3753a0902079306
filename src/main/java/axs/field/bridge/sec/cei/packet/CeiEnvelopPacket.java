/*
 * Wraps outgoing packets in a checksummed, byte-stuffed STX…ETX frame and unwraps incoming ones.
 * On send, the checksum type is written into the two low bits of the FLAGS byte, a checksum is
 * appended (additive CRC2, Crc16 or none), control bytes are escaped as DLE plus the byte with bit
 * 7 set, and the result goes out through a Dumper. On receive, bytes are skipped up to STX and
 * unstuffed until ETX. The checksum type is then read from the incoming flags and the checksum is
 * verified. The payload length is returned without the checksum. Subclasses use the header offsets
 * defined here.
 */
package axs.field.bridge.sec.cei.packet;

import axs.field.bridge.sec.cei.handlers.server.CeiMessageParameters;
import axs.field.protocol.Dumper;
import axs.field.protocol.IBaseChannelAdapter;
import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.crc.Crc16;
import axs.util.logger.Logger;

import java.io.IOException;

public class CeiEnvelopPacket extends ProxyDebugger {

    protected static final byte STX = 0x02;
    protected static final byte ETX = 0x03;
    protected static final byte DLE = 0x10;
    protected static final byte XON = 0x11;
    protected static final byte XOFF = 0x13;
    protected static final byte CR = 0x0D;
    protected static final byte LF = 0x0A;

    /**
     * Offsets 0 to 5: length, flags, two address bytes and two extended-length bytes.
     */
    protected final static byte BASE_LEN = 0;
    protected final static byte FLAGS = BASE_LEN + 1;
    protected final static byte ADDRESS1 = FLAGS + 1;
    protected final static byte ADDRESS2 = ADDRESS1 + 1;
    protected final static byte EXT_LEN1 = ADDRESS2 + 1;
    protected final static byte EXT_LEN2 = EXT_LEN1 + 1;

    /**
     * A base header is 4 bytes, ending before the extended-length bytes, and an extended header is
     * 6.
     */
    protected final static byte BASE_HEADER = EXT_LEN1;
    protected final static byte EXTD_HEADER = EXT_LEN2 + 1;

    /**
     * These codes equal the two low FLAGS bits written by setCrcType(ByteStore): 00 CRC2, 01
     * CRC16, 10 none.
     */
    public final static byte CRC2 = 0;
    public final static byte CRC16 = 1;
    public final static byte CRC_NONE = 2;

    private final CeiMessageParameters parameters;

    private ByteStore outBuffer;
    /**
     * Starts as CRC16 but is overwritten by every received frame, so a later send uses the
     * checksum type of the last packet received.
     */
    private byte crcType = CRC16;

    public CeiEnvelopPacket(Debugger parent, CeiMessageParameters parameters) {
        super(parent);
        this.parameters = parameters;
    }

    public final String toString() {
        return TextUtils.getName(this) + "[" + getString() + "]";
    }

    protected final String getString() {
        return getString(isDeepDebug());
    }

    protected final String comma(String str) {
        return TextUtils.isEmpty(str) ? "" : str + ",";
    }

    protected String getString(boolean deepDebug) {
        return deepDebug ? "packetType=" + (isPacketTypeB() ? "B," : "A,") + "stuffingType=" + (isStuffingTypeB() ? "B," : "A,") + "crcType=" + (getCrcType() == CRC16 ? "CRC16" : getCrcType() == CRC2 ? "CRC2" : "CRC_NONE") : "";
    }

    protected final boolean isStuffingTypeB() {
        return parameters.isStuffingTypeB();
    }

    protected final boolean isPacketTypeB() {
        return parameters.isProtocolTypeB();
    }

    /**
     * The store's position marks the end of the content. The checksum is appended in place and the
     * frame is then built in the reused outBuffer.
     */
    protected void sendPacket(IBaseChannelAdapter bca, ByteStore data) throws IOException {
        bca.getLogDebugger().debug("DATA.SND >> " + data.toHexString(data.getPosition()));
        data = getStuffedPacket(getCrcPacket(data));
        Dumper dumper = new Dumper(this, data.size());
        try {
            dumper.write(bca, data.array(), data.getPosition());
        } finally {
            dumper.closeWrite(bca.getLogDebugger());
        }
    }

    protected int receivePacket(IBaseChannelAdapter bca, ByteStore data) throws IOException, CeiException {
        return receiveCrcPacket(bca, data);
    }

    protected final byte getCrcType() {
        return crcType;
    }

    public final void setCrcType(byte crcType) {
        // Masking keeps the value in 0..3. Value 3 sets both flag bits and, like CRC_NONE, appends
        // no checksum.
        this.crcType = (byte) (crcType & 0x03);
    }

    private byte getIncomingCrcType(ByteStore data) {
        return (byte) (data.array()[FLAGS] & 0x03);
    }

    private int receiveCrcPacket(IBaseChannelAdapter bca, ByteStore data) throws IOException, CeiException {
        data.rewind();
        int len = receive(bca, data);
        // Frames shorter than 2 bytes are rejected even when no checksum is expected.
        if (len < 2) {
            throw new IOException("Invalid length: " + len);
        }
        crcType = getIncomingCrcType(data);
        if (crcType == CRC2 || crcType == CRC16) {
            // The position is at the end of the data, so stepping back two bytes reads the
            // trailing checksum. For example, 10 received bytes give len 8, with the checksum
            // covering bytes 0 to 7.
            len -= 2;
            data.move(-2);
            short crcRead = data.getShort();
            short crcCalc = (short) (crcType == CRC2 ? getCrc2(data, 0, len) : Crc16.getCrc(data.array(), 0, len));
            bca.getLogDebugger().debug("DATA.RCV << " + data.toHexString(len));
            if (crcCalc != crcRead) {
                throw new CeiException("INVALID CRC: 0x" + TextUtils.hex(crcCalc) + "!=0x" + TextUtils.hex(crcRead));
            }
        }
        return len;
    }

    private int receive(IBaseChannelAdapter bca, ByteStore data) throws IOException {
        Dumper dumper = new Dumper(this, data.size());
        try {
            data.rewind();
            // Noise or partial frames before STX are discarded.
            while (dumper.readByte(bca) != STX) {
                //Skip bytes until the start of a frame.
            }
            byte b;
            while ((b = dumper.readByte(bca)) != ETX) {
                // An escaped byte is valid only if clearing bit 7 yields a byte that needs
                // stuffing. DLE 0x82 becomes STX and is accepted, while DLE 0x41 is rejected, as
                // is an escaped XON under stuffing type A.
                if (b == DLE) {
                    b = removeStuffing(dumper.readByte(bca));
                    if (!isStuffingNeeded(b)) {
                        throw new IOException("STUFFING ERROR.");
                    }
                }
                data.putByte(b);
                // Filling the buffer is an error even if ETX would have come next, so the store
                // must be larger than the longest unstuffed frame.
                if (data.isFull()) {
                    throw new IOException("BUFFER FULL");
                }
            }
        } catch (Throwable e) {
            throw Logger.getIOException(e);
        } finally {
            dumper.closeRead(bca.getLogDebugger());
        }
        return data.getPosition();
    }

    private ByteStore getStuffedPacket(ByteStore data) {
        int len = data.getPosition();
        ByteStore result = getOutBuffer(len);
        result.putByte(STX);
        data.rewind();
        for (int i = 0; i < len; i++) {
            addNextStuffedByte(data, result);
        }
        result.putByte(ETX);
        return result;
    }

    /**
     * Writes bits 1 and 0 of FLAGS as 00, 10, 01 or 11. getIncomingCrcType reads the same pattern
     * back.
     */
    private void setCrcType(ByteStore data) {
        switch (getCrcType()) {
            case CRC2:
                data.array()[FLAGS] = (byte) TextUtils.setBit(data.array()[FLAGS], 1, false);
                data.array()[FLAGS] = (byte) TextUtils.setBit(data.array()[FLAGS], 0, false);
                break;
            case CRC_NONE:
                data.array()[FLAGS] = (byte) TextUtils.setBit(data.array()[FLAGS], 1, true);
                data.array()[FLAGS] = (byte) TextUtils.setBit(data.array()[FLAGS], 0, false);
                break;
            case CRC16:
                data.array()[FLAGS] = (byte) TextUtils.setBit(data.array()[FLAGS], 1, false);
                data.array()[FLAGS] = (byte) TextUtils.setBit(data.array()[FLAGS], 0, true);
                break;
            default:
                data.array()[FLAGS] = (byte) TextUtils.setBit(data.array()[FLAGS], 1, true);
                data.array()[FLAGS] = (byte) TextUtils.setBit(data.array()[FLAGS], 0, true);
                break;
        }
    }

    private ByteStore getCrcPacket(ByteStore data) {
        // The flag bits must be written before the checksum is computed, because the checksum
        // covers the FLAGS byte.
        setCrcType(data);
        switch (getCrcType()) {
            case CRC2:
                data.putShort(getCrc2(data, 0, data.getPosition()));
                break;
            case CRC16:
                data.putShort((short) Crc16.getCrc(data.array(), 0, data.getPosition()));
                break;
        }
        return data;
    }

    /**
     * Sums the unsigned bytes and truncates to 16 bits, so 0xFF and 0x02 give 0x0101.
     */
    private short getCrc2(ByteStore data, int offset, int length) {
        short result = 0;
        for (int i = 0; i < length; i++) {
            result += MathUtils.getUnsignedByte(data.array()[offset + i]);
        }
        return result;
    }

    private void addNextStuffedByte(ByteStore source, ByteStore target) {
        byte b = source.getByte();
        if (isStuffingNeeded(b)) {
            target.putByte(DLE);
            b = addStuffing(b);
        }
        target.putByte(b);
    }

    private byte addStuffing(byte b) {
        return (byte) TextUtils.setBit(b, 7, true);
    }

    private byte removeStuffing(byte b) {
        return (byte) TextUtils.setBit(b, 7, false);
    }

    /**
     * STX, ETX and DLE are always escaped; XON, XOFF, CR and LF are escaped only for stuffing type
     * B.
     */
    private boolean isStuffingNeeded(byte b) {
        switch (b) {
            case STX:
            case ETX:
            case DLE:
                return true;
            case XON:
            case XOFF:
            case LF:
            case CR:
                return isStuffingTypeB();
            default:
                return false;
        }
    }

    private ByteStore getOutBuffer(int length) {
        // The buffer is reused between sends and reallocated only when too small, so each send
        // overwrites the previous frame.
        length *= 2; //Stuffing can double the size.
        if (outBuffer == null || outBuffer.size() < length) {
            outBuffer = new ByteStore(length);
        } else {
            outBuffer.rewind();
        }
        return outBuffer;
    }

}
