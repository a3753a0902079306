/*
 * Stand-in for the MaryTTS client library (marytts), which no registry serves: the host and port
 * of a Mary text-to-speech server.
 */
package marytts.util.http;

public class Address {

	private final String host;
	private final int port;

	public Address(String host, int port) {
		this.host = host;
		this.port = port;
	}

	public String getHost() {
		return host;
	}

	public int getPort() {
		return port;
	}

	@Override
	public String toString() {
		return host + ":" + port;
	}
}
