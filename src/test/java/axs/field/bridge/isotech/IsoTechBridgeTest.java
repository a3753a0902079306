package axs.field.bridge.isotech;

import static axs.field.Wait.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import axs.field.Wait.Condition;
import axs.db.Transaction;
import axs.field.ModuleContainer;
import axs.field.bridge.TransactionDisplay;
import axs.field.bridge.isotech.EthIsoTechBatchTransactionHandler.LastOnlineTransaction;
import axs.object.beans.BeanConstants;
import axs.object.beans.IsoTechDeviceBean;
import axs.object.beans.LinkSettings;
import axs.object.status.StatusUtils;

import org.junit.Test;

import standin.isotech.IsoTechTerminal;

/**
 * IsoTech family: the bridge is built from its bean by the module container as the field
 * controller builds it; it requests the status of the terminal (a stand-in on a loopback UDP port)
 * and takes from it the transactions the terminal stores.
 */
public class IsoTechBridgeTest {

	@Test
	public void theBridgeTakesTheStoredTransactionsFromTheStatusOfTheTerminal() throws Exception {
		System.setProperty("axs.properties.save.defaults", "false");
		final IsoTechTerminal terminal = new IsoTechTerminal(0);
		// The status period is set before the bridge is built so that the bridge uses it.
		IsoTechProperties.getInstance().put("status.period", "500");
		IsoTechDeviceBean bean = new IsoTechDeviceBean();
		bean.setStatus(StatusUtils.getStatus(BeanConstants.TYPE_ISOTECH_DEVICE));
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
					// Requires both that the request arrived and that the bridge reports no
					// communication failure.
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

	@Test
	public void aStoredTransactionTakesTheOnlineOneOnlyWithinTheTimeout() {
		// The online transaction sits at offset 0. One 30000 later falls within the 60000 timeout
		// and matches, while one 3600000 later falls outside it and does not.
		LastOnlineTransaction last = new LastOnlineTransaction(null, new TransactionDisplay(transaction(0), null));
		assertTrue(LastOnlineTransaction.match(last, transaction(30000), 60000));
		assertFalse(LastOnlineTransaction.match(last, transaction(3600000), 60000));
	}

	/**
	 * Every field is fixed except the time, which is a fixed base plus the given offset, so
	 * matches differ only in time.
	 */
	private static Transaction transaction(long after) {
		return new Transaction("12345", (byte) 0, 7, 0, 1000000000000L + after, true, false, false, false, true, false, (short) 0, 0, 3, 1);
	}
}
