/*
 * Stand-in for the reader-protocol toolkit (org.llrp.ltk), which cannot be had: the ROSpec
 * parameter of an inventory: its id, the antennas to read, no start or stop trigger of its own
 * (started and stopped by message), and one report per tag read (antenna, peak RSSI and first
 * seen time included).
 */
package org.llrp.ltk.generated.parameters;

import org.llrp.ltk.types.LLRPBinary;
import org.llrp.ltk.types.LLRPParameter;

public class ROSpec extends LLRPParameter {

    public static final int TYPENUM = 177;
    private static final int RO_BOUNDARY_SPEC = 178, START_TRIGGER = 179, STOP_TRIGGER = 182,
        AI_SPEC = 183, AI_SPEC_STOP_TRIGGER = 184, INVENTORY_PARAMETER_SPEC = 186,
        RO_REPORT_SPEC = 237, TAG_REPORT_CONTENT_SELECTOR = 238;
    /** ROReportTrigger: upon N tags or end of AISpec. */
    private static final int UPON_N_TAGS = 1;
    /** TagReportContentSelector: AntennaID, PeakRSSI, FirstSeenTimestamp. */
    private static final int CONTENT = 0x1000 | 0x0400 | 0x0200;
    /** ProtocolID EPCGlobal Class 1 Gen 2. */
    private static final int C1G2 = 1;

    private long roSpecID;
    private int[] antennaIDs;

    public ROSpec(long roSpecID, int[] antennaIDs) {
        this.roSpecID = roSpecID;
        this.antennaIDs = antennaIDs;
    }

    /** Decodes the id and the antennas; the rest is what this class always encodes. */
    public ROSpec(LLRPBinary.Reader in) {
        roSpecID = in.u32();
        in.u8(); // Priority
        in.u8(); // CurrentState
        antennaIDs = new int[0];
        while (in.hasMore()) {
            int type = in.peekParamType();
            LLRPBinary.Reader value = in.nextParam();
            if (value != null && type == AI_SPEC) {
                antennaIDs = new int[value.u16()];
                for (int i = 0; i < antennaIDs.length; i++) {
                    antennaIDs[i] = value.u16();
                }
            }
        }
    }

    @Override
    public int getTypeNum() {
        return TYPENUM;
    }

    public long getROSpecID() {
        return roSpecID;
    }

    public int[] getAntennaIDs() {
        return antennaIDs;
    }

    @Override
    public void encodeValue(LLRPBinary.Writer out) {
        out.u32(roSpecID).u8(0).u8(0);
        LLRPBinary.Writer boundary = new LLRPBinary.Writer();
        boundary.tlv(START_TRIGGER, new LLRPBinary.Writer().u8(0));
        boundary.tlv(STOP_TRIGGER, new LLRPBinary.Writer().u8(0).u32(0));
        out.tlv(RO_BOUNDARY_SPEC, boundary);
        LLRPBinary.Writer ai = new LLRPBinary.Writer();
        ai.u16(antennaIDs.length);
        for (int id : antennaIDs) {
            ai.u16(id);
        }
        ai.tlv(AI_SPEC_STOP_TRIGGER, new LLRPBinary.Writer().u8(0).u32(0));
        ai.tlv(INVENTORY_PARAMETER_SPEC, new LLRPBinary.Writer().u16(1).u8(C1G2));
        out.tlv(AI_SPEC, ai);
        LLRPBinary.Writer report = new LLRPBinary.Writer().u8(UPON_N_TAGS).u16(1);
        report.tlv(TAG_REPORT_CONTENT_SELECTOR, new LLRPBinary.Writer().u16(CONTENT));
        out.tlv(RO_REPORT_SPEC, report);
    }
}
