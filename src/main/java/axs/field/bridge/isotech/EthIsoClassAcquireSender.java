/*
 * Builds the multipart form body that uploads a configuration XML to the device over HTTP.
 * getMessage fills in the device acronym, a password, and timeout and event settings from the
 * device properties. It also adds the IP address and web-server port of the bean looked up by this
 * process id, which become the callback target of the events. getFullMessage builds the same three
 * parts with a larger config that also turns off PIN entry and defines the record field layout.
 * The boundary from getBoundary delimits every part in both.
 */
package axs.field.bridge.isotech;

import axs.db.store.DbUtils;
import axs.object.beans.FMCBean;
import axs.util.ByteStore;
import axs.util.MainLib;
import axs.util.properties.Properties;

import java.rmi.RemoteException;

public class EthIsoClassAcquireSender extends HttpAcquireSender {

    public EthIsoClassAcquireSender(EthIsoTech device) {
        super(device);
    }

    @Override
    protected String getBoundary() {
        // Separator for the form parts: every part starts with two dashes plus this string, and
        // the body ends with it followed by two more dashes.
        return "----" + "++++VAMFLD++++" + "----";
    }


    @Override
    @SuppressWarnings("StringBufferReplaceableByString")
    protected byte[] getMessage() throws RemoteException {
        Properties props = device.props();
        // Looked up on each call, so a changed address or port goes into the next upload.
        FMCBean fmc = DbUtils.getFMCBean(MainLib.getId());
        String ipAddress = fmc.getIpAddress();
        // Port comes from the web-server configuration of the same bean.
        int port = fmc.getWebServerConfig().getPort();
        // Password sent in the pwd form part, read from the device properties with a built-in
        // default.
        String pwd = props.get("datetime.pwd=", "master");
        String acronym = device.getAcronym();
        // Three parts, in order: pwd, tipo set to 1, and file carrying config.xml as an octet
        // stream. Each part is its header lines, a blank line, then its value. In the XML, sysid
        // defaults to 0, timeouts 0, 1 and 2 default to 120, 3 and 15, and actlevel defaults to 1.
        // Events 0 and 1 of type 0 call back to address:port/sww, while their type 1 entries stay
        // empty.
        return ByteStore.toBytes("--" + getBoundary() + "\r\n" +
                "Content-Disposition: form-data; name=\"pwd\"" + "\r\n" +
                "\r\n" +
                pwd + "\r\n" +
                "--" + getBoundary() + "\r\n" +
                "Content-Disposition: form-data; name=\"tipo\"" + "\r\n" +
                "\r\n" +
                "1" + "\r\n" +
                "--" + getBoundary() + "\r\n" +
                "Content-Disposition: form-data; name=\"file\"; filename=\"\\config.xml\"" + "\r\n" +
                "Content-Type: application/octet-stream" + "\r\n" +
                "\r\n" +
                "<?xml version=\"1.0\"?>" + "\r\n" +
                "<config>" + "\r\n" +
                "<parms>" + "\r\n" +
                "<sysid>" + props.get("config.params.sysid", "0") + "</sysid>" + "\r\n" +
                "<name>" + acronym + "</name>" + "\r\n" +
                "<timeout id=\"0\">" + props.get("config.params.timeout.id.0", "120") + "</timeout>" + "\r\n" +
                "<timeout id=\"1\">" + props.get("config.params.timeout.id.1", "3") + "</timeout>" + "\r\n" +
                "<timeout id=\"2\">" + props.get("config.params.timeout.id.2", "15") + "</timeout>" + "\r\n" +
                "<unmap></unmap>" + "\r\n" +
                "</parms>" + "\r\n" +
                "<events>" + "\r\n" +
                "<event id=\"0\" type=\"0\">" + ipAddress + ":" + port + "/sww" + "</event>" + "\r\n" +
                "<event id=\"1\" type=\"0\">" + ipAddress + ":" + port + "/sww" + "</event>" + "\r\n" +
                "<event id=\"0\" type=\"1\">" + "</event>" + "\r\n" +
                "<event id=\"1\" type=\"1\">" + "</event>" + "\r\n" +
                "<actlevel>" + props.get("config.events.actlevel", "1") + "</actlevel>" + "\r\n" +
                "</events>" + "\r\n" +
                "</config>" + "\r\n" +
                "\r\n" +
                "--" + getBoundary() + "--" + "\r\n" +
                "\r\n");
    }


    /**
     * Compared with getMessage, event 0 calls back for both types, event 1 is absent, and events
     * 54 and 55 plus event 99 types 00 to 09 are listed empty.
     */
    @SuppressWarnings("StringBufferReplaceableByString")
    protected byte[] getFullMessage() throws RemoteException {
        // Password, address, port and acronym come from the same sources as in getMessage.
        Properties props = device.props();
        FMCBean fmc = DbUtils.getFMCBean(MainLib.getId());
        String ipAddress = fmc.getIpAddress();
        int port = fmc.getWebServerConfig().getPort();
        String pwd = props.get("datetime.pwd=", "master");
        String acronym = device.getAcronym();
        // Terminal settings turn PIN entry off on heads 0 and 1 and keep sendmode at 0. The record
        // layout puts the badge at positions 1 to 6, followed by eight two-character controls.
        // Control n starts at 7 + 2n, so control 0 spans 7 to 8 and control 7 spans 21 to 22. The
        // biosettings part fixes the server version at 2. Only sysid, name, the three timeouts and
        // actlevel vary; everything else is fixed text.
        return ByteStore.toBytes("--" + getBoundary() + "\r\n" +
                "Content-Disposition: form-data; name=\"pwd\"" + "\r\n" +
                "\r\n" +
                pwd + "\r\n" +
                "--" + getBoundary() + "\r\n" +
                "Content-Disposition: form-data; name=\"tipo\"" + "\r\n" +
                "\r\n" +
                "1" + "\r\n" +
                "--" + getBoundary() + "\r\n" +
                "Content-Disposition: form-data; name=\"file\"; filename=\"\\config.xml\"" + "\r\n" +
                "Content-Type: application/octet-stream" + "\r\n" +
                "\r\n" +
                "<?xml version=\"1.0\"?>" + "\r\n" +
                "<config>" + "\r\n" +
                "<parms>" + "\r\n" +
                "<sysid>" + props.get("config.params.sysid", "0") + "</sysid>" + "\r\n" +
                "<name>" + acronym + "</name>" + "\r\n" +
                "<timeout id=\"0\">" + props.get("config.params.timeout.id.0", "120") + "</timeout>" + "\r\n" +
                "<timeout id=\"1\">" + props.get("config.params.timeout.id.1", "3") + "</timeout>" + "\r\n" +
                "<timeout id=\"2\">" + props.get("config.params.timeout.id.2", "15") + "</timeout>" + "\r\n" +
                "<unmap></unmap>" + "\r\n" +
                "</parms>" + "\r\n" +
                "<events>" + "\r\n" +
                "<event id=\"0\" type=\"0\">" + ipAddress + ":" + port + "/sww" + "</event>" + "\r\n" +
                "<event id=\"0\" type=\"1\">" + ipAddress + ":" + port + "/sww" + "</event>" + "\r\n" +
                "<event id=\"54\" type=\"0\">" + "</event>" + "\r\n" +
                "<event id=\"54\" type=\"1\">" + "</event>" + "\r\n" +
                "<event id=\"55\" type=\"0\">" + "</event>" + "\r\n" +
                "<event id=\"55\" type=\"1\">" + "</event>" + "\r\n" +
                "<event id=\"99\" type=\"00\">" + "</event>" + "\r\n" +
                "<event id=\"99\" type=\"01\">" + "</event>" + "\r\n" +
                "<event id=\"99\" type=\"02\">" + "</event>" + "\r\n" +
                "<event id=\"99\" type=\"03\">" + "</event>" + "\r\n" +
                "<event id=\"99\" type=\"04\">" + "</event>" + "\r\n" +
                "<event id=\"99\" type=\"05\">" + "</event>" + "\r\n" +
                "<event id=\"99\" type=\"06\">" + "</event>" + "\r\n" +
                "<event id=\"99\" type=\"07\">" + "</event>" + "\r\n" +
                "<event id=\"99\" type=\"08\">" + "</event>" + "\r\n" +
                "<event id=\"99\" type=\"09\">" + "</event>" + "\r\n" +
                "<actlevel>" + props.get("config.events.actlevel", "1") + "</actlevel>" + "\r\n" +
                "</events>" + "\r\n" +
                "<terminalsettings>" + "\r\n" +
                "<head id=\"0\">" + "\r\n" +
                "<keyboard>" + "\r\n" +
                "<pinenable>0</pinenable>" + "\r\n" +
                "</keyboard>" + "\r\n" +
                "</head>" + "\r\n" +
                "<head id=\"1\">" + "\r\n" +
                "<keyboard>" + "\r\n" +
                "<pinenable>0</pinenable>" + "\r\n" +
                "</keyboard>" + "\r\n" +
                "</head>" + "\r\n" +
                "<pintype>2</pintype>" + "\r\n" +
                "<pinsize>4</pinsize>" + "\r\n" +
                "<transaction>" + "\r\n" +
                "<sendmode>0</sendmode>" + "\r\n" +
                "</transaction>" + "\r\n" +
                "<records>" + "\r\n" +
                "<fields>" + "\r\n" +
                "<badge>" + "\r\n" +
                "<pos>1</pos>" + "\r\n" +
                "<len>6</len>" + "\r\n" +
                "</badge>" + "\r\n" +
                "<control id=\"0\">" + "\r\n" +
                "<pos>7</pos>" + "\r\n" +
                "<len>2</len>" + "\r\n" +
                "</control>" + "\r\n" +
                "<control id=\"1\">" + "\r\n" +
                "<pos>9</pos>" + "\r\n" +
                "<len>2</len>" + "\r\n" +
                "</control>" + "\r\n" +
                "<control id=\"2\">" + "\r\n" +
                "<pos>11</pos>" + "\r\n" +
                "<len>2</len>" + "\r\n" +
                "</control>" + "\r\n" +
                "<control id=\"3\">" + "\r\n" +
                "<pos>13</pos>" + "\r\n" +
                "<len>2</len>" + "\r\n" +
                "</control>" + "\r\n" +
                "<control id=\"4\">" + "\r\n" +
                "<pos>15</pos>" + "\r\n" +
                "<len>2</len>" + "\r\n" +
                "</control>" + "\r\n" +
                "<control id=\"5\">" + "\r\n" +
                "<pos>17</pos>" + "\r\n" +
                "<len>2</len>" + "\r\n" +
                "</control>" + "\r\n" +
                "<control id=\"6\">" + "\r\n" +
                "<pos>19</pos>" + "\r\n" +
                "<len>2</len>" + "\r\n" +
                "</control>" + "\r\n" +
                "<control id=\"7\">" + "\r\n" +
                "<pos>21</pos>" + "\r\n" +
                "<len>2</len>" + "\r\n" +
                "</control>" + "\r\n" +
                "</fields>" + "\r\n" +
                "</records>" + "\r\n" +
                "</terminalsettings>" + "\r\n" +
                "<biosettings>" + "\r\n" +
                "<bioserver_version>2</bioserver_version>" + "\r\n" +
                "</biosettings>" + "\r\n" +
                "</config>" + "\r\n" +
                "\r\n" +
                "--" + getBoundary() + "--" + "\r\n" +
                "\r\n");
    }

}
