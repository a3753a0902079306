/*
 * A legacy device filter adding no criteria, reporting bean type 246 and filter type 128.
 */
package axs.wsm.data.query;

public class X7Filter extends LegacyDeviceFilter {

    private static final long serialVersionUID = 8634466364207796587L;

    public X7Filter() {
    }

    @Override
    public short getBeanType() {
        return 246;
    }

    @Override
    public short getFilterType() {
        return 128;
    }
}
