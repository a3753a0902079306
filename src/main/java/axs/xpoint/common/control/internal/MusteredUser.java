package axs.xpoint.common.control.internal;

/**
 * Data used in muster lists.
 */

public interface MusteredUser {

	/**
	 * @return	User identification number
	 */
	int getId();

	/**
	 * @return	User name (surname and birth date excluded)
	 */
	String getName();

	/**
	 * @return	User type
	 */
	byte getUserType();

	/**
	 * @return	Moment user entered the muster zone.
	 */
	long getTimestamp();
}
