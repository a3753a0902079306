/*
 * Extends TemporalDataFilter with meeting criteria: a name, three byte flags (enabled,
 * meetingUsable, concluded) and a "concluded before" mode paired with a date. Each flag starts in
 * its don't-care state. The mode and the date are set together through a single setter, and
 * toString appends only the three flags.
 */
package axs.wsm.data.query;

import java.util.Date;

/**
 *   <p>
 *   Search in meetings
 */
public class MeetingFilter extends TemporalDataFilter {

    static final long serialVersionUID = -614901014169898296L;

    /**
     * These three codes drive enabled, meetingUsable and concluded alike.
     */
    public static final byte ENABLED_DONT_CARE  = 1;
    public static final byte ENABLED            = 2;
    public static final byte NOT_ENABLED        = 3;
    
    /**
     * These codes reuse the values 1 to 3 of the enabled set, so a byte alone does not show which
     * set it came from.
     */
    public static final byte VALID_PERIOD_DONT_CARE  = 1;
    public static final byte VALID_PERIOD            = 2;
    public static final byte NOT_VALID_PERIOD        = 3;
    public String name;
    private byte enabled              = ENABLED_DONT_CARE;
    private byte meetingUsable        = ENABLED_DONT_CARE;
    private byte concluded            = ENABLED_DONT_CARE;
    
    private byte concludedBefore = VALID_PERIOD_DONT_CARE;
    /**
     * Defaults to the moment of construction; it is only replaced together with concludedBefore.
     */
    private Date concludedBeforeDate = new Date();
    
    @Override
    public short getBeanType() {
        return 134;
    }
    
    @Override
    public short getFilterType() {
        return 45;
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public byte getEnabled() {
        return enabled;
    }
    public void setEnabled(byte enabled) {
        this.enabled = enabled;
    }
    public void setMeetingUsable(byte meetingUsable) {
        this.meetingUsable = meetingUsable;
    }
    public byte getMeetingUsable() {
        return meetingUsable;
    }
    public void setConcluded(byte concluded) {
        this.concluded = concluded;
    }
    public byte getConcluded() {
        return concluded;
    }
    /**
     * Mode and date are written as a pair, so neither one can be changed without the other.
     */
    public void setConcludedBefore(byte concludedBefore, Date concludedBeforeDate) {
        this.concludedBefore = concludedBefore;
        this.concludedBeforeDate = concludedBeforeDate;
    }
    public byte getConcludedBefore() {
        return concludedBefore;
    }
    public Date getConcludedBeforeDate() {
        return concludedBeforeDate;
    }

    @Override
    public String toString() {
        return super.toString()+ "[enabled="+getEnabled()+",concluded="+getConcluded()+",meetingUsable="+getMeetingUsable()+"]";
    }

}
