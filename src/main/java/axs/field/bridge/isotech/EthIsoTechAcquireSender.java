/*
 * Builds the multipart form body that uploads a shorter configuration XML to the device. It uses
 * the same pwd, tipo and file parts as EthIsoClassAcquireSender, but with its own boundary and
 * defaults.
 */
package axs.field.bridge.isotech;

import axs.db.store.DbUtils;
import axs.object.beans.FMCBean;
import axs.util.ByteStore;
import axs.util.MainLib;
import axs.util.properties.Properties;

import java.rmi.RemoteException;

public class EthIsoTechAcquireSender extends HttpAcquireSender {

    public EthIsoTechAcquireSender(EthIsoTech device) {
        super(device);
    }

    @Override
    protected String getBoundary() {
        // Fixed separator: each part opens with two dashes plus this string, and the body closes
        // with it plus two dashes.
        return "XYZ-Selewin002-XYZ";
    }

    @Override
    @SuppressWarnings("StringBufferReplaceableByString")
    protected byte[] getMessage() throws RemoteException {
        Properties props = device.props();
        // Address and port of the bean for this process id form the event callback target.
        FMCBean fmc = DbUtils.getFMCBean(MainLib.getId());
        String ipAddress = fmc.getIpAddress();
        int port = fmc.getWebServerConfig().getPort();
        // Password for the pwd part, read with a built-in default.
        String pwd = props.get("datetime.pwd=", "master");
        String acronym = device.getAcronym();
        // Differs from EthIsoClassAcquireSender in several ways. The filename has no leading
        // backslash, sysid defaults to 1, unmap precedes name, and the timeouts default to 120, 5
        // and 300. Event 0 calls back to address:port/sww for both types, with no event 1. The
        // body ends right after the closing boundary line, without an extra blank line.
        return ByteStore.toBytes("--" + getBoundary() + "\r\n" +
                "Content-Disposition: form-data; name=\"pwd\"" + "\r\n" +
                "\r\n" +
                pwd + "\r\n" +
                "--" + getBoundary() + "\r\n" +
                "Content-Disposition: form-data; name=\"tipo\"" + "\r\n" +
                "\r\n" +
                "1" + "\r\n" +
                "--" + getBoundary() + "\r\n" +
                "Content-Disposition: form-data; name=\"file\"; filename=\"config.xml\"" + "\r\n" +
                "Content-Type: application/octet-stream" + "\r\n" +
                "\r\n" +
                "<?xml version=\"1.0\"?>" + "\r\n" +
                "<config>" + "\r\n" +
                "<parms>" + "\r\n" +
                "<sysid>" + props.get("config.params.sysid", "1") + "</sysid>" + "\r\n" +
                "<unmap></unmap>" + "\r\n" +
                "<name>" + acronym + "</name>" + "\r\n" +
                "<timeout id=\"0\">" + props.get("config.params.timeout.id.0", "120") + "</timeout>" + "\r\n" +
                "<timeout id=\"1\">" + props.get("config.params.timeout.id.1", "5") + "</timeout>" + "\r\n" +
                "<timeout id=\"2\">" + props.get("config.params.timeout.id.2", "300") + "</timeout>" + "\r\n" +
                "</parms>" + "\r\n" +
                "<events>" + "\r\n" +
                "<event id=\"0\" type=\"0\">" + ipAddress + ":" + port + "/sww" + "</event>" + "\r\n" +
                "<event id=\"0\" type=\"1\">" + ipAddress + ":" + port + "/sww" + "</event>" + "\r\n" +
                "<actlevel>" + props.get("config.events.actlevel", "1") + "</actlevel>" + "\r\n" +
                "</events>" + "\r\n" +
                "</config>" + "\r\n" +
                "\r\n" +
                "--" + getBoundary() + "--" + "\r\n" +
                "");
    }

}
