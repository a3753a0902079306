package axs.wsm.data.query;

/**
 * A Filter for SuperTraxLite Multigate.
 */
public class SuperTraxLiteMultigateFilter extends LegacyDeviceFilter
{
    /**
     * For serialization purpose.
     */
    private static final long serialVersionUID = 8220691445858099886L;

	@Override
    public short getBeanType()
    {
		// Only the codes change here; all the filtering fields come from LegacyDeviceFilter.
		return 244;
    }

    @Override
    public short getFilterType()
    {
    	return 126;
    }
}
