/*
 * Listener callback taking an MOScope; both trap tables refill their rows on it.
 */
package axs.db.util.snmp;

import java.util.EventListener;

import org.snmp4j.agent.MOScope;

public interface MOTableUpdateListener extends EventListener
{
    public void tableUpdate(MOScope scope);
}
