/*
 * Narrows time-bounded participation queries by human user id, human user type and meeting id,
 * each 0 until set.
 */
package axs.wsm.data.query;

public class ParticipationFilter
        extends TemporalDataFilter {

    private static final long   serialVersionUID = 1L;
    private int                 humanUserId      = 0;
    private int                 meetingId        = 0;
    private short               humanUserType    = 0;

    public ParticipationFilter() {
    }

    public short getBeanType() {
        return 139;
    }

    public short getFilterType() {
        return 49;
    }

    public int getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(int meetingId) {
        this.meetingId = meetingId;
    }

    public int getHumanUserId() {
        return humanUserId;
    }

    public void setHumanUserId(int humanUserId) {
        this.humanUserId = humanUserId;
    }

    public short getHumanUserType() {
        return humanUserType;
    }

    public void setHumanUserType(short humanUserType) {
        this.humanUserType = humanUserType;
    }

    /**
     * Appends the three criteria as bracketed name=value pairs to the parent's text. For example,
     * user 5, type 0 and meeting 9 add "[humanUserId=5][humanUserType=0][meetingId=9]".
     */
    public String toString() {
        return super.toString() + "[humanUserId=" + getHumanUserId()
               + "][humanUserType=" + getHumanUserType()
               + "][meetingId=" + getMeetingId() + "]";
    }
}
