package axs.util.control;

import axs.beans.AuthorizationRequest;

/**
 * An authorization request of a multi-card session that also carries the payload of the
 * transaction (photos, documents).
 */
public class MultiAuthorizationRequestWithPayload extends AuthorizationRequest {
	private static final long serialVersionUID = 1L;

	/**
	 * Stored and returned as given, without a copy; null until set.
	 */
	private byte[] payload;

	public byte[] getPayload() {
		return payload;
	}

	public void setPayload(byte[] payload) {
		this.payload = payload;
	}
}
