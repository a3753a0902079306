/*
 * Adds participant criteria on top of the user filter: an external key, first and last name,
 * society, a meeting id and a check-in state for that meeting. Bean and filter types are fixed
 * codes.
 */
package axs.wsm.data.query;

public class ParticipantFilter
        extends VisitableUserFilter {
    public final static byte EXTERNAL_KEY = 1;
    static final long serialVersionUID = -614901014169898296L;
    public static final byte CHECK_IN_DONT_CARE = 1;
    public static final byte CHECK_IN = 2;
    public static final byte NOT_CHECK_IN = 3;


    /**
     * Package-private, unlike the other criteria fields.
     */
    String externalKey;


    /**
     * Stays 0 until set.
     */
    private int meetingId = 0;
    /**
     * Takes one of CHECK_IN_DONT_CARE, CHECK_IN or NOT_CHECK_IN and starts at don't-care; the
     * setter does not check the value.
     */
    private byte meetingCheckedIn = CHECK_IN_DONT_CARE;


    /**
     * Both name parts stay null until set.
     */
    private String firstname = null;
    private String lastname = null;

    private String society = null;

    public short getBeanType() {
        return 133;
    }

    public short getFilterType() {
        return 44;
    }


    public String getExternalKey() {
        return externalKey;
    }

    public void setExternalKey(String externalKey) {
        this.externalKey = externalKey;
    }

    public void setMeetingId(int meetingId) {
        this.meetingId = meetingId;
    }

    public int getMeetingId() {
        return meetingId;
    }

    public void setMeetingCheckedIn(byte meetingCheckedIn) {
        this.meetingCheckedIn = meetingCheckedIn;
    }

    public byte getMeetingCheckedIn() {
        return meetingCheckedIn;
    }


    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getFirstname() {
        return firstname;
    }


    public void setSociety(String society) {
        this.society = society;
    }

    public String getSociety() {
        return society;
    }
}
