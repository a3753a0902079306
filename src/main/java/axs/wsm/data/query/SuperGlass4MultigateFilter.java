package axs.wsm.data.query;

/**
 * A Filter for SuperGlass 4 Multigate.
 */
public class SuperGlass4MultigateFilter extends LegacyDeviceFilter {
    
    /**
     * For serialization purpose.
     */
    private static final long serialVersionUID = -7506984619230038206L;

    @Override
    public short getBeanType() {
        // Only the codes change here; all the filtering fields come from LegacyDeviceFilter.
        return 245;
    }

    @Override
    public short getFilterType() {
        return 127;
    }
}
