/*
 * Stand-in for the reader-protocol toolkit (org.llrp.ltk), which cannot be had: the vendor
 * parameter ImpinjSerializedTID, known only by its vendor id and subtype (LLRPKnownCustom).
 */
package org.llrp.ltk.generated.custom.parameters;

import org.llrp.ltk.types.UnsignedInteger;

public class ImpinjSerializedTID {
    public static final UnsignedInteger VENDOR_ID = new UnsignedInteger(25882);
    public static final UnsignedInteger PARAMETER_SUBTYPE = new UnsignedInteger(55);
}
