/*
 * Filters objects by site and, optionally, area, and offers ordering by id or by name.
 */
package axs.wsm.data.query;

import java.util.Set;

public class ObjectSiteFilter extends Filter {

    private static final long serialVersionUID = 1L;
    
    public static final ColumnOrder ORDER_ID = ColumnOrder.asc("id");
    public static final ColumnOrder ORDER_NAME = ColumnOrder.asc("name");
    
    /**
     * The single static set listing the id and name orders, shared by every instance.
     */
    private static final OrderSet ORDERS = new OrderSet(ObjectSiteFilter.ORDER_ID, ObjectSiteFilter.ORDER_NAME);

    /**
     * Sets the site through the inherited setSite and leaves the area untouched.
     */
    public ObjectSiteFilter(int site){
        this.setSite(site);
    }

    public ObjectSiteFilter(int site, int area){
        this.setSite(site);
        this.setArea(area);
    }
    
    @Override
    public short getFilterType() {
        return 98;
    }
    
    @Override
    public Set<ColumnOrder> supportedColumnOrders(){
        return ObjectSiteFilter.ORDERS;
    }

}
