package axs.object.beans;

import axs.object.status.FdRfid5KStatus;
import axs.object.status.ReaderStatus;
import axs.util.ByteStore;
import axs.util.ExtDbTypeUtils;
import axs.util.KeyboardConfiguration;

/**
 * The FD-RFID5-K proximity reader with keyboard; the keyboard configuration is kept at the start of the extended block.
 */
public class FdRfid5KBean extends ReaderBean
{
	static final long serialVersionUID = 1782679831137193425L;

	private final KeyboardConfiguration keyboardConfiguration = new KeyboardConfiguration();

	public FdRfid5KBean()
	{
		this(new FdRfid5KStatus());
	}

	protected FdRfid5KBean(ReaderStatus status)
	{
		super(status);
		setTypology(RFID5K_TYPO);
	}

	@Override
	protected boolean isValidTypology(byte typology)
	{
		return typology == RFID5K_TYPO;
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
		FdRfid5KBean bean = (FdRfid5KBean) super.cloneTemplate();
		bean.setKeyboardConfiguration(keyboardConfiguration);
		return bean;
	}

	@Override
	public String toString()
	{
		return "\n\t{" + FdRfid5KBean.class.getName() + ":[" + "keyboardConfiguration=" + keyboardConfiguration + "]}" + super.toString();
	}
}
