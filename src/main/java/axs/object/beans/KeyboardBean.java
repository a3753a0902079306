/*
 * Describes a code keyboard as an identifier bean: two code formats handled by the parent's
 * marshall helpers, a flag byte for silent and camera, and a keyboard configuration. getBeanSize,
 * marshal and unmarshal must agree on the same field order and sizes. They end with 8 reserved
 * bytes that both sides skip, so the record length counts those bytes even though nothing is
 * written to them.
 */
package axs.object.beans;

import axs.object.status.KeyboardStatus;
import axs.object.status.Status;
import axs.util.ByteStore;
import axs.util.ExtDbTypeUtils;
import axs.util.KeyboardConfiguration;

/**
 * A keyboard on which users type their codes: the formats the codes take, whether it beeps
 * (silent) and whether a camera watches it, and its keyboard configuration (stroke timeout and
 * function keys).
 */
public class KeyboardBean extends IdentifierBean
{
	static final long serialVersionUID = 6608045116802394416L;

	private boolean silent;
	private boolean camera;
	private final KeyboardConfiguration keyboardConfiguration = new KeyboardConfiguration();

	public KeyboardBean()
	{
		this(new KeyboardStatus());
	}

	protected KeyboardBean(Status status)
	{
		super(status);
		setTypology(KIM_TYPO);
	}

	/**
	 * Reserved bytes at the end of this bean's record; marshal and unmarshal both pass over them
	 * with move.
	 */
	private int getFreeSpace()
	{
		return 8;
	}

	@Override
	public int getTotalFreeSpace()
	{
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	@Override
	public int getBeanSize()
	{
		return super.getBeanSize() +
			(1 + 4) * 2 + // first and second format
			1 + // flags
			keyboardConfiguration.getSize() +
			getFreeSpace();
	}

	@Override
	public void marshal(ByteStore bs)
	{
		super.marshal(bs);
		marshall(bs, 1);
		marshall(bs, 2);
		// Packs both flags into one byte, silent as value 1 and camera as value 2, so a silent
		// keyboard watched by a camera stores 3.
		bs.putByte((byte) ((silent ? 1 : 0) | (camera ? 2 : 0)));
		keyboardConfiguration.copyTo(bs);
		// Skips the reserved bytes so the store position ends where getBeanSize says the record
		// ends.
		bs.move(getFreeSpace());
	}

	@Override
	public void unmarshal(ByteStore bs)
	{
		super.unmarshal(bs);
		unmarshall(bs, 1);
		unmarshall(bs, 2);
		// A signed read is fine here because only the two low bits are tested.
		int flags = bs.getByte();
		silent = (flags & 1) != 0;
		camera = (flags & 2) != 0;
		keyboardConfiguration.set(bs);
		bs.move(getFreeSpace());
	}

	public boolean isSilent() { return silent; }
	public void setSilent(boolean silent) { this.silent = silent; }
	public boolean isCamera() { return camera; }
	public void setCamera(boolean camera) { this.camera = camera; }

	public KeyboardConfiguration getKeyboardConfiguration()
	{
		return keyboardConfiguration;
	}

	public void setKeyboardConfiguration(KeyboardConfiguration configuration)
	{
		ExtDbTypeUtils.copy(configuration, keyboardConfiguration);
	}

	public byte getStrokeTimeout() { return keyboardConfiguration.getStrokeTimeout(); }
	public void setStrokeTimeout(byte strokeTimeout) { keyboardConfiguration.setStrokeTimeout(strokeTimeout); }
	public FunctionKey[] getFunctions() { return keyboardConfiguration.getFunctions(); }
	public void setFunctions(FunctionKey[] functions) { keyboardConfiguration.setFunctions(functions); }

	/**
	 * Adds the keyboard's own flags and configuration on top of the parent's template copy.
	 */
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		KeyboardBean bean = (KeyboardBean) super.cloneTemplate();
		bean.setSilent(silent);
		bean.setCamera(camera);
		bean.setKeyboardConfiguration(keyboardConfiguration);
		return bean;
	}

	@Override
	public String toString()
	{
		return "\n\t{" + KeyboardBean.class.getName() + ":[silent=" + silent + ",camera=" + camera + ",keyboardConfiguration=" + keyboardConfiguration
			+ "]}" + super.toString();
	}
}
