/*
 * FdNeoMaxFilter subtype whose only change is its bean and filter type codes.
 */
package axs.wsm.data.query;

public class FdWb02Filter extends FdNeoMaxFilter {

	private static final long serialVersionUID = 1L;

	@Override
	public short getBeanType() {
		return 190;
	}

	@Override
	public short getFilterType() {
		return 93;
	}
}
