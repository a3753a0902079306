/*
 * Holds three consent policy codes (privacy, film, tickler) as Integers, with public FILM_POL_*
 * constants 0 to 3 named for film policy values.
 */
package axs.wsm.beans;

import java.io.Serializable;

public class ManageConsentsConfiguration implements Serializable, Cloneable {

    private static final long serialVersionUID = 2L;

    /**
     * Setters store any Integer they receive, including null, without comparing it against these
     * constants.
     */
    public static final int FILM_POL_NONE = 0;
    
    public static final int FILM_POL_MANDATORY = 1;
    
    public static final int FILM_POL_OPTIONAL = 2;
    
    public static final int FILM_POL_WITHOUT_SAFETY = 3;
    
    /**
     * Integer rather than int, so null means not set. Getters return null in that case, and
     * toString prints it as "null".
     */
    private Integer privacyPolicy;
    
    private Integer filmPolicy;
    
    private Integer ticklerPolicy;
    
    public Integer getPrivacyPolicy() {
		return privacyPolicy;
	}

	public void setPrivacyPolicy(Integer privacyPolicy) {
		this.privacyPolicy = privacyPolicy;
	}

	public Integer getFilmPolicy() {
		return filmPolicy;
	}

	public void setFilmPolicy(Integer filmPolicy) {
		this.filmPolicy = filmPolicy;
	}

	public Integer getTicklerPolicy() {
		return ticklerPolicy;
	}

	public void setTicklerPolicy(Integer ticklerPolicy) {
		this.ticklerPolicy = ticklerPolicy;
	}
	
	@Override
    public String toString() {
        return "ManageConsentsConfiguration [privacyPolicy=" + privacyPolicy + ", filmPolicy=" + filmPolicy
                + ", ticklerPolicy="
                + ticklerPolicy + "]";
    }
}
