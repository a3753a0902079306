/*
 * Holds a user type and an array of UserAttribute entries, and converts them into a
 * StructureAttribute that carries this bean's id and type code. Subclasses supply getType and
 * getAttributeNumber; the latter fixes how many value slots the structure gets, whatever the array
 * length. cloneTemplate puts a copy of the array from ArrayUtils.cloneArray and the user type onto
 * the superclass clone.
 */
package axs.wsm.beans;

import axs.util.ArrayUtils;
import axs.xatlas.types.UserAttributeValue;

public abstract class UserAttributeCfgBean extends ExtCoreBean
{
    private short userType;
    private UserAttribute[] attributes;
	static final long serialVersionUID = -7605692983216269455L;


    public UserAttribute[] getAttributes()
	{
		return attributes;
	}
    /**
     * Returns null instead of throwing when the array is unset or the index is outside
     * 0..length-1; for example, index 3 on a 3-element array gives null.
     */
    public UserAttribute getAttributes(int inx)
	{
	    UserAttribute rv = null;
	    
	    if(attributes != null && -1 < inx && inx < attributes.length)				
				rv = attributes[inx];

		return rv;
	}
	/**
	 * A null argument is ignored, so once an array is set this setter cannot clear it back to
	 * null.
	 */
	public void setAttributes(UserAttribute attrs[])
	{
	    if(attrs == null)
	        return;
	    
		this.attributes = attrs;
	}
	/**
	 * Does nothing when the array is unset or the index is out of range; it never grows the array.
	 */
	public void setAttributes(int inx, UserAttribute attr)
	{
	    if(attributes != null && -1 < inx && inx < attributes.length)				
				attributes[inx] = attr;
	}
	
	/**
     * @return	type of users attribute
     */
    public short getUserType() 
    {
        return userType;
    }

    public void setUserType(short userType)
    {
    	this.userType = userType;
    }

    public abstract short getType();
	
    public String toString()
    {
        return (new StringBuilder("\n\t{"))
        		    .append(UserAttributeCfgBean.class.getName())
			        .append(":[")
			        .append("userType=")
			        .append(BeanUtils.typeToString(getUserType()))
			        .append(",attributes=")
			        .append(ArrayUtils.printArray(getAttributes()))
			        .append("]}")
			        .append(super.toString())
			        .toString();
    }
	
    public abstract int getAttributeNumber();
    
    public StructureAttribute createStructure()
	{
		StructureAttribute rv;
		
		rv = new StructureAttribute();
		rv.setStructureId(getId());
		rv.setStructureType(getType());
		{
		    UserAttributeValue[] parms;

		    // The size comes from getAttributeNumber, not attributes.length. With 5 slots and 3
		    // attributes, slots 3 and 4 stay null, and surplus attributes are dropped. Null
		    // entries and a null array also leave their slots null.
		    parms = new UserAttributeValue[getAttributeNumber()];
			if(attributes != null)
			{
				for(int i = 0; i < parms.length; i++)
				{
					if(i < attributes.length)
					{
						if(attributes[i] != null)
						    parms[i] = (UserAttributeValue)attributes[i].getParameterInstance();
					}
					else
						parms[i] = null;
				}
			}

			rv.setAttributes(parms);
		}
		
		return rv;
	}
    	
    public Object cloneTemplate()
        throws CloneNotSupportedException
    {
		UserAttributeCfgBean rv;

		rv = (UserAttributeCfgBean) super.cloneTemplate();
		rv.setAttributes((UserAttribute[]) ArrayUtils.cloneArray(getAttributes()));
		rv.setUserType(getUserType());
		return rv;
	}
}
