/*
 * Contact filter reusing VisitableUserFilter, with fixed bean and filter type codes and one extra
 * ordering.
 */
package axs.wsm.data.query;

import java.util.Set;

public class ContactFilter extends VisitableUserFilter {
	static final long serialVersionUID = 1L;

	public static final ColumnOrder ORDER_EXTERNAL_COMPANY = ColumnOrder.asc("externalCompany", "name");
	/**
	 * The parent's orders plus external company then name; supportedColumnOrders returns this
	 * single shared set.
	 */
	private static final OrderSet ORDERS = new OrderSet(VisitableUserFilter.ORDERS,
			ORDER_EXTERNAL_COMPANY);

	@Override
	public short getBeanType() {
		return 34;
	}
	
	@Override
	public short getFilterType() {
		return 16;
	}
	
	@Override
	public Set<ColumnOrder> supportedColumnOrders() {
		return ORDERS;
	}
}
