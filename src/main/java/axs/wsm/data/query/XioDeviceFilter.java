/*
 * A legacy device filter that reports bean type 214 and filter type 114 through its two overrides.
 */
package axs.wsm.data.query;

public class XioDeviceFilter extends LegacyDeviceFilter {

    private static final long serialVersionUID = 1L;
    private String ipAddress;

    public XioDeviceFilter() {
    }

    @Override
    public short getBeanType() {
        return 214;
    }

    @Override
    public short getFilterType() {
        return 114;
    }
}
