/*
 * Builds and formats the byte frames exchanged with field devices. Each builder sizes a ByteStore
 * exactly, writes a leading command code and then its fixed fields, and rewinds the store so the
 * caller reads from the code byte. The formatting helpers turn raw frames into debug text, naming
 * the reply through getReplyCode and the command through Protocol.CODES. A table built once at
 * class load sorts every protocol code by its prefix, so that fromType can label a message as
 * sent, received or other.
 */
package axs.field.objects.physical;

import axs.db.util.DataPrinter;
import axs.field.protocol.EncryptedEnvelope;
import axs.field.protocol.EncryptionProvider;
import axs.field.protocol.Envelope;
import axs.field.protocol.FieldMessage;
import axs.field.protocol.Protocol;
import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.StringUtils;
import axs.util.Stringifier;
import axs.util.TextUtils;

import java.io.IOException;

public class SPPUtils {

    private static final boolean HEX = true;

    public SPPUtils() {
    }

    /**
     * Holds one entry for each Protocol.CODES entry, filled by the static block below: codes that
     * start with SL_ become SLAVE, codes that start with MS_ become MASTER, and all others become
     * OTHER.
     */
    private static MessageType[] TYPES = new MessageType[Protocol.CODES.length];

    static {
        for (int i = 0; i < TYPES.length; ++i) {

            String code = Protocol.CODES[i];

            if (code.startsWith("SL_")) {
                TYPES[i] = MessageType.SLAVE;
            } else if (code.startsWith("MS_")) {
                TYPES[i] = MessageType.MASTER;
            } else {
                TYPES[i] = MessageType.OTHER;
            }
        }
    }

    /**
     * Indexed by the MessageType ordinal, so MASTER maps to SND, SLAVE to RCV and OTHER to OTHER.
     */
    private static final String[] SND_RCV = new String[] {"SND", "RCV", "OTHER"};

    /**
     * The byte is read as unsigned, so 0x80 matches case 128 rather than a negative value; any
     * value not listed, such as 3, gives INVALID with the byte in hex.
     */
    public static String getReplyCode(byte v) {
        switch (MathUtils.getUnsignedByte(v)) {
            case 0:
                return "ACK";
            case 1:
                return "NACK";
            case 2:
                return "WACK";
            case 4:
                return "FORCE";
            case 128:
                return "REBOOT";
            default:
                return "INVALID[" + TextUtils.hex(v) + "]";
        }
    }

    /**
     * convert a single byte to String
     *
     * @param b
     * @return String of one byte.
     */
    public static String toString(byte b) {
        return toString(b, false);
    }

    public static String toString(byte b, boolean s) {
        return TextUtils.getString(Protocol.CODES, MathUtils.getUnsignedByte(b), s, 16);
    }


    /**
     * True only when a provider is given and the code equals one of the two type codes it reports;
     * with a null provider, no code counts as encrypted.
     */
    public static boolean isEncrypted(EncryptionProvider encryption, byte objectCommandCode) {

        if (encryption == null) {
            return false;
        } else {
            return objectCommandCode == encryption.getType(true) || objectCommandCode == encryption.getType(false);
        }
    }

    /**
     * print ok encrypted message AND unencrypted
     */
    public static String toString(Debugger debugger, EncryptionProvider enc, FieldMessage message, Envelope envelope) {

        if (message == null) {
            return "null";
        }

        if (enc == null || envelope == null) {
            return message.toString();
        }

        try {
            // Formats the byte store taken from the envelope; if reading it fails, the error is
            // logged through the debugger and the plain message text is returned instead.
            EncryptedEnvelope.EncryptedByteStore msg = EncryptedEnvelope.getMessage(debugger, enc, message, envelope);
            return messageToString(msg.bytestore, false);

        } catch (IOException e) {
            ProxyDebugger.instance(debugger).error(e);
            return message.toString();
        }
    }

    /**
     * The result is one byte longer than the input: the code comes first, then size() bytes copied
     * from the start of the input's backing array, whatever the input's current position.
     */
    public static ByteStore getMessage(ByteStore bytestore, byte code) {
        ByteStore store = new ByteStore(1 + bytestore.size());
        store.putByte(code);
        System.arraycopy(bytestore.array(), 0, store.array(), 1, bytestore.size());
        store.rewind();
        return store;
    }

    /**
     * Five-byte frame: code 35, two bytes each packing a pair of inputs with MathUtils.getByte, a
     * control byte with deadbolt in bit 7 and lock in bit 6, and an output bitmap; inputs must
     * hold at least four entries.
     */
    public static ByteStore getIOMessage(byte[] inputs, byte[] outputs, boolean lock, boolean deadbolt) {

        ByteStore store = new ByteStore(5);
        store.putByte((byte) 35);
        store.putByte(MathUtils.getByte(inputs[1], inputs[0]));
        store.putByte(MathUtils.getByte(inputs[3], inputs[2]));

        long ctrl = 0;
        ctrl = TextUtils.setBit(ctrl, 7, deadbolt);
        ctrl = TextUtils.setBit(ctrl, 6, lock);

        store.putByte((byte) ctrl);

        byte val = 0;

        // Bit i is set when outputs[i] is nonzero, so outputs {1,0,1} give 0b101.
        for (int i = 0; i < outputs.length; i++) {
            val = (byte) TextUtils.setBit(val, i, outputs[i] != 0);
        }

        store.putByte(val);
        store.rewind();
        return store;
    }

    public static ByteStore getFwReleaseMessage(byte apv, byte cpu, String dev, String releaseVersion, String product, String tagcode) {

        // 72 bytes in total: code 1, apv 1, cpu 1, dev 11, release 11, a skipped byte, product 9,
        // another skipped byte, tag 32, and a trailing int of 4.
        ByteStore store = new ByteStore(72);

        store.putByte((byte) 11);

        store.putByte(apv);
        store.putByte(cpu);
        store.putByteString(dev, 11);
        store.putByteString(releaseVersion, 11);
        store.move(1);
        store.putByteString(product, 9);
        store.move(1);
        store.putByteString(tagcode, 32);
        store.putInt(0);

        store.rewind();
        return store;
    }

    public static ByteStore getKeyPressed(byte key) {

        ByteStore store = new ByteStore(2);
        store.putByte((byte) 30);
        store.putByte(key);
        store.rewind();
        return store;
    }

    /**
     * check just the number
     *
     * @throws SppParseException
     */
    public static byte checkDigit(byte digit) throws SppParseException {

        // Java bytes are signed, so 0x80 to 0xFF arrive as negative values and fail the first
        // test, along with anything above 9.
        if (digit < 0 || digit > 9) {
            throw new SppParseException("INVALID DIGIT DETECTED: [" + TextUtils.hex(digit) + "]");
        }

        return digit;
    }

    /**
     * Checks dataSize bytes starting at offset command, and each must be 0 to 9; a dataSize of
     * zero returns true.
     */
    public static boolean isDec(byte[] data, int command, int dataSize) {

        for (int i = 0; i < dataSize; ++i) {

            byte b = data[command + i];

            if (b < 0 || b > 9) {
                return false;
            }
        }

        return true;
    }

    /**
     * Copies the given bytes as they are and pads the message
     * with 0xFF bytes up to its fixed length.
     */
    public static ByteStore readBcd(byte[] data, int command, int dataSize, byte subCommand) throws SppParseException {

        // Same 22-byte layout as readBadge: code 29 at index 0, data bytes copied unchanged from
        // index 1, 0xFF filler, and the subcommand in the last byte, which leaves 20 bytes for
        // data.
        ByteStore store = new ByteStore(22);
        store.putByte((byte) 29);

        for (int i = 0; i < dataSize; ++i) {
            byte b = data[command + i];
            store.putByte(b);
        }

        // Stops when one byte is left, so the subcommand always lands at index 21.
        while (store.available() > 1) {
            store.putByte(MathUtils.getByte(0xFF));
        }

        store.putByte(subCommand);
        store.rewind();
        return store;
    }

    /**
     * Encode the string as if it were a decimal number.
     *
     * @throws SppParseException
     */
    public static ByteStore readBadge(String message, int index, int len, byte subCommand) throws SppParseException {

        ByteStore store = new ByteStore(22);
        store.putByte((byte) 29);

        message = message.substring(index, index + len);

        // An odd digit count gets a trailing F so the text pairs into whole bytes, which matches
        // the 0xF pad used by the byte-array overload; for example, "123" becomes "123F".
        if (MathUtils.isOdd(len)) {
            message += "F";
        }

        store.write(Stringifier.hex(message));

        while (store.available() > 1) {
            store.putByte(MathUtils.getByte(0xFF));
        }

        store.putByte(subCommand);
        store.rewind();
        return store;
    }

    /**
     * BCD numbers binary coded decimals
     * The function is... one byte stored two numbers (true hex)
     * the had to be terminated by maximal bytes (11bytes) in case of 22 digits
     * if there were fewer numbers byte 0xFF was sent (char 'XFF')
     */
    public static ByteStore readBadge(byte[] data, int index, int len, byte subCommand) throws SppParseException {

        ByteStore store = new ByteStore(22);
        store.putByte((byte) 29);

        // pack two digits per byte, an odd last digit is padded with 0xF
        for (int i = 0; i < len; ++i) {

            byte left = checkDigit(data[index + i]);
            byte right = (byte) 15;

            // Each pass takes two digits: i advances here and again in the for statement. With len
            // 3 and digits 1,2,3, the first pass packs (1,2) and the second packs (3,15).
            ++i;
            if (i < len) {
                right = checkDigit(data[index + i]);
            }

            byte pair = MathUtils.getByte(left, right);
            store.putByte(pair);
        }

        while (store.available() > 1) {
            store.putByte(MathUtils.getByte(0xFF));
        }

        store.putByte(subCommand);
        store.rewind();
        return store;
    }

    public static ByteStore fileData(byte[] data, int offset, int len, short packeNo) {

        // Five header bytes come first: code 25, the two-byte packet number and the two-byte
        // length from MathUtils.getRightShort(len). They are followed by len bytes of data taken
        // from offset.
        ByteStore pa_fileData = new ByteStore(5 + len);
        pa_fileData.putByte((byte) 25);
        pa_fileData.putShort(packeNo);
        pa_fileData.putShort(MathUtils.getRightShort(len));
        pa_fileData.write(data, offset, len);
        pa_fileData.rewind();

        return pa_fileData;
    }

    public static ByteStore getAddressChanged(byte address, byte len) {

        ByteStore pa_AddressChanged = new ByteStore(3);
        pa_AddressChanged.putByte((byte) -123);
        pa_AddressChanged.putByte(address);
        pa_AddressChanged.putByte(len);
        pa_AddressChanged.rewind();

        return pa_AddressChanged;
    }

    public static ByteStore serialChanged(int reason, byte serialByte0, byte serialByte1, byte serialByte2, byte serialByte3) {

        // Eight bytes: code, a three-byte reason from putInt24, then the four serial bytes in the
        // order given.
        ByteStore pa_SerialChanged = new ByteStore(8);
        pa_SerialChanged.putByte((byte) -125);
        pa_SerialChanged.putInt24(reason);
        pa_SerialChanged.putByte(serialByte0);
        pa_SerialChanged.putByte(serialByte1);
        pa_SerialChanged.putByte(serialByte2);
        pa_SerialChanged.putByte(serialByte3);
        pa_SerialChanged.rewind();

        return pa_SerialChanged;
    }

    public static String messageToString(ByteStore bytestore, boolean dump) {

        // A null store prints as an empty string; otherwise the whole backing array is formatted,
        // not just the bytes up to the position.
        return bytestore == null ? "" : messageToString(bytestore.array(), dump);
    }

    public static String messageToString(byte[] array, boolean dump) {

        if (array == null || array.length <= 0) {
            return "";
        }

        try {

            int i = 0;
            String s = "";

            // A first byte of 0xFE (-2) marks a SOM prefix, and its next two bytes print as
            // unsigned numbers; for example, {0xFE, 1, 2, 0, 5} prints as "SOM,1,2,ACK," followed
            // by the name of code 5.
            if (array[0] == -2) {

                s += "SOM";
                s += "," + MathUtils.getUnsignedByte(array[i + 1]);
                s += "," + MathUtils.getUnsignedByte(array[i + 2]);
                s += ",";

                i += 3;
            }

            s += getReplyCode(array[i++]);

            if (array.length > i) {

                s += "," + toString(array[i++]);

                if (array.length > i) {

                    if (HEX) {
                        s += "," + DataPrinter.hex(array, i, array.length - i);
                    }
                }

            }

            return s;

        } catch (Throwable th) {
            return DataPrinter.hex(array);
        }
    }

    private enum MessageType {MASTER, SLAVE, OTHER}

    public static String md5(String message) {

        final char[] chars = message.toCharArray();
        return StringUtils.md5Encrypt(chars, 0, chars.length, false).toUpperCase();
    }

    public static String fromType(byte type) {
        return fromType(type, SND_RCV);
    }

    /**
     * Looks up the type of the code in TYPES and returns the label at its ordinal in snd_rcv. A
     * byte of 0x80 or above is a negative index, so the lookup throws and the text of the
     * exception is returned.
     */
    public static String fromType(byte type, String[] snd_rcv) {

        try {

            MessageType mt = TYPES[type];
            return snd_rcv[mt.ordinal()];

        } catch (Throwable t) {
            return t.toString();
        }
    }
}
