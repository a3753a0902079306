package axs.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import axs.db.Terminal;
import axs.db.store.Database;
import axs.db.store.FactoryStore;
import axs.db.store.remote.RemoteMapStore;
import axs.util.rmi.AXSRMIRegistry;
import axs.wsm.beans.ExtFieldManagerBean;
import axs.wsm.beans.ExtTerminalBean;
import standin.wsm.WsmStandIn;

import org.junit.Test;

/**
 * The configuration written to the server reaches the database of its field manager,
 * opened and bound here as a FieldManager does.
 */
public class ReplicationTest {

	@Test
	public void fieldObjectsReachTheFieldManagerDatabase() throws Exception {
		WsmStandIn standIn = StandInFixture.standIn();
		Database fm = Database.get(FactoryStore.FM_DB);
		assertTrue(fm.open());
		fm.rebindTables(FactoryStore.FM_DB);

		ExtFieldManagerBean fmBean = new ExtFieldManagerBean();
		fmBean.setName("FM1");
		fmBean.setIpAddress("127.0.0.1");
		fmBean.setRmiPort(AXSRMIRegistry.getPort());
		standIn.put(fmBean);

		ExtTerminalBean terminal = new ExtTerminalBean();
		terminal.setName("T1");
		// The field manager's id is read after put, so fmBean must be put before the terminal is
		// linked to it.
		terminal.setNetDeviceId(fmBean.getId());
		standIn.put(terminal);

		RemoteMapStore terminals = (RemoteMapStore) fm.getRemoteStore(new Terminal().getTableCode());
		Terminal replicated = (Terminal) terminals.get(Integer.valueOf(terminal.getId()));
		assertEquals(terminal.getId(), replicated.getAxsBean().getId());
		assertEquals(fmBean.getId(), replicated.getAxsBean().getNetDeviceId());
		assertTrue(standIn.replicate() >= 1);

		// The delete on the server is checked through the same terminals store object, with no
		// fresh lookup.
		standIn.delete(terminal.getId(), terminal.getType());
		assertNull(terminals.get(Integer.valueOf(terminal.getId())));
	}
}
