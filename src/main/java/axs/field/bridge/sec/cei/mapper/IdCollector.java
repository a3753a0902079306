/*
 * Contract for sources that report the object ids a mapper may search.
 */
package axs.field.bridge.sec.cei.mapper;

import axs.interfaces.Debugger;

public interface IdCollector extends Debugger

{
	int[] getConfiguredIds();
}
