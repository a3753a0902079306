/*
 * Loads x3.properties and keeps one shared static instance, which the synchronized getInstance
 * hands to the inherited getInstance helper and then stores.
 */
package axs.field.bridge.x1;

import axs.util.properties.Properties;

public class X3Properties extends Properties
{
	private static final long serialVersionUID = 1356427498762800823L;
	
	private static Properties instance = null;
	
	public X3Properties()
	{
		super("x3.properties");
	}

	public static synchronized Properties getInstance()
	{
		instance = getInstance(instance, X3Properties.class.getName());
		return instance;
	}
}
