/*
 * Stand-in for the reader-protocol toolkit (org.llrp.ltk), which cannot be had: the
 * ConnectionAttemptEvent parameter the reader sends when a client connects.
 */
package org.llrp.ltk.generated.parameters;

import org.llrp.ltk.types.LLRPBinary;
import org.llrp.ltk.types.LLRPParameter;

public class ConnectionAttemptEvent extends LLRPParameter {

    public static final int TYPENUM = 256;
    /** Status values: 0 success, 1-4 the reasons of a refusal. */
    public static final int SUCCESS = 0;

    private int status;

    public ConnectionAttemptEvent(int status) {
        this.status = status;
    }

    public ConnectionAttemptEvent(LLRPBinary.Reader in) {
        status = in.u16();
    }

    @Override
    public int getTypeNum() {
        return TYPENUM;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public void encodeValue(LLRPBinary.Writer out) {
        out.u16(status);
    }
}
