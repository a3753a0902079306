/*
 * Checked exception thrown by WsmConnectionUtils.getCheckedId when a named object has no id or the
 * lookup itself fails.
 */
package axs.client.robot;

public class ObjectNotFoundException extends Exception {

	private static final long serialVersionUID = -5479414516402766824L;
	public ObjectNotFoundException() {
		super();
	}
	public ObjectNotFoundException(String message) {
		super(message);
	}
	public ObjectNotFoundException(Throwable cause) {
		super(cause);
	}
	public ObjectNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}
}
