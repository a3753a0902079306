/*
 * Holds two tri-state policies, disused and enabled, each defaulting to a don't-care value, plus a
 * single ascending name ordering. The setters turn null into the don't-care value, so the getters
 * never return null. toString appends a tag only for a policy that is not don't-care.
 */
package axs.wsm.data.query;

import java.util.Set;

public class DisusedFilter extends Filter {
	private static final long serialVersionUID = 1L;
	
	public static enum DisusedPolicy {  DISUSED_DONT_CARE, DISUSED, NOT_DISUSED }
	public static enum EnabledPolicy {  ENABLED_DONT_CARE, ENABLED, NOT_ENABLED }
	
	public static final ColumnOrder ORDER_NAME = ColumnOrder.asc("name");
	private static final OrderSet ORDERS = new OrderSet(ORDER_NAME);
	
	private DisusedPolicy disusedPolicy = DisusedPolicy.DISUSED_DONT_CARE;
	private EnabledPolicy enabledPolicy = EnabledPolicy.ENABLED_DONT_CARE;
	
	
	public DisusedPolicy getDisusedPolicy() {
		return disusedPolicy;
	}
	public void setDisusedPolicy(DisusedPolicy policy) {
		this.disusedPolicy = ( policy!=null ? policy : DisusedPolicy.DISUSED_DONT_CARE );
	}
	
	public EnabledPolicy getEnabledPolicy() {
		return enabledPolicy;
	}
	public void setEnabledPolicy(EnabledPolicy policy) {
		this.enabledPolicy = ( policy!=null ? policy : EnabledPolicy.ENABLED_DONT_CARE );
	}
	
	@Override
	public String toString() {
		final StringBuilder buff = new StringBuilder(super.toString());
		
		// Example: DISUSED with ENABLED_DONT_CARE yields the base text followed by [disused only];
		// NOT_DISUSED with ENABLED yields [not disused only][enabled only].
		if (disusedPolicy!=DisusedPolicy.DISUSED_DONT_CARE) {
			buff.append(disusedPolicy==DisusedPolicy.DISUSED ? "[disused only]" : "[not disused only]");
		}
		
		if (enabledPolicy!=EnabledPolicy.ENABLED_DONT_CARE) {
			buff.append(enabledPolicy==EnabledPolicy.ENABLED ? "[enabled only]" : "[not enabled only]");
		}
		
		return buff.toString();
	}
	
	@Override
	public Set<ColumnOrder> supportedColumnOrders() {
	    return ORDERS;
	}
}
