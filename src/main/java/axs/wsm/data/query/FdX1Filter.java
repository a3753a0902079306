/*
 * Extends DeviceFilter directly rather than ReaderFilter, overriding only the two type codes.
 */
package axs.wsm.data.query;

public class FdX1Filter extends DeviceFilter {
	private static final long serialVersionUID = 1L;

	@Override
	public short getBeanType(){
		return 137;
	}
	
	@Override
	public short getFilterType(){
		return 60;
	}
}
