package axs.wsm.beans;

import axs.util.PublicCloneable;
import axs.xatlas.types.CardFormatInfo;
import axs.xatlas.types.CardFormatOverrideConstants;

/**
 * <p>Title: CardFormatBeanOverride</p>
 * <p>Description: Card format descriptor override</p>
 */
public class CardFormatBeanOverride extends CardFormatInfo implements CardFormatOverrideConstants,
        PublicCloneable {

	private static final long serialVersionUID = -5414568098894433604L;

	/**
	 * Format identifier
	 */
	private int cardFormatId;
	
    public CardFormatBeanOverride() {
    	
    	// After super() sets the defaults, each position and count is set to -1, which means this
    	// field does not override the base format.
    	super();

        // mark fields as not overridden
    	this.setCardCodePosition( (byte)-1 );
    	this.setCardEditionPosition(  (byte)-1 );
    	this.setCardTypePosition(  (byte)-1 );
    	this.setCrcPosition(  (byte)-1 );
    	this.setExpireDataFlagPosition(  (byte)-1 );
    	this.setExpireDataPosition(  (byte)-1 );
    	this.setPlantCodePosition(  (byte)-1 );
    	this.setTotalCiphers(  (byte)-1 );

        // leave plant code as 'no override by default'
        this.setPlantCode(  null );

    }

	/**
	 * @return the cardFormatId
	 */
	public int getCardFormatId() {
		return cardFormatId;
	}

	/**
	 * @param val the cardFormatId to set
	 */
	public void setCardFormatId(int val) {
		this.cardFormatId = val;
		return;
	}

	/**
	 * Appends suboverride
	 * @param b the string builder
	 * @param s override name
	 * @param v override value
	 */
    private static void appendOverride(axs.utilities.strings.StringBuilder b, 
    	String s, byte v) {
    	// The -1 sentinel marks an unset override, so only overridden fields are printed.
    	if ( v != -1) {
    		b.append(',').append(s).append('=').append(v);
    	}
    } 
	
    /** 
     * Clone implementation
     * @return the cloned object
     */
    @Override
    public CardFormatBeanOverride clone() {
        CardFormatBeanOverride val = null;
        try {
        	// Cloning is expected to be supported by the superclass. If it is not, the checked
        	// exception is turned into an error, so clone never returns null.
        	val = (CardFormatBeanOverride) super.clone();
        }
        catch (CloneNotSupportedException e) {
            throw new UnknownError(e.getMessage());
        }
        return val;
    }
	
	/**
	 * String conversion utility
	 * @return a String
	 */
	public String toString() {
		
		axs.utilities.strings.StringBuilder buffer = new axs.utilities.strings.StringBuilder();
        buffer.append("\n\t{").append(CardFormatBeanOverride.class.getName())
        	.append(":[")
			.append("cardFormatId=").append(this.getCardFormatId());
        appendOverride(buffer,"cardCodePosition", 	getCardCodePosition());
        appendOverride(buffer,"cardEditionPosition", getCardEditionPosition());
        appendOverride(buffer,"cardTypePosition", 	getCardTypePosition());
        appendOverride(buffer,"crcPosition", 		getCrcPosition());
        appendOverride(buffer,"expireDataFlagPosition", getExpireDataFlagPosition());
        appendOverride(buffer,"expireDataPosition", getExpireDataPosition());
        appendOverride(buffer,"plantCodePosition", 	getPlantCodePosition());
        appendOverride(buffer,"totalCiphers", 		getTotalCiphers());
        // A null plant code is omitted, using the same rule as the -1 sentinel for the other
        // fields.
        if (this.getPlantCode() != null) {
        	buffer.append(",plantCode=").append(this.getPlantCode());
        }
        buffer.append("]}");
        
		return buffer.toString();
	}
	
}
