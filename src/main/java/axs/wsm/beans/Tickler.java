/*
 * Groups a supervisor email with a collection of TicklerData entries as a serializable value.
 * Equality, hashing and text output are all based on those two fields.
 */
package axs.wsm.beans;

import axs.util.ArrayUtils;

import java.io.Serializable;
import java.util.Collection;

public final class Tickler implements Serializable {

    static final long serialVersionUID = -659266026830937908L;

    private String supervisorEmail;

    /**
     * The caller's collection is stored and returned as is, without copying, so changes made
     * outside show through here and in equals and hashCode.
     */
    private Collection<TicklerData> ticklerData;

    public Collection<TicklerData> getTicklerData() {
        return ticklerData;
    }

    public void setTicklerData(Collection<TicklerData> ticklerData) {
        this.ticklerData = ticklerData;
    }

    public String getSupervisorEmail() {
        return supervisorEmail;
    }

    public void setSupervisorEmail(String supervisorEmail) {
        this.supervisorEmail = supervisorEmail;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(Tickler.class.getName()).append(":[");
        sb.append("supervisorEmail=").append(supervisorEmail);
        sb.append(",ticklerData=").append(ArrayUtils.printArray(ticklerData, ","));
        sb.append("]");
        return sb.toString();
    }

    /**
     * Uses the 31-multiplier scheme over the same two fields that equals compares, adding 0 for a
     * null field, so equal objects hash alike.
     */
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((supervisorEmail == null) ? 0 : supervisorEmail.hashCode());
        result = prime * result + ((ticklerData == null) ? 0 : ticklerData.hashCode());
        return result;
    }

    /**
     * The getClass comparison rejects null and any other class. A null field matches only null,
     * and the collections are compared with their own equals, so whether element order matters
     * depends on the collection type passed in.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        final Tickler other = (Tickler) obj;
        if (supervisorEmail == null) {
            if (other.supervisorEmail != null) return false;
        } else if (!supervisorEmail.equals(other.supervisorEmail)) return false;
        if (ticklerData == null) {
            if (other.ticklerData != null) return false;
        } else if (!ticklerData.equals(other.ticklerData)) return false;
        return true;
    }
}
