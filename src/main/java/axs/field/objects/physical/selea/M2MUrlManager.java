/*
 * Handles HTTP requests for /m2mxml.cgi. It decodes the raw request, cuts it down to the M2MXML
 * document and parses it into an M2Mmessage. It then finds the receiver registered under the
 * message's ident and queues the message there. After the path check every outcome, including an
 * exception, is answered through reply, whose body comes from M2MxmlUrlManager.onError.
 */
package axs.field.objects.physical.selea;

import axs.db.util.DataPrinter;
import axs.util.ProxyDebugger;
import axs.util.URLManager;
import axs.util.file.FileUtils;
import axs.util.message.TimedMessageReceiver;
import axs.util.properties.IProperties;
import axs.util.webserver.HttpUtils;

import java.io.IOException;
import java.io.OutputStream;

public class M2MUrlManager extends ProxyDebugger implements URLManager {

	final IProperties props;

	public M2MUrlManager(final IProperties props) {
		super("M2MUrlManager");
		this.props = props;
	}

	@Override
	public boolean processUrl(final String url, final OutputStream out) throws Throwable {
		try {
			// The charset used for decoding falls back to ISO-8859-1 when the "encoder" property
			// is absent.
			final String encoder = props.get("encoder", "ISO-8859-1");
			String decoded = HttpUtils.decode(this, url, encoder);
			if (isDeepDebug()) {
				debug("url[" + encoder + "]=" + DataPrinter.toString(decoded));
			}
			if (!decoded.startsWith("POST /m2mxml.cgi") && !decoded.startsWith("GET /m2mxml.cgi")) {
				// Returning false tells the caller that this manager did not handle the URL.
				return false;
			}

			// Everything before the tag, such as the request line and headers, is dropped so only
			// the XML reaches the parser.
			final int index = decoded.indexOf("<M2MXML ");
			if (index >= 0) {
				decoded = decoded.substring(index);
			} else {
				error("UNABLE TO FIND TAG: 'M2MXML'");
				return reply(out, "tag.m2mxml.not.found", "");
			}

			// SAVE MESSAGE TO FILE.
			if (props.get("xml.save.to.file", false)) {
				final String temp = FileUtils.getTempFile("M2MXML", "_", ".TXT");
				Saver.toXml(temp, decoded);
				debug("XML MESSAGE[" + decoded.length() + "] SAVED TO " + temp);
			}

			if (isDeepDebug()) {
				debug("xml" + DataPrinter.toString(decoded));
			}

			// INSTANTIATE MESSAGE.
			final M2Mmessage msg = new M2Mmessage(this, decoded);
			debug("RCV: " + msg.getMessageToString());

			// LOOK-UP THE CAMERA DEVICE.
			final String cameraName = msg.getPlateReader();
			// The lookup is by the ident value, so the camera must have been registered under
			// exactly that name through M2MHttpServerConfigurator.addObject.
			final TimedMessageReceiver camera = M2MHttpServerConfigurator.get(this, cameraName);
			if (camera == null) {
				error("UNABLE TO FIND CAMERA '" + cameraName + "'");
				return reply(out, "camera.not.found", null);
			}

			// QUEUE MESSAGE AND REPLY TO CAMERA.
			camera.enque(msg);
			return reply(out, "ok", "");
			
		} catch (final Throwable e) {
			error(e);
			return reply(out, "exception", "");
		}

	}

	private boolean reply(final OutputStream out, final String reason, final String opt) throws IOException {
		final String body = M2MxmlUrlManager.onError(props, reason, opt);
		// When onError yields no body, nothing is written and false is returned. Otherwise a bare
		// HTTP/1.0 200 status line with no headers is written before the body.
		if (body != null) {
			out.write(("HTTP/1.0 200 OK\r\n\r\n" + body).getBytes());
			out.flush();
			return true;
		} else {
			return false;
		}
	}

}
