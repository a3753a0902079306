/*
 * Holds two parallel sets of settings, one for check-in and one for check-out, each made of an
 * enable flag, a terminal number, an entry flag and a ttype value. The Phase-taking accessors pick
 * one set, so callers can handle both phases with the same code, while the per-field getters and
 * setters give bean-style access. Equality and hashing cover all eight fields, and clone yields an
 * independent copy because every field is a primitive.
 */
package axs.wsm.beans;

import java.io.Serializable;

public class FakeTransactionConfiguration implements Serializable, Cloneable {

	private static final long serialVersionUID = 1L;

	/**
	 * Selects which of the two setting sets the Phase-based accessors read.
	 */
	public enum Phase {
		CHECKIN,
		CHECKOUT
	}

	/**
	 * By default neither phase is enabled, check-in is marked as entry and check-out is not, and
	 * terminals and ttypes start at 0.
	 */
	private boolean enableCheckIn = false;
	private int terminalCheckIn = 0;
	private boolean entryCheckIn = true;
	private int ttypeCheckIn = 0;

	private boolean enableCheckOut = false;
	private int terminalCheckOut = 0;
	private boolean entryCheckOut = false;
	private int ttypeCheckOut = 0;

	/**
	 * Object.clone copies the eight primitive fields, so changing the copy never affects this
	 * instance.
	 */
	@Override
	public FakeTransactionConfiguration clone() {
		try {
			return (FakeTransactionConfiguration) super.clone();
		} catch (CloneNotSupportedException e) {
			// this shouldn't happen, since we are Cloneable
			throw new UnknownError(e.toString());
		}
	}

	/**
	 * Any phase other than CHECKIN, including null, falls to the check-out value; getTtype,
	 * getTerminal and isEnable follow the same rule.
	 */
	public boolean isEntry(Phase phase) {
		return (phase == Phase.CHECKIN ? isEntryCheckIn() : isEntryCheckOut());
	}

	public int getTtype(Phase phase) {
		return (phase == Phase.CHECKIN ? getTtypeCheckIn() : getTtypeCheckOut());
	}

	public int getTerminal(Phase phase) {
		return (phase == Phase.CHECKIN ? getTerminalCheckIn() : getTerminalCheckOut());
	}

	public boolean isEnable(Phase phase) {
		return (phase == Phase.CHECKIN ? isEnableCheckIn() : isEnableCheckOut());
	}

	/**
	 * True when at least one phase is enabled, e.g. check-in off and check-out on gives true.
	 */
	public boolean isEnableEither() {
		return this.isEnableCheckIn() || this.isEnableCheckOut();
	}

	public boolean isEnableCheckIn() {
		return enableCheckIn;
	}

	public void setEnableCheckIn(boolean enableCheckIn) {
		this.enableCheckIn = enableCheckIn;
	}

	public boolean isEntryCheckIn() {
		return entryCheckIn;
	}

	public void setEntryCheckIn(boolean entryCheckIn) {
		this.entryCheckIn = entryCheckIn;
	}

	public int getTtypeCheckIn() {
		return ttypeCheckIn;
	}

	public void setTtypeCheckIn(int ttypeCheckIn) {
		this.ttypeCheckIn = ttypeCheckIn;
	}

	public int getTerminalCheckIn() {
		return terminalCheckIn;
	}

	public void setTerminalCheckIn(int terminalCheckIn) {
		this.terminalCheckIn = terminalCheckIn;
	}

	public boolean isEnableCheckOut() {
		return enableCheckOut;
	}

	public void setEnableCheckOut(boolean enableCheckOut) {
		this.enableCheckOut = enableCheckOut;
	}

	public int getTerminalCheckOut() {
		return terminalCheckOut;
	}

	public void setTerminalCheckOut(int terminalCheckOut) {
		this.terminalCheckOut = terminalCheckOut;
	}

	public boolean isEntryCheckOut() {
		return entryCheckOut;
	}

	public void setEntryCheckOut(boolean entryCheckOut) {
		this.entryCheckOut = entryCheckOut;
	}

	public int getTtypeCheckOut() {
		return ttypeCheckOut;
	}

	public void setTtypeCheckOut(int ttypeCheckOut) {
		this.ttypeCheckOut = ttypeCheckOut;
	}

	@Override
	public String toString() {
		return "FakeTransactionConfiguration [enableCheckIn=" + enableCheckIn + ", terminalCheckIn=" + terminalCheckIn
				+ ", entryCheckIn=" + entryCheckIn + ", ttypeCheckIn=" + ttypeCheckIn + ", enableCheckOut="
				+ enableCheckOut + ", terminalCheckOut=" + terminalCheckOut + ", entryCheckOut=" + entryCheckOut
				+ ", ttypeCheckOut=" + ttypeCheckOut + "]";
	}

	/**
	 * Uses the same eight fields as equals, so equal instances hash alike.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false.
		result = prime * result + (enableCheckIn ? 1231 : 1237);
		result = prime * result + (enableCheckOut ? 1231 : 1237);
		result = prime * result + (entryCheckIn ? 1231 : 1237);
		result = prime * result + (entryCheckOut ? 1231 : 1237);
		result = prime * result + terminalCheckIn;
		result = prime * result + terminalCheckOut;
		result = prime * result + ttypeCheckIn;
		result = prime * result + ttypeCheckOut;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires an exact class match, so an instance of a subclass is never equal to this one.
		if (getClass() != obj.getClass())
			return false;
		FakeTransactionConfiguration other = (FakeTransactionConfiguration) obj;
		if (enableCheckIn != other.enableCheckIn)
			return false;
		if (enableCheckOut != other.enableCheckOut)
			return false;
		if (entryCheckIn != other.entryCheckIn)
			return false;
		if (entryCheckOut != other.entryCheckOut)
			return false;
		if (terminalCheckIn != other.terminalCheckIn)
			return false;
		if (terminalCheckOut != other.terminalCheckOut)
			return false;
		if (ttypeCheckIn != other.ttypeCheckIn)
			return false;
		if (ttypeCheckOut != other.ttypeCheckOut)
			return false;
		return true;
	}

}
