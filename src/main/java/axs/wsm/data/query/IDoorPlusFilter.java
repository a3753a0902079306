/*
 * Legacy-device filter that only fixes its bean type (254) and filter type (TYPE_IDOOR_PLUS).
 */
package axs.wsm.data.query;

public class IDoorPlusFilter  extends LegacyDeviceFilter
{

	private static final long serialVersionUID = -5337828409733693104L;

	public IDoorPlusFilter()
	{}


	@Override
	public short getBeanType()
	{
		return 254;
	}

	@Override
	public short getFilterType()
	{
		return Filter.TYPE_IDOOR_PLUS;
	}

}
