/*
 * Signals that a serial port refused a requested setting; as an IOException it passes through the
 * same throws clauses as stream errors.
 */
package axs.field.protocol.channel.port;

import java.io.IOException;

public class UnsupportedCommOperationException extends IOException {
	private static final long serialVersionUID = -8802793642774782683L;

	public UnsupportedCommOperationException(String s) {
		super(s);
	}

	public UnsupportedCommOperationException() {

	}
}
