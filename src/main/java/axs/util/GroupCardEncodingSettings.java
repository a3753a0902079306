/*
 * Holds three byte-sized encode values and moves them between a byte stream and a two-pass
 * reference import/export. copyTo and set mirror each other: three value bytes, then FREE_SPACE
 * reserved bytes skipped, so one stored block spans SIZE (8) bytes. On reference import, the first
 * pass zeroes all three values and the second pass fills them from the reader, using the field
 * names that writeReferences writes.
 */
package axs.util;

import axs.interfaces.import_export.BeanReferenceHolder;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;

public class GroupCardEncodingSettings implements DbTypes, BeanReferenceHolder
{
	/**
	 * Reserved bytes after the three values; changing this changes the block size and shifts every
	 * later field read from existing data.
	 */
	private static final int FREE_SPACE = 5;
	private static final int SIZE = 3 + FREE_SPACE;
	private byte firstEncode;
	private byte secondEncode;
	private byte thirdEncode;
	
	public static int getSize()
	{
		return SIZE;
	}
	
	public byte getFirstEncode()
	{
		return firstEncode;
	}
	
	public void setFirstEncode(byte encodeType)
	{
		this.firstEncode = encodeType;
	}
	
	public byte getSecondEncode()
	{
		return secondEncode;
	}

	public void setSecondEncode(byte encodeType)
	{
		this.secondEncode = encodeType;
	}

	public byte getThirdEncode()
	{
		return thirdEncode;
	}

	public void setThirdEncode(byte encodeType)
	{
		this.thirdEncode = encodeType;
	}

	@Override
	public void copyTo(ByteStore controller)
	{
		controller.putByte(getFirstEncode());
		controller.putByte(getSecondEncode());
		controller.putByte(getThirdEncode());
		// Reserved bytes are skipped rather than written, and set skips the same count, so both
		// leave the cursor exactly SIZE bytes further on.
		controller.move(FREE_SPACE);
	}

	@Override
	public void set(ByteStore controller)
	{
		setFirstEncode(controller.getByte());
		setSecondEncode(controller.getByte());
		setThirdEncode(controller.getByte());
		controller.move(FREE_SPACE);		
	}

	@Override
	public String toString()
	{
		return "GroupCardEncodingSettings [" + firstEncode + "," + secondEncode + "," + thirdEncode + "]";
	}
	
	/**
	 * Indexes 0 to 2 map to first, second and third; any other index, such as 3 or -1, returns 0
	 * instead of throwing.
	 */
	public byte getEncode(int index)
	{
		switch(index)
		{
			case 0:
				return getFirstEncode();
			case 1:
				return getSecondEncode();
			case 2:
				return getThirdEncode();
		}
		return 0;
	}

	@Override
	public GroupCardEncodingSettings clone() throws CloneNotSupportedException
	{
		GroupCardEncodingSettings clone = new GroupCardEncodingSettings();
		clone.setFirstEncode(getFirstEncode());
		clone.setSecondEncode(getSecondEncode());
		clone.setThirdEncode(getThirdEncode());
		return clone;
	}

	@Override
	public void writeReferences(ReferenceWriter referenceWriter)
	{
		// Each value is written under its field name with type id 211; readReferences2ndPass reads
		// back by the same names, so the names must stay in step.
		referenceWriter.set2ndPassByteId("firstEncode", getFirstEncode(), (short) 211);
		referenceWriter.set2ndPassByteId("secondEncode", getSecondEncode(), (short) 211);
		referenceWriter.set2ndPassByteId("thirdEncode", getThirdEncode(), (short) 211);
	}

	@Override
	public void readReferences1stPass(ReferenceReader referenceReader)
	{
		// The first pass only clears the values to zero; the real values arrive in the second
		// pass.
		setFirstEncode((byte) 0);
		setSecondEncode((byte) 0);
		setThirdEncode((byte) 0);

	}

	@Override
	public void readReferences2ndPass(ReferenceReader referenceReader)
	{
		setFirstEncode(referenceReader.getByteId("firstEncode"));
		setSecondEncode(referenceReader.getByteId("secondEncode"));
		setThirdEncode(referenceReader.getByteId("thirdEncode"));
	}
}
