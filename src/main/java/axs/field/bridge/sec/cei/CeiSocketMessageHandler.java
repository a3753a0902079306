/*
 * Names each socket handler from a class-wide counter and the given id, then hands it to the base
 * message loop.
 */
package axs.field.bridge.sec.cei;

import axs.interfaces.Debugger;
import axs.util.TextUtils;

import java.net.SocketException;

public class CeiSocketMessageHandler
    extends BaseCeiMessageHandler
{
    private static int counter = 0;

    public CeiSocketMessageHandler(final Debugger debugger, int id, PacketManager pm) throws SocketException
    {
    	super(debugger, getName(id), pm);
    }

    private static final String getName(int id)
    {
        // The name joins the running count with TextUtils.hex of the id, so a third handler is
        // numbered #3.
        return "CeiSocketMessageHandler#" + (++counter) + "@" + TextUtils.hex(id);
    }
}
