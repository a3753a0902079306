package axs.xpoint.lib.awt.filters;

/**
 * Has no behaviour; main does nothing.
 */
public class LUTTest
{
	/**
	 * @param args String[]
	 */
	public static void main(String[] args)
	{
	}

}
