package axs.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import axs.gui.util.CheckTimeLimitSettings;
import axs.gui.util.FileArchiveSettings;
import axs.gui.util.SmsSenderSettings;
import axs.gui.util.SmsSwipeRetrieverSettings;
import axs.object.beans.BeanConstants;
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
		// A positive id shows the server assigned one.
		assertTrue(written.getId() > 0);

		Collection byName = c.readBean(BeanConstants.TYPE_CONFIGURATION, new ObjectNameFilter("CFG1"));
		assertEquals(1, byName.size());
		assertEquals(written.getId(), ((ConfigurationBean) byName.iterator().next()).getId());
		// The name filter does not match on a prefix: "CFG" finds nothing while "CFG1" exists.
		assertTrue(c.readBean(BeanConstants.TYPE_CONFIGURATION, new ObjectNameFilter("CFG")).isEmpty());
		assertFalse(c.readDescriptor(BeanConstants.TYPE_CONFIGURATION).isEmpty());

		assertTrue(c.deleteBean(written.getId(), BeanConstants.TYPE_CONFIGURATION));
		// After deletion a read by id gives null rather than an exception.
		assertNull(c.readBean(written.getId(), BeanConstants.TYPE_CONFIGURATION));
	}

	@Test
	public void sessionNotLoggedInCannotRead() throws Exception {
		WsmConnection c = new WsmConnection();
		// Only connected, with no login step, so the session must refuse reads.
		c.connect(StandInFixture.USER, StandInFixture.uri(), "MAC");
		try {
			c.readBean(BeanConstants.TYPE_CONFIGURATION, null);
			fail("read without login");
		} catch (RemoteException expected) {
			// the session has not passed login
		}
	}

	@Test
	public void settingsReadBackWhatTheirSettersStoreInABean() {
		CheckTimeLimitSettings limit = new CheckTimeLimitSettings();
		limit.setMinTime(45);
		// Minutes are stored: 45 minutes × 60 s × 1000 ms = 2,700,000 ms.
		assertEquals(45 * 60 * 1000L, new CheckTimeLimitSettings(limit.createBean()).getMinTimeToMillis());

		FileArchiveSettings archive = new FileArchiveSettings();
		archive.setSocietyManageWithCombo(30);
		// Days are stored: 30 × 86,400,000 ms = 2,592,000,000 ms, which needs the long literal to
		// avoid int overflow.
		assertEquals(30 * 86400000L, new FileArchiveSettings(archive.createBean()).getTimeForWhichFileBecomesObsoleteInMilliSec());

		SmsSenderSettings sender = new SmsSenderSettings();
		// Setting the getter's value back leaves the default, so the rebuilt bean must return the
		// DEF constant.
		sender.setSerialResponseTimeout(sender.getSerialResponseTimeout());
		assertEquals(SmsSenderSettings.DEF_SERIAL_RESPONSE_TIMEOUT, new SmsSenderSettings(sender.createBean()).getSerialResponseTimeout());

		SmsSwipeRetrieverSettings retriever = new SmsSwipeRetrieverSettings();
		retriever.setSerialResponseTimeout(retriever.getSerialResponseTimeout());
		assertEquals(SmsSwipeRetrieverSettings.DEF_SERIAL_RESPONSE_TIMEOUT, new SmsSwipeRetrieverSettings(retriever.createBean()).getSerialResponseTimeout());
	}
}
