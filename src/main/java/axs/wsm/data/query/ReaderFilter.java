/*
 * Specialises the device filter for readers by overriding only its fixed bean and filter type
 * codes.
 */
package axs.wsm.data.query;

public class ReaderFilter extends DeviceFilter {

    private static final long serialVersionUID = 1L;

    public ReaderFilter() {
    }

    @Override
    public short getBeanType() {
        return 32;
    }

    @Override
    public short getFilterType() {
        return 61;
    }
}
