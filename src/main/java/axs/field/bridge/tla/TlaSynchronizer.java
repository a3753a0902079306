package axs.field.bridge.tla;

import axs.field.bridge.legacy.Synchronizer;
import axs.field.bridge.legacy.SyncronizableInformationHandler;

/**
 * Specific implementation of the old TLa-like synchronizer.
 * 
 * @see TlaLike
 * @see TlaLikeSynchronizer
 * 	
 *
 */
public class TlaSynchronizer extends TlaLikeSynchronizer {

	public TlaSynchronizer(TlaLike device) {
		super(device);
	}

	@Override
	protected Synchronizer[] initSynchronizers(SyncronizableInformationHandler sih) {
		// The only sub-synchronizer used is the card format one; the handler passed in must be a
		// TlaLike.
		return new Synchronizer[] { new CardFormatSynchronizer((TlaLike)sih) };
	}

}
