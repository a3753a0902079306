/*
 * NoResponseException subtype, so handlers of NoResponseException also catch it; built with or
 * without a message.
 */
package axs.field.protocol;

public class TimeoutException extends NoResponseException {
	private static final long serialVersionUID = 4263382798951800488L;

	public TimeoutException(String message) {
		super(message);
	}
	
	public TimeoutException() {
		
	}
	
}
