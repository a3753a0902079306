/*
 * Pairs an AuthorizationsList with a validity start and end, which are kept as long values and
 * shown through TextUtils.getDateTime when printed.
 */
package axs.wsm.beans;

import axs.util.TextUtils;
import axs.util.collection.hashcode.HashCode;

import java.io.Serializable;

public class TimedAuthorizationsList implements Serializable {

    static final long serialVersionUID = 5505729173423704027L;

    private long validityStart;

    private long validityEnd;

    private AuthorizationsList authorizations;

    public long getValidityEnd() {
        return validityEnd;
    }

    public void setValidityEnd(long validityEnd) {
        this.validityEnd = validityEnd;
    }

    public long getValidityStart() {
        return validityStart;
    }

    public void setValidityStart(long validityStart) {
        this.validityStart = validityStart;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        sb.append("start=").append(TextUtils.getDateTime(getValidityStart()));
        sb.append(",end=").append(TextUtils.getDateTime(getValidityEnd()));
        sb.append(",auth=").append(authorizations);
        sb.append("]");
        return sb.toString();
    }

    /**
     * The instanceof test rejects null and other types before the cast. The result also requires
     * super.equals to hold, and then both validity bounds are compared numerically.
     */
    public boolean equals(Object o) {
        if (!(o instanceof TimedAuthorizationsList)) return false;
        TimedAuthorizationsList tcl = (TimedAuthorizationsList) o;
        return super.equals(tcl) && getValidityStart() == tcl.getValidityStart() && getValidityEnd() == tcl.getValidityEnd();
    }

    public AuthorizationsList getAuthorizations() {
        return authorizations;
    }

    /**
     * Stores the given list without copying, so later changes to it show up in toString.
     */
    public void setAuthorizations(AuthorizationsList authorizations) {
        this.authorizations = authorizations;
    }

    /**
     * Final, so subclasses keep this hash. The value comes from HashCode.getHashCode, given this
     * object and the superclass hash.
     */
    public final int hashCode() {
        return HashCode.getHashCode(this, super.hashCode());
    }

}
