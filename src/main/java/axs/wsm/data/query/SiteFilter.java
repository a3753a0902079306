/*
 * Describes a site query by an all-sites flag, an optional name and a calendar id, and offers
 * ordering only by ascending name.
 */
package axs.wsm.data.query;

import java.util.Set;

public class SiteFilter extends Filter {

	private static final long serialVersionUID = -2351431684038533787L;
	
	public static final ColumnOrder ORDER_NAME;
	
	/**
	 * Built once when the class loads and returned by supportedColumnOrders to every instance.
	 */
	private static final OrderSet ORDERS;
	
	static {
		ORDER_NAME = ColumnOrder.asc("name");
		ORDERS = new OrderSet(ORDER_NAME);
	}
	
	private boolean allSites = false;
	private String name;
	private int calendarId;
	
	@Override
	public short getFilterType() {
		return 15;
	}

	public boolean isAllSites() {
		return allSites;
	}
	
	public void setAllSites(boolean b) {
		allSites = b;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public int getCalendarId() {
		return calendarId;
	}
	
	public void setCalendarId(int calendarId) {
		this.calendarId = calendarId;
	}
	
	@Override
	public Set<ColumnOrder> supportedColumnOrders() {
		return ORDERS;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(super.toString());
		sb.append("[allSites=").append(allSites);
		// A null name or a calendar id of zero is left out, so a new filter prints only
		// [allSites=false] after the base text.
		if (name != null) sb.append(",name=").append(name);
		if (calendarId != 0) sb.append(",calendar=").append(calendarId);
		sb.append(']');
		return sb.toString();
	}
	
}
