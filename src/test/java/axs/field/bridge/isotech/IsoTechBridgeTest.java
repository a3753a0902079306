package axs.field.bridge.isotech;

import static axs.field.Wait.waitFor;
import static org.junit.Assert.assertFalse;

import axs.field.Wait.Condition;
import axs.field.ModuleContainer;
import axs.object.beans.IsoTechDeviceBean;
import axs.object.beans.LinkSettings;
import axs.object.status.StatusUtils;

import org.junit.Test;

import standin.isotech.IsoTechTerminal;

/**
 * Job 17, IsoTech family: the bridge is built from its bean by the module container as the field
 * controller builds it; it requests the status of the terminal (a stand-in on a loopback UDP port)
 * and takes from it the transactions the terminal stores.
 */
public class IsoTechBridgeTest {

	@Test
	public void theBridgeTakesTheStoredTransactionsFromTheStatusOfTheTerminal() throws Exception {
		System.setProperty("axs.properties.save.defaults", "false");
		final IsoTechTerminal terminal = new IsoTechTerminal(0);
		IsoTechProperties.getInstance().put("status.period", "500");
		IsoTechDeviceBean bean = new IsoTechDeviceBean();
		bean.setStatus(StatusUtils.getStatus((short) 168));
		bean.setId(1301);
		bean.setEnabled(true);
		bean.setAddress((byte) 1);
		bean.getLinkSettings().setLinkType(LinkSettings.LINK_ETHERNET);
		bean.setIpAddress("127.0.0.1");
		bean.setUdpPort(terminal.getPort());
		bean.setHttpStatus(false);
		final EthIsoTech isoTech = (EthIsoTech) ModuleContainer.getInstance().add(bean);
		try {
			waitFor("status requested", new Condition() {
				public boolean holds() {
					return terminal.getReceived().contains(IsoTechTerminal.STATUS_REQUEST) && !isoTech.isCommunicationFailure();
				}
			});
			assertFalse(isoTech.isHasTransactions());
			terminal.setTransactions(3);
			waitFor("stored transactions", new Condition() {
				public boolean holds() {
					return isoTech.isHasTransactions();
				}
			});
		} finally {
			isoTech.shutdown();
			terminal.close();
		}
	}
}
