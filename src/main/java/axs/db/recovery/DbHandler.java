/*
 * Picks which database a recovery run works on from the first command-line argument and hands out
 * that database's transaction queue store.
 */
package axs.db.recovery;

import axs.db.store.Database;
import axs.db.store.FactoryStore;
import axs.db.store.remote.RemoteQueueStore;

public class DbHandler
{
    String type = FactoryStore.WSM_DB; // default

    public DbHandler(String[] args)
    {
        if (args != null && args.length > 0)
        {
            // Only the three known names are accepted, case-insensitively, and stored upper-cased;
            // any other or missing argument keeps the WSM default.
            if (args[0].equalsIgnoreCase(FactoryStore.WSM_DB) || //
                args[0].equalsIgnoreCase(FactoryStore.FM_DB) || //
                args[0].equalsIgnoreCase(FactoryStore.FC_DB))
                type = args[0].toUpperCase();
        }
    }

    public Database get()
    {
        return Database.get(type);
    }

    public void close()
    {
        get().close();
    }

    public RemoteQueueStore transaction()
    {
        return get().transaction();
    }
}
