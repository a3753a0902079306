/*
 * Stand-in for the reader-protocol toolkit (org.llrp.ltk), which cannot be had: the
 * TagReportData parameter of a tag read: EPC (EPC-96 or EPCData), antenna, peak RSSI and first
 * seen time; the other fields a report may carry are skipped.
 */
package org.llrp.ltk.generated.parameters;

import org.llrp.ltk.types.LLRPBinary;
import org.llrp.ltk.types.LLRPParameter;
import org.llrp.ltk.types.SignedByte;
import org.llrp.ltk.types.UnsignedShort;

public class TagReportData extends LLRPParameter {

    public static final int TYPENUM = 240;
    private static final int EPC_DATA = 241, EPC_96 = 13, ANTENNA_ID = 1, PEAK_RSSI = 6,
        FIRST_SEEN_UTC = 2;

    private byte[] epc;
    private UnsignedShort antennaID;
    private SignedByte peakRSSI;
    private long firstSeenTimestampUTC;

    public TagReportData(byte[] epc, int antennaID, int peakRSSI, long firstSeenMicros) {
        this.epc = epc;
        this.antennaID = new UnsignedShort(antennaID);
        this.peakRSSI = new SignedByte(peakRSSI);
        this.firstSeenTimestampUTC = firstSeenMicros;
    }

    public TagReportData(LLRPBinary.Reader in) {
        while (in.hasMore()) {
            int type = in.peekParamType();
            LLRPBinary.Reader value = in.nextParam();
            if (value == null) {
                continue;
            }
            if (type == EPC_96) {
                epc = value.bytes(12);
            } else if (type == EPC_DATA) {
                epc = value.bytes((value.u16() + 7) / 8);
            } else if (type == ANTENNA_ID) {
                antennaID = new UnsignedShort(value.u16());
            } else if (type == PEAK_RSSI) {
                peakRSSI = new SignedByte(value.u8());
            } else if (type == FIRST_SEEN_UTC) {
                firstSeenTimestampUTC = value.u64();
            }
        }
    }

    @Override
    public int getTypeNum() {
        return TYPENUM;
    }

    /** The EPC as upper case hex digits. */
    public String getEPC() {
        StringBuilder sb = new StringBuilder();
        for (byte b : epc) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /** Null when the report carries no antenna. */
    public UnsignedShort getAntennaID() {
        return antennaID;
    }

    /** Null when the report carries no RSSI. */
    public SignedByte getPeakRSSI() {
        return peakRSSI;
    }

    /** Microseconds since the epoch, 0 when absent. */
    public long getFirstSeenTimestampUTC() {
        return firstSeenTimestampUTC;
    }

    @Override
    public void encodeValue(LLRPBinary.Writer out) {
        if (epc.length == 12) {
            out.tv(EPC_96, new LLRPBinary.Writer().bytes(epc));
        } else {
            out.tlv(EPC_DATA, new LLRPBinary.Writer().u16(epc.length * 8).bytes(epc));
        }
        out.tv(ANTENNA_ID, new LLRPBinary.Writer().u16(antennaID.intValue()));
        out.tv(PEAK_RSSI, new LLRPBinary.Writer().u8(peakRSSI.intValue()));
        out.tv(FIRST_SEEN_UTC, new LLRPBinary.Writer().u64(firstSeenTimestampUTC));
    }
}
