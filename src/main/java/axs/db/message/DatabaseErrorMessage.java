package axs.db.message;

import axs.util.MathUtils;
import axs.util.message.Message;

/**
 * A message notifying a database error.
 * Both codes are combined into a single long.
 */
public class DatabaseErrorMessage extends Message
{
    /**
     * Constructor
     * @param errorType the error type code
     */
    public DatabaseErrorMessage(int connectCode, int errorType)
    {
        // Both codes are packed into one Long payload by MathUtils.getLong; unpacking must use the
        // matching order.
        super(327684, null,
            new Long(MathUtils.getLong(connectCode, errorType)));
    }
}
