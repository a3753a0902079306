/*
 * Describes one card code of a user: card format id, code, origin, and an optional external code
 * with its MD5 digest. The setters normalise input: a null origin becomes MANUAL, and an empty
 * external code clears both external fields. equals and hashCode compare format id, code, external
 * code and origin, leaving out the digest because it is derived from the external code.
 * cloneNonAutomatic filters an array down to copies of the entries whose origin is not automated.
 */
package axs.wsm.beans;

import axs.util.StringUtils;
import axs.xatlas.types.UserCodeOrigin;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;

public class UserTechnology implements Serializable, Cloneable {
    
	static private final long serialVersionUID = 6731024499065099829L;
	
    private int cardFormatId;
    private String code = "";
    private UserCodeOrigin origin = UserCodeOrigin.MANUAL;
    private String externalCode = null;
    private String md5ExternalCode = null;
    
    public UserTechnology() {
		super();
	}
    
    @Override
	public UserTechnology clone() {
		try {
			return (UserTechnology) super.clone();
		} catch (CloneNotSupportedException e) {
			// The class implements Cloneable, so Object.clone does not throw here; the catch only
			// satisfies the checked exception.
			throw new UnknownError();
		}
	}

	static public UserTechnology[] cloneNonAutomatic(UserTechnology[] sources) {
		// Null or empty input is returned as the same reference, not as a new array.
		if (sources == null || sources.length == 0) {
			return sources;
		} else {
			List<UserTechnology> nonAutomaticList = Lists.newArrayListWithCapacity(sources.length);
			for (UserTechnology userTechnology : sources) {
				// Entries must be non-null. getOrigin cannot return null because both the default
				// and setOrigin fall back to MANUAL. The result holds clones, so changing them
				// leaves the source untouched.
				if (!userTechnology.getOrigin().isAutomated()) {
					nonAutomaticList.add(userTechnology.clone());
				}
			}
			return nonAutomaticList.toArray(new UserTechnology[nonAutomaticList.size()]);
		}
	}

	public int getCardFormatId() {
        return cardFormatId;
    }

    public void setCardFormatId(int cardFormatId) {
        this.cardFormatId = cardFormatId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = StringUtils.check(code);
    }

    public UserCodeOrigin getOrigin() {
        return origin;
    }

	public void setOrigin(UserCodeOrigin origin) {
		this.origin = (origin != null) ? origin : UserCodeOrigin.MANUAL;
	}

	public String getExternalCode() {
        return externalCode;
    }

    public void setExternalCode(String externalCode) {
    	// Whatever StringUtils.isEmptyString treats as empty resets both fields together, so the
    	// digest is never left over from an older external code.
    	if (StringUtils.isEmptyString(externalCode))
    	{
    		this.externalCode = null;
        	this.md5ExternalCode = null;
    	} else {
    		this.externalCode = externalCode;
        	// The digest is computed only here, which keeps it in step with externalCode; no other
        	// method assigns it.
        	this.md5ExternalCode = StringUtils.md5Encrypt(this.externalCode.toCharArray());
		}
    }

	public String getMd5ExternalCode() {
        return md5ExternalCode;
    }


	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + cardFormatId;
		// code is dereferenced without a null check, unlike externalCode on the next line.
		result = prime * result + code.hashCode();
		result = prime * result + ((externalCode == null) ? 0 : externalCode.hashCode());
		result = prime * result + origin.hashCode();
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		UserTechnology other = (UserTechnology) obj;
		if (cardFormatId != other.cardFormatId)
			return false;
		if (!code.equals(other.code))
			return false;
		if (externalCode == null) {
			if (other.externalCode != null)
				return false;
		} else if (!externalCode.equals(other.externalCode))
			return false;
		if (origin != other.origin)
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "[cardFormatId=" + getCardFormatId() + ",code=" + getCode() + ",origin=" + getOrigin() + ",externalCode=" + getExternalCode()
				+ ",md5ExternalCode=" + getMd5ExternalCode() + "]";
	}
}
