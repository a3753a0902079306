/*
 * Records the dates and status flags of one expiry entry: the expiry id, the expiry, renewal and
 * notice dates, and four booleans for reported and disabled state and for skipping them. Equality
 * and hashing cover all eight fields, so two entries match only when every date, the id and every
 * flag agree. toString prints the fields in declaration order.
 */
package axs.wsm.beans;

import java.io.Serializable;
import java.util.Date;

public final class TicklerData implements Serializable {

    static final long serialVersionUID = -659266026830937908L;

    /**
     * Dates are mutable and are stored and returned without copying, so changing a Date obtained
     * from a getter changes this entry and its hash.
     */
    private Date expiryDate;

    /**
     * A boxed Integer, so an entry can have no id. Null is handled in equals and hashCode.
     */
    private Integer expiryId;

    private Date renewalDate;

    private Date noticeDate;

    private boolean skipDisabled;

    private boolean skipReported;

    private boolean reported;

    private boolean disabled;

    public Integer getExpiryId() {
        return expiryId;
    }

    public void setExpiryId(Integer expiryId) {
        this.expiryId = expiryId;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    public Date getRenewalDate() {
        return renewalDate;
    }

    public void setRenewalDate(Date renewalDate) {
        this.renewalDate = renewalDate;
    }

    public Date getNoticeDate() {
        return noticeDate;
    }

    public void setNoticeDate(Date noticeDate) {
        this.noticeDate = noticeDate;
    }

    public boolean isSkipDisabled() {
        return skipDisabled;
    }

    public void setSkipDisabled(boolean skipDisabled) {
        this.skipDisabled = skipDisabled;
    }

    public boolean isSkipReported() {
        return skipReported;
    }

    public void setSkipReported(boolean skipReported) {
        this.skipReported = skipReported;
    }

    public boolean isReported() {
        return reported;
    }

    public void setReported(boolean reported) {
        this.reported = reported;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    /**
     * A 31-multiplier hash over the same eight fields that equals compares. Booleans add 1231 for
     * true and 1237 for false, and a null date or id adds 0. For example, with disabled true the
     * first step gives 31*1+1231 = 1262.
     */
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (disabled ? 1231 : 1237);
        result = prime * result + ((expiryDate == null) ? 0 : expiryDate.hashCode());
        result = prime * result + ((expiryId == null) ? 0 : expiryId.hashCode());
        result = prime * result + ((noticeDate == null) ? 0 : noticeDate.hashCode());
        result = prime * result + ((renewalDate == null) ? 0 : renewalDate.hashCode());
        result = prime * result + (reported ? 1231 : 1237);
        result = prime * result + (skipDisabled ? 1231 : 1237);
        result = prime * result + (skipReported ? 1231 : 1237);
        return result;
    }

    /**
     * Compares Date instants and the boxed id with equals and compares booleans directly. A null
     * field matches only null, and getClass rules out null and other types.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        final TicklerData other = (TicklerData) obj;
        if (disabled != other.disabled) return false;
        if (expiryDate == null) {
            if (other.expiryDate != null) return false;
        } else if (!expiryDate.equals(other.expiryDate)) return false;
        if (expiryId == null) {
            if (other.expiryId != null) return false;
        } else if (!expiryId.equals(other.expiryId)) return false;
        if (noticeDate == null) {
            if (other.noticeDate != null) return false;
        } else if (!noticeDate.equals(other.noticeDate)) return false;
        if (renewalDate == null) {
            if (other.renewalDate != null) return false;
        } else if (!renewalDate.equals(other.renewalDate)) return false;
        if (reported != other.reported) return false;
        if (skipDisabled != other.skipDisabled) return false;
        if (skipReported != other.skipReported) return false;
        return true;
    }

    public String toString() {
        return "TicklerData:[" +
                "expiryDate=" + expiryDate +
                ",expiryId=" + expiryId +
                ",renewalDate=" + renewalDate +
                ",noticeDate=" + noticeDate +
                ",skipDisabled=" + skipDisabled +
                ",skipReported=" + skipReported +
                ",reported=" + reported +
                ",disabled=" + disabled +
                "]";
    }

}
