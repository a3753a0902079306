package axs.object.beans;

import axs.util.ByteStore;
import axs.util.TextUtils;

/**
 * The gate of an X1 terminal: type 100 is a base gate driven by the gate modality of the
 * terminal, type 101 a gate driven by the unlocked gate settings (version 2).
 */
public class X1DeviceGateSettingsVers2
{
	public static final byte TYPE_BASE = 100;
	public static final byte TYPE_UNLOCKED = 101;
	/**
	 * Reserved bytes after the settings; they are counted in getSize and skipped on both write and
	 * read.
	 */
	private static final int FREE = 10;

	private byte type = TYPE_BASE;
	private final UnlockedGateSettingsVers2 settings = newSettings();

	protected UnlockedGateSettingsVers2 newSettings()
	{
		return new UnlockedGateSettingsVers2();
	}

	public int getSize()
	{
		// One type byte, the settings, then FREE: settings of n bytes give n + 11.
		return 1 + settings.getSize() + FREE;
	}

	public byte getType()
	{
		return type;
	}

	/**
	 * Types other than TYPE_BASE and TYPE_UNLOCKED are ignored.
	 */
	public void setType(byte type)
	{
		if (type == TYPE_BASE || type == TYPE_UNLOCKED)
			this.type = type;
	}

	public boolean isGateBase()
	{
		return type == TYPE_BASE;
	}

	public UnlockedGateSettingsVers2 getSettings()
	{
		return settings;
	}

	/**
	 * Copies the other settings; null is ignored.
	 */
	public void copyFrom(X1DeviceGateSettingsVers2 other)
	{
		if (other == null)
			return;
		ByteStore bs = new ByteStore(other.getSize());
		other.marshall(bs);
		bs.rewind();
		unmarshall(bs);
	}

	void marshall(ByteStore bs)
	{
		bs.putByte(type);
		settings.copyTo(bs);
		bs.move(FREE);
	}

	void unmarshall(ByteStore bs)
	{
		// An unknown stored type leaves the current type, because setType ignores it.
		setType(bs.getByte());
		settings.set(bs);
		bs.move(FREE);
	}

	@Override
	public String toString()
	{
		return TextUtils.getName(this) + "[type=" + type + "," + settings + "]";
	}
}
