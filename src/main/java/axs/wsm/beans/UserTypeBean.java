/*
 * Describes a user type with the fixed type code 22 and two integer layout numbers, one for the
 * front and one for the back. getKeyFilter returns an ObjectNameFilter built from getName, so the
 * key is the bean's name. cloneTemplate only delegates to the superclass and copies neither layout
 * field itself.
 */
package axs.wsm.beans;

import axs.wsm.data.query.Filter;
import axs.wsm.data.query.ObjectNameFilter;

/**
 * Informazioni su un tipo di utenti.
 */
public class UserTypeBean
    extends ExtCoreBean
{
	static final long serialVersionUID = -731632489377882469L;
	
	public static final int MAX_NUMBER_OF_USER_TYPES = 1000;

    private int frontLayout;
    private int backLayout;
    


    public short getType()
    {
        return 22;
    }
	
    public String toString()
    {
        return (new StringBuilder("\n\t{"))
			        .append(UserTypeBean.class.getName())
			        .append("}")
			        .append(super.toString())
			        .toString();
    }
    
    public Object cloneTemplate()
        throws CloneNotSupportedException
    {
        return (UserTypeBean)super.cloneTemplate();
    }

	public Filter getKeyFilter() {
		return new ObjectNameFilter(getName());
	}

	public int getFrontLayout() {
		return frontLayout;
	}

	public void setFrontLayout(int frontLayout) {
		this.frontLayout = frontLayout;
	}

	public int getBackLayout() {
		return backLayout;
	}

	public void setBackLayout(int backLayout) {
		this.backLayout = backLayout;
	}
}
