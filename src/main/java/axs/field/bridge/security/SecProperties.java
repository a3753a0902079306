/*
 * Settings read from sec.properties. One shared instance is kept in a static field and obtained
 * through the synchronized getInstance.
 */
package axs.field.bridge.security;

import axs.util.properties.Properties;

public class SecProperties extends Properties
{
	private static final long serialVersionUID = -2329018006848021828L;
	
	private static Properties instance = null;
	
	public SecProperties()
	{
		super( "sec.properties", false, false );
	}
	
	public static synchronized Properties getInstance()
	{ return instance = getInstance(instance, SecProperties.class.getName()); }
}
