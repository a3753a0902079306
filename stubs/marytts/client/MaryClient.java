/*
 * Stand-in for the MaryTTS client library (marytts), which no registry serves: a client of a Mary
 * text-to-speech server that asks the server's HTTP "process" request for the synthesis and copies
 * the audio it answers. There is no server here; without one, process fails as the real client
 * would.
 */
package marytts.client;

import marytts.util.http.Address;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class MaryClient {

	private final Address address;

	private MaryClient(Address address) {
		this.address = address;
	}

	public static MaryClient getMaryClient(Address address) throws IOException {
		// Only the host is checked here: no server is contacted until process, unlike the real
		// client, which connects when it is made.
		if (address == null || address.getHost() == null) throw new IOException("No Mary server address");
		return new MaryClient(address);
	}

	/**
	 * Synthesizes the input on the server and writes the answer (e.g. a WAVE file) to the stream.
	 */
	public void process(String input, String inputType, String outputType, String locale, String audioType,
			String defaultVoiceName, OutputStream output) throws IOException {
		final StringBuilder query = new StringBuilder("/process?");
		append(query, "INPUT_TEXT", input);
		append(query, "INPUT_TYPE", inputType);
		append(query, "OUTPUT_TYPE", outputType);
		append(query, "LOCALE", locale);
		append(query, "AUDIO", audioType == null ? null : audioType + "_FILE");
		append(query, "VOICE", defaultVoiceName);
		final URL url = new URL("http", address.getHost(), address.getPort(), query.toString());
		final HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		try {
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
				throw new IOException("Mary server " + address + " answered " + connection.getResponseCode());
			final InputStream in = connection.getInputStream();
			final byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;) output.write(buffer, 0, n);
			in.close();
		} finally {
			connection.disconnect();
		}
	}

	private static void append(StringBuilder query, String name, String value) throws UnsupportedEncodingException {
		if (value == null) return;
		if (query.charAt(query.length() - 1) != '?') query.append('&');
		query.append(name).append('=').append(URLEncoder.encode(value, "UTF-8"));
	}

	@Override
	public String toString() {
		return "MaryClient[" + address + "]";
	}
}
