/*
 * Holds meeting-card search criteria on top of BaseFilter: a user id, a meeting id and a
 * meetingUsable byte. toString appends these values to the inherited description for logging.
 */
package axs.wsm.data.query;

/** 
 *   <p>
 *   Search in meeting card objects
 */
public class MeetingCardFilter extends BaseFilter {

    static final long serialVersionUID = -4058257820934460659L;

    private int userId = 0;
    /**
     * meetingUsable starts at 1 while both ids start at 0; none of the setters checks its value.
     */
    private byte meetingUsable = 1;
    private int meetingId = 0;
    
    @Override
    public short getFilterType() {
        return 3;
    }

    public byte getMeetingUsable() {
        return meetingUsable;
    }

    public void setMeetingUsable(byte meetingUsable) {
        this.meetingUsable = meetingUsable;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setMeetingId(int meetingId) {
        this.meetingId = meetingId;
    }

    public int getMeetingId() {
        return meetingId;
    }

    /**
     * Joins the base text, the full class name and the fields, e.g. userId 5 gives
     * "...axs.wsm.data.query.MeetingCardFilter[userId=5,meetingUsable=1,meetingId=0]".
     */
    @Override
    public String toString() {
        return super.toString()+ this.getClass().getName()+"["+
        "userId="+getUserId()+
        ",meetingUsable="+getMeetingUsable()+
        ",meetingId="+getMeetingId()+"]";
    }
    
}
