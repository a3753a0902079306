/*
 * Filter for external users that extends VisitableUserFilter's orderings with an
 * external-company-then-name order and adds an external company id, which is -1 until set.
 */
package axs.wsm.data.query;

import java.util.Set;

public class ExternalUserFilter extends VisitableUserFilter {
	static final long serialVersionUID = 2592190183583443952L;
	
	public static final ColumnOrder ORDER_EXTERNAL_COMPANY = ColumnOrder.asc("externalCompany", "name");
	private static final OrderSet ORDERS = new OrderSet(VisitableUserFilter.ORDERS,
			ORDER_EXTERNAL_COMPANY);
	
	/**
	 * The default -1 differs from ExtCompanyFilter, whose toString skips externalCompany only when
	 * it is 0.
	 */
	private int externalCompany = -1;
	
	public ExternalUserFilter() {
		
	}
	
	public void setExternalCompany(int externalCompany) {
		this.externalCompany = externalCompany;
	}
	
	public int getExternalCompany() {
		return externalCompany;
	}

	@Override
	public short getBeanType() {
		return 29;
	}
	
	@Override
	public short getFilterType() {
		return 14;
	}
	
	@Override
	public Set<ColumnOrder> supportedColumnOrders() {
		return ORDERS;
	}
}
