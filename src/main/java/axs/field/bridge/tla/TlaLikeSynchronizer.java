package axs.field.bridge.tla;

import axs.field.bridge.legacy.LegacySynchronizer;

/**
 * Base class for the old TLa-like synchronizers
 * 
 * @see TlaLike
 * @see LegacySynchronizer
 * 	
 *
 */
public abstract class TlaLikeSynchronizer extends LegacySynchronizer {

	/**
	 * Ties the synchronizer to its TLA device through LegacySynchronizer.
	 */
	public TlaLikeSynchronizer(TlaLike device) {
		super(device);
	}

}
