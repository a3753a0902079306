/*
 * Frames one download record as a length byte, a two-byte index, a type byte, the data and a
 * checksum byte. toByteStore writes this layout, and fromByteStore parses it and checks the
 * checksum. Subclasses supply their own data through getDataLength and getData, because the base
 * class reports length 0.
 */
package axs.field.bridge.chorus.protocol.messages;

import axs.field.bridge.chorus.protocol.ChorusUtils;
import axs.util.ByteStore;
import axs.util.CoreUtils;
import axs.util.MathUtils;

/**
 * Record of a table download: length, index, type, data and a modulus 256 checksum.
 */
public class RecordMsg {

    public final static byte TYPE_DATA = 0;
    public final static byte TYPE_EOF = 1;
    public final static byte TYPE_SEGMENT = 2;
    public final static byte TYPE_PROGRAM_ENTRY = 3;
    public final static byte TYPE_PARAMETER = 4;
    public final static byte TYPE_DOWNLOAD_START = 5;
    public final static byte TYPE_DOWNLOAD_END = 6;
    public final static String[] TYPE_NAME = new String[]{"DATA", "EOF",
            "SEGMENT", "PROGRAM_ENTRY", "PARAMETER", "DOWNLOAD_START",
            "DOWNLOAD_END"};
    public final static byte START = ':';
    /**
     * Counts the non-data bytes of a record: length, two index bytes, type and checksum.
     */
    public final static byte RECORD_TRAILER = 0x05;
    /**
     * Set only by fromByteStore; setData leaves it unchanged.
     */
    protected byte[] data = null;
    /**
     * One of the TYPE_* constants.
     */
    private byte type = TYPE_DATA;
    /**
     * Record index, written as 2 bytes.
     */
    private short index;

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public short getIndex() {
        return index;
    }

    public void setIndex(short index) {
        this.index = index;
    }

    public int getDataLength() {
        return 0;
    }

    public byte[] getData() {
        // Falls back to a zero-filled array of getDataLength bytes when nothing was parsed.
        return data == null ? new byte[getDataLength()] : data;
    }

    public void setData(byte[] ch) {
    }

    public boolean fromByteStore(ByteStore s) {
        byte[] ch = s.array();
        int start = s.getPosition();
        // The length byte is read unsigned, so lengths run from 0 to 255.
        int l = MathUtils.getUnsignedByte(s.getByte());
        setIndex(s.getShort());
        setType(s.getByte());
        data = new byte[l];
        s.read(data);
        byte cc = s.getByte();
        // Sums from the start of the record up to the byte before the checksum. The parsed fields
        // are kept even when the result is false.
        byte cck = ChorusUtils.crcModulus256(start, s.getPosition() - 1, ch);
        return cc == cck;
    }

    public ByteStore toByteStore() {
        ByteStore s = new ByteStore(getDataLength() + RECORD_TRAILER);
        s.putByte((byte) getDataLength());
        s.putShort(getIndex());
        s.putByte(getType());
        s.write(getData());
        // Sums the first data length + 4 bytes, everything except the checksum slot; 2 data bytes
        // make a 7-byte record with 6 bytes summed.
        byte cc = ChorusUtils.crcModulus256(0, getDataLength() + RECORD_TRAILER - 1, s.array());
        s.putByte(cc);
        return s;
    }

    public static String debug(final RecordMsg m) {
        byte[] ch = m.toByteStore().array();
        axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder();
        for (int i = 0; i < ch.length; ++i) {
            sb.append(CoreUtils.hex(ch[i]));
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        // type must lie between 0 and 6 to index TYPE_NAME.
        return "[type=" + TYPE_NAME[type] + ']';
    }
}
