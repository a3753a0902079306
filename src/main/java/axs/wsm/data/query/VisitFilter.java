/*
 * Carries the criteria for a visit query as plain properties, on top of whatever
 * TemporalDataFilter supplies. Callers set only the fields they need, and the getters hand back
 * exactly what was stored. The one value the class checks is the visit status, which
 * setVisitStatus folds to one of three constants. A single visitor id and a list of ids share one
 * array field, and getFilterType reports the fixed type code 9.
 */
package axs.wsm.data.query;

import java.util.UUID;

public class VisitFilter extends TemporalDataFilter {

    /**
     * Fixed so that serialized filters stay compatible with each other as long as this value does
     * not change.
     */
    static final long serialVersionUID = 4636919918363584595L;

    /**
     * The three allowed visitStatus values; VISIT_DONT_CARE is both the default and the fallback
     * for any other byte.
     */
    public static final byte VISIT_DONT_CARE = 0;
    public static final byte VISIT_OPEN = 1;
    public static final byte VISIT_CLOSED = 2;
    /**
     * Can only hold 0, 1 or 2, because the field starts at VISIT_DONT_CARE and the setter rejects
     * every other value.
     */
    private byte visitStatus = VISIT_DONT_CARE;
    /**
     * Backs both setVisitorId overloads and stays null until one of them is called.
     */
    private int[] visitorId;
    private String[] cardClearCodeArray;
    private String[] visitorArray;
    private String[] contactArray;
    private String cardClearCode;
    /**
     * Like station and visitedUserId, this is 0 when never set, so a reader cannot tell an
     * explicit 0 from no value.
     */
    private int cardId;
    private String visitor;
    private String contact;
    private String reasonOrNote;
    private int station;
    private boolean allSites;
    private String operatorName;
    private int visitedUserId;
    private UUID uuidCode;
    /**
     * Set explicitly to 0, the same as Java's default for an int.
     */
    private int firstId = 0;
    private boolean cardExpired = false;
    private String visitorCompanyName;

    /**
     * Gets the visitors IDs
     *
     * @return the visitor ID
     */
    public int[] getVisitorId() {
        return visitorId;
    }

    public void setVisitorId(int visitorId) {
        // Wraps the single id in a one-element array so getVisitorId returns the same shape either
        // way; for example, setVisitorId(7) stores {7}.
        this.visitorId = new int[]{visitorId};
    }

    public void setVisitorId(int[] visitorId) {
        // Keeps the caller's array reference rather than a copy, so later changes to that array
        // show through getVisitorId; null is accepted.
        this.visitorId = visitorId;
    }

    /**
     * Sets the visitedUserId
     *
     * @param visitedUserId id of VisitedUser to filter with
     */
    public void setVisitedUserId(int visitedUserId) {
        this.visitedUserId = visitedUserId;
    }

    /**
     * Gets the visitedUserId
     *
     * @return visitedUserId the filtering VisitedUser ID
     */
    public int getVisitedUserId() {
        return visitedUserId;
    }

    public void setVisitStatus(byte visitStatus) {

        // Any other byte, for example 5 or -1, resets the status to VISIT_DONT_CARE instead of
        // being stored.
        if (visitStatus == VisitFilter.VISIT_OPEN || visitStatus == VisitFilter.VISIT_CLOSED) {
            this.visitStatus = visitStatus;
        } else {
            this.visitStatus = VisitFilter.VISIT_DONT_CARE;
        }
    }

    public byte getVisitStatus() {
        return visitStatus;
    }

    @Override
    public short getFilterType() {
        // A fixed code for this filter class, returned the same for every instance.
        return 9;
    }

    public String[] getCardClearCodeArray() {
        return cardClearCodeArray;
    }

    public String getCardClearCode() {
        return cardClearCode;
    }

    public void setCardClearCode(String cardClearCode) {
        this.cardClearCode = cardClearCode;
    }

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public void setCardClearCodeArray(String[] cardClearCodeArray) {
        this.cardClearCodeArray = cardClearCodeArray;
    }

    public String[] getContactArray() {
        return contactArray;
    }

    public String getContact() {
        return contact;
    }

    public String[] getVisitorArray() {
        return visitorArray;
    }

    public String getVisitor() {
        return visitor;
    }

    public void setContactArray(String[] contactArray) {
        this.contactArray = contactArray;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setVisitorArray(String[] visitorArray) {
        this.visitorArray = visitorArray;
    }

    public void setVisitor(String visitor) {
        this.visitor = visitor;
    }

    public String getReasonOrNote() {
        return reasonOrNote;
    }

    public void setReasonOrNote(String reasonOrNote) {
        this.reasonOrNote = reasonOrNote;
    }

    public int getStation() {
        return station;
    }

    public void setStation(int station) {
        this.station = station;
    }

    public boolean getAllSites() {
        return this.allSites;
    }

    public void setAllSites(boolean allSites) {
        this.allSites = allSites;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getOperatorName() {
        return this.operatorName;
    }

    public UUID getUuidCode() {
        return uuidCode;
    }

    public void setUuidCode(UUID uuidCode) {
        this.uuidCode = uuidCode;
    }

    public void setFirstId(int firstId) {
        this.firstId = firstId;
    }

    public int getFirstId() {
        return this.firstId;
    }

    public boolean isCardExpired() {
        return cardExpired;
    }

    public void setCardExpired(boolean cardExpired) {
        this.cardExpired = cardExpired;
    }

    public String getVisitorCompanyName() {
        return visitorCompanyName;
    }

    public void setVisitorCompanyName(String visitorCompanyName) {
        this.visitorCompanyName = visitorCompanyName;
    }
}
