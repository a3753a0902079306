package axs.gui.interfaces;

/**
 * A view whose object list is rebuilt so that filters are reapplied.
 */
public interface Refreshable
{
	/**
	 * This is to be called when we want to set the list
	 * of shown objects as if it has just been reloaded from
	 * the DB. This ensures that, if objects are filtered over
	 * name filtering, the newly modified objects are excluded
	 * if they don't match the filter at the refresh time.
	 * The object list must be recreated in the refresh method.
	 */
	public void refresh();
}
