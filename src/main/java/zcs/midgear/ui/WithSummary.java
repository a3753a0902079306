package zcs.midgear.ui;

/**
 * This interface represents an item that may be summarized in a single line,
 * even a long one.
 */
public interface WithSummary {

    /**
     * Get summary.
     * @return summary
     */
    String summary();
}
