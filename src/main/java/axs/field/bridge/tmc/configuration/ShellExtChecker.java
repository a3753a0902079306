/*
 * Checks the shell extension version on the terminal against the configured shell-ext file and
 * sets the Trax wrong-firmware flag. The inner configurator list drives the stages. While it is
 * empty, a Shv version request is queued. Once it holds that request and the request has finished,
 * the versions are compared. If checking or sending is disabled, or there is no file, the step
 * ends at once.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.ProtocolParser;
import axs.field.bridge.tmc.Trax;

public class ShellExtChecker extends ListBasedConfigurator {
	private final ProtocolParser parser;

	/**
	 * Set by createVer when the Shv request is queued, and read in createMsg.
	 */
	private IVersionChecker checker;

	ShellExtChecker(final Trax trax, final ProtocolParser parser) {
		super(trax);
		this.parser = parser;
	}

	@Override
	public boolean sendNextConfigurationMessage() {
		// When checking is disabled the wrong-firmware flag is left untouched. The two other early
		// exits clear it.
		if (!trax.isCheckShellExtOnConfiguration()) {
			trax.debug("SHELL-EXT CHECK IS DISABLED.");
			return true;
		}
		if (!trax.getTraxDeviceBean().isSendShellExtOnConfiguration()) {
			trax.debug("SHELL-EXT SEND IS DISABLED.");
			setWrongFirmware(false);
			return true;
		}
		if (trax.getShellExtFileName().length() > 0) {
			// False means the inner request is still exchanging messages, so this step waits.
			if (!super.sendNextConfigurationMessage()) {
				return false;
			}
			// List size marks the stage: 0 means the version was never requested, and 1 means the
			// Shv request has finished.
			switch (getConfiguratorList().size()) {
				case 0:
					return createVer();
				case 1:
					return createMsg();
				default:
					return true;
			}
		} else {
			trax.report("No shell extension to check.");
			setWrongFirmware(false);
			return true;
		}
	}

	private boolean createVer() {
		trax.report("Requesting shell-ext version...");
		final Shv shv = new Shv(trax, parser);
		checker = shv;
		getConfiguratorList().put(shv);
		// False keeps the step running so the queued Shv request is sent on the next call.
		return false;
	}

	private void setWrongFirmware(final boolean value) {
		trax.setWrongFirmware(value);
	}

	private boolean createMsg() {
		try {
			final String fileVersion = trax.getShellExtFileVersion();
			// A greater terminal version, or a valid version equal to the file version, clears the
			// flag. Any other result sets it. Exceptions are logged, leave the flag unchanged and
			// end the step.
			if (checker.checkVersion(fileVersion)) {
				trax.report("Terminal version is GREATER: " + checker.getVersion());
				setWrongFirmware(false);
				return true;
			}
			if (checker.isValidVersion() && checker.getVersion().equals(fileVersion)) {
				trax.report("Terminal version is EQUAL: " + checker.getVersion());
				setWrongFirmware(false);
				return true;
			}
			trax.error("Terminal version is OLDER OR EQUAL: " + checker.getVersion());
			setWrongFirmware(true);
			return true;
		} catch (Throwable e) {
			trax.error(e);
			return true;
		}
	}
}
