/*
 * Versioned bean describing an archived file. The fixed-size numbers (category id, size, time,
 * target type, reader type, wsmId and transfer properties) go in the main record. Name, path,
 * signature, checksum and the target list go in extended payload sections keyed by magic numbers.
 * marshal and unmarshal must keep the same field order, and getBeanSize must match what marshal
 * writes. The checksum and target sections are written only when present and reset to null or
 * empty when absent on read.
 */
package axs.object.beans;

import axs.util.ByteStore;
import axs.util.FileArchiveCategory;
import com.google.common.hash.HashCode;

/**
 * A file the server keeps for the nodes (software, images, templates...): its category, name,
 * path, size, time, checksum and signature, the kind of object (and reader) it is for, the
 * objects it targets and how it is transferred. The texts, the checksum and the targets go in the
 * extended payload.
 */
public class FileArchiveBean extends BaseVersionedBean
{
	static final long serialVersionUID = -553127627046286047L;

	/**
	 * Null is stored as -1 and read back as null.
	 */
	private FileArchiveCategory fileCategory;
	private String fileName = "";
	private String path = "";
	private long fileSize;
	private long lastModified;
	/**
	 * Optional: when null, no checksum section is written, and a missing section reads back as
	 * null.
	 */
	private HashCode crc;
	private String signature = "";
	private short targetType;
	private byte typeOfReader;
	private int wsmId;
	/**
	 * Never null after setTargets or unmarshalExtended; an empty array means no targets section is
	 * written.
	 */
	private FileArchiveTargetItem[] targets = new FileArchiveTargetItem[0];
	/**
	 * Replaced only when setFileProp gets a non-null value.
	 */
	private TransferFileProperties fileProp = new TransferFileProperties();

	@Override
	public short getType()
	{
		return TYPE_FILE_ARCHIVE;
	}

	private int getFreeSpace()
	{
		return 16;
	}

	@Override
	public int getTotalFreeSpace()
	{
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	@Override
	public int getBeanSize()
	{
		// Sums the fixed fields marshal writes: category int 4, size long 8, time long 8, target
		// type short 2, reader type byte 1, wsmId int 4, then the transfer properties and 16 free
		// bytes. The texts and targets are not counted because they live in the extended payload.
		return super.getBeanSize() + 4 + 8 + 8 + 2 + 1 + 4 + TransferFileProperties.SIZE + getFreeSpace();
	}

	@Override
	public void marshal(ByteStore bs)
	{
		super.marshal(bs);
		// A null category is encoded as -1, which unmarshal maps back to null.
		bs.putInt(fileCategory == null ? -1 : fileCategory.getId());
		bs.putLong(fileSize);
		bs.putLong(lastModified);
		bs.putShort(targetType);
		bs.putByte(typeOfReader);
		bs.putInt(wsmId);
		fileProp.copyTo(bs);
		// Skips the reserved bytes so the record keeps its fixed size.
		bs.move(getFreeSpace());
	}

	@Override
	public void unmarshal(ByteStore bs)
	{
		super.unmarshal(bs);
		int category = bs.getInt();
		// Any negative id means no category; other ids are looked up through
		// FileArchiveCategory.byId.
		fileCategory = category < 0 ? null : FileArchiveCategory.byId(category);
		fileSize = bs.getLong();
		lastModified = bs.getLong();
		targetType = bs.getShort();
		typeOfReader = bs.getByte();
		wsmId = bs.getInt();
		fileProp.set(bs);
		bs.move(getFreeSpace());
	}

	@Override
	protected void marshalExtended(ExtendedPayload.Marshaller m)
	{
		super.marshalExtended(m);
		m.putString(ExtendedPayload.MagicNumber.FILE_ARCHIVE_NAME, fileName);
		m.putString(ExtendedPayload.MagicNumber.FILE_ARCHIVE_PATH, path);
		m.putString(ExtendedPayload.MagicNumber.FILE_ARCHIVE_SIGNATURE, signature);
		// The checksum section is written only when a checksum is set.
		if (crc != null)
			m.putHashCode(ExtendedPayload.MagicNumber.FILE_ARCHIVE_CRC, crc);
		if (targets.length > 0)
		{
			// The section holds a 4-byte count plus SIZE bytes per target, each a short type then
			// an int id. For example, 3 targets need 4 + 3 * 6 = 22 bytes.
			ByteStore bs = m.newSection(ExtendedPayload.MagicNumber.FILE_ARCHIVE_TARGETS, 4 + targets.length * FileArchiveTargetItem.SIZE);
			bs.putInt(targets.length);
			for (int i = 0; i < targets.length; i++)
			{
				bs.putShort(targets[i].getType());
				bs.putInt(targets[i].getId());
			}
		}
	}

	@Override
	protected void unmarshalExtended(ExtendedPayload.Unmarshaller u)
	{
		super.unmarshalExtended(u);
		setFileName(u.getString(ExtendedPayload.MagicNumber.FILE_ARCHIVE_NAME));
		setPath(u.getString(ExtendedPayload.MagicNumber.FILE_ARCHIVE_PATH));
		setSignature(u.getString(ExtendedPayload.MagicNumber.FILE_ARCHIVE_SIGNATURE));
		// Cleared when the section is absent, so an earlier checksum does not survive the read.
		crc = u.hasSection(ExtendedPayload.MagicNumber.FILE_ARCHIVE_CRC) ? u.getHashCode(ExtendedPayload.MagicNumber.FILE_ARCHIVE_CRC) : null;
		// Reset to empty first, so a payload without a targets section yields no targets.
		targets = new FileArchiveTargetItem[0];
		if (u.hasSection(ExtendedPayload.MagicNumber.FILE_ARCHIVE_TARGETS))
		{
			ByteStore bs = u.getSection(ExtendedPayload.MagicNumber.FILE_ARCHIVE_TARGETS);
			// Reads the count first, then each short type and int id in the order marshalExtended
			// wrote them.
			targets = new FileArchiveTargetItem[bs.getInt()];
			for (int i = 0; i < targets.length; i++)
				targets[i] = new FileArchiveTargetItem(bs.getShort(), bs.getInt());
		}
	}

	public FileArchiveCategory getFileCategory() { return fileCategory; }
	public void setFileCategory(FileArchiveCategory value) { fileCategory = value; }
	public String getFileName() { return fileName; }
	public void setFileName(String value) { fileName = value == null ? "" : value; }
	public String getPath() { return path; }
	public void setPath(String value) { path = value == null ? "" : value; }
	public long getFileSize() { return fileSize; }
	public void setFileSize(long value) { fileSize = value; }
	public long getLastModified() { return lastModified; }
	public void setLastModified(long value) { lastModified = value; }
	public HashCode getCrc() { return crc; }
	public void setCrc(HashCode value) { crc = value; }
	public String getSignature() { return signature; }
	public void setSignature(String value) { signature = value == null ? "" : value; }
	public short getTargetType() { return targetType; }
	public void setTargetType(short value) { targetType = value; }
	public byte getTypeOfReader() { return typeOfReader; }
	public void setTypeOfReader(byte value) { typeOfReader = value; }
	public int getWsmId() { return wsmId; }
	public void setWsmId(int value) { wsmId = value; }
	public FileArchiveTargetItem[] getTargets() { return targets; }
	/**
	 * Null becomes an empty array, so targets is never null.
	 */
	public void setTargets(FileArchiveTargetItem[] value) { targets = value == null ? new FileArchiveTargetItem[0] : value; }
	public TransferFileProperties getFileProp() { return fileProp; }
	/**
	 * A null value is ignored and the current properties stay.
	 */
	public void setFileProp(TransferFileProperties value) { if (value != null) fileProp = value; }

	@Override
	public String getInternalString()
	{
		return super.getInternalString() + ",category=" + fileCategory + ",name=" + fileName + ",path=" + path + ",size=" + fileSize
			+ ",lastModified=" + lastModified + ",crc=" + crc + ",targetType=" + targetType + ",typeOfReader=" + typeOfReader
			+ ",wsmId=" + wsmId + ",targets=" + java.util.Arrays.toString(targets) + ",fileProp=" + fileProp;
	}
}
