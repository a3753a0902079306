/*
 * Flat summary of a visitor's visit: visit id, visitor and contact names, company, badge, two long
 * time values, counts of today's reserved and unconfirmed visits, and an unwelcome marker held as
 * a string. The visitor id has no field of its own and is stored as the base descriptor id, so
 * setVisitorId and setId write the same value. getType always returns 33 for this class.
 */
package axs.wsm.descriptor;

public class VisitorActivityDescriptor extends AbstractBaseDescriptor {

  private static final long serialVersionUID = 1L;
  
  private int visitId;
  
  private String visitorLastName;
  private String visitorFirstName;
  
  private String society;
  
  private int contactId;
  
  private String contactLastName;
  private String contactFirstName;
  
  private int cardId;
  private String clearCode;
  
  /**
   * Held as primitive longs rather than Dates, so a value that was never set reads as 0.
   */
  private long visitStart;
  private long cardValidityEnd;
  
  /**
   * Counters default to 0; nothing in this class derives them from other fields.
   */
  private int reservedToday;
  private int unconfirmedToday;
  
  /**
   * A string rather than a boolean, so null, empty and other texts can all appear; no parsing
   * happens here.
   */
  private String unwelcome;

  /**
   * Reads the base id; e.g. after setVisitorId(7), both getVisitorId() and getId() return 7.
   */
  public int getVisitorId() {
    return getId();
  }

  public void setVisitorId(int visitorId) {
    setId(visitorId);
  }

  public int getVisitId() {
    return visitId;
  }

  public void setVisitId(int visitId) {
    this.visitId = visitId;
  }

  public String getVisitorLastName() {
    return visitorLastName;
  }

  public void setVisitorLastName(String visitorLastName) {
    this.visitorLastName = visitorLastName;
  }

  public String getVisitorFirstName() {
    return visitorFirstName;
  }

  public void setVisitorFirstName(String visitorFirstName) {
    this.visitorFirstName = visitorFirstName;
  }

  public String getSociety() {
    return society;
  }

  public void setSociety(String society) {
    this.society = society;
  }

  public int getContactId() {
    return contactId;
  }

  public void setContactId(int contactId) {
    this.contactId = contactId;
  }

  public String getContactLastName() {
    return contactLastName;
  }

  public void setContactLastName(String contactLastName) {
    this.contactLastName = contactLastName;
  }

  public String getContactFirstName() {
    return contactFirstName;
  }

  public void setContactFirstName(String contactFirstName) {
    this.contactFirstName = contactFirstName;
  }

  public int getCardId() {
    return cardId;
  }

  public void setCardId(int cardId) {
    this.cardId = cardId;
  }

  public String getClearCode() {
    return clearCode;
  }

  public void setClearCode(String clearCode) {
    this.clearCode = clearCode;
  }

  public long getVisitStart() {
    return visitStart;
  }

  public void setVisitStart(long visitStart) {
    this.visitStart = visitStart;
  }

  public long getCardValidityEnd() {
    return cardValidityEnd;
  }

  public void setCardValidityEnd(long cardValidityEnd) {
    this.cardValidityEnd = cardValidityEnd;
  }

  @Override
  public short getType() {
    return 33;
  }

  public void setReservedToday(int reservedToday) {
    this.reservedToday = reservedToday;
  }

  public int getReservedToday() {
    return reservedToday;
  }

  public int getUnconfirmedToday() {
    return unconfirmedToday;
  }

  public void setUnconfirmedToday(int unconfirmedToday) {
    this.unconfirmedToday = unconfirmedToday;
  }
  
  public String getUnwelcome() {
    return unwelcome;
  }
  
  public void setUnwelcome( String unwelcome ) {
    this.unwelcome = unwelcome;
  }
  
  @Override
  public String toString() {
    // Built from the fields directly, without the base description, so neither the visitor id nor
    // the unwelcome value appears in the output.
    return "VisitorActivityDescriptor [visitId=" + visitId + ", visitorLastName=" + visitorLastName
        + ", visitorFirstName=" + visitorFirstName + ", society=" + society + ", contactId=" + contactId
        + ", contactLastName=" + contactLastName + ", contactFirstName=" + contactFirstName + ", cardId=" + cardId
        + ", clearCode=" + clearCode + ", visitStart=" + visitStart + ", cardValidityEnd=" + cardValidityEnd
        + ", reservedToday=" + reservedToday + ", unconfirmedToday=" + unconfirmedToday + "]";
  }
}
