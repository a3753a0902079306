/*
 * Record of one transaction at a terminal: when it happened and when it was received, which user
 * and card took part, which gate and zones, and the outcome flags. Each setter stores its value
 * and each getter returns it, with a few exceptions. isNotBlocking also derives its answer from
 * the result code and the performed flag. getVehiclePlate and getVehicleBrand read the surname and
 * first name fields. getType always returns 49, and toString lists most fields, printing the two
 * timestamps as dates.
 */
package axs.wsm.descriptor;

import axs.db.types.ControlUtils;
import axs.util.TransactionMask;

import java.util.Date;

public class TransactionDescriptor extends AbstractBaseDescriptor implements CameraTrigger {

    private static final long serialVersionUID = -1865691504938189821L;

    /**
     * toString wraps both timestamps in java.util.Date, which reads them as milliseconds since the
     * epoch, so an unset 0 prints as the epoch start.
     */
    private long timestamp;
    private long eventReceivedTimestamp;
    /**
     * userSurname and userFirstname are also read back by getVehiclePlate and getVehicleBrand, so
     * one setter call changes both views.
     */
    private String userIdentifier, userSurname, userFirstname;
    /**
     * Card code and clear code are separate strings that toString prints side by side, and nothing
     * here derives one from the other.
     */
    private String cardCode, cardClearCode;
    private short cardFormatId;
    /**
     * The meaning of this result code comes from ControlUtils.isAccessGranted, and isNotBlocking
     * depends on it.
     */
    private short result;
    private short userType;
    /**
     * Ids such as terminalId, gateId and the zone ids are primitive ints, so an unset one reads as
     * 0 rather than null.
     */
    private int terminalId;
    private int gateId, arrivalZoneId, departureZoneId;
    private int externalCompany;
    private int reasonCode;
    private int transactionId;
    private int userId;
    private int cardId;
    private int eventTypeId;
    private boolean entry;
    private boolean performed;
    private boolean byRange;
    private boolean effraction;
    private boolean anomaly;
    private boolean notBlocking;
    private byte anomalyReason;
    /**
     * toString prints this under the label transactionType using the mask's own toString, and a
     * null mask prints as null.
     */
    private TransactionMask mask;
    private boolean apbSuspended;
    private boolean pathControlPerformed;

    /**
     * Each of these fields has two accessor pairs, getDepartment/getDepartmentId and
     * getLocation/getLocationId, which read and write the same storage.
     */
    private int deparment, location;
    private String externalSystem;
    /**
     * The payload array and the two payload strings are independent fields, and payloadLoaded is
     * only a flag stored by its setter. Nothing here keeps them consistent.
     */
    private byte[] payload;
    private String payloadString;
    private String payloadSapString;
    private boolean payloadLoaded;
    private boolean transactionPhoto;
    private boolean transactionUnderDuress;
    private int userClassification;
    /**
     * These are filled by setters only, and nothing checks that multipleCurrent stays within
     * multipleTotal.
     */
    private boolean multiple;
    private short multipleCurrent;
    private short multipleTotal;

    private String society;

	private String keyState;

    @Override
    public String toString() {
        // The text leaves out result, effraction, anomalyReason, externalSystem, the payloads,
        // transactionPhoto, the multiple-terminal fields, society and keyState. notBlocking is
        // printed through isNotBlocking, so it shows the derived value, not the stored flag.
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("[transactionId=").append(getTransactionId())
                .append(",timestamp=").append(new Date(getTimestamp()))
                .append(",eventReceivedTimestamp=").append(new Date(getEventReceivedTimestamp()))
                .append(",userId=").append(getUserId())
                .append(",userIdentifier=").append(getUserIdentifier())
                .append(",userSurname=").append(getUserSurname())
                .append(",userFirstname=").append(getUserFirstname())
                .append(",userType=").append(getUserType())
                .append(",cardId=").append(getCardId())
                .append(",cardCode=").append(getCardCode())
                .append(",cardFormatId=").append(getCardFormatId())
                .append(",cardClearCode=").append(getCardClearCode())
                .append(",externalCompany=").append(getExternalCompany())
                .append(",terminalId=").append(getTerminalId())
                .append(",gateId=").append(getGateId())
                .append(",departureZoneId=").append(getDepartureZoneId())
                .append(",arrivalZoneId=").append(getArrivalZoneId())
                .append(",eventTypeId=").append(getEventTypeId())
                .append(",reasonCode=").append(getReasonCode())
                .append(",entry=").append(isEntry())
                .append(",performed=").append(isPerformed())
                .append(",byRange=").append(isByRange())
                .append(",anomaly=").append(isAnomaly())
                .append(",transactionType=").append(getMask())
                .append(",apbSuspended=").append(isApbSuspended())
                .append(",pathControlPerformed=").append(isPathControlPerformed())
		        .append(",department=").append(getDepartment())
		        .append(",location=").append(getLocation())
	            .append(",transactionUnderDuress=").append(isTransactionUnderDuress())
	            .append(",userClassification=").append(getUserClassification())
	            .append(",notBlocking=").append(isNotBlocking())
                .append("]");
        return sb.toString();
    }


    public boolean isEntry() {
        return this.entry;
    }

    public int getGateId() {
        return this.gateId;
    }

    public boolean isPerformed() {
        return this.performed;
    }

    public int getTerminalId() {
        return this.terminalId;
    }

    /**
     * Overrides an inherited or CameraTrigger method, so callers using those types receive the
     * event timestamp, not eventReceivedTimestamp.
     */
    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    public void setEntry(boolean entry) {
        this.entry = entry;
    }

    public void setGateId(int gateId) {
        this.gateId = gateId;
    }

    public void setPerformed(boolean actionPerformed) {
        this.performed = actionPerformed;
    }

    /**
     * The device id given here is stored as terminalId, and toString prints it under that name.
     */
    public void setTerminalId(int deviceId) {
        this.terminalId = deviceId;
    }

    public void setTimestamp(long eventTimestamp) {
        this.timestamp = eventTimestamp;
    }

    public void setEventReceivedTimestamp(long timestamp) {
        this.eventReceivedTimestamp = timestamp;
    }

    public long getEventReceivedTimestamp() {
        return this.eventReceivedTimestamp;
    }

    @Override
    public short getType() {
        // Constant type code for this descriptor, independent of any field.
        return 49;
    }

    public String getCardClearCode() {
        return this.cardClearCode;
    }

    public String getUserIdentifier() {
        return this.userIdentifier;
    }

    public void setCardClearCode(String s) {
        this.cardClearCode = s;
    }

    public void setUserIdentifier(String s) {
        this.userIdentifier = s;
    }


    public String getUserFirstname() {
        return this.userFirstname;
    }

    public String getUserSurname() {
        return this.userSurname;
    }


    public void setUserFirstname(String s) {
        this.userFirstname = s;
    }

    public void setUserSurname(String s) {
        this.userSurname = s;
    }

    public TransactionMask getMask() {
        return this.mask;
    }

    public void setMask(TransactionMask mask) {
        this.mask = mask;
    }

    public void setExternalCompany(int extrenalCompany) {
        this.externalCompany = extrenalCompany;
    }

    public void setArrivalZoneId(int arrivalZoneId) {
        this.arrivalZoneId = arrivalZoneId;
    }

    public int getArrivalZoneId() {
        return arrivalZoneId;
    }

    public int getExternalCompany() {
        return externalCompany;
    }

    public short getResult() {
        return result;
    }

    public void setResult(short result) {
        this.result = result;
    }

    public String getCardCode() {
        return this.cardCode;
    }

    public void setCardCode(String s) {
        this.cardCode = s;
    }

    public int getDepartureZoneId() {
        return departureZoneId;
    }

    public void setDepartureZoneId(int departureZoneId) {
        this.departureZoneId = departureZoneId;
    }

    public boolean isAnomaly() {
        return anomaly;
    }

    public void setAnomaly(boolean anomalia) {
        this.anomaly = anomalia;
    }



	/**
	 * @return the anomalyReason
	 */
	public final byte getAnomalyReason() {
		// This accessor is final, as are the transactionUnderDuress accessors, so subclasses
		// cannot override how these fields are read or set.
		return anomalyReason;
	}



	/**
	 * @param anomalyReason the anomalyReason to set
	 */
	public final void setAnomalyReason(byte anomalyReason) {
		this.anomalyReason = anomalyReason;
	}


    public boolean isByRange() {
        return byRange;
    }

    public void setByRange(boolean byRange) {
        this.byRange = byRange;
    }

    public boolean isEffraction() {
        return effraction;
    }

    public void setEffraction(boolean effraction) {
        this.effraction = effraction;
    }

    public int getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(int reasonCode) {
        this.reasonCode = reasonCode;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    public short getUserType() {
        return userType;
    }

    public void setUserType(short userType) {
        this.userType = userType;
    }

    public String getVehiclePlate(){
        // Returns the surname field unchanged, since there is no separate plate field.
        return getUserSurname();
    }

    public String getVehicleBrand(){
        // Returns the first name field unchanged, so setUserFirstname also sets what this reports.
        return getUserFirstname();
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public boolean isApbSuspended() {
        return apbSuspended;
    }

    public void setApbSuspended(boolean apbSuspended) {
        this.apbSuspended = apbSuspended;
    }

    public short getCardFormatId() {
        return cardFormatId;
    }

    public void setCardFormatId(short cardFormatId) {
        this.cardFormatId = cardFormatId;
    }

    public void setNotBlocking(boolean notBlocking) {
		this.notBlocking = notBlocking;
	}

    public boolean isNotBlocking() {
        // True when the stored flag is set, or when the transaction was performed although
        // ControlUtils does not report the result as granted. For example, flag false, performed
        // true and a result that is not granted give true. Flag false with a granted result gives
        // false whatever performed is. A false stored flag therefore does not guarantee a false
        // answer.
        return notBlocking || (!ControlUtils.isAccessGranted(getResult()) && isPerformed());
    }

    public int getDepartment() {
		return deparment;
	}

	public void setDepartment(int departmentId) {
		// setDepartmentId writes this same field, so the last call of either setter wins.
		this.deparment=departmentId;
	}

	public int getLocation() {
		return location;
	}


	public void setLocation(int locationId) {
		// setLocationId writes this same field, and both getters return whatever was written last.
		this.location=locationId;
	}


	public int getDepartmentId() {
		return this.deparment;
	}


	public void setDepartmentId(int departmentId) {
		this.deparment=departmentId;
	}


	public int getLocationId() {
		return location;
	}


	public void setLocationId(int locationId) {
		this.location=locationId;
	}


	public String getExternalSystem() {
		return externalSystem;
	}


	public void setExternalSystem(String externalSystem) {
		this.externalSystem = externalSystem;
	}


	@Override
	public int getEventTypeId() {
		// Overrides an inherited or CameraTrigger method, exposing the stored event type id
		// through that type.
		return this.eventTypeId;
	}


	public void setEventTypeId(int eventTypeId) {
		this.eventTypeId = eventTypeId;
	}


	public byte[] getPayload() {
		// Returns the stored array itself, so changes a caller makes to it are seen by this
		// descriptor too.
		return payload;
	}


	public void setPayload(byte[] payload) {
		// Keeps the caller's array reference without copying it and leaves payloadLoaded as it
		// was.
		this.payload = payload;
	}


	public boolean isPayloadLoaded() {
		return payloadLoaded;
	}


	public void setPayloadLoaded(boolean payloadLoaded) {
		this.payloadLoaded = payloadLoaded;
	}


	public String getPayloadString() {
		return payloadString;
	}


	public void setPayloadString(String payloadString) {
		this.payloadString = payloadString;
	}


	public String getPayloadSapString() {
		return payloadSapString;
	}


	public void setPayloadSapString(String payloadSapString) {
		this.payloadSapString = payloadSapString;
	}


	public boolean isTransactionPhoto() {
		return transactionPhoto;
	}


	public void setTransactionPhoto(boolean transactionPhoto) {
		this.transactionPhoto = transactionPhoto;
	}


	/**
	 * @return the transactionUnderDuress
	 */
	public final boolean isTransactionUnderDuress() {
		return transactionUnderDuress;
	}


	/**
	 * @param transactionUnderDuress the transactionUnderDuress to set
	 */
	public final void setTransactionUnderDuress(boolean transactionUnderDuress) {
		this.transactionUnderDuress = transactionUnderDuress;
	}


	/**
	 * @return the userClassification
	 */
	public int getUserClassification() {
		return userClassification;
	}


	/**
	 * @param userClassification the userClassification to set
	 */
	public void setUserClassification(int userClassification) {
		this.userClassification = userClassification;
	}


	/**
	 * @return the pathControlPerformed
	 */
	public boolean isPathControlPerformed() {
		return pathControlPerformed;
	}


	/**
	 * @param pathControlPerformed the pathControlPerformed to set
	 */
	public void setPathControlPerformed(boolean pathControlPerformed) {
		this.pathControlPerformed = pathControlPerformed;
	}

    /**
     * Is a transaction from a multiple terminal
     */
    public boolean isMultiple() {
        return multiple;
    }

    public void setMultiple(boolean multiple) {
        this.multiple = multiple;
    }

    /**
     * In case of a multiple terminal, the current sequence id
     */
    public short getMultipleCurrent() {
        return multipleCurrent;
    }

    public void setMultipleCurrent(short multipleCurrent) {
        this.multipleCurrent = multipleCurrent;
    }

    /**
     * In case of a multiple terminal, the sequence length
     */
    public short getMultipleTotal() {
        return multipleTotal;
    }

    public void setMultipleTotal(short multipleTotal) {
        this.multipleTotal = multipleTotal;
    }

	public String getSociety() {
		return this.society;
	}


	public void setSociety(String society) {
		this.society = society;
	}


	public String getKeyState() {
		return this.keyState;
	}


	public void setKeyState(String keyState) {
		this.keyState = keyState;
	}

}
