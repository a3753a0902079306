/*
 * Legacy-device filter that only fixes its bean type (253) and filter type (TYPE_IDOOR).
 */
package axs.wsm.data.query;

public class IDoorFilter  extends LegacyDeviceFilter
{

	private static final long serialVersionUID = -1733296685721803645L;

	public IDoorFilter()
	{
		super();
	}


	@Override
	public short getBeanType()
	{
		return  253;
	}

	@Override
	public short getFilterType()
	{
		return Filter.TYPE_IDOOR;
	}

}
