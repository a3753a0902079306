/*
 * IOException subtype, so IOException handlers catch it; the no-argument form leaves getMessage()
 * null.
 */
package axs.field.protocol;

import java.io.IOException;

public class WACKException extends IOException {
	private static final long serialVersionUID = -3739549341599990131L;

	public WACKException(String message) {
		super(message);
	}
	
	public WACKException() {
		
	}
	
	
}
