package axs.object.beans;

import java.io.Serializable;

/**
 * How a reader filters the identifications it reads; the value is a code the device understands.
 */
public class FilterModality implements Serializable
{
	static final long serialVersionUID = -7339101830787052233L;

	private byte filterModality;

	public byte getFilterModality()
	{
		return filterModality;
	}

	public void setFilterModality(byte filterModality)
	{
		this.filterModality = filterModality;
	}

	@Override
	public String toString()
	{
		// Printed as a signed byte, so codes above 127 show as negative numbers.
		return Byte.toString(filterModality);
	}
}
