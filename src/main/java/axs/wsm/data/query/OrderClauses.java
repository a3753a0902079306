package axs.wsm.data.query;

import java.io.Serializable;

/**
 * Utility static methods for obtaining {@link OrderClause}s
 * 
 */
public final class OrderClauses {

	private OrderClauses() {
		// can't instantiate it
	}
	
	/**
	 * Obtains the first order (by default limit 1).
	 * 
	 * @return A new {@link OrderClause} with first element retrieved.
	 */
	public static OrderClause firstItem() {
		// A limit of 1 with an offset of 0 gives just the first row.
		return new ImmutableOrderClause(1, 0);
	}
	
	/**
	 * Creates a new {@link OrderClause} from given filter.
	 * 
	 * @param filter The filter to extract the orders from.
	 * @return The order clause that represents the given filter data.
	 */
	public static OrderClause from(Filter filter) {
		// Copies the filter's current limit and offset, so later changes to the filter do not show
		// in the clause.
		return new ImmutableOrderClause(filter.getOrderLimit(), filter.getOrderOffset());
	}
	
	/**
     * <p>
     * Immutable bean which represented an order clause.
     */
    private static final class ImmutableOrderClause implements OrderClause, Serializable {

        private static final long serialVersionUID = 1L;
        private final int limit;
        private final int offset;

        private ImmutableOrderClause(int limit, int offset) {
            this.limit = limit;
            this.offset = offset;
        }

        
        @Override
        public int getOrderLimit() {
            return limit;
        }

        
        @Override
        public int getOrderOffset() {
            return offset;
        }
        
        /**
         * For example, firstItem() prints "[limit=1,offset=0]".
         */
        @Override
        public String toString() {
            return "[limit="+this.limit+",offset="+this.offset+"]";
        }
    }
}
