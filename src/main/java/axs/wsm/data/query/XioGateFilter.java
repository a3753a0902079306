/*
 * A DeviceFilter subclass, not a legacy one, reporting bean type 215 and filter type 111.
 */
package axs.wsm.data.query;

public class XioGateFilter extends DeviceFilter {

    private static final long serialVersionUID = 1L;

    public XioGateFilter() {
    }

    @Override
    public short getBeanType() {
        return 215;
    }

    @Override
    public short getFilterType() {
        return 111;
    }
}
