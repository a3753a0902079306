/*
 * Defines a device bean that adds no fields to X1DeviceBean and uses a new Zta5Status by default;
 * toString and cloneTemplate only wrap the inherited behaviour.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.Zta5Status;

public class Zta5Bean extends X1DeviceBean
{
	static final long serialVersionUID = 1826398290928990324L;

	
	public Zta5Bean()
	{
		this(new Zta5Status());
	}
	
	
	public Zta5Bean(Status status)
	{
		super(status);
	}

	
	@Override
	public String toString()
	{
		return "\n\t" + "{" + Zta5Bean.class.getName() + ":[" + 
			"]}" + super.toString();
	}
	
	
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		Zta5Bean m = (Zta5Bean)super.cloneTemplate();
		return m;
	}
	
}
