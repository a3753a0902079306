/*
 * Reader filter that overrides only the two fixed type codes inherited from ReaderFilter.
 */
package axs.wsm.data.query;

public class PlateReaderFilter
        extends ReaderFilter {
    private static final long serialVersionUID = 1L;

    public short getBeanType() {
        return 186;
    }

    public short getFilterType() {
        return 90;
    }
}
