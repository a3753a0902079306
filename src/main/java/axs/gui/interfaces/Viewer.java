package axs.gui.interfaces;

import java.awt.Component;
import java.awt.Frame;

/**
 * Edits one object; pending changes are shown by hasChanges and are either saved or cancelled.
 */
public interface Viewer
{

	/**
	 * Save the changes
	 * @param group indicates if the changes have to be saved as a group
	 * @return <code>true</code> if transaction has been successful
	 */
	public boolean saveChanges(boolean group);

	/**
	 * Cancel changes in viewer
	 */
	public void cancelChanges();

	/**
	 * Reload the panel
	 */
	public void reload();

	/**
	 * Close the viewer asking for changes to be saved
     * 
	 * @return <code>true</code> if viewer has been closed.
	 * 		or <code>false</code> if user have
	 * 		chosen to not to close the panel
	 */
	public boolean close();

	/**
	 * Destroy the viewer and release memory
	 */
	public void destroy();

	/**
	 * Rebuild the viewer
	 */
	public void build();

	/**
	 * Indicate if some changes are pending for this viewer
	 * @return <code>true</code> if at least a change is pending, <code>false</code>
	 *         if no changes is pending
	 */
	public boolean hasChanges();

	/**
	 * Get the component of this viewer
	 * @return the top level swing <code>Component</code> that wraps the object
	 * 			viewer has loaded and is able to show
	 */
	public Component getComponent();

	/**
	 * Indicate if this viewer is a framed viewer
	 * @return <code>true</code> if this viewer must be wrapped in a
	 *         frame to be displayed on screen, <code>false</code> if
	 *         can be displayed directly
	 */
	public boolean isFramed();

	/**
	 * Get the frame where this viewer is hosted
	 * @return the hosting parent frame
	 */
	public Frame getParent();
}
