package axs.field.bridge.keys;

import static axs.field.Wait.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import axs.field.Wait.Condition;
import axs.field.ModuleContainer;
import axs.object.beans.KeyWatcherDeviceBean;
import axs.object.beans.LinkSettings;
import axs.object.status.StatusUtils;
import axs.util.properties.SerialProperties;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;

import standin.keys.KeyCabinet;

/**
 * Job 17, key cabinet family: the bridge is built from its bean by the module container as the
 * field controller builds it; on its serial line (a pseudo-terminal with a cabinet stand-in) it
 * logs on with the administrator of its bean, sets the cabinet's time and date, logs off and starts
 * the identification of the cabinet.
 */
public class KeyCabinetBridgeTest {

	@Test
	public void theBridgeLogsOnSetsTheDateOfTheCabinetAndIdentifiesIt() throws Exception {
		System.setProperty("axs.properties.save.defaults", "false");
		final KeyCabinet cabinet = new KeyCabinet();
		System.setProperty("gnu.io.rxtx.SerialPorts", cabinet.getPort());
		SerialProperties.getInstance(3).put("Serial.port.linux", cabinet.getPort());
		SerialProperties.getInstance(3).put("Serial.timeout", "100");
		KeyWatcherDeviceBean bean = new KeyWatcherDeviceBean();
		bean.setStatus(StatusUtils.getStatus((short) 103));
		bean.setId(701);
		bean.setEnabled(true);
		bean.setAddress((byte) 1);
		bean.getLinkSettings().setLinkType(LinkSettings.LINK_RS485);
		bean.setUserId((short) 0x0102);
		bean.setUserPin((short) 0x0304);
		KeyWatcher keyWatcher = (KeyWatcher) ModuleContainer.getInstance().add(bean);
		try {
			waitFor("date set, then identification", new Condition() {
				public boolean holds() {
					return cabinet.getPayload(0x1000) != null;
				}
			});
			List<Integer> commands = cabinet.getCommands();
			assertEquals(Arrays.asList(0x01, 0x6A, 0x72, 0x76, 0x03, 0x1000), commands.subList(0, 6));
			assertArrayEquals(new byte[] {1, 2, 3, 4}, Arrays.copyOf(cabinet.getPayload(0x01), 4));
			Calendar now = Calendar.getInstance();
			byte[] date = cabinet.getPayload(0x76);
			assertEquals(now.get(Calendar.DAY_OF_MONTH), date[0]);
			assertEquals(now.get(Calendar.MONTH) + 1, date[1]);
			assertEquals(now.get(Calendar.YEAR) - 2000, date[2]);
			assertEquals(0, cabinet.getBadFrames());
		} finally {
			keyWatcher.removeFromScheduler();
			keyWatcher.shutdown();
			cabinet.close();
		}
	}
}
