/*
 * Runs a Console in the same process, with string-backed streams in place of standard input and
 * output. Callers push commands with write and collect output with read. The names are crossed:
 * writer feeds the console's input and reader receives its output. The constructor opens the
 * console and throws IOException if the startup check fails. main waits for address resolution,
 * sends one command, and echoes output for ten seconds.
 */
package axs.field.bridge.tmc.connector.test;

import axs.field.bridge.tmc.connector.utils.StringInputStream;
import axs.field.bridge.tmc.connector.utils.StringOutputStream;
import axs.util.MathUtils;

import java.io.IOException;

public class ConsoleWrapper {

	private static final int BUFFER_SIZE = 4096;

	private final Console console;

	private final StringOutputStream reader;
	private final StringInputStream writer = new StringInputStream(BUFFER_SIZE);

	public ConsoleWrapper(String[] args) throws IOException {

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

	public static void main(String[] args) throws Throwable {

		ConsoleWrapper console = new ConsoleWrapper(args);

		String address = ((args.length > 0)?(args[0]):("192.168.9.231"));

		// Polls once per second with no upper limit. Because getRemoteIp returns a non-MAC address
		// unchanged, this loop waits only when the address is a MAC.
		while (console.console.getRemoteIp(address) == null) {

			Thread.sleep(1000);

			System.out.println("WAITING FOR ADDRESS RESOLUTION.");

		}

		System.out.println("Remote ip is: " + console.console.getRemoteIp(address));

		console.write("SM " + address + " 1 DIR");

		long cur = System.currentTimeMillis();

		long max = 1000 * 10;

		do {

			String response;

			// An empty string means no new output, and the loop sleeps 1 ms either way.
			if ((response = console.read()).length() > 0) {

				System.out.println(response);

			}

			Thread.sleep(1);

		} while (MathUtils.abs(System.currentTimeMillis() - cur) <= max);

		System.out.println("Closing console.");

		console.close();

		System.out.println("Console closed.");

	}

}
