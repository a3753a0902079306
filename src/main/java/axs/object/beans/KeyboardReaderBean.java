/*
 * Serves as the base for readers with keyboards and keeps a KeyboardConfiguration at the start of
 * the extended block. Its stroke timeout and function keys are exposed through delegating
 * accessors. The configuration field is final, so setters copy values into it, and a caller
 * holding the object from getKeyboardConfiguration sees every later change.
 */
package axs.object.beans;

import axs.object.status.ReaderStatus;
import axs.util.ByteStore;
import axs.util.ExtDbTypeUtils;
import axs.util.KeyboardConfiguration;

/**
 * A reader with keyboard; the keyboard configuration is kept at the start of the extended block.
 */
public abstract class KeyboardReaderBean extends ReaderBean
{
	static final long serialVersionUID = -4360137470236398514L;

	private final KeyboardConfiguration keyboardConfiguration = new KeyboardConfiguration();

	protected KeyboardReaderBean(ReaderStatus status)
	{
		super(status);
	}

	@Override
	protected void marshallExtended(ByteStore bs)
	{
		// Rewinds so the configuration always starts the extended block, whatever position the
		// store was left at.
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
		KeyboardReaderBean bean = (KeyboardReaderBean) super.cloneTemplate();
		// Fills the clone's configuration through the copying setter instead of assigning this
		// bean's object.
		bean.setKeyboardConfiguration(keyboardConfiguration);
		return bean;
	}
}
