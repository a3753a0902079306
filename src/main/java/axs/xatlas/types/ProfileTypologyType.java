package axs.xatlas.types;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.EnumSet;

/**
 * Typologies of an operator profile.
 */
public final class ProfileTypologyType {

	private ProfileTypologyType() {
	}

	public enum ProfileTypology {
		/** Every right, as the profile grants them. */
		CUSTOM(null),
		/** Read-only rights. */
		GUEST(null),
		/** Only the rights of the reception and badge printing. */
		RECEPTION(EnumSet.of(ApplicationArea.RECEPTION, ApplicationArea.BADGE_PRINT)),
		/** Only the rights of alarms, synoptics, commands and analysis. */
		SURVEILLANCE(EnumSet.of(ApplicationArea.ALARMS, ApplicationArea.SYNOPTICS, ApplicationArea.COMMANDS,
				ApplicationArea.ANALYSIS));

		/**
		 * Null means unlimited: isLimited is false and the predicate accepts every area.
		 */
		private final EnumSet<ApplicationArea> areas;

		ProfileTypology(EnumSet<ApplicationArea> areas) {
			this.areas = areas;
		}

		/**
		 * A limited typology gets only the rights of its own areas.
		 */
		public boolean isLimited() {
			return areas != null;
		}

		public Predicate<ApplicationArea> toAreaPredicate() {
			// For example, SURVEILLANCE accepts ALARMS but rejects RECEPTION, while CUSTOM and
			// GUEST accept every area.
			return areas != null ? Predicates.in(areas) : Predicates.<ApplicationArea>alwaysTrue();
		}
	}
}
