/*
 * Legacy device filter subclass identified only by fixed bean type 249 and filter type 129; it
 * adds no fields.
 */
package axs.wsm.data.query;

public class Zta5MultigateFilter extends LegacyDeviceFilter {

	private static final long serialVersionUID = -3058733625311426765L;

	@Override
	public short getBeanType() {
		return 249;
	}

	@Override
	public short getFilterType() {
		return 129;
	}

}
