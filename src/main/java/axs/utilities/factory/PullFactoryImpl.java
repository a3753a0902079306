package axs.utilities.factory;

/**
 * A pull factory over a puller: an item that is not ready is made with the context of the first
 * request.
 */
public class PullFactoryImpl implements PullFactory {

	private final Puller puller;

	public PullFactoryImpl(final Puller puller) {
		if (puller == null)
			throw new NullPointerException("Null puller.");
		this.puller = puller;
	}

	/**
	 * Synchronized, so two callers of this factory never both make the same item.
	 */
	@Override
	public synchronized Object getInstance(final int index, final Object context) throws PullerException {
		try {
			if (!puller.readyInstance(index))
				puller.makeInstance(index, context);
			// Checked again, because making can leave the item not ready; that is reported instead
			// of being returned.
			if (!puller.readyInstance(index))
				throw new PullerException("Item " + index + " can not be made.");
			return puller.getInstance(index);
		} catch (PullerException e) {
			// Rethrown as it is, so it is not wrapped a second time.
			throw e;
		} catch (Throwable t) {
			throw new PullerException("Item " + index + " can not be made: " + t, t);
		}
	}
}
