package axs.wsm.data.query;

import axs.xatlas.types.StationConstants;

import java.util.Date;
import java.util.EnumSet;
import java.util.Set;

public class StationFilter extends Filter
{
    static final long serialVersionUID = 2331080797584079899L;

	public StationFilter()
    {
    }
    
    public StationFilter(String identifier)
    {
		setIdentifier(identifier);
    }

    @Override
    public short getFilterType() {
        return 17;
    }

    /**
     * Identifier value public to callers; this class never uses it.
     */
    public static final String UNIDENTIFIED = "unidentified";

    
    private String identifier;
    
    public String getIdentifier() {
    	return identifier;
    }
    
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}
    
    /**
     * Null means indifferent; true or false asks for identified or unidentified stations.
     */
    private Boolean identified = null;

	public Boolean isIdentified() {
		return identified;
	}
	
	public void setIdentified(Boolean yesOrNoOrIndiff) {
		this.identified = yesOrNoOrIndiff;
	}

	/**
	 * Kept separately from typologies; setting one never changes the other.
	 */
	private StationConstants.Typology typology;
	
	/**
	 * Starts as an empty set rather than null so callers can iterate it without a check.
	 */
	private Set<StationConstants.Typology> typologies = EnumSet.noneOf(StationConstants.Typology.class);
	
	public StationConstants.Typology getTypology() {
		return typology;
	}

	public void setTypology(StationConstants.Typology typology) {
		this.typology = typology;
	}

	public Set<StationConstants.Typology> getTypologies() {
		return typologies;
	}

	public void setTypologies(Set<StationConstants.Typology> typologies) {
		// Copies the input, so later changes to the caller's set do not leak in; an empty
		// non-EnumSet makes copyOf throw IllegalArgumentException.
		this.typologies = EnumSet.copyOf(typologies);
	}

	public void setTypologies(StationConstants.Typology first, StationConstants.Typology... others) {
		// Always at least one element, which avoids the empty-collection failure of copyOf.
		this.typologies = EnumSet.of(first, others);
	}

	private Date lastLogin = null;

	/**
	 * Return the last login date to look up.
	 * 
	 * @return {@code null} if {@link #lastLogin} is not set.
	 */
	public Date getLastLogin() {	
		return lastLogin;
	}

	/**
	 * Set the lookup value for station's last login.
	 *
	 * @param lastLogin the last login date
	 *
	 */
	public void setLastLogin(Date lastLogin) {
		this.lastLogin = lastLogin;
	}
	
	private Boolean objectDeletable = null;
	
	/**
	 * If set ({@code true} or {@code false}), tells whether deletable stations are looked up.
	 *
	 * @return {@code null} if {@link #objectDeletable} is not set.
	 */
	public Boolean isObjectDeletable() {	
		return objectDeletable;
	}
	
    /**
     * Set whether deletable stations are looked up.
     *
     * @param objectDeletable {@code true}, {@code false} or {@code null} for indifferent
     */
    public void setObjectDeletable(Boolean objectDeletable) {
	this.objectDeletable = objectDeletable;
    }

private Date startCheckLogin = null;

	/**
	 * Return the start date for checking logins.
	 * 
	 * @return {@code null} if {@link #startCheckLogin} is not set.
	 */
	public Date getStartCheckLogin() {	
		return startCheckLogin;
	}

	/**
	 * Set the start date for checking logins.
	 *
	 * @param startCheckLogin the start date
	 *
	 */
	public void setStartCheckLogin(Date startCheckLogin) {
		this.startCheckLogin = startCheckLogin;
	}
}
