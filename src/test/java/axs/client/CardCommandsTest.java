/*
 * Drives card commands through a WsmConnection from StandInFixture and reads the stored beans back
 * to check their effects. One test issues a card to a new internal user, marks it lost, clones it,
 * clones that copy as destroyed, and then destroys the second clone. The other sends a command for
 * a card id that does not exist and expects an error.
 */
package axs.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import axs.object.beans.BeanConstants;
import axs.wsm.beans.CardBean;
import axs.wsm.beans.InternalUserBean;

import org.junit.Test;

/**
 * Card issue, loss, clone and destruction through the client's commands.
 */
public class CardCommandsTest {

	/**
	 * Fails the test if the emission reports an error, using the result's exception as the
	 * message; otherwise it returns the issued card from the result.
	 */
	private static CardBean issue(WsmConnection c, String code, int userId) throws Exception {
		CardBean card = new CardBean();
		card.setClearCode(code);
		card.setUserId(userId);
		CommandResult r = c.beanCommand(new CardEmissionCommand(card));
		assertFalse(String.valueOf(r.getException()), r.hasError());
		return (CardBean) r.getResult();
	}

	@Test
	public void issueLoseCloneAndDestroy() throws Exception {
		WsmConnection c = StandInFixture.licensedConnection();
		InternalUserBean user = (InternalUserBean) c.readBean(c.writeBean(new InternalUserBean()).getId(), BeanConstants.TYPE_INTERNAL_USER);
		CardBean card = issue(c, "C1", user.getId());
		assertTrue(card.isEmitted() && card.isEnabled());

		CardLostCommand lost = new CardLostCommand(card);
		lost.setLost(true);
		CardBean lostCard = (CardBean) c.beanCommand(lost).getResult();
		assertTrue(lostCard.isLost());
		assertFalse(lostCard.isEnabled());

		// Cloning a lost card gives the copy code "C1" and the same user, while the lost original
		// is renamed with the "-L" suffix, as the readBean check that follows shows.
		CardCloneCommand clone = new CardCloneCommand(lostCard, CardCloneCommand.CLONE_TYPE_LOST, "-D", "-L", false);
		CardBean copy = (CardBean) c.beanCommand(clone).getResult();
		assertNotEquals(card.getId(), copy.getId());
		assertEquals("C1", copy.getClearCode());
		assertEquals(user.getId(), copy.getUserId());
		assertEquals("C1-L", ((CardBean) c.readBean(card.getId(), BeanConstants.TYPE_CARD)).getClearCode());

		// A clone of type destroyed moves the user to the new card and leaves the card it was
		// cloned from at NOT_ASSIGNED.
		CardBean second = (CardBean) c.beanCommand(
				new CardCloneCommand(copy, CardCloneCommand.CLONE_TYPE_DESTROYED, "-D", "-L", false)).getResult();
		assertEquals(user.getId(), ((CardBean) c.readBean(second.getId(), BeanConstants.TYPE_CARD)).getUserId());
		assertEquals(CardBean.NOT_ASSIGNED, ((CardBean) c.readBean(copy.getId(), BeanConstants.TYPE_CARD)).getUserId());

		CardDestroyCommand destroy = new CardDestroyCommand(second);
		destroy.setDestroyed(true);
		CardBean destroyed = (CardBean) c.beanCommand(destroy).getResult();
		assertTrue(destroyed.isDestroyed());
		assertEquals(CardBean.NOT_ASSIGNED, destroyed.getUserId());
	}

	@Test
	public void commandOnUnknownCardIsAnError() throws Exception {
		WsmConnection c = StandInFixture.licensedConnection();
		CardBean ghost = new CardBean();
		ghost.setId(9999);
		assertTrue(c.beanCommand(new CardLostCommand(ghost)).hasError());
	}
}
