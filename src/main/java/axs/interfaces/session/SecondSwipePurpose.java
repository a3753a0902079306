package axs.interfaces.session;

/**
 * Why a second swipe is awaited.
 */
public enum SecondSwipePurpose {
	/**
	 * Stands for "no purpose", so no second swipe awaited needs no null.
	 */
	NONE,
	CLOSE_SELECTION
}
