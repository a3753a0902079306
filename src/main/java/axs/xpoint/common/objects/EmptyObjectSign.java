/*
 * Singleton IObjectSign whose getters return 0, empty strings and -1 for the parent table code.
 * The private constructor keeps instance() as the only way to get it, and the same object is
 * always returned.
 */
package axs.xpoint.common.objects;

import axs.interfaces.db.IObjectSign;

/**
 * Empty implementation of the {@link IObjectSign} interface
 * 
 */
public final class EmptyObjectSign implements IObjectSign
{
	private final static IObjectSign EMPTY_INSTANCE = new EmptyObjectSign();
	
	public static IObjectSign instance()
	{
		return EMPTY_INSTANCE;
	}
	
	private EmptyObjectSign()
	{
	}
	
	@Override
	public int getId()
	{
		return 0;
	}

	@Override
	public short getBeanType()
	{
		return 0;
	}

	@Override
	public String getName()
	{
		return "";
	}

	@Override
	public String getDescription()
	{
		return "";
	}

	@Override
	public int getImageId()
	{
		return 0;
	}

	@Override
	public int getParentTableCode()
	{
		return -1;
	}
}
