/*
 * Wraps a TotemDeviceBean as the core of a legacy device extension bean.
 */
package axs.wsm.beans;

import axs.object.beans.TotemDeviceBean;

public class ExtTotemDeviceBean extends ExtLegacyDeviceBean
{
	
	static final long serialVersionUID = -3455032150504527601L;

	public ExtTotemDeviceBean()
	{
		core = new TotemDeviceBean();
	}
	
}
