/*
 * Wraps an IsoPointBean core and overrides only class name and display type; all other behaviour
 * is inherited.
 */
package axs.wsm.beans;

import axs.object.beans.IsoPointBean;

public class ExtIsoPointBean extends ExtFdX1Bean
{

	static final long serialVersionUID = 1895288139786547283L;

	@Override
	public String getClassName()
	{
	    return((IsoPointBean) core).getClassName();
	}
	
	@Override
	public void setDisplayType(byte value)
	{
	    ((IsoPointBean) core).setDisplayType(value);
	}

	public ExtIsoPointBean()
	{
		core = new IsoPointBean();
	}

}
