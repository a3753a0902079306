/*
 * Round-trips bytes through each pair of RMI client and server socket types, and checks how the
 * address checker and the acceptor proxy decide on an address. exchange connects one pair over
 * loopback, sends a text one way and 300 bytes back, and closes all three sockets before the next
 * pair starts.
 */
package axs.util.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

/**
 * The RMI socket types: what a client socket writes arrives unchanged through the matching server
 * socket, both ways; and the address filter of the RMI server sockets.
 */
public class SocketTypesTest {

	private static void exchange(final ServerSocket server, final Socket client) throws Exception {
		try {
			// With these timeouts a stuck handshake or a lost byte fails the test after five
			// seconds instead of hanging it.
			server.setSoTimeout(5000);
			client.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), server.getLocalPort()), 5000);
			final Socket accepted = server.accept();
			try {
				final byte[] hello = "hello through the transform, twice: hello".getBytes("UTF-8");
				send(client.getOutputStream(), hello);
				assertArrayEquals(hello, receive(accepted, hello.length));
				// Bytes 0 to 299 cast to byte cover every value from 0 to 255, then wrap to 0 to
				// 43, so each transform is checked on non-text data too.
				final byte[] reply = new byte[300];
				for (int i = 0; i < reply.length; i++)
					reply[i] = (byte) i;
				send(accepted.getOutputStream(), reply);
				assertArrayEquals(reply, receive(client, reply.length));
			} finally {
				accepted.close();
			}
		} finally {
			client.close();
			server.close();
		}
	}

	private static void send(final OutputStream out, final byte[] data) throws Exception {
		out.write(data);
		// The flush pushes out what a buffering stream holds back; without it the peer's readFully
		// would wait until the timeout.
		out.flush();
	}

	private static byte[] receive(final Socket s, final int n) throws Exception {
		s.setSoTimeout(5000);
		final byte[] data = new byte[n];
		// readFully keeps reading until n bytes have arrived, since a single read may return
		// fewer.
		new DataInputStream(s.getInputStream()).readFully(data);
		return data;
	}

	@Test
	public void everySocketTypeCarriesTheBytesBothWays() throws Exception {
		exchange(new NormalServerSocket(0, 5, null), new NormalSocket());
		exchange(new ZipServerSocket(0, 5, null), new ZipSocket());
		exchange(new CompressionServerSocket(0, 5, null), new CompressionSocket());
		exchange(new XorServerSocket(0, 5, null), new XorSocket());
		exchange(new XorArrayServerSocket(0, 5, null), new XorArraySocket());
		exchange(CryptedServerSocket.getServerSocket(0, 5, null), CryptedSocket.getSocket());
		exchange(new DESServerSocket(0, 5, null), new DESSocket(false));
		exchange(new AESServerSocket(0, 5, null), new AESSocket(false));
		exchange(new DESedeServerSocket(0, 5, null), new DESedeSocket(false));
		exchange(new BlowfishServerSocket(0, 5, null), new BlowfishSocket(false));
		exchange(new JCEServerSocket(0, 5, null), new JCESocket(false));
		exchange(new AxsServerSocket(0, 5, null), new AxsSocket(false));
	}

	@Test
	public void ipFilterRefusesDeniedAndUnlistedAddresses() throws Exception {
		final IpAddressChecker checker = new IpAddressChecker();
		checker.setPolicy("192.168.*.*,10.0.0.1", "192.168.1.13");
		assertTrue(checker.allow(InetAddress.getByName("192.168.7.1")));
		assertTrue(checker.allow(InetAddress.getByName("10.0.0.1")));
		assertFalse(checker.allow(InetAddress.getByName("192.168.1.13")));
		assertFalse(checker.allow(InetAddress.getByName("10.0.0.2")));
		// The null entry does not keep the proxy from refusing what the checker refuses.
		assertFalse(new AcceptorProxy(new RMIAcceptor[] { null, checker }).allow(InetAddress.getByName("10.0.0.2")));
	}
}
