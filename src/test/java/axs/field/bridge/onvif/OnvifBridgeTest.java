package axs.field.bridge.onvif;

import static axs.field.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import axs.db.TimeModel;
import axs.field.Wait.Condition;
import axs.field.ModuleContainer;
import axs.object.beans.OnvifCBridgeBean;
import axs.object.beans.OnvifLinkParameters;
import axs.util.AxsCalendar;
import axs.util.ByteStore;
import axs.util.DateTime;

import org.junit.Test;
import org.pellatec.ver10.doorcontrol.wsdl.DoorMode;

import standin.onvif.OnvifDevice;

/**
 * The ONVIF family: the bridge is built from its bean by the module container as the field
 * controller builds it, asks the device (a stand-in access controller on a loopback port) for its
 * services, takes its access points, sends it the access tables and fetches its events, out of
 * communication failure; its door control opens the door of the device.
 */
public class OnvifBridgeTest {

	/** The link parameters as the bean carries them: address, port, login, Basic, timeouts. */
	static OnvifLinkParameters link(int port, String user, String password) {
		// The fields are written in the order unmarshallExtended reads them: a 64-byte address,
		// the port, a 32-byte user, a 32-byte password, the authentication byte and two short
		// timeouts. 256 bytes holds them all.
		ByteStore bs = new ByteStore(256);
		bs.putByteString("127.0.0.1", 64);
		bs.putInt(port);
		bs.putByteString(user, 32);
		bs.putByteString(password, 32);
		bs.putByte(OnvifLinkParameters.AUTHENTICATION_BASIC);
		bs.putShort((short) 50);
		bs.putShort((short) 100);
		// Rewound so that unmarshalling starts from the first byte.
		bs.rewind();
		OnvifLinkParameters olp = new OnvifLinkParameters();
		olp.unmarshallExtended(bs);
		return olp;
	}

	@Test
	public void theBridgeTakesTheServicesOfTheDeviceAndOpensItsDoor() throws Exception {
		System.setProperty("axs.properties.save.defaults", "false");
		final OnvifDevice device = new OnvifDevice("root", "secret", "OnvifCBridge")
				.service("http://www.dortedex.com/vapix/ws/pacs", "pacsaxis").service("http://www.pellatec.org/ver10/doorcontrol/wsdl", "tdc");
		OnvifCBridgeBean bean = new OnvifCBridgeBean();
		bean.setId(1501);
		bean.setEnabled(true);
		bean.setOnvifParameters(link(device.getPort(), "root", "secret"));
		final OnvifCBridge bridge = (OnvifCBridge) ModuleContainer.getInstance().add(bean);
		try {
			// The device is asked for events only after the tables have been sent, so this call
			// marks the end of the startup exchange.
			waitFor("tables sent and events fetched", new Condition() {
				public boolean holds() {
					return device.getCalls().contains("FetchEvents");
				}
			});
			assertFalse(bridge.isCommunicationFailure());
			assertEquals(device.getAddress(), OnvifCDeviceUtils.getEndPointService(bridge, "PACSAxisService"));
			((DoorControllerService) bridge.getService(DoorControllerService.class)).open(OnvifDevice.DOOR);
			assertEquals(DoorMode.UNLOCKED, device.getDoorMode());
		} finally {
			bridge.shutdown();
			device.close();
		}
	}

	@Test
	public void eachHolidayOfAScheduleLastsOneDay() {
		AxsCalendar calendar = new AxsCalendar();
		calendar.addHoliday(DateTime.getTime(2099, 12, 24));
		calendar.addHoliday(DateTime.getTime(2099, 12, 31));
		String definition = OnvifScheduleUtils.toScheduleDefinition(TimeModel.always(), calendar);
		// Each holiday becomes an event running from its midnight to the next midnight, with an
		// exclusive end. It is written as iCalendar lines ending in CRLF.
		assertTrue(definition, definition.contains("DTSTART:20991224T000000\r\nDTEND:20991225T000000\r\n"));
	}
}
