/*
 * Device filter for gates that only overrides both type getters with fixed codes, bean type 1 and
 * TYPE_GATES.
 */
package axs.wsm.data.query;

public class GatesFilter extends DeviceFilter
{
	private static final long serialVersionUID = 4174096659068677797L;

	public GatesFilter()
	{
		super();
	}

    @Override
    public short getBeanType()
    {
    	return 1;
    }

    @Override
    public short getFilterType()
    {
    	return Filter.TYPE_GATES;
    }
}
