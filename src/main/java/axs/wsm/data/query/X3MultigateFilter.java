/*
 * A legacy device filter with no extra criteria, reporting bean type 243 and filter type 124.
 */
package axs.wsm.data.query;

public class X3MultigateFilter extends LegacyDeviceFilter {

    private static final long serialVersionUID = -8699718550630642340L;

    public X3MultigateFilter() {
    }

    @Override
    public short getBeanType() {
        return 243;
    }

    @Override
    public short getFilterType() {
        return 124;
    }
}
