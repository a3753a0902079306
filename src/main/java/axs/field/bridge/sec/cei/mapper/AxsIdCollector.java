/*
 * Combines the registered id collectors into one, so callers ask a single object for the
 * configured ids of all of them.
 */
package axs.field.bridge.sec.cei.mapper;

import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.ProxyDebugger;

import java.util.LinkedList;
import java.util.List;

public class AxsIdCollector extends ProxyDebugger implements IdCollector

{
	private final List<IdCollector> list;
	{
		list = new LinkedList<>();
	}

	public AxsIdCollector(Debugger debugger)
	{
		super(debugger);
	}

	public void add(IdCollector collector)
	{
		if (collector == null) return;
		// Nulls and collectors already held (by equals) are ignored, so each collector's ids are
		// merged only once per call.
		if (list.contains(collector)) return;

		list.add(collector);
		debug("Added: " + collector);
	}

	public void remove(IdCollector collector)
	{
		if (list.remove(collector)) debug("Removed: " + collector);
	}

	@Override
	public int[] getConfiguredIds()
	{
		// Starts empty, so with no collectors the result is a zero-length array rather than null;
		// each collector's ids are folded in in registration order.
		int[] id = new int[0];

		for (IdCollector idc : list)
			id = (int[]) ArrayUtils.merge(id, idc.getConfiguredIds());

		return id;
	}
}
