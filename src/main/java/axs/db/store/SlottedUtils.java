/*
 * Serializes a slotted record's payload as an int length followed by its bytes, and reads it back.
 * A null or empty payload is written as length 0, and a negative length read is treated as 0, so
 * reading always sets a non-null array, possibly empty.
 */
package axs.db.store;

import axs.db.ISlottedRecord;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class SlottedUtils
{
    public static void readExternal( ObjectInput in, ISlottedRecord slotbedRecord ) throws IOException, ClassNotFoundException
    {
        int size = in.readInt();
        if ( size < 0 ) size = 0;
        
        byte[] payload = new byte[size];
        
        if ( payload.length > 0 ) in.readFully( payload );
        
        slotbedRecord.setPayload( payload );
    }
    
    public static void writeExternal( ObjectOutput out, ISlottedRecord slotbedRecord  ) throws IOException
    {
        byte[] payload = slotbedRecord.getPayload();
        
        if ( payload != null && payload.length > 0 )
        {
            out.writeInt( payload.length );
            out.write( payload );
            out.flush();
        }
        else
        {
            out.writeInt( 0 );
        }
        
    }
}
