package axs.xpoint.j.comps.fucus;

/**
 * Told of every key stroke, so that it can count it as user activity.
 */
public interface KeyInterested {

	/**
	 * Implementations record the key as the latest user activity.
	 */
	void setKeyStroked();
}
