/*
 * Wraps a TrapToReceiveBean as a slotted record with table code 46, store type 7 and version
 * "3.0". The secondary key is the bean's hashcode, taken from the bean or read from a ByteStore at
 * the position the bean gives. New slots are TrapToReceiveSlot objects carrying this record's id,
 * and slot keys combine that id with a slot index. The payload lives in the bean's extended
 * payload. Serialization appends it after the superclass fields as an int length followed by the
 * bytes.
 */
package axs.db;

import axs.db.store.AxsLogic;
import axs.db.store.Record;
import axs.db.store.TrapToReceiveSlot;
import axs.object.beans.BaseVersionedBean;
import axs.object.beans.TrapToReceiveBean;
import axs.util.ByteStore;
import axs.util.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class TrapToReceive extends AxsLogic
implements
	ISlottedRecord {

    static final long serialVersionUID = -3983120699510561897L;
	
    
    public TrapToReceive(){
    	// A null bean makes the next constructor create an empty TrapToReceiveBean, so the
    	// superclass always receives a bean.
    	this(null);
    }
    
    public TrapToReceive(final TrapToReceiveBean bean){
    	super(bean == null ? new TrapToReceiveBean() : bean);
    }
    
    @Override
	public int getTableCode() {
		return 46;
	}
    
    
	public TrapToReceiveBean getBean(){
		return (TrapToReceiveBean) getVersionedBean();
	}
	

	@Override
	public String getVersion() {
		return "3.0";
	}
	
	@Override
	public String[] getInvisibleProperties() {
		final String[] invisibleProperties = {
				"trapToReceiveBean"
		};
		// Merges with the superclass list rather than replacing it, so inherited hidden properties
		// stay hidden.
		return TextUtils.merge(super.getInvisibleProperties(), invisibleProperties);
	}
	
	@Override
	public String[] getReadOnlyProperties() {
		final String[] readOnlyProperties = {
				"trapToReceiveBean"
		};
		return TextUtils.merge(super.getReadOnlyProperties(), readOnlyProperties);
	}
	
	@Override
	public Comparable getSecondaryKey() {
		return new Integer(getBean().getHashcode());
    }
	
	@Override
    public Comparable getSecondaryKeyFromByteStore(final ByteStore byteStore ) {
    	// The seek must come before getInt, because the int is read from the store's current
    	// position.
    	byteStore.seek(getBean().getHashcodePositionInByteStore());
		return new Integer(byteStore.getInt());
    }
	
	@Override
	public int getStoreType(){
		return 7;
	}

	@Override
	public Slot newSlot(){
		final TrapToReceiveSlot slot = new TrapToReceiveSlot();
		// The slot takes the same id that newSlotKey combines with a slot index.
		slot.setId(getId());
		return slot;
	}

	@Override
	public Comparable newSlotKey(final short slotIndex){
		return IdSlot.createKey(getId(), slotIndex);
	}
	
	@Override
	public byte[] getPayload(){
		return ((BaseVersionedBean) getVersionedBean()).getExtendedPayload();
	}


	@Override
	public void setPayload(final byte[] data){
		((BaseVersionedBean) getVersionedBean()).setExtendedPayload(data);
	}


	@Override
	public void copyExternalFields(final Record original){
		super.copyExternalFields(original);
		final TrapToReceive device = (TrapToReceive) original;
		// Throws ClassCastException if original is not a TrapToReceive; the payload is copied
		// after the superclass fields.
		this.setPayload(device.getPayload());
	}


	/** Reads the payload as a length followed by its bytes; a negative length counts as empty. */
    public void readExternal(final ObjectInput input) throws IOException, ClassNotFoundException {
        super.readExternal(input);
        int length = input.readInt();
        // For example, a length of -1 reads no bytes and sets a zero-length payload.
        if (length < 0) {
            length = 0;
        }
        final byte[] bytes = readPayload(input, length);
        setPayload(bytes);
    }


    /** Reads exactly length bytes, growing the buffer only as data arrives. */
    private static byte[] readPayload(final ObjectInput input, final int length) throws IOException {
        // For length 20000 the chunk is 8192 bytes and reads ask for at most 8192, 8192, then
        // 3616; for length 0 the loop never runs.
        final int chunkSize = Math.min(length, 8192);
        final ByteArrayOutputStream buffer = new ByteArrayOutputStream(chunkSize);
        final byte[] chunk = new byte[chunkSize];
        int remaining = length;
        while (remaining > 0) {
            // read may return fewer bytes than asked, so the loop is driven by remaining rather
            // than a fixed number of reads.
            final int count = input.read(chunk, 0, Math.min(remaining, chunk.length));
            if (count < 0) {
                throw new EOFException();
            }
            buffer.write(chunk, 0, count);
            remaining -= count;
        }
        return buffer.toByteArray();
    }


    /** Writes the payload as a length followed by its bytes, only when extended payloads are supported. */
    public void writeExternal(final ObjectOutput output) throws IOException {
        super.writeExternal(output);
        if (!extendedPayloadSupport) return;
        byte[] buff = getPayload();
        // Null and empty payloads both write length 0, which readExternal turns into an empty
        // array.
        if (buff != null && buff.length > 0) {
            output.writeInt(buff.length);
            output.write(buff);
            output.flush();
        }
        else {
            output.writeInt(0);
        }
    }
	
}
