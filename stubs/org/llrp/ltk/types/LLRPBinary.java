/*
 * Stand-in for the reader-protocol toolkit (org.llrp.ltk), which cannot be had: the LLRP
 * binary encoding (message header, TLV and TV parameters) that the stand-in's message and
 * parameter types use.
 */
package org.llrp.ltk.types;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Arrays;

import org.llrp.ltk.generated.custom.LLRPKnownCustom;

public final class LLRPBinary {

    /** Message header: 3 reserved bits, version 1, 10-bit type; 32-bit length; 32-bit id. */
    public static final int HEADER_LENGTH = 10;
    public static final int VERSION = 1;
    /** TLV type of a vendor parameter. */
    public static final int CUSTOM_PARAMETER = 1023;

    private LLRPBinary() {
    }

    /** Value length of each TV parameter, by type (0 = not a TV type). */
    private static final int[] TV_LENGTH = new int[128];
    static {
        TV_LENGTH[1] = 2;   // AntennaID
        TV_LENGTH[2] = 8;   // FirstSeenTimestampUTC
        TV_LENGTH[3] = 8;   // FirstSeenTimestampUptime
        TV_LENGTH[4] = 8;   // LastSeenTimestampUTC
        TV_LENGTH[5] = 8;   // LastSeenTimestampUptime
        TV_LENGTH[6] = 1;   // PeakRSSI
        TV_LENGTH[7] = 2;   // ChannelIndex
        TV_LENGTH[8] = 2;   // TagSeenCount
        TV_LENGTH[9] = 4;   // ROSpecID
        TV_LENGTH[10] = 2;  // InventoryParameterSpecID
        TV_LENGTH[11] = 2;  // C1G2-CRC
        TV_LENGTH[12] = 2;  // C1G2-PC
        TV_LENGTH[13] = 12; // EPC-96
        TV_LENGTH[14] = 2;  // SpecIndex
        TV_LENGTH[15] = 2;  // ClientRequestOpSpecResult
        TV_LENGTH[16] = 4;  // AccessSpecID
        TV_LENGTH[17] = 2;  // OpSpecID
        TV_LENGTH[18] = 4;  // C1G2SingulationDetails
    }

    /** Reads one whole message (header included) from the stream. */
    public static byte[] readFrame(DataInputStream in) throws IOException {
        byte[] header = new byte[HEADER_LENGTH];
        in.readFully(header);
        long length = new Reader(header).skip(2).u32();
        if (length < HEADER_LENGTH || length > 16 * 1024 * 1024) {
            throw new IOException("LLRP: bad message length " + length);
        }
        byte[] frame = Arrays.copyOf(header, (int) length);
        in.readFully(frame, HEADER_LENGTH, (int) length - HEADER_LENGTH);
        return frame;
    }

    /** Big-endian writer of fields and parameters. */
    public static final class Writer extends ByteArrayOutputStream {
        public Writer u8(int v) {
            write(v & 0xFF);
            return this;
        }
        public Writer u16(int v) {
            return u8(v >> 8).u8(v);
        }
        public Writer u32(long v) {
            return u16((int) (v >> 16)).u16((int) v);
        }
        public Writer u64(long v) {
            return u32(v >>> 32).u32(v);
        }
        public Writer bytes(byte[] b) {
            write(b, 0, b.length);
            return this;
        }
        /** A TLV parameter: 6 reserved bits, 10-bit type, 16-bit length, value. */
        public Writer tlv(int type, Writer value) {
            return u16(type & 0x3FF).u16(4 + value.size()).bytes(value.toByteArray());
        }
        /** A TV parameter: 1 then the 7-bit type, value. */
        public Writer tv(int type, Writer value) {
            return u8(0x80 | type).bytes(value.toByteArray());
        }
        public Writer param(LLRPParameter p) {
            Writer value = new Writer();
            p.encodeValue(value);
            return p.isTV() ? tv(p.getTypeNum(), value) : tlv(p.getTypeNum(), value);
        }
    }

    /** Big-endian reader over a byte array. */
    public static final class Reader {
        private final byte[] data;
        private int pos;
        private final int end;

        public Reader(byte[] data) {
            this(data, 0, data.length);
        }
        public Reader(byte[] data, int from, int to) {
            this.data = data;
            this.pos = from;
            this.end = to;
        }
        public boolean hasMore() {
            return pos < end;
        }
        private void need(int n) {
            if (pos + n > end) {
                throw new IllegalArgumentException("LLRP: truncated data");
            }
        }
        public Reader skip(int n) {
            need(n);
            pos += n;
            return this;
        }
        public int u8() {
            need(1);
            return data[pos++] & 0xFF;
        }
        public int u16() {
            return (u8() << 8) | u8();
        }
        public long u32() {
            return ((long) u16() << 16) | u16();
        }
        public long u64() {
            return (u32() << 32) | u32();
        }
        public byte[] bytes(int n) {
            need(n);
            byte[] b = Arrays.copyOfRange(data, pos, pos + n);
            pos += n;
            return b;
        }
        /** Peeks the type of the next parameter; TV types are returned as is (1-127). */
        public int peekParamType() {
            need(1);
            int b = data[pos] & 0xFF;
            if ((b & 0x80) != 0) {
                return b & 0x7F;
            }
            need(2);
            return ((b << 8) | (data[pos + 1] & 0xFF)) & 0x3FF;
        }
        /**
         * Reads the next parameter and returns a reader over its value; vendor parameters are
         * checked against the known list and skipped (null is returned for them).
         */
        public Reader nextParam() {
            int b = data[pos] & 0xFF;
            if ((b & 0x80) != 0) {
                int type = b & 0x7F;
                int len = TV_LENGTH[type];
                if (len == 0) {
                    throw new IllegalArgumentException("LLRP: unknown TV parameter " + type);
                }
                skip(1);
                Reader value = new Reader(data, pos, pos + len);
                skip(len);
                return value;
            }
            int type = u16() & 0x3FF;
            int len = u16();
            if (len < 4) {
                throw new IllegalArgumentException("LLRP: bad parameter length " + len);
            }
            Reader value = new Reader(data, pos, pos + len - 4);
            skip(len - 4);
            if (type == CUSTOM_PARAMETER) {
                LLRPKnownCustom.isKnown(new UnsignedInteger(value.u32()), new UnsignedInteger(value.u32()));
                return null;
            }
            return value;
        }
    }
}
