/*
 * Stand-in for the reader-protocol toolkit (org.llrp.ltk), which cannot be had: the
 * GET_READER_CONFIG message (type 2): which configuration data to return, for which antenna,
 * input or output (0 = all).
 */
package org.llrp.ltk.generated.messages;

import org.llrp.ltk.types.LLRPBinary;
import org.llrp.ltk.types.LLRPMessage;

public class GET_READER_CONFIG extends LLRPMessage {

    public static final int TYPENUM = 2;
    /** RequestedData value for the current state of the general purpose inputs. */
    public static final int GPI_PORT_CURRENT_STATE = 9;

    private int antennaID;
    private int requestedData;
    private int gpiPortNum;
    private int gpoPortNum;

    @Override
    public int getTypeNum() {
        return TYPENUM;
    }

    @Override
    public String getName() {
        return "GET_READER_CONFIG";
    }

    public int getRequestedData() {
        return requestedData;
    }

    public void setRequestedData(int requestedData) {
        this.requestedData = requestedData;
    }

    public int getGPIPortNum() {
        return gpiPortNum;
    }

    public void setGPIPortNum(int gpiPortNum) {
        this.gpiPortNum = gpiPortNum;
    }

    @Override
    public void encodeBody(LLRPBinary.Writer out) {
        out.u16(antennaID).u8(requestedData).u16(gpiPortNum).u16(gpoPortNum);
    }

    @Override
    public void decodeBody(LLRPBinary.Reader in) {
        antennaID = in.u16();
        requestedData = in.u8();
        gpiPortNum = in.u16();
        gpoPortNum = in.u16();
    }
}
