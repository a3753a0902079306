package axs.wsm.data.query;

/**
 * Filter for transactions summary per zone
 */
public class PrintTransactionSummaryZoneFilter
        extends TransactionFilter {
    private static final long serialVersionUID = 8131324773522130915L;
}
