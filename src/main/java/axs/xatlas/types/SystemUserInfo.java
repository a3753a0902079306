/*
 * Holds a system user's control flags, identity strings and validity dates as flat fields, each
 * read and written through its own getter and setter with no checks. Primitive flags start at
 * false, while unWelcome is a Boolean and starts at null, so it alone can be unset. Dates are
 * stored and returned as the same objects given, with no copies. The class is serializable for
 * transfer and marked Cloneable.
 */
package axs.xatlas.types;

import java.io.Serializable;
import java.util.Date;

/**
 * Flags and identity fields of a system user behind SystemUserBean.
 */
public class SystemUserInfo implements Serializable, Cloneable {

	/**
	 * Fixed at 1. Added fields keep older serialized copies readable with default values, but a
	 * changed field type makes them fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A primitive flag, false until set; the same holds for every boolean field below.
	 */
	private boolean apbControl;
	private boolean apbLunchControl;
	private boolean defaultTransitTime;
	private boolean emergencyManager;
	/**
	 * Set independently of validityStart and validityEnd; nothing here orders or compares the
	 * three dates.
	 */
	private Date endOfUse;
	private boolean exportTransaction;
	private boolean firstAidOfficer;
	private boolean haveHighRights;
	/**
	 * Null until set. identifier, optionalKey and shortName are independent strings, with no
	 * uniqueness or format check here.
	 */
	private String identifier;
	private boolean oneInOneOut;
	private boolean oneShot;
	private String optionalKey;
	private boolean pathControl;
	private boolean personToAssist;
	/**
	 * A plain String with no format or length check.
	 */
	private String pinCode;
	private boolean secondCardRead;
	private boolean selectorControl;
	private boolean selectorOperator;
	private boolean sensitive;
	private boolean shiftWorker;
	private String shortName;
	private boolean timeControl;
	private boolean trailer;
	/**
	 * The only wrapper flag. Its getter uses the get prefix and can return null, so unboxing the
	 * result to boolean throws NullPointerException.
	 */
	private Boolean unWelcome;
	private boolean userControl;
	/**
	 * A byte code with no range check. Int values need a cast, which wraps anything above 127, for
	 * example 130 to -126.
	 */
	private byte userType;
	/**
	 * validityStart and validityEnd are set separately. Nothing here checks that the start comes
	 * before the end, and either may be null.
	 */
	private Date validityEnd;
	private Date validityStart;

	public boolean isApbControl() {
		return apbControl;
	}

	public void setApbControl(boolean apbControl) {
		this.apbControl = apbControl;
	}

	public boolean isApbLunchControl() {
		return apbLunchControl;
	}

	public void setApbLunchControl(boolean apbLunchControl) {
		this.apbLunchControl = apbLunchControl;
	}

	public boolean isDefaultTransitTime() {
		return defaultTransitTime;
	}

	public void setDefaultTransitTime(boolean defaultTransitTime) {
		this.defaultTransitTime = defaultTransitTime;
	}

	public boolean isEmergencyManager() {
		return emergencyManager;
	}

	public void setEmergencyManager(boolean emergencyManager) {
		this.emergencyManager = emergencyManager;
	}

	public Date getEndOfUse() {
		return endOfUse;
	}

	public void setEndOfUse(Date endOfUse) {
		this.endOfUse = endOfUse;
	}

	public boolean isExportTransaction() {
		return exportTransaction;
	}

	public void setExportTransaction(boolean exportTransaction) {
		this.exportTransaction = exportTransaction;
	}

	public boolean isFirstAidOfficer() {
		return firstAidOfficer;
	}

	public void setFirstAidOfficer(boolean firstAidOfficer) {
		this.firstAidOfficer = firstAidOfficer;
	}

	public boolean isHaveHighRights() {
		return haveHighRights;
	}

	public void setHaveHighRights(boolean haveHighRights) {
		this.haveHighRights = haveHighRights;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public boolean isOneInOneOut() {
		return oneInOneOut;
	}

	public void setOneInOneOut(boolean oneInOneOut) {
		this.oneInOneOut = oneInOneOut;
	}

	public boolean isOneShot() {
		return oneShot;
	}

	public void setOneShot(boolean oneShot) {
		this.oneShot = oneShot;
	}

	public String getOptionalKey() {
		return optionalKey;
	}

	public void setOptionalKey(String optionalKey) {
		this.optionalKey = optionalKey;
	}

	public boolean isPathControl() {
		return pathControl;
	}

	public void setPathControl(boolean pathControl) {
		this.pathControl = pathControl;
	}

	public boolean isPersonToAssist() {
		return personToAssist;
	}

	public void setPersonToAssist(boolean personToAssist) {
		this.personToAssist = personToAssist;
	}

	public String getPinCode() {
		return pinCode;
	}

	public void setPinCode(String pinCode) {
		this.pinCode = pinCode;
	}

	public boolean isSecondCardRead() {
		return secondCardRead;
	}

	public void setSecondCardRead(boolean secondCardRead) {
		this.secondCardRead = secondCardRead;
	}

	public boolean isSelectorControl() {
		return selectorControl;
	}

	public void setSelectorControl(boolean selectorControl) {
		this.selectorControl = selectorControl;
	}

	public boolean isSelectorOperator() {
		return selectorOperator;
	}

	public void setSelectorOperator(boolean selectorOperator) {
		this.selectorOperator = selectorOperator;
	}

	public boolean isSensitive() {
		return sensitive;
	}

	public void setSensitive(boolean sensitive) {
		this.sensitive = sensitive;
	}

	public boolean isShiftWorker() {
		return shiftWorker;
	}

	public void setShiftWorker(boolean shiftWorker) {
		this.shiftWorker = shiftWorker;
	}

	public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public boolean isTimeControl() {
		return timeControl;
	}

	public void setTimeControl(boolean timeControl) {
		this.timeControl = timeControl;
	}

	public boolean isTrailer() {
		return trailer;
	}

	public void setTrailer(boolean trailer) {
		this.trailer = trailer;
	}

	public Boolean getUnWelcome() {
		return unWelcome;
	}

	public void setUnWelcome(Boolean unWelcome) {
		this.unWelcome = unWelcome;
	}

	public boolean isUserControl() {
		return userControl;
	}

	public void setUserControl(boolean userControl) {
		this.userControl = userControl;
	}

	public byte getUserType() {
		return userType;
	}

	/**
	 * Accepts any byte as it is; no mapping to named user types happens here.
	 */
	public void setUserType(byte userType) {
		this.userType = userType;
	}

	/**
	 * Returns the stored Date itself, so changing it alters this user's validity end; the other
	 * Date getters behave the same way.
	 */
	public Date getValidityEnd() {
		return validityEnd;
	}

	public void setValidityEnd(Date validityEnd) {
		this.validityEnd = validityEnd;
	}

	public Date getValidityStart() {
		return validityStart;
	}

	public void setValidityStart(Date validityStart) {
		this.validityStart = validityStart;
	}
}
