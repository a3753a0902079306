/*
 * Holds nine boolean flags and two string filters under "moverInfo." keys in the named
 * configuration "MOVER_SUBJECT_CFG". Each getter reads its key through checkProperty with the
 * matching DEF_ default, and each setter writes that same key back. Every getter and setter pair
 * therefore addresses exactly one entry.
 */
package axs.gui.util;

public class MoverSubjectSettings extends ConfigurationSettings
{
    private static final long serialVersionUID = 6835385299043753202L;

    /**
     * Built by the inherited name helper from the same "MOVER_SUBJECT_CFG" string used in the
     * constructor and getPrototypeName; these strings must stay equal.
     */
    public static final String MOVER_SUBJECT_NAME = ConfigurationSettings.name("MOVER_SUBJECT_CFG");

    public static final String ENABLE_MOVERINFO_CARD_MOVE = "moverInfo.card.move.enable";
    public static final String ENABLE_MOVERINFO_PHOTO_COPY = "moverInfo.photo.copy.enable";
    public static final String ENABLE_MOVERINFO_SIGNATURE_COPY = "moverInfo.signature.copy.enable";
    public static final String ENABLE_MOVERINFO_BIOMETRIC_MOVE = "moverInfo.biometric.move.enable";
    public static final String ENABLE_MOVERINFO_PERSONAL_DATA_COPY = "moverInfo.personal.data.copy.enable";
    public static final String ENABLE_MOVERINFO_AUTH_COPY = "moverInfo.authorization.add.enable";
    public static final String ENABLE_MOVERINFO_ADDRESS_BOOK_COPY = "moverInfo.address.book.copy.enable";
    public static final String ENABLE_MOVERINFO_EMPLOYEE_ENABLE = "moverInfo.employee.enable";
    public static final String ENABLE_MOVERINFO_EXTERNAL_ENABLE = "moverInfo.external.enable";
    public static final String ENABLE_MOVERINFO_EMPLOYEE_FILTER = "moverInfo.employee.filter";
    public static final String ENABLE_MOVERINFO_EXTERNAL_FILTER = "moverInfo.external.filter";

	/**
	 * With no stored keys, card, photo, signature and biometric read as enabled; personal data,
	 * authorization and address book read as disabled; employee reads as enabled and external as
	 * disabled.
	 */
	public static final boolean DEF_ENABLE_MOVERINFO_CARD_MOVE = true;
	public static final boolean DEF_ENABLE_MOVERINFO_PHOTO_COPY = true;
	public static final boolean DEF_ENABLE_MOVERINFO_SIGNATURE_COPY = true;
	public static final boolean DEF_ENABLE_MOVERINFO_BIOMETRIC_COPY = true;
	public static final boolean DEF_ENABLE_MOVERINFO_PERSONAL_DATA_COPY = false;
	public static final boolean DEF_ENABLE_MOVERINFO_AUTH_COPY = false;
	public static final boolean DEF_ENABLE_MOVERINFO_ADDRESS_BOOK_COPY = false;
	public static final boolean DEF_ENABLE_MOVERINFO_EMPLOYEE_ENABLE = true;
	public static final boolean DEF_ENABLE_MOVERINFO_EXTERNAL_ENABLE = false;
	/**
	 * Both filters default to an empty string rather than null.
	 */
	public static final String DEF_ENABLE_MOVERINFO_EMPLOYEE_FILTER = "";
	public static final String DEF_ENABLE_MOVERINFO_EXTERNAL_FILTER = "";
	   

    public MoverSubjectSettings()
    {
        super("MOVER_SUBJECT_CFG");
    }

    @Override
    protected String getPrototypeName()
    {
        return "MOVER_SUBJECT_CFG";
    }

	/**
	 * Example: with no stored card key, checkProperty falls back to DEF_ENABLE_MOVERINFO_CARD_MOVE
	 * and returns true.
	 */
	public boolean isEnableMoverInfoMoveCard()
	{
		return getConfiguration().checkProperty(ENABLE_MOVERINFO_CARD_MOVE, DEF_ENABLE_MOVERINFO_CARD_MOVE);
	}

	public void setEnableMoverInfoMoveCard(boolean value)
	{
		getConfiguration().setProperty(ENABLE_MOVERINFO_CARD_MOVE, value);
	}
	
	public boolean isEnableMoverInfoPhotoCopy()
	{
		return getConfiguration().checkProperty(ENABLE_MOVERINFO_PHOTO_COPY, DEF_ENABLE_MOVERINFO_PHOTO_COPY);
	}
	
	public void setEnableMoverInfoPhotoCopy(boolean value)
	{
		getConfiguration().setProperty(ENABLE_MOVERINFO_PHOTO_COPY, value);
	}

	public boolean isEnableMoverInfoSignatureCopy()
	{
		return getConfiguration().checkProperty(ENABLE_MOVERINFO_SIGNATURE_COPY, DEF_ENABLE_MOVERINFO_SIGNATURE_COPY);
	}
	
	public void setEnableMoverInfoSignatureCopy(boolean value)
	{
		getConfiguration().setProperty(ENABLE_MOVERINFO_SIGNATURE_COPY, value);
	}
	
	/**
	 * Reads ENABLE_MOVERINFO_BIOMETRIC_MOVE with the biometric default.
	 */
	public boolean isEnableMoverInfoBiometricCopy()
	{
		return getConfiguration().checkProperty(ENABLE_MOVERINFO_BIOMETRIC_MOVE, DEF_ENABLE_MOVERINFO_BIOMETRIC_COPY);
	}
	
	/**
	 * Writes ENABLE_MOVERINFO_BIOMETRIC_MOVE, the key read by isEnableMoverInfoBiometricCopy.
	 */
	public void setEnableMoverInfoBiometricCopy(boolean value)
	{
		getConfiguration().setProperty(ENABLE_MOVERINFO_BIOMETRIC_MOVE, value);
	}
	
	/**
	 * Reads as false until it is set, unlike the four flags above it.
	 */
	public boolean isEnableMoverInfoPersonalDataCopy()
	{
		return getConfiguration().checkProperty(ENABLE_MOVERINFO_PERSONAL_DATA_COPY, DEF_ENABLE_MOVERINFO_PERSONAL_DATA_COPY);
	}

	public void setEnableMoverInfoPersonalDataCopy(boolean value)
	{
		getConfiguration().setProperty(ENABLE_MOVERINFO_PERSONAL_DATA_COPY, value);
	}

	public boolean isEnableMoverInfoAuthorizationAdd()
	{
		return getConfiguration().checkProperty(ENABLE_MOVERINFO_AUTH_COPY, DEF_ENABLE_MOVERINFO_AUTH_COPY);
	}

	/**
	 * Writes ENABLE_MOVERINFO_AUTH_COPY ("moverInfo.authorization.add.enable"), the same key that
	 * isEnableMoverInfoAuthorizationAdd reads, despite the different method name.
	 */
	public void setEnableMoverInfoAuthorizationAddy(boolean value)
	{
		getConfiguration().setProperty(ENABLE_MOVERINFO_AUTH_COPY, value);
	}

	public boolean isEnableMoverInfoAddressBookCopy()
	{
		return getConfiguration().checkProperty(ENABLE_MOVERINFO_ADDRESS_BOOK_COPY, DEF_ENABLE_MOVERINFO_ADDRESS_BOOK_COPY);
	}

	public void setEnableMoverInfoAddressBookCopy(boolean enable)
	{
		getConfiguration().setProperty(ENABLE_MOVERINFO_ADDRESS_BOOK_COPY, enable);
	}

	/**
	 * The employee and external switches use separate keys and defaults, so enabling one leaves
	 * the other as it is.
	 */
	public boolean isEnableMoverInfoEmployeeEnable()
	{
		return getConfiguration().checkProperty(ENABLE_MOVERINFO_EMPLOYEE_ENABLE, DEF_ENABLE_MOVERINFO_EMPLOYEE_ENABLE);
	}

	public void setEnableMoverInfoEmployeeEnable(boolean enable)
	{
		getConfiguration().setProperty(ENABLE_MOVERINFO_EMPLOYEE_ENABLE, enable);
	}

	public boolean isEnableMoverInfoExternalEnable()
	{
		return getConfiguration().checkProperty(ENABLE_MOVERINFO_EXTERNAL_ENABLE, DEF_ENABLE_MOVERINFO_EXTERNAL_ENABLE);
	}

	public void setEnableMoverInfoExternalEnable(boolean enable)
	{
		getConfiguration().setProperty(ENABLE_MOVERINFO_EXTERNAL_ENABLE, enable);
	}

	/**
	 * Returns the stored filter string, or "" when the key is absent.
	 */
	public String getEnableMoverInfoEmployeeFilter()
	{
		return getConfiguration().checkProperty(ENABLE_MOVERINFO_EMPLOYEE_FILTER, DEF_ENABLE_MOVERINFO_EMPLOYEE_FILTER);
	}

	public void setEnableMoverInfoEmployeeFilter(String filter)
	{
		 getConfiguration().setProperty(ENABLE_MOVERINFO_EMPLOYEE_FILTER, filter);
	}
	
	/**
	 * Reads the external filter key with an empty-string default, in the same way as the employee
	 * filter.
	 */
	public String getEnableMoverInfoExternalFilter()
	{
		return getConfiguration().checkProperty(ENABLE_MOVERINFO_EXTERNAL_FILTER, DEF_ENABLE_MOVERINFO_EXTERNAL_FILTER);
	}

	public void setEnableMoverInfoExternalFilter(String filter)
	{
 	   getConfiguration().setProperty(ENABLE_MOVERINFO_EXTERNAL_FILTER, filter);
	}
	
}
