package axs.field.bridge.siku;

import static axs.field.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import axs.field.Wait.Condition;
import axs.field.ModuleContainer;
import axs.object.beans.BeanConstants;
import axs.object.beans.LinkSettings;
import axs.object.beans.SikuBean;
import axs.object.status.StatusUtils;

import org.junit.Test;

import standin.siku.SikuTerminal;

/**
 * Siku family: the bridge is built from its bean by the module container as the field
 * controller builds it; over the network (a terminal stand-in on a loopback port) it requests the
 * status of the terminal and follows it.
 */
public class SikuBridgeTest {

	@Test
	public void theBridgeFollowsTheStatusOfTheTerminal() throws Exception {
		System.setProperty("axs.properties.save.defaults", "false");
		final SikuTerminal terminal = new SikuTerminal(0, 1);
		SikuBean bean = new SikuBean();
		// The bean is built directly, not from a database record, so its status object is set by
		// hand for the type.
		bean.setStatus(StatusUtils.getStatus(BeanConstants.TYPE_SIKU));
		bean.setId(1201);
		bean.setEnabled(true);
		bean.setAddress((byte) 1);
		// With an ethernet link the bean is expected to become an EthSiku, as the cast below
		// requires.
		bean.getLinkSettings().setLinkType(LinkSettings.LINK_ETHERNET);
		bean.setIpAddress("127.0.0.1");
		bean.setPort(terminal.getPort());
		final EthSiku siku = (EthSiku) ModuleContainer.getInstance().add(bean);
		try {
			waitFor("status requested", new Condition() {
				public boolean holds() {
					return terminal.getCommands().contains("36") && !siku.isCommunicationFailure();
				}
			});
			// The terminal is not out of order before the change, so the next wait shows the
			// bridge following the new status.
			assertFalse(siku.isOutOfOrder());
			// POWER_OK stays set and only OUT_OF_ORDER is added.
			terminal.setStatus(SikuTerminal.POWER_OK | SikuTerminal.OUT_OF_ORDER);
			waitFor("out of order", new Condition() {
				public boolean holds() {
					return siku.isOutOfOrder();
				}
			});
			// The terminal must have rejected no packet during the whole exchange.
			assertEquals(0, terminal.getBadPackets());
		} finally {
			siku.shutdown();
			terminal.close();
		}
	}
}
