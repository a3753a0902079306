/*
 * Holds the settings of a reader with display and keyboard, kept in the bean's extended block
 * rather than in its fixed layout. marshallExtended and unmarshallExtended write and read the same
 * four fields in the same order, so a new field must be added to both at the same position. The
 * board id fdLonId also takes part in the import and export reference passes: it is written as a
 * second-pass reference, cleared in the first read pass and resolved by name in the second.
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.DisplayReaderStatus;
import axs.object.status.KReaderStatus;
import axs.util.ByteStore;
import axs.util.ExtDbTypeUtils;
import axs.util.KeyboardConfiguration;

/**
 * A reader with display and keyboard attached to a port of a LON board: the board (fdLonId) and
 * its port, the kind of display and the keyboard configuration, kept in the extended block.
 */
public class KReaderBean extends DisplayReaderBean
{
	static final long serialVersionUID = 4035602364862536651L;

	private byte displayType;
	private int fdLonId;
	private byte portIndex;
	private final KeyboardConfiguration keyboardConfiguration = new KeyboardConfiguration();

	public KReaderBean()
	{
		this(new KReaderStatus());
	}

	protected KReaderBean(DisplayReaderStatus status)
	{
		super(status);
		setTypology(KREADER_TYPO);
	}

	@Override
	protected void marshallExtended(ByteStore bs)
	{
		// Starts from the beginning of the extended block. The layout is display type (1 byte),
		// board id (4), port index (1), then the keyboard configuration.
		bs.rewind();
		bs.putByte(displayType);
		bs.putInt(fdLonId);
		bs.putByte(portIndex);
		keyboardConfiguration.copyTo(bs);
	}

	@Override
	protected void unmarshallExtended(ByteStore bs)
	{
		bs.rewind();
		displayType = bs.getByte();
		fdLonId = bs.getInt();
		portIndex = bs.getByte();
		keyboardConfiguration.set(bs);
	}

	public byte getDisplayType() { return displayType; }
	public void setDisplayType(byte displayType) { this.displayType = displayType; }
	public int getFdLonId() { return fdLonId; }
	public void setFdLonId(int fdLonId) { this.fdLonId = fdLonId; }
	public byte getPortIndex() { return portIndex; }
	public void setPortIndex(byte portIndex) { this.portIndex = portIndex; }

	public KeyboardConfiguration getKeyboardConfiguration()
	{
		return keyboardConfiguration;
	}

	/**
	 * Copies the values into the field's own instance, so the object returned by
	 * getKeyboardConfiguration stays the same after a set.
	 */
	public void setKeyboardConfiguration(KeyboardConfiguration configuration)
	{
		ExtDbTypeUtils.copy(configuration, keyboardConfiguration);
	}

	public byte getStrokeTimeout() { return keyboardConfiguration.getStrokeTimeout(); }
	public void setStrokeTimeout(byte strokeTimeout) { keyboardConfiguration.setStrokeTimeout(strokeTimeout); }
	public FunctionKey[] getFunctions() { return keyboardConfiguration.getFunctions(); }
	public void setFunctions(FunctionKey[] functions) { keyboardConfiguration.setFunctions(functions); }

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		KReaderBean bean = (KReaderBean) super.cloneTemplate();
		bean.setDisplayType(displayType);
		bean.setFdLonId(fdLonId);
		bean.setPortIndex(portIndex);
		// Goes through the copying setter rather than handing the clone this bean's configuration
		// object.
		bean.setKeyboardConfiguration(keyboardConfiguration);
		return bean;
	}

	@Override
	public String toString()
	{
		return "\n\t{" + KReaderBean.class.getName() + ":[displayType=" + displayType + ",fdLonId=" + fdLonId + ",portIndex=" + portIndex
			+ ",keyboardConfiguration=" + keyboardConfiguration + "]}" + super.toString();
	}

	@Override
	public void writeReferences(ReferenceWriter writer)
	{
		super.writeReferences(writer);
		writer.set2ndPassAxsBean("fdLonId", fdLonId);
	}

	@Override
	public void readReferences1stPass(ReferenceReader reader)
	{
		super.readReferences1stPass(reader);
		// Zeroes the board id so it names no bean until readReferences2ndPass sets it from the
		// reference named fdLonId.
		fdLonId = 0;
	}

	@Override
	public void readReferences2ndPass(ReferenceReader reader)
	{
		super.readReferences2ndPass(reader);
		fdLonId = reader.getBeanId("fdLonId");
	}
}
