package axs.field.bridge.gong;

import static axs.field.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import axs.field.Wait.Condition;
import axs.field.ModuleContainer;
import axs.object.beans.BeanConstants;
import axs.object.beans.GongP3DeviceBean;
import axs.object.beans.LinkSettings;
import axs.object.status.StatusUtils;

import org.junit.Test;

import standin.gong.GongTerminal;

/**
 * Gong family: the bridge is built from its bean by the module container as the field
 * controller builds it; over the network (a terminal stand-in on a loopback port) it polls the
 * number of stored records and starts reading them when there are some.
 */
public class GongBridgeTest {

	@Test
	public void theBridgePollsTheRecordCountAndReadsTheRecordsTheTerminalHolds() throws Exception {
		System.setProperty("axs.properties.save.defaults", "false");
		final GongTerminal terminal = new GongTerminal(0);
		GongP3DeviceBean bean = new GongP3DeviceBean();
		bean.setStatus(StatusUtils.getStatus(BeanConstants.TYPE_GONGP3_DEVICE));
		bean.setId(1101);
		bean.setEnabled(true);
		bean.setAddress((byte) 1);
		bean.getLinkSettings().setLinkType(LinkSettings.LINK_ETHERNET);
		bean.setIpAddress("127.0.0.1");
		bean.setPort(terminal.getPort());
		final EthGong gong = (EthGong) ModuleContainer.getInstance().add(bean);
		try {
			waitFor("record count polled", new Condition() {
				public boolean holds() {
					// The count poll must appear among the terminal's commands, with the link up.
					return terminal.getCommands().contains("RE,NR") && !gong.isCommunicationFailure();
				}
			});
			assertFalse(gong.isHasTransactions());
			// With two records stored, the bridge must flag transactions and send the read command
			// waited for here.
			terminal.setRecords(2);
			waitFor("records read", new Condition() {
				public boolean holds() {
					return gong.isHasTransactions() && terminal.getCommands().contains("RE,GE,0");
				}
			});
			assertEquals(0, terminal.getBadPackets());
		} finally {
			gong.shutdown();
			terminal.close();
		}
	}
}
