package axs.field.bridge.tmc;

import static axs.field.Wait.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import axs.db.CardFormat;
import axs.db.Transaction;
import axs.db.store.Database;
import axs.db.store.QueueStore;
import axs.db.store.QueueRecord;
import axs.field.Wait.Condition;
import axs.field.ModuleContainer;
import axs.field.bridge.tmc.configuration.FirmwareVersionChecker;
import axs.field.bridge.tmc.connector.TmcProperties;
import axs.object.beans.BeanConstants;
import axs.object.beans.TraxDeviceBean;
import axs.object.status.BaseStatus;
import axs.object.status.StatusUtils;

import java.net.DatagramSocket;

import org.junit.Test;

import standin.tmc.TraxNode;

/**
 * TRAX family: the terminal is built from its unconfigured bean by the module container
 * as the field controller builds it; its node (a stand-in) comes up after it, the terminal behind
 * the node is configured through the middleware, and a card presented there becomes a transaction
 * of the controller.
 */
public class TraxBridgeTest {

	@Test
	public void theTerminalOfANodeThatComesUpIsConfiguredAndACardThereBecomesATransaction() throws Exception {
		System.setProperty("axs.properties.save.defaults", "false");
		// Binding port 0 and closing yields a port number that was free, which is then handed to
		// the server through TmcProperties.
		DatagramSocket probe = new DatagramSocket(0);
		int serverPort = probe.getLocalPort();
		probe.close();
		TmcProperties.getInstance().put("tmc.udp.server.port", "" + serverPort);
		// Format 6 is the one the bean selects with setFormatId below.
		Database.get().cardformat().put(new CardFormat((byte) 6, (byte) 6, (byte) 0, (byte) 0, "", (byte) 1, (byte) 6,
				(byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, 0));

		TraxDeviceBean bean = new TraxDeviceBean();
		bean.setStatus(StatusUtils.getStatus(BeanConstants.TYPE_TRAX_DEVICE));
		((BaseStatus) bean.getStatus()).setUnconfigured(true);
		bean.setId(501);
		bean.setEnabled(true);
		bean.setAddress((byte) 1);
		bean.setIpAddress("127.0.0.1");
		bean.setFormatId((byte) 6);
		final Trax trax = (Trax) ModuleContainer.getInstance().add(bean);
		final TraxNode node = new TraxNode(serverPort, 0);
		Thread thread = new Thread(node);
		thread.start();
		try {
			waitFor("the properties file sent", new Condition() {
				public boolean holds() {
					return node.getReceived().contains("DATA 1 @LOAD PROPERTY");
				}
			});
			waitFor("configured", new Condition() {
				public boolean holds() {
					return !trax.isUnconfigured();
				}
			});
			// Presented at address 1, the address the bean was given.
			node.present(1, "123456");
			waitFor("the transaction of the card", new Condition() {
				public boolean holds() {
					// Scans up to 1000 queued transactions for one of terminal 501 carrying the
					// card.
					for (QueueRecord record : ((QueueStore) Database.get().transaction()).get(1000)) {
						Transaction t = (Transaction) record;
						if (t.getTerminalId() == 501 && "123456".equals(t.getCard().getCode())) return true;
					}
					return false;
				}
			});
		} finally {
			// The terminal stops first, then the node is closed so its thread can end and be
			// joined.
			trax.shutdown();
			node.close();
			thread.join();
		}
	}

	@Test
	public void firmwareVersionsCompareByTheirNumbersNotAsText() {
		final Trax trax = new SuperMax();
		// As text "10.00" sorts before "9.00", since '1' precedes '9'. The test expects true for
		// this pair and false for the reversed pair, which holds only if the values are compared
		// as the numbers 10 and 9.
		assertTrue(new FirmwareVersionChecker(trax, "10.00").checkVersion("9.00"));
		assertFalse(new FirmwareVersionChecker(trax, "9.00").checkVersion("10.00"));
	}
}
