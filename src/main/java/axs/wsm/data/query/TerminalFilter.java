/*
 * Device filter whose overrides fix the bean type to 5 and the filter type to 59.
 */
package axs.wsm.data.query;

public class TerminalFilter extends DeviceFilter
{
	private static final long serialVersionUID = 4174096659068677797L;

	@Override
	public short getBeanType()
	{
		return 5;
	}
	@Override
	public short getFilterType()
	{
		return 59;
	}
}
