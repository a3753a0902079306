/*
 * Describes a card format: where each field of a card code starts and how many ciphers it spans,
 * plus the reader settings used to decode it. Nearly all getters and setters for these values
 * delegate to an embedded CardFormatInfo, while reader settings live in a
 * DecodingReaderConfiguration object. That configuration can be reached three ways: as a
 * serialized byte array through ByteStore, through the primary-decoding accessors, and through
 * helper views (text, advanced GUI, serial port) that copy values into or out of it. Only
 * idSystemHr is held as a plain field of this bean.
 */
package axs.wsm.beans;

import axs.db.types.DecodingReaderConfiguration;
import axs.interfaces.db.ICardFormat;
import axs.util.ByteStore;
import axs.xatlas.types.CardFormatInfo;

/**
 * <p>Title: CardFormatBean</p>
 * <p>Description: Card format descriptor.</p>
 */
public class CardFormatBean extends ExtRecord implements ICardFormat
{

    /**
     * Changing this value makes previously serialized instances of this class fail to deserialize.
     */
    static final long serialVersionUID = -3912153545497996645L;

    /**
     * Total ciphers minimum value
     */
    public static final int MIN_TOTAL_CIPHERS = 0;

    /**
     * Total ciphers maximum value
     */
    public static final int MAX_TOTAL_CIPHERS = 40;

    /**
     * Plant code position minimum value
     */
    public static final int MIN_PLANT_CODE_POSITION = 1;

    /**
     * Plant code position maximum value
     */
    public static final int MAX_PLANT_CODE_POSITION = 40;

    /**
     * Plant code ciphers minimum value
     */
    public static final int MIN_PLANT_CODE_CIPHERS = 0;

    /**
     * Plant code ciphers maximum value
     */
    public static final int MAX_PLANT_CODE_CIPHERS = 7;

    /**
     * Card code position minimum value
     */
    public static final int MIN_CARD_CODE_POSITION = 1;

    /**
     * Card code position maximum value
     */
    public static final int MAX_CARD_CODE_POSITION = 40;

    /**
     * Card code ciphers minimum value
     */
    public static final int MIN_CARD_CODE_CIPHERS = 1;

    /**
     * Card code ciphers maximum value
     */
    public static final int MAX_CARD_CODE_CIPHERS = 16;

    /**
     * Card edition position minimum value
     */
    public static final int MIN_CARD_EDITION_POSITION = 1;

    /**
     * Card edition position maximum value
     */
    public static final int MAX_CARD_EDITION_POSITION = 40;

    /**
     * Card edition ciphers minimum value
     */
    public static final int MIN_CARD_EDITION_CIPHERS = 0;

    /**
     * Card edition ciphers maximum value
     */
    public static final int MAX_CARD_EDITION_CIPHERS = 2;

    /**
     * Id system length
     */
    public static final int ID_SYSTEM_HR_LENGTH = 6;

    /**
     * Specific card format info
     */
    private final CardFormatInfo info = new CardFormatInfo();

    /**
     * Additional reader configuration parameters for
     * formats decoding.
     */
    private DecodingReaderConfiguration decodingReaderConfiguration
            = new DecodingReaderConfiguration();

    /**
     * Id system
     */
    private String idSystemHr = null;

    /**
     * Creates a new default instance
     */
    public CardFormatBean()
    {
        // Every layout value starts at its lower bound from the MIN_ constants. For example, total
        // ciphers starts at 0, plant code and card code positions at 1, and card code ciphers at 1
        // rather than 0. Each minimum is 0 or 1, so the byte casts never truncate.
        super();
        setTotalCiphers((byte) MIN_TOTAL_CIPHERS);
        setPlantCodePosition((byte) MIN_PLANT_CODE_POSITION);
        setPlantCodeCiphers((byte) MIN_PLANT_CODE_CIPHERS);
        setCardCodePosition((byte) MIN_CARD_CODE_POSITION);
        setCardCodeCiphers((byte) MIN_CARD_CODE_CIPHERS);
        setCardEditionPosition((byte) MIN_CARD_EDITION_POSITION);
        setCardEditionCiphers((byte) MIN_CARD_EDITION_CIPHERS);
    }

    /* overrides */

    /**
     * Implementation of the related class type
     * id.
     * @return the card format type id
     */
    public short getType()
    {
        return 14;
    }

    /**
     *
     * @return a String
     */
    public String toString()
    {

        StringBuilder buffer = new StringBuilder();

        // Prints the layout values read from info, then the reader configuration through its own
        // toString, then idSystemHr, and finally appends the superclass string.
        buffer.append("\n\t{").append(CardFormatBean.class.getName()).append(":[").append("totalCiphers=")
                .append(getTotalCiphers()).append(",cardCodePosition=").append(getCardCodePosition())
                .append(",cardCodeCiphers=").append(getCardCodeCiphers()).append(",plantCodePosition=")
                .append(getPlantCodePosition()).append(",plantCodeCiphers=").append(getPlantCodeCiphers())
                .append(",cardEditionPosition=").append(getCardEditionPosition()).append(",cardEditionCiphers=")
                .append(getCardEditionCiphers()).append(",plantCode=").append(getPlantCode())
                .append(",cardTypePosition=").append(getCardTypePosition()).append(",expireDataFlagPosition=")
                .append(getExpireDataFlagPosition()).append(",expireDataPosition=").append(getExpireDataPosition())
                .append(",crcPosition=").append(getCrcPosition()).append(",decodingReaderConfiguration=")
                .append(getDecodingReaderConfiguration()).append(",firstBlock=").append(getFirstBlock())
                .append(",idSystemHr=").append(getIdSystemHr()).append("]}").append(super.toString());

        return buffer.toString();
    }

    public Object cloneTemplate() throws CloneNotSupportedException
    {
        // The superclass builds the copy; each format value is then set through the same setters,
        // so it lands in the clone's own info.
        CardFormatBean cloned = (CardFormatBean) super.cloneTemplate();
        cloned.setCardCodeCiphers(getCardCodeCiphers());
        cloned.setCardCodePosition(getCardCodePosition());
        cloned.setCardEditionCiphers(getCardEditionCiphers());
        cloned.setCardEditionPosition(getCardEditionPosition());
        cloned.setCardTypePosition(getCardTypePosition());
        cloned.setCrcPosition(getCrcPosition());
        cloned.setExpireDataFlagPosition(getExpireDataFlagPosition());
        cloned.setExpireDataPosition(getExpireDataPosition());
        cloned.setPlantCode(getPlantCode());
        cloned.setPlantCodeCiphers(getPlantCodeCiphers());
        cloned.setPlantCodePosition(getPlantCodePosition());
        cloned.setTotalCiphers(getTotalCiphers());
        cloned.setTechnologyType(getTechnologyType());
        // The reader configuration travels in byte form: getAdvancedConfiguration serializes this
        // bean's configuration and the clone's setAdvancedConfiguration parses the bytes into its
        // own configuration.
        cloned.setAdvancedConfiguration(getAdvancedConfiguration());
        cloned.setFirstBlock(getFirstBlock());
        return cloned;
    }

    /**
     * Getters from here to getTotalCiphers hold no state of their own and return whatever the
     * embedded info currently stores.
     */
    public byte getCardCodeCiphers()
    {
        return this.info.getCardCodeCiphers();
    }

    public byte getCardCodePosition()
    {
        return this.info.getCardCodePosition();
    }

    public byte getCardEditionCiphers()
    {
        return this.info.getCardEditionCiphers();
    }

    public byte getCardEditionPosition()
    {
        return this.info.getCardEditionPosition();
    }

    public byte getCardTypePosition()
    {
        return this.info.getCardTypePosition();
    }

    public byte getCrcPosition()
    {
        return this.info.getCrcPosition();
    }

    public byte getExpireDataFlagPosition()
    {
        return this.info.getExpireDataFlagPosition();
    }

    public byte getExpireDataPosition()
    {
        return this.info.getExpireDataPosition();
    }

    public byte getFormatId()
    {
        return this.info.getFormatId();
    }

    public String getPlantCode()
    {
        return this.info.getPlantCode();
    }

    public byte getPlantCodeCiphers()
    {
        return this.info.getPlantCodeCiphers();
    }

    public byte getPlantCodePosition()
    {
        return this.info.getPlantCodePosition();
    }

    public byte getTotalCiphers()
    {
        return this.info.getTotalCiphers();
    }

    /**
     * Setters from here to setTotalCiphers store the byte as given in info; the MIN_ and MAX_
     * constants are not applied on this path.
     */
    public void setCardCodeCiphers(byte cardCodeCiphers)
    {
        this.info.setCardCodeCiphers(cardCodeCiphers);
    }

    public void setCardCodePosition(byte cardCodePosition)
    {
        this.info.setCardCodePosition(cardCodePosition);
    }

    public void setCardEditionCiphers(byte cardEditionCiphers)
    {
        this.info.setCardEditionCiphers(cardEditionCiphers);
    }

    public void setCardEditionPosition(byte cardEditionPosition)
    {
        this.info.setCardEditionPosition(cardEditionPosition);
    }

    public void setCardTypePosition(byte cardTypePosition)
    {
        this.info.setCardTypePosition(cardTypePosition);
    }

    public void setCrcPosition(byte crcPosition)
    {
        this.info.setCrcPosition(crcPosition);
    }

    public void setExpireDataFlagPosition(byte expireDataFlagPosition)
    {
        this.info.setExpireDataFlagPosition(expireDataFlagPosition);
    }

    public void setExpireDataPosition(byte expireDataPosition)
    {
        this.info.setExpireDataPosition(expireDataPosition);
    }

    public void setFormatId(byte formatId)
    {
        this.info.setFormatId(formatId);
    }

    public void setPlantCode(String plantCode)
    {
        this.info.setPlantCode(plantCode);
    }

    public void setPlantCodeCiphers(byte plantCodeCiphers)
    {
        this.info.setPlantCodeCiphers(plantCodeCiphers);
    }

    public void setPlantCodePosition(byte plantCodePosition)
    {
        this.info.setPlantCodePosition(plantCodePosition);
    }

    public void setTotalCiphers(byte totalCiphers)
    {
        this.info.setTotalCiphers(totalCiphers);
    }

    /**
     * Technology type constant value
     * @return one of the available technology type values
     */
    @Override
    public byte getTechnologyType()
    {
        return this.info.getTechnologyType();
    }

    /**
     * Technology type constant value
     * @param val one of the available technology type values
     */
    @Override
    public void setTechnologyType(byte val)
    {
        this.info.setTechnologyType(val);
    }

    /**
     * Serialized reader advanced configuration
     * @return a valid byte array
     */
    @Override
    public byte[] getAdvancedConfiguration()
    {
        // A new ByteStore sized by getSize is allocated on each call, and copyTo fills it from the
        // current configuration.
        ByteStore buffer = new ByteStore(decodingReaderConfiguration.getSize());
        decodingReaderConfiguration.copyTo(buffer);
        return buffer.array();
    }

    /**
     * Serialized reader advanced configuration
     * @param val byte array
     */
    @Override
    public void setAdvancedConfiguration(byte[] val)
    {
        // A null array installs a fresh default configuration, replacing the object. Any other
        // array is parsed into the existing object in place, so references obtained earlier from
        // getDecodingReaderConfiguration see the new values only in that case.
        if (val == null)
        {
            decodingReaderConfiguration = new DecodingReaderConfiguration();
        }
        else
        {
            ByteStore buffer = new ByteStore(val);
            decodingReaderConfiguration.set(buffer);
        }
        return;
    }

    /**
     *
     * @param val {@link DecodingReaderConfiguration}
     */
    public void setDecodingReaderConfiguration(DecodingReaderConfiguration val)
    {
        // Null becomes a default configuration, so this setter never leaves the field null.
        // Otherwise the given object itself is stored and shared with the caller.
        decodingReaderConfiguration = val == null ? new DecodingReaderConfiguration() : val;
        return;
    }

    /**
     *
     * @return {@link DecodingReaderConfiguration}
     */
    public DecodingReaderConfiguration getDecodingReaderConfiguration()
    {
        return decodingReaderConfiguration;
    }

    public void setBasicReaderConfiguration(DecodingReaderConfigurationText val)
    {
        // The text view writes into the existing configuration object in place; a null argument
        // would throw here.
        val.copyInto(decodingReaderConfiguration);
        return;
    }

    public DecodingReaderConfigurationText getBasicReaderConfiguration()
    {
        // Returns a fresh snapshot built by createFrom. Edits to it reach this bean only when it
        // is passed back to setBasicReaderConfiguration.
        DecodingReaderConfigurationText configuration = DecodingReaderConfigurationText
                .createFrom(decodingReaderConfiguration);
        return configuration;
    }

    public void setCardFormatAdvancedConfiguration(CardFormatAdvancedConfiguratorGui val)
    {
        // Copies the start-code, code-length and start-facility-code values into the current
        // configuration object.
        val.copyInto(decodingReaderConfiguration);
    }

    public CardFormatAdvancedConfiguratorGui getCardFormatAdvancedConfiguration()
    {
        // The returned view is a new object holding copies of those three values, so changing it
        // has no effect until it is passed back to setCardFormatAdvancedConfiguration.
        CardFormatAdvancedConfiguratorGui configuration = CardFormatAdvancedConfiguratorGui
                .createFrom(decodingReaderConfiguration);
        return configuration;
    }

    public void setSerialPortReaderConfigurator(SerialPortReaderConfiguratorGui val)
    {
        // The setter writes only into the serial-port part of the configuration, while the getter
        // builds its view from the whole configuration object.
        val.copyInto(decodingReaderConfiguration.getSerialPort());
        return;
    }

    public SerialPortReaderConfiguratorGui getSerialPortReaderConfigurator()
    {
        // Like the other views, this is a new snapshot; edits take effect only through
        // setSerialPortReaderConfigurator.
        SerialPortReaderConfiguratorGui configurator = SerialPortReaderConfiguratorGui
                .createFrom(decodingReaderConfiguration);
        return configurator;
    }

    /**
     * Sets the primary byte decoding option
     */
    public void setPrimaryDecoding(byte val) {
    	// Primary decoding is kept in the reader configuration rather than in info.
    	decodingReaderConfiguration.setPrimaryDecoding(val);
    }
    
    /**
     * Gets the current primary decoding option
     */
    public byte getPrimaryDecoding() {
    	// Reads the value from whichever configuration object is current, including one just
    	// installed by setAdvancedConfiguration or setDecodingReaderConfiguration.
    	return decodingReaderConfiguration.getPrimaryDecoding();
    }
    
    public byte getFirstBlock()
    {
        // The first block value is stored in info along with the layout positions.
        return this.info.getFirstBlock();
    }

    public void setFirstBlock(byte val)
    {
        this.info.setFirstBlock(val);
        return;
    }

    public String getIdSystemHr()
    {
        // Held outside info, so none of the info-backed accessors touch it. It stays null until
        // set, and this class does not check it against ID_SYSTEM_HR_LENGTH.
        return idSystemHr;
    }

    /**
     *
     * @param val
     */
    public void setIdSystemHr(String val)
    {
        this.idSystemHr = val;
        return;
    }

}
