/*
 * Loads settings from osdp.properties and shares one instance through getInstance.
 */
package axs.field.objects.physical.osdp;

import axs.util.properties.Properties;

public class OsdpProperties extends Properties 
{
	private static final long serialVersionUID = 7110797519593347533L ;
	
	private static Properties instance = null ;
		
	public OsdpProperties()
	{
		super("osdp.properties", false, false) ;
	}
	
	/**
	 * Synchronized so that callers update the shared field one at a time.
	 */
	public static synchronized Properties getInstance()
	{
		return instance 
				= getInstance(instance, OsdpProperties.class.getName()) ;
	}
}
