/*
 * Removes a shell extension from the terminal. The constructor queues a Shv version request. When
 * it completes with a valid version, a reset sequence is appended to the same inner list, and the
 * step runs until that list is done.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.ProtocolParser;
import axs.field.bridge.tmc.Trax;

/**
 * Requests the shell-ext version and, if a shell extension is present,
 * erases it and resets the terminal.
 */
public class ShellExtEraser extends ListBasedConfigurator {
	private final ProtocolParser parser;

	private IVersionChecker checker;

	public ShellExtEraser(final Trax trax, final ProtocolParser parser) {
		super(trax);
		this.parser = parser;
		// Queued at construction, so the first call already sends the version request.
		createVer();
	}

	@Override
	public boolean sendNextConfigurationMessage() {
		if (!super.sendNextConfigurationMessage()) {
			return false;
		}
		// Size 1 means only the Shv request exists and has finished. After createMsg queues the
		// sequence the size is larger, so later calls return true once the inner list reports
		// done.
		switch (getConfiguratorList().size()) {
			case 1:
				return createMsg();
			default:
				return true;
		}
	}

	private boolean createVer() {
		trax.report("Requesting shell-ext version...");
		final Shv shv = new Shv(trax, getParser());
		checker = shv;
		getConfiguratorList().put(shv);
		return false;
	}

	/**
	 * Returns true with nothing queued when no valid version was read or an error occurs.
	 * Otherwise it returns false after queueing steps, so the new steps run.
	 */
	private boolean createMsg() {
		try {
			final String command = trax.getShellExtEraseCommand();
			final String reply = trax.getShellExtEraseReply();
			if (!checker.isValidVersion()) {
				trax.report("NO SHELL EXT IS PRESENT");
				return true;
			} else {
				trax.report("SHELL EXT PRESENT: " + checker.getVersion());
			}
			// Order: set property 88 to 5, reset, wait the minimum reset time, wait for idle. If
			// configured, the erase command runs with its expected reply, then waits for idle.
			// Finally property 88 goes back to 0, the unit resets and waits the normal reset time.
			getConfiguratorList().put(new SendPropertyCommand(trax, "88", "5"));
			getConfiguratorList().put(new Reset(trax));
			getConfiguratorList().put(new WaitState(trax, trax.getMinResetWaitState()));
			getConfiguratorList().put(new ConsIdle(trax));
			// An empty erase command skips the erase exchange but keeps both resets.
			if (command.length() > 0) {
				getConfiguratorList().put(new SimpleCommand(trax, command, reply, false, false));
				getConfiguratorList().put(new ConsIdle(trax));
			}
			getConfiguratorList().put(new SendPropertyCommand(trax, "88", "0"));
			getConfiguratorList().put(new Reset(trax));
			getConfiguratorList().put(new WaitState(trax, trax.getResetWaitState()));
			return false;
		} catch (Throwable e) {
			trax.error(e);
			return true;
		}
	}

	/**
	 * hashCode and equals use only trax and parser, so two erasers for the same unit and parser
	 * are equal.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((trax == null) ? 0 : trax.hashCode());
		result = prime * result + ((parser == null) ? 0 : parser.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		final ShellExtEraser other = (ShellExtEraser) obj;
		if (trax == null) {
			if (other.trax != null)
				return false;
		} else if (!trax.equals(other.trax))
			return false;
		if (parser == null) {
			if (other.parser != null)
				return false;
		} else if (!parser.equals(other.parser))
			return false;
		return true;
	}

	/**
	 * Without a parser, this configurator itself is handed to Shv as the parser.
	 */
	private ProtocolParser getParser() {
		return parser == null ? this : parser;
	}

}
