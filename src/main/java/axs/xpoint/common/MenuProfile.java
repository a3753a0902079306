package axs.xpoint.common;

import axs.object.beans.FieldProfileBean;

import com.google.common.base.Objects;

import java.util.Arrays;

/**
 * Identified user Xpoint profile.
 *
 */
public abstract class MenuProfile {

	/**
	 * The private constructor limits subclasses to the nested types here, so every profile comes
	 * from idle(), busy() or emptyIdle().
	 */
	private MenuProfile() {
	}
	
	/**
	 *
	 * @param index	Xpoint menu activity index
	 * @return		Whether service is enabled in this profile
	 */
	public abstract boolean isEnabled(short index);
	
	/**
	 * 
	 * @return 	Whether current state is 'Idle' state
	 */
	public final boolean isIdle() {
		// Idle and Busy are exact complements, so an override of isBusy() also decides isIdle().
		return !isBusy();
	}
	
	/**
	 * 
	 * @return 	Whether current state is 'Busy' state
	 */
	public abstract boolean isBusy();
	
	/**
	 * For unidentified user during Idle status the profile is given by terminal settings.<br/>
	 * The minimum one for unidentified user shall be card enter/exit.
	 * 
	 * @param terminalProfile	Terminal field group profile
	 */
	public static MenuProfile idle(FieldProfileBean terminalProfile) {
		// A null terminal profile gives the shared empty Idle profile, which disables every index
		// instead of throwing.
		return terminalProfile!=null ? new Idle(terminalProfile) : EMPTY_IDLE;
	}
	
	/**
	 * For identified user during Busy status the profile is intersection between user and terminal field profiles
	 * 
	 * @param terminalProfile	Terminal field group profile
	 * @param userProfile	User field group profile
	 */
	public static MenuProfile busy(FieldProfileBean terminalProfile, FieldProfileBean userProfile) {
		// If either profile is null the result is the shared empty Busy profile: busy state is
		// kept, but no index is enabled.
		return (terminalProfile!=null && userProfile!=null) ? new Busy(terminalProfile, userProfile) : EMPTY_BUSY;
	}
	
	public static MenuProfile emptyIdle() {
		return EMPTY_IDLE;
	}
	
	/**
	 * This is a shared singleton, so equality with it falls back to identity.
	 */
	private static final MenuProfile EMPTY_IDLE = new MenuProfile() {

		@Override
		public boolean isEnabled(short index) {
			return false;
		}
		
		@Override
		public boolean isBusy() {
			return false;
		}
		
		@Override
		public String toString() {
			return "Idle profile (all disabled)";
		}
	};
	
	/**
	 * This is a shared singleton, busy but with every index disabled, and it is never equal to a
	 * Busy built from beans.
	 */
	private static final MenuProfile EMPTY_BUSY = new MenuProfile() {

		@Override
		public boolean isEnabled(short index) {
			return false;
		}
		
		@Override
		public boolean isBusy() {
			return true;
		}
		
		@Override
		public String toString() {
			return "Busy profile (all disabled)";
		}
	};
	
	/**
	 * Equality rests only on the profile id and record version, not on the bit contents. Two beans
	 * with the same id and version compare equal even if their bits differ.
	 */
	private static class Idle extends MenuProfile {

		private final FieldProfileBean idleProfile;
		private final int[] key;
		private final int hash;
		
		private Idle(FieldProfileBean idleProfile) {
			this.idleProfile = idleProfile;
			// The key is fixed at construction, so a later change to the bean's id or version is
			// not seen by equals or hashCode.
			this.key = new int[]{idleProfile.getId(), idleProfile.getRecordVersion()};
			this.hash = Arrays.hashCode(key);
		}
		
		@Override
		public boolean isEnabled(short index) {
			// The short index is widened to int for the bit lookup.
			return idleProfile.getProfile().get(index);
		}

		@Override
		public boolean isBusy() {
			return false;
		}

		@Override
		public boolean equals(Object o) {
			if (o==this) return true;
			if (o==null || ! (o instanceof Idle)) return false;
			return Arrays.equals(key, ((Idle)o).key);
		}

		@Override
		public int hashCode() {
			return hash;
		}

		@Override
		public String toString() {
			return Objects.toStringHelper("Idle profile")
					.add("id", idleProfile.getId())
					.add("version", idleProfile.getRecordVersion())
					.toString();
		}
	}
	
	/**
	 * Equality needs both the terminal and the user id and version to match, in that order.
	 */
	private static class Busy extends MenuProfile {

		private final FieldProfileBean busyProfile;
		private final FieldProfileBean userProfile;
		private final int[] key;
		private final int hash;
		
		private Busy(FieldProfileBean busyProfile, FieldProfileBean userProfile) {
			this.busyProfile = busyProfile;
			this.userProfile = userProfile;
			// The order (terminal id, terminal version, user id, user version) matters. Swapping
			// terminal and user gives a different key and hash.
			this.key = new int[]{busyProfile.getId(), busyProfile.getRecordVersion(), userProfile.getId(), userProfile.getRecordVersion()};
			this.hash = Arrays.hashCode(key);
		}
		
		@Override
		public boolean isEnabled(short index) {
			// An index is enabled only when both the terminal and the user profile enable it,
			// which is their intersection.
			return busyProfile.getProfile().get(index) && userProfile.getProfile().get(index);
		}
		
		@Override
		public boolean isBusy() {
			return true;
		}

		@Override
		public boolean equals(Object o) {
			if (o==this) return true;
			if (o==null || ! (o instanceof Busy)) return false;
			return Arrays.equals(key, ((Busy)o).key);
		}

		@Override
		public int hashCode() {
			return hash;
		}

		@Override
		public String toString() {
			return Objects.toStringHelper("Busy profile")
					.addValue(Objects.toStringHelper("Terminal profile").add("id", busyProfile.getId()).add("version", busyProfile.getRecordVersion()).toString())
					.addValue(Objects.toStringHelper("User profile").add("id", userProfile.getId()).add("version", userProfile.getRecordVersion()).toString())
					.toString();
		}
	}
}
