/*
 * Holds the search criteria and sort options for a visitor-activity list query as a Filter
 * subclass. The text criteria are stored exactly as given. visitorStatus picks one of the four
 * VISITORSTATUS_* cases, and supportedColumnOrders lists the eight ascending ColumnOrder constants
 * as the sorts a caller may request. The fixed codes 89 and 33 are reported as the filter type and
 * the bean type.
 */
package axs.wsm.data.query;

import java.util.Set;

/**
 * Parameters used to filter the VisitorActivity list.
 */
public class VisitorActivityFilter extends Filter {

    /**
     * Fixed so that serialized instances stay compatible while this value is unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each constant sorts ascending on the named field, and all eight are gathered into ORDERS
     * below.
     */
    public static final ColumnOrder ORDER_VISITOR_FIRSTNAME = ColumnOrder.asc("visitorFirstName");
    public static final ColumnOrder ORDER_VISITOR_LASTNAME = ColumnOrder.asc("visitorLastName");
    public static final ColumnOrder ORDER_SOCIETY = ColumnOrder.asc("society");
    public static final ColumnOrder ORDER_CONTACT_FIRSTNAME = ColumnOrder.asc("contactFirstName");
    public static final ColumnOrder ORDER_CONTACT_LASTNAME = ColumnOrder.asc("contactLastName");
    public static final ColumnOrder ORDER_CARD_CLEARCODE = ColumnOrder.asc("clearCode");
    public static final ColumnOrder ORDER_CARD_END = ColumnOrder.asc("cardValidityEnd");
    public static final ColumnOrder ORDER_VISIT_START = ColumnOrder.asc("visitStart");

    /**
     * These values match the comment on visitorStatus; 0, the int default, means the filter
     * applies no status restriction.
     */
    public final static int VISITORSTATUS_ANY = 0;
    public final static int VISITORSTATUS_WITH_ONGOING_VISIT = 1;
    public final static int VISITORSTATUS_WITHOUT_ONGOING_VISIT = 2;
    public final static int VISITORSTATUS_WITH_VALID_RESERVATION = 3;

    /**
     * Built once and shared by every instance; supportedColumnOrders returns this same set object
     * each time.
     */
    private static final OrderSet ORDERS = new OrderSet(
            ORDER_VISITOR_FIRSTNAME, ORDER_VISITOR_LASTNAME, ORDER_SOCIETY, ORDER_CONTACT_FIRSTNAME, ORDER_CONTACT_LASTNAME, ORDER_CARD_CLEARCODE, ORDER_CARD_END, ORDER_VISIT_START
    );

    private String visitorLastName;
    private String contactLastName;
    private String clearCode;
    private String society;
    private String cardCode;
    private String document;
    private String email;
    /*
     * 0: all
     * 1: visitor with ongoing visits
     * 2: visitor without ongoing visits
     * 3: visitor with valid reservation
     */
    private int visitorStatus;

    public String getVisitorLastName() {
        return visitorLastName;
    }

    public void setVisitorLastName(String visitorLastName) {
        this.visitorLastName = visitorLastName;
    }

    public String getContactLastName() {
        return contactLastName;
    }

    public void setContactLastName(String contactLastName) {
        this.contactLastName = contactLastName;
    }

    public String getClearCode() {
        return clearCode;
    }

    public void setClearCode(String clearCode) {
        this.clearCode = clearCode;
    }

    public String getSociety() {
        return society;
    }

    public void setSociety(String society) {
        this.society = society;
    }

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public String getDocument() {
        return document;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setVisitorStatus(int visitorStatus) {
        // Stored without a range check, so unlike VisitFilter.setVisitStatus, a value such as 7 is
        // kept unchanged.
        this.visitorStatus = visitorStatus;
    }

    public int getVisitorStatus() {
        return visitorStatus;
    }

    @Override
    public short getFilterType() {
        return 89;
    }

    @Override
    public short getBeanType() {
        return 33;
    }

    @Override
    public Set<ColumnOrder> supportedColumnOrders() {
        // Returns the shared static set, not a per-instance copy.
        return ORDERS;
    }

}
