package axs.wsm.data.query;

/**
 * Filter type used to filter query results pertaining to XPOINT readers. 
 */
public class XPointFilter extends DeviceFilter {

    private static final long serialVersionUID = 4174096659068677797L;

    /**
     * Creates a new {@code XPointFilter} object and prepares it for use with
     * the {@code setXXX} methods.
     */
    public XPointFilter() {
    }

    /**
     * Bean and filter type codes that identify XPOINT reader queries. They must stay distinct from
     * other filters.
     */
    @Override
    public short getBeanType() {
        return 72;
    }

    @Override
    public short getFilterType() {
        return 58;
    }
}
