/*
 * FdNeoMaxFilter subtype with its own type codes, extended by FdDoorFilter, FeGA04Filter and
 * FeGF04Filter.
 */
package axs.wsm.data.query;

public class FdX0Filter extends FdNeoMaxFilter {

	private static final long serialVersionUID = 1L;
	
	@Override
	public short getBeanType() {
		return 155;
	}

	@Override
	public short getFilterType() {
		return 72;
	}
	
}
