/*
 * Opens a viewer for the given object in its own window.
 */
package axs.gui.interfaces;

public interface ViewerInWindowApplication
{
	public void openViewerInWindow(Object o);
}
