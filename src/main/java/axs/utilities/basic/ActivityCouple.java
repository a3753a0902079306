package axs.utilities.basic;

/**
 * The activity done the first time an item is chosen and the one done the second time.
 */
public class ActivityCouple {

	private final Activity firstTimeActivity;
	private final Activity secondTimeActivity;

	/**
	 * Both activities are kept as given, and either may be null.
	 */
	public ActivityCouple(Activity firstTimeActivity, Activity secondTimeActivity) {
		this.firstTimeActivity = firstTimeActivity;
		this.secondTimeActivity = secondTimeActivity;
	}

	public Activity getFirstTimeActivity() {
		return firstTimeActivity;
	}

	public Activity getSecondTimeActivity() {
		return secondTimeActivity;
	}
}
