/*
 * Wraps one byte store as a Packet without parsing it: the payload and raw views are the same
 * store, the sender is always zero, and a spontaneous flag is kept alongside.
 */
package axs.field.protocol;

import axs.db.util.DataPrinter;
import axs.util.ByteStore;
import axs.util.TextUtils;

/**
 * Basic Message that wraps a byte array/
 */
public class BasicPacket implements Packet {
    
    private ByteStore store;
    private boolean spontaneus;
    
    /**
     * A null message throws NullPointerException at rewind; the setters below do not rewind their
     * argument.
     */
    public BasicPacket( ByteStore message ){
        this.store = message;
        message.rewind();
    }

    @Override
    public ByteStore getPayload() {
        return store;
    }

    @Override
    public void setPayload(ByteStore content) {
        // Payload and raw share one field, so this also replaces what getRaw and getLength report.
        this.store = content;
    }

    @Override
    public byte getSender() {
        return 0;
    }

    @Override
    public int getLength() {
        return store.size();
    }

    @Override
    public ByteStore getRaw() {
        return store;
    }
    
    @Override
    public void setRaw(ByteStore raw) {
        this.store = raw;
    }
    
    @Override
    public boolean isSpontaneus() {
        return this.spontaneus;
    }

    @Override
    public void setSpontaneus(boolean spontaneus) {
        this.spontaneus = spontaneus;
    }        
    
    @Override
    public String toString() {
        return TextUtils.getName(this) + DataPrinter.hex(store);
    }
    
}
