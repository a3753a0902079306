/*
 * Typed accessors over the web application's key/value configuration, built on
 * ConfigurationSettings under the settings name WEB_APP_CFG. Each getter passes a property key and
 * a compile-time default to the inherited check. Each setter writes straight through
 * getConfiguration().setProperty with a key constant, so a getter and its setter stay paired only
 * by sharing that constant. An instance is created empty by the no-argument constructor, or filled
 * from a ConfigurationBean by load right after the superclass is set up. Several keys, including
 * the boolean viewer flags and the reservation-visibility flag, have getters but no setters here.
 */
package axs.gui.util;

import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;

public class WebAppSettings extends ConfigurationSettings implements Serializable {

	/**
	 * Fixed so that serialized instances keep the same stream identity across recompiles; change
	 * it only when previously serialized forms must stop being accepted.
	 */
	private static final long serialVersionUID = 6777781647855233979L;
	/**
	 * Built by the inherited name helper from the same literal that the constructor passes to
	 * super and that getPrototypeName returns; the three must be edited together or they no longer
	 * match.
	 */
	public static  final String CFG_SETTINGS_NAME = name ("WEB_APP_CFG");
	
	/**
	 * Public keys used by the accessors below; the string value, not the constant name, is what
	 * reaches check and setProperty, so editing a string changes which stored entry is read or
	 * written.
	 */
	public static final String TERMINALACTIVITY_THRESHOLD_GREEN = "TerminalActivity.threshold.days.green";
	public static final String TERMINALACTIVITY_THRESHOLD_YELLOW = "TerminalActivity.threshold.days.yellow";
	public static final String MAX_NUMBER_OF_ACTIVE_CAMERA = "Synoptic.camera.max.active.request";
	public static final String RESERVATION_CONFIRM_MESSAGE = "Reservation.confirm.message";
	public static final String RESERVATION_CONFIRM_PRIVACY_MSG = "Reservation.confirm.privacy.message";
	public static final String RESERVATION_CONFIRM_SECURITY_MSG = "Reservation.confirm.security.message";
	public static final String RESERVATION_CONFIRM_ALL = "Reservation.confirm.all.message";
	public static final String RESERVATION_CONFIRM_SEC_PRIV_MSG = "Reservation.confirm.privacy.security.message";
	public static final String SYNOPTIC_CAMERA_SLEEP = "Synoptic.camera.sleep.on.request";
	public static final String DISMISSAL_VISIT_CONFIRM_MESSAGE = "Dismissal.visit.confirm.message";
	public static final String DISMISSAL_VISIT_ALREADY_CLOSE_MESSAGE = "Dismissal.visit.alreadyclosed.message";

	/**
	 * Fallbacks handed to check alongside their keys: green and yellow thresholds start at 0 and 1
	 * (the keys name days), the active-camera limit at 3 and the camera sleep at 0.
	 */
	public static final int DEF_TERMINALACTIVITY_THRESHOLD_GREEN = 0;
	public static final int DEF_TERMINALACTIVITY_THRESHOLD_YELLOW = 1;
	public static final int DEF_MAX_NUMBER_OF_ACTIVE_CAMERA = 3;
	public static final int DEF_SYNOPTIC_CAMERA_SLEEP = 0;
	/**
	 * Message defaults are empty strings; the privacy, security and combined reservation messages
	 * pass a literal empty string inline instead of a named constant.
	 */
	public static final String DEF_RESERVATION_CONFIRM_MESSAGE = "";	
	public static final String DEF_DISMISSAL_VISIT_CONFIRM_MESSAGE = "";
	public static final String DEF_DISMISSAL_VISIT_ALREADY_CLOSE_MESSAGE = "";
	
	/**
	 * Private keys for the reserved-visitor edit form fields, the approval checks and messages,
	 * the header text and image, the reservation list flag and the viewer flags; being private,
	 * only this class can read them.
	 */
	private static final String RESERVED_VISITOR_EDIT_LAST_NAME = "ReservedVisitor.edit.lastName";
	private static final String RESERVED_VISITOR_EDIT_FIRST_NAME = "ReservedVisitor.edit.firstName";
	private static final String RESERVED_VISITOR_EDIT_SOCIETY = "ReservedVisitor.edit.society";
	private static final String RESERVED_VISITOR_EDIT_SOCIETY_DESC = "ReservedVisitor.edit.societyDescription";
	private static final String RESERVED_VISITOR_EDIT_USER_SEX = "ReservedVisitor.edit.userSex";
	private static final String RESERVED_VISITOR_EDIT_BIRTH_DATE  = "ReservedVisitor.edit.birthDate";
	private static final String RESERVED_VISITOR_EDIT_BIRTH_PLACE = "ReservedVisitor.edit.birthPlace";
	private static final String RESERVED_VISITOR_EDIT_BIRTH_PROVINCE = "ReservedVisitor.edit.birthProvince";
	private static final String RESERVED_VISITOR_EDIT_BIRTH_COUNTRY = "ReservedVisitor.edit.birthCountry";
	private static final String RESERVED_VISITOR_EDIT_RESIDENCE_COUNTRY = "ReservedVisitor.edit.residenceCountry";
	private static final String RESERVED_VISITOR_EDIT_RESIDENCE_PROVINCE = "ReservedVisitor.edit.residenceProvince";
	private static final String RESERVED_VISITOR_EDIT_RESIDENCE_PLACE = "ReservedVisitor.edit.residencePlace";	
	private static final String RESERVED_VISITOR_EDIT_RESIDENCE_ZIP_CODE = "ReservedVisitor.edit.residenceZipCode";
	private static final String RESERVED_VISITOR_EDIT_RESIDENCE_STREET = "ReservedVisitor.edit.residenceStreet";
	private static final String RESERVED_VISITOR_EDIT_EMAIL = "ReservedVisitor.edit.email";
	private static final String RESERVED_VISITOR_EDIT_TELEPHONE_NUMBER = "ReservedVisitor.edit.telephoneNumber";
	private static final String RESERVED_VISITOR_EDIT_VEHICLE_BRAND = "ReservedVisitor.edit.vehicleBrand";
	private static final String RESERVED_VISITOR_EDIT_VEHICLE_MODEL = "ReservedVisitor.edit.vehicleModel";
	private static final String RESERVED_VISITOR_EDIT_VEHICLE_PLATE = "ReservedVisitor.edit.vehiclePlate";
	private static final String RESERVED_VISITOR_EDIT_DOCUMENT_TYPE1 = "ReservedVisitor.edit.documentType1";
	private static final String RESERVED_VISITOR_EDIT_DOCUMENT_TYPE2 = "ReservedVisitor.edit.documentType2";
	private static final String RESERVED_VISITOR_EDIT_DOCUMENT_TYPE3 = "ReservedVisitor.edit.documentType3";
	private static final String RESERVED_VISITOR_EDIT_DOCUMENT_TYPE4 = "ReservedVisitor.edit.documentType4";
	private static final String RESERVED_VISITOR_EDIT_DOCUMENT_IMAGE1 = "ReservedVisitor.edit.documentImage1";
	private static final String RESERVED_VISITOR_EDIT_DOCUMENT_IMAGE2 = "ReservedVisitor.edit.documentImage2";
	private static final String RESERVED_VISITOR_EDIT_DOCUMENT_IMAGE3 = "ReservedVisitor.edit.documentImage3";
	private static final String RESERVED_VISITOR_EDIT_DOCUMENT_IMAGE4 = "ReservedVisitor.edit.documentImage4";	
	private static final String RESERVED_VISITOR_EDIT_DOCUMENT_EXPIRATION1 = "ReservedVisitor.edit.documentExpiration1";
	private static final String RESERVED_VISITOR_EDIT_DOCUMENT_EXPIRATION2 = "ReservedVisitor.edit.documentExpiration2";
	private static final String RESERVED_VISITOR_EDIT_DOCUMENT_EXPIRATION3 = "ReservedVisitor.edit.documentExpiration3";
	private static final String RESERVED_VISITOR_EDIT_DOCUMENT_EXPIRATION4 = "ReservedVisitor.edit.documentExpiration4";	
	private static final String RESERVED_VISITOR_EDIT_PRIVACY_APPROVAL_CHK = "ReservedVisitor.edit.privacyApprovalCheck";
	private static final String RESERVED_VISITOR_EDIT_FILM_APPROVAL_CHK = "ReservedVisitor.edit.securityApprovalCheck";
	private static final String RESERVED_VISITOR_PRIVACY_APPROVAL_MESSAGE = "ReservedVisitor.privacyApproval.message";
	private static final String RESERVED_VISITOR_FILM_APPROVAL_MESSAGE = "ReservedVisitor.securityApproval.message";
	private static final String RESERVED_VISITOR_IMAGE_HEADER = "ReservedVisitor.header.image";
	private static final String RESERVED_VISITOR_TEXT_HEADER = "ReservedVisitor.header.text";
	private static final String RESERVED_VISITOR_HIDE_OTHERS = "Reservation.show.only.my.reservations";
	/**
	 * Four mode strings used as values for the field defaults below; a DEF_ constant with the same
	 * suffix as a key holds that key's mode.
	 */
	private static final String REQUIRED = "REQUIRED";
	private static final String OPTIONAL = "OPTIONAL";
	private static final String READONLY = "READONLY";
	private static final String HIDDEN = "HIDDEN";
	private static final String VIEWER_COMPANY_WITH_DESCRIPTION_ENABLE = "viewer.company.with.description.enable";
	private static final String VIEWER_COMPANY_WITH_DESCRIPTION_BEFORE_NAME = "viewer.company.with.description.before.name";
	private static final String VIEWER_EXTERNAL_COMPANY_WITH_DESCRIPTION_ENABLE = "viewer.externalCompany.with.description.enable";
	private static final String VIEWER_EXTERNAL_COMPANY_WITH_DESCRIPTION_BEFORE_NAME = "viewer.externalCompany.with.description.before.name";
	private static final String RESERVED_VISITOR_CONFIRM_RESERVATION = "ReservedVisitor.edit.confirmReservationCheck";
	
	/**
	 * Defaults pair by suffix with the keys above: last name, first name and society start
	 * REQUIRED; society description, the vehicle fields, document type and expiration slots 2 to
	 * 4, all four document images and both approval checks start HIDDEN; the remaining fields,
	 * including document type 1, expiration 1 and the confirm-reservation check, start OPTIONAL.
	 */
	private static final String DEF_RESERVED_VISITOR_EDIT_LAST_NAME = REQUIRED;
	private static final String DEF_RESERVED_VISITOR_EDIT_FIRST_NAME = REQUIRED;
	private static final String DEF_RESERVED_VISITOR_EDIT_SOCIETY = REQUIRED;
	private static final String DEF_RESERVED_VISITOR_EDIT_SOCIETY_DESC = HIDDEN;
	private static final String DEF_RESERVED_VISITOR_EDIT_USER_SEX = OPTIONAL;
	private static final String DEF_RESERVED_VISITOR_EDIT_BIRTH_DATE  = OPTIONAL;
	private static final String DEF_RESERVED_VISITOR_EDIT_BIRTH_PLACE = OPTIONAL;
	private static final String DEF_RESERVED_VISITOR_EDIT_BIRTH_PROVINCE = OPTIONAL;
	private static final String DEF_RESERVED_VISITOR_EDIT_BIRTH_COUNTRY = OPTIONAL;
	private static final String DEF_RESERVED_VISITOR_EDIT_RESIDENCE_COUNTRY = OPTIONAL;
	private static final String DEF_RESERVED_VISITOR_EDIT_RESIDENCE_PROVINCE = OPTIONAL;
	private static final String DEF_RESERVED_VISITOR_EDIT_RESIDENCE_PLACE = OPTIONAL;	
	private static final String DEF_RESERVED_VISITOR_EDIT_RESIDENCE_ZIP_CODE = OPTIONAL;
	private static final String DEF_RESERVED_VISITOR_EDIT_RESIDENCE_STREET = OPTIONAL;
	private static final String DEF_RESERVED_VISITOR_EDIT_EMAIL = OPTIONAL;
	private static final String DEF_RESERVED_VISITOR_EDIT_TELEPHONE_NUMBER = OPTIONAL;
	private static final String DEF_RESERVED_VISITOR_EDIT_VEHICLE_BRAND = HIDDEN;
	private static final String DEF_RESERVED_VISITOR_EDIT_VEHICLE_MODEL = HIDDEN;
	private static final String DEF_RESERVED_VISITOR_EDIT_VEHICLE_PLATE = HIDDEN;
	private static final String DEF_RESERVED_VISITOR_EDIT_DOCUMENT_TYPE1 = OPTIONAL;
	private static final String DEF_RESERVED_VISITOR_EDIT_DOCUMENT_TYPE2 = HIDDEN;
	private static final String DEF_RESERVED_VISITOR_EDIT_DOCUMENT_TYPE3 = HIDDEN;
	private static final String DEF_RESERVED_VISITOR_EDIT_DOCUMENT_TYPE4 = HIDDEN;
	private static final String DEF_RESERVED_VISITOR_EDIT_DOCUMENT_IMAGE1 = HIDDEN;
	private static final String DEF_RESERVED_VISITOR_EDIT_DOCUMENT_IMAGE2 = HIDDEN;
	private static final String DEF_RESERVED_VISITOR_EDIT_DOCUMENT_IMAGE3 = HIDDEN;
	private static final String DEF_RESERVED_VISITOR_EDIT_DOCUMENT_IMAGE4 = HIDDEN;	
	private static final String DEF_RESERVED_VISITOR_EDIT_DOCUMENT_EXPIRATION1 = OPTIONAL;
	private static final String DEF_RESERVED_VISITOR_EDIT_DOCUMENT_EXPIRATION2 = HIDDEN;
	private static final String DEF_RESERVED_VISITOR_EDIT_DOCUMENT_EXPIRATION3 = HIDDEN;
	private static final String DEF_RESERVED_VISITOR_EDIT_DOCUMENT_EXPIRATION4 = HIDDEN;
	private static final String DEF_RESERVED_VISITOR_EDIT_PRIVACY_APPROVAL_CHK = HIDDEN;
	private static final String DEF_RESERVED_VISITOR_EDIT_FILM_APPROVAL_CHK = HIDDEN;
	/**
	 * Header defaults are empty strings; the show-only-my-reservations flag defaults to true while
	 * all four viewer description flags default to false.
	 */
	private static final String DEF_RESERVED_VISITOR_IMAGE_HEADER = "";
	private static final String DEF_RESERVED_VISITOR_TEXT_HEADER = "";
	private static final boolean DEF_RESERVED_VISITOR_HIDE_OTHERS = true;
	private static final boolean DEF_VIEWER_COMPANY_WITH_DESCRIPTION_ENABLE = false;
	private static final boolean DEF_VIEWER_COMPANY_WITH_DESCRIPTION_BEFORE_NAME = false;
	private static final boolean DEF_VIEWER_EXTERN_COMPANY_WITH_DESCRIPTION_ENABLE = false;
	private static final boolean DEF_VIEWER_EXTERN_COMPANY_WITH_DESCRIPTION_BEFORE_NAME = false;
	private static final String DEF_RESERVED_VISITOR_CONFIRM_RESERVATION = OPTIONAL;
			
	/**
	 * Passes the settings name to the superclass; no bean is loaded, so property values come only
	 * from what the superclass sets up or later setter calls.
	 */
	public WebAppSettings() {
		super ("WEB_APP_CFG");
	}

	/**
	 * this() runs first so the superclass is constructed with the WEB_APP_CFG name before
	 * load(bean) runs; Java requires the constructor call to come before any other statement.
	 */
	public WebAppSettings(ConfigurationBean bean) {
		this();
		load (bean);
	}

	
	/**
	 * Returns the same literal given to super and to name; keep all three identical.
	 */
	@Override
	protected String getPrototypeName() {
		return "WEB_APP_CFG";
	}

	/**
	 * Final, so subclasses cannot change how the threshold is read; check receives the key and 0,
	 * and the getter's int return type matches that default's type.
	 */
	public final int getTerminalActivityThresholdGreen() {
		return (check(TERMINALACTIVITY_THRESHOLD_GREEN, DEF_TERMINALACTIVITY_THRESHOLD_GREEN));
	}

	/**
	 * Stores the int as given; nothing here checks it against the yellow threshold or rejects
	 * negative values.
	 */
	public void setTerminalActivityThresholdGreen(int value) {
		getConfiguration().setProperty (TERMINALACTIVITY_THRESHOLD_GREEN, value);
	}

	/**
	 * Same pattern as the green threshold, with 1 as the default passed to check.
	 */
	public final int getTerminalActivityThresholdYellow() {
		return (check(TERMINALACTIVITY_THRESHOLD_YELLOW, DEF_TERMINALACTIVITY_THRESHOLD_YELLOW));
	}

	public void setTerminalActivityThresholdYellow(int value) {
		getConfiguration().setProperty (TERMINALACTIVITY_THRESHOLD_YELLOW, value);
	}
	
	/**
	 * Reads the sleep value with 0 as default; the setter below writes the same
	 * SYNOPTIC_CAMERA_SLEEP key.
	 */
	public final int getSynopticCameraSleep() {
		return (check(SYNOPTIC_CAMERA_SLEEP, DEF_SYNOPTIC_CAMERA_SLEEP));
	}

	public void setSynopticCameraSleep(int value) {
		getConfiguration().setProperty (SYNOPTIC_CAMERA_SLEEP, value);
	}
	
	/**
	 * Uses 3 as default; it pairs with setgetMaxNumberOfActiveCamera through the
	 * MAX_NUMBER_OF_ACTIVE_CAMERA key.
	 */
	public final int getMaxNumberOfActiveCamera () {
		return (check(MAX_NUMBER_OF_ACTIVE_CAMERA, DEF_MAX_NUMBER_OF_ACTIVE_CAMERA));
	}

	/**
	 * The only writer of the camera limit in this class; it stores the value unchecked, so 0 or a
	 * negative number is kept as given.
	 */
	public void setgetMaxNumberOfActiveCamera (int value) {
		getConfiguration().setProperty (MAX_NUMBER_OF_ACTIVE_CAMERA, value);
	}
	
	public final String getReservationConfirmMessage () {
		return (check(RESERVATION_CONFIRM_MESSAGE, DEF_RESERVATION_CONFIRM_MESSAGE));
	}

	/**
	 * A null value is passed on to setProperty unchanged; what that does depends on the
	 * configuration object.
	 */
	public void setReservationConfirmMessage (String value) {
		getConfiguration().setProperty (RESERVATION_CONFIRM_MESSAGE, value);
	}
	
	/**
	 * Uses an inline empty default rather than a DEF_ constant; the setter below shares the
	 * RESERVATION_CONFIRM_PRIVACY_MSG key.
	 */
	public final String getReservationPrivacyConfirmMessage() {
		return (check(RESERVATION_CONFIRM_PRIVACY_MSG, ""));
	}

	public void setReservationConfirmPrivacyMessage(String value) {
		getConfiguration().setProperty(RESERVATION_CONFIRM_PRIVACY_MSG, value);
	}
	
	/**
	 * Reads RESERVATION_CONFIRM_SECURITY_MSG with an inline empty default, matching the key
	 * written by setReservationConfirmSecurityMessage.
	 */
	public final String getReservationSecurityConfirmMessage() {
		return (check(RESERVATION_CONFIRM_SECURITY_MSG, ""));
	}

	public void setReservationConfirmSecurityMessage(String value) {
		getConfiguration().setProperty(RESERVATION_CONFIRM_SECURITY_MSG, value);
	}
	
	/**
	 * Paired with setReservationSecPrivConfirmMessage through the RESERVATION_CONFIRM_ALL key; the
	 * getter and setter below share RESERVATION_CONFIRM_SEC_PRIV_MSG instead, so moving either
	 * constant must update both methods of its pair.
	 */
	public final String getReservationSecPrivConfirmMessage() {
		return (check(RESERVATION_CONFIRM_ALL, ""));
	}

	public void setReservationSecPrivConfirmMessage(String value) {
		getConfiguration().setProperty(RESERVATION_CONFIRM_ALL, value);
	}
	
	public final String getReservationAllConfirmMessage() {
		return (check(RESERVATION_CONFIRM_SEC_PRIV_MSG, ""));
	}

	public void setReservationAllConfirmMessage(String value) {
		getConfiguration().setProperty(RESERVATION_CONFIRM_SEC_PRIV_MSG, value);
	}
	
	/**
	 * Both dismissal messages are read with empty-string defaults and written unchecked by their
	 * setters under the same keys.
	 */
	public final String getDismissalVisitConfirmMessage () {
		return (check(DISMISSAL_VISIT_CONFIRM_MESSAGE, DEF_DISMISSAL_VISIT_CONFIRM_MESSAGE));
	}

	public void setDismissalVisitConfirmMessage (String value) {
		getConfiguration().setProperty (DISMISSAL_VISIT_CONFIRM_MESSAGE, value);
	}
	public final String getDismissalVisitAlreadyClosedMessage () {
		return (check(DISMISSAL_VISIT_ALREADY_CLOSE_MESSAGE, DEF_DISMISSAL_VISIT_ALREADY_CLOSE_MESSAGE));
	}

	public void setDismissalVisitAlreadyClosedMessage (String value) {
		getConfiguration().setProperty (DISMISSAL_VISIT_ALREADY_CLOSE_MESSAGE, value);
	}
	
	/**
	 * Header getters are final and read with empty-string defaults; their setters store values as
	 * given, null included.
	 */
	public final String getReservedVisitorTextHeader () {
		return (check(RESERVED_VISITOR_TEXT_HEADER, DEF_RESERVED_VISITOR_TEXT_HEADER));
	}

	public void setReservedVisitorTextHeader(String value) {
		getConfiguration().setProperty (RESERVED_VISITOR_TEXT_HEADER, value);
	}
	
	public final String getReservedVisitorImageHeader () {
		return (check(RESERVED_VISITOR_IMAGE_HEADER, DEF_RESERVED_VISITOR_IMAGE_HEADER));
	}

	public void setReservedVisitorImageHeader(String value) {
		getConfiguration().setProperty (RESERVED_VISITOR_IMAGE_HEADER, value);
	}

	/**
	 * Reads the key Reservation.show.only.my.reservations through the RESERVED_VISITOR_HIDE_OTHERS
	 * constant, with true as default; this class offers no setter for it.
	 */
	public boolean isShowOnlyMyReservation () {
		return (check(RESERVED_VISITOR_HIDE_OTHERS, DEF_RESERVED_VISITOR_HIDE_OTHERS));
	}
	
	/**
	 * The viewer flags default to false and, unlike the int and String getters, are not final, so
	 * a subclass may override them; none has a setter here.
	 */
	public boolean isViewerCompanyWithDescriptionEnabled () {
		return (check(VIEWER_COMPANY_WITH_DESCRIPTION_ENABLE, DEF_VIEWER_COMPANY_WITH_DESCRIPTION_ENABLE));
	}
	public boolean isViewerCompanyWithDescriptionBeforeName (){
		return (check(VIEWER_COMPANY_WITH_DESCRIPTION_BEFORE_NAME, DEF_VIEWER_COMPANY_WITH_DESCRIPTION_BEFORE_NAME));
	}
	/**
	 * Reads the external-company key with the DEF_VIEWER_EXTERN_ default; the constant names
	 * differ in spelling (EXTERNAL versus EXTERN) but belong together.
	 */
	public boolean isViewerExternalCompanyWithDescriptionEnable () {
		return (check(VIEWER_EXTERNAL_COMPANY_WITH_DESCRIPTION_ENABLE, DEF_VIEWER_EXTERN_COMPANY_WITH_DESCRIPTION_ENABLE));
	}
	
	/**
	 * Same pairing as above for the before-name flag, with false as the default passed to check.
	 */
	public boolean isViewerExternalCompanyWithDescriptionBeforeName (){
		return (check(VIEWER_EXTERNAL_COMPANY_WITH_DESCRIPTION_BEFORE_NAME, DEF_VIEWER_EXTERN_COMPANY_WITH_DESCRIPTION_BEFORE_NAME));
	}
}
