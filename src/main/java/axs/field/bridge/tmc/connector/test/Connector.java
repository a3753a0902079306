/*
 * Launches an external console program as a child process and talks to it in lines over its
 * standard input and output. The constructor picks a default executable by operating system, wraps
 * the process streams in buffered readers and writers, and blocks in waitForStart until the banner
 * is seen, so a new instance is ready for write and read. destroy stops the process, also runs an
 * operating-system kill command by executable name, and then waits for the exit code. main sends
 * one message and echoes output for ten seconds before destroying the process.
 */
package axs.field.bridge.tmc.connector.test;

import axs.util.MathUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class Connector {

	private final Process process;
	private final BufferedReader reader;
	private final BufferedWriter writer;
	private final String exe;

	public Connector(String exe) throws IOException, InterruptedException {

		if (exe == null) {

			// A null exe selects a name relative to the working directory: "./console" on Linux
			// and "console.exe" on any other system.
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

		// Returns null when no input is buffered. ready() only promises that one character can be
		// read, so readLine can still wait if the pending text has no line end yet.
		return ((reader.ready())?(reader.readLine()):(null));

	}

	public void write(String message) throws IOException {

		if (message != null) {

			writer.write(message);

			// Adds a line end only when one is missing, so "X" and "X\n" both send one line. An
			// empty string adds nothing but is still flushed.
			if ((message.length() > 0) && ((message.charAt(message.length() - 1) != '\n'))) {

				writer.write('\n');

			}

			writer.flush();

		}

	}

	private void waitForStart() throws IOException, InterruptedException {

		int count = 0;

		do {

			// Counts '+' characters from stdout; four are taken as banner complete. If the process
			// exits first, the end of the stream is reported as an IOException.
			int c = reader.read();

			if (c == -1) {

				throw new IOException("Console output ended before the banner was complete.");

			}

			if (c == '+') {

				count++;

			}

		} while (count != 4);

		// The constructor calls this method, so constructing an instance always takes at least one
		// extra second after the fourth '+'.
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

	public static void main(String[] args) throws Throwable {

		String exe = null;

		if (args.length > 0) {

			exe = args[0];

		}

		Connector console = new Connector(exe);

		console.write("SM 192.168.0.230 1 %%");

		long cur = System.currentTimeMillis();

		// The run lasts 10,000 ms. The loop repeats while MathUtils.abs of the elapsed time stays
		// at or below this value.
		long max = 1000 * 10;

		do {

			String response;

			if ((response = console.read()) == null) {

				// Sleeps 1 ms only when nothing is ready, so the loop does not spin while the
				// console is silent.
				Thread.sleep(1);

			}
			else {

				System.out.println(response);

			}

		} while (MathUtils.abs(System.currentTimeMillis() - cur) <= max);

		System.out.println("Closing console.");

		console.destroy();

		System.out.println("Console closed.");

	}

}
