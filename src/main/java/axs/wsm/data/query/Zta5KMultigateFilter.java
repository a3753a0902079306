/*
 * Legacy device filter subclass identified only by fixed bean type 250 and filter type 130; it
 * adds no fields.
 */
package axs.wsm.data.query;

public class Zta5KMultigateFilter extends LegacyDeviceFilter {

	private static final long serialVersionUID = -2371693376064850125L;

	@Override
	public short getBeanType() {
		return 250;
	}

	@Override
	public short getFilterType() {
		return 130;
	}

}
