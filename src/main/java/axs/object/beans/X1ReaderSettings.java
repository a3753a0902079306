package axs.object.beans;

/**
 * A reader of an X1 terminal: besides the reader settings, whether a grant activates the relay
 * and whether the reader asks for the PIN.
 */
public class X1ReaderSettings extends ReaderSettings
{
	static final long serialVersionUID = -4413071305436575315L;

	/**
	 * Both default to true, so a new reader has flags 3.
	 */
	private boolean relayActivation = true;
	private boolean pinRequest = true;
	private boolean noBiometricVerify;

	public boolean isRelayActivation()
	{
		return relayActivation;
	}

	public boolean isPinRequest()
	{
		return pinRequest;
	}

	/**
	 * Whether a biometric reader accepts the card without checking the finger.
	 */
	public boolean isNoBiometricVerify()
	{
		return noBiometricVerify;
	}

	/**
	 * The flags in one byte: bit 0 relay activation, bit 1 PIN request, bit 2 no biometric verify.
	 */
	byte getFlags()
	{
		return (byte) ((relayActivation ? 1 : 0) | (pinRequest ? 2 : 0) | (noBiometricVerify ? 4 : 0));
	}

	void setFlags(byte flags)
	{
		// Bits above 2 are ignored here; X1ExternalReaderSettings uses bit 3.
		relayActivation = (flags & 1) != 0;
		pinRequest = (flags & 2) != 0;
		noBiometricVerify = (flags & 4) != 0;
	}

	@Override
	public void set(ReaderSettings other)
	{
		super.set(other);
		// Readers that are not X1 leave these flags as they are.
		if (other instanceof X1ReaderSettings)
			setFlags(((X1ReaderSettings) other).getFlags());
	}

	@Override
	public String toString()
	{
		return super.toString() + "[relayActivation=" + relayActivation + ",pinRequest=" + pinRequest + ",noBiometricVerify=" + noBiometricVerify + "]";
	}
}
