package axs.object.beans;

/**
 * How many fractional digits a decimal setting keeps when it is stored as an integer (its value
 * times ten to the digits): GENERIC for widths and the propagation constant, FACTOR_FILTER for the
 * smoothing factors of the signal filter.
 */
public enum DecimalDigits
{
	/**
	 * A width of 0.6 is stored as 6.
	 */
	GENERIC(1),
	/**
	 * A factor of 0.80 is stored as 80.
	 */
	FACTOR_FILTER(2);

	private final int fractional;

	private DecimalDigits(int fractional)
	{
		this.fractional = fractional;
	}

	public int getFractional()
	{
		return fractional;
	}
}
