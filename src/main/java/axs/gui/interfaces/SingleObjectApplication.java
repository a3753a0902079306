package axs.gui.interfaces;

/**
 * This interface indicates that the application is built to manage only
 * one object per time. This means that when the application is in single
 * panel mode, the save operation is the default operation, and when this
 * operation have to be invoked on an application of this type, then only
 * the default panel saved is executed - this way OK button, CTRL+S command
 * and keyboard press of ENTER ONLY will execute the save method of the
 * application.
 *
 */
public interface SingleObjectApplication 
{
	/**
	 * Save changes
	 * @return <code>true</code> if changes are saved with success, <code>false</code> in other cases
	 */
	public boolean save();
}
