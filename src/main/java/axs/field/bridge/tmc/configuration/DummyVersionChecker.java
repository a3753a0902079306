/*
 * A version checker that never accepts a message or reports a valid version, and has a constant
 * name.
 */
package axs.field.bridge.tmc.configuration;

public class DummyVersionChecker implements IVersionChecker {

	public boolean checkVersion(String message) {
		return false;
	}

	public String getVersion() {
		return "DummyVersion";
	}

	public boolean isValidVersion() {
		return false;
	}

}
