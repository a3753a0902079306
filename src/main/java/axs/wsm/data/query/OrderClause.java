package axs.wsm.data.query;

/**
 * Defines the limit and offset of an ORDER BY clause.
 */
public interface OrderClause {
    
    /**
     * Defines how many records should the query retrieve.
     */
    public int getOrderLimit();
    
    /**
     * How many records to skip.
     */
    public int getOrderOffset();
}
