package axs.util.control.semiautomatic;

import java.io.Serializable;

/**
 * Where the audio channel between a terminal and the operator is: host and port.
 */
public class AudioInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String host;
	private final int port;

	public AudioInfo(String host, int port) {
		this.host = host;
		this.port = port;
	}

	public String toString() {
		return "audio://" + host + ":" + port;
	}
}
