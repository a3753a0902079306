/*
 * Sets fixed bean-type and filter-type codes for an FdX1Filter variant and adds no criteria of its
 * own.
 */
package axs.wsm.data.query;

public class LockOnlineFilter extends FdX1Filter {
	
	private static final long serialVersionUID = 1L;
	
	@Override
    public short getBeanType() {
        return 165;
    }

    @Override
    public short getFilterType() {
        return 67;
    }

}
