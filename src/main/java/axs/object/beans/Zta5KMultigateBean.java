/*
 * Adds a keyboard configuration to an XioBean and exposes its stroke timeout and function keys by
 * delegation. marshallExtended and unmarshallExtended move the configuration's first row to and
 * from the start of an extended ByteStore and record the space left with setFree. cloneTemplate
 * copies the configuration into the new bean.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.Zta5KMultigateStatus;
import axs.util.ByteStore;
import axs.util.KeyboardConfiguration;
import axs.util.Zta5KeyboardConfiguration;

public class Zta5KMultigateBean extends XioBean
{
	private static final long serialVersionUID = 4726896515578956001L;

	/**
	 * Never replaced; setKeyboardConfiguration overwrites its bytes in place.
	 */
	private final Zta5KeyboardConfiguration keyboardConfiguration = new Zta5KeyboardConfiguration();


	public Zta5KMultigateBean()
	{
		this(new Zta5KMultigateStatus());
	}
	
	
	public Zta5KMultigateBean(Status status)
	{
		super(status);
	}


	protected void marshallExtended(ByteStore brw)
	{
		// Starting from position 0 keeps the row at a fixed offset; the bytes still available
		// afterwards become the free count.
		brw.rewind();
		keyboardConfiguration.getFirstRow().copyTo(brw);
		setFree(brw.available());
	}

	
	protected void unmarshallExtended(ByteStore brw)
	{
		brw.rewind();
		// Reads back from position 0 exactly as marshallExtended wrote, then records the unused
		// space.
		this.keyboardConfiguration.getFirstRow().set(brw);
		setFree(brw.available());
	}

	
	@Override
	public String toString()
	{
		return "\n\t" + "{" + Zta5KMultigateBean.class.getName() + ":[" + 
			":[keyboardConfiguration=" + getKeyboardConfiguration() +
			"]}" + super.toString();
	}
	
	
	public KeyboardConfiguration getKeyboardConfiguration()
	{
		return keyboardConfiguration;
	}


	public void setKeyboardConfiguration(KeyboardConfiguration keyboardConfiguration)
	{
		// Null is ignored; otherwise the argument's bytes are copied, not the object itself.
		if (keyboardConfiguration != null)
		{
			this.keyboardConfiguration.set(keyboardConfiguration.getByteStore());
		}
	}


	@Override
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		Zta5KMultigateBean m = (Zta5KMultigateBean)super.cloneTemplate();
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
