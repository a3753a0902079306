/*
 * Holds reservation options: which ReservationConfirmation mode applies and whether a reservation
 * may be made without a contact.
 */
package axs.wsm.beans;

import axs.xatlas.types.StationConstants.ReservationConfirmation;

public class ManageReservation {

    private ReservationConfirmation confirmation;

    private boolean allowReservationWithoutContact;

    /**
     * Defaults are NONE for the confirmation, and false for the flag, so reservations without a
     * contact are not allowed.
     */
    public ManageReservation() {

        confirmation = ReservationConfirmation.NONE;
        allowReservationWithoutContact = false;

    }

    /**
     * Unlike setConfirmation, this constructor stores a null confirmation as given, so
     * getConfirmation can return null for objects built this way.
     */
    public ManageReservation(final ReservationConfirmation confirmation, final boolean allowReservationWithoutContact) {

    	this.confirmation = confirmation;
        this.allowReservationWithoutContact = allowReservationWithoutContact;

    }

    public ReservationConfirmation getConfirmation() {

        return confirmation;

    }

    public void setConfirmation(final ReservationConfirmation confirmation) {

        // Maps null to NONE, so after this setter runs the field is never null.
        this.confirmation = confirmation != null ? confirmation : ReservationConfirmation.NONE;

    }

    public boolean isAllowReservationWithoutContact() {

        return allowReservationWithoutContact;

    }

    public void setAllowReservationWithoutContact(final boolean allowReservationWithoutContact) {

        this.allowReservationWithoutContact = allowReservationWithoutContact;

    }

}
