/*
 * Reuses InputCreator's field setup and write unchanged, supplying an ExtOutputBean from the
 * factory hook so the connection writes an output bean instead.
 */
package axs.client.robot.test;

import axs.wsm.beans.ExtInputBean;
import axs.wsm.beans.ExtOutputBean;

public class OutputCreator extends InputCreator
{
    public OutputCreator(int netDeviceId,
        int fdIoxId,
        int zoneId,
        int siteId,
        String name,
        String acronym)
    {
        super(netDeviceId, fdIoxId, zoneId, siteId, name, acronym);
    }

    @Override
    protected ExtInputBean getExtInputBean()
    {
        return new ExtOutputBean();
    }
}
