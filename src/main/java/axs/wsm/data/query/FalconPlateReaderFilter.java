/*
 * Reader filter that only replaces the bean and filter type codes, inheriting every ReaderFilter
 * criterion unchanged.
 */
package axs.wsm.data.query;

public class FalconPlateReaderFilter extends ReaderFilter {
    private static final long serialVersionUID = 1545444681267055933L;

    @Override
    public short getBeanType() {
        return 252;
    }

    @Override
    public short getFilterType() {
        return 132;
    }
}
