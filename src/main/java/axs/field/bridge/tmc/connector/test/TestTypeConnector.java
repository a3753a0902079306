/*
 * Drives an external console child process in the same way as Connector. Its main runs a soak test
 * that sends two messages in turn and holds each for its own wait time, echoing timestamped output
 * in between. Static getString and getLong read "-name:" style options by prefix. main builds the
 * console with a null executable, so the default name for the operating system is always used and
 * the arguments only set the test options.
 */
package axs.field.bridge.tmc.connector.test;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TestTypeConnector {

	private final Process process;
	private final BufferedReader reader;
	private final BufferedWriter writer;
	private final String exe;

	public TestTypeConnector(String exe) throws IOException, InterruptedException {

		if (exe == null) {

			exe = (isLinux())?("./console"):("console.exe");

		}

		process = Runtime.getRuntime().exec(exe);

		reader = new BufferedReader(
			new InputStreamReader(
				process.getInputStream()
			)
		);

		writer = new BufferedWriter(
			new OutputStreamWriter(
				process.getOutputStream()
			)
		);

		this.exe = exe;

		waitForStart();

	}

	public int destroy() throws InterruptedException, IOException {

		process.destroy();

		killall();

		return process.waitFor();

	}

	public String read() throws IOException {

		return ((reader.ready())?(reader.readLine()):(null));

	}

	public void write(String message) throws IOException {

		if (message != null) {

			writer.write(message);

			if ((message.length() > 0) && ((message.charAt(message.length() - 1) != '\n'))) {

				writer.write('\n');

			}

			writer.flush();

		}

	}

	private void waitForStart() throws IOException, InterruptedException {

		int count = 0;

		do {

			int c = reader.read();

			if (c == -1) {

				throw new IOException("Console output ended before start.");

			}

			if (c == '+') {

				count++;

			}

		} while (count != 4);

		Thread.sleep(1000);

	}

	private void killall() throws IOException {

		if (isLinux()) {

			Runtime.getRuntime().exec("killall -9 " + exe);

		}


		if (isWindows()) {

			Runtime.getRuntime().exec("killall.exe /F /IM " + exe);

		}

	}

	private boolean isLinux() {

		return (System.getProperty("os.name").indexOf("Linux") != -1);

	}

	private boolean isWindows() {

		return (System.getProperty("os.name").indexOf("Windows") != -1);

	}

	/**
	 * Discards the exit code returned by destroy.
	 */
	private void close() throws InterruptedException, IOException {

		destroy();

	}

	public static long getLong(String[] args, String name, long defaultValue) {

		try {
			// Any value that does not parse falls back to the default; for example,
			// "-maxLoops:abc" gives 1000.
			return Long.parseLong(getString(args, name, Long.toString(defaultValue)));
		}
		catch (Throwable t) {
			return defaultValue;
		}

	}

	public static String getString(String[] args, String name, String defaultValue) {

		try {

			if (args != null) {

				for (int i = 0; i < args.length; i++) {

					if (args[i].startsWith(name)) {

						// The first argument that starts with the prefix wins, and the text after
						// the prefix is returned, so "-terminalAd:3" gives "3". A null element
						// throws, and the catch then returns the default.
						return args[i].substring(name.length(), args[i].length());

					}

				}

				return defaultValue;

			}

			return defaultValue;

		}
		catch (Throwable t) {
			return defaultValue;
		}

	}

	public static void main(String[] args) throws Throwable {

		println("Starting console.");

		TestTypeConnector console = new TestTypeConnector(null);

		String terminalIp = getString(args, "-terminalIp:", "192.168.9.232");
		String terminalAd = getString(args, "-terminalAd:", "1");

		// Message is an inner class, so each one needs the enclosing instance through console.new.
		// The wait times are 60 * 1000 = 60,000 ms and 29 * 60 * 1000 = 1,740,000 ms.
		Message[] messages = new Message[] {
			console.new Message("SM " + terminalIp + " " + terminalAd + " TYPE PRE91114", 60 * 1000L),
			console.new Message("SM " + terminalIp + " " + terminalAd + " TYPE PRE91113", 29 * 60 * 1000L)
		};

		long maxLoops = getLong(args, "-maxLoops:", 1000L);

		int messageIndex = 0;
		boolean toSend = true;
		long messageStartTime = 0;

		println("Console started.");

		while (true) {

			if (toSend == true) {

				// The counter is decremented before the check. With the default of 1000 there are
				// 999 sends, and a value of 1 or less sends nothing.
				if (--maxLoops <= 0) {

					break;

				}

				console.write(messages[messageIndex].message);

				// Records the send time, which the other branch compares against the current
				// message's timeout.
				messageStartTime = System.currentTimeMillis();

				toSend = false;

				println(messages[messageIndex].message);

			}
			else {

				long diff = System.currentTimeMillis() - messageStartTime;

				// Only when the wait has strictly exceeded the timeout does the index advance,
				// wrapping back to 0 after the last message so the two messages alternate.
				if (diff > messages[messageIndex].timeout) {

					toSend = true;

					if (++messageIndex >= messages.length) {

						messageIndex = 0;

					}

				}
				else {

					String response;

					// read returns null when nothing is buffered, so both the null check and the
					// length check are needed before printing.
					if ((((response = console.read()) != null) && (response.length() > 0))) {

						println(response);

					}

				}

			}

			// Runs on every pass, capping the loop at roughly one iteration per millisecond.
			Thread.sleep(1);

		}

		println("Closing console.");

		console.close();

		println("Console closed.");

	}

	private static final SimpleDateFormat preciseFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS");

	private static void println(String message) {

		// SimpleDateFormat keeps mutable state, so the shared instance is used under its own lock.
		synchronized (preciseFormat) {

			System.out.println(preciseFormat.format(new Date()) + " | " + message);

		}

	}

	class Message {

		public final String message;

		public final long timeout;

		public Message(String message, long timeout) {

			this.message = message;
			this.timeout = timeout;

		}

	}

}
