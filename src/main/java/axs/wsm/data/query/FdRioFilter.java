/*
 * Inherits all ReaderFilter criteria and overrides just the bean and filter codes.
 */
package axs.wsm.data.query;

public class FdRioFilter extends ReaderFilter {
	private static final long serialVersionUID = 1L;

	@Override
	public short getBeanType() {
		return 220;
	}
	@Override
	public short getFilterType() {
		return 115;
	}
}
