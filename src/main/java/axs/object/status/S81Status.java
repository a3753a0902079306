/*
 * Extends the firing status with two flags, buffer full at bit 30 and emergency at bit 31. Both
 * raise the summary alarm and add tokens to the string form. The label table merges them into the
 * inherited firing table.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class S81Status extends FiringStatus 
{			
	// @formatter:off
/*
	[Bit 30] Buffer Full
	[Bit 31] Emergency Condition
*/
	// @formatter:on
	
	static final long serialVersionUID = 322348996220829847L;

    public static final byte BUFFER_FULL = (byte)30; /* Buffer Full */
    public static final byte EMERGENCY = (byte)31; /* Emergency Condition */

	/**
	 * The emergency entry also names "setEmergency" as its method, a method of this class, whereas
	 * the buffer-full entry names none.
	 */
	protected static final StatusInfo[] s81Info = StatusInfo.merge(FiringStatus.fireInfo, new StatusInfo[] {
	            new StatusInfo(BUFFER_FULL, "Status.bufferFull"),
	            new StatusInfo(EMERGENCY, "Status.emergency", "setEmergency")
	        });
	
	public S81Status()
	{
		setType(BeanConstants.TYPE_FD_S81);
	}
	
	public S81Status(StatusValue value) 
	{
		super(value);
		setType(BeanConstants.TYPE_FD_S81);
	}

	/**
	 * setType runs after super(bs), so the type read from the store is replaced by the S81 type.
	 */
	public S81Status(ByteStore bs)
	{		
		super(bs);
		setType(BeanConstants.TYPE_FD_S81);
	}
	
	@Override
	public StatusInfo[] getInfo()
	{
		return s81Info;
	}
	
	@Override
	protected String getString() 
	{
		String res = super.getString();
		if (isBufferFull())
			res += "BUFFER_FULL ";
		if (isEmergency())
			res += "EMERGENCY ";
		return res;
	}
	   
	@Override 
	public SummaryStatus summarize()
	{
	  SummaryStatus ss = super.summarize();
	  // Either flag alone is enough to set the alarm; the inherited summary is kept otherwise.
	  if (isEmergency() || isBufferFull())
	      ss.setAlarm(true);
	  return ss;
	}
	
	public boolean isBufferFull() 
	{
        return getBit(BUFFER_FULL);
    }
	
    public void setBufferFull(boolean state)
    {
        setBit(state, BUFFER_FULL);
    }

    public boolean isEmergency() 
    {
        return getBit(EMERGENCY);
    }
    
    public void setEmergency(boolean state)
    {
    	setBit(state, EMERGENCY);
    }

}
