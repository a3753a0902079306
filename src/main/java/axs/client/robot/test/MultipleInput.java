/*
 * Creates a numbered batch of inputs. handleConnection resolves the net device, fdIox and zone
 * names to ids once and looks up the default site. For each number from min to max inclusive it
 * builds a name, acronym and zone and hands them to the per-item handleConnection hook. The hook
 * creates one bean through InputCreator; MultipleOutput overrides it to create outputs, while the
 * final outer loop stays shared.
 */
package axs.client.robot.test;

import axs.client.WsmConnection;
import axs.client.robot.BaseConnectionHandler;
import axs.client.robot.WsmConnectionUtils;
import axs.util.TextUtils;

import java.rmi.RemoteException;

public class MultipleInput extends BaseConnectionHandler
{
    private final String                netDeviceName;

    private final String                fdIoxName;

    private final String[]              zoneNames;

    private final short                 sec;

    private final String                tag;

    private final int                   min;

    private final int                   max;

    public MultipleInput(String netDeviceName,
        String fdIoxName,
        short sec,
        String[] zones,
        String tag,
        int min,
        int max)
    {
        this.netDeviceName = netDeviceName;
        this.fdIoxName = fdIoxName;
        // A null zone list becomes empty, which makes getZoneId return 0 for every item.
        this.zoneNames = zones == null ? new String[0] : zones;
        this.sec = sec;
        this.tag = tag;
        this.min = min;
        this.max = max;
    }

    @Override
    protected final void handleConnection(WsmConnection connection) throws Throwable
    {
        int netDeviceId = WsmConnectionUtils.getCheckedId(connection, (short) 3, netDeviceName);
        int fdIoxId = WsmConnectionUtils.getCheckedId(connection, sec, fdIoxName);
        // All ids are resolved before the first write, so a failing lookup stops the run before
        // any bean is created.
        int[] zoneIds = new int[zoneNames.length];

        for(int i = 0; i < zoneIds.length; i++)
            zoneIds[i] = WsmConnectionUtils.getCheckedId(connection, (short) 2, zoneNames[i]);

        final int cyphers = TextUtils.getCyphers(max);
        final int siteId = WsmConnectionUtils.getDefaultSiteId(connection);

        for(int i = min; i <= max; i++)
        {
            // The number is padded with '0' using the width from getCyphers(max); the acronym is
            // the bare number.
            String name = tag + TextUtils.padValue(i, cyphers, '0');
            String acronym = Integer.toString(i);
            int zoneId = getZoneId(zoneIds, i);
            handleConnection(connection, netDeviceId, fdIoxId, zoneId, siteId, name, acronym);
        }
    }

    protected void handleConnection(WsmConnection connection,
        int netDeviceId,
        int fdIoxId,
        int zoneId,
        int siteId,
        String name,
        String acronym) throws RemoteException
    {
        new InputCreator(netDeviceId, fdIoxId, zoneId, siteId, name, acronym).handleConnection(connection);
    }

    /**
     * Spreads items round-robin over the zones: with three zones, index 7 gives 7 % 3 = 1, so
     * zoneIds[1] is used. A negative index gives a negative remainder and an out-of-range access.
     */
    protected int getZoneId(int[] zoneIds, int index)
    {
        return zoneIds.length <= 0 ? 0 : zoneIds[index % zoneIds.length];
    }
}
