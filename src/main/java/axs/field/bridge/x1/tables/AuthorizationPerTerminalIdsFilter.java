/*
 * Accepts authorization records whose terminal id matches any id from a TerminalIdGetter. The
 * getter is asked again on every filter call, so the accepted set follows its current answer.
 */
package axs.field.bridge.x1.tables;

import axs.db.Authorization;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;

public class AuthorizationPerTerminalIdsFilter implements MapRecordFilter
{
    private static final long serialVersionUID = -9050276030854194693L;

    private final TerminalIdGetter getter;

    public AuthorizationPerTerminalIdsFilter(TerminalIdGetter getter)
    {
        this.getter = getter;
    }

    @Override
    public boolean filter(MapRecord r)
    {
        Authorization a = (Authorization)r;
        // A null record is rejected before the getter is consulted.
        if (a == null)
        {
            return false;
        }

        // An empty array lets no record through.
        int[] terminalIds = getter.getTerminalIds();
        for(int i = 0;i < terminalIds.length; i++)
        {
            if (a.getTerminalId() == terminalIds[i])
            {
                return true;
            }
        }
        return false;
    }
}
