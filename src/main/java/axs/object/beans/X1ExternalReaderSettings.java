package axs.object.beans;

/**
 * The settings of the external reader of an X1 terminal: besides the X1 reader flags, the colour
 * of its red LED and whether the terminal repeats the cards it reads on its Wiegand output in the
 * 37 bit H10302 format.
 */
public class X1ExternalReaderSettings extends X1ReaderSettings
{
	static final long serialVersionUID = 1026288910007815103L;

	private byte ledRed;
	private boolean wiegandOutput37bitH10302;

	public byte getLedRed()
	{
		return ledRed;
	}

	void setLedRed(byte ledRed)
	{
		this.ledRed = ledRed;
	}

	public boolean isWiegandOutput37bitH10302()
	{
		return wiegandOutput37bitH10302;
	}

	/**
	 * Bit 3 holds the Wiegand output.
	 */
	@Override
	byte getFlags()
	{
		return (byte) (super.getFlags() | (wiegandOutput37bitH10302 ? 8 : 0));
	}

	@Override
	void setFlags(byte flags)
	{
		super.setFlags(flags);
		wiegandOutput37bitH10302 = (flags & 8) != 0;
	}

	@Override
	public void set(ReaderSettings other)
	{
		// super.set copies the flags through the overridden setFlags, so the Wiegand bit comes
		// along; from an X1 reader that is not external, bit 3 is 0 and clears it.
		super.set(other);
		if (other instanceof X1ExternalReaderSettings)
			ledRed = ((X1ExternalReaderSettings) other).ledRed;
	}
}
