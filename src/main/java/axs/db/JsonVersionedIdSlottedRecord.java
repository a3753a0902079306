/*
 * Base for JSON slotted records keyed by an int id. The fixed part is 24 bytes: the id, the record
 * version and 16 skipped bytes, written and read in that order. The key is therefore the first int
 * after a rewind.
 */
package axs.db;

import axs.util.ByteStore;
import axs.util.TextUtils;

public abstract class JsonVersionedIdSlottedRecord extends JsonVersionedSlottedRecord {

    private int id;

    static final long serialVersionUID = 5976520280465244281L;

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
    public int getTotalFreeSpace()
    {
	return super.getTotalFreeSpace()+getFreeSpace();
    }

    @Override
    public int getRecordSize() {
	return 
	4 // id
	+4 // int: version
	+getFreeSpace()
	;
    }

    @Override
    public void fillBuffer(ByteStore s) {
	s.putInt(id);
	s.putInt(getRecordVersion());
	s.move(getFreeSpace());
    }

    @Override
    public void initFields(ByteStore s) {
	id = s.getInt();
	setRecordVersion(s.getInt());
	s.move(getFreeSpace());
    }

    @Override
    public Comparable getRecordKeyFromByteStore(ByteStore s) {
	s.rewind();
	return new Integer(s.getInt());
    }

    @Override
    public Comparable getRecordKey() {
	return new Integer(id);
    }

    /**
     * Accepts 0 but ignores negatives, while setId ignores 0 as well; a rejected value leaves the
     * id unchanged.
     */
    public void setKey(int key)
    {
	if (key>=0) id = key;
    }
    
    public int getKey() {
	return id;
    }

    public int getId() {
	return id;
    }

    public void setId(int i) {
	if (i>0) id = i;
    }

    
}
