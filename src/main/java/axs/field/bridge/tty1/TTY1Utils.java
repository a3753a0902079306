/*
 * Builds, inspects and prints TTY1 frames. The getMessage builders lay out pad bytes, SOM, the
 * message code, two address digits, the data, a TTY1Crc check digit and CR LF, using defaults when
 * no device bean is known. toCodeAddressData builds the same core without framing or check digit.
 * The is...Message tests classify a reply by its first byte and exact length, and the other
 * helpers convert addresses, years, dates and text.
 */
package axs.field.bridge.tty1;

import axs.field.bridge.BridgeUtils;
import axs.field.bridge.legacy.MsgUtils;
import axs.interfaces.Debugger;
import axs.object.beans.LegacyDeviceBean;
import axs.util.BaseDateTime;
import axs.util.ByteStore;
import axs.util.DateTime;
import axs.util.MathUtils;
import axs.util.Stringifier;

public class TTY1Utils extends TTY1Crc
{
    /**
     * Restituisce il byte con il codice della risposta
     * @param buffer
     */
    public static byte getReplyCode(byte[] buffer)
    {
        // A null or empty reply yields 0, which matches none of the message codes.
        return (buffer!=null&&buffer.length>0)?buffer[0]:(byte)0;        
    }
    /**
     * Restituisce la mappatura della rappresentazione testuale 
     * del messaggio passato come parametro
     * @param buffer
     */
    public static String toByteString(ByteStore buffer,boolean fromZero)
    {
        if(buffer==null)
            return null;
        // Position 3 skips the code byte and two address digits of a buffer laid out like
        // toCodeAddressData, leaving only the data.
        if(fromZero)
            buffer.rewind();
        else
            buffer.seek(3);
        return buffer.getByteString(buffer.available());
    }
    public static ByteStore getMessage(LegacyDeviceBean bean,GenericTty1Msg msg,boolean forcePanda)
    {
        // With no bean given, the message's stored bean is used; if that is null too, the frame
        // has no pad bytes and address "00".
        if(bean==null)
            bean = msg.getBean();
        return getMessage(
                (bean==null?0:(int)bean.getLeadingPad()),
                (bean==null?0:(int)bean.getTrailingPad()),
                (bean==null?getAddress(0):bean.getAddr()),msg,forcePanda);
    }
    public static ByteStore newBuffer(int maxSize)
    {
        return new ByteStore(maxSize);
    }
    public static ByteStore getMessage(
            int prefix,
            int postfix,
            byte[] address,
            GenericTty1Msg msg,
            boolean forcePanda)
    {
        // With prefix p and data length n: p pad bytes, SOM at p, code at p+1, address at p+2 and
        // p+3, the data, the check digit, CR, LF, then the postfix pad. The check digit covers
        // only the address and data; for example p=2, n=3 and postfix 1 give the range 4 to 8 and
        // a 13-byte buffer.
        int startCrc = prefix+2;
        int endCrc = startCrc+2+msg.getDataLenght();
        ByteStore buffer = TTY1Utils.newBuffer(
                endCrc+1+2+postfix);                
        byte[] b = buffer.array();
        int index = MsgUtils.addTrailing(b,0,prefix,TTY1Constants.TRAILING);
        b[index++] = TTY1Constants.SOM;
        b[index++] = msg.getCodeMessage();        
        // When forcePanda is set, the address becomes "00" both in the frame and in the check
        // digit computed over it.
        b[index++] = forcePanda?(byte)'0':address[0];
        b[index++] = forcePanda?(byte)'0':address[1];
        index = msg.getDataMessage(b,index);
        // The check range assumes getDataMessage wrote exactly getDataLenght bytes and returned
        // the index just past them.
        b[index++] = TTY1Utils.crc(startCrc,endCrc,b,msg.useExtendedCrc());
        b[index++] = TTY1Constants.EOM1;
        b[index++] = TTY1Constants.EOM2;               
        buffer.resize(MsgUtils.addTrailing(b,index,postfix,TRAILING));
        return buffer;
    }
    public static GenericTty1Msg addImage(
    		final GenericTty1Msg tty1Msg,
    		final byte[] image,
    		final String imageType)
    {
    	// The wrapper sends the wrapped data followed by "&#", the image in hex, and ";" with the
    	// uppercased type, under code '@' with the extended check digit; the reply comes from the
    	// wrapped message.
    	return new GenericTty1Msg()    	
    	{
	        public byte[] getReply()
	        {
	            return tty1Msg.getReply();
	        }
	        public int getDataMessage(final byte[] data,final int index)
	        {
	        	int t = index;
	        	t = tty1Msg.getDataMessage(data,t);
	        	t = MsgUtils.addStr(data,t,"&#");
	        	t = MsgUtils.addStr(data,t,Stringifier.hex(image));
	        	t = MsgUtils.addStr(data,t,";"+imageType.toUpperCase());        	
	        	return t;
	        }
	        public int getDataLenght()
	        {
	            // The "&#" marker takes 2 bytes, the hex image takes 2 per byte, then ";"
	            // plus the type.
	            return tty1Msg.getDataLenght()+2+(image.length*2)+(";"+imageType.toUpperCase()).length();
	        }
	        public byte getCodeMessage()
	        {
	            return MathUtils.getByteFromChar('@');
	        }
	        public boolean useExtendedCrc()
	        {
	        	return true;
	        }
	    };
    }
    public static ByteStore toCodeAddressData(int address, GenericTty1Msg msg,boolean forcePanda)
    {
        // Three bytes hold the code and two address digits before the data; the buffer is then cut
        // to where getDataMessage stopped.
        ByteStore buffer = TTY1Utils.newBuffer(3+msg.getDataLenght());
    	byte[] b = buffer.array();
    	int index = 0;    	
        b[index++] = msg.getCodeMessage();        
        byte[] _addr = getAddress(address);
        b[index++] = forcePanda?(byte)'0':_addr[0];
        b[index++] = forcePanda?(byte)'0':_addr[1];
        index = msg.getDataMessage(b,index);
        buffer.resize(index);
        return buffer;
    }
    public static byte[] getAddress(int address)
    {
    	byte[] _addr = new byte[2];
        // Tens digit first, so 7 gives "07" and 42 gives "42"; only 0 to 99 yield two digits.
        _addr[0] = (byte)('0'+(address/10));
        _addr[1] = (byte)('0'+(address%10));
        return _addr;
    }
    public static int getAddress(byte[] b,int index)
    {
        return (b[index+0]-'0')*10+(b[index+1]-'0');
    }
    public static ByteStore getMessage(int address, GenericTty1Msg msg)
    {
        return getMessage(0,0,getAddress(address),msg, false);
    }
    public static int getYear(ByteStore scanner)
    {
        return TTY1Constants.DELTA_YEAR+MsgUtils.getNumber(scanner);
    }
    /**
     * Restituisce la rappresentazione testuale del messaggio,
     * senza il CRC se extendedFormat
     * @param debugger
     * @param buffer
     * @param extendedFormat
     */
    public static String getMessage(Debugger debugger,ByteStore buffer,boolean extendedFormat)
    {
        if(buffer==null)
            return "[null]";
        // Text runs from just after the first SOM, or from 0, to just before the last CR, and
        // extendedFormat also drops the check digit: for "$K01X5" plus CR LF this gives "K01X5",
        // or "K01X" when extended.
        int start = buffer.indexOf(TTY1Constants.SOM);
        if(start==-1)
            start = 0;
        else
            start++;
        int end = buffer.lastIndexOf(TTY1Constants.EOM1);
        if(end==-1)
            end = buffer.size()-1;
        else
        {
            end--;
            if(extendedFormat)
                end--;
        }
        return BridgeUtils.toString(debugger,buffer.array(),
                start,
                end-start+1
                );
    }
    public static ByteStore toMessage(ByteStore buffer)
    {
        return buffer==null?buffer:
            new ByteStore(buffer.array(),0,buffer.getPosition());
    }
    /**
     * Restituisce false se buffer == null
     * @param buffer
     */
    public static boolean isAckMessage(ByteStore buffer)
    {
        // Exactly 3 bytes, a code and two address digits with no data, starting with either ack
        // code.
        return    buffer!=null  
               && buffer.array()!=null 
               && buffer.array().length==3
               && (
                   buffer.array()[0]==TTY1Constants.MSG_CHORUS_ACK
                   || buffer.array()[0]==TTY1Constants.MSG_ACK
               );
    }
    public static boolean isNackMessage(ByteStore buffer)
    {
        return     buffer!=null
                && buffer.array()!=null 
                && buffer.array().length==3
                && (
                    buffer.array()[0]==TTY1Constants.MSG_NACK
                    || buffer.array()[0]==TTY1Constants.MSG_LOGIC_ERROR
                );
    }   
    public static boolean isDateTimeMessage(ByteStore buffer)
    {
        return     buffer!=null
        		&& buffer.array()!=null 
        		&& buffer.array().length==3+12
        		&& (buffer.array()[0]==TTY1Constants.MSG_BROADCAST_TIME 
                   || buffer.array()[0]==TTY1Constants.MSG_UNICAST_TIME
                );
    }
    public static boolean isCrcExtended(ByteStore buffer)
    {
        // Only the first byte decides this, with no length test.
        return    buffer!=null  
               && buffer.array()!=null 
               && buffer.array()[0]==TTY1Constants.MSG_CFG;
    }
    public static DateTime getDateTime(String date)
    {
        // Reads the first eight characters as yyyyMMdd; parseInt throws on non-digits.
        int year  = Integer.parseInt(date.substring(0,4));
        int month = Integer.parseInt(date.substring(4,6));
        int day   = Integer.parseInt(date.substring(6,8));
        return new DateTime(BaseDateTime.getTime(year,month,day));
    }    
    public static String toString(Debugger debugger,String msg)
    {
        return BridgeUtils.toString(debugger,msg);
    }
    public static int check(int min,int max,int value)
    {
        // Clamps into min..max: check(1,99,120) gives 99, and check(1,99,0) gives 1.
        return (value<min)?min:((value>max)?max:value);
    }
}
