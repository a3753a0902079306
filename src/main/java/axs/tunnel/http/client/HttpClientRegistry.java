package axs.tunnel.http.client;

import axs.util.BaseTextUtils;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.net.tunnel.http.ConnectRequest;

import java.io.PrintWriter;
import java.net.BindException;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * <p>
 * Keeps track of the listening bindings and active connections of the
 * HTTP tunnel client, as well as the identifier sent to tunnel servers.
 * </p><p>
 * The registry is backed by concurrent maps, so callers do not need
 * to synchronize on it.
 * </p><p>
 * This is a singleton class.
 * </p>
 */

public class HttpClientRegistry {
	/**
	 * Created eagerly when the class is loaded.
	 */
	private static final HttpClientRegistry INSTANCE = new HttpClientRegistry();

	public static HttpClientRegistry instance() {
		return INSTANCE;
	}

	private final ConcurrentMap<InetSocketAddress, HttpClientListenerBinding>
	  bindings = new ConcurrentHashMap<InetSocketAddress,
	  HttpClientListenerBinding>();
	private final ConcurrentMap<String, HttpClientConnection>
	  connections = new ConcurrentHashMap<String, HttpClientConnection>();
	/**
	 * Volatile so that pollers on other threads send the latest value in their next HAIL.
	 */
	private volatile String identifier = "";

	private HttpClientRegistry() {
	}

	/**
	 * <p>
	 * Retrieves the HttpClientListenerBinding object matching the
	 * supplied address; if there is none, the binding registered for the
	 * wildcard address with the same port is returned, or {@code null}
	 * if there is none either.
	 * </p>
	 * @param address the address of the desired HttpClientListenerBinding
	 */
	public HttpClientListenerBinding getBinding(InetSocketAddress address) {
		HttpClientListenerBinding binding =
		  this.bindings.get(address);
		if (binding == null) {
			binding = this.bindings.get(
			  new InetSocketAddress(address.getPort()));
		}
		return binding;
	}
	
	/*
	 * Registers a new HttpClientListenerBinding; this method
	 * is invoked by HttpClientListenerBinding at construction time.
	 */
	void bind(HttpClientListenerBinding binding)
			throws BindException {
		InetSocketAddress address = binding.getBoundAddress();
		// putIfAbsent makes the check and insert atomic. A second binding on the same address gets
		// BindException, and the first stays registered.
		HttpClientListenerBinding existing =
				this.bindings.putIfAbsent(address, binding);
		if (existing != null) throw new BindException(
		  "Address " + address + " already bound.");
		Logger.netReport(binding + " registered at HttpServerRegistry");
	}
	
	/*
	 * Unregisters a HttpClientListenerBinding; this method
	 * is invoked by HttpClientListenerBinding when it is closed.
	 */
	void unbind(HttpClientListenerBinding binding) {
		// Removes the entry only while it still maps to this very binding, so unbinding an object
		// that was never registered leaves another binding on that address in place.
		this.bindings.remove(binding.getBoundAddress(), binding);
		Logger.netReport(binding + " deregistered at HttpServerRegistry");
	}

	/**
	 * <p>
	 * Retrieves the HttpClientConnection object matching the
	 * supplied socket ID parameter, or {@code null} if no connection
	 * can be found for that ID.
	 * </p>
	 * 
	 * @param socketID the ID for the desired HttpClientConnection
	 */
	public HttpClientConnection getConnection(String socketID) {
		// A null socketID throws NullPointerException, since ConcurrentHashMap rejects null keys.
		return this.connections.get(socketID);
	}

	/*
	 * Registers a HttpClientConnection. Package visibility is
	 * used to emphasise that classes not in {@code axs.tunnel.http.client}
	 * do not use this method. 
	 */
	void connect(HttpClientConnection connection)
		throws ConnectException {
		String socketID = connection.getSocketId();
		// Duplicate socket ids are refused atomically: the existing connection is kept, and the
		// newcomer gets ConnectException.
		HttpClientConnection existing =
				this.connections.putIfAbsent(socketID, connection);
		if (existing != null) throw new ConnectException(
		  "Socket id " + socketID + " already exists.");
		Logger.netReport(connection + " registered at HttpServerRegistry");
	}
	
	/*
	 * Unregisters a HttpClientConnection. Package visibility is
	 * used to emphasise that classes not in {@code axs.tunnel.http.client}
	 * do not use this method. 
	 */
	void disconnect(HttpClientConnection connection) {
		// Conditional remove: only this connection's own entry is dropped.
		this.connections.remove(connection.getSocketId(), connection);
		Logger.netReport(connection + " deregistered at HttpServerRegistry");
	}

	/**
	 * <p>
	 * Lists all HTTP tunnel client connections registered with this object
	 * to the supplied print writer.
	 * </p>
	 * 
	 * @param out the writer to print connection names to
	 */
	public void listConnections(PrintWriter out) {
		out.println("Connections:");
		int count = 0;
		// The pad widths below (3, 7, 25, 15, 36) line up with these header columns. The
		// 36-character UUID column fits the canonical UUID string form.
		out.println("N.   Origin  Connection                State           UUID");
		for (HttpClientConnection connection : this.connections.values()) {
			count++;
			out.print(TextUtils.padValue(count, 3, ' '));
			out.print(". ");
			out.print(BaseTextUtils.pad(7,
					connection.getOrigin()));
			out.print(' ');
			out.print(BaseTextUtils.pad(25,
			  connection.getConnectedAddress()));
			out.print(' ');
			out.print(BaseTextUtils.pad(15,
				connection.getState()));
			out.print(' ');
			out.print(BaseTextUtils.pad(36,
				connection.getSocketId()));
			out.println();
		}
		out.println(count > 0? "Total: " + count + " connections." : "  -- NONE --");
		out.println();
	}
	
	/**
	 * <p>
	 * Lists all current HttpClientListenerBinding objects registered with this object
	 * to the supplied print writer.
	 * </p>
	 * 
	 * @param out the writer to print binding names to
	 */
	 public void listBindings(PrintWriter out) {
		out.println("Bindings:");
		int count = 0;
		// Iteration over the concurrent maps is weakly consistent, so bindings or requests changed
		// during listing may or may not appear.
		for (HttpClientListenerBinding binding : this.bindings.values()) {
			count++;
			out.print(count);
			out.print(". ");
			out.println(binding.getBoundAddress());
			out.println("\tPolled addresses:");
			out.println("\tN.   Address");
			int a_count = 0;
			for (InetSocketAddress address : binding.getPolledAddresses()) {
				a_count++;
				out.print('\t');
				out.print(TextUtils.padValue(a_count, 3, ' '));
				out.print(". ");
				out.println(address);
			}
			out.println(a_count > 0? "Total: " + a_count + " addresses." : "  -- NONE --");
			out.println("\tPending requests:");
			out.println("\tN.   Address                   Timestamp           Expired UUID");
			int r_count = 0;
			for (ConnectRequest request : binding.getQueuedRequests()) {
				r_count++;
				out.print('\t');
				out.print(TextUtils.padValue(r_count, 3, ' '));
				out.print(". ");
				out.print(BaseTextUtils.pad(25,
				  request.getApplicant()));
				out.print(' ');
				out.print(TextUtils.getDateTime(
					  request.getTimeStamp()));
				out.print(' ');
				// The Expired column prints the inverse of isCurrent().
				out.print(BaseTextUtils.pad(7,
				  String.valueOf(!request.isCurrent())));
				out.print(' ');
				out.println(request.getUuid());
			}
			out.println(r_count > 0? "Total: " + r_count + " requests." : "  -- NONE --");
			out.println();
		}
		out.println(count > 0? "Total: " + count + " bindings." : "  -- NONE --");
		out.println();
	}
	
	/**
	 * <p>
	 * Returns the identifier this client sends to tunnel servers in its
	 * {@code HAIL} messages.
	 * </p>
	 */
	public String getIdentifier() {
		return this.identifier;
	}

	/**
	 * <p>
	 * Sets the identifier this client sends to tunnel servers in its
	 * {@code HAIL} messages.
	 * </p>
	 */
	public void setIdentifier(String identifier) {
		this.identifier = StringUtils.check(identifier);
	}
}
