/*
 * Pulls a message's bytes out of a raw buffer; All passes the buffer through unchanged.
 */
package axs.field.bridge.security;

public abstract class MessageFilter {

	public abstract byte[] getMessage(byte[] buffer);

	public static class All extends MessageFilter {
		@Override
		public final byte[] getMessage(byte buffer[]) {
			return buffer;
		}
	}
}
