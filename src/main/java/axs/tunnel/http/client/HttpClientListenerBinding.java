package axs.tunnel.http.client;

import axs.util.CloneUtils;
import axs.util.logger.Logger;
import axs.util.net.tunnel.ServerSocketSettings;
import axs.util.net.tunnel.SocketOperation;
import axs.util.net.tunnel.TunnelledSocket;
import axs.util.net.tunnel.http.ConnectRequest;
import axs.util.net.tunnel.http.HttpAcceptor;
import axs.util.net.tunnel.http.HttpConnection;
import axs.util.net.tunnel.http.HttpListenerBinding;
import axs.util.net.tunnel.http.HttpTunnel;
import axs.util.net.tunnel.http.TargetListener;
import axs.util.properties.BaseSettings;
import axs.util.rmi.AXSRMIRegistry;
import axs.util.thread.ThreadUtils;
import axs.util.time.NanoTimes;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.methods.ByteArrayRequestEntity;
import org.apache.commons.httpclient.methods.PostMethod;

/** 
 * <p>
 * This class implements the listener end of HTTP tunneling connections
 * (see {@link axs.util.net.tunnel.http.HttpListenerBinding}).
 * </p><p>
 * Listening bindings register themselves at the {@link HttpClientRegistry}
 * and <em>poll</em> every valid tunnelling target of their acceptor, as well
 * as targets added later through {@link axs.util.net.tunnel.http.HttpTunnel}.
 * If a binding receives a {@link axs.util.net.tunnel.http.ConnectRequest} from
 * one of the tunnel servers, the request is queued and, once verified with an
 * ACCEPT message, an incoming {@link HttpConnection} is returned by
 * {@link #accept()}. Polling is implemented in the {@link RunPoll} class, one
 * thread for each polled target; its timeouts are taken from
 * {@link axs.util.properties.BaseSettings}.
 * </p>
 */

public class HttpClientListenerBinding implements HttpListenerBinding {
	private final ServerSocketSettings settings;
	private final HttpClientAcceptor acceptor;
	private final InetSocketAddress boundAddress;
	private final HttpClient httpClient = HttpClientFactory.get();
	private final ArrayBlockingQueue<ConnectRequest> acceptQueue;
	private final HttpTunnelThreadListener threadListener =
			new HttpTunnelThreadListener();

	/**
	 * Creates a new instance of this class.
	 * 
	 * @param clientAcceptor the acceptor that supplies and translates
	 *        the polled targets
	 * @param backlog the maximum number of waiting connections this object will
	 *        support; the backlog cannot be grown in size once created
	 * @param address the address this binding is bound to
	 * @param serverSettings the ServerSocketSettings object which will govern
	 *        settings for incoming client connections
	 * @throws NullPointerException if any of the object parameters is {@code null}.
	 */
	public HttpClientListenerBinding(final HttpClientAcceptor clientAcceptor,
			final int backlog, final InetSocketAddress address,
			final ServerSocketSettings serverSettings) throws BindException {
		if (serverSettings == null || clientAcceptor == null || address == null) throw new NullPointerException();
		this.settings = serverSettings;
		this.acceptor = clientAcceptor;
		this.boundAddress = address;
		// The capacity is fixed at backlog. A backlog below 1 makes ArrayBlockingQueue throw
		// IllegalArgumentException.
		this.acceptQueue = new ArrayBlockingQueue<ConnectRequest>(backlog);
		// The listener is registered before the current targets are seeded, so a target added in
		// between is not missed. targetAdded ignores an address that is already being polled.
		HttpTunnel.addTargetListener(this.threadListener);
		for (InetSocketAddress target : this.acceptor.getValidTargets()) {
			this.threadListener.targetAdded(target);
		}
		HttpClientRegistry.instance().bind(this);
	}

	/**
	 * Returns the local Socket address supported by this object.
	 */
	@Override
	public InetSocketAddress getBoundAddress() {
		return this.boundAddress;
	}
	
	/**
	 * Returns the ServerSocketSettings object bound to this object.
	 */
	@Override
	public ServerSocketSettings getSettings() {
		return this.settings;
	}

	/**
	 * Returns the HttpClientAcceptor object used by this object.
	 */
	@Override
	public HttpAcceptor getAcceptor() {
		return this.acceptor;
	}

	@Override
	public boolean request(final ConnectRequest request) {
		// offer never blocks. It returns false when the queue is full, and RunPoll answers that
		// with a REJECT to the server.
		return this.acceptQueue.offer(request);
	}
	
	/* visible for HttpClientRegistry */
	Collection<ConnectRequest> getQueuedRequests() {
		// This is a read-only view of the live queue, and its iteration is weakly consistent while
		// requests arrive or are taken.
		return Collections.unmodifiableCollection(this.acceptQueue);
	}
	
	/* visible for HttpClientRegistry */
	Set<InetSocketAddress> getPolledAddresses() {
		// This is a live view that follows targets as they are added and removed.
		return this.threadListener.map.keySet();
	}

	/**
	 * <p>
	 * Returns a TunnelledSocket over the HttpConnection accepted for the next
	 * verified connection request; this method will block until such a request
	 * is available. This method will throw a {@link SocketTimeoutException}
	 * if a request is not received by this object before the configured socket
	 * timeout, as {@link java.net.ServerSocket#accept()} does; a timeout of
	 * zero waits indefinitely.
	 * </p>
	 */
	@Override
	public TunnelledSocket accept() throws IOException {
		final ConnectRequest request;
		try {
			// The deadline is measured once from startTime across all retries, so a request
			// dropped by verification does not restart the timeout. Example: with 1000 ms, if 400
			// ms pass on a stale request, the next wait is 600 ms. Once remaining reaches zero, r
			// stays null and the timeout is thrown.
			int timeoutMillis = this.settings.getSocketTimeout();
			long startTime = NanoTimes.now();
			ConnectRequest r = null;
			do {
				r = null;
				if (timeoutMillis == 0) {
					// Infinite accept timeout.
					r = this.acceptQueue.take();
					Logger.netReport("Request get with take: " + r);
				}
				else {
					int elapsed = (int) TimeUnit.NANOSECONDS.toMillis(
							NanoTimes.elapsedSince(startTime));
					int remaining = timeoutMillis - elapsed;
					if (remaining > 0) { 
					  r = this.acceptQueue.poll(remaining,
						  TimeUnit.MILLISECONDS);
					}
					Logger.netReport("Request get with poll: " + r + 
							"[remaining=" + remaining +
							", timeoutMillis=" + timeoutMillis + "]");
					if (r == null) throw new SocketTimeoutException(
					  "Timeout waiting request!");
				}
			} while (!verifyConnectRequest(r));
			request = r;
		} catch (InterruptedException ex) {
			// An interrupted wait surfaces as an IOException subtype, as with a blocking socket
			// accept.
			throw new InterruptedIOException();
		}
		final HttpConnection connection =
			HttpTunnel.getDefaultConnector().bindTo(
			  this.boundAddress).acceptFrom(request, this.settings);
		Logger.netReport("Accepted HTTP connection: " + connection);
		return TunnelledSocket.createConnectedSocket(connection);
	}
	
	/*
	 * Checks that a queued ConnectRequest is still current and that its
	 * applicant maps to a URI, then sends an ACCEPT to that URI; the first
	 * byte of the response tells whether the server confirms the request.
	 */
	private boolean verifyConnectRequest(ConnectRequest request) throws IOException {
		// A stale request is discarded without contacting the server.
		if (!request.isCurrent()) {
			Logger.netReport("Connection request[uuid=" + request.getUuid() + "] is not current [" +
					new Date(request.getTimeStamp()) + "]");
			return false;
		}
		final URI httpUri = this.acceptor.translateAddress(request.getApplicant());
		// Guard against an applicant address that can no longer be translated.
		if (httpUri == null) {
			Logger.netError("Connection request[uuid=" + request.getUuid() + "] has address not valid " +
					"[applicant:" + request.getApplicant() + "]");
			return false;
		}
		// The ACCEPT body is the single magic byte. The request is identified only by the
		// Socket-ID header carrying its uuid.
		final ByteBuffer message = ByteBuffer.allocate(1);
		message.put(SocketOperation.ACCEPT.getMagicNumber());
		final PostMethod post = newPost(httpUri, message.array());
		post.addRequestHeader("Socket-ID", request.getUuid());
		final byte[] result;
		try {
		  result = executePost(post);
		} finally {
			// Releasing in finally returns the pooled connection even when execution or status
			// validation throws. executePost reads the body before this release.
			post.releaseConnection();
		}
		// A missing or empty body is an IOException that propagates out of accept(), whereas a
		// refusal only moves on to the next queued request.
		if (result == null || result.length < 1) {
			throw new IOException("Missing or truncated response!");
		}
		// Only 0x01 counts as confirmation; any other byte drops the request, and accept() keeps
		// waiting.
		final boolean value = result[0] == 0x01;
		Logger.netReport("the result from WSM is " + value);
		return value;
	}

	/**
	 * <p>
	 * Closes this object: interrupts its polling threads, stops listening
	 * to target events and deregisters it from the {@link HttpClientRegistry}.
	 * </p>
	 */
	@Override
	public void close() throws IOException {
		// Pollers are interrupted first so they stop queuing requests. The listener is then
		// removed so later targets start no new pollers.
		this.threadListener.removeAll();
		HttpTunnel.removeTargetListener(this.threadListener);
		HttpClientRegistry.instance().unbind(this);
	}

	@Override
	public String toString() {
		return "HttpClientListenerBinding[binding=" + boundAddress + "]";
	}
	
	/*
	 * Creates a new HttpClient Post object.
	 */
	private static PostMethod newPost(final URI uri, byte[] payload) {
		final PostMethod post = new PostMethod(uri.toString());
		post.getParams().setCookiePolicy("compatibility");
		post.setRequestEntity(new ByteArrayRequestEntity(payload,
				"application/octet-stream"));
		return post;
	}
	
	/*
	 * Executes a Post, returning the response body.
	 */
	private byte[] executePost(final PostMethod post) throws IOException {
		// The status is checked before the body is read, so an error response throws HttpException
		// and its body is never returned.
		this.httpClient.executeMethod(post);
		validateResponse(post);
		return post.getResponseBody();
	}
	
	/*
	 * Throws an HttpException if the response status code is 300 or higher.
	 */
	private void validateResponse(final PostMethod post) throws IOException {
		// Any status below 300 is accepted.
		if (post.getStatusCode() >= 300) {
			throw new HttpException("Did not receive successful HTTP response: " +
					"status code = " +  post.getStatusCode() +
					", status message = [" + post.getStatusText() + "]");
		}
	}
		
	/*
	 * Encapsulates the logic to poll a given server for connection requests:
	 * HAIL until accepted, then POLL until the thread is interrupted.
	 */
	private class RunPoll implements Runnable {
		private final URI httpUri;
		private final int timeout;
		private final int remoteTimeout;

		private RunPoll(final URI httpUri, final int pollTimeout) {
			if (httpUri == null) throw new NullPointerException();
			this.httpUri = httpUri;
			this.timeout = pollTimeout;
			// The header carries half the local read timeout. For example, a poll timeout of 30000
			// sends 15000. A timeout of 0 stays 0 and means no socket timeout.
			this.remoteTimeout = this.timeout == 0? 0 : this.timeout / 2;
		}

		@Override
		public void run() {
			boolean hailed = false;
			Logger.netReport("Hailing " + this.httpUri);
			// isInterrupted leaves the flag set, so an interrupt while hailing also skips the POLL
			// loop below. Thread.interrupted clears the flag as the poll loop exits, and the
			// thread ends.
			while (!Thread.currentThread().isInterrupted() && !hailed) {
				hailed = hail();
			}
			Logger.netReport("Polling " + this.httpUri);
			while (!Thread.interrupted()) {
				poll();
			}
		}
		
		/*
		 * A HAIL registers the local socket address and the client identifier
		 * at the corresponding server so the client can receive connections
		 * later on.
		 */
		private boolean hail() {
			// The sender address is rebuilt for every HAIL and POLL, so a change of registry
			// address or port is picked up on the next message.
			final InetSocketAddress sender = new InetSocketAddress(
				  AXSRMIRegistry.getIpAddress(), AXSRMIRegistry.getPort());
			final String clientId = HttpClientRegistry.instance().getIdentifier();
			final byte[] address = CloneUtils.serialize2byteArray(sender);
			final byte[] identifier = toUTF_8(clientId);
			// Layout: one operation byte, a 4-byte big-endian address length, the address bytes, a
			// 4-byte identifier length and the identifier bytes. A 100-byte address and an 8-byte
			// identifier give 1+4+100+4+8 = 117 bytes, exactly filling the buffer that array()
			// returns.
			final ByteBuffer message = ByteBuffer.allocate(1 + 4 +
				address.length + 4 + identifier.length);
			message.put(SocketOperation.HAIL.getMagicNumber());
			message.putInt(address.length);
			message.put(address);
			message.putInt(identifier.length);
			message.put(identifier);
			final PostMethod post = newPost(this.httpUri, message.array());
			post.getParams().setSoTimeout(this.timeout);
			post.addRequestHeader("Request-Timeout", String.valueOf(this.remoteTimeout));
			try {
				// Only success matters, and the HAIL response body is ignored. On failure the
				// method waits and returns false, so run() hails again.
				executePost(post);
			} catch (IOException ex) {
				Logger.netError("Exception sending HAIL(" + sender + ") to " + this.httpUri +
						": " + ex);
				waitAfterError();
				return false;
			} finally {
				post.releaseConnection();
			}
			Logger.netReport("HAIL(" + sender + ") accepted: identifier=" +
			  clientId + ", url=" + httpUri);
			return true;
		}

		/*
		 * Sends POLL([local address]); the response holds the serialized
		 * array of pending ConnectRequests, preceded by its length.
		 */
		private void poll() {
			final InetSocketAddress sender = new InetSocketAddress(
			  AXSRMIRegistry.getIpAddress(), AXSRMIRegistry.getPort());
			final byte[] address = CloneUtils.serialize2byteArray(sender);
			final ByteBuffer message = ByteBuffer.allocate(1 + 4 +
				address.length);
			message.put(SocketOperation.POLL.getMagicNumber());
			message.putInt(address.length);
			message.put(address);
			final PostMethod post = newPost(this.httpUri, message.array());
			post.getParams().setSoTimeout(this.timeout);
			post.addRequestHeader("Request-Timeout", String.valueOf(this.remoteTimeout));
			final byte[] result;
			try {
				result = executePost(post);
			} catch (IOException ex) {
				Logger.netError("Exception sending POLL(" + sender + ") to " + this.httpUri +
				    ": " + ex);
				waitAfterError();
				return;
			} finally {
				post.releaseConnection();
			}
			// The response is a 4-byte big-endian length followed by that many bytes of serialized
			// ConnectRequest array. The length must fit the remaining bytes: a 104-byte response
			// allows up to 100. Bytes after that are ignored. A malformed response is not followed
			// by a wait, so the next POLL is sent at once.
			if (result == null || result.length < 4) {
				Logger.netError("Missing or truncated POLL(" + sender + ") response from " + this.httpUri);
				return;
			}
			final ByteBuffer buffer = ByteBuffer.wrap(result);
			final int length = buffer.getInt();
			if (length < 0 || length > result.length - 4) {
				Logger.netError("Truncated POLL(" + sender + ") response from " + this.httpUri);
				return;
			}
			ConnectRequest[] entries = (ConnectRequest[])
			      CloneUtils.deserializeByteArray(result, 4, length);
			// Requests that do not fit the accept queue are rejected back to the same server; the
			// rest wait for accept().
			for (ConnectRequest entry : entries) {
				if (!request(entry)) {
					// The accept queue is full: reject the request.
					reject(entry);
				}
				else {
					Logger.netReport("POLL(" + sender + ") received " +
					  "ConnectRequest[uuid=" + entry.getUuid() + "] from url=" +
				      httpUri);
				}
			}
		}
		
		private void waitAfterError() {
			try {
				// Wait for five seconds after every failed request
				Thread.sleep(5000);
			} catch (InterruptedException ex) {
				// Restoring the flag lets the loops in run() see the interrupt and stop.
				Thread.currentThread().interrupt();
			}
		}
		
		/*
		 * Fire and forget a REJECT for a ConnectRequest that could not be
		 * queued; failures are only logged.
		 */
		private void reject(ConnectRequest request) {
			// Every exception is caught so a failed REJECT never ends the polling thread.
			try {
				final ByteBuffer message = ByteBuffer.allocate(1);
				message.put(SocketOperation.REJECT.getMagicNumber());
				final PostMethod post = newPost(this.httpUri, message.array());
				post.addRequestHeader("Socket-ID", request.getUuid());
				try {
				  executePost(post);
				} finally {
					post.releaseConnection();
				}
				Logger.netReport("REJECT message sent to " + this.httpUri);
			} catch (Exception e) {
				Logger.netError("Exception sending REJECT to " + this.httpUri);
				Logger.printTrace(e);
			}
		}
	
		/*
		 * Returns the bytes for a given string using the UTF-8 encoding; this
		 * method will return an empty array if, somehow, the UTF-8 encoding is
		 * not supported.
		 */
		private byte[] toUTF_8(String s) {
			try {
				// Every Java platform supports UTF-8, so the empty-array fallback is not reached
				// in practice.
				return s.getBytes("UTF-8");
			} catch (UnsupportedEncodingException e) {
				return new byte[0];
			}
		}
	}
	
	/*
	 * Internal polling implementation listening to target events.
	 */
	private class HttpTunnelThreadListener implements TargetListener {
		/**
		 * Maps each polled target to its single poller thread.
		 */
		private final ConcurrentMap<InetSocketAddress, Thread> map =
				new ConcurrentHashMap<InetSocketAddress, Thread>();
		
		@Override		
		public void targetAdded(final InetSocketAddress address) {
			// Launch a target's poll
			Thread thread = this.map.get(address);
			if (thread == null) {
				URI uri = acceptor.translateAddress(
				  address);
				// Targets that cannot be translated are skipped silently and get no poller.
				if (uri == null) return;
				RunPoll r = new RunPoll(uri,
						BaseSettings.getSocketHttpTunnelPollTimeout());
				thread = ThreadUtils.getThreadFactory().newThread(r);
				// Daemon threads, so pollers do not keep the JVM alive.
				thread.setDaemon(true);
				thread.setName("TunnelPoller-" + address);
				thread.start();
				this.map.put(address, thread);
				Logger.netReport("Poll target added: " + address +
				  " at " + uri);
			}
		}

		@Override
		public void targetRemoved(final InetSocketAddress address) {
			Thread thread = this.map.get(address);
			if (thread != null) {
				this.map.remove(address);
				thread.interrupt();
				Logger.netReport("Poll target removed: " + address);
			}
		}
		
		 /* visible for HttpClientListenerBinding.
		  * Interrupts all polling threads.
		  */
		void removeAll() {
			for (Map.Entry<InetSocketAddress, Thread> entry : this.map.entrySet()) {
				Thread thread = entry.getValue();
				thread.interrupt();
			}
			Logger.netReport("All poll targets removed.");
		}		
	}
}
