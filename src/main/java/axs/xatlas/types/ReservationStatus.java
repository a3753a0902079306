package axs.xatlas.types;

/**
 * States of a visit reservation.
 */
public final class ReservationStatus {

	/**
	 * Holder for the Status enum; it cannot be instantiated.
	 */
	private ReservationStatus() {
	}

	public enum Status {
		/** Made and waiting for the visitor. */
		READY,
		/** Confirmed by the host. */
		CONFIRMED
	}
}
