/*
 * Points the X1Settings logic at the X7Properties instance, so X7 settings are read from
 * x7.properties.
 */
package axs.field.bridge.x1;

import axs.util.properties.IProperties;

public class X7Settings extends X1Settings
{
	@Override
	protected IProperties settings()
	{
		return X7Properties.getInstance();
	}

}
