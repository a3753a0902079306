package axs.field.bridge.chorus3270;

import static axs.field.Wait.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import axs.field.Wait.Condition;
import axs.field.ModuleContainer;
import axs.object.beans.BeanConstants;
import axs.object.beans.Chorus3270DeviceBean;
import axs.object.beans.LinkSettings;
import axs.object.status.StatusUtils;
import axs.util.properties.BaseSettings;

import org.junit.Test;

import standin.chorus3270.MtdaHost;

/**
 * Chorus 3270 family: the bridge is built from its bean by the module container as the
 * field controller builds it; it logs on to the 3270 front end (a stand-in on a loopback port),
 * requests the status, confirms it, and asks for the transactions the status announces.
 */
public class Chorus3270BridgeTest {

	@Test
	public void theBridgeLogsOnConfirmsTheStatusAndAsksForTheAnnouncedTransactions() throws Exception {
		System.setProperty("axs.properties.save.defaults", "false");
		BaseSettings.system().put("chorus.3270.suspend.idle", "300");
		final MtdaHost host = new MtdaHost(0);
		Chorus3270DeviceBean bean = new Chorus3270DeviceBean();
		bean.setStatus(StatusUtils.getStatus(BeanConstants.TYPE_CHORUS3270_DEVICE));
		bean.setId(1401);
		bean.setEnabled(true);
		bean.setAddress((byte) 1);
		bean.getLinkSettings().setLinkType(LinkSettings.LINK_ETHERNET);
		bean.setIpAddress("127.0.0.1");
		bean.setPort(host.getPort());
		bean.setServer(false);
		final Chorus3270 chorus = (Chorus3270) ModuleContainer.getInstance().add(bean);
		assertNotNull("bridge built from its bean", chorus);
		try {
			waitFor("status confirmed", new Condition() {
				public boolean holds() {
					// Waits for the confirmation the host received, with the bridge not in
					// failure.
					return host.getReceived().contains("'  D400 OK") && !chorus.isCommunicationFailure();
				}
			});
			// The host's received text is one string, so the indexOf positions give the order:
			// log-on before the status request.
			assertTrue(host.getReceived().toString(), host.getReceived().indexOf("'  MT01 ") < host.getReceived().indexOf("'  T400 ST"));
			// Before the host announces any, the bridge has no transactions.
			assertFalse(chorus.isHasTransactions());
			// Once the status announces transactions, the bridge must ask for them.
			host.setTransactions(true);
			waitFor("transactions requested", new Condition() {
				public boolean holds() {
					return host.getReceived().contains("'  T400 TR");
				}
			});
		} finally {
			chorus.removeFromScheduler();
			chorus.shutdown();
			host.close();
		}
	}
}
