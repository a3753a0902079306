package axs.utilities.basic;

/**
 * Something to do; the result depends on the activity.
 */
public interface Activity {
	Object perform();
}
