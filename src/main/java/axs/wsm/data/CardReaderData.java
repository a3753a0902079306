/*
 * Holds one card read: the raw bytes, the nibble string and an enroll modality, all fixed at
 * construction because there are no setters. The byte array is stored and returned by reference,
 * so a caller that modifies it modifies this object.
 */
package axs.wsm.data;

import axs.util.TextUtils;

import java.io.Serializable;

public final class CardReaderData implements Serializable {

    private static final long serialVersionUID = -2658585987733687267L;
    private final byte[] rawData;
    private final String nibbles;
    private int enrollModality;

    public CardReaderData(
            byte[] rawData, String nibbles, int enrollModality) {
        this.rawData = rawData;
        this.nibbles = nibbles;
        this.enrollModality = enrollModality;
    }

    public byte[] getRawData() {
        return rawData;
    }

    public String getNibbles() {
        return nibbles;
    }

    @Override
    public String toString() {
        // Prints the nibbles in quotes and the raw bytes as hex through TextUtils.
        axs.utilities.strings.StringBuilder builder = new axs.utilities.strings.StringBuilder();
        builder.append(TextUtils.getName(CardReaderData.class))
                .append(":[nibbles=\"").append(nibbles)
                .append("\",rawData=").append(TextUtils.toHexString(rawData))
                .append(']');
        return builder.toString();
    }

    public int getEnrollModality() {
        return enrollModality;
    }
}
