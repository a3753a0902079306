package axs.object.beans;

/**
 * One entry of the bean type table: the type code, its label and the status class of its beans
 * (null for types without status).
 */
public class BeanStructure
{
	private final short type;
	private final String string;
	/**
	 * Raw Class; it is null when built with the two-argument constructor.
	 */
	private final Class statusClass;

	public BeanStructure(short type, String string)
	{
		this(type, string, null);
	}

	public BeanStructure(short type, String string, Class statusClass)
	{
		this.type = type;
		this.string = string;
		this.statusClass = statusClass;
	}

	public short getType()
	{
		return type;
	}

	public String getString()
	{
		return string;
	}

	public Class getStatusClass()
	{
		return statusClass;
	}

	@Override
	public String toString()
	{
		// A type 12 labelled X prints as X(12).
		return string + "(" + type + ")";
	}
}
