/*
 * Stand-in for the reader-protocol toolkit (org.llrp.ltk), which cannot be had: the
 * AntennaConfiguration parameter with its RFTransmitter (transmit power index of an antenna).
 */
package org.llrp.ltk.generated.parameters;

import org.llrp.ltk.types.LLRPBinary;
import org.llrp.ltk.types.LLRPParameter;

public class AntennaConfiguration extends LLRPParameter {

    public static final int TYPENUM = 222;
    private static final int RF_TRANSMITTER = 224;

    private int antennaID;
    private int transmitPower;

    public AntennaConfiguration(int antennaID, int transmitPower) {
        this.antennaID = antennaID;
        this.transmitPower = transmitPower;
    }

    public AntennaConfiguration(LLRPBinary.Reader in) {
        antennaID = in.u16();
        while (in.hasMore()) {
            int type = in.peekParamType();
            LLRPBinary.Reader value = in.nextParam();
            if (value != null && type == RF_TRANSMITTER) {
                value.u16(); // HopTableID
                value.u16(); // ChannelIndex
                transmitPower = value.u16();
            }
        }
    }

    @Override
    public int getTypeNum() {
        return TYPENUM;
    }

    public int getAntennaID() {
        return antennaID;
    }

    public int getTransmitPower() {
        return transmitPower;
    }

    @Override
    public void encodeValue(LLRPBinary.Writer out) {
        out.u16(antennaID);
        out.tlv(RF_TRANSMITTER, new LLRPBinary.Writer().u16(1).u16(1).u16(transmitPower));
    }
}
