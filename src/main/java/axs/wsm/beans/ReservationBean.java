/*
 * Holds one reservation: the visitor and contact ids, time window, status, card data, approvals
 * and a byte payload, plus visitor details that only their own accessors and the sex helpers
 * touch. createVisit and cloneTemplate build new beans from a subset of these values, and toString
 * prints the reservation fields before the parent's text. The payload is an encoded ExtDbType
 * array: addToPayload decodes it, merges in new entries and encodes it again. The three document
 * getters ask ReceptionUtils to pull a file out of the same bytes by a byte key.
 */
package axs.wsm.beans;

import axs.gui.util.ReceptionUtils;
import axs.util.ArrayUtils;
import axs.util.ExtDbType;
import axs.util.ExtDbTypeUtils;
import axs.util.JpegFile;
import axs.util.PdfFile;
import axs.util.StringUtils;
import axs.xatlas.types.ReservationStatus;
import axs.xatlas.types.UserSex;

import java.util.Date;
import java.util.UUID;

public class ReservationBean extends ExtCoreBean implements ISignatureDocument {

	/**
	 * Kept fixed so that serialized instances still read back after compatible field changes;
	 * changing it makes older streams fail to deserialize with InvalidClassException.
	 */
	static final long serialVersionUID = 1;

	private int visitorId;
	private int contactId;
	private java.util.Date reservationStart;
	private java.util.Date reservationEnd;
	/**
	 * A new reservation starts as READY until setStatus replaces it; cloneTemplate does not copy
	 * this field.
	 */
	private ReservationStatus.Status status = ReservationStatus.Status.READY;
	private String document;
	private String reason;
	private String notes;
	private int station;
	private String operatorName;
	private int cardFormatId;
	private String cardCode;
	private String externalCode;
	private UUID uuidCode;
	private String calendarUid;
	/**
	 * Both approvals are stored as raw bytes and returned unchanged; no method here interprets
	 * their values.
	 */
	private byte privacyApproval;
	private byte filmApproval;
	/**
	 * Encoded ExtDbType list, null until it is set or first added to; addToPayload rewrites it,
	 * and the document getters read this field directly rather than through getPayload.
	 */
	private byte[] payload;

	// altri dati relativi al visitatore
	private String visitorIdentifier;
	/**
	 * From here down, the visitor fields have plain accessors only, and toString does not print
	 * any of them.
	 */
	private String visitorShortName;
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
	 * Also reached through getSex and setSex, which convert to and from a one-character string.
	 */
	private UserSex visitorSex;
	private String visitorTelephoneNumber;
	private String societyDescription;
	private String visitorVehicleBrand;
	private String visitorVehicleModel;
	private String visitorVehiclePlate;
	private String visitorOptionalKey;

	// dati aggiuntivi per il visitatore
	private boolean visitorUnWelcome;
	private boolean visitorSafety;
	private boolean visitorForcedSafety;
	private int visitorAssemblyPoint;
	private String visitorUserSubject;
	private String visitorIdEmploy;
	private String visitorIdCompany;
	private String visitorIdSubCompany;
	/**
	 * Both structure attributes are held by reference, so a caller that changes the object it
	 * passed in also changes what this bean returns.
	 */
	private StructureAttribute functionalStructure;
	private StructureAttribute organizationalStructure;

	/**
	 * Fixed type code for this bean class; it does not depend on any field of the instance.
	 */
	public short getType() {
		return 189;
	}

	// crea una visita a partire da questa prenotazione
	public VisitBean createVisit() {
		// Only five values carry over: the visitor id, the contact id (as the visited user), the
		// document, the reason and the notes. Dates, status, station, card data, payload and
		// visitor details are not copied, so a caller that needs them on the visit must set them
		// itself.
		VisitBean visit = new VisitBean();
        visit.setVisitorId(this.getVisitorId());
        visit.setVisitedUserId(this.getContactId());
        visit.setDocument(this.getDocument());
        visit.setReason(this.getReason());
        visit.setNotes(this.getNotes());
		return visit;
	}

	// clonazione del template
	public Object cloneTemplate() throws CloneNotSupportedException {
        // The parent builds the copy first, then contact, document, reason, notes, station,
        // operator and external code are set from this reservation. Visitor id, dates, status,
        // card fields, UUID, calendar uid, approvals, payload and visitor details are not set
        // here, so they keep whatever the parent's cloneTemplate left in the copy.
        ReservationBean res = (ReservationBean)super.cloneTemplate();
        res.setContactId(this.getContactId());
        res.setDocument(this.getDocument());
        res.setReason(this.getReason());
        res.setNotes(this.getNotes());
        res.setStation(this.getStation());
        res.setOperatorName(this.getOperatorName());
        res.setExternalCode(this.getExternalCode());
		return res;
	}

	public String toString() {
		StringBuilder str = new StringBuilder();
		// Null fields appear as the text null, because StringBuilder.append prints null references
		// that way; the parent's own text follows the closing bracket.
		str.append("\n\t{")
			.append(ReservationBean.class.getName())
			.append(":[")
			.append("visitorId=")
			.append(getVisitorId())
			.append(",reservationStart=")
			.append(getReservationStart())
			.append(",reservationEnd=")
			.append(getReservationEnd())
			.append(",contactId=")
			.append(getContactId())
			.append(",status=")
			.append(getStatus())
			.append(",document=")
			.append(getDocument())
			.append(",reason=")
			.append(getReason())
			.append(",notes=")
			.append(getNotes())
			.append(",station=")
			.append(getStation())
			.append(",operatorName=")
			.append(getOperatorName())
			.append(",cardCode=")
			.append(getCardCode())
			.append(",cardFormatId=")
			.append(getCardFormatId())
			.append(",uuidCode=")
			.append(getUuidCode())
			.append(",externalCode=")
			.append(getExternalCode())
			.append(",calendarUid=")
			.append(getCalendarUid())
			.append(",privacyApproval=")
			.append(getPrivacyApproval())
			.append(",filmApproval=")
			.append(getFilmApproval())
			.append("]}")
			// parent
			.append(super.toString());
		return str.toString();
	}

	public int getVisitorId() {
		return visitorId;
	}


	public void setVisitorId(int visitorId) {
		this.visitorId = visitorId;
	}


	public int getContactId() {
		return contactId;
	}


	public void setContactId(int contactId) {
		this.contactId = contactId;
	}


	public java.util.Date getReservationStart() {
		return reservationStart;
	}


	public void setReservationStart(java.util.Date reservationStart) {
		this.reservationStart = reservationStart;
	}


	public java.util.Date getReservationEnd() {
		return reservationEnd;
	}


	public void setReservationEnd(java.util.Date reservationEnd) {
		this.reservationEnd = reservationEnd;
	}


	public ReservationStatus.Status getStatus() {
		return status;
	}


	public void setStatus(ReservationStatus.Status status) {
		this.status = status;
	}


	public String getDocument() {
		return document;
	}


	public void setDocument(String document) {
		this.document = document;
	}


	public String getReason() {
		return reason;
	}


	public void setReason(String reason) {
		this.reason = reason;
	}


	public String getNotes() {
		return notes;
	}


	public void setNotes(String notes) {
		this.notes = notes;
	}


	public int getStation() {
		return station;
	}


	public void setStation(int station) {
		this.station = station;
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


	public void setUuidCode(UUID uuidCode) {
		this.uuidCode = uuidCode;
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

	public byte getPrivacyApproval() {
		return privacyApproval;
	}


	public void setPrivacyApproval(byte privacyApproval) {
		this.privacyApproval = privacyApproval;
	}


	public byte getFilmApproval() {
		return filmApproval;
	}


	public void setFilmApproval(byte filmApproval) {
		this.filmApproval = filmApproval;
	}


	/**
	 * Stores the caller's array itself with no copy, and getPayload hands back the same reference,
	 * so later changes to that array show up here.
	 */
	public void setPayload(byte[] payload) {
		this.payload = payload;
	}

	public byte[] getPayload() {
		return payload;
	}

	/**
	 * A null element is ignored; otherwise it goes through the array version, including its
	 * duplicate check.
	 */
	public void addToPayload(ExtDbType t) {
		if (t != null)
			addToPayload(new ExtDbType[] { t });
	}

	/**
	 * Compares by reference with ==, and returns false for a null or empty array, so the first add
	 * to an empty payload always goes ahead.
	 */
	private boolean isAlreadyPresent(ExtDbType t, ExtDbType[] payload) {
		boolean toReturn = false;
		if ((payload != null) && (payload.length > 0)) {
			for (int i = 0; i < payload.length; i++) {
				if (payload[i] == t) {
					toReturn = true;
					break;
				}
			}
		}
		return toReturn;
	}

	/**
	 * Only t[0] is looked up: if it is already in the decoded payload, the call returns and none
	 * of t is added, and later elements of t are not checked. Example: with A stored, adding [A,
	 * B] changes nothing, while adding [B] stores both A and B.
	 */
	public void addToPayload(ExtDbType[] t) {
		if ((t != null) && (t.length > 0)) {
			ExtDbType[] payload = ExtDbTypeUtils.fromByteArray(getPayload());
			if (isAlreadyPresent(t[0], payload))
				return;
			// The merged array is encoded again and replaces the field, so the next call decodes
			// the updated list.
			setPayload(ExtDbTypeUtils.toByteArray((ExtDbType[]) ArrayUtils
					.merge(payload, t)));
		}
	}

	/**
	 * Looks up the payload entry under byte key 2; the cast throws ClassCastException if that
	 * entry is not a PdfFile.
	 */
	public PdfFile getPrivacyDocument() {
		return (PdfFile) ReceptionUtils.extractFileFromPayload(payload,
				(byte) 2);
	}

	/**
	 * Same lookup as getPrivacyDocument but with key 3, cast to PdfFile.
	 */
	public PdfFile getSecurityDocument() {
		return (PdfFile) ReceptionUtils.extractFileFromPayload(payload,
				(byte) 3);
	}

	/**
	 * Key 1 here, and the result is cast to JpegFile, not PdfFile.
	 */
	public JpegFile getDigitalPassDocument() {
		return (JpegFile) ReceptionUtils.extractFileFromPayload(payload,
				(byte) 1);
	}

	public String getVisitorIdentifier() {
		return visitorIdentifier;
	}

	public void setVisitorIdentifier(String visitorIdentifier) {
		this.visitorIdentifier = visitorIdentifier;
	}

	public String getVisitorShortName() {
		return visitorShortName;
	}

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
	 * Returns null when no visitorSex is set, otherwise that object's string form.
	 */
	public String getSex() {
		return (getVisitorSex() != null ? getVisitorSex().getSexAsString()
				: null);
	}

	/**
	 * A UserSex is created even when sex is empty, so after any call visitorSex is never null.
	 * Only the first character of a non-empty string is kept, so M and Male store the same value,
	 * and an empty string leaves any earlier value unchanged.
	 */
	public void setSex(String sex) {
		if (visitorSex == null)
			visitorSex = new UserSex();
		if (!StringUtils.isEmptyString(sex)) {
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

	public StructureAttribute getFunctionalStructure() {
		return functionalStructure;
	}

	public void setFunctionalStructure(StructureAttribute functionalStructure) {
		this.functionalStructure = functionalStructure;
	}

	public StructureAttribute getOrganizationalStructure() {
		return organizationalStructure;
	}

	/**
	 * Set independently of the functional structure; nothing here keeps the two in step.
	 */
	public void setOrganizationalStructure(
			StructureAttribute organizationalStructure) {
		this.organizationalStructure = organizationalStructure;
	}

}
