/*
 * Hands out status requests, one per code in STATUS_ALIGNER_MESSAGE_CODES, in order. After the
 * last code it returns null until reset rewinds the index.
 */
package axs.field.bridge.security.esser.protocol;

import axs.field.bridge.security.esser.mapper.EsserMappingUtils;

public class RequestStatusManager
{
    private static final byte[] CODES = EsserMappingUtils.STATUS_ALIGNER_MESSAGE_CODES;
    
    private int index = 0;
    
    public EsserPacket getRequestStatus(byte progressive)
    {
        return isEnabled() ? new StatusPacket(progressive, CODES[index++]) : null;
    }
    
    public void reset()
    {
        index = 0;
    }
    
    public boolean isEnabled()
    {
        return index < CODES.length;
    }
}
