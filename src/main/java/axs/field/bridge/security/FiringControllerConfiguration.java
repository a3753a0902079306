/*
 * SecConfiguration for firing controllers. Its static block sets entry 29 of the static alarms
 * array to 211 when the class is initialized.
 */
package axs.field.bridge.security;

public class FiringControllerConfiguration extends SecConfiguration {

	// ===========================================================

	public FiringControllerConfiguration(SEC sec) {
		super(sec);
	}

	// ===========================================================

	static {
		alarms[29] = 211;
	}

	// ===========================================================

}
