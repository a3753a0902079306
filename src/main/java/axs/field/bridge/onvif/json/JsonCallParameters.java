/*
 * Immutable pair of a value-map name and a "placeHolder:commandName" command string. toString
 * prints both in brackets, for example [vs,cmd].
 */
package axs.field.bridge.onvif.json;

public class JsonCallParameters {
	private final String vs;
	private final String command;

	public JsonCallParameters(String vs, String command) {
		this.vs = vs;
		this.command = command;
	}

	@Override
	public String toString() {
		return "[" + getVs() + "," + getCommand() + "]";
	}

	public String getVs() {
		return vs;
	}

	public String getCommand() {
		return command;
	}
}
