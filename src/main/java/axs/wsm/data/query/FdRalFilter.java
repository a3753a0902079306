/*
 * Uses DeviceFilter criteria unchanged, overriding just the bean and filter type codes.
 */
package axs.wsm.data.query;

public class FdRalFilter extends DeviceFilter {

	private static final long serialVersionUID = 1L;
	
	@Override
	public short getBeanType() {
		return 191;
	}
	
	@Override
	public short getFilterType() {
		return 94;
	}
}
