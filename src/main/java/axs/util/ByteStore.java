/*
 * Keeps a byte array with one cursor, pos, and encodes or decodes numbers, strings, BCD digits, IP
 * addresses and single bits at that cursor. Each get or put reads or writes at pos and advances it
 * by the bytes used, so data just written must be reached with seek or rewind before it can be
 * read back. Put methods never enlarge the buffer, so writing past its end throws
 * ArrayIndexOutOfBoundsException; only resize and pack replace the array. Multi-byte values are
 * big-endian unless the method name says little-endian, and chars take two bytes unless written
 * through the byte-string methods. Equality, ordering and hashing use only the buffer contents,
 * never the cursor.
 */
package axs.util;

import axs.db.util.DataPrinter;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.StringTokenizer;

public class ByteStore implements Comparable, Cloneable, Externalizable {
    public static final int IPV6_ADDRESS_SIZE = 16;
    public static final int DEFAULT_SIZE = 16;
    static final long serialVersionUID = 8783550541252006017L;
    /**
     * Index of the next byte that a get or put touches. Nothing clamps it, so seek, move or a
     * shrinking resize can leave it past the end, where available() turns negative.
     */
    private int pos = 0;
    /**
     * Can be the caller's own array when built without copying, in which case writes here are
     * visible to the caller and the reverse.
     */
    private byte[] buffer = null;
    /**
     * Lookup from a 7-bit character code to a hex digit value: '0'-'9' give 0-9, and 'A'-'F' and
     * 'a'-'f' give 10-15. Every other entry stays 0, so any non-hex character converts to 0.
     */
    private static final byte[] BYTES = new byte[128];

    static {
        for (int i = 0x30; i <= 0x39; i++) {
            BYTES[i] = (byte) (i - 0x30);
        }

        for (int i = 0x41; i <= 0x46; i++) {
            BYTES[i] = (byte) (i - 0x41 + 10);
        }

        for (int i = 0x61; i <= 0x66; i++) {
            BYTES[i] = (byte) (i - 0x61 + 10);
        }
    }

    public ByteStore() {
        this(DEFAULT_SIZE);
    }

    public ByteStore(final int size) {
        buffer = new byte[size];
    }

    public ByteStore(final byte[] bytes) {
        this(bytes, false);
    }

    /**
     * With copy false the store shares the caller's array. A null array throws
     * NullPointerException on bytes.length, and copying an empty array yields a new zero-length
     * array.
     */
    public ByteStore(final byte[] bytes, final boolean copy) {
        buffer = copy ? getByteArray(bytes, bytes.length) : bytes;
    }

    public ByteStore(final String str, final boolean bytes) {
        // The capacity fits the string exactly: one byte per char for byte strings, two otherwise.
        // "ab" with bytes false gives 4 bytes and leaves pos at 4, so the store is full and needs
        // rewind() before reading.
        this(bytes ? str.length() : str.length() << 1);
        if (bytes) {
            putByteString(str, str.length());
        } else {
            putString(str, str.length());
        }
    }

    public static byte[] getByteArray(final byte[] array, final int rv) {
        return getByteArray(array, 0, rv);
    }

    /**
     * Returns a new array of length rv and copies min(array.length - offset, rv) bytes from
     * offset, so a short source leaves zeros at the end. For example, a 5-byte array with offset 2
     * and rv 4 copies 3 bytes, and the last byte stays 0. A null or empty array, or rv 0, gives a
     * zero-length array.
     */
    public static byte[] getByteArray(final byte[] array, final int offset, final int rv) {
        byte[] ret = new byte[0];
        if (array != null && array.length != 0 && rv != 0) {
            ret = new byte[rv];
            System.arraycopy(array, offset, ret, 0, Math.min(array.length - offset, ret.length));
        }
        return ret;
    }

    public static ByteStore from(final ByteStore byteStore, final int offset, final int rv) {
        // The region is copied, so the new store never shares the source's buffer. Its cursor
        // starts at 0, whatever the source's position.
        return new ByteStore(getByteArray(byteStore.array(), offset, rv));
    }

    public ByteStore(final byte[] array, final int offset, final int rv) {
        // Always copies exactly rv bytes. Unlike getByteArray, this throws when the source holds
        // fewer than offset + rv bytes.
        buffer = new byte[rv];
        System.arraycopy(array, offset, buffer, 0, rv);
    }

    public void putLong(final long val) {
        // Writes the most significant byte first: 0x0102030405060708L is stored as 01 02 03 04 05
        // 06 07 08.
        buffer[pos++] = (byte) (val >>> 56);
        buffer[pos++] = (byte) (val >>> 48);
        buffer[pos++] = (byte) (val >>> 40);
        buffer[pos++] = (byte) (val >>> 32);
        buffer[pos++] = (byte) (val >>> 24);
        buffer[pos++] = (byte) (val >>> 16);
        buffer[pos++] = (byte) (val >>> 8);
        buffer[pos++] = (byte) val;
    }

    public void putLittleEndianLong(final long val) {
        // Writes the least significant byte first, so 0x0102030405060708L is stored as 08 07 06 05
        // 04 03 02 01.
        buffer[pos++] = (byte) val;
        buffer[pos++] = (byte) (val >>> 8);
        buffer[pos++] = (byte) (val >>> 16);
        buffer[pos++] = (byte) (val >>> 24);
        buffer[pos++] = (byte) (val >>> 32);
        buffer[pos++] = (byte) (val >>> 40);
        buffer[pos++] = (byte) (val >>> 48);
        buffer[pos++] = (byte) (val >>> 56);
    }

    public long getLong() {
        // Widening a byte sign-extends it, so each shifted value is masked down to its own 8 bits.
        // Without the masks a byte such as 0xFF would set every higher bit. Java evaluates the
        // operands left to right, so the first byte read becomes the most significant.
        return (long) buffer[pos++] << 56 & 0xff00000000000000L |
                (long) buffer[pos++] << 48 & 0x00ff000000000000L |
                (long) buffer[pos++] << 40 & 0x0000ff0000000000L |
                (long) buffer[pos++] << 32 & 0x000000ff00000000L |
                (long) buffer[pos++] << 24 & 0x00000000ff000000L |
                (long) buffer[pos++] << 16 & 0x0000000000ff0000L |
                (long) buffer[pos++] << 8 & 0x000000000000ff00L |
                (long) buffer[pos++] & 0x00000000000000ffL;
    }

    public long getLittleEndianLong() {
        // Uses the same masking as getLong, but the first byte read becomes the least significant.
        return (long) buffer[pos++] & 0x00000000000000ffL |
                (long) buffer[pos++] << 8 & 0x000000000000ff00L |
                (long) buffer[pos++] << 16 & 0x0000000000ff0000L |
                (long) buffer[pos++] << 24 & 0x00000000ff000000L |
                (long) buffer[pos++] << 32 & 0x000000ff00000000L |
                (long) buffer[pos++] << 40 & 0x0000ff0000000000L |
                (long) buffer[pos++] << 48 & 0x00ff000000000000L |
                (long) buffer[pos++] << 56 & 0xff00000000000000L;
    }

    public void putInt(final int val) {
        buffer[pos++] = (byte) (val >>> 24);
        buffer[pos++] = (byte) (val >>> 16);
        buffer[pos++] = (byte) (val >>> 8);
        buffer[pos++] = (byte) val;
    }

    public static byte[] putInt(final byte[] array, int offset, final int val) {
        // Leaves pos alone; only the local offset advances. It returns the same array so calls can
        // be chained.
        array[offset++] = (byte) (val >>> 24);
        array[offset++] = (byte) (val >>> 16);
        array[offset++] = (byte) (val >>> 8);
        array[offset++] = (byte) val;
        return array;
    }


    public void putLittleEndianInt(final int val) {
        buffer[pos++] = (byte) val;
        buffer[pos++] = (byte) (val >>> 8);
        buffer[pos++] = (byte) (val >>> 16);
        buffer[pos++] = (byte) (val >>> 24);
    }

    public void putInt24(final int val) {
        // Keeps only the low 24 bits: 0x12345678 is written as 34 56 78.
        buffer[pos++] = (byte) (val >>> 16);
        buffer[pos++] = (byte) (val >>> 8);
        buffer[pos++] = (byte) val;
    }

    public void putInteger(final Integer val) {
        // Unboxing a null Integer throws NullPointerException before any byte is written.
        putInt(val.intValue());
    }

    // Convenience method to keep up with available data
    public int getPaddedInt() {
        return getPaddedInt(available());
    }

    public int getPaddedInt(final int count) {
        // Reads count bytes, at most four, and fills the int from its top byte down, so short
        // trailing data reads as if padded with zero bytes on the right. Count 2 over bytes AB CD
        // returns 0xABCD0000. A count of four or more reads exactly four through getInt, and a
        // count of zero or less reads nothing and returns 0.
        if (count <= 0) {
            return 0;
        } else
            switch (count) {
                case 1:
                    return buffer[pos++] << 24 & 0xff000000;
                case 2:
                    return buffer[pos++] << 24 & 0xff000000 | buffer[pos++] << 16 & 0x00ff0000;
                case 3:
                    return buffer[pos++] << 24 & 0xff000000 | buffer[pos++] << 16 & 0x00ff0000 | buffer[pos++] << 8 & 0x0000ff00;
                default:
                    return getInt();
            }
    }

    public boolean hasAvailable() {
        return available() > 0;
    }

    public int getInt24() {
        // The result lies in 0..0xFFFFFF. The top byte is masked, so it is never sign-extended.
        return buffer[pos++] << 16 & 0x00ff0000 |
                buffer[pos++] << 8 & 0x0000ff00 |
                buffer[pos++] & 0x000000ff;
    }

    public int getInt() {
        return buffer[pos++] << 24 & 0xff000000 |
                buffer[pos++] << 16 & 0x00ff0000 |
                buffer[pos++] << 8 & 0x0000ff00 |
                buffer[pos++] & 0x000000ff;
    }

    public int getLittleEndianInt() {
        return buffer[pos++] & 0x000000ff |
                buffer[pos++] << 8 & 0x0000ff00 |
                buffer[pos++] << 16 & 0x00ff0000 |
                buffer[pos++] << 24 & 0xff000000;
    }

    public Integer getInteger() {
        return new Integer(getInt());
    }

    public void putShort(final short val) {
        buffer[pos++] = (byte) (val >>> 8);
        buffer[pos++] = (byte) val;
    }

    public void putLittleEndianShort(final short val) {
        buffer[pos++] = (byte) val;
        buffer[pos++] = (byte) (val >>> 8);
    }

    public short getShort() {
        // After masking, the cast back to short restores the sign from the first byte, so FF FE
        // reads as -2.
        return (short) (buffer[pos++] << 8 & 0xff00 |
                buffer[pos++] & 0x00ff);
    }

    public short getLittleEndianShort() {
        return (short) (buffer[pos++] & 0x00ff |
                buffer[pos++] << 8 & 0xff00);
    }

    public void putChar(final char val) {
        buffer[pos++] = (byte) (val >>> 8);
        buffer[pos++] = (byte) val;
    }

    public char getChar() {
        // A char is unsigned, so FF FF reads as 0xFFFF.
        return (char) (buffer[pos++] << 8 & 0xff00 |
                buffer[pos++] & 0x00ff);
    }

    public void putByte(final byte val) {
        buffer[pos++] = val;
    }

    public byte getByte() {
        return buffer[pos++];
    }

    public void putBoolean(final boolean val) {
        buffer[pos++] = val ? (byte) 1 : (byte) 0;
    }

    public boolean getBoolean() {
        // Any nonzero byte reads as true, not just the 1 that putBoolean writes.
        return (buffer[pos++] != 0);
    }

    public void write(final byte[] data, final int offset, final int size) {
        // pos is advanced only after the copy succeeds, so an out-of-range copy throws and leaves
        // the cursor where it was.
        System.arraycopy(data, offset, buffer, pos, size);
        pos += size;
    }

    public void write(final byte[] data) {
        write(data, 0, data.length);
    }

    public void writeToCapacity(final byte[] data) {
        // Copies only what fits in the remaining space and silently drops the rest of data.
        write(data, 0, Math.min(available(), data.length));
    }

    public int read(final byte[] data, final int offset, final int size) {
        // Returns the requested size, not a count of bytes actually available. If fewer than size
        // bytes remain, arraycopy throws.
        System.arraycopy(buffer, pos, data, offset, size);
        pos += size;
        return size;
    }

    public int read(final byte[] data) {
        return read(data, 0, data.length);
    }

    public int readToCapacity(final byte[] data) {
        // Returns the number of bytes actually copied, which is 0 when the cursor is at or past
        // the end.
        return read(data, 0, Math.min(available(), data.length));
    }

    public void write(final int[] data) {
        for (int i = 0; i < data.length; i++) putInt(data[i]);
    }

    public int read(final int[] data) {
        for (int i = 0; i < data.length; i++) data[i] = getInt();
        return data.length;
    }

    public void write(final short[] data) {
        for (int i = 0; i < data.length; i++) putShort(data[i]);
    }

    public int read(final short[] data) {
        for (int i = 0; i < data.length; i++) data[i] = getShort();
        return data.length;
    }

    public void write(final char[] data) {
        for (int i = 0; i < data.length; i++) putChar(data[i]);
    }

    public int read(final char[] data) {
        for (int i = 0; i < data.length; i++) data[i] = getChar();
        return data.length;
    }

    public String getByteString(final int size) {
        // Always consumes size bytes, even after a zero byte, so the cursor clears the whole
        // fixed-width field. Characters after the first zero are dropped: bytes 'h' 'i' 0 'x' with
        // size 4 return "hi" and advance pos by 4.
        int count = 0;
        boolean go = true;
        StringBuilder b = new StringBuilder(size);
        while (count < size) {
            final char c = MathUtils.getCharFromByte(getByte());
            if (c == 0x00) go = false;
            if (go) b.append(c);
            count++;
        }
        return b.toString();
    }

    public String getString(final int size) {
        // Works like getByteString but with two-byte chars, so it consumes 2 * size bytes.
        int count = 0;
        boolean go = true;
        StringBuilder b = new StringBuilder(size);
        while (count < size) {
            final char c = getChar();
            if (c == 0x0000) go = false;
            if (go) b.append(c);
            count++;
        }
        return b.toString();
    }

    // C string, null terminated
    public void putCString(String string) {
        if (string == null) string = "";
        // Writes only as many chars as whole pairs of bytes remain. The zero terminator is written
        // only if two bytes are still free afterwards, so a string that fills the buffer is left
        // without one.
        int size = Math.min(string.length(), available() >> 1);
        for (int i = 0; i < size; i++) {
            putChar(string.charAt(i));
        }
        if (available() >= 2) putChar((char) 0x0000); // null terminate, if we have room
    }

    // Pascal String, length is first byte
    public void putPString(String string) {
        if (string == null) string = "";
        // The length byte caps the string at 255 chars, and longer strings are cut. The output
        // takes 1 + 2 * size bytes, and a null or empty string writes one zero byte.
        final int size = Math.min(string.length(), 0xff);
        if (size > 0) {
            putByte((byte) size);
            for (int i = 0; i < size; i++) putChar(string.charAt(i));
        } else {
            putByte((byte) 0);
        }
    }

    // Pascal String, length is first byte
    public String getPString() {
        // Masking reads the length as 0..255 rather than a negative number.
        final int size = getByte() & 0xff;
        if (size > 0) {
            final char[] data = new char[size];
            for (int i = 0; i < size; i++) data[i] = getChar();
            return new String(data);
        }
        return "";
    }

    public String getString() {
        // Reads chars until a zero char or until fewer than two bytes remain. The terminator is
        // consumed but not added, and an odd trailing byte is left unread.
        char c = 0x0001; // to start looping
        final StringBuilder b = new StringBuilder();
        while (available() >= 2 && c > 0) {
            c = getChar();
            if (c != 0x0000) b.append(c);
        }
        return b.toString();
    }

    // Fixed-size strings of size chars, will truncate or null-fill as required
    public void putString(String string, final int size) {
        if (string == null) string = "";
        final int len = (string.length() < size) ? string.length() : size;
        // This local pos counts chars and shadows the field; the field is advanced by putChar. The
        // output is always size chars, which is 2 * size bytes, padded with zero chars.
        int pos = 0;
        while (pos < len) {
            putChar(string.charAt(pos++));
        }
        while (pos++ < size) putChar((char) 0x0000);
    }

    public void putByteString(String string, final int size) {
        // Converts each char to one byte through MathUtils.getByteFromChar, then pads with zero
        // bytes to exactly size bytes.
        if (string == null) string = "";
        final int len = (string.length() < size) ? string.length() : size;
        int pos = 0;
        while (pos < len) {
            putByte(MathUtils.getByteFromChar(string.charAt(pos++)));
        }
        while (pos++ < size) putByte((byte) 0);
    }

    public void putByteString(final String string) {
        if (string != null) putByteString(string, string.length());
    }

    public void putByteString(String string, final int length, final String encoding) throws UnsupportedEncodingException {
        // An encoding that TextUtils.isEmpty rejects falls back to the per-char conversion.
        // Otherwise the encoded bytes are cut or zero-padded to length bytes, so a multi-byte
        // character can be split at the end.
        if (TextUtils.isEmpty(encoding)) {
            putByteString(string, length);
        } else {
            if (string == null) string = "";
            final byte[] bytes = string.getBytes(encoding);
            int len = bytes.length < length ? bytes.length : length;

            int pos = 0;
            while (pos < len) {
                putByte(bytes[pos++]);
            }
            while (pos++ < length) putByte((byte) 0);
        }
    }

    public void putBCD(final String string, final int size) {
        putBCD(string, size, false);
    }

    public void putBCD(String string, final int size, final boolean swap) {
        if (string == null) string = "";
        // An odd digit count is padded with '\0', which the lookup table maps to 0. "123" becomes
        // bytes 0x12 0x30, while with swap it becomes "\0123", giving 0x01 0x23.
        if ((string.length() & 1) == 1) string = swap ? '\0' + string : string + '\0';
        int stringPos = 0;
        // Writes exactly size bytes: pairs past the end of the string become zero bytes, and
        // digits beyond 2 * size are dropped.
        for (int bytePos = 0; bytePos < size; bytePos++) {
            if (stringPos < string.length()) {
                putByte(charsToByte(string.charAt(stringPos), string.charAt(stringPos + 1)));
            } else {
                putByte((byte) 0);
            }
            stringPos += 2;
        }
    }

    public String getBCD(final int size) {
        // For each of size bytes, appends CoreUtils.toHex of the high nibble and then of the byte
        // itself, high half first.
        StringBuilder buf = new StringBuilder(size << 1);
        for (int i = 0; i < size; i++) {
            final byte b = getByte();
            buf.append(CoreUtils.toHex(b >>> 4));
            buf.append(CoreUtils.toHex(b));
        }
        return buf.toString();
    }

    public void move(final int step) {
        // Not bounds-checked; a negative step moves the cursor back.
        pos += step;
    }

    public void seek(final int pos) {
        this.pos = pos;
    }

    public ByteStore rewind() {
        seek(0);
        return this;
    }

    public byte[] array() {
        return buffer;
    }

    public byte[] array(final int offset, final int rv) {
        // Returns the live buffer when the range covers all of it and a copy otherwise, so whether
        // later writes show through depends on the range.
        return (offset == 0 && rv == buffer.length) ? buffer : Arrays.copyOfRange(buffer, offset, offset + rv);
    }

    public int size() {
        return buffer.length;
    }

    public String toString() {
        return toString(buffer.length);
    }

    public String toString(final int size) {
        return toString(size, false);
    }

    public String toString(final int size, final boolean all) {
        // toString() and toString(int) both reach this method, so every variant produces the same
        // TextUtils.getName plus DataPrinter text for the whole store.
        return TextUtils.getName(this) + DataPrinter.toString(this);
    }

    public String toHexString() {
        return toHexString(buffer.length);
    }

    public String toHexString(final int size) {
        return toHexString(0, size);
    }

    private String dots(final int offset, final int size) {
        // Gives "..." when bytes exist past offset + size, marking a dump that stops early.
        return size() > offset + size ? "..." : "";
    }

    public String toHexString(final int offset, final int size) {
        return toHexString(offset, size, true);
    }

    public String toHexString(final int offset, final int size, final boolean dots) {
        return "HEX" + CoreUtils.toHexString(buffer, offset, size) + (dots ? dots(offset, size) : "");
    }

    public String toCharString(final int size) {
        return "CHAR" + CoreUtils.toCharString(buffer, 0, size) + dots(0, size);
    }

    public String toCharString(final int offset, final int size) {
        return "CHAR" + CoreUtils.toCharString(buffer, offset, size) + dots(offset, size);
    }

    public String toCharString() {
        return toCharString(size());
    }

    public int compareTo(final Object other) {
        if (this == other) {
            return 0;
        }
        if (other == null) {
            return 1;
        }
        // Classes are compared exactly, so even a subclass instance makes this throw
        // ClassCastException.
        if (getClass() != other.getClass()) {
            throw new ClassCastException(other.getClass().getName());
        }
        return compareSpecifics((ByteStore) other);
    }

    private int compareSpecifics(final ByteStore o) {
        // Is this byte[] < o byte[]? -1 : 0 :: 1
        final byte[] oArray = o.array();
        // Bytes compare as signed values, so 0x80 (-128) sorts before 0x01. The result is the
        // difference of the first unequal pair: 0x05 against 0x02 gives 3. When one buffer is a
        // prefix of the other, the shorter one sorts first.
        int length = Math.min(buffer.length, oArray.length);
        for (int i = 0; i < length; i++) {
            if (buffer[i] != oArray[i]) return (buffer[i] - oArray[i]);
        }
        // both byte strings ended the loop with the same data, who is shorter?
        if (buffer.length < oArray.length) return -1;
        if (buffer.length == oArray.length) return 0;
        return 1;
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (getClass() != other.getClass()) {
            return false;
        }
        final ByteStore o = (ByteStore) other;
        // The length check rejects differing sizes before any bytes are compared.
        if (buffer.length != o.array().length) return false;
        return (compareSpecifics(o) == 0);
    }

    public static byte charToByte(char c) {
        // Only the low 7 bits are used, so every char indexes inside the table: 'c' gives 12 and
        // 'g' gives 0.
        return BYTES[c & 0x7F];
    }

    public static byte charsToByte(final char h, final char l) {
        // The first char becomes the high nibble: 'A' and '5' give 0xA5.
        return (byte) (charToByte(h) << 4 | charToByte(l));
    }

    public int getPosition() {
        return pos;
    }

    public int available() {
        return size() - pos;
    }

    public Object clone() {
        // Copies the bytes but not the cursor, which restarts at 0. The result is always a plain
        // ByteStore.
        return new ByteStore(buffer.clone());
    }

    public static ByteStore clone(final ByteStore bs, final boolean keepPosition) {
        if (bs == null) return null;
        final ByteStore copy = (ByteStore) bs.clone();
        // With keepPosition the copy's cursor is set to match the source's.
        if (keepPosition) copy.seek(bs.getPosition());
        return copy;
    }

    public void readExternal(final ObjectInput oi) throws IOException, ClassNotFoundException {
        // Reads in the order writeExternal writes: length, position, then bytes. readFully throws
        // EOFException if the stream ends early.
        final int bufferSize = oi.readInt();
        final int position = oi.readInt();
        buffer = new byte[bufferSize];
        oi.readFully(buffer);
        seek(position);
    }

    public void writeExternal(final ObjectOutput oo) throws IOException {
        oo.writeInt(buffer.length);
        oo.writeInt(pos);
        oo.write(buffer);
    }

    public static byte pack(byte left, byte right) {
        // Takes the low nibble of each argument, left first: pack(1, 2) gives 0x12.
        return (byte) ((left << 4 & 0xf0) | (right & 0x0f));
    }

    public static byte getLeftNibble(byte b) {
        return (byte) ((b >>> 4) & 0x0F);
    }

    public static byte getRightNibble(byte b) {
        return (byte) (b & 0x0F);
    }

    // Convenience method to resize when position is less than length for
    // static length messages.
    public ByteStore pack() {
        // Trims the buffer to the bytes written so far: a 16-byte store with pos 10 becomes 10
        // bytes. pos stays 10, so the store ends up full.
        resize(getPosition());
        return this;
    }

    public boolean isEmpty() {
        return pos == 0;
    }

    public boolean resize(int length) {
        return resize(length, true);
    }

    public boolean resize(final int length, final boolean keepData) {
        // Asking for the current size returns false and keeps the same array. keepData copies a
        // prefix and zero-fills any growth. pos is not changed and can end up past the new end.
        if (length == size()) return false;
        buffer = keepData ? getByteArray(buffer, length) : new byte[length];
        return true;
    }

    // This isn't really a rotate, as trailing bytes are zeroed out, rather
    // than wrapping leading bytes around to the end of the buffer.
    public void shiftLeft(final int count) {
        if (count <= 0) return;
        // Moves bytes from count onward to the front, zeroes the last count bytes and moves the
        // cursor back by count. For example, [1,2,3,4] with pos 4 and count 1 becomes [2,3,4,0]
        // with pos 3.
        int tempPos = getPosition() - count;
        for (int i = 0, j = count, length = size() - count; i < length; i++, j++) {
            buffer[i] = buffer[j];
        }
        int len = size() - count;
        for (int i = 0; i < count; i++) {
            buffer[i + len] = 0;
        }
        seek(tempPos);
    }

    public void shiftRight(final int count) {
        if (count <= 0) return;
        // Moves only the bytes below the cursor, shifting [0,pos) to [count,pos+count), zeroing
        // the front and advancing the cursor by count. It copies from the high end down so
        // overlapping bytes are read before being overwritten. For example, [1,2,0,0] with pos 2
        // and count 1 becomes [0,1,2,0] with pos 3.
        int tempPos = getPosition() + count;
        for (int i = tempPos - 1; i >= count; i--) {
            buffer[i] = buffer[i - count];
        }
        for (int i = 0; i < count; i++) {
            buffer[i] = 0;
        }
        seek(tempPos);
    }

    // moveBlock takes a block length and an offset. The block is read from
    // the current position, zeroed out, and rewritten that many bytes away
    // from the original location, thus the block is moved by delta bytes.
    public void moveBlock(final int blockSize, final int delta) {
        // The block is read into data before zero runs, which is why overlapping moves keep their
        // bytes. Zeroed bytes not covered by the new block stay zero, and the cursor ends at pos +
        // delta + blockSize.
        byte[] data = new byte[blockSize];
        int pos = getPosition();
        read(data);
        seek(pos);
        zero(blockSize);
        seek(pos + delta);
        write(data);
    }

    public String getIp() {
        try {
            int end = 0;
            // Reads 16 bytes and sets end to 16 minus the index of the first nonzero byte. A value
            // whose first nonzero byte is at index 8 to 11 (end 5 to 8) is formatted from its last
            // 8 bytes in colon-separated hex. All other values, including all zeros, use the
            // dotted form of bytes 12 to 15. Any Throwable, such as running out of data, returns
            // "", and the cursor may already have moved.
            final int[] ipv6 = new int[IPV6_ADDRESS_SIZE];
            for (int i = 0; i < ipv6.length; i++) {
                ipv6[i] = getUnsignedByte();
                if (ipv6[i] != 0 && end == 0) end = IPV6_ADDRESS_SIZE - i;
            }
            if (end > 4 && end <= 8) {
                byte[] data = new byte[IPV6_ADDRESS_SIZE];
                for (int i = 0; i < data.length; i++) {
                    data[i] = MathUtils.getByte(ipv6[i]);
                }
                return CoreUtils.toHexString(data, 8, 8, "", ":", "");
            } else {
                return CoreUtils.toString(ipv6, "", ".", "", 12, 4);
            }
        } catch (Throwable t) {
            return "";
        }
    }

    public void putIp(final String ip) {
        // A dot in the text selects the dotted parse, and anything else the colon parse, both
        // through CoreUtils.getIntArray. A shorter result is left-padded with zero bytes to 16
        // bytes, and each value keeps only its low byte.
        final int[] ipv6 = (ip.indexOf('.') != -1) ? CoreUtils.getIntArray(new StringTokenizer(ip, "."), IPV6_ADDRESS_SIZE) : CoreUtils.getIntArray(new StringTokenizer(ip, ":"), 16, 16);
        for (int i = 0; i < IPV6_ADDRESS_SIZE - ipv6.length; i++) putByte((byte) 0);
        for (int i = 0; i < ipv6.length; i++) putByte((byte) ipv6[i]);
    }

    public int getUnsignedByte() {
        return MathUtils.getUnsignedByte(getByte());
    }

    public int indexOf(final byte b) {
        return indexOf(b, 0);
    }

    public int indexOf(final byte b, final int start) {
        // Scans the whole buffer from start and ignores the cursor.
        for (int i = start; i < buffer.length; i++) {
            if (buffer[i] == b) return i;
        }
        return -1;
    }

    public int lastIndexOf(final byte b, final int start) {
        // Scans backward from start, inclusive.
        for (int i = start; i >= 0; i--) {
            if (buffer[i] == b) return i;
        }
        return -1;
    }

    public int lastIndexOf(final byte b) {
        return lastIndexOf(b, buffer.length - 1);
    }

    public boolean isFull() {
        // Also true when pos has been moved past the end.
        return pos >= buffer.length;
    }

    public boolean is(final byte b) {
        // Looks at the byte under the cursor without advancing.
        return buffer[pos] == b;
    }

    public float getFloat() {
        // Round-trips the IEEE bit pattern, and putFloat uses floatToIntBits, which folds every
        // NaN into one pattern.
        return Float.intBitsToFloat(getInt());
    }

    public void putFloat(final float f) {
        putInt(Float.floatToIntBits(f));
    }

    public double getDouble() {
        return Double.longBitsToDouble(getLong());
    }

    public void putDouble(final double d) {
        putLong(Double.doubleToLongBits(d));
    }

    public final int hashCode() {
        // The hash is based on the buffer contents, matching equals.
        return Arrays.hashCode(buffer);
    }

    public void setBit(final int pos, final boolean value) {
        // This pos is a bit index and shadows the field. Bit 10 means byte 1, bit 2, and the order
        // of bits inside a byte is whatever TextUtils.setBit uses.
        final int b = pos / 8;
        final int bit = pos % 8;
        buffer[b] = (byte) TextUtils.setBit(buffer[b], bit, value);
    }

    public boolean getBit(final int pos) {
        final int b = pos / 8;
        final int bit = pos % 8;
        return TextUtils.getBit(buffer[b], bit);
    }

    public void zero(final int length) {
        // Zeroes length bytes from the cursor and then advances past them; moveBlock relies on
        // this.
        Arrays.fill(buffer, getPosition(), getPosition() + length, (byte) 0);
        move(length);
    }

    public void clear() {
        // Zeroes every byte and resets the cursor; the size stays the same.
        Arrays.fill(buffer, 0, buffer.length, (byte) 0);
        rewind();
    }

    public static byte[] toBytes(final String string) {
        // A null string gives null, and otherwise each char becomes one byte.
        if (string == null) return null;
        if (string.length() == 0) return new byte[0];
        ByteStore byteStore = new ByteStore(string.length());
        byteStore.putByteString(string, string.length());
        return byteStore.array();
    }

    public static String toByteString(final byte[] bytes) {
        if (bytes == null) return null;
        if (bytes.length == 0) return "";
        // Wraps the array without copying and stops the text at the first zero byte.
        return new ByteStore(bytes).getByteString(bytes.length);
    }

    public static String toByteString(final byte[] bytes, final int offset, final int length) {
        if (bytes == null) return null;
        if (length == 0) return "";
        // Copies the region first, so the byte string covers only offset to offset + length.
        return new ByteStore(bytes, offset, length).getByteString(length);
    }

    public static byte[] toBcd(final String string) {
        if (string == null) return null;
        if (string.length() == 0) return new byte[0];
        // Rounds up to whole bytes: 5 digits need 3 bytes, and putBCD pads the odd digit.
        int l = (string.length() / 2) + (MathUtils.isOdd(string.length()) ? 1 : 0);
        ByteStore byteStore = new ByteStore(l);
        byteStore.putBCD(string, byteStore.size());
        return byteStore.array();
    }

    public static String toString(final byte[] bytes, final int offset, final int length) {
        if (bytes == null) return null;
        if (bytes.length == 0) return "";
        // The emptiness test looks at the whole array rather than length. The text ends at the
        // first zero char, and an odd trailing byte is ignored.
        return new ByteStore(bytes, offset, length).getString();
    }

    public boolean isZero(final int length) {
        // Passes the cursor as the start offset and does not move it.
        return TextUtils.isZero(buffer, getPosition(), length);
    }

    public String toByteString() {
        // Saves and restores the cursor, so reading the whole buffer leaves the caller's position
        // unchanged.
        final int pos = getPosition();
        seek(0);
        String s = getByteString(size());
        seek(pos);
        return s;
    }
}
