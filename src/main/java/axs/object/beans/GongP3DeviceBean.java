/*
 * Extends TADeviceBean, using a GongP3DeviceStatus by default. After each extended marshal or
 * unmarshal it records whatever is still available in the extended buffer as free space.
 */
package axs.object.beans;

import axs.object.status.GongP3DeviceStatus;
import axs.object.status.Status;

public class GongP3DeviceBean extends TADeviceBean
{
	/*--------------------------------------------------------------------------------------------*/
	static final long serialVersionUID = -8972762784659720362L;
	/*--------------------------------------------------------------------------------------------*/
	
	public GongP3DeviceBean()
	{
		this(new GongP3DeviceStatus());
	}

	/**
	 * Lets subclasses supply their own status instead of the default.
	 */
	protected GongP3DeviceBean(Status status)
	{
		super(status);
	}

	@Override
	protected void marshallExtended()
	{
		super.marshallExtended();
		// Runs after the parent so that free space counts only the bytes left once the parent's
		// extended data is done.
		setFree(extended.available());
	}

	@Override
	protected void unmarshallExtended()
	{
		super.unmarshallExtended();
		setFree(extended.available());
	}
	
	@Override
	public String toString()
	{
		return ("\n\t{" + GongP3DeviceBean.class.getName() + ":["  
				 + "]}")
				+ super.toString();
	}	
	
	
}
