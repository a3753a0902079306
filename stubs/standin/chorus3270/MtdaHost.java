package standin.chorus3270;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import standin.Lines;

/**
 * STAND-IN (not a part of the product): the 3270 front end of a Chorus terminal network (MTDA),
 * for tests and tries without it. It listens on a TCP port of the loopback interface; every
 * message in either direction is text in the CP037 code page followed by the end mark FF FF EF.
 * On a connection it first sends its raw login screen (holding the character U+00DB); then it
 * answers a status request ("'  T400 ST") and a date and time ("'  T400 DT ...") with its status:
 * the marker "'  " 0x11 "B/" and 19 digits, of which the third is 0 when transactions are stored
 * and the others are 0. Logins, confirms and every other message get no answer.
 * <p>
 * Run alone: {@code java standin.chorus3270.MtdaHost PORT}.
 */
public class MtdaHost {

	private static final byte[] END = {(byte) 0xFF, (byte) 0xFF, (byte) 0xEF};

	private final ServerSocket server;
	private final List<String> received = new ArrayList<String>();
	private volatile boolean transactions;
	private volatile boolean closed;

	public MtdaHost(int port) throws IOException {
		server = Lines.listen(port, this::serve, "MtdaHost");
	}

	public int getPort() {
		return server.getLocalPort();
	}

	public void close() throws IOException {
		closed = true;
		server.close();
	}

	/** Whether the terminal stores transactions. */
	public void setTransactions(boolean transactions) {
		this.transactions = transactions;
	}

	/** The messages received, without their end mark. */
	public synchronized List<String> getReceived() {
		return new ArrayList<String>(received);
	}

	private void serve(InputStream in, OutputStream out) throws IOException {
		send(out, "\u00db LOGIN");
		ByteArrayOutputStream message = new ByteArrayOutputStream();
		for (int b; (b = in.read()) >= 0 && !closed; ) {
			message.write(b);
			byte[] m = message.toByteArray();
			int n = m.length;
			if (n >= 3 && m[n - 3] == END[0] && m[n - 2] == END[1] && m[n - 1] == END[2]) {
				String text = new String(m, 0, n - 3, "CP037");
				synchronized (this) {
					received.add(text);
				}
				message.reset();
				if (text.startsWith("'  T400 ST") || text.startsWith("'  T400 DT")) send(out, status());
			}
		}
	}

	private String status() {
		return "'  \u0011B/" + "00" + (transactions ? "0" : "1") + "0000000000000000";
	}

	private static void send(OutputStream out, String text) throws IOException {
		byte[] b = text.getBytes("CP037");
		out.write(b);
		out.write(END);
		out.flush();
	}

	public static void main(String[] args) throws Exception {
		System.out.println("TCP PORT " + new MtdaHost(Integer.parseInt(args[0])).getPort());
		while (true) Thread.sleep(60000); // until killed
	}
}
