/*
 * An organizational unit bean with type code 105 that also holds a department id and one integer
 * attribute. Import matching uses name and company. toString appends both values in brackets after
 * the base output, for example "[department=3][attribute1=0]".
 */
package axs.wsm.beans;

public class LocationBean extends OrganizationalUnitBean
{
	private static final long serialVersionUID = 7036330163559482898L;
	/**
	 * One shared array is returned by every call to importKeys.
	 */
	private static final String[] keys = new String[] { "name", "company" };
	private int departmentId;
	private int attribute1;


	@Override
	public String[] importKeys()
	{
		return keys;
	}
	@Override
	public short getType()
	{
		return 105;
	}
	public int getDepartmentId()
	{
		return departmentId;
	}


	/**
	 * Sets the departmentId.
	 * @param departmentId The departmentId to set
	 */
	public void setDepartmentId(int departmentId)
	{
		this.departmentId = departmentId;
	}


	/**
	 * Sets the attribute1.
	 * @param attribute1 The attribute1 to set
	 */
	public void setAttribute1(int attribute1)
	{
		this.attribute1 = attribute1;
	}
	public int getAttribute1()
	{
		return attribute1;
	}
	
	@Override
	public String toString()
	{
		return (super.toString()) + (new StringBuilder().append("[").
				append("department=").append(getDepartmentId()).append("]") .
		         append("[attribute1=").append(getAttribute1()).append("]")).toString(); 
	}
}
