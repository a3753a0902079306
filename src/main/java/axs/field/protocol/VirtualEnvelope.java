/*
 * Frames byte messages as ASCII hex text between '<' and '>' markers, led by a 16-character hex
 * acronym naming the peer, and parses such frames back into SLPacket objects. write hex-encodes a
 * message and sends it through the Channel. receive skips to the start marker, checks the acronym
 * (adopting the first one seen when none was configured), collects the body in a growable buffer
 * and decodes it. The buffer and a learned acronym persist across receive calls. Message framing
 * and encryption checks go to SPPUtils; the trap, error-count and broadcast operations do nothing
 * here.
 */
package axs.field.protocol;

import axs.db.util.DataPrinter;
import axs.field.objects.physical.SPPUtils;
import axs.field.protocol.channel.Channel;
import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.StringUtils;
import axs.util.Stringifier;
import axs.util.TextUtils;

import java.io.IOException;

public class VirtualEnvelope extends ProxyDebugger implements Envelope {

    public static final int TYPE_POSITION = 1;
    public static final int DATA_POSITION = 2;

    public static final int ACRONYM_LENGTH = 8;
    /**
     * An eight-byte acronym takes 16 hex characters on the wire.
     */
    private static final int ADDRESS_LENGTH = ACRONYM_LENGTH * 2;
    private static final String ADDRESS_EMPTY = getAcronym("");

    private final byte slaveAddress;
    private final Channel channel;

    private String acronym;

    private final boolean TRAP_POLLING_SND = true, TRAP_POLLING_RCV = true;
    private final int COMMAND_MSG_LEN;

    private final EncryptionProvider provider;

    /**
     * A single zero byte, which write drops, so polling sends nothing through this envelope.
     */
    private final ByteStore polling = new ByteStore(new byte[] { 0 });

    private static final byte SOM = '<';
    private static final byte EOM = '>';

    /**
     * The receive buffer starts at 512 bytes and never grows beyond 131584.
     */
    private static final int MIN_LENGTH = 0x200;
    private static final int MAX_LENGTH = 0x20200;
    private final ByteStore buffer = new ByteStore(MIN_LENGTH);

    public VirtualEnvelope(Debugger parent, EncryptionProvider provider, String address, byte slaveAddress, Channel channel, boolean longAddress) {
        super(parent);

        this.provider = provider;

        this.acronym = getAcronym(address);
        this.slaveAddress = slaveAddress;
        this.channel = channel;

        // Five bytes with long addresses (one plus the four bytes of an int), otherwise two;
        // getCommandMessage fills two of them.
        COMMAND_MSG_LEN = (longAddress ? 1 + Integer.SIZE / 8 : 1 + 1);
    }

    public VirtualEnvelope(String debuggerName, EncryptionProvider provider, String address, byte slaveAddress, Channel channel, boolean longAddress) {
        this.setDebugger(debuggerName);

        this.provider = provider;

        this.acronym = getAcronym(address);
        this.slaveAddress = slaveAddress;
        this.channel = channel;

        COMMAND_MSG_LEN = (longAddress ? 1 + Integer.SIZE / 8 : 1 + 1);
    }

    /**
     * Returns the passed string padded to the acronym length and hex encoded
     *
     * @param pass
     * @return the hex acronym; <code>null</code> if the input is <code>null</code>
     */
    public static String getAcronym(String pass) {
        // Pads to eight characters, caps at eight, then hex-encodes, giving the form receive
        // compares against.
        return (pass == null ? null : Stringifier.hex(toByteArray(TextUtils.setMaxLength(TextUtils.addSpaces(pass, ACRONYM_LENGTH, false), ACRONYM_LENGTH, ""))));

    }

    /** Returns the input string as bytes array; an empty array if it is empty or <code>null</code> */
    public static byte[] toByteArray(String passwd) {
        return (StringUtils.isEmptyString(passwd) ? new byte[0] : ByteStore.toBytes(passwd));
    }

    @Override
    public byte getSlaveAddress() {
        return slaveAddress;
    }

    @Override
    public void resetTrap() {
        return;
    }

    @Override
    public ByteStore getPollingMessage() {
        return polling;
    }

    @Override
    public ByteStore getCommandMessage(byte command) {
        return getCommandMessage((byte) 0, command);
    }

    @Override
    public ByteStore getCommandMessage(byte command, byte payload) {

        final ByteStore msg = new ByteStore(COMMAND_MSG_LEN);
        msg.putByte(command);
        msg.putByte(payload);

        return msg;

    }

    @Override
    public ByteStore getMessage(ByteStore msg, byte address, byte type, boolean first) {
        // Framing is left to SPPUtils; address and first are not used.
        return SPPUtils.getMessage(msg, type);

    }

    public static ByteStore toHexMessage(String pass, byte[] data) {

        if (data == null)
            return null;

        // Layout is SOM, 16 acronym characters, two hex characters per data byte, EOM; three data
        // bytes need 1 + 16 + 6 + 1 = 24 bytes.
        int len = 2 * data.length;
        int add = 2 * ACRONYM_LENGTH + 1; // 17;
        int all = add + len + 1;

        final ByteStore store = new ByteStore(all);

        store.putByte(SOM);
        store.putByteString(pass == null ? ADDRESS_EMPTY : pass, 2 * ACRONYM_LENGTH);
        store.putByteString(Stringifier.hex(data), len);
        store.putByte(EOM);
        store.rewind();

        return store;
    }

    @Override
    public void write(byte[] msg) throws IOException {

        // Empty messages and a lone zero byte, such as the polling message, are never sent.
        if (msg.length <= 0 || (msg.length == 1 && msg[0] == 0x00))
            return;

        byte[] bytes = toHexMessage(acronym, msg).array();
        channel.write(bytes, 0, bytes.length);
        channel.flush();

        if ( isDeepDebug())
            debug("SNT.PKT: " + DataPrinter.toString(bytes));
    }

    @Override
    public Packet receive() throws IOException {

        // Returns null without reading when the channel reports nothing waiting.
        if (channel.available() <= 0)
            return null;

        int b;
        // Bytes before a start marker are logged and skipped; the loop ends only on a packet, an
        // abort or end of stream.
        while ((b = channel.read()) != -1) {
            if (b == SOM) {

                boolean enc = false;
                final ByteStore key = new ByteStore(ADDRESS_LENGTH);

                // End of stream or an end marker among the 16 acronym characters aborts the frame.
                while (key.hasAvailable()) {
                    b = channel.read();
                    if (b == -1) {
                        error("RECEIVED EOF IN ADDRESS");
                        return null;
                    }

                    if (b == EOM) {
                        error("RECEIVED EOM IN ADDRESS");
                        return null;
                    }

                    key.putByte((byte) b);
                }

                key.rewind();
                final String incoming = key.getByteString(ADDRESS_LENGTH);

                // With no configured acronym the first one received is adopted, and later frames
                // must match it, ignoring case.
                if (acronym == null) {
                    acronym = incoming;
                    debug("RCV.CFG: [" + incoming + "]");
                }

                else if (!incoming.equalsIgnoreCase(acronym)) {
                    // A mismatch does not stop reading: the frame is still consumed up to EOM,
                    // then dropped.
                    error("RCV.ADD: [" + incoming + "] != [" + acronym + "]");
                    enc = true; // signal to ignore the packet
                }

                // Presizes the buffer to what the channel reports, capped at MAX_LENGTH; otherwise
                // the buffer is cleared for reuse.
                int avail = channel.available();
                if (avail > buffer.size()) {
                    if (buffer.resize(Math.min(avail, MAX_LENGTH), false)) {
                        debug("HEADER - RESIZED BUFFER TO " + buffer.size() + " BYTES.");
                        buffer.rewind();
                    } else {
                        buffer.clear();
                    }
                }

                else {
                    buffer.clear();
                }

                while (true) {
                    b = channel.read();

                    if (b == -1) {
                        error("RECEIVED EOF IN MESSAGE");
                        return null;
                    }

                    else if (b == EOM) {
                        break;
                    }

                    // GROW THE BUFFER WHEN IT IS FULL
                    if (!buffer.hasAvailable()) {
                        // Grows by at least MIN_LENGTH and never past MAX_LENGTH; a full 512-byte
                        // buffer with 100 bytes waiting becomes 1024.
                        avail = Math.max(channel.available(), MIN_LENGTH);
                        if (buffer.resize(Math.min(buffer.size() + avail, MAX_LENGTH), true)) {
                            debug("PAYLOAD - RESIZED BUFFER TO " + buffer.size() + " BYTES.");
                        } else {
                            error("PAYLOAD - UNABLE TO RESIZE MORE THAN " + buffer.size() + " BYTES!");
                        }
                    }

                    // STORE NEXT BYTE; AN OVERSIZED PACKET IS READ UP TO EOM AND IGNORED
                    if (buffer.hasAvailable())
                        buffer.putByte((byte) b);
                    else
                        enc = true;
                }

                // bod counts hex characters, two per byte: a body of 0A0B0C gives bod 6 and len 3.
                int bod = buffer.getPosition();
                int len = bod / 2;

                Packet packet = new SLPacket(getSlaveAddress(), false, len);

                buffer.rewind();

                String body = buffer.getByteString(bod);
                // The hex text becomes payload bytes, rewound so reading starts at the first.
                packet.getPayload().write(Stringifier.hex(body));
                packet.getPayload().rewind();

                // Mirrors write: an empty payload or a lone zero byte yields no packet, checked
                // before the ignore flag.
                if (len <= 0 || (len == 1 && packet.getPayload().array()[0] == 0x00))
                    return null;

                // Mismatched or oversized frames are logged whole and discarded.
                if (enc) {
                    error("RCV.ERR: [<" + DataPrinter.toString(incoming + body) + ">]");
                    return null;
                }

                if (isDeepDebug())
                    debug("RCV.PKT: [<" + DataPrinter.toString(incoming + body, false) + ">]");

                return packet;
            }

            // ERROR ON THE HEADER VALUE
            else {
                error("RCV.HDR: [0x" + TextUtils.hex((byte) b) + "]");
            }
        }

        // Reached only when the stream ends before any start marker.
        error("RECEIVED EOF IN HEADER");
        return null;
    }

    @Override
    public int getProtocolErrors() {
        return 0;
    }

    @Override
    public void resetProtocolErrors() {

    }

    @Override
    public byte getLastReply() {
        return 0;
    }

    @Override
    public int available() throws IOException {
        return channel.available();
    }

    @Override
    public byte getMessageType(ByteStore msg) {
        return msg.array()[1];
    }

    @Override
    public byte getTypePosition() {
        return TYPE_POSITION;
    }

    @Override
    public boolean isBroadcast(ByteStore msg) {
        return false;
    }

    @Override
    public ByteStore setBroadcast(ByteStore msg) {
        return msg;
    }

    @Override
    public boolean isReboot(ByteStore msg, int retry) {
        // A reboot reply is exactly two bytes matching these two constants; retry is not
        // consulted.
        return msg != null && msg.size() == 2 && msg.array()[0] == MathUtils.getByte(0x80) && msg.array()[1] == MathUtils.getByte(0xA1);
    }

    @Override
    public boolean isEncrypted(ByteStore msg) {
        // The encryption decision rests on the type byte at TYPE_POSITION.
        return SPPUtils.isEncrypted(provider, getMessageType(msg));
    }

}
