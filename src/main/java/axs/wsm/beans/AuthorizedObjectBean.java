/*
 * Describes an object that carries authorizations. Flag state lives in an AuthorizedObjectInfo,
 * direct authorizations in an AuthorizationsList, and alternative authorizations with a validity
 * start and end in a TimedAuthorizationsList. Most getters and setters pass straight through to
 * info or alternatives, so the bean keeps no separate copy of those values. cloneTemplate and
 * copyToOtherAuthorized give the target its own cloned lists, while the plain setters store the
 * given reference, so a list set that way is shared with the caller.
 */
package axs.wsm.beans;

import axs.xatlas.types.AuthorizedObjectInfo;

public class AuthorizedObjectBean extends ExtCoreBean {
	static final long serialVersionUID = 5581721293531448547L;

	// AuthorizedObjectInfo AXS-Atlas type
	private final AuthorizedObjectInfo info = new AuthorizedObjectInfo();
	private AuthorizationsList authorizations = new AuthorizationsList();
	/**
	 * Final wrapper; setAlternatives swaps the list inside it, and the start and end accessors
	 * work on its validity window.
	 */
	private final TimedAuthorizationsList alternatives = new TimedAuthorizationsList();
	/**
	 * Kept on the bean itself rather than in info.
	 */
	private int operativeLocationId;

    public AuthorizationsList getAuthorizations() {
        return authorizations;
    }

    public void setAuthorizations(AuthorizationsList authorizations) {
        // Stores the reference without copying, so later changes by the caller show up here.
        this.authorizations = authorizations;
    }

    @Override
    public String toString() {
        // This block comes first, followed by the superclass text.
        return "\n\t{" + AuthorizedObjectBean.class.getName() + ":[" + "enabled=" + isEnabled() + ",allowed=" + isAllowed() + ",safety=" + isSafety() + ",authorizations=" + authorizations + ",alternativesEnabled=" + isAlternativesEnabled() + ",alternatives=" + getAlternatives() + ",forcedSafety=" + isForcedSafety() + "]}" +
        super.toString();
    }

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		AuthorizedObjectBean clone = (AuthorizedObjectBean) super.cloneTemplate();
		// Replaces the authorizations reference with a deep copy, so the clone's sites and ids
		// change independently of this bean.
		clone.setAuthorizations(getAuthorizations().clone());
		clone.setEnabled(this.isEnabled());
        return clone;
	}
	
	protected final void copyToOtherAuthorized(AuthorizedObjectBean target) {
		target.setEnabled(this.isEnabled());
                target.setSafety(this.isSafety());
                target.setForcedSafety(this.isForcedSafety());
                target.setOperativeLocationId(this.getOperativeLocationId());
		target.setAuthorizations( this.getAuthorizations().clone() );
                // When this bean's alternatives are null, the target receives null.
                target.setAlternatives(this.getAlternatives()!=null ? this.getAlternatives().clone() : null);
                target.setAlternativesEnabled(this.isAlternativesEnabled());
                target.setAlternativesStart(this.getAlternativesStart());
                target.setAlternativesEnd(this.getAlternativesEnd());
                target.setAlternativesPolicyUnion(this.isAlternativesPolicyUnion());
		target.setCompany(this.getCompany());
		target.setSite(this.getSite());
		target.setArea(this.getArea());
		target.setLayer(this.getLayer());
	}
	
	public void removeAllAuths() {
		// Empties the lists in place, so any holder of the same list objects sees them cleared.
		this.getAuthorizations().removeAll();
                // getAlternatives can return null once setAlternatives has been given null, as
                // copyToOtherAuthorized does.
                if(this.getAlternatives()!=null)
                    this.getAlternatives().removeAll();
                this.setAlternativesEnabled(false);
                // Resets the validity window to zero along with the disabled flag and the policy.
                this.setAlternativesStart(0);
                this.setAlternativesEnd(0);
                this.setAlternativesPolicyUnion(false);
	}
	
	// Getters / Setters

	public AuthorizationsList getAlternatives() {
		return this.alternatives.getAuthorizations();
	}
    
	public void setAlternatives(AuthorizationsList alternatives) {
		this.alternatives.setAuthorizations(alternatives);
	}
	
	public long getAlternativesStart() {
		return this.alternatives.getValidityStart();
	}
	
	public void setAlternativesStart(long alternativesStart) {
		this.alternatives.setValidityStart(alternativesStart);
	}

	public long getAlternativesEnd() {
		return this.alternatives.getValidityEnd();
	}
	
	public void setAlternativesEnd(long alternativesEnd) {
		this.alternatives.setValidityEnd(alternativesEnd);
	}
	
	public boolean isAlternativesEnabled() {
		return this.info.isAlternativesEnabled();
	}

	public boolean isEnabled() {
		return this.info.isEnabled();
	}
	
	public void setAlternativesEnabled(boolean alternativesEnabled) {
		this.info.setAlternativesEnabled(alternativesEnabled);
	}
	
	public void setEnabled(boolean enabled) {
		this.info.setEnabled(enabled);
	}

    public Boolean isAllowed() {
        return this.info.isAllowed();
    }

    public Boolean isSafety() {
        return this.info.isSafety();
    }
 
    public void setAllowed(Boolean allowed) {
        this.info.setAllowed(allowed);
    }

    public void setSafety(Boolean safety) {
        this.info.setSafety(safety);
    }
    
	public boolean isAlternativesPolicyUnion() {
		return this.info.isAlternativesPolicyUnion();
	}

	public void setAlternativesPolicyUnion(boolean alternativesPolicyUnion) {
		this.info.setAlternativesPolicyUnion(alternativesPolicyUnion);
	}

        public int getOperativeLocationId() {
            return operativeLocationId;
        }

        public void setOperativeLocationId(int operativeLocationId) {
            this.operativeLocationId = operativeLocationId;
        }

    public boolean isForcedSafety() {
        return this.info.isForcedSafety();
    }

    public void setForcedSafety(boolean forcedSafety) {
        info.setForcedSafety(forcedSafety);
    }
}
