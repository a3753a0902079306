/*
 * Part of the stand-ins for the devices (devices that cannot be had here): the line a stand-in
 * answers on, a TCP port of the loopback interface or a pseudo-terminal, served by a daemon thread.
 */
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/** Starts the thread that serves a device stand-in on its line. */
public class Lines {

	/** A stand-in that reads what the program writes on one link and answers it. */
	public interface Device {
		void serve(InputStream in, OutputStream out) throws IOException;
	}

	/**
	 * Listens on the port of the loopback interface (0: any free port) and serves one link at a time
	 * in a daemon thread of the name, until the server socket is closed.
	 */
	public static ServerSocket listen(int port, final Device device, String name) throws IOException {
		final ServerSocket server = new ServerSocket(port, 1, InetAddress.getByName("127.0.0.1"));
		start(() -> {
			while (!server.isClosed()) {
				try (Socket s = server.accept()) {
					device.serve(s.getInputStream(), s.getOutputStream());
				} catch (IOException e) {
					// the link was closed: wait for the next one
				}
			}
		}, name);
		return server;
	}

	/** Serves the master side of the pseudo-terminal in a daemon thread of the name. */
	public static void serve(final Pty pty, final Device device, String name) {
		start(() -> {
			try {
				device.serve(pty.in, pty.out);
			} catch (IOException e) {
				// closed
			}
		}, name);
	}

	private static void start(Runnable r, String name) {
		Thread t = new Thread(r, name);
		t.setDaemon(true);
		t.start();
	}
}
