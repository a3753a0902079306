package axs.xpoint.common.control.internal;

/**
 *	Result of internal command <code>"I:INTE-&lt;FILTER&gt;"</code>.
 *
 */
public interface IntercomUpdate {

	/**
	 * Applies this update to the intercom GUI passed in.
	 */
	public void publishOn(final IntercomPublisher p);
}
