package axs.util.net.tunnel.http;

import java.io.Serializable;
import java.net.InetSocketAddress;
import java.util.UUID;

/**
 * A request, queued on the tunnel server, to open a connection to a listening client; it holds
 * who asks (the applicant), until when it is valid and the id of the connection.
 */
public class ConnectRequest implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String uuid;
	private final InetSocketAddress applicant;
	private final int connectTimeout;
	private final long timeStamp;

	public ConnectRequest(final InetSocketAddress applicant, final int connectTimeout) {
		// Takes a new random id and uses the current time as the start of the wait.
		this(UUID.randomUUID().toString(), applicant, connectTimeout, System.currentTimeMillis());
	}

	/**
	 * Keeps the given id and time, so the age still counts from the original start.
	 */
	public ConnectRequest(final String uuid, final InetSocketAddress applicant, final int connectTimeout, final long timeStamp) {
		this.uuid = uuid;
		this.applicant = applicant;
		this.connectTimeout = connectTimeout;
		this.timeStamp = timeStamp;
	}

	public String getUuid() {
		return uuid;
	}

	public InetSocketAddress getApplicant() {
		return applicant;
	}

	/** Milliseconds the applicant waits for the connection, 0 without limit. */
	public int getConnectTimeout() {
		return connectTimeout;
	}

	public long getTimeStamp() {
		return timeStamp;
	}

	/**
	 * True while the applicant still waits for the connection.
	 */
	public boolean isCurrent() {
		// A timeout of 0 or less never expires. With 5000 ms, a request is current up to 4999 ms
		// after its time stamp. This uses the wall clock, so clock changes shift it.
		return connectTimeout <= 0 || System.currentTimeMillis() - timeStamp < connectTimeout;
	}

	@Override
	public String toString() {
		return "ConnectRequest[uuid=" + uuid + ",applicant=" + applicant + ",timeout=" + connectTimeout + "]";
	}
}
