/*
 * Stand-in for the reader-protocol toolkit (org.llrp.ltk), which cannot be had: the ADD_ROSPEC
 * message (type 20).
 */
package org.llrp.ltk.generated.messages;

import org.llrp.ltk.generated.parameters.ROSpec;
import org.llrp.ltk.types.LLRPBinary;
import org.llrp.ltk.types.LLRPMessage;

public class ADD_ROSPEC extends LLRPMessage {

    public static final int TYPENUM = 20;

    private ROSpec roSpec;

    @Override
    public int getTypeNum() {
        return TYPENUM;
    }

    @Override
    public String getName() {
        return "ADD_ROSPEC";
    }

    public ROSpec getROSpec() {
        return roSpec;
    }

    public void setROSpec(ROSpec roSpec) {
        this.roSpec = roSpec;
    }

    @Override
    public void encodeBody(LLRPBinary.Writer out) {
        out.param(roSpec);
    }

    @Override
    public void decodeBody(LLRPBinary.Reader in) {
        while (in.hasMore()) {
            int type = in.peekParamType();
            LLRPBinary.Reader value = in.nextParam();
            if (value != null && type == ROSpec.TYPENUM) {
                roSpec = new ROSpec(value);
            }
        }
    }
}
