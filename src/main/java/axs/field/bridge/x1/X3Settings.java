/*
 * Points the X1Settings logic at the X3Properties instance, so X3 settings are read from
 * x3.properties.
 */
package axs.field.bridge.x1;

import axs.util.properties.IProperties;

public class X3Settings extends X1Settings
{
	@Override
	protected IProperties settings()
	{
		return X3Properties.getInstance();
	}

}
