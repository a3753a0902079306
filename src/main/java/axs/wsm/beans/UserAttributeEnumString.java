/*
 * Pairs a string value with a company number; clone builds a new instance that holds the same
 * String reference and company.
 */
package axs.wsm.beans;

import java.io.Serializable;

public class UserAttributeEnumString implements Serializable, Cloneable
{
	public String value;
	public int company;

	static final long serialVersionUID = -872165127479372340L;

	public UserAttributeEnumString(String value_, int company_)
	{
		value = value_;
		company = company_;
	}

	public String toString()
	{
		return "[value="+value+",company="+company+"]";
	}

	public Object clone()
	{
	    return new UserAttributeEnumString(value, company);
	}
}
