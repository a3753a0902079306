package axs.wsm.data.query;

/**
 * ATTENZIONE!! NON ESTENDERE QUESTA CLASSE CON ALTRI FILTRI!!!!
 */
public class EmbeddedFdIoxOnXPTDevicesFilter extends FdIoxDevicesFilter {
	/**
	 * Uses the same bean and filter type as FdIoxDevicesFilter.
	 */
	private static final long serialVersionUID = 5337817553947080574L;

	@Override
	public short getBeanType() {
		return 144;
	}

	@Override
	public short getFilterType(){
		return 54;
	}
}
