/*
 * Strips the SOAP envelope namespace declaration from the top-level body elements of outbound
 * messages, and writes the full text of any fault message to the error log. Both handler methods
 * return true, so the handler chain always goes on. Failures are logged and not rethrown. Logging
 * goes through the ProxyDebugger base, and removals and close calls are reported only at
 * deep-debug level.
 */
package axs.field.bridge.onvif;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.file.IOUtils;
import axs.util.file.StringOutputStream;

import java.util.Iterator;
import java.util.Set;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

/**
 * This class solves a namespace clash with cameras. For outgoing messages it
 * removes the declaration of the SOAP envelope namespace from the child
 * elements of the message body. Faults returned by the camera are logged.
 * 
 */
public class SoapAdapterHandler extends ProxyDebugger implements SOAPHandler<SOAPMessageContext> {
	public SoapAdapterHandler(Debugger d) {
		super(d);
	}

	/**
	 * This is the SOAP 1.1 envelope namespace URI; any prefix on a body child that resolves to it
	 * is the declaration that gets removed.
	 */
	private static final String WRONG_ENVELOPE = "http://schemas.xmlsoap.org/soap/envelope/";

	@Override
	public boolean handleMessage(SOAPMessageContext c) {
		// Only outgoing messages get modified.
		try {
			// MESSAGE_OUTBOUND_PROPERTY is true for messages being sent, so inbound messages pass
			// through untouched.
			boolean request = ((Boolean) c.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY));
			if (request) {
				SOAPMessage message = c.getMessage();
				SOAPEnvelope envelope = message.getSOAPPart().getEnvelope();
				Iterator iterator = envelope.getBody().getChildElements();
				while (iterator.hasNext()) {
					Object o = iterator.next();
					if (o instanceof SOAPElement) {
						SOAPElement se = (SOAPElement) o;
						Iterator i = se.getNamespacePrefixes();
						while (i.hasNext()) {
							String prefix = (String) i.next();
							String uri = se.getNamespaceURI(prefix);
							// Matching is done on the URI the prefix resolves to, so a prefix of
							// any name bound to the envelope namespace is caught.
							if (WRONG_ENVELOPE.equals(uri)) {
								boolean removedNS = se.removeNamespaceDeclaration(prefix);
								if (removedNS) {
									if (isDeepDebug()) {
										debug("REMOVED SUCCESSFULLY: '" + prefix + "' '" + uri + "'");
									}
									// Stops scanning this element's prefixes after one successful
									// removal; the outer loop still moves on to the next body
									// child.
									break;
								}
								// Reached only when the removal fails; the loop then goes on to
								// the element's remaining prefixes.
								error("UNABLE TO REMOVE: " + prefix + " " + uri);
							}
						}
					}
				}
			}
		} catch (Throwable t) {
			// Any failure is logged and swallowed, so the message is still sent, possibly
			// unmodified.
			error(t);
		}

		return true;
	}

	@Override
	public boolean handleFault(SOAPMessageContext c) {
		StringOutputStream sos = new StringOutputStream();
		try {
			SOAPMessage msg = c.getMessage();
			// Serializes the whole fault message into the string stream so it can be logged as
			// text; the stream is closed in finally in every case.
			msg.writeTo(sos);
			error("ERR: " + sos.getString());
		} catch (Throwable t) {
			error(t);
		} finally {
			IOUtils.closeQuietly(sos);
		}

		// Returning true lets the remaining handlers in the chain still process the fault.
		return true;
	}

	@Override
	public void close(MessageContext c) {
		if (isDeepDebug()) {
			debug("close(" + c + ")");
		}
	}

	@Override
	public Set getHeaders() {
		return null;
	}
}
