/*
 * Holds the flags of one authorized object. Four are plain booleans that start false, and two are
 * Boolean objects that start null. Setters store their values unchecked.
 */
package axs.xatlas.types;

import java.io.Serializable;

/**
 * Flags of an authorized object behind AuthorizedObjectBean.
 */
public class AuthorizedObjectInfo implements Serializable, Cloneable {

	private static final long serialVersionUID = 1L;

	/**
	 * A Boolean rather than a boolean, so it has a third state: null until set, as with safety.
	 */
	private Boolean allowed;
	private boolean alternativesEnabled;
	private boolean alternativesPolicyUnion;
	private boolean enabled;
	private boolean forcedSafety;
	private Boolean safety;

	/**
	 * May return null, and unboxing that null straight into a boolean throws NullPointerException.
	 */
	public Boolean isAllowed() {
		return allowed;
	}

	public void setAllowed(Boolean allowed) {
		this.allowed = allowed;
	}

	public boolean isAlternativesEnabled() {
		return alternativesEnabled;
	}

	public void setAlternativesEnabled(boolean alternativesEnabled) {
		this.alternativesEnabled = alternativesEnabled;
	}

	public boolean isAlternativesPolicyUnion() {
		return alternativesPolicyUnion;
	}

	public void setAlternativesPolicyUnion(boolean alternativesPolicyUnion) {
		this.alternativesPolicyUnion = alternativesPolicyUnion;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isForcedSafety() {
		return forcedSafety;
	}

	public void setForcedSafety(boolean forcedSafety) {
		this.forcedSafety = forcedSafety;
	}

	/**
	 * Like isAllowed, this returns a Boolean that is null until setSafety is called.
	 */
	public Boolean isSafety() {
		return safety;
	}

	public void setSafety(Boolean safety) {
		this.safety = safety;
	}
}
