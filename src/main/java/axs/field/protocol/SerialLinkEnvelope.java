package axs.field.protocol;

import axs.db.util.DataPrinter;
import axs.field.objects.physical.SPPUtils;
import axs.field.protocol.channel.Channel;
import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.SerialProperties;

import java.io.IOException;

/**
 * Serial link (RS-485) framing of the field protocol.<br>
 * | SOM 0xFE | address | length | reply | type | data... | checksum |<br>
 * The length counts the bytes from the reply code to the end of the data. The checksum is the
 * byte sum of every byte before it; a sum of 0xFE is sent as 0xAA. After every 0xFE that is not
 * the start of message a 0x00 is stuffed, so 0xFE followed by anything else starts a new frame.
 * A reply holding only the ACK code carries nothing and is received as null. A byte is awaited
 * for as many receive timeouts of the channel as its retry counter allows.
 */
public class SerialLinkEnvelope extends ProxyDebugger implements Envelope {

    public static final byte SOM = (byte) 0xFE;
    public static final byte STUFF = 0x00;
    public static final byte CHECKSUM_SOM = (byte) 0xAA;
    public static final byte BROADCAST_ADDRESS = (byte) 0xFF;

    public static final int ADDRESS_POSITION = 1;
    public static final int LENGTH_POSITION = 2;
    public static final int REPLY_POSITION = 3;
    public static final byte TYPE_POSITION = 4;
    /**
     * SOM, address, length and reply. The type is the first byte after the header.
     */
    public static final int HEADER_SIZE = 4;

    /** Bytes skipped while looking for the start of a frame before the reply is declared invalid. */
    private static final int MAX_GARBAGE = 256;

    /**
     * Communication error codes kept by a field device after a failed exchange, by index.
     */
    public static final int ERR_NONE = 0, ERR_NO_RESPONSE = 1, ERR_NACK = 2, ERR_WACK = 3, ERR_CHECKSUM = 4,
            ERR_ADDRESS = 5, ERR_LENGTH = 6, ERR_IO = 7;
    /**
     * Indexed by the ERR_ codes above, so both must keep the same order.
     */
    public static final String[] ERROR_CODES = {"NONE", "NO_RESPONSE", "NACK", "WACK", "CHECKSUM", "ADDRESS", "LENGTH", "IO"};

    private final byte slaveAddress;
    private final Channel channel;
    private final ChannelAdapter adapter;
    private final RetryCounter retries;
    private final EncryptionProvider provider;
    private final ProtocolErrorCounter counter = new ProtocolErrorCounter();
    /**
     * NREC until a frame has been decoded, and again after resetTrap.
     */
    private byte lastReply = NREC;

    public SerialLinkEnvelope(Debugger debugger, EncryptionProvider provider, byte slaveAddress, Channel channel) {
        super(debugger == null ? Logger.getDebugger("Serial") : debugger);
        this.provider = provider;
        this.slaveAddress = slaveAddress;
        this.channel = channel;
        this.adapter = new ChannelAdapter(this, slaveAddress, channel);
        this.retries = new RetryCounter(adapter, SerialProperties.getInstance(channel.getChannelId()));
    }

    /**
     * Envelope of the slave side, used by the simulated channel to build its replies.
     */
    public SerialLinkEnvelope(byte slaveAddress, Channel channel) {
        this(null, null, slaveAddress, channel);
    }

    /** Returns the error code of the exception met on a failed exchange. */
    public static int getErrorCode(Throwable t) {
        if (t instanceof NoResponseException) return ERR_NO_RESPONSE;
        if (t instanceof NACKException) return ERR_NACK;
        if (t instanceof WACKException) return ERR_WACK;
        // Any InvalidResponseException, whether from checksum, address, length or missing start,
        // gives ERR_CHECKSUM.
        if (t instanceof InvalidResponseException) return ERR_CHECKSUM;
        return ERR_IO;
    }

    /**
     * Type byte and data of a framed message, without header and checksum; null when the message
     * holds no type.
     */
    public static ByteStore getTypeData(FieldMessage message) {
        if (message == null || message.getMessage() == null) return null;
        byte[] a = message.getMessage().array();
        // Needs SOM first and at least one byte after the reply. For example, a 7-byte array gives
        // the type and two data bytes.
        if (a.length <= TYPE_POSITION || a[0] != SOM) return null;
        return new ByteStore(ByteStore.getByteArray(a, TYPE_POSITION, a.length - TYPE_POSITION));
    }

    /**
     * Writes the four header bytes at the start of the store and leaves it positioned after them.
     */
    public ByteStore setHeader(ByteStore store, byte address, byte length, byte reply, boolean broadcast) {
        store.rewind();
        store.putByte(SOM);
        store.putByte(broadcast ? BROADCAST_ADDRESS : address);
        store.putByte(length);
        store.putByte(reply);
        return store;
    }

    @Override
    public byte getSlaveAddress() {
        return slaveAddress;
    }

    @Override
    public void resetTrap() {
        lastReply = NREC;
        adapter.resetTrap();
    }

    @Override
    public ByteStore getPollingMessage() {
        ByteStore store = new ByteStore(HEADER_SIZE);
        // Length 1: only the reply code follows the length byte.
        setHeader(store, slaveAddress, (byte) 1, ACK, false);
        return store.rewind();
    }

    @Override
    public ByteStore getCommandMessage(byte type) {
        return getCommandMessage(ACK, type);
    }

    @Override
    public ByteStore getCommandMessage(byte reply, byte type) {
        ByteStore store = new ByteStore(HEADER_SIZE + 1);
        // Length 2: the reply code and the type.
        setHeader(store, slaveAddress, (byte) 2, reply, false);
        store.putByte(type);
        return store.rewind();
    }

    @Override
    public ByteStore getMessage(ByteStore message, byte target, byte reply, boolean broadcast) {
        int size = message == null ? 0 : message.size();
        // The length byte also counts the reply, so at most 254 message bytes fit. For example, 10
        // bytes give length 11.
        if (size + 1 > 0xFF) throw new IllegalArgumentException("MESSAGE TOO LONG: " + size);
        ByteStore store = new ByteStore(HEADER_SIZE + size);
        setHeader(store, target, MathUtils.getByte(size + 1), reply, broadcast);
        if (size > 0) store.write(message.array(), 0, size);
        return store.rewind();
    }

    /**
     * Sends the framed message with byte stuffing and the trailing checksum.
     */
    @Override
    public void write(byte[] data) throws IOException {
        // Empty data sends nothing, not even a checksum.
        if (data == null || data.length == 0) return;
        byte[] out = toWire(data);
        // The retry counter is given the wire length, stuffing and checksum included.
        retries.setLength(out.length);
        channel.write(out, 0, out.length);
        channel.flush();
        if (isDeepDebug()) debug("SND: " + DataPrinter.hex(out));
    }

    /** Stuffed bytes of a frame followed by its checksum. */
    public static byte[] toWire(byte[] data) {
        // Worst case: every byte after the first is stuffed, plus the checksum, so 2n+1 is always
        // enough.
        ByteStore out = new ByteStore(2 * data.length + 1);
        for (int i = 0; i < data.length; i++) {
            out.putByte(data[i]);
            // The first byte is the real start of message and is never stuffed. For example, FE 01
            // FE is sent as FE 01 FE 00.
            if (i > 0 && data[i] == SOM) out.putByte(STUFF);
        }
        // The checksum covers the unstuffed bytes only, so stuffing never changes it.
        out.putByte(checksum(data, data.length));
        return ByteStore.getByteArray(out.array(), out.getPosition());
    }

    /** Byte sum of the first length bytes; a sum equal to the start of message is sent as 0xAA. */
    public static byte checksum(byte[] data, int length) {
        byte sum = 0;
        // The sum wraps at 8 bits. For example, 0xFE + 0x03 gives 0x01.
        for (int i = 0; i < length; i++) sum += data[i];
        // The mapping keeps the checksum from reading as a new start. The receiver compares
        // against the same mapped value.
        return sum == SOM ? CHECKSUM_SOM : sum;
    }

    @Override
    public Packet receive() throws IOException {
        counter.incTotal();
        try {
            return receiveFrame();
        } catch (IOException e) {
            // Every failed receive counts as an error before it propagates. Every attempt counts
            // in the total.
            counter.incErrors();
            throw e;
        }
    }

    private int readRaw() throws IOException {
        int b = channel.read();
        // One read plus maxRetries-1 more, each lasting up to one channel receive timeout. With 3
        // retries, a silent slave costs three timeouts.
        for (int i = 1; b < 0 && i < retries.getMaxRetries(); i++) b = channel.read();
        if (b < 0) throw new TimeoutException("NO RESPONSE FROM " + TextUtils.hex(slaveAddress));
        // Masked to 0..255, so comparisons use SOM & 0xFF, not the signed byte.
        return b & 0xFF;
    }

    /**
     * Reads one frame byte removing the stuffing; returns -1 when a new start of message is found.
     */
    private int readData() throws IOException {
        int b = readRaw();
        if (b != (SOM & 0xFF)) return b;
        int n = readRaw();
        // FE 00 is a data 0xFE. FE followed by anything else starts a new frame, and that byte is
        // kept as its address.
        if (n == STUFF) return b;
        pending = n;
        return -1;
    }

    /** Address byte read right after a start of message that broke the previous frame. */
    private int pending = -1;

    private Packet receiveFrame() throws IOException {
        int garbage = 0;
        // Cleared on every receive, so a byte left by an earlier exchange is never taken as an
        // address.
        pending = -1;
        while (true) {
            int address;
            if (pending >= 0) {
                address = pending;
                pending = -1;
            } else {
                int b = readRaw();
                if (b != (SOM & 0xFF)) {
                    // Only bytes outside a frame count. After 256 of them the reply is invalid
                    // rather than waiting out every timeout.
                    if (++garbage > MAX_GARBAGE) throw new InvalidResponseException("START OF MESSAGE NOT FOUND");
                    continue;
                }
                address = readRaw();
                // a stuffed 0xFE of a frame missed, unless this is a point-to-point link (address 0)
                if (address == STUFF && slaveAddress != STUFF) continue;
            }
            int length = readData();
            // A new start in place of the length restarts with that frame's address.
            if (length < 0) continue;
            // Length 0 would leave no reply code.
            if (length == 0) throw new InvalidResponseException("INVALID LENGTH: 0");
            // SOM, address and length, then length bytes. For example, length 3 gives a 6-byte
            // frame.
            byte[] frame = new byte[HEADER_SIZE - 1 + length];
            frame[0] = SOM;
            frame[1] = (byte) address;
            frame[2] = (byte) length;
            boolean restart = false;
            for (int i = 0; i < length; i++) {
                int d = readData();
                if (d < 0) {
                    restart = true;
                    break;
                }
                frame[3 + i] = (byte) d;
            }
            if (restart) continue;
            // Read raw: the checksum is never stuffed, because a sum of 0xFE is sent as 0xAA.
            byte chk = (byte) readRaw();
            if (chk != checksum(frame, frame.length)) {
                throw new InvalidResponseException("INVALID CHECKSUM: " + TextUtils.hex(chk) + " != " + TextUtils.hex(checksum(frame, frame.length)) + " " + DataPrinter.hex(frame));
            }
            if (isDeepDebug()) debug("RCV: " + SPPUtils.messageToString(frame, false));
            // The address is checked after the checksum, so a corrupted frame reports a checksum
            // error, not a wrong address.
            if ((byte) address != slaveAddress) throw new InvalidResponseException("INVALID ADDRESS: " + TextUtils.hex((byte) address) + " != " + TextUtils.hex(slaveAddress));
            return toPacket(frame, length);
        }
    }

    private Packet toPacket(byte[] frame, int length) throws IOException {
        // Set before NACK or WACK is thrown, so getLastReply still reports them.
        lastReply = frame[REPLY_POSITION];
        switch (lastReply) {
            case NACK:
                throw new NACKException("Received NACK from " + TextUtils.hex(slaveAddress));
            case WACK:
                throw new WACKException("Received WACK from " + TextUtils.hex(slaveAddress));
            default:
        }
        // a bare acknowledge carries nothing
        if (length == 1 && lastReply == ACK) return null;
        SLPacket packet = new SLPacket(frame[ADDRESS_POSITION], false, length);
        // The payload starts at the reply code: length bytes made of reply, type and data.
        packet.getPayload().write(frame, REPLY_POSITION, length);
        packet.getPayload().rewind();
        return packet;
    }

    @Override
    public int getProtocolErrors() {
        return counter.getProtocolErrors();
    }

    @Override
    public void resetProtocolErrors() {
        counter.resetProtocolErrors();
    }

    @Override
    public byte getLastReply() {
        return lastReply;
    }

    @Override
    public int available() throws IOException {
        return channel.available();
    }

    @Override
    public byte getMessageType(ByteStore message) {
        byte[] a = message.array();
        // 0 when the message is too short to hold a type.
        return a.length > TYPE_POSITION ? a[TYPE_POSITION] : 0;
    }

    @Override
    public byte getTypePosition() {
        return TYPE_POSITION;
    }

    @Override
    public boolean isBroadcast(ByteStore message) {
        return message != null && message.size() > ADDRESS_POSITION && message.array()[0] == SOM && message.array()[ADDRESS_POSITION] == BROADCAST_ADDRESS;
    }

    @Override
    public ByteStore setBroadcast(ByteStore message) {
        if (message == null || message.size() <= ADDRESS_POSITION || message.array()[0] != SOM) return message;
        ByteStore copy = ByteStore.clone(message, false);
        copy.array()[ADDRESS_POSITION] = BROADCAST_ADDRESS;
        return copy;
    }

    /**
     * True when a reply holds the REBOOT code followed by SL_IS_BOOTING.
     */
    @Override
    public boolean isReboot(ByteStore data, int retry) {
        // Only the first two bytes of the reply data are looked at: 0x80, then SL_IS_BOOTING.
        return data != null && data.size() >= 2 && data.array()[0] == MathUtils.getByte(0x80) && data.array()[1] == Protocol.SL_IS_BOOTING;
    }

    @Override
    public boolean isEncrypted(ByteStore message) {
        return SPPUtils.isEncrypted(provider, getMessageType(message));
    }

    @Override
    public String toString() {
        return TextUtils.getName(this) + "[" + TextUtils.hex(slaveAddress) + "," + channel + "]";
    }
}
