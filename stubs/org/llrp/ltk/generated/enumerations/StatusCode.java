/*
 * Stand-in for the reader-protocol toolkit (org.llrp.ltk), which cannot be had: the status
 * code of an LLRPStatus, with the names of the LLRP status codes.
 */
package org.llrp.ltk.generated.enumerations;

import java.util.HashMap;
import java.util.Map;

public class StatusCode {

    public static final int M_Success = 0;

    private static final Map<Integer, String> NAMES = new HashMap<Integer, String>();
    static {
        String[] names = {"0 M_Success", "100 M_ParameterError", "101 M_FieldError",
            "102 M_UnexpectedParameter", "103 M_MissingParameter", "104 M_DuplicateParameter",
            "105 M_OverflowParameter", "106 M_OverflowField", "107 M_UnknownParameter",
            "108 M_UnknownField", "109 M_UnsupportedMessage", "110 M_UnsupportedVersion",
            "111 M_UnsupportedParameter", "200 P_ParameterError", "201 P_FieldError",
            "202 P_UnexpectedParameter", "203 P_MissingParameter", "204 P_DuplicateParameter",
            "205 P_OverflowParameter", "206 P_OverflowField", "207 P_UnknownParameter",
            "208 P_UnknownField", "209 P_UnsupportedParameter", "300 A_Invalid", "301 A_OutOfRange",
            "401 R_DeviceError"};
        for (String n : names) {
            int sp = n.indexOf(' ');
            NAMES.put(Integer.valueOf(n.substring(0, sp)), n.substring(sp + 1));
        }
    }

    private final int value;

    public StatusCode(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }

    /** The name of the given code, or the number itself for a code without a name. */
    public String getName(int code) {
        String name = NAMES.get(code);
        return name != null ? name : Integer.toString(code);
    }

    @Override
    public String toString() {
        return getName(value);
    }
}
