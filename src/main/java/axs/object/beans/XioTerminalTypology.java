package axs.object.beans;

/**
 * The kinds of terminal an Xio controller drives, by the typology byte of the terminal record
 * (0 means none).
 */
public enum XioTerminalTypology
{
	/**
	 * Both typologies build the same terminal class; only the biometric flag tells them apart.
	 */
	STANDARD((byte) 1, "axs.field.bridge.x1.XioTerminal", false),
	BIOMETRIC((byte) 2, "axs.field.bridge.x1.XioTerminal", true);

	private final byte typo;
	private final String className;
	private final boolean biometric;

	private XioTerminalTypology(byte typo, String className, boolean biometric)
	{
		this.typo = typo;
		this.className = className;
		this.biometric = biometric;
	}

	public byte getTypo()
	{
		return typo;
	}

	public String getClassName()
	{
		return className;
	}

	public boolean isBiometric()
	{
		return biometric;
	}

	/**
	 * The typology of the byte, null for none and unknown values.
	 */
	public static XioTerminalTypology byTypo(byte typo)
	{
		for (XioTerminalTypology t : values())
		{
			// Byte 0 and any unlisted byte both give null, so callers must treat null as no
			// terminal.
			if (t.typo == typo)
				return t;
		}
		return null;
	}
}
