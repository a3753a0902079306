/*
 * Configurator that queues one command from trax.getRM per name, each paired with a value. When a
 * value is missing or empty, it builds a value of the name's length instead.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.util.StringUtils;
import axs.util.TextUtils;

public class Rm extends FixedCommandConfigurator {
	Rm(Trax trax, String[] values, String[] names, String _package, String ext) {
		super(trax);
		// With null names nothing is queued, and the configurator has no commands.
		if (names != null) {
			for (int i = 0; i < names.length; i++) {
				String value = "";
				if (values != null && !StringUtils.isEmptyString(values[i])) {
					value = values[i];
				} else {
					// The fallback starts from an empty string and uses TextUtils.addChars with
					// '0', sized to the name's length.
					value = TextUtils.addChars(value, names[i].length(), false, '0');
				}
				add(new TraxCommand(this, trax.getRM(_package, value, names[i], ext)));
			}
		}
	}
}
