package axs.util.ssh;

import axs.interfaces.Debugger;
import axs.util.thread.ThreadUtils;

import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.Session;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Properties;

/**
 * Runs commands on remote hosts over SSH.
 */
public class SshUtils {

	/**
	 * Runs the command on the host, trying again up to retries times when the connection or the
	 * command fails or times out. The password of the host is used, and the private key file
	 * SshConstants.PRIVATE_KEY when it exists.
	 *
	 * @return the exit status of the command
	 * @throws Exception the last failure when no attempt succeeded
	 */
	public static int execute(final UserAtHost host, final String command, final int timeout, final Debugger debugger, final int retries) throws Exception {
		final SshCommandLogger logger = new DebuggerCommandLogger(debugger);
		// Retries of 0 or less still make one attempt; retries 3 means three attempts in all, not
		// four.
		final int attempts = Math.max(1, retries);
		Exception last = null;
		for (int attempt = 1; attempt <= attempts; attempt++) {
			logger.logRetry(attempt, attempts);
			try {
				final Integer status = executeOnce(host, command, timeout, logger);
				if (status != null)
					return status.intValue();
				// A timeout is kept as the failure but not logged through logFailure; the next
				// attempt follows.
				last = new Exception("Command timed out after " + timeout + " ms on " + host);
			} catch (Exception e) {
				logger.logFailure(e);
				last = e;
			}
		}
		// last is never null here: every pass of the loop either returns or sets it.
		throw last;
	}

	// null on timeout
	private static Integer executeOnce(final UserAtHost host, final String command, final int timeout, final SshCommandLogger logger) throws Exception {
		// Each attempt builds a fresh JSch and session, so nothing carries over from a failed one.
		final JSch jsch = new JSch();
		if (new File(SshConstants.PRIVATE_KEY).isFile())
			jsch.addIdentity(SshConstants.PRIVATE_KEY);
		final Session session = jsch.getSession(host.getUser(), host.getIp(), host.getPort());
		if (host.getPass() != null)
			session.setPassword(host.getPass());
		final Properties config = new Properties();
		config.put("StrictHostKeyChecking", "no");
		session.setConfig(config);
		logger.logCommand(host, command);
		logger.logConnecting(timeout);
		session.connect(timeout);
		try {
			logger.logConnected();
			final ChannelExec channel = (ChannelExec) session.openChannel("exec");
			final ByteArrayOutputStream output = new ByteArrayOutputStream();
			channel.setCommand(command);
			channel.setOutputStream(output);
			// Standard error goes to the same buffer, so the logged output mixes both streams.
			channel.setErrStream(output);
			channel.connect(timeout);
			try {
				final Waiter waiter = new Waiter(channel);
				final Thread thread = ThreadUtils.newThread(waiter, "SshWaiter");
				waiter.setThread(thread);
				thread.setDaemon(true);
				thread.start();
				// The waiter is a daemon thread, so a hung command cannot keep the JVM alive; a
				// timeout of 0 makes join wait without limit.
				thread.join(timeout);
				waiter.setThread(null);
				logger.logOutput(output.toString("UTF-8"));
				// A channel still open after the join means the command did not finish in time.
				if (!channel.isClosed()) {
					logger.logTimeout();
					return null;
				}
				final int status = channel.getExitStatus();
				logger.logExitStatus(status);
				return Integer.valueOf(status);
			} finally {
				// The channel is disconnected before the session, by the nesting of the finally
				// blocks.
				channel.disconnect();
			}
		} finally {
			session.disconnect();
		}
	}
}
