/*
 * Long-keyed form of the int id record, with 28 fixed bytes: an 8-byte id, the record version int
 * and 16 skipped bytes. The key is read back as the first long after a rewind.
 */
package axs.db;

import axs.util.ByteStore;
import axs.util.TextUtils;

public abstract class JsonVersionedLongIdSlottedRecord extends JsonVersionedSlottedRecord {

    private long id;

    static final long serialVersionUID = -2235658986727851483L;

    @Override
    public String[] getReadOnlyProperties() {
	String[] rop = new String[] { "id" };
	return TextUtils.merge(super.getReadOnlyProperties(), rop);
    }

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
	return 
	8 // id
	+4 // int: version
	+getFreeSpace()
	;
    }

    @Override
    public void fillBuffer(ByteStore s) {
	s.putLong(id);
	s.putInt(getRecordVersion());
	s.move(getFreeSpace());
    }

    @Override
    public void initFields(ByteStore s) {
	id = s.getLong();
	setRecordVersion(s.getInt());
	s.move(getFreeSpace());
    }
    
    @Override
    public Comparable getRecordKeyFromByteStore(ByteStore s) {
	s.rewind();
	return new Long(s.getLong());
    }

    @Override
    public Comparable getRecordKey() {
	return new Long(id);
    }

    /**
     * Accepts 0 and positive keys, while setId accepts only positive ids; both ignore any other
     * value.
     */
    public void setKey(long key)
    {
	if (key>=0) id = key;
    }
    
    public long getKey() {
	return id;
    }

    public long getId() {
	return id;
    }

    public void setId(long i) {
	if (i>0) id = i;
    }
    
}
