/*
 * Root of the status classes: a bit value from StatusValue plus a 16-bit device type. It
 * serializes as 10 bytes in the order low 32 bits, type, high 32 bits, or 6 bytes in the legacy
 * form without the high word. Subclasses override getInfo, getString and summarize, and chain to
 * super so each layer adds its own labels, tokens and alarms.
 */
package axs.object.status;

import axs.util.ByteStore;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

//-----------------------------------------------------------------------------
// Class Status
//-----------------------------------------------------------------------------

public class Status extends StatusValue 
{
	static final long serialVersionUID = 9012583974329279224L;
	
	protected static final boolean MINIMUM_STRING = true; 
	public static final int STATUS_SIZE = 10; // 4 bytes value + 2 bytes type + 4 bytes value2
	public static final int STATUS_LEGACY_SIZE = 6; // 4 bytes value + 2 bytes type 
	protected short type = 0; 
	public static final int INVALID_INDEX = -1;

	protected static final StatusInfo[] statusInfo = new StatusInfo[] { };
	protected static final StatusInfo[] statusInfoDontShow = new StatusInfo[] { };
	
	public StatusInfo[] getInfo()
	{
		return statusInfo;
	}
	
	public StatusInfo[] getInfoDontShow()
	{
		return statusInfoDontShow;
	}
	
	public Status()
	{
	}

	public Status(StatusValue statusValue)
	{
		super(statusValue);
	}

  public Status(ByteStore bs)
  {
    set(bs);
  }
  
  /**
   * Makes the bits in the given group mutually exclusive when setting one: with bits {4,5,6},
   * setting 5 to true clears 4 and 6. Setting it to false clears only that bit.
   */
  public void setLockedBit(boolean state, int bit, int[] bits) 
  {
	  setBit(state, bit);
	  if (state == true) {
		  for(int i=0; i<bits.length; i++) {
			  if (bit != bits[i]) 
				  setBit(false, bits[i]);
		  }
	  }
  }
  
  @Override
public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
    setLow32bits(in.readInt());
    setType(in.readShort());

    // A stream with fewer than 4 bytes left, such as one holding only the 6-byte legacy record,
    // leaves the high word at 0.
    if (in.available() >= 4)
        setHigh32bits(in.readInt());
    else
        setHigh32bits(0);
  }
  
  @Override
  public void writeExternal(ObjectOutput out) throws IOException
  {
    out.writeInt(getLow32bits());
    out.writeShort(getType());
    out.writeInt(getHigh32bits());
  }
  
  @Override
  public final void copyTo(ByteStore bs)
  {
    // The put order must match set(ByteStore), or the fields are read back shifted.
    bs.putInt(getLow32bits());
    bs.putShort(getType());
    bs.putInt(getHigh32bits());
  }
  
  @Override
  public final void set(ByteStore bs)
  {
    setLow32bits(bs.getInt());
    setType(bs.getShort());
    setHigh32bits(bs.getInt());
  }

  /**
   * Writes only the low word and type; setLegacy reads the same 6 bytes and leaves the high word
   * as it was.
   */
  public final void copyToLegacy(ByteStore bs)
  {
    bs.putInt(getLow32bits());
    bs.putShort(getType());
  }
  
  public final void setLegacy(ByteStore bs)
  {
    setLow32bits(bs.getInt());
    setType(bs.getShort());
  }
  
  @Override
  public int hashCode()
  {
    // The type goes into the upper bits and is XORed with the value hash, so equal values of
    // different types usually hash apart.
    return getType() << 16 ^ objectHashCode();
  }

  @Override
  public boolean equals( Object obj )
  {
    if (!super.equals( obj ))
    	return false;
    Status status2 = (Status)obj; 
    return getType() == status2.getType();
  }
  
  public short getType()
  {
	  return type;
  }
  
  public void setType(short type)
  {
	// A negative or above-MAX_TYPE value is ignored without error, and the previous type stays.
	if (type >= 0 && type <= MAX_TYPE)  
		this.type = type;
  }
  
  public SummaryStatus summarize()
  {
	  return new SummaryStatus();
  }

  /**
   * Joins the entries of getInfo with commas inside brackets; an empty table gives "[]".
   */
  public String statusInfoString()
  {
	  String res = "[";
	  for(int i=0; i<getInfo().length; i++)
	   {
		   res += getInfo()[i];
		   if (i < getInfo().length - 1)
			   res += ",";
	   }
	  res += "]";
	  return res;
  }
  public String getLabel(int index)
  {
	// Linear scan of getInfo; the first entry with a matching index wins, and "UNKNOWN" is
	// returned when none matches.
	for(int i=0; i<getInfo().length; i++)
	{
		if (getInfo()[i].getIndex() == index)
			return getInfo()[i].getLabel();
	}
	return "UNKNOWN";
  }
  
  public String getReport()
  {
	  return "";
  }
  
  /**
   * True only when the bit would change. With bit 4 clear, state true gives true and state false
   * gives false. A null status always gives false.
   */
  public static boolean isNotAlreadySet(Status currentStatus, byte bit, boolean state) 
  {	
	  if (currentStatus != null) 
		  return (state != currentStatus.getBit(bit));		  
	  else
		  return false;
  }

//--------------------------------------------------------------------------------------------------

}
