/*
 * Stand-in for the reader-protocol toolkit (org.llrp.ltk), which cannot be had: the
 * SET_READER_CONFIG message (type 3): event notification states, antenna transmit powers and
 * output levels.
 */
package org.llrp.ltk.generated.messages;

import java.util.ArrayList;
import java.util.List;

import org.llrp.ltk.generated.parameters.AntennaConfiguration;
import org.llrp.ltk.generated.parameters.GPOWriteData;
import org.llrp.ltk.generated.parameters.ReaderEventNotificationSpec;
import org.llrp.ltk.types.LLRPBinary;
import org.llrp.ltk.types.LLRPMessage;

public class SET_READER_CONFIG extends LLRPMessage {

    public static final int TYPENUM = 3;

    private boolean resetToFactoryDefault;
    private ReaderEventNotificationSpec readerEventNotificationSpec;
    private final List<AntennaConfiguration> antennaConfigurations = new ArrayList<AntennaConfiguration>();
    private final List<GPOWriteData> gpoWriteData = new ArrayList<GPOWriteData>();

    @Override
    public int getTypeNum() {
        return TYPENUM;
    }

    @Override
    public String getName() {
        return "SET_READER_CONFIG";
    }

    public ReaderEventNotificationSpec getReaderEventNotificationSpec() {
        return readerEventNotificationSpec;
    }

    public void setReaderEventNotificationSpec(ReaderEventNotificationSpec spec) {
        this.readerEventNotificationSpec = spec;
    }

    public List<AntennaConfiguration> getAntennaConfigurationList() {
        return antennaConfigurations;
    }

    public List<GPOWriteData> getGPOWriteDataList() {
        return gpoWriteData;
    }

    @Override
    public void encodeBody(LLRPBinary.Writer out) {
        out.u8(resetToFactoryDefault ? 0x80 : 0);
        if (readerEventNotificationSpec != null) {
            out.param(readerEventNotificationSpec);
        }
        for (AntennaConfiguration a : antennaConfigurations) {
            out.param(a);
        }
        for (GPOWriteData g : gpoWriteData) {
            out.param(g);
        }
    }

    @Override
    public void decodeBody(LLRPBinary.Reader in) {
        resetToFactoryDefault = (in.u8() & 0x80) != 0;
        while (in.hasMore()) {
            int type = in.peekParamType();
            LLRPBinary.Reader value = in.nextParam();
            if (value == null) {
                continue;
            }
            if (type == ReaderEventNotificationSpec.TYPENUM) {
                readerEventNotificationSpec = new ReaderEventNotificationSpec(value);
            } else if (type == AntennaConfiguration.TYPENUM) {
                antennaConfigurations.add(new AntennaConfiguration(value));
            } else if (type == GPOWriteData.TYPENUM) {
                gpoWriteData.add(new GPOWriteData(value));
            }
        }
    }
}
