package axs.field.objects.physical.osdp;

import axs.field.protocol.NoResponseException;
import axs.field.protocol.Protocol;
import axs.field.protocol.TimeoutException;
import axs.field.protocol.channel.Channel;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

import java.io.IOException;

/**
 * OSDP link layer (clear text): frames commands for a peripheral and reads its replies, with
 * sequence numbers and CRC-16 or checksum, and maps the serial link (SPP) messages carried over
 * OSDP into manufacturer commands and back.<br>
 * | SOM 0x53 | address | length LSB MSB | control | command | data... | CRC LSB MSB or checksum |
 */
public class OsdpProtocol extends ProxyDebugger {

    public static final byte SOM = 0x53;
    public static final byte REPLY_FLAG = (byte) 0x80;
    public static final byte BROADCAST = 0x7F;

    public static final int CMD_POLL = 0x60, CMD_ID = 0x61, CMD_LSTAT = 0x64, CMD_OUT = 0x68, CMD_LED = 0x69, CMD_BUZ = 0x6A,
            CMD_TEXT = 0x6B, CMD_MFG = 0x80;
    public static final int REPLY_ACK = 0x40, REPLY_NAK = 0x41, REPLY_LSTATR = 0x48, REPLY_RAW = 0x50, REPLY_FMT = 0x51,
            REPLY_KEYPAD = 0x53, REPLY_MFGREP = 0x90, REPLY_BUSY = 0x79;

    /** OSDP colours of the reader LED. */
    public enum Color {
        BLACK(0), RED(1), GREEN(2), AMBER(3), BLUE(4);

        public final int value;

        Color(int value) {
            this.value = value;
        }

        public static Color get(int value) {
            for (Color c : values())
                if (c.value == value) return c;
            // Any value not in the table maps to BLUE.
            return BLUE;
        }
    }

    private final OsdpDevice device;
    private int sequence = 0;

    public OsdpProtocol(OsdpDevice device) {
        super(device);
        this.device = device;
    }

    /** Sequence of the next command: 0 on the first one, then 1, 2, 3 round. */
    private int nextSequence() {
        int s = sequence;
        // Sequence 0 is used only once after a reset, then 1, 2, 3 repeat: 0, 1, 2, 3, 1, 2.
        sequence = sequence >= 3 ? 1 : sequence + 1;
        return s;
    }

    /** Starts again from sequence 0, as after a link reset. */
    public void reset() {
        sequence = 0;
    }

    public byte[] frame(OsdpCommand command) {
        boolean crc = device.isOsdpCrc();
        // The length counts the whole frame: 5 header bytes, the command, the data and 2 CRC bytes
        // or 1 checksum byte. A command without data under CRC is 8 bytes.
        int length = 5 + 1 + command.len + (crc ? 2 : 1);
        ByteStore out = new ByteStore(length);
        out.putByte(SOM);
        out.putByte(command.address);
        out.putLittleEndianShort((short) length);
        int ctrl = device.isOsdpSequence() ? nextSequence() : 0;
        // Bit value 4 of the control byte marks CRC mode; the low bits carry the sequence.
        out.putByte((byte) (crc ? ctrl | 4 : ctrl));
        out.putByte(MathUtils.getByte(command.cmd));
        out.write(command.data, command.off, command.len);
        // The CRC covers every byte before it and is written LSB first. The checksum covers every
        // byte but the last.
        if (crc) out.putLittleEndianShort((short) crc16(out.array(), length - 2));
        else out.putByte(checksum(out.array(), length - 1));
        return out.array();
    }

    /** CRC-16/AUG-CCITT of OSDP (polynomial 0x1021, start 0x1D0F). */
    public static int crc16(byte[] data, int length) {
        int crc = 0x1D0F;
        for (int i = 0; i < length; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int b = 0; b < 8; b++) crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            // The mask keeps 16 bits after each byte, since the shifts push bits above bit 15.
            crc &= 0xFFFF;
        }
        return crc;
    }

    public static byte checksum(byte[] data, int length) {
        int sum = 0;
        for (int i = 0; i < length; i++) sum += data[i] & 0xFF;
        // The sum is negated so that all bytes, checksum included, add up to 0 modulo 256.
        return (byte) (-sum);
    }

    private static int read(Channel channel) throws IOException {
        int b = channel.read();
        // A negative read means nothing arrived in time.
        if (b < 0) throw new TimeoutException("NO OSDP REPLY");
        return b & 0xFF;
    }

    /**
     * Reads the reply of the peripheral at address; the payload of the packet starts at the reply
     * code.
     */
    public OsdpPacket receive(Channel channel, byte address) throws IOException {
        int skipped = 0;
        while (read(channel) != SOM) {
            // At most 512 stray bytes are skipped before giving up.
            if (++skipped > 512) throw new NoResponseException("OSDP START OF MESSAGE NOT FOUND");
        }
        int addr = read(channel);
        int length = read(channel) | (read(channel) << 8);
        // 7 is the shortest frame: the 5 header bytes, a reply code and a checksum byte. The upper
        // bound limits the buffer built from the received length.
        if (length < 7 || length > 1440) throw new IOException("INVALID OSDP LENGTH: " + length);
        byte[] frame = new byte[length];
        frame[0] = SOM;
        frame[1] = (byte) addr;
        frame[2] = (byte) length;
        frame[3] = (byte) (length >> 8);
        for (int i = 4; i < length; i++) frame[i] = (byte) read(channel);
        byte ctrl = frame[4];
        // The reply's own control byte selects CRC or checksum, whatever the device setting.
        boolean crc = OsdpPacket.crc(ctrl);
        int end = length - (crc ? 2 : 1);
        if (crc) {
            int value = (frame[length - 2] & 0xFF) | ((frame[length - 1] & 0xFF) << 8);
            if (value != crc16(frame, end)) throw new IOException("INVALID OSDP CRC");
        } else if (frame[length - 1] != checksum(frame, end)) {
            throw new IOException("INVALID OSDP CHECKSUM");
        }
        // Replies carry REPLY_FLAG in bit 7 of the address, so it is masked off before comparing.
        // A broadcast accepts any address.
        if ((byte) (addr & 0x7F) != address && address != BROADCAST)
            throw new IOException("INVALID OSDP ADDRESS: " + TextUtils.hex((byte) addr));
        int at = 5;
        SecBlock sb = null;
        if (OsdpPacket.encrypted(ctrl)) {
            // the security block is skipped: this link layer talks clear text only
            at += frame[5] & 0xFF;
            device.setEncryptionFailure(true);
        }
        // The payload runs from the reply code up to the CRC or checksum.
        ByteStore payload = new ByteStore(ByteStore.getByteArray(frame, at, end - at));
        OsdpPacket packet = new OsdpPacket(ctrl, sb, payload, at);
        if (isDeepDebug()) debug("OSDP.RCV: " + packet);
        return packet;
    }

    /**
     * A serial link message carried in a manufacturer command: the bytes from off, type first.
     */
    public OsdpCommand sppToOsdp(byte[] packet, int off, int len) {
        if (len <= 0) return null;
        return new OsdpCommand(device.getAddress(), CMD_MFG, packet, off, len, device.isDebug());
    }

    /**
     * The serial link message carried by a manufacturer reply, type first; null for any other
     * reply.
     */
    public byte[] toSpp(OsdpPacket packet) {
        if (packet.getReply() != MathUtils.getByte(REPLY_MFGREP)) return null;
        byte[] payload = packet.getPayload().array();
        // The first payload byte is the reply code and is dropped. A reply holding only the code
        // gives null.
        return payload.length > 1 ? ByteStore.getByteArray(payload, 1, payload.length - 1) : null;
    }

    /**
     * Standard OSDP command for a serial link message: status request, output, wink; null when the
     * message has no OSDP counterpart.
     */
    public OsdpCommand standardToOsdp(byte[] spp, int off, int len) {
        if (len <= 0) return null;
        byte address = device.getAddress();
        switch (spp[off]) {
            case Protocol.MS_REQUEST_STATUS:
                // A status request has no data and is not logged.
                return new OsdpCommand(address, CMD_LSTAT, new byte[0], false);
            case Protocol.MS_SET_OUTPUT: {
                if (len < 3) return null;
                // The right nibble is the output number and the left nibble the on state. The
                // third byte holds minutes.
                int output = spp[off + 1] & 0x0F;
                boolean on = ((spp[off + 1] >> 4) & 0x0F) != 0;
                int minutes = spp[off + 2] & 0xFF;
                // For example, 2 minutes gives 1200, sent LSB first.
                int timer = minutes * 600; // units of 100 ms
                // With 0 minutes, codes 2 and 1 go out for on and off; otherwise codes 5 and 6 go
                // out with the timer.
                byte code = (byte) (minutes == 0 ? (on ? 2 : 1) : (on ? 5 : 6));
                return new OsdpCommand(address, CMD_OUT, new byte[] {(byte) output, code, (byte) timer, (byte) (timer >> 8)}, device.isDebug());
            }
            case Protocol.MS_WINK: {
                byte led = device.getOsdpLed(Color.GREEN);
                return new OsdpCommand(address, CMD_LED, new byte[] {device.getOsdpReaderNumber(), 0,
                        0, 0, 0, 0, 0, 0, 0,
                        1, 5, 5, led, device.getOsdpLed(device.getColorOnIdle()), 20, 0}, device.isDebug());
            }
            default:
                return null;
        }
    }
}
