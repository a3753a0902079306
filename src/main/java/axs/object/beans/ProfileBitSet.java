package axs.object.beans;

import axs.db.util.HugeBitSet;

/**
 * The complete set of the menu activities of a touch terminal a field profile may enable: one bit
 * per activity, FieldProfileBean.PROFILE_BITS bits.
 */
public class ProfileBitSet extends HugeBitSet
{
	static final long serialVersionUID = -1766934563880017449L;

	public ProfileBitSet()
	{
		// Always PROFILE_BITS bits, however many activities a profile enables.
		super(FieldProfileBean.PROFILE_BITS);
	}
}
