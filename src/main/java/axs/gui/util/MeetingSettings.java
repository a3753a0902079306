/*
 * Holds settings in the named configuration "MEETING_CFG" for a TOIP web service, participant
 * defaults, automatic clear codes, card writing and society selection. Each getter reads its key
 * with a fallback, and each setter writes that same key back. An instance is built either empty or
 * from a ConfigurationBean; the bean constructor calls this() first, so the name is set before
 * load runs.
 */
package axs.gui.util;

import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;

public class MeetingSettings extends ConfigurationSettings implements Serializable
{
    private static final long serialVersionUID = 8094998450424252785L;

    public static final String CFG_SETTINGS_NAME = name("MEETING_CFG");

    /**
     * These keys are public, so other code can read or write the same entries directly; each
     * getter below pairs a key with a DEF_ constant or a literal default.
     */
    public static final String	TOIP_WS_TARGET_ENDPOINT	= "toip.ws.target.endpoint";
    public static final String	TOIP_WS_TIMEOUT			= "toip.ws.timeout";
    public static final String	TOIP_WS_CHECK_RESULT_STATUS			= "toip.ws.check.result.status";
    
    public static final String TOIP_WS_DIRECT_PRINT = "toip.ws.direct.print";
    
    
    public static final String	DEFAULT_SOCIETY		= "participant.default.society";
    public static final String	IDENTIFIER_PREFIX	= "participant.identifier.prefix";


	public static final String CLEARCODE_EQ_CARDCODE = "participant.automatic.clearcode.equal.cardcode";
	public static final String CLEARCODE_PREFIX = "participant.automatic.clearcode.prefix";

	public static final String WRITING_CARD_ENABLE = "participant.writing.card.code.enable";
	public static final String WRITING_CARD_FORMAT_ID = "participant.writing.card.code.formatId";
	
	public static final String SOCIETY_MANAGE_WITH_COMBO = "participant.society.manage.with.combo";

	/**
	 * Values returned when the key is absent, e.g. getDefaultSociety gives "PRIVATO" and
	 * getClearCodePrefix gives "20".
	 */
	public static final String DEF_DEFAULT_SOCIETY = "PRIVATO";
	public static final String DEF_IDENTIFIER_PREFIX = "Participant_";
	
	public static final boolean DEF_CLEARCODE_EQ_CARDCODE = false;
	public static final String DEF_CLEARCODE_PREFIX = "20";
	
	public static final boolean DEF_WRITING_CARD_ENABLE = false;
	public static final int DEF_WRITING_CARD_FORMAT_ID = 0;
	
	public static final boolean DEF_TOIP_WS_DIRECT_PRINT = false;
	
	public static final boolean DEF_SOCIETY_MANAGE_WITH_COMBO = false;
	
    public MeetingSettings()
    {
        super("MEETING_CFG");
    }

    public MeetingSettings(ConfigurationBean cfgBean)
    {
        this();
        load(cfgBean);
    }

    @Override
    protected String getPrototypeName()
    {
        return "MEETING_CFG";
    }

    
    public String getToipWsTargetEndpoint()
    {
        // An absent endpoint reads as an empty string rather than null.
        return getConfiguration().getProperty(TOIP_WS_TARGET_ENDPOINT, "");
    }

    public String getDefaultSociety()
    {
        return getConfiguration().getProperty(DEFAULT_SOCIETY, DEF_DEFAULT_SOCIETY);
    }

    public String getIdentifierPrefix()
    {
        return getConfiguration().getProperty(IDENTIFIER_PREFIX, DEF_IDENTIFIER_PREFIX);
    }

    public int getToipWsTimeout()
    {
        // An absent timeout reads as 0.
        return getConfiguration().getProperty(TOIP_WS_TIMEOUT, 0);
    }

    /**
     * Defaults to true through a literal rather than a DEF_ constant, and this class has no
     * matching setter.
     */
    public boolean isToipWsCheckResultStatus()
    {
        return getConfiguration().getProperty(TOIP_WS_CHECK_RESULT_STATUS, true);
    }
    
    public void setToipWsTargetEndpoint(String value)
    {
        getConfiguration().setProperty(TOIP_WS_TARGET_ENDPOINT, value);
    }

    public void setDefaultSociety(String value)
    {
        getConfiguration().setProperty(DEFAULT_SOCIETY, value);
    }

    public void setIdentifierPrefix(String value)
    {
        getConfiguration().setProperty(IDENTIFIER_PREFIX, value);
    }

    public void setToipWsTimeout(int value)
    {
        getConfiguration().setProperty(TOIP_WS_TIMEOUT, value);
    }

    /**
     * Reads through the inherited check helper, while the TOIP getters use getProperty and the
     * card and society getters use checkProperty.
     */
    public boolean getClearCodeEqualCardCode()
    {
        return check(CLEARCODE_EQ_CARDCODE, DEF_CLEARCODE_EQ_CARDCODE);
    }
    
    public void setClearCodeEqualCardCode(boolean value)
    {   
    	getConfiguration().setProperty(CLEARCODE_EQ_CARDCODE, value);
    }

    public String getClearCodePrefix()
    {
        return check(CLEARCODE_PREFIX, DEF_CLEARCODE_PREFIX);
    }
    
    public void setClearCodePrefix(String value)
    {   
    	getConfiguration().setProperty(CLEARCODE_PREFIX, value);
    }

	public boolean isToipWsDirectPrint() 
	{
		return getConfiguration().getProperty(TOIP_WS_DIRECT_PRINT, DEF_TOIP_WS_DIRECT_PRINT);
	}

	public void setToipWsDirectPrint(boolean directPrint)
	{
		getConfiguration().setProperty(TOIP_WS_DIRECT_PRINT, directPrint);
	}
	
    /**
     * Card writing reads as off, with format id 0, unless these keys are set.
     */
    public boolean isWritingCardEnable()
    {
        return getConfiguration().checkProperty(WRITING_CARD_ENABLE, DEF_WRITING_CARD_ENABLE);
    }
    
    public void setWritingCardEnable(boolean enable)
    {
        getConfiguration().setProperty(WRITING_CARD_ENABLE, enable);
    }

    public int getWritingCardFormatId()
    {
        return getConfiguration().checkProperty(WRITING_CARD_FORMAT_ID, DEF_WRITING_CARD_FORMAT_ID);
    }
    
    public void setWritingCardFormatId(int formatId)
    {
        getConfiguration().setProperty(WRITING_CARD_FORMAT_ID, formatId);
    }

    public boolean isSocietyManageWithCombo() {
		return getConfiguration().checkProperty(SOCIETY_MANAGE_WITH_COMBO, DEF_SOCIETY_MANAGE_WITH_COMBO);
	}

	public void setSocietyManageWithCombo(boolean enable) {
		 getConfiguration().setProperty(SOCIETY_MANAGE_WITH_COMBO, enable);
	}

}
