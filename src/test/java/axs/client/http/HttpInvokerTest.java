/*
 * Runs a JDK HttpServer on a free loopback port and points a WsmHttpConnection at it. Each request
 * body is deserialized as a RemoteInvocation, and its path and method name are recorded in called.
 * The current answer is then written back serialized, so each test sets answer before calling.
 * Both fields are volatile because the handler runs on the server's thread, not the test's.
 */
package axs.client.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.rmi.RemoteException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.google.common.base.Optional;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Calls posted by the HTTP connection to a small server on this machine, which answers each with
 * the result the test sets.
 */
public class HttpInvokerTest {

	private HttpServer server;
	private volatile RemoteInvocationResult answer;
	private volatile String called;

	@Before
	public void start() throws Exception {
		// Port 0 lets the system choose a free port, which connection() reads back.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) {
				try {
					RemoteInvocation invocation = (RemoteInvocation) new ObjectInputStream(exchange.getRequestBody()).readObject();
					called = exchange.getRequestURI().getPath() + " " + invocation.getMethodName();
					// A length of 0 makes the server send the body chunked, so it need not know
					// the size in advance.
					exchange.sendResponseHeaders(200, 0);
					OutputStream out = exchange.getResponseBody();
					ObjectOutputStream oos = new ObjectOutputStream(out);
					oos.writeObject(answer);
					oos.close();
				} catch (Exception e) {
					// Any failure is rethrown unchecked; the finally still closes the exchange.
					throw new IllegalStateException(e);
				} finally {
					exchange.close();
				}
			}
		});
		server.start();
	}

	@After
	public void stop() {
		server.stop(0);
	}

	private WsmHttpConnection connection() {
		// The call appends the service name to this base path, as the expected "/axs/CMFactory"
		// shows.
		return new WsmHttpConnection(URI.create("http://127.0.0.1:" + server.getAddress().getPort() + "/axs"));
	}

	@Test
	public void callReturnsTheServersValueOrThrowsItsException() throws Exception {
		answer = new RemoteInvocationResult("2.1");
		assertEquals("2.1", connection().getSpecificationVersion());
		assertEquals("/axs/CMFactory getSpecificationVersion", called);

		// The connection must unwrap the InvocationTargetException and throw the RemoteException
		// itself, with its message "refused".
		answer = new RemoteInvocationResult(new InvocationTargetException(new RemoteException("refused")));
		try {
			connection().ping();
			fail("the server's exception was not thrown");
		} catch (RemoteException expected) {
			assertEquals("refused", expected.getMessage());
		}
	}

	@Test
	public void resultOfAClassNoCallReturnsIsRefused() throws Exception {
		// A Guava Optional must be refused while the result is read, surfacing as a
		// RemoteException whose cause is InvalidClassException.
		answer = new RemoteInvocationResult(Optional.of("x"));
		try {
			connection().isValidOperator("op");
			fail("a Guava Optional was read back as a result");
		} catch (RemoteException expected) {
			assertTrue(expected.getCause() instanceof InvalidClassException);
		}
	}
}
