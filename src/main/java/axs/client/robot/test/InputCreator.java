/*
 * Writes one new input bean over a connection. handleConnection takes a fresh bean from the
 * overridable getExtInputBean and fills it from the six constructor values. It then enables and
 * sets send on event slots 0 to 31 and writes the bean with writeBean. OutputCreator reuses this
 * whole sequence by overriding only the bean factory.
 */
package axs.client.robot.test;

import axs.client.WsmConnection;
import axs.client.robot.BaseConnectionHandler;
import axs.wsm.beans.ExtInputBean;

import java.rmi.RemoteException;

public class InputCreator extends BaseConnectionHandler
{
    private final int netDeviceId;
    private final int fdIoxId;
    private final int zoneId;
    private final int siteId;
    private final String name;
    private final String acronym;

    public InputCreator(int netDeviceId,
        int fdIoxId,
        int zoneId,
        int siteId,
        String name,
        String acronym)
    {
        this.netDeviceId = netDeviceId;
        this.fdIoxId = fdIoxId;
        this.zoneId = zoneId;
        this.siteId = siteId;
        this.name = name;
        this.acronym = acronym;
    }

    @Override
    public void handleConnection(WsmConnection connection) throws RemoteException
    {
        ExtInputBean extInputBean = getExtInputBean();

        /*
         * Network device
         */
        extInputBean.setNetDeviceId(netDeviceId);

        extInputBean.setFdIoxId(fdIoxId);
        extInputBean.setName(name);
        extInputBean.setDescription("");
        extInputBean.setEnabled(true);
        extInputBean.setZoneId(zoneId);
        extInputBean.setAcronym(acronym);
        extInputBean.setSite(siteId);

        // Covers event indexes 0 to 31; both enabled and send are set true for each.
        for(int i = 0; i < 32; i++)
        {
            extInputBean.getEventCfg().setEnabled(i, true);
            extInputBean.getEventCfg().setSend(i, true);
        }

        connection.writeBean(extInputBean);
    }

    /**
     * Factory hook called once per handleConnection; a subclass can return a subtype, and the same
     * field setup then applies to it.
     */
    protected ExtInputBean getExtInputBean()
    {
        return new ExtInputBean();
    }
}
