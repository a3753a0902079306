/*
 * Variant of AuthorizationTable that selects records by a set of terminal ids from a
 * TerminalIdGetter instead of the single object id. It reports its filter as not consistent.
 */
package axs.field.bridge.x1.tables;

import axs.db.store.MapRecordFilter;
import axs.interfaces.Debugger;

public class AutorizationTableMultiIds extends AuthorizationTable
{
    private TerminalIdGetter getter;

    public AutorizationTableMultiIds(Debugger d, int deviceId, TerminalIdGetter getter)
    {
        super(d, deviceId);
        this.getter = getter;
    }

    @Override
    public MapRecordFilter getMapRecordFilter(boolean all)
    {
        // The getter is handed to the filter rather than read here, so terminal ids are fetched
        // when records are filtered.
        return all ? SELECT_ALL_FILTER : new AuthorizationPerTerminalIdsFilter(getter);
    }

    @Override
    protected boolean isConsistentFilter()
    {
        return false;
    }
    
}
