package standin.modem;

import standin.Lines;
import standin.Pty;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * STAND-IN (not a part of the product): a modem of the AT command set on a pseudo-terminal (the
 * serial line the dial-up bridges open), for tests and tries without a modem or a telephone line.
 * In command mode it answers OK to every AT command; a dial command (ATD, ATDT or ATDP) calls the
 * number given, which here is the TCP port of a terminal on this machine (such as the TTY1
 * terminal stand-in listening on the loopback interface): it answers CONNECT and then passes the
 * bytes both ways, or NO CARRIER when nobody answers. The line goes back to command mode when the
 * terminal hangs up (NO CARRIER) or on the escape sequence (+++), after which ATH hangs up and ATO
 * goes on line again.
 * <p>
 * Run alone: {@code java standin.modem.ModemLine} prints the serial port to open.
 */
public class ModemLine {

	private final Pty pty;
	private volatile Socket call;
	private volatile boolean online;
	private volatile boolean closed;
	private volatile int calls;

	public ModemLine() throws IOException {
		pty = new Pty();
		Lines.serve(pty, (in, out) -> serve(), "ModemLine");
	}

	/** The path of the serial port the bridge opens. */
	public String getPort() {
		return pty.getSlave();
	}

	/** How many calls the modem has connected. */
	public int getCalls() {
		return calls;
	}

	public void close() throws IOException {
		closed = true;
		hangUp();
		pty.close();
	}

	private void serve() throws IOException {
		InputStream in = pty.in;
		StringBuilder command = new StringBuilder();
		int pluses = 0;
		for (int b; !closed && (b = in.read()) >= 0; ) {
			Socket c = call;
			if (c != null && online) {
				// data mode: every byte goes to the terminal; three pluses escape to command mode
				try {
					c.getOutputStream().write(b);
				} catch (IOException e) {
					hangUp();
					reply("NO CARRIER");
				}
				// Three pluses in a row escape at once, with no guard time; a Hayes modem needs a
				// pause before and after +++.
				pluses = b == '+' ? pluses + 1 : 0;
				if (pluses == 3) {
					pluses = 0;
					online = false;
					reply("OK");
				}
				continue;
			}
			if (b == '\r' || b == '\n') {
				// Commands are not echoed back, as a modem with echo on (ATE1) would do.
				if (command.length() > 0) execute(command.toString().trim().toUpperCase());
				command.setLength(0);
			} else if (b == '+') {
				// the escape sequence, sent once the call has dropped already
				if (++pluses == 3) {
					pluses = 0;
					reply("OK");
				}
			} else {
				command.append((char) b);
			}
		}
	}

	private void execute(String command) throws IOException {
		if (!command.startsWith("AT")) return;
		int dial = command.indexOf("ATD");
		if (command.startsWith("ATO") && call != null) {
			online = true;
			reply("CONNECT");
			return;
		}
		if (dial < 0) {
			if (command.startsWith("ATH") || command.startsWith("ATZ")) hangUp();
			reply("OK");
			return;
		}
		String number = command.substring(dial + 3).replaceAll("[^0-9]", "");
		try {
			final Socket c = new Socket("127.0.0.1", Integer.parseInt(number));
			call = c;
			online = true;
			calls++;
			reply("CONNECT");
			Thread pump = new Thread(new Runnable() {
				public void run() {
					byte[] buffer = new byte[512];
					try {
						InputStream from = c.getInputStream();
						for (int n; (n = from.read(buffer)) > 0; ) pty.out.write(buffer, 0, n);
					} catch (IOException e) {
						// the call is over
					}
					if (call == c) {
						call = null;
						online = false;
						try {
							reply("NO CARRIER");
						} catch (IOException e) {
							// the line is closed
						}
					}
				}
			}, "ModemLine.call");
			pump.setDaemon(true);
			pump.start();
		} catch (Exception e) {
			reply("NO CARRIER");
		}
	}

	private void hangUp() {
		Socket c = call;
		call = null;
		online = false;
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
				// already down
			}
		}
	}

	private void reply(String result) throws IOException {
		OutputStream out = pty.out;
		out.write(("\r\n" + result + "\r\n").getBytes("US-ASCII"));
		out.flush();
	}

	public static void main(String[] args) throws Exception {
		ModemLine modem = new ModemLine();
		System.out.println("modem on " + modem.getPort());
		Thread.sleep(Long.MAX_VALUE);
	}
}
