package axs.field.bridge.keys;

import static axs.field.Wait.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import axs.db.CardFormat;
import axs.db.KeywatcherUser;
import axs.db.User;
import axs.db.store.Database;
import axs.db.types.CardKey;
import axs.field.Wait.Condition;
import axs.field.ModuleContainer;
import axs.object.beans.BeanConstants;
import axs.object.beans.KeyWatcherDeviceBean;
import axs.object.beans.LinkSettings;
import axs.object.status.BaseStatus;
import axs.object.status.StatusUtils;
import axs.util.properties.SerialProperties;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import standin.keys.KeyCabinet;

/**
 * Key cabinet family: the bridge of an unconfigured cabinet is built from its bean by the
 * module container as the field controller builds it; on its serial line (a pseudo-terminal with a
 * cabinet stand-in) it identifies and sets up the cabinet, loads the users of the tables and their
 * key restrictions into it and reads back its keys.
 */
public class KeyCabinetBridgeTest {

	/** The bridge of an unconfigured cabinet on the cabinet's line, built by the module container. */
	private static KeyWatcher bridge(int id, KeyCabinet cabinet) throws Exception {
		System.setProperty("gnu.io.rxtx.SerialPorts", cabinet.getPort());
		SerialProperties.getInstance(3).put("Serial.port.linux", cabinet.getPort());
		KeyWatcherDeviceBean bean = new KeyWatcherDeviceBean();
		bean.setStatus(StatusUtils.getStatus(BeanConstants.TYPE_KEYWATCHER_DEVICE));
		((BaseStatus) bean.getStatus()).setUnconfigured(true);
		bean.setId(id);
		bean.setEnabled(true);
		bean.setAddress((byte) 1);
		bean.getLinkSettings().setLinkType(LinkSettings.LINK_RS485);
		bean.setUserId((short) 0x0102);
		bean.setUserPin((short) 0x0304);
		bean.setCompanyName("AXS");
		return (KeyWatcher) ModuleContainer.getInstance().add(bean);
	}

	@Test
	public void theBridgeConfiguresTheCabinetWithTheUsersOfTheTables() throws Exception {
		System.setProperty("axs.properties.save.defaults", "false");
		Database.get().cardformat().put(new CardFormat((byte) 5, (byte) 8, (byte) 0, (byte) 0, "", (byte) 1, (byte) 8,
				(byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, 0));
		User user = new User(42, "Mario Rossi");
		user.setShortName("ROSSI.MARIO");
		user.setPinCode("1234");
		Database.get().user().put(user);
		KeywatcherUser keywatcherUser = new KeywatcherUser();
		keywatcherUser.getBean().setUserId(42);
		keywatcherUser.getBean().setKeywatcherId(701);
		keywatcherUser.getBean().setKeywatcherUserId(1);
		keywatcherUser.getBean().setCardKey(new CardKey("12345678", (byte) 5));
		keywatcherUser.getBean().setRestrictKey(true);
		Database.get().keywatcheruser().put(keywatcherUser);

		final KeyCabinet cabinet = new KeyCabinet();
		final KeyWatcher keyWatcher = bridge(701, cabinet);
		try {
			waitFor("configured", new Condition() {
				public boolean holds() {
					return !keyWatcher.isUnconfigured();
				}
			});
			byte[] record = cabinet.getRecord(0, 1);
			assertEquals("MARIO", new String(record, 5, 16, "US-ASCII").trim());
			assertEquals("ROSSI", new String(record, 21, 16, "US-ASCII").trim());
			assertArrayEquals(new byte[] {0x12, 0x34, 0x56, 0x78, 0, 0, 0, 0}, Arrays.copyOfRange(record, 38, 46));
			assertNotNull("key restrictions of the user", cabinet.getRecord(2, 1));
			assertEquals(KeyCabinet.KEYS, keyWatcher.getKeysResult().length);
			assertEquals(0, cabinet.getBadFrames());
		} finally {
			keyWatcher.removeFromScheduler();
			keyWatcher.shutdown();
			cabinet.close();
		}
	}

	/** A restriction that no user of the tables has is deleted when the cabinet is configured. */
	@Test
	public void aRestrictionNoUserHasIsDeletedFromTheCabinet() throws Exception {
		System.setProperty("axs.properties.save.defaults", "false");
		KeywatcherUser keywatcherUser = new KeywatcherUser();
		keywatcherUser.getBean().setUserId(43);
		keywatcherUser.getBean().setKeywatcherId(702);
		keywatcherUser.getBean().setKeywatcherUserId(1);
		keywatcherUser.getBean().setRestrictKey(true);
		Database.get().keywatcheruser().put(keywatcherUser);
		final KeyCabinet cabinet = new KeyCabinet();
		try {
			// the cabinet is configured by the bridge of 702, then by that of 703, which has no user
			for (int id = 702; id <= 703; id++) {
				final KeyWatcher keyWatcher = bridge(id, cabinet);
				try {
					waitFor("configured", new Condition() {
						public boolean holds() {
							return !keyWatcher.isUnconfigured();
						}
					});
					assertEquals("a restriction after the bridge of " + id, id == 702, cabinet.getRecord(2, 1) != null);
				} finally {
					keyWatcher.removeFromScheduler();
					keyWatcher.shutdown();
				}
			}
		} finally {
			cabinet.close();
		}
	}

	/** A record whose user id is past the table of cards to rewrite comes back as it was. */
	@Test
	public void aUserPastTheCardTableKeepsItsRecord() throws Exception {
		byte[] record = new byte[56];
		record[1] = 42;
		ArrayList<byte[]> records = new KwUserBuilder().setCardCode(new ArrayList<byte[]>(Arrays.asList(record)), null);
		assertArrayEquals(record, Arrays.copyOfRange(records.get(0), 3, 59));
	}
}
