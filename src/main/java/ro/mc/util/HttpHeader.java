package ro.mc.util;

import h.n.w.MessageHeader;

/**
 * The fields of an HTTP header as kept by the browser's cache; the same store as MessageHeader.
 */
public class HttpHeader extends MessageHeader {

	/**
	 * No members of its own; all behaviour comes from MessageHeader.
	 */
	public HttpHeader() {
	}
}
