/*
 * Reuses X1 settings logic but reads values from the SuperGlass4 properties singleton.
 */
package axs.field.bridge.x1;

import axs.util.properties.IProperties;

public class SuperGlass4Settings extends X1Settings {

	@Override
	protected IProperties settings() {
		return SuperGlass4Properties.getInstance();
	}
}
