/*
 * Display reader bean that keeps extra settings in the extended block: a display type byte, a
 * filter modality, a third format pair, a PIN and a keyboard configuration. marshallExtended and
 * unmarshallExtended walk these fields in one fixed order from the block's start, so any layout
 * change must be made in both. The third card format id is also added to getAllCardFormatIds and
 * takes part in the two-pass reference export and import.
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.DisplayReaderStatus;
import axs.object.status.FdX1Status;
import axs.util.ByteStore;
import axs.util.ExtDbTypeUtils;
import axs.util.KeyboardConfiguration;

/**
 * The FD-X1 reader with display and keyboard: the kind of display, the read filter, the third
 * card format (the one the codes typed on the keyboard take), the PIN that opens its local menu
 * and the keyboard configuration, all kept in the extended block.
 */
public class FdX1Bean extends DisplayReaderBean
{
	static final long serialVersionUID = -7123466131418547706L;

	/**
	 * Used whenever setPinCode gets null or an empty string, and as the initial value, so pinCode
	 * is never null.
	 */
	public static final String DEFAULT_PIN_CODE = "00000";
	/**
	 * Fixed width of the PIN field in the block. Write and read share it, so the keyboard data
	 * that follows stays aligned.
	 */
	private static final int PIN_SIZE = 8;

	private byte displayType;
	/**
	 * Final holder; its byte is reached only through getFilterModality and setFilterModality.
	 */
	private final FilterModality modality = new FilterModality();
	private byte thirdFormatId;
	/**
	 * Zero means none: getAllCardFormatIds then adds nothing, and readReferences1stPass resets it
	 * to zero until the second pass.
	 */
	private int thirdCardFormatId;
	private String pinCode = DEFAULT_PIN_CODE;
	private final KeyboardConfiguration keyboardConfiguration = new KeyboardConfiguration();

	public FdX1Bean()
	{
		this(new FdX1Status());
	}

	protected FdX1Bean(DisplayReaderStatus status)
	{
		super(status);
		setTypology(X1_TYPO);
	}

	@Override
	protected void marshallExtended(ByteStore bs)
	{
		bs.rewind();
		bs.putByte(displayType);
		bs.putByte(getFilterModality());
		bs.putByte(thirdFormatId);
		bs.putInt(thirdCardFormatId);
		bs.putByteString(pinCode, PIN_SIZE);
		// The keyboard configuration goes last, after the fixed-width PIN.
		keyboardConfiguration.copyTo(bs);
	}

	@Override
	protected void unmarshallExtended(ByteStore bs)
	{
		// Reads the fields back in exactly the write order. The PIN is trimmed before setPinCode,
		// so a blank PIN becomes DEFAULT_PIN_CODE.
		bs.rewind();
		displayType = bs.getByte();
		setFilterModality(bs.getByte());
		thirdFormatId = bs.getByte();
		thirdCardFormatId = bs.getInt();
		setPinCode(bs.getByteString(PIN_SIZE).trim());
		keyboardConfiguration.set(bs);
	}

	public byte getDisplayType()
	{
		return displayType;
	}

	public void setDisplayType(byte displayType)
	{
		this.displayType = displayType;
	}

	public byte getFilterModality()
	{
		return modality.getFilterModality();
	}

	public void setFilterModality(byte filterModality)
	{
		modality.setFilterModality(filterModality);
	}

	public byte getThirdFormatId()
	{
		return thirdFormatId;
	}

	public void setThirdFormatId(byte thirdFormatId)
	{
		this.thirdFormatId = thirdFormatId;
	}

	public int getThirdCardFormatId()
	{
		return thirdCardFormatId;
	}

	public void setThirdCardFormatId(int thirdCardFormatId)
	{
		this.thirdCardFormatId = thirdCardFormatId;
	}

	/**
	 * The format of the codes typed on the keyboard: the third format.
	 */
	public byte getKeyboardFormatId()
	{
		return thirdFormatId;
	}

	@Override
	public int[] getAllCardFormatIds()
	{
		int[] ids = super.getAllCardFormatIds();
		// Appends the third card format id to the inherited ids. For example, ids {3,7} with
		// thirdCardFormatId 9 give {3,7,9}. With 0, the inherited array is returned as is.
		if (thirdCardFormatId == 0)
			return ids;
		int[] all = new int[ids.length + 1];
		System.arraycopy(ids, 0, all, 0, ids.length);
		all[ids.length] = thirdCardFormatId;
		return all;
	}

	public String getPinCode()
	{
		return pinCode;
	}

	/**
	 * An empty or null PIN restores the default one.
	 */
	public void setPinCode(String pinCode)
	{
		this.pinCode = pinCode == null || pinCode.length() == 0 ? DEFAULT_PIN_CODE : pinCode;
	}

	public KeyboardConfiguration getKeyboardConfiguration()
	{
		return keyboardConfiguration;
	}

	public void setKeyboardConfiguration(KeyboardConfiguration configuration)
	{
		ExtDbTypeUtils.copy(configuration, keyboardConfiguration);
	}

	public byte getStrokeTimeout()
	{
		return keyboardConfiguration.getStrokeTimeout();
	}

	public void setStrokeTimeout(byte strokeTimeout)
	{
		keyboardConfiguration.setStrokeTimeout(strokeTimeout);
	}

	public FunctionKey[] getFunctions()
	{
		return keyboardConfiguration.getFunctions();
	}

	public void setFunctions(FunctionKey[] functions)
	{
		keyboardConfiguration.setFunctions(functions);
	}

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		// Each extended setting reaches the clone through its setter. The keyboard configuration
		// goes to setKeyboardConfiguration, which hands it to ExtDbTypeUtils.copy with the clone's
		// own field as the target.
		FdX1Bean bean = (FdX1Bean) super.cloneTemplate();
		bean.setDisplayType(displayType);
		bean.setFilterModality(getFilterModality());
		bean.setThirdFormatId(thirdFormatId);
		bean.setThirdCardFormatId(thirdCardFormatId);
		bean.setPinCode(pinCode);
		bean.setKeyboardConfiguration(keyboardConfiguration);
		return bean;
	}

	@Override
	public String toString()
	{
		// The PIN is left out of this text.
		return "\n\t{" + FdX1Bean.class.getName() + ":[displayType=" + displayType + ",filterModality=" + getFilterModality()
			+ ",thirdFormatId=" + thirdFormatId + ":" + thirdCardFormatId + ",keyboardConfiguration=" + keyboardConfiguration + "]}"
			+ super.toString();
	}

	@Override
	public void writeReferences(ReferenceWriter writer)
	{
		super.writeReferences(writer);
		// The byte format id is exported for the first pass and the card format bean id for the
		// second, matching readReferences1stPass and readReferences2ndPass.
		writer.set1stPassByteId("thirdFormatId", thirdFormatId, TYPE_CARD_FORMAT);
		writer.set2ndPassBean("thirdCardFormatId", thirdCardFormatId, TYPE_CARD_FORMAT);
	}

	@Override
	public void readReferences1stPass(ReferenceReader reader)
	{
		super.readReferences1stPass(reader);
		thirdFormatId = reader.getByteId("thirdFormatId");
		// The bean id only becomes available in the second pass. Until then the field stays 0,
		// which getAllCardFormatIds treats as none.
		thirdCardFormatId = 0;
	}

	@Override
	public void readReferences2ndPass(ReferenceReader reader)
	{
		super.readReferences2ndPass(reader);
		thirdCardFormatId = reader.getBeanId("thirdCardFormatId");
	}
}
