/*
 * Supplies the Arco sync parts, a card format synchronizer and then a card synchronizer, both
 * built on the same TlaLike.
 */
package axs.field.bridge.tla;

import axs.field.bridge.legacy.Synchronizer;
import axs.field.bridge.legacy.SyncronizableInformationHandler;

public class ArcoSynchronizer extends TlaLikeSynchronizer
{
//------------
	public ArcoSynchronizer(TlaLike infHandler)
	{
		super(infHandler);
	}
//------------
	protected Synchronizer[] initSynchronizers(SyncronizableInformationHandler syncHandler)
	{
		TlaLike tlaLike = (TlaLike)syncHandler;
		return new Synchronizer[]{
			new CardFormatSynchronizer(tlaLike),
			new CardSynchronizer(tlaLike)
		};
	}
//------------
}
