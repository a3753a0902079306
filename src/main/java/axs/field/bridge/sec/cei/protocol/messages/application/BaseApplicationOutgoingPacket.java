/*
 * Base for outgoing application packets. The buffer holds two header bytes plus the caller's
 * payload size. The constructor writes the header from the handler, then seeks past it so that
 * subclass putByte calls fill the payload. abi starts true and ept false; without a handler, the
 * header carries process 0 and version 2.
 */
package axs.field.bridge.sec.cei.protocol.messages.application;

import axs.field.bridge.sec.cei.handlers.CeiMessageHandler;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;
import axs.interfaces.Identifiable;
import axs.util.TextUtils;

public class BaseApplicationOutgoingPacket extends OutgoingPacket implements Identifiable {

    private static final int HEADER_SIZE = 2;

    private boolean abi;
    private boolean ept;
    private final CeiMessageHandler handler;

    public BaseApplicationOutgoingPacket(final CeiMessageHandler handler, final int size) {
        super(handler, handler, HEADER_SIZE + size);
        this.abi = true;
        this.ept = false;
        this.handler = handler;
        setFlags();
        rewind();
    }

    public boolean isAbi() {
        return abi;
    }

    public boolean isEpt() {
        return ept;
    }

    public byte getProcess() {
        return getHandler() == null ? (byte) 0 : getHandler().getProcessId();
    }

    public byte getVersion() {
        return getHandler() == null ? (byte) 2 : getHandler().getProtocolVersion();
    }

    @Override
    protected boolean isEmptyPacket() {
        // Fewer than two bytes leaves no room for the header, so setFlags and rewind both do
        // nothing.
        return super.isEmptyPacket() || getData().size() < HEADER_SIZE;
    }

    protected void rewind() {
        if (!isEmptyPacket()) getData().seek(HEADER_SIZE);
    }

    protected byte getNextMessageNumber() {
        return getHandler() == null ? (byte) 0 : getHandler().getNextMessageNumber();
    }

    private void setFlags() {
        if (isEmptyPacket()) return;

        getData().array()[0] = (byte) TextUtils.setBit(getData().array()[0], 3, isAbi());
        // Keeps the high five bits, including the abi bit just set, and puts the version in the
        // low three bits.
        getData().array()[0] = (byte) ((getData().array()[0] & 0xF8) | (getVersion() & 0x07));
        // Overwrites the whole second byte, so the ept bit must be set after this line, not
        // before.
        getData().array()[1] = (byte) (getProcess() & 0x0F);
        getData().array()[1] = (byte) TextUtils.setBit(getData().array()[1], 4, isEpt());
    }

    private CeiMessageHandler getHandler() {
        return handler;
    }

    @Override
    public final int getId() {
        return handler.getId();
    }
}
