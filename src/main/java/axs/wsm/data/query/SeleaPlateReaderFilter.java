package axs.wsm.data.query;

/**
 * This filter is used to filter Selea plate readers.
 */
public class SeleaPlateReaderFilter extends ReaderFilter {

    /**
     * For serialization purposes.
     */
    private static final long serialVersionUID = -1176777954909167851L;

    @Override
    public short getBeanType() {
        // Only the codes change here; all the filtering fields come from ReaderFilter.
        return 258;
    }

    @Override
    public short getFilterType() {
        return 138;
    }
}
