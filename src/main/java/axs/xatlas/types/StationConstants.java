package axs.xatlas.types;

/**
 * Enumerations of a reception station, shared by its bean, descriptor and filters.
 */
public interface StationConstants {

	/**
	 * Kind of station: an identified reception desk, one that cannot identify itself, or a web
	 * station.
	 */
	enum Typology {
		STANDARD, DEFAULT_UNIDENTIFIED, WEB
	}

	/**
	 * Who confirms a reservation made at the station.
	 */
	enum ReservationConfirmation {
		NONE, CONTACT, OPERATOR
	}

	/**
	 * Whether the visits of the station are dismissed by the server when they expire.
	 */
	enum DismissalPolicy {
		NONE, AT_EXPIRATION
	}

	/**
	 * What happens to the visits of the station that have already expired; stored as a short.
	 */
	enum DismissalPolicyExpired {
		/**
		 * These shorts are what is stored. Keep them fixed, since forValue maps stored values back
		 * by them.
		 */
		NONE((short) 0), DISMISS((short) 1), DISMISS_AND_NOTIFY((short) 2);

		private final short value;

		DismissalPolicyExpired(short value) {
			this.value = value;
		}

		public short getValue() {
			return value;
		}

		/**
		 * An unknown stored value reads as NONE.
		 */
		public static DismissalPolicyExpired forValue(short value) {
			for (DismissalPolicyExpired p : values())
				if (p.value == value) return p;
			// For example, 3 or -1 gives NONE rather than an exception.
			return NONE;
		}
	}
}
