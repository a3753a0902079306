package axs.totem;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

/**
 * The terminal proxy takes a totem connection on its own port, opens a connection to the
 * sap sea server on this machine, sends it the totem's zero padded IP and then tunnels the bytes
 * both ways. The server is a plain stand-in on a local port.
 */
public class TotemProxyTest {

	private static int freePort() throws IOException {
		ServerSocket s = new ServerSocket(0);
		try {
			return s.getLocalPort();
		} finally {
			s.close();
		}
	}

	private static Socket connect(int port) throws Exception {
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			try {
				return new Socket(InetAddress.getByName("127.0.0.1"), port);
			} catch (IOException e) {
				if (System.currentTimeMillis() > end) {
					throw e;
				}
				Thread.sleep(100);
			}
		}
	}

	private static byte[] read(Socket s, int n) throws IOException {
		byte[] b = new byte[n];
		new DataInputStream(s.getInputStream()).readFully(b);
		return b;
	}

	@Test(timeout = 60000)
	public void tunnelsTotemToServerAfterItsPaddedIp() throws Exception {
		ServerSocket sapServer = new ServerSocket(0);
		sapServer.setSoTimeout(20000);
		int proxyPort = freePort();

		// arguments as the proxy reads them: the server port, then its own port
		TotemProxy.main(new String[] { String.valueOf(sapServer.getLocalPort()), String.valueOf(proxyPort) });

		Socket totem = connect(proxyPort);
		totem.setSoTimeout(20000);
		Socket virtual = sapServer.accept();
		virtual.setSoTimeout(20000);

		assertEquals("127.000.000.001", new String(read(virtual, 15), "US-ASCII"));

		OutputStream toServer = totem.getOutputStream();
		byte[] request = { (byte) 0xff, (byte) 0xfb, 0x28, 0x7d, 0x40 };
		toServer.write(request);
		toServer.flush();
		assertArrayEquals(request, read(virtual, request.length));

		byte[] screen = { (byte) 0xf5, (byte) 0xc3, 0x11, 0x40, 0x40, (byte) 0xff, (byte) 0xef };
		virtual.getOutputStream().write(screen);
		virtual.getOutputStream().flush();
		assertArrayEquals(screen, read(totem, screen.length));

		totem.close();
		virtual.close();
		sapServer.close();
	}
}
