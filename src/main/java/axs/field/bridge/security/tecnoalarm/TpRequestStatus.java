/*
 * Builds the status request for one object type over an address range, and maps types to request
 * codes and reply codes back to types. The payload is either empty or four bytes, a from address
 * and a to address, each byte-swapped by fromTo and read back by from and to. isValidReply and
 * isStatus accept only codes listed in STATUS_COMMANDS.
 */
package axs.field.bridge.security.tecnoalarm;

import axs.object.beans.BeanConstantsUtils;
import axs.object.status.StatusUtils;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.properties.IProperties;

import java.io.IOException;

class TpRequestStatus extends TpCommand 
{
    private final short type;
    /**
     * Every code status can return, used to accept replies. status maps both 2 and 228 to 3, and
     * getTypeFromCode maps 3 back to both; codes 2 and 15 both map back to type 6.
     */
    private static final byte STATUS_COMMANDS[] = new byte[]
	{
		1, 2, 3, 4, 5, 9, 26, 10, 11, 12, 13, 14, 15, 23, 24, 25
	};
    
    /**
     * Default type list, used when protocol.status.objects is not set.
     */
    private static short[] OBJECTS = new short[]
	{
    	2, 6, 7, 228, 229, 230, 231, 232, 233, 234, 236, 237, 235, 238, 227, 239
	};
    
    TpRequestStatus(short type, int from, int to, int retries) throws IOException 
    {
        // status throws IOException for a type it does not map, so construction fails instead of
        // building a request with an unknown code.
        super(status(type), fromTo(MathUtils.getShort(from), MathUtils.getShort(to)), retries);
        this.type = type;
    }
    /**
     * Same as the full constructor with the range starting at address 1.
     */
    TpRequestStatus(short type, int to, int retries) throws IOException {this(type, 1, to, retries);}
    @Override public String toHexString(){return getReply() + "," + from(this) + "," + to(this);}
    @Override public boolean isValidReply(byte reply){return ArrayUtils.contains(STATUS_COMMANDS, reply);}
    /**
     * <code>
     * PACKET REQUEST STATUS
     * +---------------------------------------------+  
     * + 0x.. + LSB FROM     + MSB FROM              +  
     * + 0x.. + LSB TO       + MSB TO                +  
     * +---------------------------------------------+
     * </code>
     */
    public static ByteStore fromTo(short from, short to) 
    {
    	// A to address of 0 gives the shared empty payload, so from and to then both read 0.
    	if(to == 0) return EMPTY;
    	ByteStore bytes = new ByteStore(4);
    	bytes.putShort(MathUtils.swap(from));
    	bytes.putShort(MathUtils.swap(to));
    	// Rewound so reading starts at byte 0.
    	return bytes.rewind();
    }
    /**
     * <code>
     * PACKET REQUEST STATUS
     * +---------------------------------------------+  
     * + 0x.. + LSB FROM     + MSB FROM              +  
     * + 0x.. + LSB TO       + MSB TO                +  
     * +---------------------------------------------+
     * </code>
     */
    public static short from(TpCommand command)
    {
    	byte[] b = command.getData().array();
    	// Passes bytes 0 and 1 in reversed order to undo the swap in fromTo; a payload shorter
    	// than two bytes gives 0.
    	return b.length >= 2 ? MathUtils.getShort(b[1], b[0]) : (short) 0;
    }
    /**
     * <code>
     * PACKET REQUEST STATUS
     * +---------------------------------------------+  
     * + 0x.. + LSB FROM     + MSB FROM              +  
     * + 0x.. + LSB TO       + MSB TO                +  
     * +---------------------------------------------+
     * </code>
     */
    public static short to(TpCommand command)
    {
    	byte[] b = command.getData().array();
    	// Same for bytes 2 and 3; a payload shorter than four bytes gives 0.
    	return b.length >= 4 ? MathUtils.getShort(b[3], b[2]) : (short) 0;
    }
    public short from(){return from(this);}
    public short to(){return to(this);}
    /**
     * TpProtocol does not queue a request equal to one already pending.
     */
    @Override public boolean isCheckForDuplicates(){return true;}
    @Override public String getReply(){return StatusUtils.getType(type);}
    public static boolean isStatus(TpPacket packet){return packet == null ? false : ArrayUtils.contains(STATUS_COMMANDS, packet.getCode());}
    public static int getMaxObjectStatusNumberPerMessage(short type)
    {
    	// Used by TpProtocol.newTpRequestStatus to split a type's address range into requests.
    	switch(type)
        {
        	case 6: return 30;
        	case 7: return 8;
        	default: return 120;
        }
        
    }
    public static short[] getObjects(IProperties props)
    {
        // The property value, or the OBJECTS labels by default, is turned into labels with
        // duplicates removed and then converted back to type codes.
        String[] labels = (String[]) ArrayUtils.unique(TextUtils.getValues(props.get("protocol.status.objects", BeanConstantsUtils.getBeanTypeLabels(OBJECTS))), true);
        return BeanConstantsUtils.toTypes(BeanConstantsUtils.fromStrings(labels));
    }
    private static byte status(short type) throws IOException
    {
    	switch(type)
        {
            case 2: return 3;
            case 6: return 15;
            case 7: return 1;
            case 227: return 24;
            case 228: return 3;
            case 229: return 4;
            case 230: return 5;
            case 231: return 9;
            case 232: return 26;
            case 233: return 10;
            case 234: return 11;
            case 235: return 14;
            case 236: return 12;
            case 237: return 13;
            case 238: return 23;
            case 239: return 25;
        }
    	throw new IOException("Invalid type: " + StatusUtils.getType(type));
    }
    public static short[] getTypeFromCode(byte code) throws IOException
    {
    	switch(code)
        {
    		case 1: return new short[]{7};
    		case 2: return new short[]{6};
    		case 3: return new short[]{2, 228};
    		case 4: return new short[]{229};
    		case 5: return new short[]{230};
    		case 9: return new short[]{231};
    		case 10: return new short[]{233};
    		case 11: return new short[]{234};
    		case 12: return new short[]{236};
    		case 13: return new short[]{237};
    		case 14: return new short[]{235};
    		case 15: return new short[]{6};
    		case 23: return new short[]{238};
    		case 24: return new short[]{227};
    		case 25: return new short[]{239};
    		case 26: return new short[]{232};
    	}
    	throw new IOException("Invalid code: 0x" + TextUtils.hex(code));
    }
}
