package axs.field.bridge.biolock;

import static axs.field.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import axs.field.Wait.Condition;
import axs.field.ModuleContainer;
import axs.object.beans.BeanConstants;
import axs.object.beans.LegacyDeviceBean;
import axs.object.beans.LinkSettings;
import axs.object.status.StatusUtils;
import axs.util.properties.SerialProperties;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;

import standin.biolock.BioReader;

/**
 * Biometric reader family: the bridge is built from its bean by the module container as
 * the field controller builds it; on its RS485 line (a pseudo-terminal with a reader stand-in) it
 * broadcasts the time and polls the reader, acknowledging each answer it took.
 */
public class BioLockBridgeTest {

	/**
	 * Packs a value of 0 to 99 into two BCD nibbles, e.g. 47 gives 4 << 4 | 7 = 0x47.
	 */
	static int bcd(int value) {
		return (value / 10) << 4 | value % 10;
	}

	@Test
	public void theBridgeBroadcastsTheTimeAndAcknowledgesTheAnswersOfTheReader() throws Exception {
		System.setProperty("axs.properties.save.defaults", "false");
		final BioReader reader = new BioReader(3);
		System.setProperty("gnu.io.rxtx.SerialPorts", reader.getPort());
		SerialProperties.getInstance(5).put("Serial.port.linux", reader.getPort());
		SerialProperties.getInstance(5).put("Serial.timeout", "100");
		LegacyDeviceBean bean = new LegacyDeviceBean();
		bean.setStatus(StatusUtils.getStatus(BeanConstants.TYPE_BIOLOCK_DEVICE));
		bean.setId(901);
		bean.setEnabled(true);
		bean.setAddress((byte) 3);
		bean.getLinkSettings().setLinkType(LinkSettings.LINK_RS485);
		final BioLock bioLock = (BioLock) ModuleContainer.getInstance().add(bean);
		try {
			waitFor("an answer acknowledged", new Condition() {
				public boolean holds() {
					for (byte[] p : reader.getReceived())
						if (p[0] == 3 && p[1] == 1 && p[2] == 1) return !bioLock.isCommunicationFailure();
					return false;
				}
			});
			List<byte[]> received = reader.getReceived();
			byte[] time = null;
			// The last received packet starting with bytes 0 and 3 is kept as the time broadcast.
			for (byte[] p : received)
				if (p[0] == 0 && p[1] == 3) time = p;
			assertTrue("time broadcast", time != null);
			Calendar now = Calendar.getInstance();
			assertEquals(bcd(now.get(Calendar.YEAR) - 2000), time[8] & 0xFF);
			// Calendar months count from 0, so one is added: March is 2 + 1 = 3, expected as 0x03.
			assertEquals(bcd(now.get(Calendar.MONTH) + 1), time[7] & 0xFF);
			assertEquals(0, reader.getBadPackets());
		} finally {
			// The bridge leaves the scheduler and shuts down before the reader is closed.
			bioLock.removeFromScheduler();
			bioLock.shutdown();
			reader.close();
		}
	}
}
