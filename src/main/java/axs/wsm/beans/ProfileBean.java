/*
 * Holds a profile as a set of code-and-value rights kept in a sorted set, together with an
 * editable flag, a typology and two numeric settings. addRight and setRights throw once editable
 * is false, and hasRight tests whether a right is in the set. and() narrows the rights to those
 * another profile also holds. cloneTemplate yields an editable CUSTOM copy with its own rights
 * set.
 */
package axs.wsm.beans;

import axs.login.ProfileRight;
import axs.xatlas.types.ProfileTypologyType;

import java.util.Set;
import java.util.TreeSet;

@SuppressWarnings("serial")
public class ProfileBean extends ExtCoreBean {
	static final long			serialVersionUID		= -9059883666848558229L;
	/**
	 * New profiles start editable, with typology CUSTOM and confirmCommandsManagement 1, and
	 * cloneTemplate resets the first two on each copy.
	 */
	private boolean				editable					= true;
	private Set<ProfileRight>	set								= new TreeSet<ProfileRight>();
  private Integer           limitedPolicy     = 0;
	private int							confirmCommandsManagement	= 1;
	private ProfileTypologyType.ProfileTypology	typology					= ProfileTypologyType.ProfileTypology.CUSTOM;

	/**
	 * Throws on a non-editable profile; adding a right the set already holds leaves the set
	 * unchanged.
	 */
	public void addRight(short code, String value) {
		if (!isEditable())
			throw new UnsupportedOperationException("Not editable profile");
		ProfileRight right = new ProfileRight(code, value);
		set.add(right);
	}

	/**
	 * Builds a temporary ProfileRight and asks the held set for an equal one, so the answer rests
	 * on how that set compares ProfileRight values.
	 */
	public boolean hasRight(short code, String value) {
		return set.contains(new ProfileRight(code, value));
	}

	/**
	 * Returns the held set itself, so changes made through it alter this profile without the
	 * editable check.
	 */
	public Set<ProfileRight> getRights() {
		return set;
	}

	public void setRights(Set<ProfileRight> set) {
		if (!isEditable())
			throw new UnsupportedOperationException("Not editable profile");
		this.set = set;
	}

	public ProfileTypologyType.ProfileTypology getTypology() {
		return typology;
	}

	public void setTypology(ProfileTypologyType.ProfileTypology typology) {
		this.typology = typology;
	}

	@Override
	public String toString() {
		axs.utilities.strings.StringBuilder builder = new axs.utilities.strings.StringBuilder();
		builder.append(super.toString());
		builder.append("[editable=").append(isEditable()).append(",");
		builder.append("typology=").append(getTypology()).append(",");
		builder.append("confirmCommandsManagement=").append(getConfirmCommandsManagement()).append("],");
		builder.append("\n\trights[");
		for (ProfileRight right : set)
			builder.append("\n\t\t" + right);
		builder.append("\n\t]");
		return builder.toString();
	}

	@Override
	public short getType() {
		return 15;
	}

	public boolean isEditable() {
		return editable;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	/**
	 * Intersects this profile with another: rights {A,B,C} and {B,C,D} leave {B,C}, and confirm
	 * values 1 and 2 give 2. A null profile or rights set changes nothing, and the editable flag
	 * is not checked.
	 */
	public void and(ProfileBean bean) {
		if (bean == null || bean.set == null)
			return;
		set.retainAll(bean.set);
		confirmCommandsManagement = Math.max(confirmCommandsManagement, bean.confirmCommandsManagement);
	}

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		ProfileBean bean = (ProfileBean) super.cloneTemplate();
		bean.setEditable(true);
		bean.setTypology(ProfileTypologyType.ProfileTypology.CUSTOM);
		// A fresh TreeSet, so rights added to the copy leave this profile's set untouched.
		bean.set = new TreeSet<ProfileRight>(set);

		return bean;
	}

  /**
   * @return limitedPolicy
   */
  public final Integer getLimitedPolicy() {
    return limitedPolicy;
  }

  /**
   * @param limitedPolicy
   */
  public final void setLimitedPolicy(Integer limitedPolicy) {
    this.limitedPolicy = limitedPolicy;
  }
  
  /**
   * Return the "confirm commands management".
 * @return confirmCommandsManagement
 */
public int getConfirmCommandsManagement() {
	return confirmCommandsManagement;
}

/**
 * Set "confirm commands management" values.
 * @param confirmCommandsManagement values
 */
public void setConfirmCommandsManagement(int confirmCommandsManagement) {
	this.confirmCommandsManagement = confirmCommandsManagement;
}

}
