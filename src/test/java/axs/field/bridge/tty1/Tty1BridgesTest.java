package axs.field.bridge.tty1;

import static axs.field.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import axs.field.Wait.Condition;
import axs.field.ModuleContainer;
import axs.field.bridge.cantor.Cantor;
import axs.field.bridge.chorus.ChorusProperties;
import axs.field.bridge.chorus.EthChorus;
import axs.field.bridge.x1.X1;
import axs.object.beans.BeanConstants;
import axs.object.beans.EthChorusDeviceBean;
import axs.object.beans.LegacyDeviceBean;
import axs.object.beans.LinkSettings;
import axs.object.beans.X1DeviceBean;
import axs.object.status.StatusUtils;
import axs.util.properties.SerialProperties;

import java.util.Calendar;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.tty1.Tty1Device;

/**
 * The families of the TTY1 line protocol: each bridge is built from its bean by the module
 * container as the field controller builds it and talks to a terminal stand-in, the Cantor on a
 * serial line (a pseudo-terminal), the Chorus on a loopback socket.
 */
public class Tty1BridgesTest {

	@BeforeClass
	public static void settings() {
		// Set once for the whole class, before any test builds a bean.
		System.setProperty("axs.properties.save.defaults", "false");
	}

	/**
	 * Fills the fields every bean here shares: status for the type (cast to short for
	 * StatusUtils), id, enabled flag, address 1 and link type. Returns the same object, so callers
	 * keep its concrete bean type without casting.
	 */
	static <T extends LegacyDeviceBean> T bean(T bean, int type, int id, byte link) {
		bean.setStatus(StatusUtils.getStatus((short) type));
		bean.setId(id);
		bean.setEnabled(true);
		bean.setAddress((byte) 1);
		bean.getLinkSettings().setLinkType(link);
		return bean;
	}

	@Test
	public void theCantorPollsItsStatusAndAsksForTheTransactionsItAnnounces() throws Exception {
		final Tty1Device device = new Tty1Device(1);
		String port = device.openPty();
		System.setProperty("gnu.io.rxtx.SerialPorts", port);
		SerialProperties.getInstance(1).put("Serial.port.linux", port);
		final Cantor cantor = (Cantor) ModuleContainer.getInstance().add(bean(new LegacyDeviceBean(), BeanConstants.TYPE_CANTOR_DEVICE, 601, LinkSettings.LINK_RS485));
		try {
			waitFor("status polled and answered", new Condition() {
				public boolean holds() {
					return device.hasReceived('N') && !cantor.isCommunicationFailure();
				}
			});
			assertFalse("no transaction request on a normal status", device.hasReceived('G'));
			// Status '2' is what makes the Cantor send G in this test; the wait below fails if no
			// G follows.
			device.setStatus('2');
			waitFor("transaction request", new Condition() {
				public boolean holds() {
					return device.hasReceived('G');
				}
			});
			assertEquals(0, device.getBadFrames());
		} finally {
			cantor.removeFromScheduler();
			cantor.shutdown();
			device.close();
		}
	}

	@Test
	public void theChorusAnswersTheTokenOfItsTerminalWithTheTimeAndThenAConfirm() throws Exception {
		final Tty1Device device = new Tty1Device(1);
		ChorusProperties.getInstance().put("socket.port", "" + device.listen(0));
		// The token is queued before the bridge is built, so it is waiting as soon as the bridge
		// connects.
		device.token(300);
		EthChorusDeviceBean bean = bean(new EthChorusDeviceBean(), BeanConstants.TYPE_ETHCHORUS_DEVICE, 602, LinkSettings.LINK_ETHERNET);
		bean.setIpAddress("127.0.0.1");
		final EthChorus chorus = (EthChorus) ModuleContainer.getInstance().add(bean);
		try {
			waitFor("time and confirm", new Condition() {
				public boolean holds() {
					return device.hasReceived('M') && device.hasReceived('k');
				}
			});
			assertFalse(chorus.isCommunicationFailure());
			for (String frame : device.getReceived()) {
				if (frame.charAt(0) == 'M') {
					// An M frame must be 15 characters: 3 leading ones and 12 more.
					assertEquals(frame, 3 + 12, frame.length());
					// Characters 3 and 4 must parse to the current year minus 1980, as two digits.
					assertEquals(frame, Calendar.getInstance().get(Calendar.YEAR) - 1980, Integer.parseInt(frame.substring(3, 5)));
				}
			}
		} finally {
			chorus.shutdown();
			device.close();
		}
	}

	@Test
	public void theX1AnswersTheTokenOfItsUnconfiguredTerminalWithItsConfigurationRequests() throws Exception {
		final Tty1Device device = new Tty1Device(1);
		X1DeviceBean bean = bean(new X1DeviceBean(), BeanConstants.TYPE_X1_DEVICE, 603, LinkSettings.LINK_ETHERNET);
		bean.setIpAddress("127.0.0.1");
		bean.setPort(device.listen(0));
		device.token(300);
		final X1 x1 = (X1) ModuleContainer.getInstance().add(bean);
		try {
			waitFor("parameter requests", new Condition() {
				public boolean holds() {
					return device.getReceived().contains("X01GETPAR [Info] MAC");
				}
			});
			// Checked after the parameter request is seen: the bridge still counts as unconfigured
			// while it asks.
			assertTrue(x1.isUnconfigured());
			assertFalse(x1.isCommunicationFailure());
			assertEquals(0, device.getBadFrames());
		} finally {
			x1.shutdown();
			device.close();
		}
	}
}
