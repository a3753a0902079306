package axs.gui.photoid.mapping;

import axs.wsm.beans.CardBean;
import axs.wsm.beans.OperatorBean;
import axs.wsm.beans.ReservationBean;
import axs.wsm.beans.StationBean;
import axs.wsm.beans.VisitBean;
import axs.wsm.beans.VisitableUserBean;
import axs.wsm.beans.VisitorBean;

import com.google.common.base.Preconditions;

/**
 * An utility class for collecting and passing around a list of Xpass Beans from the caller to
 * a {@link PhotoIdXpassBeanResolver}.
 *
 * @see PhotoIdXpassBeanResolver
 */
public class PhotoIdXpassBeanSource
{
    /** @see #getVisitor() */
    private VisitorBean visitor;
    /** @see #getContact() */
    private VisitableUserBean contact;
    /** @see #getCard() */
    private CardBean card;
    /** @see #getVisit() */
    private VisitBean visit;
    /** @see #getReservation() */
    private ReservationBean reservation;
    /** @see #getStation() */
    private axs.wsm.beans.StationBean station;
    /** @see #getOperator() */
    private OperatorBean operator;

    /**
     * @return the current visitor bean.
     */
    public VisitorBean getVisitor() {
	// May be null; the resolver then reports every Visitor property, and document expirations read
	// through a visit or reservation, as not found.
	return visitor;
    }

    /**
     * Set the visitor bean.
     * @param visitor a bean representing a visitor/trainee.
     */
    public void setVisitor(VisitorBean visitor) {
	this.visitor = visitor;
    }

    /**
     * @return the current contact bean of this {@link #visitor}.
     */
    public VisitableUserBean getContact() {
	return contact;
    }

    /**
     * Set the contact bean of this {@link #visitor}.
     * @param contact a bean representing a contact.
     */
    public void setContact(VisitableUserBean contact) {
	this.contact = contact;
    }

    /**
     * @return the current card bean of this {@link #visitor}.
     */
    public CardBean getCard() {
	return card;
    }

    /**
     * Set the current card bean of this {@link #visitor}.
     * @param card a bean representing a card.
     */
    public void setCard(CardBean card) {
	this.card = card;
    }

    /**
     * @return the current visit bean related to this {@link #visitor}.
     */
    public VisitBean getVisit() {
	return visit;
    }

    /**
     * Set the visit bean related to this {@link #visitor}. A non-null {@link #reservation} instance must
     * be not set or {@link IllegalStateException} is thrown
     * @param visit a bean representing a visit.
     * @see #setReservation(ReservationBean)
     */
    public void setVisit(VisitBean visit) {
	// Visit and reservation exclude each other: either may be set to null at any time, but a
	// non-null one is refused while the other is non-null.
	Preconditions.checkState(visit == null || reservation == null, "Reservation already present.");
	this.visit = visit;
    }

    /**
     * @return the current reservation bean related to this {@link #visitor}.
     */
    public ReservationBean getReservation() {
	return reservation;
    }

    /**
     * Set the reservation bean related to this {@link #visitor}. A non-null {@link #visit} instance must
     * be not set or {@link IllegalStateException} is thrown
     * @param reservation a bean representing a reservation.
     * @see #setVisit(VisitBean)
     */
    public void setReservation(ReservationBean reservation) {
	// Same rule from the other side; to switch from a visit to a reservation, the visit must be
	// set to null first.
	Preconditions.checkState(visit == null || reservation == null, "Visit already present.");
	this.reservation = reservation;
    }

    /**
     * @return the {@link StationBean} take into consideration for this {@link #visitor}.
     */
    public axs.wsm.beans.StationBean getStation() {
	// Used by the resolver for the site, the card format and the address book entry, as well as
	// for Station properties.
	return station;
    }

    /**
     * Set the station bean take into consideration for this {@link #visitor}.
     * @param station a bean containing the site location, card format, etc.
     */
    public void setStation(axs.wsm.beans.StationBean station) {
	// Replacing the station after the resolver has read the site keeps the earlier cached site in
	// that resolver.
	this.station = station;
    }

    /**
     * @return the current operator bean.
     */
    public OperatorBean getOperator() {
	return operator;
    }

    /**
     * Set the current operator bean.
     * @param operator a bean containing the logged-in operator information.
     */
    public void setOperator(OperatorBean operator) {
	this.operator = operator;
    }
}
