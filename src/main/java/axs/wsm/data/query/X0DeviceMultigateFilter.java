/*
 * A legacy device filter with no criteria of its own, reporting bean type 242 and filter type 123.
 */
package axs.wsm.data.query;

public class X0DeviceMultigateFilter extends LegacyDeviceFilter {

    private static final long serialVersionUID = -7055157824716005145L;

    public X0DeviceMultigateFilter() {
    }

    @Override
    public short getBeanType() {
        return 242;
    }

    @Override
    public short getFilterType() {
        return 123;
    }
}
