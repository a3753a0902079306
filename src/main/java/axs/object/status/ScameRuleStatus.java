/*
 * Status of a rule with a single alarm flag at bit 4, the first bit after the base bits. The flag
 * is labelled, shown as "ALARM " in the string form, and copied into the summary alarm.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class ScameRuleStatus extends BaseStatus
{
    static final long serialVersionUID = 3636573075422674514L;

    public static final byte ALARM = 4;


    /**
     * One extra entry on top of the base table, so getLabel(4) resolves to "Status.alarm".
     */
    protected static final StatusInfo[] scameRuleInfo = StatusInfo.merge(BaseStatus.baseInfo, new StatusInfo[] {
            new StatusInfo(ALARM, "Status.alarm")
    });


    public ScameRuleStatus()
    {
        setType(BeanConstants.TYPE_SCAME_RULE);
    }


    public ScameRuleStatus(StatusValue value)
    {
        super(value);
        setType(BeanConstants.TYPE_SCAME_RULE);
    }


    public ScameRuleStatus(ByteStore bs)
    {
        super(bs);
        setType(BeanConstants.TYPE_SCAME_RULE);
    }


    @Override
    public StatusInfo[] getInfo()
    {
        return scameRuleInfo;
    }


    @Override
    protected String getString()
    {
        String res = super.getString();
        if (isAlarm())
        {
            res += "ALARM ";
        }
        return res;
    }


    public boolean isAlarm()
    {
        return getBit(ALARM);
    }


    public void setAlarm(boolean state)
    {
        setBit(state, ALARM);
    }


    @Override
    public SummaryStatus summarize()
    {
        SummaryStatus ss = super.summarize();
        // The summary alarm follows the stored bit directly; clearing bit 4 stops this level from
        // raising it, though the superclass summary may still carry one.
        if (isAlarm())
            ss.setAlarm(true);
        return ss;
    }

}
