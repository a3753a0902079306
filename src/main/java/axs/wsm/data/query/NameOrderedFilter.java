/*
 * Offers ascending name ordering to any Filter and keeps an asc flag alongside it.
 */
package axs.wsm.data.query;

import java.util.Set;

/**
 * 
 * Make a generic ORDER BY NAME possible to all dalBeans
 * 
 */
public class NameOrderedFilter extends Filter {

	private static final long serialVersionUID = -4124287814896797376L;
	public final static ColumnOrder ORDER_NAME = ColumnOrder.asc("name");
	/**
	 * A single static set is returned to every instance.
	 */
	private final static OrderSet ORDERS = new OrderSet(NameOrderedFilter.ORDER_NAME);
	
	private boolean asc = true;

	
	/**
	 * The no-argument constructor passes true, so a new filter is ascending.
	 */
	public NameOrderedFilter() {
		this(true);
	}
	
	public NameOrderedFilter(boolean ascending) {
		this.setAsc(ascending);
	}

	public boolean isAsc() {
		return asc;
	}

	public void setAsc(boolean asc) {
		this.asc = asc;
	}

	/**
	 * Returns the same ORDERS set whatever the value of asc.
	 */
	@Override
	public Set<ColumnOrder> supportedColumnOrders() {
		return NameOrderedFilter.ORDERS;
	}

	
}
