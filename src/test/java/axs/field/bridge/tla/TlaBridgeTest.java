package axs.field.bridge.tla;

import static axs.field.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import axs.field.Wait.Condition;
import axs.db.CardFormat;
import axs.db.store.Database;
import axs.field.ModuleContainer;
import axs.object.beans.BeanConstants;
import axs.object.beans.LinkSettings;
import axs.object.beans.TlaDeviceBean;
import axs.object.status.StatusUtils;
import axs.util.properties.SerialProperties;

import org.junit.Test;

import standin.tla.TlaController;

/**
 * TLA family: the bridge is built from its bean by the module container as the field
 * controller builds it; on its serial line (a pseudo-terminal with a controller stand-in) it polls
 * the controller, configures it on the first contact and follows its status.
 */
public class TlaBridgeTest {

	@Test
	public void theBridgeConfiguresTheControllerAndUnlocksItsGateWhenItsBeanSaysSo() throws Exception {
		System.setProperty("axs.properties.save.defaults", "false");
		final TlaController controller = new TlaController(2);
		// RXTX only opens ports listed in this system property, so the pseudo-terminal is
		// registered here before the bean is added.
		System.setProperty("gnu.io.rxtx.SerialPorts", controller.getPort());
		SerialProperties.getInstance(2).put("Serial.port.linux", controller.getPort());
		// Kept short so each unanswered read ends quickly during the test.
		SerialProperties.getInstance(2).put("Serial.timeout", "100");
		// The card format is stored under id 1, the same id the bean names in setFormatId below.
		Database.get().cardformat().put(new CardFormat((byte) 1, (byte) 10, (byte) 0, (byte) 0, "", (byte) 1, (byte) 10,
				(byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, 1));
		TlaDeviceBean bean = new TlaDeviceBean();
		bean.setStatus(StatusUtils.getStatus(BeanConstants.TYPE_TLA_DEVICE));
		bean.setId(1001);
		bean.setEnabled(true);
		bean.setAddress((byte) 2);
		bean.setFormatId((byte) 1);
		bean.getLinkSettings().setLinkType(LinkSettings.LINK_RS485);
		final Tla tla = (Tla) ModuleContainer.getInstance().add(bean);
		try {
			waitFor("configured", new Condition() {
				public boolean holds() {
					return controller.getCodes().contains("C") && !tla.isUnconfigured();
				}
			});
			// Removing every code except J, L, B, X and C and requiring the rest to begin with
			// JLBXC checks that these five came first and in that order; other codes between them
			// are ignored.
			assertTrue(controller.getCodes(), controller.getCodes().replaceAll("[^JLBXC]", "").startsWith("JLBXC"));
			// indexOf searches from this length, so only a T recorded after the lock counts; a T
			// seen earlier in the log cannot satisfy the wait.
			final int before = controller.getCodes().length();
			controller.setLocked(true);
			waitFor("normality sent back to the locked controller", new Condition() {
				public boolean holds() {
					return controller.getCodes().indexOf('T', before) >= 0 && !controller.isLocked();
				}
			});
			assertEquals(0, controller.getBadFrames());
		} finally {
			tla.removeFromScheduler();
			tla.shutdown();
			controller.close();
		}
	}
}
