/*
 * Defines a multigate bean that adds no fields of its own to XioBean and uses a new
 * Zta5MultigateStatus by default; toString and cloneTemplate only wrap the inherited behaviour.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.Zta5MultigateStatus;

public class Zta5MultigateBean extends XioBean
{
	private static final long serialVersionUID = 7946914937688491379L;

	public Zta5MultigateBean()
	{
		this(new Zta5MultigateStatus());
	}
	
	
	public Zta5MultigateBean(Status status)
	{
		super(status);
	}

	
	@Override
	public String toString()
	{
		return "\n\t" + "{" + Zta5MultigateBean.class.getName() + ":[" + 
			"]}" + super.toString();
	}
	
	
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		Zta5MultigateBean m = (Zta5MultigateBean)super.cloneTemplate();
		return m;
	}

}
