package axs.field.bridge.tmc.connector.test;

import static org.junit.Assert.assertTrue;

import axs.field.bridge.tmc.connector.TmcProperties;

import java.io.ByteArrayOutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.net.DatagramSocket;

import org.junit.Test;

import standin.tmc.TraxNode;

/**
 * The middleware console relays a message to a terminal behind a node and the terminal's reply
 * back, and turns the node's answer to Z into the terminal map; the node is the stand-in.
 */
public class ConsoleTest {

	/**
	 * Checks up to 100 times at 100 ms, about 10 s, holding the stream's lock while reading. The
	 * text is returned whether or not it appeared, so the caller must assert.
	 */
	private static String waitFor(ByteArrayOutputStream out, String text) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			synchronized (out) {
				if (out.toString().contains(text)) break;
			}
			Thread.sleep(100);
		}
		synchronized (out) {
			return out.toString();
		}
	}

	@Test
	public void relaysMessagesBetweenConsoleAndNode() throws Exception {
		DatagramSocket probe = new DatagramSocket(0);
		int serverPort = probe.getLocalPort();
		probe.close();
		// the server port of tmc.properties (another test may have left one) wins over -serverPort
		TmcProperties.getInstance().put("tmc.udp.server.port", "" + serverPort);

		PipedOutputStream input = new PipedOutputStream();
		// The console reads its commands through this pipe, which has a 4096-byte buffer.
		PipedInputStream consoleIn = new PipedInputStream(input, 4096);
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		Wrap wrap = new Wrap(consoleIn, out, false, serverPort);
		assertTrue("console started", wrap.startup());

		TraxNode node = new TraxNode(serverPort, 0);
		Thread thread = new Thread(node);
		thread.start();
		try {
			// A fixed pause gives the node time to come up before the first message. Nothing
			// checks that it is ready.
			Thread.sleep(1000);
			input.write("SM 127.0.0.1 1 @HELLO\n".getBytes("ISO-8859-1"));
			input.flush();
			String text = waitFor(out, "RM 127.0.0.1 1 @HELLO");
			// Only RM was awaited, so AM is asserted on the same output.
			assertTrue(text, text.contains("AM 127.0.0.1 1 @HELLO"));
			assertTrue(text, text.contains("RM 127.0.0.1 1 @HELLO"));
			assertTrue(node.getReceived().toString(), node.getReceived().contains("DATA 1 @HELLO"));

			input.write("SC 127.0.0.1 Z\n".getBytes("ISO-8859-1"));
			input.flush();
			// The node's answer to Z must list terminal 1 at the loopback ip.
			text = waitFor(out, "CT 127.0.0.1 1");
			assertTrue(text, text.contains("CT 127.0.0.1 1"));
		} finally {
			// The node is stopped and joined before the console shuts down.
			node.close();
			thread.join();
			wrap.shutdown();
		}
	}
}
