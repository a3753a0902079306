package axs.object.beans;

/**
 * The host behaviour of a terminal on an Xio controller: the Chorus terminal settings, in the 19
 * byte block the terminal record reserves for them (the bytes past the Chorus settings are kept
 * free).
 */
public class XioTerminalSettings extends ChorusTerminalSettings
{
	static final long serialVersionUID = 1923848723660217734L;

	private static final int SIZE = 19;

	@Override
	public int getSize()
	{
		return SIZE;
	}

	@Override
	public byte getUID()
	{
		return TYPE_XIO_TERMINAL_SETTINGS;
	}

	@Override
	public void copyTo(axs.util.ByteStore bs)
	{
		int start = bs.getPosition();
		super.copyTo(bs);
		// Always ends 19 bytes after start, whatever the Chorus settings wrote: from position 40
		// it ends at 59. This holds while they take at most 19 bytes.
		bs.seek(start + SIZE);
	}

	@Override
	public void set(axs.util.ByteStore bs)
	{
		int start = bs.getPosition();
		super.set(bs);
		// The same fixed 19-byte step as copyTo.
		bs.seek(start + SIZE);
	}
}
