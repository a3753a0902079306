package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Describes the status and command bits specific to OUTPUT devices
 *
 */
public class OutputStatus extends InputStatus
{
    /**
     * Fixed serialization id; changing it makes previously serialized instances unreadable.
     */
    static final long serialVersionUID=-7446448457615992150L;
    /**
     * Index 15 must not collide with any index that InputStatus already uses for another meaning.
     */
    public static final byte OUTPUT_ACTIVATED = 15;
    public static final byte FREE_17 = 17;
    public static final byte FREE_18 = 18;
	public static final byte FREE_19 = 19;


     /**
 * Information about the usage of the status bits corresponding to an OUTPUT unit
 * sorted by increasing index.
 */
	protected static final StatusInfo[] outputInfo=StatusInfo.merge(InputStatus.inputInfo,new StatusInfo[]
         {
	     new StatusInfo(OUTPUT_ACTIVATED, 	"Status.outputActivated", "setOutputOn", "setOutputOff"),
	     });



    /**
     * Public constructor
     */
    public OutputStatus()
    {
    	super();
       	// Type 7 is set after super(), overriding any type InputStatus assigned.
       	setType(BeanConstants.TYPE_OUTPUT);
   }

       /**
     * Creates a status out of a status value
     * @param val a StatusValue
     */
    public OutputStatus(StatusValue val)
    {
		super(val);
		setType(BeanConstants.TYPE_OUTPUT);
     }

    /**
     * Creates a status out of a byte store
     * @param bytes a byte store
     */
    public OutputStatus(ByteStore bytes) { super(bytes); setType(BeanConstants.TYPE_OUTPUT);}

    /**
     * Returns all static status & command bit information for this status
     * @return an array of StatusInfo elements
     */
    @Override
    public StatusInfo[] getInfo() { return outputInfo; }

    public boolean isOutputActivated() { return getBit(OUTPUT_ACTIVATED); }

    /**
     * Backs the setOutputOn and setOutputOff commands named in the outputInfo entry.
     */
    public void setOutputActivated(boolean bit) { setBit(bit, OUTPUT_ACTIVATED); }

    public void setOutputOn() { setOutputActivated(true); }
    public void setOutputOff() { setOutputActivated(false); }

    /**
	 * Returns a summary of the alarms stored in this status
	 * @return a SummaryStatus (a status containing alarms)
	 */
    @Override
    public SummaryStatus summarize()
	{
    	SummaryStatus res=super.summarize();

    	// An activated output counts as an alarm in the summary.
    	if (isOutputActivated()) res.setAlarm(true);
		return res;
	}

    @Override
    protected String getString()
    {
		// OUTPUT_ACTIVATED is appended after the parent text.
		String s=super.getString();
		if (isOutputActivated()) s+="OUTPUT_ACTIVATED ";
		return s;	}

}
