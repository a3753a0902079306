/*
 * Restricts organisational-unit filters to sorting by name; the shared OrderSet reports both the
 * ascending and the descending name order as supported.
 */
package axs.wsm.data.query;

import java.util.Set;

public abstract class OrganizationalUnitFilter
        extends Filter {
    private static final long serialVersionUID = 1L;

    public static final ColumnOrder ORDER_NAME =
            ColumnOrder.asc("name");
    private static final OrderSet ORDERS =
            new OrderSet(OrganizationalUnitFilter.ORDER_NAME);

    public void setOrderByNameAsc() {
        setColumnOrder(ORDER_NAME);
    }

    public Set<ColumnOrder> supportedColumnOrders() {
        return ORDERS;
    }
}
