/*
 * A legacy device filter with no extra criteria, reporting bean type 248 and filter type 125.
 */
package axs.wsm.data.query;

public class X3BioMultigateFilter extends LegacyDeviceFilter {

    private static final long serialVersionUID = 174272611265303618L;

    public X3BioMultigateFilter() {
    }

    @Override
    public short getBeanType() {
        return 248;
    }

    @Override
    public short getFilterType() {
        return 125;
    }
}
