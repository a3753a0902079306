package axs.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import axs.object.beans.BeanConstants;
import axs.wsm.beans.ExternalUserBean;
import axs.wsm.beans.InternalUserBean;
import axs.wsm.beans.SystemUserBean;
import axs.wsm.beans.UnWelcomeUserBean;

import org.junit.Test;

/**
 * A user put on and taken off the black and gray lists.
 */
public class UnwelcomeListTest {

	/**
	 * Reads every unwelcome record (null filter) and counts those whose system id string, user
	 * type and list type all match, so users sharing an id are told apart by type.
	 */
	private static int entries(WsmConnection c, SystemUserBean user, String list) throws Exception {
		int n = 0;
		for (Object o : c.readBean(BeanConstants.TYPE_UNWELCOME_USER, null)) {
			UnWelcomeUserBean u = (UnWelcomeUserBean) o;
			if (String.valueOf(user.getId()).equals(u.getIdSystem()) && user.getType() == u.getUserType() && list.equals(u.getListType()))
				n++;
		}
		return n;
	}

	@Test
	public void blackAndGrayLists() throws Exception {
		WsmConnection c = StandInFixture.licensedConnection();
		ExternalUserBean user = new ExternalUserBean();
		user.setLastname("Bianchi");
		// Reads back the written bean so the user carries the id the store assigned.
		user = (ExternalUserBean) c.readBean(c.writeBean(user).getId(), user.getType());

		assertFalse(c.beanCommand(new UnwelcomeBlackListInsertCommand(user)).hasError());
		assertTrue(((SystemUserBean) c.readBean(user.getId(), user.getType())).getUnWelcome());
		assertEquals(1, entries(c, user, "BLACK"));
		c.beanCommand(new UnwelcomeGrayListInsertCommand(user));
		InternalUserBean sameNumber = new InternalUserBean();
		sameNumber = (InternalUserBean) c.readBean(c.writeBean(sameNumber).getId(), sameNumber.getType());
		// The gray list counts below rely on both users sharing this id.
		assertEquals(user.getId(), sameNumber.getId());
		c.beanCommand(new UnwelcomeGrayListInsertCommand(sameNumber));
		assertEquals(1, entries(c, user, "GRAY"));
		assertEquals(1, entries(c, sameNumber, "GRAY"));

		c.beanCommand(new UnwelcomeBlackListRemoveCommand(user));
		assertEquals(0, entries(c, user, "BLACK"));
		// The user is still on the gray list, so the flag stays set; it clears only after the gray
		// removal below.
		assertTrue(((SystemUserBean) c.readBean(user.getId(), user.getType())).getUnWelcome());
		c.beanCommand(new UnwelcomeGrayListRemoveCommand(user));
		assertFalse(((SystemUserBean) c.readBean(user.getId(), user.getType())).getUnWelcome());
	}
}
