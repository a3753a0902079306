/*
 * Produces the bytes of a ten-line property text for the device. Each line is a numeric value
 * padded to three characters, two spaces, a label, and CRLF. Display and edition offsets are
 * turned from one-based to zero-based, and each length/offset pair is zeroed together when either
 * part is not positive. The edition and badge-length values come from a card format lookup that
 * yields zeros when it fails.
 */
package axs.field.bridge.tmc.configuration;

import axs.db.CardFormat;
import axs.field.bridge.tmc.Trax;
import axs.object.beans.TraxDeviceBean;
import axs.util.TextUtils;

class PropertyEntry {
    private final int value;
    private final String comment;
    
    public PropertyEntry(final int value, final String comment) {
        this.value = value;
        this.comment = comment;
    }
    
    /**
     * Pads the value to three characters with '0' using TextUtils.addChars before adding the label
     * and CRLF.
     */
    public String getLine() {
    	final String v = Integer.toString(value);
        return TextUtils.addChars(v, 3, true, '0') + "  " + comment + TextUtils.getCRLF();
    }

    public static byte[] getPropertyFile(final Trax trax) {
        byte primaryLen = trax.getTraxDeviceBean().getDisplayCardCodeLength();
        int primaryPos = trax.getTraxDeviceBean().getDisplayCardCodePosition();
        // Both values must be positive. For example, position 5 with length 4 becomes offset 4. A
        // position of 0 or a length of 0 zeroes both, so the device never gets half a pair.
        if (primaryLen > 0 && primaryPos > 0) {
            --primaryPos;
        }
        else {
            primaryPos = 0;
            primaryLen = 0;
        }
        // Passes primary=true, so the lookup uses the device's getFormatId() and
        // trax.getCardFormat(true).
        final CardFormat secondaryFormat = getCardFormat(trax, true);
        int secondaryPos = secondaryFormat == null ? 0 : (int)secondaryFormat.getCardEditionPosition();
        byte secondaryLen = secondaryFormat == null ? 0 : secondaryFormat.getCardEditionCiphers();
        if (secondaryLen > 0 && secondaryPos > 0) {
            --secondaryPos;
        }
        else {
            secondaryPos = 0;
            secondaryLen = 0;
        }
        byte dualCardCiphers = secondaryFormat == null ? 0 : secondaryFormat.getTotalCiphers();
        // Always written as 1 in the WrgSnd line; the last four lines are always 0.
        final int alwaysNotZeroProperty = 1;
        final PropertyEntry[] array = {new PropertyEntry((int)primaryLen, ";1 DisLen"), new PropertyEntry(primaryPos, ";2 DisOfs"), 
                new PropertyEntry((int)secondaryLen, ";3 EdLen"), new PropertyEntry(secondaryPos, ";4 EdOfs"), 
                new PropertyEntry((int)dualCardCiphers, ";5 LenBdg"), new PropertyEntry(alwaysNotZeroProperty, 
                ";6 WrgSnd"), new PropertyEntry(0, ";7"), new PropertyEntry(0, ";8"), new PropertyEntry(0, ";9"), 
                new PropertyEntry(0, ";10")};
        String s = "";
        for (int i = 0; i < array.length; ++i) {
            s += array[i].getLine();
        }
    	// String.getBytes() encodes with the platform default charset.
    	return s.getBytes();
    }

    /**
     * Any Throwable, including a missing record or a failed cast, is logged and turned into null,
     * which getPropertyFile reads as zeros.
     */
    private static CardFormat getCardFormat(final Trax trax, final boolean primary) {
        try {
            final TraxDeviceBean traxDeviceBean = trax.getTraxDeviceBean();
            final byte id = primary ? traxDeviceBean.getFormatId() : traxDeviceBean.getSecondaryFormatId();
            return (CardFormat)trax.getCardFormat(primary).getRecord(new Byte(id));
        }
        catch (Throwable e) {
            trax.error(e);
            return null;
        }
    }
}
