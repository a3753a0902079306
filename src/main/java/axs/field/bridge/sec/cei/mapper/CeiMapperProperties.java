/*
 * Gives lazy, shared access to the settings loaded from ceimapper.properties.
 */
package axs.field.bridge.sec.cei.mapper;

import axs.util.properties.Properties;

public class CeiMapperProperties extends Properties
{
	private static final long serialVersionUID = 7292429937355566024L;

	private static Properties instance = null;

	public CeiMapperProperties()
	{
		super("ceimapper.properties");
	}

	/**
	 * Synchronized so that concurrent first calls store the helper's result in the one static
	 * field.
	 */
	public static synchronized Properties getInstance()
	{
		return instance = getInstance(instance, CeiMapperProperties.class.getName());
	}
}
