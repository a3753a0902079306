/*
 * Announces a database offline state, with the boolean flag as payload of type 327685.
 */
package axs.db.message;

import axs.util.JdkUtil;
import axs.util.message.Message;

public class DatabaseOfflineMessage extends Message
{
    public DatabaseOfflineMessage(boolean info)
    {
        super(327685, null, JdkUtil.getBoolean(info));
    }
}
