/*
 * Stand-in for the reader-protocol toolkit (org.llrp.ltk), which cannot be had: the
 * LLRPStatus parameter (status code and error description) of responses and errors.
 */
package org.llrp.ltk.generated.parameters;

import java.nio.charset.StandardCharsets;

import org.llrp.ltk.generated.enumerations.StatusCode;
import org.llrp.ltk.types.LLRPBinary;
import org.llrp.ltk.types.LLRPParameter;

public class LLRPStatus extends LLRPParameter {

    public static final int TYPENUM = 287;

    private StatusCode statusCode;
    private String errorDescription;

    public LLRPStatus(int statusCode, String errorDescription) {
        this.statusCode = new StatusCode(statusCode);
        this.errorDescription = errorDescription;
    }

    /** Decodes the value; FieldError and ParameterError details that may follow are skipped. */
    public LLRPStatus(LLRPBinary.Reader in) {
        statusCode = new StatusCode(in.u16());
        errorDescription = new String(in.bytes(in.u16()), StandardCharsets.UTF_8);
    }

    @Override
    public int getTypeNum() {
        return TYPENUM;
    }

    public StatusCode getStatusCode() {
        return statusCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    @Override
    public void encodeValue(LLRPBinary.Writer out) {
        byte[] d = errorDescription.getBytes(StandardCharsets.UTF_8);
        out.u16(statusCode.intValue()).u16(d.length).bytes(d);
    }
}
