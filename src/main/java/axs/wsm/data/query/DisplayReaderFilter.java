/*
 * Display-reader filter keeping every DeviceFilter criterion and overriding only the bean and
 * filter type codes.
 */
package axs.wsm.data.query;

public class DisplayReaderFilter extends DeviceFilter {
	private static final long serialVersionUID = 1L;

	@Override
	public short getBeanType() {
		return 36;
	}
	
	@Override
	public short getFilterType(){
		return 64;
	}
}
