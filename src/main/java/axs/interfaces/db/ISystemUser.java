/*
 * Declares a user record as getters and setters for access-control flags, identity parts, five
 * pool codes, start and expiration timestamps and a byte user type. Its constants give the type
 * codes and their names, the PIN sizes and the maximum lengths of the identifier parts.
 */
package axs.interfaces.db;

import axs.object.beans.IEnable;

public interface ISystemUser extends IMapRecord, IEnable {

	int COMPRESSED_PIN_SIZE = 2;
	/** Number of digits of pin code */
	int PIN_SIZE_IN_CHARS = 4;
	/**
	 * TYPES is indexed by the type byte, so TYPES[EMPLOYEE] is "EMPLOYEE" and TYPES[UNKNOWN_TYPE]
	 * is "INVALID"; the names and the codes must stay in step.
	 */
	String TYPES[] = new String[] {
			"INVALID", "EMPLOYEE", "VISITOR", "VEHICLE", "EXTERNAL_REGULAR", "PARTICIPANT"
	};
	// Type of user
	byte UNKNOWN_TYPE = 0;
	byte EMPLOYEE = 1;
	byte VISITOR = 2;
	byte VEHICLE = 3;
	byte EXTERNAL_REGULAR = 4;
	byte PARTICIPANT = 5;
	/**
	 * Valid types are 1 to 5 inclusive, which leaves out UNKNOWN_TYPE; TYPES holds 6 names, so
	 * every code from 0 to 5 has one.
	 */
	byte MIN_USER_TYPE = 1;
	byte MAX_USER_TYPE = 5;
	/** Maximum characters of the identifier parts */
	int IDSUBCOMP_SIZE = 6;
	/**
	 * By matching name, these limit setIdSubject to 16 characters, setIdCompany to 6 and
	 * setIdEmploy to 7, beside IDSUBCOMP_SIZE of 6 for setIdSubComp.
	 */
	int IDSUBJECT_SIZE = 16;
	int IDCOMPANY_SIZE = 6;
	int IDEMPLOY_SIZE = 7;
	
	boolean isApbLunchControl();
	
	boolean getApbControl();
	
	int getImageId();
	
	boolean getIsShiftWorker();
	
	boolean getHaveHighRights();
	
	String getShortName();
	
	boolean getOneInOneOut();
	
	boolean getOneShot();
	
	boolean getPathControl();
	
	/**
	 * The PIN is a string, and PIN_SIZE_IN_CHARS gives its length as 4 digits.
	 */
	String getPinCode();
	
	boolean getSecondCardRead();
	
	int getSpontaneousMessageId();
	
	boolean getTimeControl();
	
	long getTsExpiration();
	
	long getTsStart();
	
	boolean getUserControl();

	/**
	 * Returns one of the type bytes above, and TYPES[getUserType()] names it for codes 0 to 5.
	 */
	byte getUserType();
	
	int getConfigurableUserTypeId();
	
	int getFieldProfileId();
	
	int getOperativeLocationId(); 
	
	boolean isDefaultTransitTime();
	
	boolean isSelectorControl();
	
	boolean isSelectorOperator();
	
	String getIdentifier();
	
	int getCompany(); 
	
	int getPool1(); 
	
	int getPool2();
	
	int getPool3();
	
	int getPool4();
	
	int getPool5();
	
	boolean isTrailer();
	
	/*Now the setters*/

	void setApbLunchControl(boolean apbLunchControl);
	
	void setApbControl(boolean controlAPB);
	
	/** @see IMapRecord */
	void setEnabled(boolean enabled);
	
	void setImageId(int imageId);
	
	void setIsShiftWorker(boolean isShiftWorker);
	
	void setShortName(String name);
	
	void setOneInOneOut(boolean oneInOneOut);
	
	void setOneShot(boolean oneShot);
	
	void setPathControl(boolean pathControl);
	
	void setPinCode(String value);
	
	void setSecondCardRead(boolean secondCardRead);
	
	void setSpontaneousMessageId(int idSpontaneousMessage);
	
	void setTimeControl(boolean timeControl);
	
	void setTsExpiration(long timestampExpiration);
	
	void setTsStart(long timestampStart);
	
	void setUserControl(boolean userControl);
	
	/**
	 * Nothing in this interface enforces the MIN_USER_TYPE to MAX_USER_TYPE span, and the
	 * signature accepts any byte.
	 */
	void setUserType(byte userType);
	
	void setConfigurableUserTypeId(int configurableUserTypeId);
	
	void setDefaultTransitTime(boolean isDefaultTransitTime);
	
	void setKey(int key);
	
	void setFieldProfileId(int idTypeSched);
	
	void setHaveHighRights(boolean haveHighRights);
	
	/** User location */
	void setOperativeLocationId(int pc);
	
	void setSelectorControl(boolean selectorControl);
	
	void setSelectorOperator(boolean selectorOperator);
	
	void setSensitive(boolean isSensitive);
	
	void setIdentifier(String identifier);
	
	void setCompany(int identifier);
	
	void setAssemblyPointId(int assamblyPoint);
	
	void setIdSubComp(String companyIdentifier);
	
	void setIdSubject(String citizenshipIdentifier);
	
	void setIdCompany(String regularIdentifier);
	
	void setIdEmploy(String employIdentifier);
	
	void setPool1(int poolCode);
	
	void setPool2(int poolCode);
	
	void setPool3(int poolCode);
	
	void setPool4(int poolCode);
	
	void setPool5(int poolCode);
	
	void setTrailer(boolean trailer);
	
}
