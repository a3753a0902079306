/*
 * Describes a blob whose fixed-size part holds a name (up to BLOB_NAME_SIZE), a modification time,
 * a version and one byte of eight flags, followed by 15 free bytes. The blob bytes are not in that
 * fixed part. They travel through Java externalization, and the store handles them through
 * getBlobData and setBlobData. Both methods zip or unzip the bytes when flag bit 0 (compressed) is
 * set. Versions, like in other records here, only increase.
 */
package axs.db.store;

import axs.interfaces.db.IBlobRecord;
import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.ZipUtils;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public abstract class BlobRecord extends VersionedRecord implements IBlobRecord {
	
	static final long serialVersionUID=-5019530483465725312l;
	
	private static final int COMPRESSED_POSITION=0;

	protected static final int BLOB_NAME_SIZE=255;
	
	protected byte[] blob;
	protected String blobName;
	protected long blobModificationTime;
	private int version;
	/**
	 * Holds one boolean per bit of the flags byte written by fillBuffer. Bit COMPRESSED_POSITION
	 * marks compressed storage.
	 */
	private boolean[] flags=new boolean[Byte.SIZE];
	
	public BlobRecord() { this(null,0L,0); }

	public BlobRecord(String name, long time, int version) {
		super(null);
		setBlobName(name);
		setBlobModificationTime(time);
		setRecordVersion(version);
	}
	
	public String[] getInvisibleProperties() {
		final String s[]={ "blob","blobModificationTime","blobData" };
		return(TextUtils.merge(super.getInvisibleProperties(),s));
	}

	private int getFreeSpace() { return(15); }
	public int getTotalFreeSpace() { return(super.getTotalFreeSpace()+getFreeSpace()); }

	public int getRecordSize() { return(523+getFreeSpace()); }
	
	/**
	 * The field order must match initFields exactly, or every following field will be read at the
	 * wrong offset.
	 */
	public void fillBuffer(ByteStore byteStore) {
		byteStore.putString(getBlobName(),BLOB_NAME_SIZE);
		byteStore.putLong(getBlobModificationTime());
		byteStore.putInt(getRecordVersion());
		byteStore.putByte(getByteFlags());
		byteStore.move(getFreeSpace());
	}

	public void initFields(ByteStore byteStore) {
		setBlobName(byteStore.getString(BLOB_NAME_SIZE));
		setBlobModificationTime(byteStore.getLong());
		// setRecordVersion only raises the version, so reading a lower stored version into a
		// record that already has a higher one keeps the higher one.
		setRecordVersion(byteStore.getInt());
		setFlags(byteStore.getByte());
		byteStore.move(getFreeSpace());
	}

	public String toString() { return(super.toString()+"[blobName = "+getBlobName()+",blobFile = "+BlobStore.getBlobFileName(this)+",blobModificationTime = "+TextUtils.getDateTime(getBlobModificationTime())+",version="+getRecordVersion()+",size="+(getBlob()==null?"null":""+getBlob().length)+"]"); }

	/**
	 * Externalizable methods
	 */

	public void readExternal(ObjectInput oi) throws IOException, ClassNotFoundException {
		super.readExternal(oi);
		final int bs=oi.readInt();
		// A negative length is treated as zero. Because writeExternal writes 0 for a null or empty
		// blob, a null blob comes back as an empty array.
		final byte[] bytes=new byte[bs<0?0:bs];
		if(bytes.length>0) oi.readFully(bytes);
		this.setBlob(bytes);
	}

	public void writeExternal(ObjectOutput oo) throws IOException {
		super.writeExternal(oo);
		final byte[] bytes=getBlob();
		if(bytes==null||bytes.length<=0) oo.writeInt(0);
		else {
			oo.writeInt(bytes.length);
			oo.write(bytes);
			oo.flush();
		}
	}
	
	/**
	 * Clones the source blob so the two records do not share one byte array.
	 */
	public void copyExternalFields(Record record) { super.copyExternalFields(record); final byte[] blob=((BlobRecord)record).getBlob(); this.setBlob(blob==null?null:blob.clone()); }
	

	public String getExtModificationTime() { return TextUtils.getDateTime(getBlobModificationTime()); }

	public int getStoreType() { return(3); }
	
	public void setRecordVersion(int version) { if(getRecordVersion()<version) this.version=version; }

	public int getRecordVersion() { return(version); }

	/**
	 * IBlobRecord Interface
	 */
	public void setBlob(byte[] blob) { this.blob=blob; }

	public byte[] getBlob() { return(blob); }
	
	/**
	 * With the compressed flag set, incoming stored data is unzipped, so getBlob always holds the
	 * uncompressed bytes.
	 */
	public void setBlobData(byte[] data) { if(isCompressed()) this.setBlob(ZipUtils.unzip(data)); else this.setBlob(data); }
	
	/**
	 * Zips the in-memory blob for storage only when the compressed flag is set; otherwise it
	 * returns the same array.
	 */
	public byte[] getBlobData() { return(isCompressed()?ZipUtils.zip(getBlob()):getBlob()); }

	public void setBlobName(String blobName) { this.blobName=blobName; }

	public String getBlobName() { return(blobName); }

	public void setBlobModificationTime(long modTime) { blobModificationTime=modTime; }

	public long getBlobModificationTime() { return(blobModificationTime); }
	
	/**
	 * Bits outside 0 to 7 read as false and are ignored on set.
	 */
	public boolean getFlag(int bit) { return bit>=0&&bit<flags.length?flags[bit]:false; }
	public void setFlag(int bit, boolean flag) { if(bit>=0&&bit<flags.length) flags[bit]=flag; }
	
	/**
	 * Packs flags[i] into bit i, so setFlags on the result restores the same eight flags.
	 */
	private byte getByteFlags() { byte b=0; for(int i=0;i<flags.length;i++) b=(byte)TextUtils.setBit(b,i,getFlag(i)); return b; }
	private void setFlags(byte b) { for(int i=0;i<Byte.SIZE;i++) setFlag(i,TextUtils.getBit(b,i)); }
	
	public boolean isCompressed() { return getFlag(COMPRESSED_POSITION); }
	public void setCompressed(boolean compressed) { setFlag(COMPRESSED_POSITION,compressed); }
	
	/**
	 * Gives the in-memory, uncompressed length, or 0 when there is no blob.
	 */
	public int getBlobDataSize() { return getBlob()==null?0:getBlob().length; }
	
}
