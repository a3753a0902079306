package axs.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import axs.object.beans.BeanConstants;
import axs.wsm.beans.CardBean;
import axs.wsm.beans.ReservationBean;
import axs.wsm.beans.VisitBean;
import axs.wsm.beans.VisitorBean;
import axs.wsm.data.query.VisitFilter;
import axs.xatlas.types.ReservationStatus;

import org.junit.Test;

/**
 * A visitor's visit with a card, and a reservation made, confirmed and removed.
 */
public class VisitAndReservationTest {

	@Test
	public void visitGivesTheCardAndClosingTakesItBack() throws Exception {
		WsmConnection c = StandInFixture.licensedConnection();
		VisitorBean visitor = new VisitorBean();
		visitor.setLastname("Rossi");
		CardBean card = new CardBean();
		card.setClearCode("V1");
		// VISIT_OPEN takes the card, the visitor and an empty visit bean; the command result is
		// the visit as stored, with its card and visitor ids filled in.
		VisitBean visit = (VisitBean) c.beanCommand(
				new XpassVisitCommand(BeanCommand.VISIT_OPEN, card, visitor, new VisitBean())).getResult();
		assertNotNull(visit.getVisitStart());
		// The card read by the visit's card id belongs to the visitor and is enabled while the
		// visit is open.
		CardBean given = (CardBean) c.readBean(visit.getCardId(), BeanConstants.TYPE_CARD);
		assertEquals(visit.getVisitorId(), given.getUserId());
		assertTrue(given.isEnabled());

		VisitBean closed = (VisitBean) c.beanCommand(new DismissalVisitCommand(visit)).getResult();
		assertNotNull(closed.getVisitEnd());
		assertFalse(((CardBean) c.readBean(visit.getCardId(), BeanConstants.TYPE_CARD)).isEnabled());
		// A filter by this visit's id finds nothing as open and exactly one record as closed.
		VisitFilter open = new VisitFilter();
		open.setId(visit.getId());
		open.setVisitStatus(VisitFilter.VISIT_OPEN);
		assertTrue(c.readBean(BeanConstants.TYPE_VISIT, open).isEmpty());
		open.setVisitStatus(VisitFilter.VISIT_CLOSED);
		assertEquals(1, c.readBean(BeanConstants.TYPE_VISIT, open).size());
	}

	@Test
	public void reservationIsConfirmedByItsCodeAndRemoved() throws Exception {
		WsmConnection c = StandInFixture.licensedConnection();
		ReservationBean reservation = (ReservationBean) c.beanCommand(
				XpassReservationCommand.saveOrUpdate(new ReservationBean())).getResult();
		assertEquals(ReservationStatus.Status.READY, reservation.getStatus());

		CommandResult confirmed = c.beanCommand(
				new ConfirmReservationCommand(reservation.getUuidCode().toString(), "STATION"));
		assertEquals(ReservationStatus.Status.CONFIRMED, ((ReservationBean) confirmed.getResult()).getStatus());

		assertFalse(c.beanCommand(XpassReservationCommand.delete(reservation.getId())).hasError());
		// The deleted reservation reads back as null. An unknown code comes back as an error
		// result rather than an exception.
		assertNull(c.readBean(reservation.getId(), BeanConstants.TYPE_RESERVATION));
		assertTrue(c.beanCommand(new ConfirmReservationCommand("no-such-code", "STATION")).hasError());
	}
}
