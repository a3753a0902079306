package axs.interfaces;

/**
 * Values are stored codes; the order of the constant groups below must stay fixed.
 */
public interface IBiometric {
	//Interface This is a used to construct biometeic objets and interfaces
	byte TYPE_FINGERPRINT=0;
	
	//Finger index for fingerprint bio
	byte FINGER_UNDEFINED=10;
	
	//Finger type for fingerprint
	byte FINGER_TYPE_NONE=0;
	byte FINGER_TYPE_SUPREMA=1;
	
	//Finger Type names
	String[] FINGER_TYPES=
	{
		"FINGER_TYPE_NONE",
		"FINGER_TYPE_SUPREMA"
	};

	int UID_ON_READER_MAX_SIZE=64;

	//Finger index range
	byte FINGER_MIN=0;
	/**
	 * FINGER_UNDEFINED has the same value as FINGER_MAX, so 10 marks an unknown finger within the
	 * 0 to 10 range.
	 */
	byte FINGER_MAX=10;
	
	int MAX_TEMPLATE_SIZE=512;
	int MAX_TEMPLATE_PER_RECORD=10;

	 
	 //Used by template records
	 //Please  don't reorder
	 byte NOFINGER_DISABLED=0;
	 byte NOFINGER_BIO_ALWAYS=1;
	 byte NOFINGER_BIO_BADGE=2;
	 //don't rearrange this
	 byte ADMINISTRATOR_NOT=0;
	 byte ADMINISTRATOR_GENERAL=1;
	 byte ADMINISTRATOR_BIOMETRIC=2;
}
