/*
 * Holds the data of a single visit on top of AbstractBaseDescriptor: the visit time window, the
 * badge handed out and its expiry, the contact person, the visitor's identity, birth, residence,
 * vehicle, safety and employment data, the station and operator that registered it, and the
 * dismissal dates and flags. Most members are plain accessors that store and return values as
 * given, with no validation or cross-checks between fields. Three parts carry logic: compareTo
 * orders visits by clear code and falls back to the base ordering, the sex accessors translate
 * between a one-letter string and a UserSex object created on demand, and toString prints the base
 * description followed by a fixed subset of the visit fields.
 */
package axs.wsm.descriptor;

import axs.util.StringUtils;
import axs.wsm.beans.StructureAttribute;
import axs.xatlas.types.UserSex;

import java.util.Date;
import java.util.UUID;

/**
 * Classe contenente gli attributi atti alla descrizione di una visita
 */
public class VisitDescriptor extends AbstractBaseDescriptor implements Comparable {
    
    /**
     * Fixed stream version for Java serialization; changing it makes visits serialized with the
     * current value unreadable, because deserialization rejects a mismatched serialVersionUID.
     */
    private static final long serialVersionUID = -6397091983115460438L;
    
    /**
     * Start and end of the visit; the setters keep the caller's Date references, so mutating a
     * passed Date afterwards also changes this descriptor.
     */
    private Date visitStart;
    private Date visitEnd;
    /**
     * Badge data; clearCode is also the sort key that compareTo uses whenever both compared visits
     * have one.
     */
    private int cardId;
    /**
     * Kept in this class because getArea and setArea are overridden below, so the area of a visit
     * is read from and written to this field.
     */
    private int area;
    private String clearCode;
    private Date cardExpire;
    /**
     * Contact person held as a plain user id plus two name strings; nothing here keeps the names
     * in step with the id.
     */
    private int contactUserId;
    private String contactLastname;
    private String contactFirstname;
    /**
     * Visitor id and names; unlike the later visitor fields, these three are included in toString.
     */
    private int visitorId;
    private String visitorLastName;
    private String visitorFirstName;

    private String society; // Nome della compagnia

    private String notes;
    private String reason;
    private String document;
    /**
     * Station id and name are set independently; setting one does not update the other.
     */
    private int stationId;
    private String stationName;
    private String operatorName; // Nome dell'operatore che ha inserito la visita
    private Byte takebackCheckout; // Flag che indica se restituire il badge durante il
                                   // checkout
    private UUID uuidCode; // Uuid visita

    /**
     * Dismissal data; this date, the two dates below and the two dismissal flags are independent
     * values with no logic linking them in this class, so any consistency between them is up to
     * the callers.
     */
    private Date dismissalDate;

    /**
     * Approval flags are primitive bytes, so an approval that was never set reads as 0, unlike
     * takebackCheckout whose Byte wrapper can be null.
     */
    private byte privacyApproval;

    private byte filmApproval;
    
    private Date dismissalCheckoutDate;
    
    private Date dismissalWarningDate;
    
    /**
     * Both dismissal flags default to false until set.
     */
    private boolean dismissalExpiredUser;
    
    private boolean dismissalExpiredNotified;
    
    private String visitorIdentifier;

    private String visitorShortName;
    
    /**
     * Two separate StructureAttribute references stored as given; neither is printed by toString.
     */
    private StructureAttribute functionalStructure;
    
    private StructureAttribute organizationalStructure;
    
    /**
     * Birth and residence details are free strings, plus a Date for the birth date, with no
     * formatting or validation in this class.
     */
    private Date visitorBirthDate;
    private String visitorBirthPlace;
    private String visitorBirthProvince;
    private String visitorBirthCountry;

    private String visitorResidenceStreet;
    private String visitorResidencePlace;
    private String visitorResidenceZipCode;
    private String visitorResidenceProvince;
    private String visitorResidenceCountry;
    
    private String visitorEmail;
    
    /**
     * Null until setVisitorSex or setSex is called; setSex creates it lazily and getSex maps null
     * to a null string.
     */
    private UserSex visitorSex;
    
    private String visitorTelephoneNumber;
    
    private String societyDescription;
    
    private String visitorVehicleBrand;
    private String visitorVehicleModel;
    private String visitorVehiclePlate;
    
    private String visitorOptionalKey;
    
    /**
     * Safety and welcome flags default to false and the assembly point to 0 until set.
     */
    private boolean visitorUnWelcome;
    
    private boolean visitorSafety;
    
    private boolean visitorForcedSafety;
    
    private int visitorAssemblyPoint;
    
    private String visitorUserSubject;
    
    /**
     * Employment identifiers kept as strings; nothing here checks or links them.
     */
    private String visitorIdEmploy;
    private String visitorIdCompany;
    private String visitorIdSubCompany;

    /**
     * Orders visits by clear code when both have one, e.g. "A12" against "B03" gives a negative
     * result from String.compareTo, so "A12" sorts first. When this visit has a clear code, the
     * argument is cast to VisitDescriptor, so a non-null argument of another type throws
     * ClassCastException at that point.
     */
    @Override
    public int compareTo(Object obj) {
        // The same instance compares equal whatever its fields hold.
        if (this == obj)
            return 0;
        // A null argument makes this visit the greater one, so in ascending order null sorts
        // first.
        if (obj == null)
            return 1;
        if ( getClearCode() != null && ((VisitDescriptor)obj).getClearCode() != null )
            return getClearCode().compareTo( ((VisitDescriptor)obj).getClearCode() );
        // Reached when either clear code is null, so such pairs are ordered by the base class
        // rules, even when one of the two visits has a clear code.
        return super.compareTo(obj);
    }

    public Date getCardExpire() {
        return cardExpire;
    }

    public int getCardId() {
        return cardId;
    }

    /**
     * Overrides the base accessor to return this class's own area field.
     */
    @Override
    public int getArea() {
        return area;
    }

    public String getClearCode() {
        return clearCode;
    }

    public String getContactFirstname() {
        return contactFirstname;
    }

    public String getContactLastname() {
        return contactLastname;
    }

    public int getContactUserId() {
        return contactUserId;
    }

    public String getDocument() {
        return document;
    }

    public String getNotes() {
        return notes;
    }

    public String getReason() {
        return reason;
    }

    public String getSociety() {
        return society;
    }

    public int getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    /**
     * Fixed type code returned for every VisitDescriptor, independent of any field value.
     */
    @Override
    public short getType() {
        return 51;
    }

    public Date getVisitEnd() {
        return visitEnd;
    }

    public String getVisitorFirstName() {
        return visitorFirstName;
    }

    public int getVisitorId() {
        return visitorId;
    }

    public String getVisitorLastName() {
        return visitorLastName;
    }

    /**
     * Returns the stored Date itself, so changes made through it affect this visit.
     */
    public Date getVisitStart() {
        return visitStart;
    }

    public void setCardExpire(Date cardExpire) {
        this.cardExpire = cardExpire;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    @Override
    public void setArea(int area) {
        this.area = area;
    }

    public void setClearCode(String clearCode) {
        this.clearCode = clearCode;
    }

    public void setContactFirstname(String contactFirstname) {
        this.contactFirstname = contactFirstname;
    }

    public void setContactLastname(String contactLastname) {
        this.contactLastname = contactLastname;
    }

    public void setContactUserId(int contactUserId) {
        this.contactUserId = contactUserId;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSociety(String society) {
        this.society = society;
    }

    public void setStationId(int stationId) {
        this.stationId = stationId;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setVisitEnd(Date visitEnd) {
        this.visitEnd = visitEnd;
    }

    public void setVisitorFirstName(String visitorFirstName) {
        this.visitorFirstName = visitorFirstName;
    }

    public void setVisitorId(int visitorId) {
        this.visitorId = visitorId;
    }

    public void setVisitorLastName(String visitorLastName) {
        this.visitorLastName = visitorLastName;
    }

    public void setVisitStart(Date visitStart) {
        this.visitStart = visitStart;
    }

    /**
     * Imposto il nome dell'operatore che ha eseguito l'operazione di inserimento della
     * visita
     * 
     * @param operatorName
     */
    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    /**
     * Restituisco il nome dell'operatore che ha eseguito l'operazione di inserimento
     * della visita
     * 
     * @return
     */
    public String getOperatorName() {
        return operatorName;
    }

    /**
     * Imposto il valore del flag che definisce se alla fine della visita bisogna riconsegnare
     * il badge associato
     */
    public void setTakebackCheckout(Byte takebackCheckout) {
        // Stores the wrapper as given; null is accepted and stays distinct from 0.
        this.takebackCheckout = takebackCheckout;
    }

    /**
     * Restituisco il valore del flag che definisce se alla fine della visita bisogna riconsegnare
     * il badge associato
     * 
     * @return
     */
    public Byte getTakebackCheckout() {
        return takebackCheckout;
    }

    /**
     * @return the uuidCode
     */
    public UUID getUuidCode() {
        return uuidCode;
    }

    /**
     * @param uuidCode the uuidCode to set
     */
    public void setUuidCode(UUID uuidCode) {
        this.uuidCode = uuidCode;
    }

    /**
     * @return the dismissalDate
     */
    public Date getDismissalDate() {
        return this.dismissalDate;
    }

    /**
     * @param dismissalDate the dismissalDate to set
     */
    public void setDismissalDate(Date dismissalDate) {
        this.dismissalDate = dismissalDate;
    }

    @Override
    public String toString() {
        StringBuilder builder = new  StringBuilder();
        // Starts with the base description and reads each value through its getter, so a subclass
        // overriding a getter changes this output too; StringBuilder writes null values as the
        // text null. The identifier, short name, birth, residence, contact, vehicle, safety,
        // employment and structure fields are not printed.
        builder.append(super.toString()).
                append("[visitStart=").append(this.getVisitStart()).
                append(",visitEnd=").append(this.getVisitEnd()).
                append(",cardId=").append(this.getCardId()).
                append(",area=").append(this.getArea()).
                append(",clearCode=").append(this.getClearCode()).
                append(",cardExpire=").append(this.getCardExpire()).
                append(",contactUserId=").append(this.getContactUserId()).
                append(",contactLastname=").append(this.getContactLastname()).
                append(",contactFirstname=").append(this.getContactFirstname()).
                append(",visitorId=").append(this.getVisitorId()).
                append(",visitorLastName=").append(this.getVisitorLastName()).
                append(",visitorFirstName=").append(this.getVisitorFirstName()).
                append(",society=").append(this.getSociety()).
                append(",stationId=").append(this.getStationId()).
                append(",stationName=").append(this.getStationName()).
                append(",operatorName=").append(this.getOperatorName()).
                append(",takebackCheckout=").append(this.getTakebackCheckout()).
                append(",uuidCode=").append(this.getUuidCode()).
                append(",dismissalDate=").append(this.getDismissalDate()).
                append(",privacyApproval=").append(this.getPrivacyApproval()).
                append(",filmApproval=").append(this.getFilmApproval()).
                append(",dismissalCheckoutDate=").append(this.getDismissalCheckoutDate()).
                append(",dismissalWarningDate=").append(this.getDismissalWarningDate()).
                append(",dismissalExpiredUser=").append(this.isDismissalExpiredUser()).
                append(",dismissalExpiredNotNotified=").append(this.isDismissalExpiredNotified()).
                append("]");
        
        return builder.toString();
    }

    /**
     * @return the privacyApproval
     */
    public byte getPrivacyApproval() {
        return privacyApproval;
    }

    /**
     * @param privacyApproval the privacyApproval to set
     */
    public void setPrivacyApproval(byte privacyApproval) {
        this.privacyApproval = privacyApproval;
    }

    /**
     * @return the filmApproval
     */
    public byte getFilmApproval() {
        return filmApproval;
    }

    /**
     * @param filmApproval the filmApproval to set
     */
    public void setFilmApproval(byte filmApproval) {
        this.filmApproval = filmApproval;
    }

    /**
     * @return the dismissalCheckoutDate
     */
    public Date getDismissalCheckoutDate() {
        return dismissalCheckoutDate;
    }

    /**
     * @param dismissalCheckoutDate the dismissalCheckoutDate to set
     */
    public void setDismissalCheckoutDate(Date dismissalCheckoutDate) {
        this.dismissalCheckoutDate = dismissalCheckoutDate;
    }

    /**
     * @return the dismissalWarningDate
     */
    public Date getDismissalWarningDate() {
        return dismissalWarningDate;
    }

    /**
     * @param dismissalWarningDate the dismissalWarningDate to set
     */
    public void setDismissalWarningDate(Date dismissalWarningDate) {
        this.dismissalWarningDate = dismissalWarningDate;
    }

    /**
     * @return the dismissalExpiredUser
     */
    public boolean isDismissalExpiredUser() {
        return dismissalExpiredUser;
    }

    /**
     * @param dismissalExpiredUser the dismissalExpiredUser to set
     */
    public void setDismissalExpiredUser(boolean dismissalExpiredUser) {
        this.dismissalExpiredUser = dismissalExpiredUser;
    }

    /**
     * @return the dismissalExpiredNotified
     */
    public boolean isDismissalExpiredNotified() {
        return dismissalExpiredNotified;
    }

    /**
     * @param dismissalExpiredNotified the dismissalExpiredNotified to set
     */
    public void setDismissalExpiredNotified(boolean dismissalExpiredNotified) {
        this.dismissalExpiredNotified = dismissalExpiredNotified;
    }

    /**
     * @return the visitorIdentifier
     */
    public String getVisitorIdentifier() {
        return visitorIdentifier;
    }

    /**
     * @param visitorIdentifier the visitorIdentifier to set
     */
    public void setVisitorIdentifier(String visitorIdentifier) {
        this.visitorIdentifier = visitorIdentifier;
    }

    /**
     * @return the visitorShortName
     */
    public String getVisitorShortName() {
        return visitorShortName;
    }

    /**
     * @param visitorShortName the visitorShortName to set
     */
    public void setVisitorShortName(String visitorShortName) {
        this.visitorShortName = visitorShortName;
    }

    public Date getVisitorBirthDate() {
        return visitorBirthDate;
    }

    public void setVisitorBirthDate(Date visitorBirthDate) {
        this.visitorBirthDate = visitorBirthDate;
    }

    public String getVisitorBirthPlace() {
        return visitorBirthPlace;
    }

    public void setVisitorBirthPlace(String visitorBirthPlace) {
        this.visitorBirthPlace = visitorBirthPlace;
    }

    public String getVisitorBirthProvince() {
        return visitorBirthProvince;
    }

    public void setVisitorBirthProvince(String visitorBirthProvince) {
        this.visitorBirthProvince = visitorBirthProvince;
    }

    public String getVisitorBirthCountry() {
        return visitorBirthCountry;
    }

    public void setVisitorBirthCountry(String visitorBirthCountry) {
        this.visitorBirthCountry = visitorBirthCountry;
    }

    public String getVisitorResidenceStreet() {
        return visitorResidenceStreet;
    }

    public void setVisitorResidenceStreet(String visitorResidenceStreet) {
        this.visitorResidenceStreet = visitorResidenceStreet;
    }

    public String getVisitorResidencePlace() {
        return visitorResidencePlace;
    }

    public void setVisitorResidencePlace(String visitorResidencePlace) {
        this.visitorResidencePlace = visitorResidencePlace;
    }

    public String getVisitorResidenceZipCode() {
        return visitorResidenceZipCode;
    }

    public void setVisitorResidenceZipCode(String visitorResidenceZipCode) {
        this.visitorResidenceZipCode = visitorResidenceZipCode;
    }

    public String getVisitorResidenceProvince() {
        return visitorResidenceProvince;
    }

    public void setVisitorResidenceProvince(String visitorResidenceProvince) {
        this.visitorResidenceProvince = visitorResidenceProvince;
    }

    public String getVisitorResidenceCountry() {
        return visitorResidenceCountry;
    }

    public void setVisitorResidenceCountry(String visitorResidenceCountry) {
        this.visitorResidenceCountry = visitorResidenceCountry;
    }

    public String getVisitorEmail() {
        return visitorEmail;
    }

    public void setVisitorEmail(String visitorEmail) {
        this.visitorEmail = visitorEmail;
    }

    public UserSex getVisitorSex() {
        return visitorSex;
    }

    public void setVisitorSex(UserSex visitorSex) {
        this.visitorSex = visitorSex;
    }

    /**
     * Returns the UserSex string form, or null when no sex has been set, so callers must handle a
     * null result.
     */
    public String getSex() {
        return getVisitorSex() != null ? getVisitorSex().getSexAsString() : null;
    }

    /**
     * Creates an empty UserSex on the first call, before the input is checked, so even a call with
     * an empty string leaves getVisitorSex non-null afterwards.
     */
    public void setSex(String sex) {
        if (visitorSex == null) {
            visitorSex = new UserSex();
        }
        if (!StringUtils.isEmptyString(sex)) {
            // Only the first character is passed on, unchanged, e.g. "Female" and "F" both pass
            // 'F' while "f" passes 'f'; an empty string leaves any earlier value untouched.
            visitorSex.setSex(new Character(sex.charAt(0)));
        }
    }

    public String getVisitorTelephoneNumber() {
        return visitorTelephoneNumber;
    }

    public void setVisitorTelephoneNumber(String visitorTelephoneNumber) {
        this.visitorTelephoneNumber = visitorTelephoneNumber;
    }

    public String getSocietyDescription() {
        return societyDescription;
    }

    public void setSocietyDescription(String societyDescription) {
        this.societyDescription = societyDescription;
    }

    public String getVisitorVehicleBrand() {
        return visitorVehicleBrand;
    }

    public void setVisitorVehicleBrand(String visitorVehicleBrand) {
        this.visitorVehicleBrand = visitorVehicleBrand;
    }

    public String getVisitorVehicleModel() {
        return visitorVehicleModel;
    }

    public void setVisitorVehicleModel(String visitorVehicleModel) {
        this.visitorVehicleModel = visitorVehicleModel;
    }

    public String getVisitorVehiclePlate() {
        return visitorVehiclePlate;
    }

    public void setVisitorVehiclePlate(String visitorVehiclePlate) {
        this.visitorVehiclePlate = visitorVehiclePlate;
    }

    public String getVisitorOptionalKey() {
        return visitorOptionalKey;
    }

    public void setVisitorOptionalKey(String visitorOptionalKey) {
        this.visitorOptionalKey = visitorOptionalKey;
    }

    public boolean isVisitorUnWelcome() {
        return visitorUnWelcome;
    }

    public void setVisitorUnWelcome(boolean visitorUnWelcome) {
        this.visitorUnWelcome = visitorUnWelcome;
    }

    public boolean isVisitorSafety() {
        return visitorSafety;
    }

    public void setVisitorSafety(boolean visitorSafety) {
        this.visitorSafety = visitorSafety;
    }

    public boolean isVisitorForcedSafety() {
        return visitorForcedSafety;
    }

    public void setVisitorForcedSafety(boolean visitorForcedSafety) {
        this.visitorForcedSafety = visitorForcedSafety;
    }

    public int getVisitorAssemblyPoint() {
        return visitorAssemblyPoint;
    }

    public void setVisitorAssemblyPoint(int visitorAssemblyPoint) {
        this.visitorAssemblyPoint = visitorAssemblyPoint;
    }

    public String getVisitorUserSubject() {
        return visitorUserSubject;
    }

    public void setVisitorUserSubject(String visitorUserSubject) {
        this.visitorUserSubject = visitorUserSubject;
    }

    public String getVisitorIdEmploy() {
        return visitorIdEmploy;
    }

    public void setVisitorIdEmploy(String visitorIdEmploy) {
        this.visitorIdEmploy = visitorIdEmploy;
    }

    public String getVisitorIdCompany() {
        return visitorIdCompany;
    }

    public void setVisitorIdCompany(String visitorIdCompany) {
        this.visitorIdCompany = visitorIdCompany;
    }

    public String getVisitorIdSubCompany() {
        return visitorIdSubCompany;
    }

    public void setVisitorIdSubCompany(String visitorIdSubCompany) {
        this.visitorIdSubCompany = visitorIdSubCompany;
    }

    /**
     * Returns the stored reference itself, so changes made through it affect this visit.
     */
    public StructureAttribute getFunctionalStructure() {
        return functionalStructure;
    }

    public void setFunctionalStructure(StructureAttribute functionalStructure) {
        this.functionalStructure = functionalStructure;
    }

    public StructureAttribute getOrganizationalStructure() {
        return organizationalStructure;
    }

    public void setOrganizationalStructure(StructureAttribute organizationalStructure) {
        this.organizationalStructure = organizationalStructure;
    }
}
