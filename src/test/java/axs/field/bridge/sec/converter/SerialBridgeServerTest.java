package axs.field.bridge.sec.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import axs.proto.ExternalServer;
import axs.util.properties.BridgeProperties;
import axs.util.properties.SerialProperties;
import axs.util.thread.ExternalService;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

import standin.converter.FramedSerialDevice;

/**
 * The serial bridge server, started as the field controller starts it when it is enabled: a
 * client on its TCP port reaches the device on the serial line (channel 3) through the converter,
 * which passes whole STX-ETX frames both ways.
 */
public class SerialBridgeServerTest {

    @Test
    public void aFrameOfTheClientReachesTheSerialDeviceAndItsAnswerComesBack() throws Exception {
        System.setProperty("axs.properties.save.defaults", "false");
        FramedSerialDevice device = new FramedSerialDevice();
        System.setProperty("gnu.io.rxtx.SerialPorts", device.getPort());
        SerialProperties.getInstance(3).put("Serial.port.linux", device.getPort());
        ServerSocket free = new ServerSocket(0);
        int port = free.getLocalPort();
        free.close();
        BridgeProperties.getInstance().put("Bridge.server.port", port);

        ExternalService server = ExternalServer.getExternalService(ExternalServer.SERIAL_BRIDGE_SERVER);
        server.startup();
        Socket client = null;
        try {
            for (int i = 0; i < 100 && client == null; i++) {
                try {
                    client = new Socket(InetAddress.getLocalHost(), port);
                } catch (java.net.ConnectException e) {
                    Thread.sleep(100);
                }
            }
            client.setSoTimeout(20000);
            OutputStream out = client.getOutputStream();
            out.write("\u0002PING 17\u0003".getBytes("US-ASCII"));
            out.flush();
            InputStream in = client.getInputStream();
            StringBuilder answer = new StringBuilder();
            int c;
            while ((c = in.read()) >= 0) {
                answer.append((char) c);
                if (c == 3) break;
            }
            assertEquals("\u0002PING 17\u0003", answer.toString());
            assertTrue("frame at the device", device.getReceived().contains("PING 17"));
        } finally {
            if (client != null) client.close();
            server.shutdown();
            device.close();
        }
    }
}
