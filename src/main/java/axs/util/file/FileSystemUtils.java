package axs.util.file;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Free disk space and the output of system commands.
 */
public final class FileSystemUtils {

	private FileSystemUtils() {
	}

	/** The space usable on the disk of <code>path</code> (the current directory when empty), in kilobytes. */
	public static long freeSpaceKb(String path) throws IOException {
		final File f = new File(path == null || path.isEmpty() ? "." : path);
		if (!f.exists()) throw new IOException("No such path: " + f);
		// getUsableSpace counts only space this JVM may write; bytes to kilobytes, rounded down.
		return f.getUsableSpace() / 1024L;
	}

	/**
	 * Runs the command and returns the first <code>max</code> lines of its output (all of them
	 * when <code>max</code> is not positive).
	 * @throws IOException when the command cannot run or ends with an error
	 */
	public static List<String> performCommand(String[] cmd, int max) throws IOException {
		final Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
		final List<String> lines = new ArrayList<String>();
		// The whole output is read before waitFor, so a full pipe cannot block the command.
		try (BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
			String line;
			while ((line = in.readLine()) != null) {
				// Lines past max are still read and dropped, letting the command run to its end.
				if (max <= 0 || lines.size() < max) lines.add(line);
			}
		}
		try {
			final int exit = p.waitFor();
			// The message carries the kept output, stderr included since it is merged.
			if (exit != 0) throw new IOException("Command " + String.join(" ", cmd) + " failed with exit " + exit + ": " + lines);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new IOException("Interrupted: " + String.join(" ", cmd));
		}
		return lines;
	}
}
