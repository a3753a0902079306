/*
 * Wraps a received packet and decodes its two-byte application header once, in the constructor. It
 * reads the header from the start, then seeks past it so later reads begin at the payload. The
 * first byte holds the abi bit and a three-bit version, and the second holds the ept bit and a
 * four-bit process. Polling or empty packets skip decoding and keep false and zero.
 */
package axs.field.bridge.sec.cei.protocol.messages.application;

import axs.field.bridge.sec.cei.packet.IncomingPacket;
import axs.field.bridge.security.cei.IdentifiableDebugger;
import axs.interfaces.Identifiable;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

public class BaseApplicationIncomingPacket extends ProxyDebugger implements IdentifiableDebugger {

    private static final int HEADER_SIZE = 2;

    private final Identifiable identifiable;
    private IncomingPacket packet;
    private boolean abi;
    private byte version;
    private boolean ept;
    private byte process;

    public BaseApplicationIncomingPacket(final IdentifiableDebugger identifiable, final IncomingPacket packet) {
        super(identifiable);
        this.identifiable = identifiable;
        this.packet = packet;
        // The header must be read from offset zero, whatever position the store was left at.
        this.packet.rewind();
        getFlags(this.packet);
        rewind();
    }

    @Override
    public final int getId() {
        return identifiable.getId();
    }

    public boolean isEmpty() {
        return packet == null || packet.isPollingPacket() || packet.isEmptyPacket();
    }

    public boolean isAbi() {
        return abi;
    }

    public boolean isEpt() {
        return ept;
    }

    public byte getProcess() {
        return process;
    }

    public byte getVersion() {
        return version;
    }

    public ByteStore getData() {
        return packet == null ? null : packet.getData();
    }

    protected void rewind() {
        if (!isEmpty()) getData().seek(HEADER_SIZE);
    }

    public boolean drop(final int dropLength) {

        if (dropLength <= 0) return false;

        final ByteStore data = getData();
        // Refuses when nothing would remain after the header; for example, size 5 with dropLength
        // 3 fails, since 5 <= 2 + 3.
        if (data == null || data.size() <= HEADER_SIZE + dropLength) return false;

        // For example, size 10 with drop 3 gives newData of 7 bytes: header bytes 0–1, then the
        // old bytes 5–9.
        final byte[] newData = new byte[data.size() - dropLength];
        System.arraycopy(data.array(), 0, newData, 0, HEADER_SIZE);
        System.arraycopy(data.array(), HEADER_SIZE + dropLength, newData, HEADER_SIZE, newData.length - HEADER_SIZE);

        data.rewind();
        data.write(newData);
        data.pack();
        data.rewind();

        // The store is left at its start, before the header. The result is true only when payload
        // bytes remain.
        return data.available() > HEADER_SIZE;
    }

    private void getFlags(final IncomingPacket packet) {
        if (isEmpty()) return;
        final byte firstByte = packet.getData().getByte();
        final byte secondByte = packet.getData().getByte();
        abi = TextUtils.getBit(firstByte, 3);
        // Takes the low three bits; for example, a first byte of 0x0A gives version 2.
        version = (byte) (firstByte & 0x07);
        ept = TextUtils.getBit(secondByte, 4);
        process = (byte) (secondByte & 0x0F);
    }
}
