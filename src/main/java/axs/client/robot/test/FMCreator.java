package axs.client.robot.test;

import axs.client.WsmConnection;
import axs.client.robot.BaseConnectionHandler;
import axs.util.TextUtils;
import axs.wsm.beans.ExtFieldManagerBean;

import org.apache.log4j.Logger;

/**
 * Writes a field manager named -fm.name: (default FM) at -fm.ip: with network device id -fm.id:
 * on site -fm.site:, replicating from the WSM at -ip: and -port:; an existing field manager of
 * that name is updated.
 */
public class FMCreator extends BaseConnectionHandler
{
    private static Logger logger = Logger.getLogger("FmRobot");
    private final String name;
    private final String ip;
    private final int netDeviceId;
    private final int site;
    private final String wsmIp;
    private final int wsmPort;

    public FMCreator(String[] args)
    {
        name = TextUtils.getString(args, "-fm.name:", "FM");
        ip = TextUtils.getString(args, "-fm.ip:", "127.0.0.1");
        netDeviceId = (int)TextUtils.getLong(args, "-fm.id:", 1);
        site = (int)TextUtils.getLong(args, "-fm.site:", 0);
        wsmIp = TextUtils.getString(args, "-ip:", "127.0.0.1");
        // The (int) casts keep only the low 32 bits, so a value beyond the int range wraps instead
        // of failing.
        wsmPort = (int)TextUtils.getLong(args, "-port:", 1100);
    }

    @Override
    protected void handleConnection(WsmConnection connection) throws Throwable
    {
        // Every field below is set on the bean, whether found or new, so an update overwrites
        // address, device id, site and WSM address.
        ExtFieldManagerBean fm = (ExtFieldManagerBean)getExtendedBean(connection, name, (short) 3, new ExtFieldManagerBean());
        fm.setIpAddress(ip);
        fm.setNetDeviceId(netDeviceId);
        fm.setSite(site);
        // The field manager is always written enabled.
        fm.setEnabled(true);
        fm.setWsmIpAddress(wsmIp);
        fm.setWsmPort(wsmPort);
        logger.info("Field manager written: " + connection.writeBean(fm));
    }
}
