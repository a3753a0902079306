package axs.tunnel.http.client;

import axs.util.CloneUtils;
import axs.util.logger.Logger;
import axs.util.net.tunnel.SocketOperation;
import axs.util.net.tunnel.SocketSettings;
import axs.util.net.tunnel.http.HttpBinding;
import axs.util.net.tunnel.http.HttpConnection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.nio.ByteBuffer;
import java.util.UUID;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.methods.ByteArrayRequestEntity;
import org.apache.commons.httpclient.methods.PostMethod;

/**
 * <p>
 * One connection of the HTTP tunnel client: the bytes of a socket carried by POST requests to the
 * tunnel server of the connected address. Every request holds the operation as its first byte and
 * the connection in its {@code Socket-ID} header.
 * </p><p>
 * CONNECT opens an outgoing connection (bound address and end point follow, serialized, each
 * after its length); DATA sends the bytes written and answers with the bytes received; CLOSE ends
 * the connection. Each answer starts with one byte: 1 while the connection is open, 0 once the
 * server closed it.
 * </p>
 */
public final class HttpClientConnection implements HttpConnection {
	/**
	 * First byte of an answer while the server keeps the connection open; any other byte, or an
	 * empty answer, means closed.
	 */
	private static final byte OPEN = 0x01;

	enum State { CONNECTING, CONNECTED, CLOSED }

	private final HttpClientBinding binding;
	private final InetSocketAddress endPoint;
	private final SocketSettings settings;
	private final String socketId;
	private final String origin;
	private final URI uri;
	private final HttpClient httpClient = HttpClientFactory.get();
	private final InputStream in = new TunnelInputStream();
	private final OutputStream out = new TunnelOutputStream();
	/**
	 * Volatile because the streams and close may run on different threads.
	 */
	private volatile State state = State.CONNECTING;

	/**
	 * An outgoing connection to the end point, opened within the timeout.
	 */
	HttpClientConnection(HttpClientBinding binding, InetSocketAddress endPoint, int connectTimeout, SocketSettings settings) throws IOException {
		// A fresh random id names this connection to the server in every request.
		this(binding, endPoint, settings, UUID.randomUUID().toString(), "OUT");

		// Registered before CONNECT is posted, so any failure below must unregister it through
		// closed().
		HttpClientRegistry.instance().connect(this);

		try {
			final byte[] bound = CloneUtils.serialize2byteArray(binding.getBoundAddress());
			final byte[] target = CloneUtils.serialize2byteArray(endPoint);
			// Example: a bound address of 80 bytes and a target of 90 bytes give 1 + 4 + 80 + 4 +
			// 90 = 179 bytes.
			final ByteBuffer message = ByteBuffer.allocate(1 + 4 + bound.length + 4 + target.length);

			message.put(SocketOperation.CONNECT.getMagicNumber());
			message.putInt(bound.length);
			message.put(bound);
			message.putInt(target.length);
			message.put(target);

			// The connect timeout applies only to this request; later requests use the socket
			// timeout.
			if (!isOpen(post(message.array(), connectTimeout))) {
				throw new ConnectException("Connection refused by " + this.uri + " for " + endPoint);
			}
		} catch (IOException e) {
			// Unregisters before rethrowing, so a failed connection does not stay in the registry.
			closed();
			throw e;
		}

		this.state = State.CONNECTED;
	}

	/**
	 * An incoming connection that the tunnel server asked for and the client accepted.
	 */
	HttpClientConnection(HttpClientBinding binding, InetSocketAddress endPoint, int connectTimeout, SocketSettings settings, String socketId) throws IOException {
		// The server chose the id and opened the connection, so no CONNECT is sent.
		this(binding, endPoint, settings, socketId, "IN");

		HttpClientRegistry.instance().connect(this);

		this.state = State.CONNECTED;
	}

	private HttpClientConnection(HttpClientBinding binding, InetSocketAddress endPoint, SocketSettings settings, String socketId, String origin) throws IOException {
		if (binding == null || endPoint == null || settings == null)
			throw new NullPointerException();

		this.binding = binding;
		this.endPoint = endPoint;
		this.settings = settings;
		this.socketId = socketId;
		this.origin = origin;

		try {
			// Every request of this connection is posted to this URI.
			this.uri = binding.getConnector().translateAddress(endPoint);
		} catch (java.net.URISyntaxException e) {
			throw new ConnectException("Invalid tunnel URI for " + endPoint + ": " + e.getMessage());
		}
	}

	@Override
	public HttpBinding getBinding() {
		return this.binding;
	}

	@Override
	public InetSocketAddress getRemoteAddress() {
		return this.endPoint;
	}

	@Override
	public InputStream getInputStream() throws IOException {
		return this.in;
	}

	@Override
	public OutputStream getOutputStream() throws IOException {
		return this.out;
	}

	/**
	 * Sends CLOSE once; the server is told even when the connection is already closed on its side.
	 */
	@Override
	public void close() throws IOException {
		// Repeated closes, or a close after the connection was marked closed, send nothing.
		if (this.state == State.CLOSED)
			return;

		try {
			post(new byte[] { SocketOperation.CLOSE.getMagicNumber() }, this.settings.getSoTimeout());
		} finally {
			// Runs even when the CLOSE request fails, so the connection is unregistered either
			// way.
			closed();
		}
	}

	String getSocketId() {
		return this.socketId;
	}

	String getOrigin() {
		return this.origin;
	}

	InetSocketAddress getConnectedAddress() {
		return this.endPoint;
	}

	State getState() {
		return this.state;
	}

	@Override
	public String toString() {
		return "HttpClientConnection[" + this.origin + "," + this.endPoint + "," + this.state + ",uuid=" + this.socketId + "]";
	}

	private void closed() {
		// Guarded so the registry is told once, whichever path closes the connection first.
		if (this.state != State.CLOSED) {
			this.state = State.CLOSED;
			HttpClientRegistry.instance().disconnect(this);
		}
	}

	private static boolean isOpen(byte[] answer) {
		// A null or empty body counts as closed.
		return answer != null && answer.length > 0 && answer[0] == OPEN;
	}

	/**
	 * One DATA exchange: the bytes to send go out, the bytes received come back (after the state
	 * byte of the answer).
	 */
	private byte[] exchange(byte[] payload, int timeout) throws IOException {
		if (this.state == State.CLOSED)
			throw new SocketException("Socket is closed");

		// An empty payload still makes a one-byte request, which is how reads poll the server.
		final byte[] message = new byte[1 + payload.length];

		message[0] = SocketOperation.DATA.getMagicNumber();
		System.arraycopy(payload, 0, message, 1, payload.length);

		final byte[] answer = post(message, timeout);

		// When the server has closed the connection it is closed here too, and null tells callers
		// the stream ended.
		if (!isOpen(answer)) {
			closed();
			return null;
		}

		// Example: a 6-byte answer gives 5 received bytes.
		final byte[] received = new byte[answer.length - 1];

		System.arraycopy(answer, 1, received, 0, received.length);

		return received;
	}

	private byte[] post(byte[] message, int timeout) throws IOException {
		final PostMethod post = new PostMethod(this.uri.toString());

		post.getParams().setCookiePolicy("compatibility");
		post.getParams().setSoTimeout(timeout);
		post.addRequestHeader("Socket-ID", this.socketId);
		// The server is asked to answer within half the socket timeout, for example 15000 ms for
		// 30000.
		post.addRequestHeader("Request-Timeout", String.valueOf(timeout / 2));
		post.setRequestEntity(new ByteArrayRequestEntity(message, "application/octet-stream"));

		try {
			this.httpClient.executeMethod(post);

			// Redirects count as failures too, along with client and server errors.
			if (post.getStatusCode() >= 300) {
				throw new HttpException("Did not receive successful HTTP response: status code = "
						+ post.getStatusCode() + ", status message = [" + post.getStatusText() + "]");
			}

			return post.getResponseBody();
		} finally {
			// Gives the HTTP connection back to the client whether the request succeeded or threw.
			post.releaseConnection();
		}
	}

	/**
	 * Reads what the server holds for this connection, asking again until data comes, the
	 * connection closes or the socket timeout passes.
	 */
	private final class TunnelInputStream extends InputStream {
		/**
		 * buffer[position..] holds bytes received but not yet read; a flush of the output stream
		 * may append to it.
		 */
		private byte[] buffer = new byte[0];
		private int position = 0;

		@Override
		public int read() throws IOException {
			final byte[] one = new byte[1];
			final int n = read(one, 0, 1);

			// Masked so byte 0xFF reads as 255 and not as end of stream.
			return n < 0 ? -1 : one[0] & 0xFF;
		}

		@Override
		public synchronized int read(byte[] b, int off, int len) throws IOException {
			if (len == 0)
				return 0;

			final int timeout = HttpClientConnection.this.settings.getSoTimeout();
			final long start = System.currentTimeMillis();

			// An empty answer means no data yet and the loop polls again, so a read blocks for up
			// to the socket timeout.
			while (this.position >= this.buffer.length) {
				if (HttpClientConnection.this.state == State.CLOSED)
					return -1;

				final byte[] received = exchange(new byte[0], timeout);

				if (received == null)
					return -1;

				this.buffer = received;
				this.position = 0;

				// A timeout of 0 polls forever. Example: with a timeout of 5000, polls that stay
				// empty for 5000 ms end in SocketTimeoutException.
				if (received.length == 0 && timeout > 0 && System.currentTimeMillis() - start >= timeout)
					throw new SocketTimeoutException("Read timed out");
			}

			// Gives at most what is held, which may be fewer bytes than asked.
			final int n = Math.min(len, this.buffer.length - this.position);

			System.arraycopy(this.buffer, this.position, b, off, n);
			this.position += n;

			return n;
		}

		@Override
		public synchronized int available() {
			// Counts only bytes already held and never asks the server.
			return this.buffer.length - this.position;
		}

		@Override
		public void close() throws IOException {
			// Closing either stream closes the whole connection.
			HttpClientConnection.this.close();
		}
	}

	/**
	 * Keeps the bytes written until flush; the bytes that came back with the DATA answer are read
	 * next.
	 */
	private final class TunnelOutputStream extends OutputStream {
		private final ByteArrayOutputStream pending = new ByteArrayOutputStream();

		@Override
		public synchronized void write(int b) throws IOException {
			this.pending.write(b);
		}

		@Override
		public synchronized void write(byte[] b, int off, int len) throws IOException {
			this.pending.write(b, off, len);
		}

		@Override
		public synchronized void flush() throws IOException {
			if (this.pending.size() == 0)
				return;

			final byte[] payload = this.pending.toByteArray();

			// Cleared before sending, so the bytes of a failed exchange are dropped, not sent
			// again.
			this.pending.reset();

			final byte[] received = exchange(payload, HttpClientConnection.this.settings.getSoTimeout());

			// Unlike a read, which returns -1, a flush that finds the connection closed throws.
			if (received == null)
				throw new SocketException("Connection closed by the tunnel server");

			if (received.length > 0) {
				final TunnelInputStream input = (TunnelInputStream) HttpClientConnection.this.in;

				// Locked on the input stream, the monitor of its reads, so no read sees a
				// half-merged buffer.
				synchronized (input) {
					// Unread bytes come first, then the new ones. Example: 3 unread bytes plus 4
					// received give a 7-byte buffer at position 0.
					final byte[] merged = new byte[input.buffer.length - input.position + received.length];

					System.arraycopy(input.buffer, input.position, merged, 0, input.buffer.length - input.position);
					System.arraycopy(received, 0, merged, input.buffer.length - input.position, received.length);
					input.buffer = merged;
					input.position = 0;
				}
			}
		}

		@Override
		public void close() throws IOException {
			// Pending bytes go out before CLOSE.
			flush();
			HttpClientConnection.this.close();
		}
	}
}
