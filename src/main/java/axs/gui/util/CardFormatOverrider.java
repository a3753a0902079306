/*
 * Merges a card format with a per-card override. Each position field and the cipher total come
 * from the override unless it holds -1, and the plant code comes from it unless it is null. The
 * other cipher counts and the technology type always come from the format. Both objects are set
 * only through the setters and are read on every call, so both must be set before any merged
 * getter is used.
 */
package axs.gui.util;

import axs.wsm.beans.CardFormatBean;
import axs.wsm.beans.CardFormatBeanOverride;

public class CardFormatOverrider {
	private CardFormatBean format;
	private CardFormatBeanOverride override;
	
	// An override value of -1 means the format's own value applies.
	private byte getValue(byte overrideValue, byte beanValue) {
		return overrideValue == -1 ?
				beanValue : overrideValue;
	}

    public CardFormatBean getFormat() {
		return format;
	}

	public CardFormatBeanOverride getOverride() {
		return override;
	}

	public void setFormat(CardFormatBean format) {
		this.format = format;
	}

	public void setOverride(CardFormatBeanOverride override) {
		this.override = override;
	}

	/**
	 * For example, an override position of -1 with a format position of 4 gives 4, while an
	 * override of 7 gives 7 whatever the format holds.
	 */
	public byte getCardCodePosition() {
        return getValue(override.getCardCodePosition(),     format.getCardCodePosition());
    }

    public byte getCardEditionPosition() {
        return getValue(override.getCardEditionPosition(),  format.getCardEditionPosition());
    }

    public byte getCardTypePosition() {
        return getValue(override.getCardTypePosition(),     format.getCardTypePosition());
    }

    public byte getCrcPosition() {
        return getValue(override.getCrcPosition(),          format.getCrcPosition());
    }

    public byte getExpireDataFlagPosition() {
        return getValue(override.getExpireDataFlagPosition(), format.getExpireDataFlagPosition());
    }

    public byte getExpireDataPosition() {
        return getValue(override.getExpireDataPosition(),   format.getExpireDataPosition());
    }

    public String getPlantCode() {
        // The plant code is a String, so null rather than -1 marks it as not overridden.
        String plantCode = override.getPlantCode();
        return plantCode == null ?
        		format.getPlantCode() : plantCode;
    }

    public byte getPlantCodePosition() {
        return getValue(override.getPlantCodePosition(),    format.getPlantCodePosition());
    }

    public byte getTotalCiphers() {
        return getValue(override.getTotalCiphers(),         format.getTotalCiphers());
    }

    /**
     * These four values cannot be overridden; the override object is not consulted for them.
     */
    public byte getCardCodeCiphers() {
        return format.getCardCodeCiphers();
    }
    public byte getCardEditionCiphers() {
        return format.getCardEditionCiphers();
    }
    public byte getPlantCodeCiphers() {
        return format.getPlantCodeCiphers();
    }
    public byte getTechnologyType() {
        return format.getTechnologyType();
    }
}
