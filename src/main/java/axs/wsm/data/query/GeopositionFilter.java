/*
 * Filter for geoposition records with three independent policies: disused state, enabled state and
 * geo visibility. Setters map null to each policy's default, so the getters never return null.
 * toString appends one bracketed tag for each policy that is not set to a don't-care value.
 */
package axs.wsm.data.query;

import axs.wsm.data.query.DisusedFilter.DisusedPolicy;
import axs.wsm.data.query.DisusedFilter.EnabledPolicy;

public class GeopositionFilter extends Filter {
	private static final long serialVersionUID = 2987593088771050071L;
	
	private DisusedPolicy disusedPolicy = DisusedPolicy.DISUSED_DONT_CARE;
	private EnabledPolicy enabledPolicy = EnabledPolicy.ENABLED_DONT_CARE;
	/**
	 * Unlike the other two policies, this default is not the don't-care value. A new filter
	 * therefore asks for GEO_SHOWN, and its toString includes "[geo enabled, placed, and
	 * visible]".
	 */
	private GeoEnabledPolicy geoEnabledPolicy = GeoEnabledPolicy.GEO_SHOWN;

	public DisusedPolicy getDisusedPolicy() {
		return disusedPolicy;
	}
	
	public void setDisusedPolicy(DisusedPolicy value) {
		disusedPolicy = value != null ? value : DisusedPolicy.DISUSED_DONT_CARE;
	}
	
	public EnabledPolicy getEnabledPolicy() {
		return enabledPolicy;
	}
	
	public void setEnabledPolicy(EnabledPolicy value) {
		enabledPolicy = value != null ? value : EnabledPolicy.ENABLED_DONT_CARE;
	}
	
	public GeoEnabledPolicy getGeoEnabledPolicy() {
		return geoEnabledPolicy;
	}
	
	public void setGeoEnabledPolicy(GeoEnabledPolicy value) {
		geoEnabledPolicy = value != null ? value : GeoEnabledPolicy.GEO_SHOWN;
	}
	
	@Override
	public short getFilterType() {
		return TYPE_GEOPOSITION;
	}
	
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder(super.toString());
		
		if (geoEnabledPolicy != GeoEnabledPolicy.GEO_ENABLED_DONT_CARE) {
			// GEO_NOT_ENABLED is the only value that reaches the final else. Adding a constant to
			// GeoEnabledPolicy needs a branch here, or the new value will print as "[geo not
			// enabled only]".
			if (geoEnabledPolicy == GeoEnabledPolicy.GEO_ENABLED)
				buffer.append("[geo enabled only]");
			else if (geoEnabledPolicy == GeoEnabledPolicy.GEO_PLACED)
				buffer.append("[geo enabled and placed]");
			else if (geoEnabledPolicy == GeoEnabledPolicy.GEO_SHOWN)
				buffer.append("[geo enabled, placed, and visible]");
			else
				buffer.append("[geo not enabled only]");
		}
		
		if (disusedPolicy != DisusedPolicy.DISUSED_DONT_CARE) {
			buffer.append(disusedPolicy == DisusedPolicy.DISUSED? "[disused only]" : "[not disused only]");
		}
		
		if (enabledPolicy != EnabledPolicy.ENABLED_DONT_CARE) {
			buffer.append(enabledPolicy == EnabledPolicy.ENABLED? "[enabled only]" : "[not enabled only]");
		}
		
		return buffer.toString();
	}
	
	public enum GeoEnabledPolicy {
		GEO_ENABLED_DONT_CARE,
		GEO_ENABLED,
		GEO_NOT_ENABLED,
		GEO_PLACED,
		GEO_SHOWN,
	}
}
