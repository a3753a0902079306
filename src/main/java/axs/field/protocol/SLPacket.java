/*
 * Models one serial-link packet as its payload bytes followed by a sender byte and an option byte,
 * whose bit 0 is the spontaneous flag. getRaw writes these into a new store sized to payload plus
 * two bytes and rewinds it. setRaw reads them back in the same order.
 */
package axs.field.protocol;

import axs.db.util.DataPrinter;
import axs.util.ByteStore;
import axs.util.TextUtils;

/**
 * Serial Link Packet.<br>
 * | payload[n] | sender[1] | send option[B0] (isSpontaneus) |
 *
 * @see SerialLinkProtocol
 */
public class SLPacket implements Packet {

    public static final int FOOTER_SIZE = 2;
    private byte sender;
    private ByteStore payload;
    private boolean spontaneus;

    public SLPacket(byte sender, boolean spontaneus, int payloadSize) {
        this.sender = sender;
        this.spontaneus = spontaneus;

        setPayload(new ByteStore(payloadSize));
    }

    public SLPacket(ByteStore raw) {
        // The payload must be sized before setRaw runs, because setRaw reads into the existing
        // payload array. This constructor sizes it as the raw length minus the two trailer bytes.
        setPayload(new ByteStore(raw.array().length - FOOTER_SIZE));
        setRaw(raw);
    }

    @Override
    public String toString() {
        return TextUtils.getName(this) + DataPrinter.hex(payload);
    }

    @Override
    public ByteStore getPayload() {
        return payload;
    }

    @Override
    public void setPayload(ByteStore payload) {
        this.payload = payload;
    }

    @Override
    public byte getSender() {
        return sender;
    }

    @Override
    public int getLength() {
        return getPayload().size() + 1 /*sender byte*/ + 1 /*spontaneus info byte*/;
    }

    @Override
    public ByteStore getRaw() {
        ByteStore store = new ByteStore(getLength());
        store.write(getPayload().array());
        store.putByte(sender);
        // Only bit 0 of the option byte is set; the other bits are always zero.
        store.putByte((byte) TextUtils.setBit(0, 0, spontaneus));
        store.rewind();
        return store;
    }

    @Override
    public void setRaw(ByteStore store) {
        store.rewind();
        // Rewinds first, so the parse always starts at the head of the store, whatever its
        // position was.
        store.read(getPayload().array());

        sender = store.getByte();
        spontaneus = TextUtils.getBit(store.getByte(), 0);
    }

    @Override
    public boolean isSpontaneus() {
        return spontaneus;
    }

    @Override
    public void setSpontaneus(boolean spontaneus) {
        this.spontaneus = spontaneus;
    }
}
