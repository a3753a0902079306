package axs.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import axs.wsm.beans.ConfigurationBean;
import axs.wsm.data.query.ObjectNameFilter;
import axs.wsm.descriptor.BaseDescriptor;

import java.rmi.RemoteException;
import java.util.Collection;

import org.junit.Test;

/**
 * Configuration beans written, read by name, listed and deleted.
 */
public class ConfigurationBeansTest {

	@Test
	public void writeReadListDelete() throws Exception {
		WsmConnection c = StandInFixture.licensedConnection();
		ConfigurationBean cfg = new ConfigurationBean();
		cfg.setName("CFG1");
		BaseDescriptor written = c.writeBean(cfg);
		assertTrue(written.getId() > 0);

		Collection byName = c.readBean((short) 80, new ObjectNameFilter("CFG1"));
		assertEquals(1, byName.size());
		assertEquals(written.getId(), ((ConfigurationBean) byName.iterator().next()).getId());
		assertTrue(c.readBean((short) 80, new ObjectNameFilter("CFG")).isEmpty());
		assertFalse(c.readDescriptor((short) 80).isEmpty());

		assertTrue(c.deleteBean(written.getId(), (short) 80));
		assertNull(c.readBean(written.getId(), (short) 80));
	}

	@Test
	public void sessionNotLoggedInCannotRead() throws Exception {
		WsmConnection c = new WsmConnection();
		c.connect(StandInFixture.USER, StandInFixture.uri(), "MAC");
		try {
			c.readBean((short) 80, null);
			fail("read without login");
		} catch (RemoteException expected) {
			// the session has not passed login
		}
	}
}
