package axs.xpoint4.internal;

import axs.db.Output;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.object.beans.OutputBean;

import java.util.Set;

/**
 * OutputFilter.
 * 
 * Filtro di output
 */
final class OutputFilter implements MapRecordFilter
{

	private static final long serialVersionUID = 1L;
	
	private final Set<Integer> zoneIds;
	
	/**
	 * OutputFilter.
	 * 
	 * @param zoneIds id delle zone da sorvegliare.
	 */
	public OutputFilter(final Set<Integer> zoneIds)
	{
		this.zoneIds = zoneIds;
	}
	
	// Filtra le uscite delle zone.
	/**
	 * filter.
	 */
	@Override
	public boolean filter(MapRecord record)
	{
		// Keeps only enabled outputs with a netDevice set and a valid zone among the watched ones.
		Output output = (Output)record;
		OutputBean outputBean = output.getBean();
		return (
			outputBean.isEnabled() &&
			outputBean.getNetDeviceId() != 0 &&
			outputBean.isValidZoneId() &&
			zoneIds.contains(outputBean.getZoneId())
		);
	}

}
