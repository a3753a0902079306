package axs.utilities.basic;

/**
 * Something to do; the result depends on the activity, which tells the class of what it returns.
 */
public interface Activity {
	/**
	 * The three methods below describe what this returns.
	 */
	Object perform();

	/** @return true when perform returns an instance of exactly this class */
	boolean isClassReturned(Class type);

	/** @return the class of what perform returns, or null when it returns nothing */
	Class getClassReturned();

	/** @return true when perform may return null */
	boolean isNullReturned();
}
