/*
 * Base for JSON slotted records keyed by an ExtDbType built from the subclass's key UID and key
 * size. The fixed part is the key, then the record version int, then 16 skipped bytes, read back
 * in the same order. Because the key comes first, getRecordKeyFromByteStore can rewind and read
 * it.
 */
package axs.db;

import axs.util.ByteStore;
import axs.util.ExtDbType;
import axs.util.ExtDbTypeUtils;
import axs.util.TextUtils;

public abstract class JsonVersionedExternalizableDbTypeIdSlottedRecord extends JsonVersionedSlottedRecord {

    static final long serialVersionUID = 4799358361284636979L;

    /**
     * Created while the constructor chain runs, before subclass fields are set, so getKeyUID and
     * getKeySize must not depend on subclass fields.
     */
    private final ExtDbType id = newExtDbType();

    @Override
    public String[] getReadOnlyProperties() {
	String[] retValue = new String[] { "id" };
	return TextUtils.merge(super.getReadOnlyProperties(), retValue);
    }
    
    /**
     * These 16 bytes are skipped in both fillBuffer and initFields and are added to
     * getTotalFreeSpace.
     */
    private int getFreeSpace()
    {
	return 12+4;
    }
    
    @Override
    public int getTotalFreeSpace() {
	return super.getTotalFreeSpace()+getFreeSpace();
    }

    @Override
    public int getRecordSize() {
	return id.getSize()
	+4 // int: version
	+getFreeSpace()
	;
    }

    @Override
    public void fillBuffer(ByteStore s) {
	id.copyTo(s);
	s.putInt(getRecordVersion());
	s.move(getFreeSpace());
    }

    @Override
    public void initFields(ByteStore s) {
	id.set(s);
	setRecordVersion(s.getInt());
	s.move(getFreeSpace());
    }

    abstract protected byte getKeyUID();
    abstract protected int getKeySize();
    
    protected final ExtDbType newExtDbType()
    {
	return ExtDbTypeUtils.getExtDbType(getKeyUID(), getKeySize());
    }

    @Override
    public Comparable getRecordKeyFromByteStore(ByteStore s) {
	s.rewind();
	ExtDbType retValue = newExtDbType();
	retValue.set(s);
	return retValue;
    }
    
    @Override
    public Comparable getRecordKey() {
	return id;
    }

    /**
     * id is final, so the new key is passed with the existing object to ExtDbTypeUtils.copy
     * instead of replacing it.
     */
    public void setKey(ExtDbType key)
    {
	ExtDbTypeUtils.copy(key, id);
    }
    
    public ExtDbType getKey() {
	return id;
    }

    public ExtDbType getId() {
	return id;
    }

    public void setId(ExtDbType id) {
	ExtDbTypeUtils.copy(id, this.id);
    }
    
}
