/*
 * Loads x7.properties and keeps one shared static instance, which the synchronized getInstance
 * hands to the inherited getInstance helper and then stores.
 */
package axs.field.bridge.x1;

import axs.util.properties.Properties;

public class X7Properties extends Properties
{
	private static final long serialVersionUID = -5382036174854079575L;
	
	private static Properties instance = null;
	
	public X7Properties()
	{
		super("x7.properties");
	}

	public static synchronized Properties getInstance()
	{
		instance = getInstance(instance, X7Properties.class.getName());
		return instance;
	}
}
