/*
 * Opens a dial-up link on Linux by starting /usr/bin/wvdial with the connection name as its
 * argument. The started process is kept as the whole connection state: isConnected only checks
 * that a process is held, and hangUp destroys it and drops the reference.
 */
package axs.util.ppp;

import axs.util.SafeProcess;
import axs.util.file.DummyOutputStream;
import axs.util.file.StringOutputStream;

import java.io.IOException;

public class LinuxPPPConnection implements PPPConnection {

	private String	name	= null;
	private String	command	= null;
	private Process	proc	= null;

	public LinuxPPPConnection(final String name) {
		this.name = name;
		this.command = "/usr/bin/wvdial";
	}

	@Override
	public boolean dial() {
		// Passing the command and the name as separate array items means exec does not split the
		// name on spaces.
		final String[] cmd = new String[] { this.command, this.name };
		try {
			this.proc = Runtime.getRuntime().exec(cmd);
			final StringOutputStream output = new StringOutputStream();
			final DummyOutputStream err = new DummyOutputStream();
			SafeProcess.getProcess(this.proc, this.command, output, err);
		} catch (final IOException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	@Override
	public boolean hangUp() {
		if (this.proc != null) {
			this.proc.destroy();
			this.proc = null;
		}
		return false;
	}

	@Override
	public boolean isConnected() {
		return this.proc != null;
	}
}
