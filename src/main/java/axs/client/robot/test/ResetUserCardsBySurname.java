/*
 * Clears the card list of every system user matching a surname. The constructor builds one
 * SystemUserFilter of the given bean type, and handleConnection fetches the matching ids through
 * WsmConnectionUtils.getId. process then reads each bean, empties its cards and writes it back.
 * Because DEBUG is a constant true, each search and each changed record are printed to standard
 * output.
 */
package axs.client.robot.test;

import axs.client.WsmConnection;
import axs.client.robot.BaseConnectionHandler;
import axs.client.robot.ObjectNotFoundException;
import axs.client.robot.WsmConnectionUtils;
import axs.util.ArrayUtils;
import axs.wsm.beans.SystemUserBean;
import axs.wsm.data.query.SystemUserFilter;

import java.rmi.RemoteException;

public class ResetUserCardsBySurname extends BaseConnectionHandler
{
    private final SystemUserFilter filter;

    /**
     * Zero-length array set on every cleared bean; one instance is shared because it holds no
     * elements that could change.
     */
    private static final int[]     EMPTY = {};

    private static final boolean   DEBUG = true;

    public ResetUserCardsBySurname(String surname, short beanType)
    {
        SystemUserFilter filter = new SystemUserFilter();
        filter.setBeanType(beanType);

        filter.setParameterType((byte) 2);
        filter.setParameter(surname);
        this.filter = filter;
    }

    @Override
    public void handleConnection(WsmConnection connection) throws RemoteException, ObjectNotFoundException
    {
        int[] ids = WsmConnectionUtils.getId(connection, filter);
        if(DEBUG)
            System.out.println(filter.toString() + ", param= " + ArrayUtils.printArray(filter.getParameter()) + " -> "
                + (ids == null ? "NO RESULT." : ids.length + " RECORDS."));

        // A null id result means no match and leaves nothing to process.
        if(ids != null)
        {
            for(int i = 0; i < ids.length; i++)
                process(connection, ids[i]);
        }
    }

    private void process(WsmConnection connection, int id) throws RemoteException
    {
        // Ids of zero or less are skipped, and beans already without cards are not written, so a
        // rerun only touches users that still hold cards.
        if(id > 0)
        {
            SystemUserBean bean = (SystemUserBean)connection.readBean(id, filter.getBeanType());
            int[] userCards = bean.getUserCards();
            if(userCards != null && userCards.length > 0)
            {
                if(DEBUG)
                    System.out.println("Processing #" + id);
                bean.setUserCards(EMPTY);
                connection.writeBean(bean);
            }
        }
    }
}
