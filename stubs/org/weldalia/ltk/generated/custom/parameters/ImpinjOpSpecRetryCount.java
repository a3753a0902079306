/*
 * Stand-in for the reader-protocol toolkit (org.weldalia.ltk), which cannot be had: the vendor
 * parameter ImpinjOpSpecRetryCount, known only by its vendor id and subtype (LLRPKnownCustom).
 */
package org.weldalia.ltk.generated.custom.parameters;

import org.weldalia.ltk.types.UnsignedInteger;

public class ImpinjOpSpecRetryCount {
    public static final UnsignedInteger VENDOR_ID = new UnsignedInteger(25882);
    public static final UnsignedInteger PARAMETER_SUBTYPE = new UnsignedInteger(63);
}
