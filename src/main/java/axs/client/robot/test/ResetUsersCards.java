/*
 * Clears cards for users whose surname is tag followed by each number from min to max, delegating
 * each surname to ResetUserCardsBySurname with bean type 28.
 */
package axs.client.robot.test;

import axs.client.WsmConnection;
import axs.client.robot.BaseConnectionHandler;
import axs.util.TextUtils;

public class ResetUsersCards extends BaseConnectionHandler
{
    private final String    tag;

    private final int       min;

    private final int       max;

    /**
     * Fixed false, so surnames are unpadded: tag "U", min 1, max 3 gives U1, U2, U3.
     */
    private final boolean   pad   = false;

    private final short     userType = 28;

    public ResetUsersCards(String tag, int min, int max)
    {
        this.tag = tag;
        this.min = min;
        this.max = max;
    }

    @Override
    protected void handleConnection(WsmConnection connection) throws Throwable
    {
        final int cyphers = TextUtils.getCyphers(max);
        for(int i = min; i <= max; i++)
        {
            String surname = pad ? (tag + TextUtils.padValue(i, cyphers, '0')) : (tag + i); 
            new ResetUserCardsBySurname(surname, userType).handleConnection(connection);
        }
    }
}
