package axs.db.daemon;

import axs.util.TextUtils;
import axs.util.logger.Logger;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;

import java.net.InetAddress;

/**
 * Time daemon that sets the clock from an NTP server, once at start and then every polling time.
 * The server is the second element of the daemon argument array, after the status notifier.
 */
public class NtpDaemon extends TimeDaemon {

	private static final int TIMEOUT = 5000;

	private final String server;
	private long lastOffset = 0;
	private String lastResult = "NEVER ASKED";

	public NtpDaemon(Object dlg) {
		super("NtpDaemon", dlg, true);
		final Object[] args = (Object[]) dlg;
		// dlg must be an Object array or the cast throws. A missing or null second element leaves
		// the server null, reported as NO SERVER.
		server = args.length > 1 && args[1] != null ? args[1].toString() : null;
	}

	protected void doJob() {
		super.doJob();
		if (isFinished()) return;
		// The next time is moved after every try, failed or not, so an unreachable server is asked
		// again one suspend time later.
		if (System.currentTimeMillis() >= getNextSetTime()) {
			synchronizeTime();
			setNextSetTime(System.currentTimeMillis() + getSuspendTime());
		}
	}

	/** Asks the server for the time and sets the clock by the measured offset. */
	private void synchronizeTime() {
		if (server == null || server.length() == 0) {
			lastResult = "NO SERVER";
			return;
		}
		final NTPUDPClient client = new NTPUDPClient();
		// An unanswered request ends in an error after 5 s instead of blocking the daemon.
		client.setDefaultTimeout(TIMEOUT);
		try {
			client.open();
			final TimeInfo info = client.getTime(InetAddress.getByName(server));
			// Must run before getOffset; the offset stays null when the response lacks the times
			// it needs.
			info.computeDetails();
			final Long offset = info.getOffset();
			if (offset == null) {
				lastResult = "NO OFFSET FROM " + server;
			} else {
				lastOffset = offset.longValue();
				// E.g. an offset of -1500 sets the clock 1.5 s behind the local time read here.
				lastResult = setTime(System.currentTimeMillis() + lastOffset) ? "OK" : "SET FAILED";
			}
		} catch (Throwable t) {
			lastResult = "ERROR: " + t;
			if (Logger.isEnabled()) Logger.timeReport("NTP " + server + ": " + t);
		} finally {
			// Releases the socket even when open or getTime fails.
			client.close();
		}
	}

	public String getInfo() {
		return super.getInfo() + "NTP server          : " + server + TextUtils.getCRLF() + "NTP last offset(ms) : " + lastOffset
				+ TextUtils.getCRLF() + "NTP last result     : " + lastResult + TextUtils.getCRLF();
	}
}
