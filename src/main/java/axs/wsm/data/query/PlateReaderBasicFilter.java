/*
 * Reader filter variant that only replaces ReaderFilter's fixed bean and filter type codes.
 */
package axs.wsm.data.query;

public class PlateReaderBasicFilter
        extends ReaderFilter {

    private static final long serialVersionUID = 4184329915188143657L;

    public short getBeanType() {
        return 240;
    }

    public short getFilterType() {
        return 121;
    }
}
