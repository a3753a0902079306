/*
 * Computes the single ASCII check digit of TTY1 frames with a Luhn-style modulus-10 sum, either
 * over plain digits or, when extended, over any characters.
 */
package axs.field.bridge.tty1;

public class TTY1Crc
        implements TTY1Constants
{    
    public static byte crcModulus10(int fromIndex,int toIndex,byte[] buffer)
    {
    	return crc(fromIndex, toIndex, buffer, false);
    }    
    public static byte crcModulus10Extended(int fromIndex,int toIndex,byte[] buffer)
    {
    	return crc(fromIndex, toIndex, buffer, true);    	
    }
    public static byte crc(int fromIndex,int toIndex,byte[] buffer,boolean extended)
    {
    	int weight = 0;
    	int odd = 0;
    	for(int t=fromIndex;t<toIndex;t++)
    	{
    		// A digit counts at face value; in extended mode the 7-bit value is split into nibbles
    		// and these are added, with a low nibble above 9 reduced by 9, so 'A' gives 17, that
    		// is 1+1=2.
    		int actual = (int)buffer[t]-'0';    		
    		if(extended)
    		{
    			actual = actual & 0x7f;
    			int altValue = actual & 0xf;
    			actual = (actual >>> 4) & 0xf;
    			actual+= altValue>9?altValue-9:altValue;     			
    		}    			
    		if(odd==0)
    		{
    		    weight += actual;
    		}
    		else
    		{
    		    // Every second byte from fromIndex is doubled and its digits added, so 7 becomes
    		    // 14, then 5.
    		    actual <<=1;
    		    if(actual>=10)
    		        actual = actual%10+actual/10;
    		    weight += actual;
    		}
    		odd = odd==0?1:0;
    	}
    	// The digit makes the total a multiple of 10: a sum of 23 gives '7', and a sum of 30 gives
    	// '0'.
    	weight = 10 - (weight%10);
    	if(weight>=10)
    		weight=0;
    	return (byte)('0'+weight);
    }
}
