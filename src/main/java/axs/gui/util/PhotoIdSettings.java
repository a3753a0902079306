package axs.gui.util;

import axs.gui.interfaces.MifareWriterCoreConstants;
import axs.util.configuration.Configuration;
import axs.wsm.beans.ConfigurationBean;

/**
 * Defines a set of custom settings for a Photo ID Client.
 */
public class PhotoIdSettings extends ConfigurationSettings implements MifareWriterCoreConstants
{
	private static final long serialVersionUID=6776903656994193973L;

	public static final String PHOTO_ID_SETTINGS_NAME=name("PHOTO_ID");
		
	/**
	 * Keys in this block are read and written through getContents(). The MIFARE keys below use
	 * getConfiguration() instead.
	 */
	private static final String CLASS_TO_USE="mag.compiler.class";
	private static final String READER_CLASS_TO_USE="reader.compiler.class";
	private static final String SPACE_SHIFT_ERROR="space.shift.error";
	private static final String SIZE_JPEG_ENCODE="size.jpegEncode";
	
	public static final String PRINT_EMISSION_DATE_FORMAT="print.emission.date.format";
    public static final String PRINT_DISABLE_RE_EMISSION="print.disable.re.emission";
    public static final String OLD_ADDED_READERS  = "old.added.readers";
    public static final String AFTER_ADDEDREAD_DELAY = "after.added.read.delay";
    public static final String WAIT_AFTER_PRINT_DELAY_WITH_ADDED = "wait.after.print.delay.with.added.reader";
    public static final String WAIT_AFTER_PRINT_DELAY_WITHOUT_ADDED = "wait.after.print.delay.without.added.reader";

    private static final String PRINTER_SERVERC_MIFARE_OFFSET="printer.serverc.mifare.offset";
    /**
     * Defaults are kept as strings, and getPrinterServercMifareBlock parses the block with
     * Byte.parseByte.
     */
    private static final MiniSettings PRINTER_SERVERC_MIFARE_BLOCK=new MiniSettings("printer.serverc.mifare.block","4");
    private static final MiniSettings PRINTER_SERVERC_MIFARE_KEYS_CFG=new MiniSettings("printer.serverc.mifare.keys.cfg","78778869");
    private static final String PRINTER_SERVERC_MIFARE_KEY_A="printer.serverc.mifare.key.a";
    private static final String PRINTER_SERVERC_MIFARE_KEY_B="printer.serverc.mifare.key.b";
    public static final String DEF_PRINTER_SERVERC_MIFARE_KEY_A="FFFFFFFFFFFF";
    public static final String DEF_PRINTER_SERVERC_MIFARE_KEY_B="FFFFFFFFFFFF";
	
	private static final String CLASS_TO_USE_DEFAULT="axs.gui.photoid.print.CardFormatMagStripeCompiler";
	private static final String READER_CLASS_TO_USE_DEFAULT="axs.gui.layout.printFlowController.DefaultReadCardFormatter";
	
	private static final String CHECK_DOUBLE_USER_WITH_EMITTED_CARD_POLICY="check.double.user.with.emitted.card.policy";
	private static final String CHECK_DOUBLE_USER_WITH_EMITTED_CARD_MESSAGE="check.double.user.with.emitted.card.message";
	
	private static final String JPEG_ENCODE_QUALITY="import.jpegEncode.quality";
	private static final String JPEG_EXPORT_ENCODE_QUALITY="export.jpegEncode.quality";
	private static final String JPEG_EXPORT_ENCODE_DPI="export.jpegEncode.dpi";
	
    private static final int PRINT_TIMEOUT_MILLIS_DEFAULT=70000;
    public static final double SPACE_SHIFT_ERROR_DEFAULT=0.;
    public static final int SIZE_JPEG_ENCODE_DEFAULT=640;
    
    public static final String DEF_PRINTER_SERVERC_PORT="8090";
    public static final String DEF_PRINT_EMISSION_DATE_FORMAT="dd/MM/yyyy";
    public static final boolean DEF_PRINT_DISABLE_RE_EMISSION=false;
    public static final boolean DEF_OLD_ADDED_READERS  = false;
    public static final int DEF_AFTER_ADDEDREAD_DELAY = 3000;
    public static final int DEF_WAIT_AFTER_PRINT_DELAY_WITH_ADDED = 20;
    public static final int DEF_WAIT_AFTER_PRINT_DELAY_WITHOUT_ADDED = 2;
    public static final int DEF_CHECK_DOUBLE_USER_WITH_EMITTED_CARD_POLICY=0;
    /**
     * Placeholders in angle brackets are part of the default text and are kept as written.
     */
    public static final String DEF_CHECK_DOUBLE_USER_WITH_EMITTED_CARD_MESSAGE="Attenzione: esiste gi\u00e0 un\u2019altra anagrafica per la stessa persona (<NAME>,<SURNAME>,<BIRTHDAY>) attiva e con badge attivo. Contattare XXXXX per segnalare la richiesta e definire come procedere.";
	
	private static final String DEF_JPEG_ENCODE_QUALITY="75";
	private static final String DEF_EXPORT_JPEG_ENCODE_DPI="96";
	private static final String DEF_EXPORT_JPEG_ENCODE_QUALITY="75";

	/** Creates a new instance for a PHOTO ID settings. */
	public PhotoIdSettings()
		{ super("PHOTO_ID"); }
	
	/**
	 * Creates a new instance for a PHOTO ID settings.
	 * @param bean a configuration bean used to load the settings. <b>Cannot</b> be {@code null}
	 * @see #load(ConfigurationBean)
	 */
	public PhotoIdSettings(ConfigurationBean bean)
		{
			// The defaults must be set up by the no-argument constructor before load fills values
			// from the bean.
			this();
			load(bean);
		}
	
	/**
	 * Gets the name of the prototype used to instantiate the settings.
	 * @return the name prototype ("PHOTO_ID")
	 */
	@Override
	protected String getPrototypeName()
		{ return "PHOTO_ID"; }

	/**
	 * Defines the name of the magstripe's compiler class to be used.
	 * @return a non-{@code null} name
	 * @see #setMagCompilerClassName(String)
	 */
	public final String getMagCompilerClassName()
		{ return PropertiesUtils.check(getContents(),CLASS_TO_USE,CLASS_TO_USE_DEFAULT); }
	
	/**
	 * Defines the name of the card's compiler class to be used after reading the rfid
	 * @return a non-{@code null} name
	 * @see #setReadCompilerClassName(String)
	 */
	public final String getReadCompilerClassName()
		{ return PropertiesUtils.check(getContents(),READER_CLASS_TO_USE,READER_CLASS_TO_USE_DEFAULT); }
	
	/**
	 * Defines the name of the magstripe's compiler class to be used.
	 * @param name the name of the magstripe's compiler class to be used on the magstripe card. <b>Cannot</b> be {@code null}
	 */
	public void setMagCompilerClassName(String name)
		{ getContents().setProperty(CLASS_TO_USE,name); }
	
	/**
	 * Defines the name of the card's compiler class to be used.
	 * @param name the name of the card's compiler class to be used. <b>Cannot</b> be {@code null}
	 */
	public void setReadCompilerClassName(String name)
		{ getContents().setProperty(READER_CLASS_TO_USE,name); }

    /**
     * Gets the default timeout in milliseconds.
     * @return a valid timeout
     */
    public static int getDefaultPrintTimeoutMillis()
        { return PRINT_TIMEOUT_MILLIS_DEFAULT; }

	/**
	 * Defines the space shift error to use.
	 * @param error the error to use
	 * @see #getSpaceShiftError()
	 */
	public void setSpaceShiftError(double error)
		{ getContents().setProperty(SPACE_SHIFT_ERROR,String.valueOf(error)); }
	
	/**
	 * Gets the space shift error defined for this settings.
	 * @return the current space shift error. If not defined then the program will use {@link #SPACE_SHIFT_ERROR_DEFAULT}
	 * @see #setSpaceShiftError(double)
	 */
	public final double getSpaceShiftError()
		{ return PropertiesUtils.check(getContents(),SPACE_SHIFT_ERROR,SPACE_SHIFT_ERROR_DEFAULT); }
	
	/**
	 * Defines the size to use during the jpeg encoding of the body image.
	 * @param size the size to use
	 * @see #getSizeJpegEncode()
	 */
	public void setSizeJpegEncode(int size)
		{ getContents().setProperty(SIZE_JPEG_ENCODE,String.valueOf(size)); }
	
	/**
	 * Gets the jpeg size defined for this settings.
	 * @return the current size to use for the jpeg encoding. If not defined then the program will use {@link #SIZE_JPEG_ENCODE_DEFAULT}
	 * @see #setSizeJpegEncode(int)
	 */
	public final int getSizeJpegEncode()
		{ return PropertiesUtils.check(getContents(),SIZE_JPEG_ENCODE,SIZE_JPEG_ENCODE_DEFAULT); }



	/**
	 * Defines the format of the print_em_date.
	 * @param format format of the print_em_date
	 * @see #getPrintEmissionDateFormat()
	 */
	public void setPrintEmissionDateFormat(String format)
		{ getContents().setProperty(PRINT_EMISSION_DATE_FORMAT,format); }

	/**
	 * Gets the format of the print_em_date.
	 * @return the current format
	 * @see #setPrintEmissionDateFormat(String)
	 */
	public final String getPrintEmissionDateFormat()
		{ return PropertiesUtils.check(getContents(),PRINT_EMISSION_DATE_FORMAT,DEF_PRINT_EMISSION_DATE_FORMAT); }
	
	/**
	 * Defines if disable the issuing of cards after the first
	 * @param disableReEmission true to disable the issuing of cards after the first
	 * @see #getPrintDisableReEmission()
	 */
	public void setPrintDisableReEmission(boolean disableReEmission)
	    { getContents().setProperty(PRINT_DISABLE_RE_EMISSION,String.valueOf(disableReEmission)); }

	/**
	 * Returns true if the issue of cards after the first is not allowed 
	 * @return true if not allowed, otherwise false
	 */
	public final boolean getPrintDisableReEmission()
	    { return PropertiesUtils.check(getContents(),PRINT_DISABLE_RE_EMISSION,DEF_PRINT_DISABLE_RE_EMISSION); }

        
        
    /**
     * Defines if read from old readers
     * @param oldaddedReaders true to read from old readers
     * @see #getOldAddedReaders()
     */
    public void setOldAddedReaders(boolean oldaddedReaders)
        { getContents().setProperty(OLD_ADDED_READERS,String.valueOf(oldaddedReaders)); }

    /**
     * Returns true if read from old readers 
     * @return true if reading from old readers, otherwise false
     */
    public final boolean getOldAddedReaders()
        { return PropertiesUtils.check(getContents(),OLD_ADDED_READERS,DEF_OLD_ADDED_READERS); }
    
    /**
     * Define the delay (millis) after reading from an added reader
     * @param delay the delay to use
     * @see #getAfterAddedReadDelay()
     */
    public void setAfterAddedReadDelay(int delay)
        { getContents().setProperty(AFTER_ADDEDREAD_DELAY,String.valueOf(delay)); }

    /**
     * Gets the delay (millis) after reading from an added reader
     * @return delay in millis
     */
    public final int getAfterAddedReadDelay()
        { return PropertiesUtils.check(getContents(),AFTER_ADDEDREAD_DELAY,DEF_AFTER_ADDEDREAD_DELAY); }
    
    /**
     * Define the delay after the printer: case with at least one added reader
     * @param delay the delay to use
     * @see #getWaitAfterPrintDelayWithAddedReader()
     */
    public void setWaitAfterPrintDelayWithAddedReader(int delay)
        { getContents().setProperty(WAIT_AFTER_PRINT_DELAY_WITH_ADDED,String.valueOf(delay)); }

    /**
     * Gets the delay after the printer: case with at least one added reader
     * @return the delay
     */
    public final int getWaitAfterPrintDelayWithAddedReader()
        { return PropertiesUtils.check(getContents(),WAIT_AFTER_PRINT_DELAY_WITH_ADDED,DEF_WAIT_AFTER_PRINT_DELAY_WITH_ADDED); }
    
    /**
     * Define the delay after the printer: case without added readers
     * @param delay the delay to use
     * @see #getWaitAfterPrintDelayWithoutAddedReader()
     */
    public void setWaitAfterPrintDelayWithoutAddedReader(int delay)
        { getContents().setProperty(WAIT_AFTER_PRINT_DELAY_WITHOUT_ADDED,String.valueOf(delay)); }

    /**
     * Gets the delay after the printer: case without added readers
     * @return the delay
     * @see #setWaitAfterPrintDelayWithoutAddedReader(int)
     */
    public final int getWaitAfterPrintDelayWithoutAddedReader()
        { return PropertiesUtils.check(getContents(),WAIT_AFTER_PRINT_DELAY_WITHOUT_ADDED,DEF_WAIT_AFTER_PRINT_DELAY_WITHOUT_ADDED); }

	/**
	 * Gets the policy for the message "double user with emitted card" 
	 * @return the policy
	 * @see #setCheckDoubleUserWithEmittedCardPolicy
	 */
	public final int getCheckDoubleUserWithEmittedCardPolicy()
		{ return PropertiesUtils.check(getContents(),CHECK_DOUBLE_USER_WITH_EMITTED_CARD_POLICY,DEF_CHECK_DOUBLE_USER_WITH_EMITTED_CARD_POLICY); }

	/**
	 * Sets the policy for the message "double user with emitted card" 
	 * @param policy the policy to use
	 * @see #getCheckDoubleUserWithEmittedCardPolicy
	 */
	public void setCheckDoubleUserWithEmittedCardPolicy(int policy)
		{ getContents().setProperty(CHECK_DOUBLE_USER_WITH_EMITTED_CARD_POLICY,String.valueOf(policy)); }
	
    /**
     * Returns the editable message used to tell that the user trying to get a card is a duplicated one.
     * Duplication means: at least one person with same name, surname and birth, with active data and some active cards.
	 * @return the message
     * @see #setCheckDoubleUserWithEmittedCardMessage
     */
    public final String getCheckDoubleUserWithEmittedCardMessage()
    	{ return PropertiesUtils.check(getContents(),CHECK_DOUBLE_USER_WITH_EMITTED_CARD_MESSAGE,DEF_CHECK_DOUBLE_USER_WITH_EMITTED_CARD_MESSAGE); }
    
    /**
     * Sets the message used to tell that the user trying to get a card is a duplicated one.
     * Duplication means: at least one person with same name, surname and birth, with active data and some active cards
     * @param message the message to use
     * @see #getCheckDoubleUserWithEmittedCardMessage()
     */
    public void setCheckDoubleUserWithEmittedCardMessage(String message)
    	{ getContents().setProperty(CHECK_DOUBLE_USER_WITH_EMITTED_CARD_MESSAGE,message); }

    // RELATED TO SERVER C - MIFARE - START
	/**
	 * Gets the configured value for the mifare block into the configuration contents.
	 * @return the configured value or "4" if none was configured
	 * @see #setPrinterServercMifareBlock(String)
	 * @see #PRINTER_SERVERC_MIFARE_BLOCK
	 */
	public byte getPrinterServercMifareBlock()
	    { return Byte.parseByte(PRINTER_SERVERC_MIFARE_BLOCK.checkValue(getConfiguration())); }
	
	/**
	 * Changes the value of the mifare block in the configuration contents.
	 * @param block the new value to use
	 * @see #getPrinterServercMifareBlock()
	 * @see #PRINTER_SERVERC_MIFARE_BLOCK
	 */
	public void setPrinterServercMifareBlock(String block)
	    { PRINTER_SERVERC_MIFARE_BLOCK.setValue(getConfiguration(),block); }
	
	/**
	 * Gets the configured value for the mifare key into the configuration contents.
	 * @return the configured value or {@link #DEF_PRINTER_SERVERC_MIFARE_KEY_A} if none was configured
	 * @see #setPrinterServercMifareKeyA(String)
	 * @see #PRINTER_SERVERC_MIFARE_KEY_A
	 */
	public String getPrinterServercMifareKeyA()
        { return check(PRINTER_SERVERC_MIFARE_KEY_A,DEF_PRINTER_SERVERC_MIFARE_KEY_A); }
    
    /**
     * Changes the value of the mifare key in the configuration contents.
     * @param key the new value to use
     * @see #getPrinterServercMifareKeyA()
     * @see #PRINTER_SERVERC_MIFARE_KEY_A
     */
    public void setPrinterServercMifareKeyA(String key)
        { getConfiguration().setProperty(PRINTER_SERVERC_MIFARE_KEY_A,key); }
    
    /**
     * Gets the configured value for the mifare keys configuration into the configuration contents.
     * @return the configured value or "78778869" if none was configured
     * @see #setPrinterServercMifareKeysCfg(String)
     * @see #PRINTER_SERVERC_MIFARE_KEYS_CFG
     */
    public String getPrinterServercMifareKeysCfg()
        { return PRINTER_SERVERC_MIFARE_KEYS_CFG.checkValue(getConfiguration()); }
    
    /**
     * Changes the value of the mifare keys configuration in the configuration contents.
     * @param keysCfg the new configuration to use
     * @see #getPrinterServercMifareKeysCfg()
     * @see #PRINTER_SERVERC_MIFARE_KEYS_CFG
     */
    public void setPrinterServercMifareKeysCfg(String keysCfg)
        { PRINTER_SERVERC_MIFARE_KEYS_CFG.setValue(getConfiguration(),keysCfg); }
    
    /**
     * Gets the configured value for the mifare key into the configuration contents.
     * @return the configured value or {@link #DEF_PRINTER_SERVERC_MIFARE_KEY_B} if none was configured
     * @see #setPrinterServercMifareKeyB(String)
     * @see #PRINTER_SERVERC_MIFARE_KEY_B
     */
    public String getPrinterServercMifareKeyB()
        { return check(PRINTER_SERVERC_MIFARE_KEY_B,DEF_PRINTER_SERVERC_MIFARE_KEY_B); }
    
    /**
     * Changes the value of the mifare key in the configuration contents.
     * @param key the new value to use
     * @see #getPrinterServercMifareKeyB()
     * @see #PRINTER_SERVERC_MIFARE_KEY_B
     */
    public void setPrinterServercMifareKeyB(String key)
        { getConfiguration().setProperty(PRINTER_SERVERC_MIFARE_KEY_B,key); }
    
	/**
	 * Gets the configured value for the mifare offset into the configuration contents.
	 * @return the configured value or 0 if none was configured
	 * @see #setPrinterServercMifareOffset(String)
	 * @see #PRINTER_SERVERC_MIFARE_OFFSET
	 */
	public int getPrinterServercMifareOffset()
		{ return check(PRINTER_SERVERC_MIFARE_OFFSET,0); }
		
	/**
	 * Defines the offset byte value for the mifare.
	 * @param offset offset byte value expressed as string. <b>Cannot</b> be {@code null}.
	 * <i>Note: if the string value <u>cannot</u> be converted into an {@link Integer} value then a {@link NumberFormatException} <u>must</u> be expected when calling
	 * for example the method {@link #getPrinterServercMifareOffset()}</i>
	 * @see #getPrinterServercMifareOffset()
	 * @see #PRINTER_SERVERC_MIFARE_OFFSET
	 */
	public void setPrinterServercMifareOffset(String offset)
		{ getConfiguration().setProperty(PRINTER_SERVERC_MIFARE_OFFSET,offset); }
	// RELATED TO SERVER C - MIFARE - END	
		
	/**
	 * Defines the quality to use during the encode job.
	 * @param quality quality value expressed as string. <b>Cannot</b> be {@code null}.
	 * <i>Note: if the string value <u>cannot</u> be converted into an {@link Float} value then a {@link NumberFormatException} <u>must</u> be expected when calling
	 * for example the method {@link #getJpegEncodeQuality()}</i>
	 * @see #getJpegEncodeQuality()
	 * @see #JPEG_ENCODE_QUALITY
	 */
	public void setJpegEncodeQuality(String quality)
		{ getContents().setProperty(JPEG_ENCODE_QUALITY,quality); }
		
	/**
	 * Gets the configured value for the quality used during the encode job
	 * @return the configured value or {@link #DEF_JPEG_ENCODE_QUALITY} if none was configured
	 * @see #setJpegEncodeQuality(String)
	 * @see #JPEG_ENCODE_QUALITY
	 */
	public final float getJpegEncodeQuality()
		{
			// The default "75" parses to 75.0. A stored value that is not a number throws
			// NumberFormatException here, not in the setter.
			String qualityValue=PropertiesUtils.check(getContents(),JPEG_ENCODE_QUALITY,DEF_JPEG_ENCODE_QUALITY);
			return Float.parseFloat(qualityValue);
		}
	
	/**
	 * Defines the dpi to use during the export jpeg encoding
	 * @param dpi dpi value expressed as string. <b>Cannot</b> be {@code null}.
	 * <i>Note: if the string value <u>cannot</u> be converted into an {@link Integer} value then a {@link NumberFormatException} <u>must</u> be expected when calling
	 * for example the method {@link #getJpegExportEncodeDPI()}</i>
	 * @see #getJpegExportEncodeDPI()
	 * @see #JPEG_EXPORT_ENCODE_DPI
	 */
	public void setJpegExportEncodeDPI(String dpi)
		{ getContents().setProperty(JPEG_EXPORT_ENCODE_DPI,dpi); }
	
	/**
	 * Gets the configured value for the dpi used during the export jpeg encoding
	 * @return the configured value or {@link #DEF_EXPORT_JPEG_ENCODE_DPI} if none was configured
	 * @see #setJpegExportEncodeDPI(String)
	 * @see #JPEG_EXPORT_ENCODE_DPI
	 */
	public int getJpegExportEncodeDPI()
		{
			// The default "96" parses to 96. A non-integer stored value throws
			// NumberFormatException.
			String dpiValue=PropertiesUtils.check(getContents(),JPEG_EXPORT_ENCODE_DPI,DEF_EXPORT_JPEG_ENCODE_DPI);
			return Integer.parseInt(dpiValue);
		}
	
	/**
	 * Defines the quality to use during the export jpeg encoding.
	 * @param quality quality value expressed as string. <b>Cannot</b> be {@code null}.
	 * <i>Note: if the string value <u>cannot</u> be converted into an {@link Float} value then a {@link NumberFormatException} <u>must</u> be expected when calling
	 * for example the method {@link #getJpegExportEncodeQuality()}</i>
	 * @see #getJpegExportEncodeQuality()
	 * @see #JPEG_EXPORT_ENCODE_QUALITY
	 */
	public void setJpegExportEncodeQuality(String quality)
		{ getContents().setProperty(JPEG_EXPORT_ENCODE_QUALITY,quality); }
	
	/**
	 * Gets the configured value for the quality used during the export jpeg encoding
	 * @return the configured value or {@link #DEF_EXPORT_JPEG_ENCODE_QUALITY} if none was configured
	 * @see #setJpegExportEncodeQuality(String)
	 * @see #JPEG_EXPORT_ENCODE_QUALITY
	 */
	public float getJpegExportEncodeQuality()
		{
			String qualityValue=PropertiesUtils.check(getContents(),JPEG_EXPORT_ENCODE_QUALITY,DEF_EXPORT_JPEG_ENCODE_QUALITY);
			return Float.parseFloat(qualityValue);
		}

	/**
	 * Mini settings allows to manage just the minimum.<br/>
	 * Any mini setting is made by two components:
	 * <ul><li>a name used as property name;</li>
	 * 	   <li>a default value for the property</li>
	 * </ul>
	 */
	private static class MiniSettings
	{
		/**
		 * Holds a property name together with its default, so a getter and setter pair share one
		 * key.
		 */
		private final String name, defValue;
	
		/*
		 * Initializes the mini settings for a property.
		 */
		public MiniSettings(String name, String defValue)
			{
				this.name = name;
				this.defValue = defValue;
			}
			
		/*
		 * Gets the value for this property. If this property not exists then the default value will be returned.
		 */
		public String checkValue(Configuration config)
			{ return config.checkProperty(name,defValue); }
			
		/*
		 * Sets a new value for this property.
		 */
		public void setValue(Configuration config, String value)
			{ config.setProperty(name,value); }
	}
}
