/*
 * Runs the same numbered batch as MultipleInput but overrides the per-item hook, so each item is
 * written through OutputCreator. The name, acronym, zone and site choices of the parent loop are
 * kept.
 */
package axs.client.robot.test;

import axs.client.WsmConnection;

import java.rmi.RemoteException;

public class MultipleOutput extends MultipleInput
{
    public MultipleOutput(String netDeviceName,
        String fdIoxName,
        short sec,
        String[] zones,
        String tag,
        int min,
        int max)
    {
        super(netDeviceName, fdIoxName, sec, zones, tag, min, max);
    }
    
    @Override
    protected void handleConnection(WsmConnection connection,
        int netDeviceId,
        int fdIoxId,
        int zoneId,
        int siteId,
        String name,
        String acronym) throws RemoteException
    {
        new OutputCreator(netDeviceId, fdIoxId, zoneId, siteId, name, acronym).handleConnection(connection);
    }
}
