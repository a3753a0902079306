/*
 * Carries the serial-link messages of a field device over an OSDP line to a single peripheral.
 * Each write maps the message to a standard OSDP command (or a poll when there is none), sends the
 * frame, and reads its reply before any next command is framed, so the exchange is strictly one
 * command, one reply. Each reply becomes a serial-link packet on an internal queue, which receive
 * then drains, skipping packets that carry no message. Sequence numbers and framing live in the
 * OsdpProtocol built here.
 */
package axs.field.objects.physical.osdp;

import axs.field.objects.physical.SPPUtils;
import axs.field.objects.physical.SppParseException;
import axs.field.protocol.Envelope;
import axs.field.protocol.NACKException;
import axs.field.protocol.Packet;
import axs.field.protocol.Translator;
import axs.field.protocol.WACKException;
import axs.field.protocol.channel.Channel;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.Stringifier;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;

import java.io.IOException;

/**
 * Serial link messages of a field device exchanged with an OSDP peripheral: each message written
 * becomes one or more OSDP commands, and the replies come back as serial link packets.
 */
public class OsdpTranslator extends ProxyDebugger implements Translator {

    protected final OsdpProtocol protocol;
    private final OsdpDevice device;
    private final Channel channel;
    /**
     * Packets built from replies in write, waiting for receive; a non-empty queue makes available
     * report 1.
     */
    private final IQueue replies = QueueFactory.getQueue();
    /**
     * Reply code of the last OSDP reply read; NREC until the first exchange.
     */
    private byte lastReply = Envelope.NREC;

    public OsdpTranslator(OsdpDevice device, Channel channel) {
        super(device);
        this.device = device;
        this.channel = channel;
        this.protocol = new OsdpProtocol(device);
    }

    @Override
    public byte getAddress() {
        return device.getAddress();
    }

    @Override
    public void resetTrap() {
        // Drops replies not yet collected.
        replies.clear();
    }

    @Override
    public byte getLastReply() {
        return lastReply;
    }

    @Override
    public int available() throws IOException {
        // Pending replies count as one available item; otherwise the bytes waiting on the channel
        // are reported.
        return replies.isEmpty() ? channel.available() : 1;
    }

    /**
     * A serial link message is [reply code][type][data]; a poll carries the reply code only.
     */
    @Override
    public void write(byte[] spp) throws IOException {
        OsdpCommand[] commands = translateSppToOsdp(spp);
        // A message with no OSDP counterpart still produces an exchange: a poll, whose reply may
        // carry card, key or status data.
        if (commands == null || commands.length == 0)
            commands = new OsdpCommand[] {new OsdpCommand(getAddress(), OsdpProtocol.CMD_POLL, new byte[0], false)};
        for (OsdpCommand command : commands) {
            if (command.print && isDebug()) debug("OSDP.SND: " + command);
            byte[] frame = protocol.frame(command);
            channel.write(frame, 0, frame.length);
            channel.flush();
            // The reply is read before the next command is framed; a NAK or BUSY reply throws out
            // of the loop, so the remaining commands are not sent.
            OsdpPacket reply = protocol.receive(channel, command.getAddress());
            lastReply = reply.getReply();
            SppPacket[] packets;
            try {
                packets = translateOsdpToSpp(reply);
            } catch (SppParseException e) {
                // Parse errors become IOExceptions, so callers see one failure type for bad reply
                // data.
                throw new IOException("INVALID OSDP DATA: " + e.getMessage());
            }
            for (int i = 0; packets != null && i < packets.length; i++) replies.put(packets[i]);
        }
    }

    @Override
    public Packet receive() throws IOException {
        // a bare acknowledge carries nothing
        while (!replies.isEmpty()) {
            Packet p = (Packet) replies.get();
            // One-byte packets hold only the leading reply byte, as built for an ACK or an
            // unmapped reply, and are skipped.
            if (p.getPayload().size() > 1) return p;
        }
        return null;
    }

    protected OsdpCommand[] translateSppToOsdp(byte[] packet) {
        if (packet == null || packet.length < 2) return null;
        // Skips the reply code at index 0, so standardToOsdp sees the type first.
        OsdpCommand command = protocol.standardToOsdp(packet, 1, packet.length - 1);
        return command == null ? null : new OsdpCommand[] {command};
    }

    /**
     * Standard OSDP replies: card data, keys and local status become serial link messages; NAK and
     * BUSY are thrown as NACK and WACK.
     */
    protected SppPacket[] translateOsdpToSpp(OsdpPacket packet) throws SppParseException, WACKException, NACKException {
        // The payload starts at the reply code, so data[0] is that code and the reply data begins
        // at index 1.
        int reply = MathUtils.getUnsignedByte(packet.getReply());
        byte[] data = packet.getPayload().array();
        byte[] spp;
        switch (reply) {
            case OsdpProtocol.REPLY_NAK:
                throw new NACKException("OSDP NAK: " + OsdpPacket.getErrorCode(packet.getErrorCode()));
            case OsdpProtocol.REPLY_BUSY:
                throw new WACKException("OSDP BUSY");
            case OsdpProtocol.REPLY_RAW:
                spp = raw(data);
                break;
            case OsdpProtocol.REPLY_FMT:
                // Formatted card text starts at index 4; a reply of four bytes or fewer gives no
                // message.
                spp = data.length > 4 ? SPPUtils.readBadge(new String(data, 4, data.length - 4), 0, data.length - 4, (byte) 0).array() : null;
                break;
            case OsdpProtocol.REPLY_KEYPAD:
                spp = keys(data);
                break;
            case OsdpProtocol.REPLY_LSTATR:
                // Byte 1 is read as tamper and byte 2 as power; a short reply leaves the power
                // flag unchanged and reports no tamper.
                if (data.length > 2) device.setPowerFailure(data[2] != 0);
                spp = status(data.length > 1 && data[1] != 0);
                break;
            default:
                spp = null;
        }
        // Every reply that gets here gives one packet whose first byte is 0, followed by the
        // message if any; a bare 0 is later dropped by receive.
        ByteStore bs = new ByteStore(1 + (spp == null ? 0 : spp.length));
        bs.putByte((byte) 0);
        if (spp != null) bs.write(spp);
        return new SppPacket[] {new SppPacket(bs)};
    }

    /** Card bits as a hex badge: "mark,code,direction,biometric". */
    private byte[] raw(byte[] data) {
        if (data.length < 5) return null;
        // The bit count is little-endian in bytes 3 and 4, and the card length is rounded up to
        // whole bytes and capped by what arrived: 26 bits with 8 bytes after index 5 gives
        // (26+7)/8 = 4 bytes.
        int bits = (data[3] & 0xFF) | ((data[4] & 0xFF) << 8);
        int bytes = Math.min((bits + 7) / 8, data.length - 5);
        byte[] card = ByteStore.getByteArray(data, 5, bytes);
        // Reverses the card bytes in place when the device setting says they arrive least
        // significant first.
        if (device.isOsdpRawLittleEndian()) {
            for (int i = 0; i < card.length / 2; i++) {
                byte t = card[i];
                card[i] = card[card.length - 1 - i];
                card[card.length - 1 - i] = t;
            }
        }
        String text = "0," + Stringifier.hex(card) + ",true,false";
        ByteStore bs = new ByteStore(1 + text.length());
        // Message type byte, then the badge text.
        bs.putByte((byte) -127);
        bs.putByteString(text, text.length());
        return bs.array();
    }

    private byte[] keys(byte[] data) {
        if (data.length < 3) return null;
        // The key count in byte 2 is capped by the bytes present, so a count of 5 with 3 key bytes
        // copies 3.
        int count = Math.min(data[2] & 0xFF, data.length - 3);
        ByteStore bs = new ByteStore(1 + count);
        // Message type byte followed by the key codes.
        bs.putByte((byte) 30);
        bs.write(data, 3, count);
        return bs.array();
    }

    /** Status reply of the serial link: signature of the device and the tamper bit. */
    private byte[] status(boolean tamper) {
        // Four bytes: message type 9, the class and type signature as a short, then 0x40 when
        // tampered.
        ByteStore bs = new ByteStore(4);
        bs.putByte((byte) 9);
        bs.putShort(MathUtils.getShort(device.getObjectClass(), device.getObjectType()));
        bs.putByte((byte) (tamper ? 0x40 : 0));
        return bs.array();
    }
}
