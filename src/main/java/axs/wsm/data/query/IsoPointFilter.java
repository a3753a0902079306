/*
 * Sets fixed bean-type and filter-type codes for an FdX1Filter variant and adds no criteria of its
 * own.
 */
package axs.wsm.data.query;

public class IsoPointFilter extends FdX1Filter {
	
	private static final long serialVersionUID = 1L;
	
	@Override
    public short getBeanType() {
        return 176;
    }

    @Override
    public short getFilterType() {
        return 78;
    }

}
