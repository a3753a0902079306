package axs.object.beans;

/**
 * How the selection of a user for a check ends: check passed or failed.
 */
public enum SelectionEnd
{
	/**
	 * SelectionGuard falls back to OK when given null.
	 */
	OK,
	KO
}
