/*
 * Gathers criteria for time-bounded reservation queries: visitor and contact ids and last names,
 * statuses, a reason or note, station, operator, and card format and code. It also takes a UUID,
 * an external code, a calendar uid and a search typology byte. The constructor sets the bean type
 * through setBeanType instead of overriding getBeanType, so the value sits in inherited state.
 * Setters store values unchecked.
 */
package axs.wsm.data.query;

import axs.xatlas.types.ReservationStatus;

import java.util.UUID;

public class ReservationFilter
        extends TemporalDataFilter {

    private static final long serialVersionUID = 1L;
    private int[] visitorId;
    private int[] contactId;
    private ReservationStatus.Status[] status;
    private String[] visitorLastName;
    private String[] contactLastName;
    private String reasonOrNote;
    /**
     * An int that is 0 until set, with no separate unset marker.
     */
    private int station;
    private boolean allSites;
    private String operatorName;
    private int cardFormatId;
    private String cardCode;
    private UUID uuidCode;
    /**
     * Starts at 0; its accessors are final, so subclasses cannot override them.
     */
    private byte searchTypology = 0;
    private String externalCode = null;
    private String calendarUid;
    
    public ReservationFilter() {
        // Runs in the only constructor, so every new instance starts with this bean type.
        setBeanType((short) 189);
    }

    public short getFilterType() {
        return 92;
    }


    public int[] getVisitorId() {
        return visitorId;
    }

    /**
     * With varargs, calling with no arguments stores an empty array, while passing null stores
     * null. An explicit array is kept without copying, and setVisitorId(4, 8) holds {4, 8}.
     */
    public void setVisitorId(int... visitorId) {
        this.visitorId = visitorId;
    }

    public int[] getContactId() {
        return contactId;
    }

    public void setContactId(int... contactId) {
        this.contactId = contactId;
    }

    public ReservationStatus.Status[] getStatus() {
        return status;
    }

    /**
     * Same varargs behaviour as setVisitorId: no arguments gives an empty array, not null.
     */
    public void setStatus(ReservationStatus.Status... status) {
        this.status = status;
    }

    public String[] getVisitorLastName() {
        return visitorLastName;
    }

    public void setVisitorLastName(String... visitorLastName) {
        this.visitorLastName = visitorLastName;
    }

    public String[] getContactLastName() {
        return contactLastName;
    }

    public void setContactLastName(String... contactLastName) {
        this.contactLastName = contactLastName;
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

    public boolean isAllSites() {
        return allSites;
    }

    public void setAllSites(boolean allSites) {
        this.allSites = allSites;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public int getCardFormatId() {
        return cardFormatId;
    }

    public void setCardFormatId(int cardFormatId) {
        this.cardFormatId = cardFormatId;
    }

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public UUID getUuidCode() {
        return uuidCode;
    }

    /**
     * Kept next to the string cardCode; this class does not link the two.
     */
    public void setUuidCode(UUID uuidCode) {
        this.uuidCode = uuidCode;
    }
    
    public final byte getSearchTypology() {
        return searchTypology;
    }

    public final void setSearchTypology(byte searchTypology) {
        this.searchTypology = searchTypology;
    }
    
    public String getExternalCode() {
        return externalCode;
    }

    public void setExternalCode(String externalCode) {
        this.externalCode = externalCode;
    }
    
    
    public String getCalendarUid() {
        return calendarUid;
    }

    public void setCalendarUid(String calendarUid) {
        this.calendarUid = calendarUid;
    }

}
