package axs.util.http;

import java.io.IOException;

/**
 * An HTTP reply other than 200 OK, with its status and body.
 */
public class InvalidReplyException extends IOException {
	private static final long serialVersionUID = 1L;

	private final int status;
	private final byte[] body;

	public InvalidReplyException(int status, byte[] body) {
		// For example, status 404 with a 12-byte body gives "HTTP status 404 (12 bytes)". A null
		// body leaves the count out.
		super("HTTP status " + status + (body == null ? "" : " (" + body.length + " bytes)"));
		this.status = status;
		// The array is kept as given and returned as is, not copied.
		this.body = body;
	}

	public int getStatus() {
		return status;
	}

	public byte[] getBody() {
		return body;
	}
}
