/*
 * Holds one user's access-control settings as a fixed-size binary record and moves them in and out
 * of a ByteStore. fillBuffer packs the fields into the buffer and initFields reads them back in
 * exactly the same order, so the two methods must always change together. Fifteen boolean settings
 * share one 16-bit flag word. The enabled flag and the start and expiration timestamps live in a
 * TimeEnabled object, which the related getters and setters forward to. The record key is the id,
 * and a UserState made by createNps holds the runtime state. Several setters silently ignore
 * out-of-range values and keep the old value.
 */
package axs.db;

import axs.db.store.NonPersistentState;
import axs.db.store.VersionedRecord;
import axs.db.types.TimeEnabled;
import axs.db.types.UserState;
import axs.interfaces.Identifiable;
import axs.interfaces.db.ISystemUser;
import axs.util.ArrayUtils;
import axs.util.BaseTextUtils;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class User extends VersionedRecord implements ISystemUser, Identifiable, Comparable, HasOperativeLocation {
	static final long		serialVersionUID	= 9222553603559626719L;
	/**
	 * Width of the name both in the binary record and in setShortName's truncation, so the stored
	 * name always fits its slot.
	 */
	private static final int	NAME_SIZE		= 40;

	/**
	 * Width of the identifier slot written by fillBuffer and read by initFields.
	 */
	private static final int	IDENTIFIER_SIZE		= 20;

	@Override
	public String[] getReadOnlyProperties() {
		// "id" and "userId" are the same value, since getUserId returns getId.
		return new String[] { "id", "userId" };
	}

	@Override
	public String[] getInvisibleProperties() {
		// Adds timeEnabled to the parent's list; its parts stay reachable through isEnabled,
		// getTsStart and getTsExpiration.
		String[] others = { "timeEnabled" };
		return TextUtils.merge(super.getInvisibleProperties(), others);
	}

	@Override
	public int getTableCode() {
		return 25;
	}

	@Override
	public boolean normallyClosed() {
		return false;
	}

	@Override
	public String getVersion() {
		return "2.3";
	}

	/**
	 * setUserType accepts only 1 to 5, but the constructors assign this directly, so a new User
	 * can hold 0.
	 */
	private byte			userType;
	/**
	 * Every constructor passes explicit values for timeControl, userControl and apbControl, so
	 * these true defaults are overwritten; defaultTransitTime and apbLunchControl are not
	 * constructor parameters, so their true defaults hold until initFields or a setter changes
	 * them.
	 */
	private boolean			timeControl				= true;
	private boolean			userControl				= true;
	private boolean			apbControl				= true;
	private boolean			pathControl;
	private boolean			oneShot;
	private boolean			oneInOneOut;
	private boolean			secondCardRead;
	private boolean			isShiftWorker;
	private boolean			haveHighRights;
	private boolean			defaultTransitTime		= true;
	/**
	 * Stored as 2 bytes of BCD, which holds 4 digits; setPinCode truncates to 4 characters to
	 * match.
	 */
	private String			pinCode;
	private int				spontaneousMessageId;
	private String			name;
	private int				imageId;
	/**
	 * Holds the enabled flag and the start and expiration timestamps, and serializes itself
	 * through copyTo and set.
	 */
	private TimeEnabled		timeEnabled				= new TimeEnabled();
	private int fieldProfileId;
	private int				postMessageId;
	private int				configurableUserTypeId	= 0;
	private boolean			apbLunchControl			= true;
	private int				operativeLocationId;

	private boolean			selectorControl;
	private boolean			selectorOperator;
	private boolean			sensitive;
	private String			identifier;

	private int				company;
	private int				assemblyPointId;

	private String			idSubComp;

	private String			idSubject;
	private String			idCompany;
	private String			idEmploy;
	private int				pool1;
	private int				pool2;
	private int				pool3;
	private int				pool4;

	private int				pool5;

	private boolean			trailer;

	/**
	 * setId ignores values of zero or less, so a User built with such an id keeps 0.
	 */
	private int	id;

	/**
	 * Only grows through setRecordVersion, but initFields assigns it directly from the buffer.
	 */
	private int	version;

	/**
	 * 0xB4 is 180 reserved bytes after the last field; both fillBuffer and initFields skip them
	 * with move.
	 */
	private int getFreeSpace() {
		return 0xB4;
	}

	@Override
	public int getTotalFreeSpace() {
		// Adds this record's 180 reserved bytes to whatever the parent reports.
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	@Override
	public int getRecordSize() {
		// 272 bytes plus the 180 reserved bytes, 452 in all.
		return 272 + getFreeSpace();
	}

	@Override
	public int getLegacyRecordSize() {
		return 0x82;
	}

	@Override
	public void fillBuffer(ByteStore buffer) {
		// id goes first because getRecordKeyFromByteStore rewinds and reads the first int as the
		// key.
		buffer.putInt(id);
		buffer.putByte(userType);
		// Bits 0 to 14 carry the fifteen booleans and bit 15 stays clear; for example, with only
		// timeControl and apbControl true and apbLunchControl also true, bits 0 and 2 are set and
		// the word is 0x0005.
		short flags = 0;
		flags = (short) TextUtils.setBit(flags, 0, timeControl);
		flags = (short) TextUtils.setBit(flags, 1, userControl);
		flags = (short) TextUtils.setBit(flags, 2, apbControl);
		flags = (short) TextUtils.setBit(flags, 3, pathControl);
		flags = (short) TextUtils.setBit(flags, 4, oneShot);
		flags = (short) TextUtils.setBit(flags, 5, oneInOneOut);
		flags = (short) TextUtils.setBit(flags, 6, secondCardRead);
		flags = (short) TextUtils.setBit(flags, 7, isShiftWorker);
		flags = (short) TextUtils.setBit(flags, 8, defaultTransitTime);
		flags = (short) TextUtils.setBit(flags, 9, haveHighRights);
		// Bit 10 holds the inverse, so a cleared bit means apbLunchControl is true, the same as
		// the field default; initFields inverts it back.
		flags = (short) TextUtils.setBit(flags, 0xA, !apbLunchControl);
		flags = (short) TextUtils.setBit(flags, 0xB, selectorControl);
		flags = (short) TextUtils.setBit(flags, 0xC, selectorOperator);
		flags = (short) TextUtils.setBit(flags, 0xD, sensitive);
		flags = (short) TextUtils.setBit(flags, 0xE, trailer);

		buffer.putShort(flags);
		// Two BCD bytes, the same size initFields reads back with getBCD(2).
		buffer.putBCD(pinCode, 2);
		buffer.putInt(spontaneousMessageId);
		buffer.putString(name, NAME_SIZE);
		buffer.putInt(imageId);
		// TimeEnabled writes its own bytes here; initFields reads them back with timeEnabled.set
		// at the same position.
		timeEnabled.copyTo(buffer);
		buffer.putInt(fieldProfileId);
		buffer.putInt(postMessageId);
		// The record version sits mid-record, between postMessageId and configurableUserTypeId,
		// not in a header.
		buffer.putInt(version);
		buffer.putInt(configurableUserTypeId);
		buffer.putInt(operativeLocationId);

		buffer.putString(identifier, IDENTIFIER_SIZE);
		buffer.putInt(company);
		buffer.putInt(assemblyPointId);
		buffer.putString(idSubComp, 6);
		buffer.putString(idSubject, 16);
		buffer.putString(idCompany, 6);
		buffer.putString(idEmploy, 7);

		buffer.putInt(pool1);
		buffer.putInt(pool2);
		buffer.putInt(pool3);
		buffer.putInt(pool4);
		buffer.putInt(pool5);

		// Skips the reserved bytes so the position ends at the end of the record.
		buffer.move(getFreeSpace());
	}

	@Override
	public void initFields(ByteStore buffer) {
		// Reads in exactly the order fillBuffer writes; a change to either method must be mirrored
		// in the other.
		id = buffer.getInt();
		userType = buffer.getByte();
		short flags = buffer.getShort();
		timeControl = TextUtils.getBit(flags, 0);
		userControl = TextUtils.getBit(flags, 1);
		apbControl = TextUtils.getBit(flags, 2);
		pathControl = TextUtils.getBit(flags, 3);
		oneShot = TextUtils.getBit(flags, 4);
		oneInOneOut = TextUtils.getBit(flags, 5);
		secondCardRead = TextUtils.getBit(flags, 6);
		isShiftWorker = TextUtils.getBit(flags, 7);
		defaultTransitTime = TextUtils.getBit(flags, 8);
		haveHighRights = TextUtils.getBit(flags, 9);
		// Inverts bit 10 back, so a cleared bit gives apbLunchControl true.
		apbLunchControl = !TextUtils.getBit(flags, 0xA);
		selectorControl = TextUtils.getBit(flags, 0xB);
		selectorOperator = TextUtils.getBit(flags, 0xC);
		sensitive = TextUtils.getBit(flags, 0xD);
		trailer = TextUtils.getBit(flags, 0xE);

		pinCode = buffer.getBCD(2);
		spontaneousMessageId = buffer.getInt();
		name = buffer.getString(NAME_SIZE);
		imageId = buffer.getInt();
		// Reads into the existing TimeEnabled in place rather than creating a new one.
		timeEnabled.set(buffer);
		fieldProfileId = buffer.getInt();
		postMessageId = buffer.getInt();
		// Assigned directly, so a lower stored version replaces a higher in-memory one, unlike
		// setRecordVersion.
		version = buffer.getInt();
		configurableUserTypeId = buffer.getInt();
		operativeLocationId = buffer.getInt();
		identifier = buffer.getString(IDENTIFIER_SIZE);
		company = buffer.getInt();
		assemblyPointId = buffer.getInt();
		idSubComp = buffer.getString(6);
		idSubject = buffer.getString(16);
		idCompany = buffer.getString(6);
		idEmploy = buffer.getString(7);

		pool1 = buffer.getInt();
		pool2 = buffer.getInt();
		pool3 = buffer.getInt();
		pool4 = buffer.getInt();
		pool5 = buffer.getInt();

		// Skips the reserved bytes so the buffer ends past this record.
		buffer.move(getFreeSpace());
	}

	public User() {
		// Passing id 0 leaves id at 0, because setId ignores it; the user starts disabled, with a
		// null pin and name, start time 0, expiration Long.MAX_VALUE and a fresh UserState.
		this(0, (byte) 0, false, false, true, false, false, false, false, false, false, null, 0, null, 0,
				false, 0, Long.MAX_VALUE, new UserState());
	}

	public User(int id, String name) {
		// Unlike the no-argument constructor, this one starts the user enabled and uses an empty
		// pin instead of null.
		this(id, (byte) 0, false, false, true, false, false, false, false, false, false, "", 0, name, 0,
				true, 0, Long.MAX_VALUE, new UserState());
	}

	public User(int id, byte userType, boolean timeControl, boolean userControl, boolean apbControl,
			boolean pathControl, boolean oneShot, boolean oneInOneOut, boolean secondCardRead,
			boolean isShiftWorker, boolean haveHighRights, String pinCode, int spontaneousMessageId,
			String name, int imageId, boolean enabled, long tsStart, long tsExpiration,
			UserState state) {
		// Goes through setId, so a non-positive id leaves 0; the other fields are assigned
		// directly, skipping the range and length checks in their setters.
		setId(id);
		this.userType = userType;
		this.timeControl = timeControl;
		this.userControl = userControl;
		this.apbControl = apbControl;
		this.pathControl = pathControl;

		this.oneShot = oneShot;
		this.oneInOneOut = oneInOneOut;
		this.secondCardRead = secondCardRead;
		this.isShiftWorker = isShiftWorker;
		this.haveHighRights = haveHighRights;

		this.pinCode = pinCode;
		this.spontaneousMessageId = spontaneousMessageId;
		this.name = name;
		this.imageId = imageId;
		// Writes into the TimeEnabled created by the field initializer, which has already run.
		timeEnabled.setEnabled(enabled);
		timeEnabled.setTsStart(tsStart);
		timeEnabled.setTsExpiration(tsExpiration);
		// With a null state setNps is not called, so the parent's state is left as it was.
		if (state != null)
			setNps(state);
	}

	@Override
	public String toString() {
		// The pin is shown only as "****" or "null", and tsStart is printed under the label
		// tsCreation.
		return "[" + super.toString() + ",id=" + getId() + ",userType=" + getUserTypeString()
				+ ",timeControl=" + timeControl + ",userControl=" + userControl + ",apbControl="
				+ apbControl + ",apbLunchControl=" + apbLunchControl + ",pathControl=" + pathControl
				+ ",selectorControl=" + selectorControl + ",selectorOperator=" + selectorOperator
				+ ",sensitive=" + sensitive + ",oneShot=" + oneShot + ",oneInOneOut=" + oneInOneOut
				+ ",secondCardRead=" + secondCardRead + ",isShiftWorker=" + isShiftWorker
				+ ",haveHighRights=" + haveHighRights + ",pinCode=" + (pinCode != null ? "****" : "null")
				+ ",spontaneousMessageId=" + spontaneousMessageId + ",name=" + name + ",imageId=" + imageId
				+ ",enabled=" + timeEnabled.isEnabled() + ",tsCreation="
				+ TextUtils.getDateTime(timeEnabled.getTsStart()) + ",tsExpiration="
				+ TextUtils.getDateTime(timeEnabled.getTsExpiration()) + ",fieldProfileId=" + fieldProfileId
				+ ",postMessageId=" + postMessageId + ",configurableUserTypeId=" + configurableUserTypeId
				+ ",operativeLocationId=" + operativeLocationId + ",identifier=" + identifier + ",company="
				+ company + ",assemblyPointId=" + assemblyPointId + ",idSubcomp=" + idSubComp
				+ ",idSubject=" + idSubject + ",idCompany=" + idCompany + ",idEmploy=" + idEmploy
				+ ",pools=" + TextUtils.toString(ArrayUtils.notZero(new int[] { pool1, pool2, pool3, pool4, pool5 }))
				+ ",trailer=" + trailer + "]";
	}

	@Override
	public NonPersistentState createNps(int instanceId, long key) {
		// Factory the parent calls for the runtime state; it is always a UserState tied to the
		// given instance id and key.
		return new UserState(instanceId, key);
	}

	public UserState getState() {
		// The cast holds when the state is a UserState, as createNps and the constructors provide.
		return (UserState) getNps();
	}

	public int getUserId() {
		return getId();
	}

	@Override
	public byte getUserType() {
		return userType;
	}

	@Override
	public boolean getTimeControl() {
		return timeControl;
	}

	@Override
	public boolean getUserControl() {
		return userControl;
	}

	@Override
	public boolean getApbControl() {
		return apbControl;
	}

	@Override
	public boolean getPathControl() {
		return pathControl;
	}

	@Override
	public boolean getOneShot() {
		return oneShot;
	}

	@Override
	public boolean getOneInOneOut() {
		return oneInOneOut;
	}

	@Override
	public boolean getSecondCardRead() {
		return secondCardRead;
	}

	@Override
	public boolean getIsShiftWorker() {
		return isShiftWorker;
	}

	@Override
	public boolean getHaveHighRights() {
		return haveHighRights;
	}

	@Override
	public String getPinCode() {
		return pinCode;
	}

	@Override
	public int getSpontaneousMessageId() {
		return spontaneousMessageId;
	}

	@Override
	public String getShortName() {
		return name;
	}

	@Override
	public void setUserType(byte userType) {
		// Values outside 1 to 5 are dropped without error; for example, setUserType(6) keeps the
		// previous type.
		if (userType >= 1 && userType <= 5) {
			this.userType = userType;
		}
	}

	@Override
	public void setTimeControl(boolean timeControl) {
		this.timeControl = timeControl;
	}

	@Override
	public void setUserControl(boolean userControl) {
		this.userControl = userControl;
	}

	@Override
	public void setApbControl(boolean apbControl) {
		this.apbControl = apbControl;
	}

	@Override
	public void setPathControl(boolean pathControl) {
		this.pathControl = pathControl;
	}

	@Override
	public void setOneShot(boolean oneShot) {
		this.oneShot = oneShot;
	}

	@Override
	public void setOneInOneOut(boolean oneInOneOut) {
		this.oneInOneOut = oneInOneOut;
	}

	@Override
	public void setSecondCardRead(boolean secondCardRead) {
		this.secondCardRead = secondCardRead;
	}

	@Override
	public void setIsShiftWorker(boolean isShiftWorker) {
		this.isShiftWorker = isShiftWorker;
	}

	@Override
	public void setHaveHighRights(boolean haveHighRights) {
		this.haveHighRights = haveHighRights;
	}

	@Override
	public void setPinCode(String pinCode) {
		// Truncated to 4 characters so the pin fits the 2-byte BCD slot.
		this.pinCode = BaseTextUtils.setMaxChars(pinCode, 4);
	}

	@Override
	public void setSpontaneousMessageId(int spontaneousMessageId) {
		// Negative ids are ignored and the old value is kept.
		if (spontaneousMessageId >= 0) {
			this.spontaneousMessageId = spontaneousMessageId;
		}
	}

	@Override
	public void setShortName(String shortName) {
		// Truncated to NAME_SIZE so it fits the name slot in the record.
		this.name = BaseTextUtils.setMaxChars(shortName, NAME_SIZE);
	}

	@Override
	public int getImageId() {
		return imageId;
	}

	@Override
	public void setImageId(int imageId) {
		// Negative ids are ignored and the old value is kept.
		if (imageId >= 0)
			this.imageId = imageId;
	}

	@Override
	public boolean isEnabled() {
		return timeEnabled.isEnabled();
	}

	@Override
	public long getTsStart() {
		return timeEnabled.getTsStart();
	}

	@Override
	public long getTsExpiration() {
		return timeEnabled.getTsExpiration();
	}

	@Override
	public void setEnabled(boolean enabled) {
		timeEnabled.setEnabled(enabled);
	}

	@Override
	public void setTsStart(long tsStart) {
		timeEnabled.setTsStart(tsStart);
	}

	@Override
	public void setTsExpiration(long tsExpiration) {
		timeEnabled.setTsExpiration(tsExpiration);
	}

	public TimeEnabled getTimeEnabled() {
		// Returns the live object, so changes made through it alter this user.
		return timeEnabled;
	}

	public void setTimeEnabled(TimeEnabled timeEnabled) {
		this.timeEnabled = timeEnabled;
	}

	public boolean checkRange(long time) {
		// Delegates to TimeEnabled.checkRange for the given time.
		return getTimeEnabled().checkRange(time);
	}

	@Override
	public boolean isDefaultTransitTime() {
		return defaultTransitTime;
	}

	@Override
	public void setDefaultTransitTime(boolean defaultTransitTime) {
		this.defaultTransitTime = defaultTransitTime;
	}

	@Override
	public int getFieldProfileId() {
		return fieldProfileId;
	}

	@Override
	public void setFieldProfileId(int fieldProfileId) {
		this.fieldProfileId = fieldProfileId;
	}

	public int getPostMessageId() {
		return postMessageId;
	}

	public void setPostMessageId(int postMessageId) {
		this.postMessageId = postMessageId;
	}

	@Override
	public int getConfigurableUserTypeId() {
		return configurableUserTypeId;
	}

	@Override
	public void setConfigurableUserTypeId(int configurableUserTypeId) {
		this.configurableUserTypeId = configurableUserTypeId;
	}

	@Override
	public Comparable getRecordKeyFromByteStore(ByteStore buffer) {
		// Valid only because fillBuffer writes id as the first int; the rewind and read also move
		// the buffer's position.
		buffer.rewind();
		return Integer.valueOf(buffer.getInt());
	}

	@Override
	public Comparable getRecordKey() {
		return Integer.valueOf(getId());
	}

	@Override
	public void setKey(int key) {
		// Goes through setId, so a non-positive key is ignored.
		setId(key);
	}

	public int getKey() {
		return getId();
	}

	@Override
	public int getId() {
		return this.id;
	}

	public void setId(int id) {
		if (id > 0)
			this.id = id;
	}

	@Override
	public int getRecordVersion() {
		return version;
	}

	@Override
	public void setRecordVersion(int version) {
		// The version only rises; for example, at version 5, setRecordVersion(3) changes nothing
		// and setRecordVersion(7) stores 7.
		if (getRecordVersion() < version)
			this.version = version;
	}

	@Override
	public boolean isApbLunchControl() {
		return apbLunchControl;
	}

	@Override
	public void setApbLunchControl(boolean apbLunchControl) {
		this.apbLunchControl = apbLunchControl;
	}

	@Override
	public int getOperativeLocationId() {
		return operativeLocationId;
	}

	@Override
	public void setOperativeLocationId(int operativeLocationId) {
		this.operativeLocationId = operativeLocationId;
	}

	@Override
	public boolean isSelectorControl() {
		return selectorControl;
	}

	@Override
	public void setSelectorControl(boolean selectorControl) {
		this.selectorControl = selectorControl;
	}

	@Override
	public boolean isSelectorOperator() {
		return selectorOperator;
	}

	@Override
	public void setSelectorOperator(boolean selectorOperator) {
		this.selectorOperator = selectorOperator;
	}

	@Override
	public void setSensitive(boolean sensitive) {
		this.sensitive = sensitive;
	}

	public boolean isSensitive() {
		return sensitive;
	}

	public String getUserTypeString() {
		// Looks up the type's label in ISystemUser.TYPES using the type byte as the index.
		return TextUtils.getString(ISystemUser.TYPES, getUserType());
	}

	@Override
	public int getCompany() {
		return company;
	}

	@Override
	public void setCompany(int company) {
		this.company = company;
	}

	@Override
	public String getIdentifier() {
		return identifier;
	}

	@Override
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public int getAssemblyPointId() {
		return assemblyPointId;
	}

	@Override
	public void setAssemblyPointId(int assemblyPointId) {
		this.assemblyPointId = assemblyPointId;
	}

	public String getIdSubComp() {
		return idSubComp;
	}

	@Override
	public void setIdSubComp(String idSubComp) {
		this.idSubComp = idSubComp;
	}

	public String getIdSubject() {
		return idSubject;
	}

	@Override
	public void setIdSubject(String idSubject) {
		this.idSubject = idSubject;
	}

	public String getIdCompany() {
		return idCompany;
	}

	@Override
	public void setIdCompany(String idCompany) {
		this.idCompany = idCompany;
	}

	public String getIdEmploy() {
		return idEmploy;
	}

	@Override
	public void setIdEmploy(String idEmploy) {
		this.idEmploy = idEmploy;
	}

	@Override
	public int getPool1() {
		return pool1;
	}

	@Override
	public void setPool1(int pool1) {
		this.pool1 = pool1;
	}

	@Override
	public int getPool2() {
		return pool2;

	}

	@Override
	public void setPool2(int pool2) {
		this.pool2 = pool2;
	}

	@Override
	public int getPool3() {
		return pool3;
	}

	@Override
	public void setPool3(int pool3) {
		this.pool3 = pool3;

	}

	@Override
	public int getPool4() {
		return pool4;
	}

	@Override
	public void setPool4(int pool4) {
		this.pool4 = pool4;
	}

	@Override
	public int getPool5() {
		return pool5;
	}

	@Override
	public void setPool5(int pool5) {
		this.pool5 = pool5;
	}

	@Override
	public boolean isTrailer() {
		return trailer;
	}

	@Override
	public void setTrailer(boolean trailer) {
		this.trailer = trailer;
	}

}
