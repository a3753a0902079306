/*
 * Checked exception that carries only a message and no cause.
 */
package axs.field.objects.physical;

public class SppParseException extends Exception {

	private static final long serialVersionUID = 6745703711448426718L;

	public SppParseException(String msg) {
		super(msg);
	}

}
