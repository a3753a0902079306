package axs.xpoint4.event;

import java.util.EventListener;

/**
 * Classes implementing this interface will be receiving notifications whenever there is a change in
 * the underlying data object in the XPoint session.
 * 
 * @see DataChangeEvent
 * @see DataChangeSupport
 * @see axs.xpoint4.model.XpointData
 */
public interface DataChangeListener extends EventListener
{
	/**
	 * Will be called every time the data has been changed.
	 * 
	 * @param e
	 *            an object that models the specific change.
	 */
	void dataChanged(DataChangeEvent e);
}
