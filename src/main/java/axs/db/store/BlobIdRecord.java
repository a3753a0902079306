/*
 * Appends an int id and 16 reserved bytes to the BlobRecord layout, and uses that id as the record
 * key and Identifiable id.
 */
package axs.db.store;

import axs.interfaces.Identifiable;
import axs.interfaces.db.IBlobIdRecord;
import axs.util.ByteStore;

public abstract class BlobIdRecord extends BlobRecord implements IBlobIdRecord, Identifiable {
	
	static final long serialVersionUID=2040245931690130547l;
	
	public String[] getReadOnlyProperties() { return(new String[] { "id" }); }
	
	protected int id; // => record ID
	
	private int getFreeSpace() { return(4*4); }
	public int getTotalFreeSpace() { return(super.getTotalFreeSpace()+getFreeSpace()); }

	/**
	 * The size is the parent record size plus 4 bytes for the id plus 16 free bytes.
	 */
	public int getRecordSize() { return(super.getRecordSize()+4+getFreeSpace()); }
	
	public void fillBuffer(ByteStore byteStore) {
		super.fillBuffer(byteStore);
		byteStore.putInt(id);
		byteStore.move(getFreeSpace());
	}
	public void initFields(ByteStore byteStore) {
		super.initFields(byteStore);
		id=byteStore.getInt();
		byteStore.move(getFreeSpace());
	}
	
	public Comparable getRecordKey() { return(new Integer(id)); }

	/**
	 * Seeks past the parent's fixed-size region, because fillBuffer writes the id directly after
	 * the parent's fields.
	 */
	public Comparable getRecordKeyFromByteStore(ByteStore byteStore) { byteStore.seek(super.getRecordSize()); return(new Integer(byteStore.getInt())); }

	/**
	 * Negative values are ignored, so the id keeps its previous value.
	 */
	public void setKey(int n) { if(n>=0) id=n; }

	public int getKey() { return(id); }
	
	public BlobIdRecord() { this(0,null,0L,0); }
	
	public BlobIdRecord(int id, String name, long time, int version) {
		super(name,time,version);
		this.id=id;
	}
	
	public String toString() { return(super.toString()+"[id = "+id+"]"); }
	
	/**
	 * Identifiable implementation
	 */
	public int getId() { return(id); }
	
	public String getExtSubDir() { return(getTableName()); }

}
