/*
 * Holds the settings of one reception station as flat fields, each read and written through its
 * own getter and setter with no validation or cross-field checks. Primitive fields start at 0 or
 * false, while the Integer and Boolean fields start at null, which lets a caller tell an unset
 * value from a zero or false one. The class keeps no logic of its own; it is serializable for
 * transfer and marked Cloneable.
 */
package axs.xatlas.types;

import java.io.Serializable;

/**
 * Reception station settings behind StationBean.
 */
public class StationInfo implements Serializable, Cloneable {

	/**
	 * Fixed at 1. Added fields keep older serialized copies readable with default values, but a
	 * changed field type makes them fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A raw int code with no range check here. The same holds for mandatoryDocument, printPass and
	 * visitReason.
	 */
	private int cardAssignation;
	private boolean changeCardStation;
	private boolean closeOthersVisit;
	/**
	 * Null until set, and no check ties it to defaultProvince.
	 */
	private String defaultCountry;
	private String defaultProvince;
	private boolean enableControlledCheckin;
	private boolean enableDismissalCheckoutDate;
	/**
	 * Independent of identifier: setting one never updates the other, so any agreement between
	 * them rests on the callers.
	 */
	private boolean identified;
	private String identifier;
	private boolean intercom;
	/**
	 * A plain long, 0 until set; no unit or conversion is applied here.
	 */
	private long lastLogin;
	private int mandatoryDocument;
	private boolean modem;
	private int printPass;
	/**
	 * Nullable, unlike the primitive printPass, so null and 0 stay distinct.
	 */
	private Integer printPassPolicy;
	/**
	 * The six signature policies below are Integer, so each can be null when not set.
	 */
	private Integer signatureFilmPolicy;
	private Integer signatureManagePolicy;
	private Integer signatureManagePolicyCheckOut;
	private Integer signaturePrivacyPolicy;
	private Integer signatureSavePolicy;
	private Integer signatureTicklerPolicy;
	/**
	 * These three flags are Boolean rather than boolean, so each can also be null.
	 */
	private Boolean signatureUpdateFilm;
	private Boolean signatureUpdatePrivacy;
	private Boolean signatureUpdateTickler;
	/**
	 * The byte fields hold only -128 to 127. Their setters take a byte, so an int argument needs
	 * an explicit cast, which silently wraps larger values, for example 200 to -56.
	 */
	private byte takebackCheckout;
	private byte tempCardValidity;
	/**
	 * The int companion to tempCardValidity; the two are stored and set separately, with no link
	 * between them.
	 */
	private int tempTimeCardValidity;
	private boolean virtualTransaction;
	private int visitReason;
	private byte visitorCardValidity;
	private int visitorModificationDay;
	/**
	 * Set separately from visitorCardValidity; nothing here ties one value to the other.
	 */
	private int visitorTimeCardValidity;

	public int getCardAssignation() {
		return cardAssignation;
	}

	public void setCardAssignation(int cardAssignation) {
		this.cardAssignation = cardAssignation;
	}

	public boolean isChangeCardStation() {
		return changeCardStation;
	}

	public void setChangeCardStation(boolean changeCardStation) {
		this.changeCardStation = changeCardStation;
	}

	public boolean isCloseOthersVisit() {
		return closeOthersVisit;
	}

	public void setCloseOthersVisit(boolean closeOthersVisit) {
		this.closeOthersVisit = closeOthersVisit;
	}

	public String getDefaultCountry() {
		return defaultCountry;
	}

	public void setDefaultCountry(String defaultCountry) {
		this.defaultCountry = defaultCountry;
	}

	public String getDefaultProvince() {
		return defaultProvince;
	}

	public void setDefaultProvince(String defaultProvince) {
		this.defaultProvince = defaultProvince;
	}

	public boolean isEnableControlledCheckin() {
		return enableControlledCheckin;
	}

	public void setEnableControlledCheckin(boolean enableControlledCheckin) {
		this.enableControlledCheckin = enableControlledCheckin;
	}

	public boolean isEnableDismissalCheckoutDate() {
		return enableDismissalCheckoutDate;
	}

	public void setEnableDismissalCheckoutDate(boolean enableDismissalCheckoutDate) {
		this.enableDismissalCheckoutDate = enableDismissalCheckoutDate;
	}

	public boolean isIdentified() {
		return identified;
	}

	public void setIdentified(boolean identified) {
		this.identified = identified;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public boolean isIntercom() {
		return intercom;
	}

	public void setIntercom(boolean intercom) {
		this.intercom = intercom;
	}

	public long getLastLogin() {
		return lastLogin;
	}

	public void setLastLogin(long lastLogin) {
		this.lastLogin = lastLogin;
	}

	public int getMandatoryDocument() {
		return mandatoryDocument;
	}

	public void setMandatoryDocument(int mandatoryDocument) {
		this.mandatoryDocument = mandatoryDocument;
	}

	public boolean isModem() {
		return modem;
	}

	public void setModem(boolean modem) {
		this.modem = modem;
	}

	public int getPrintPass() {
		return printPass;
	}

	public void setPrintPass(int printPass) {
		this.printPass = printPass;
	}

	/**
	 * May return null, and unboxing that into an int throws NullPointerException, as with the
	 * signature policy getters.
	 */
	public Integer getPrintPassPolicy() {
		return printPassPolicy;
	}

	public void setPrintPassPolicy(Integer printPassPolicy) {
		this.printPassPolicy = printPassPolicy;
	}

	public Integer getSignatureFilmPolicy() {
		return signatureFilmPolicy;
	}

	public void setSignatureFilmPolicy(Integer signatureFilmPolicy) {
		this.signatureFilmPolicy = signatureFilmPolicy;
	}

	public Integer getSignatureManagePolicy() {
		return signatureManagePolicy;
	}

	public void setSignatureManagePolicy(Integer signatureManagePolicy) {
		this.signatureManagePolicy = signatureManagePolicy;
	}

	public Integer getSignatureManagePolicyCheckOut() {
		return signatureManagePolicyCheckOut;
	}

	public void setSignatureManagePolicyCheckOut(Integer signatureManagePolicyCheckOut) {
		this.signatureManagePolicyCheckOut = signatureManagePolicyCheckOut;
	}

	public Integer getSignaturePrivacyPolicy() {
		return signaturePrivacyPolicy;
	}

	public void setSignaturePrivacyPolicy(Integer signaturePrivacyPolicy) {
		this.signaturePrivacyPolicy = signaturePrivacyPolicy;
	}

	public Integer getSignatureSavePolicy() {
		return signatureSavePolicy;
	}

	public void setSignatureSavePolicy(Integer signatureSavePolicy) {
		this.signatureSavePolicy = signatureSavePolicy;
	}

	public Integer getSignatureTicklerPolicy() {
		return signatureTicklerPolicy;
	}

	public void setSignatureTicklerPolicy(Integer signatureTicklerPolicy) {
		this.signatureTicklerPolicy = signatureTicklerPolicy;
	}

	/**
	 * Returns the wrapper, not a primitive, despite the is prefix. Using a null result as a
	 * boolean, as in an if condition, throws NullPointerException, and the same holds for the two
	 * getters below.
	 */
	public Boolean isSignatureUpdateFilm() {
		return signatureUpdateFilm;
	}

	public void setSignatureUpdateFilm(Boolean signatureUpdateFilm) {
		this.signatureUpdateFilm = signatureUpdateFilm;
	}

	public Boolean isSignatureUpdatePrivacy() {
		return signatureUpdatePrivacy;
	}

	public void setSignatureUpdatePrivacy(Boolean signatureUpdatePrivacy) {
		this.signatureUpdatePrivacy = signatureUpdatePrivacy;
	}

	public Boolean isSignatureUpdateTickler() {
		return signatureUpdateTickler;
	}

	public void setSignatureUpdateTickler(Boolean signatureUpdateTickler) {
		this.signatureUpdateTickler = signatureUpdateTickler;
	}

	/**
	 * Returns the byte as stored. Widening it to int keeps its sign, so a stored -56 reads as -56,
	 * not 200.
	 */
	public byte getTakebackCheckout() {
		return takebackCheckout;
	}

	public void setTakebackCheckout(byte takebackCheckout) {
		this.takebackCheckout = takebackCheckout;
	}

	public byte getTempCardValidity() {
		return tempCardValidity;
	}

	public void setTempCardValidity(byte tempCardValidity) {
		this.tempCardValidity = tempCardValidity;
	}

	public int getTempTimeCardValidity() {
		return tempTimeCardValidity;
	}

	public void setTempTimeCardValidity(int tempTimeCardValidity) {
		this.tempTimeCardValidity = tempTimeCardValidity;
	}

	public boolean isVirtualTransaction() {
		return virtualTransaction;
	}

	public void setVirtualTransaction(boolean virtualTransaction) {
		this.virtualTransaction = virtualTransaction;
	}

	public int getVisitReason() {
		return visitReason;
	}

	public void setVisitReason(int visitReason) {
		this.visitReason = visitReason;
	}

	public byte getVisitorCardValidity() {
		return visitorCardValidity;
	}

	public void setVisitorCardValidity(byte visitorCardValidity) {
		this.visitorCardValidity = visitorCardValidity;
	}

	public int getVisitorModificationDay() {
		return visitorModificationDay;
	}

	public void setVisitorModificationDay(int visitorModificationDay) {
		this.visitorModificationDay = visitorModificationDay;
	}

	public int getVisitorTimeCardValidity() {
		return visitorTimeCardValidity;
	}

	public void setVisitorTimeCardValidity(int visitorTimeCardValidity) {
		this.visitorTimeCardValidity = visitorTimeCardValidity;
	}
}
