package axs.object.beans;

import axs.object.status.HidRPK40ReaderStatus;
import axs.object.status.ReaderStatus;
import axs.util.ByteStore;
import axs.util.ExtDbTypeUtils;
import axs.util.KeyboardConfiguration;

/**
 * The HID RPK40 OSDP reader with keyboard; the keyboard configuration is kept at the start of the extended block.
 */
public class HidRPK40ReaderBean extends ReaderBean
{
	static final long serialVersionUID = 2838775545262855663L;

	private final KeyboardConfiguration keyboardConfiguration = new KeyboardConfiguration();

	public HidRPK40ReaderBean()
	{
		this(new HidRPK40ReaderStatus());
	}

	protected HidRPK40ReaderBean(ReaderStatus status)
	{
		super(status);
		setTypology(HID_RPK40_TYPO);
	}

	@Override
	protected boolean isValidTypology(byte typology)
	{
		return typology == HID_RPK40_TYPO;
	}

	@Override
	protected void marshallExtended(ByteStore bs)
	{
		bs.rewind();
		keyboardConfiguration.copyTo(bs);
	}

	@Override
	protected void unmarshallExtended(ByteStore bs)
	{
		bs.rewind();
		keyboardConfiguration.set(bs);
	}

	public KeyboardConfiguration getKeyboardConfiguration()
	{
		return keyboardConfiguration;
	}

	/**
	 * Copies the values of the configuration; null is ignored.
	 */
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
		HidRPK40ReaderBean bean = (HidRPK40ReaderBean) super.cloneTemplate();
		bean.setKeyboardConfiguration(keyboardConfiguration);
		return bean;
	}

	@Override
	public String toString()
	{
		return "\n\t{" + HidRPK40ReaderBean.class.getName() + ":[" + "keyboardConfiguration=" + keyboardConfiguration + "]}" + super.toString();
	}
}
