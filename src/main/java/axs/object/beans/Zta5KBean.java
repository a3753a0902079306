/*
 * Keeps a keyboard configuration alongside the X1DeviceBean settings and exposes its stroke
 * timeout and function keys by delegation. The configuration's first row is copied into and out of
 * an extended ByteStore, and cloning copies the configuration into the new bean.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.Zta5KStatus;
import axs.util.ByteStore;
import axs.util.KeyboardConfiguration;
import axs.util.Zta5KeyboardConfiguration;

public class Zta5KBean extends X1DeviceBean
{
	static final long serialVersionUID = -844827571229643298L;

	/**
	 * Final, so setKeyboardConfiguration copies bytes into this instance instead of replacing it.
	 */
	private final Zta5KeyboardConfiguration keyboardConfiguration = new Zta5KeyboardConfiguration();
		

	public Zta5KBean()
	{
		this(new Zta5KStatus());
	}
	
	
	public Zta5KBean(Status status)
	{
		super(status);
	}

	
	protected void marshallExtended(ByteStore brw)
	{
		// Rewinds so the row is written from the start of the store; setFree then records how many
		// bytes remain after it.
		brw.rewind();
		keyboardConfiguration.getFirstRow().copyTo(brw);
		setFree(brw.available());
	}

	
	protected void unmarshallExtended(ByteStore brw)
	{
		brw.rewind();
		// Reads the row from the start of the store, mirroring marshallExtended, and records the
		// remaining space the same way.
		this.keyboardConfiguration.getFirstRow().set(brw);
		setFree(brw.available());
	}

	
	@Override
	public String toString()
	{
		return "\n\t" + "{" + Zta5KBean.class.getName() + ":[" + 
			":[keyboardConfiguration=" + getKeyboardConfiguration() +
			"]}" + super.toString();
	}
	
	
	public KeyboardConfiguration getKeyboardConfiguration()
	{
		return keyboardConfiguration;
	}


	public void setKeyboardConfiguration(KeyboardConfiguration keyboardConfiguration)
	{
		// A null argument leaves the current configuration unchanged.
		if (keyboardConfiguration != null)
		{
			this.keyboardConfiguration.set(keyboardConfiguration.getByteStore());
		}
	}


	@Override
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		Zta5KBean m = (Zta5KBean)super.cloneTemplate();
		m.setKeyboardConfiguration(getKeyboardConfiguration());
		return m;
	}


	public byte getStrokeTimeout()
	{
		return getKeyboardConfiguration().getStrokeTimeout();
	}


	public void setStrokeTimeout(byte strokeTimeout)
	{
		getKeyboardConfiguration().setStrokeTimeout(strokeTimeout);
	}


	@Override
	public void setFunctions(FunctionKey[] value)
	{
		getKeyboardConfiguration().setFunctions(value);
	}


	@Override
	public FunctionKey[] getFunctions()
	{
		return getKeyboardConfiguration().getFunctions();
	}

}
