/*
 * Runs the same alternating two-message soak test as TestTypeConnector, but the console lives in
 * the same process behind string-backed streams, as in ConsoleWrapper. One args array serves two
 * sets of options: Console reads "-name=" options and this class reads "-name:" options.
 */
package axs.field.bridge.tmc.connector.test;

import axs.field.bridge.tmc.connector.utils.StringInputStream;
import axs.field.bridge.tmc.connector.utils.StringOutputStream;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TestTypeConsole {

	private static final int BUFFER_SIZE = 4096;

	private final Console console;

	private final StringOutputStream reader;
	private final StringInputStream writer = new StringInputStream(BUFFER_SIZE);

	public TestTypeConsole(String[] args) throws IOException {

		reader = new StringOutputStream(BUFFER_SIZE);

		console = new Console(args, writer, reader);

		if (console.open(BUFFER_SIZE) == false) {

			throw new IOException("UNABLE TO START CONSOLE.");

		}

	}

	public void close() {

		console.close();

	}

	public String read() throws IOException {

		return reader.getString();

	}

	public void write(String message) throws IOException {

		writer.putString(message);

	}

	public static long getLong(String[] args, String name, long defaultValue) {

		try {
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

		// Opening happens inside the constructor, which throws IOException if the startup check
		// fails.
		TestTypeConsole console = new TestTypeConsole(args);

		String terminalIp = getString(args, "-terminalIp:", "192.168.9.232");
		String terminalAd = getString(args, "-terminalAd:", "1");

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

				// The counter is decremented before the check, so the default of 1000 allows 999
				// sends.
				if (--maxLoops <= 0) {

					break;

				}

				console.write(messages[messageIndex].message);

				messageStartTime = System.currentTimeMillis();

				toSend = false;

				println(messages[messageIndex].message);

			}
			else {

				long diff = System.currentTimeMillis() - messageStartTime;

				// After the strict timeout passes, the next message is chosen, wrapping to index
				// 0.
				if (diff > messages[messageIndex].timeout) {

					toSend = true;

					if (++messageIndex >= messages.length) {

						messageIndex = 0;

					}

				}
				else {

					String response;

					// read here returns a string; an empty one means no new output since the last
					// call.
					if ((response = console.read()).length() > 0) {

						println(response);

					}

				}

			}

			Thread.sleep(1);

		}

		println("Closing console.");

		console.close();

		println("Console closed.");

	}

	private static final SimpleDateFormat preciseFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS");

	private static void println(String message) {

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
