package axs.wsm.data.query;

/**
 * ATTENZIONE!! NON ESTENDERE QUESTA CLASSE CON ALTRI FILTRI!!!!
 */
public class EmbeddedFdIoxDevicesFilter extends FdIoxDevicesFilter {
	/**
	 * Uses the same bean and filter type as FdIoxDevicesFilter.
	 */
	private static final long serialVersionUID = -3101763409941090297L;
	
	@Override
	public short getBeanType() {
		return 144;
	}

	@Override
	public short getFilterType(){
		return 54;
	}
}
