/*
 * Stand-in for the reader-protocol toolkit (org.llrp.ltk), which cannot be had: the
 * RO_ACCESS_REPORT message (type 61), the tag reads of an inventory.
 */
package org.llrp.ltk.generated.messages;

import java.util.ArrayList;
import java.util.List;

import org.llrp.ltk.generated.parameters.TagReportData;
import org.llrp.ltk.types.LLRPBinary;
import org.llrp.ltk.types.LLRPMessage;

public class RO_ACCESS_REPORT extends LLRPMessage {

    public static final int TYPENUM = 61;

    private final List<TagReportData> tagReportData = new ArrayList<TagReportData>();

    @Override
    public int getTypeNum() {
        return TYPENUM;
    }

    @Override
    public String getName() {
        return "RO_ACCESS_REPORT";
    }

    public List<TagReportData> getTagReportDataList() {
        return tagReportData;
    }

    @Override
    public void encodeBody(LLRPBinary.Writer out) {
        for (TagReportData t : tagReportData) {
            out.param(t);
        }
    }

    @Override
    public void decodeBody(LLRPBinary.Reader in) {
        while (in.hasMore()) {
            int type = in.peekParamType();
            LLRPBinary.Reader value = in.nextParam();
            if (value != null && type == TagReportData.TYPENUM) {
                tagReportData.add(new TagReportData(value));
            }
        }
    }
}
