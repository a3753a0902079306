/*
 * Stand-in for the reader-protocol toolkit (org.llrp.ltk), which cannot be had: the
 * GET_READER_CONFIG_RESPONSE message (type 12): status and the GPI states; other configuration
 * data is skipped.
 */
package org.llrp.ltk.generated.messages;

import java.util.ArrayList;
import java.util.List;

import org.llrp.ltk.generated.parameters.GPIPortCurrentState;
import org.llrp.ltk.types.LLRPBinary;

public class GET_READER_CONFIG_RESPONSE extends LLRPStatusMessage {

    public static final int TYPENUM = 12;

    private final List<GPIPortCurrentState> gpiPortCurrentStates = new ArrayList<GPIPortCurrentState>();

    @Override
    public int getTypeNum() {
        return TYPENUM;
    }

    @Override
    public String getName() {
        return "GET_READER_CONFIG_RESPONSE";
    }

    public List<GPIPortCurrentState> getGPIPortCurrentStateList() {
        return gpiPortCurrentStates;
    }

    @Override
    public void encodeBody(LLRPBinary.Writer out) {
        super.encodeBody(out);
        for (GPIPortCurrentState s : gpiPortCurrentStates) {
            out.param(s);
        }
    }

    @Override
    protected void decodeParameter(int type, LLRPBinary.Reader value) {
        if (type == GPIPortCurrentState.TYPENUM) {
            gpiPortCurrentStates.add(new GPIPortCurrentState(value));
        }
    }
}
