package axs.xpoint.common.control.internal;

/**
 * Result of internal command <code>"I:ZDMP-&lt;FILTER&gt;"</code>.
 *
 */
public interface UserZoneDumpConstant {

	/**
	 * Status values for the user zone dump result.
	 */
	public static final Integer RESULT_OK = 0;
	public static final Integer RESULT_INSERT_USB = 1;

}
