package axs.field.bridge.onvif;

import static axs.field.Wait.waitFor;

import axs.field.Wait.Condition;
import axs.field.ModuleContainer;
import axs.object.beans.OnvifCBridgeBean;
import axs.object.beans.OnvifLinkParameters;
import axs.util.ByteStore;

import org.junit.Test;

import standin.onvif.OnvifDevice;

/**
 * Job 17, the ONVIF family: the bridge is built from its bean by the module container as the field
 * controller builds it, asks the device (a stand-in web service on a loopback port) for its
 * services and keeps the endpoint the device gives for the PACS service. The stand-in serves the
 * device management service alone, so the bridge then stays in communication failure.
 */
public class OnvifBridgeTest {

	/** The link parameters as the bean carries them: address, port, login, Basic, timeouts. */
	static OnvifLinkParameters link(int port, String user, String password) {
		ByteStore bs = new ByteStore(256);
		bs.putByteString("127.0.0.1", 64);
		bs.putInt(port);
		bs.putByteString(user, 32);
		bs.putByteString(password, 32);
		bs.putByte(OnvifLinkParameters.AUTHENTICATION_BASIC);
		bs.putShort((short) 50);
		bs.putShort((short) 100);
		bs.rewind();
		OnvifLinkParameters olp = new OnvifLinkParameters();
		olp.unmarshallExtended(bs);
		return olp;
	}

	@Test
	public void theBridgeReadsTheServicesOfTheDevice() throws Exception {
		System.setProperty("axs.properties.save.defaults", "false");
		final OnvifDevice device = new OnvifDevice("root", "secret").service("http://www.dortedex.com/vapix/ws/pacs", "pacsaxis");
		OnvifCBridgeBean bean = new OnvifCBridgeBean();
		bean.setId(1501);
		bean.setEnabled(true);
		bean.setOnvifParameters(link(device.getPort(), "root", "secret"));
		final OnvifCBridge bridge = (OnvifCBridge) ModuleContainer.getInstance().add(bean);
		try {
			waitFor("services read", new Condition() {
				public boolean holds() {
					return device.getCalls().contains("GetServices") && device.getAddress().equals(OnvifCDeviceUtils.getEndPointService(bridge, "PACSAxisService"));
				}
			});
		} finally {
			bridge.shutdown();
			device.close();
		}
	}
}
