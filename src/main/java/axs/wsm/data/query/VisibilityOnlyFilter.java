package axs.wsm.data.query;

/**
 * A filter to select visibilities, loading either their IDs only or the full data.
 */
public class VisibilityOnlyFilter extends Filter {

    private static final long serialVersionUID = 6401461326535657012L;

    private boolean loadIdOnly;

    public boolean isLoadIdOnly() {
        return loadIdOnly;
    }

    public void setLoadIdOnly(boolean loadIdOnly) {
        this.loadIdOnly = loadIdOnly;
    }

    @Override
    public String toString() {
        // Does not call super.toString() and prints only the load mode and the order limit and
        // offset.
        return "VisibilityOnly[" + (loadIdOnly ? "Load only IDs" : "Full load") +
        		",orderLimit=" + getOrderLimit() + ",orderOffset=" + getOrderOffset() + "]";
    }
}
