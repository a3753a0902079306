/*
 * Panel configuration that sets entry 29 of the inherited static alarms table to 570 when the
 * class loads, and otherwise relies on SecConfiguration.
 */
package axs.field.bridge.security.tecnoalarm;

import axs.field.bridge.security.SEC;
import axs.field.bridge.security.SecConfiguration;

public class TecnoalarmConfiguration extends SecConfiguration {

	static {
		alarms[29] = 570;
	}
	
	public TecnoalarmConfiguration(final SEC sec) {
		super(sec);
	}
}
