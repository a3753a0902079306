/*
 * Stand-in for the reader-protocol toolkit (org.llrp.ltk), which cannot be had: base of the
 * messages whose body is an LLRPStatus (responses and ERROR_MESSAGE); parameters that may
 * follow the status are kept for the subclasses that read them.
 */
package org.llrp.ltk.generated.messages;

import org.llrp.ltk.generated.parameters.LLRPStatus;
import org.llrp.ltk.types.LLRPBinary;
import org.llrp.ltk.types.LLRPMessage;

public abstract class LLRPStatusMessage extends LLRPMessage {

    private LLRPStatus status = new LLRPStatus(0, "");

    public LLRPStatus getLLRPStatus() {
        return status;
    }

    public void setLLRPStatus(LLRPStatus status) {
        this.status = status;
    }

    @Override
    public void encodeBody(LLRPBinary.Writer out) {
        out.param(status);
    }

    @Override
    public void decodeBody(LLRPBinary.Reader in) {
        while (in.hasMore()) {
            int type = in.peekParamType();
            LLRPBinary.Reader value = in.nextParam();
            if (value == null) {
                continue;
            }
            if (type == LLRPStatus.TYPENUM) {
                status = new LLRPStatus(value);
            } else {
                decodeParameter(type, value);
            }
        }
    }

    /** Reads a parameter other than the status; the default skips it. */
    protected void decodeParameter(int type, LLRPBinary.Reader value) {
    }
}
