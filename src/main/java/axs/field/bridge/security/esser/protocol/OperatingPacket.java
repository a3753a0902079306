/*
 * Builds the outgoing operating telegram with code 17. The public constructor packs function byte,
 * telegram number, object type, panel, address, detector and parameter into a 12-byte payload, and
 * the private constructor hands that payload to DataPacket.
 */
package axs.field.bridge.security.esser.protocol;

import axs.field.bridge.security.esser.mapper.EsserMappingUtils;
import axs.util.ByteStore;

public class OperatingPacket extends DataPacket
{    
    private OperatingPacket(boolean ack, byte nProgressivo, byte[] data)
    {
        // The request field is looked up from data[0], the operating function, so getArray must
        // keep that byte first.
        super(ack, (byte) 17, nProgressivo, 
            EsserMappingUtils.getOperatingRequest(data[0]), 
            (short) (byte) data.length, data);
    }
    
    public OperatingPacket(byte nProgressivo, byte operatingFunction, 
        short nMessaggio, 
        int objectType, int panno, int indirizzo, int detector, 
        byte parametro)
    {
        this(false, nProgressivo, getArray(operatingFunction, nMessaggio, objectType, panno, indirizzo, detector, parametro));
    }
    
    private static byte[] getArray(byte operatingFunction, 
        short nMessaggio, 
        int objectType, int panno, int indirizzo, int detector, 
        byte parametro)
    {
        // 1+2+1+2+4+1+1 = 12 bytes. OperatingParser reads the fields back in this same order.
        ByteStore data = new ByteStore(12);
        data.putByte(operatingFunction);
        data.putShort(nMessaggio);
        data.putByte((byte) objectType);
        data.putShort((short) panno);
        data.putInt(indirizzo);
        data.putByte((byte) detector);
        data.putByte(parametro);
        return data.array();
    }
}
