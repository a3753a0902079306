/*
 * Runs a command through cmd.exe /C on the device with an EXEC request and checks the return code
 * from the reply. Code "0" counts as success and raises pulse alarm 427 with the parameter, but
 * only in debug mode. Any other code is logged and raises alarm 428 with that code.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

class Exec extends SimpleCommand {

	private final static String EXEC = "EXEC \"\\windows\\cmd.exe\" /C";
	/**
	 * Starts empty, so isCompletedSuccessfully is false until a reply is seen.
	 */
	private String returnCode = "";

	private String parameter;

	Exec(final Trax trax, final String command) {
		this(trax,command,null);
	}

	Exec(final Trax trax, final String command, final String parameter) {
		super(trax, exec(command));
		this.parameter = parameter;
	}

	/**
	 * Builds the same EXEC text as a standalone command with no supervisor.
	 */
	public static TraxCommand getExecCommand(final String command) {
		return new TraxCommand(null, exec(command));
	}

	public static String exec(final String command) {
		return EXEC + " " + command;
	}

	protected int onReply(final int nextState, final String line) {
		final int ns = super.onReply(nextState, line);
		if (line != null) {
			returnCode = getCommands()[0].getReturnCode();
			if ("0".equalsIgnoreCase(returnCode)) {
				trax.debug(getCommands()[0].value + " return code ok.");
				if (trax.isDebug()) {
					trax.notifyPulseAlarm((short) 427, parameter);
				}
			} else {
				trax.error(getCommands()[0].value + " ERROR CODE: '"
						+ returnCode + "'");
				trax.notifyPulseAlarm((short) 428, returnCode);
			}
		}
		return ns;
	}

	public String getReturnCode() {
		return returnCode;
	}

	public boolean isCompletedSuccessfully() {
		return isCompletedSuccessfully(returnCode);
	}

	public static boolean isCompletedSuccessfully(final String returnCode) {
		return "0".equalsIgnoreCase(returnCode);
	}

}
