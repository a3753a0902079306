/*
 * Carries a schedule as five independent strings with plain accessors. No method here checks,
 * parses or relates them, so each definition is kept exactly as set, null included.
 */
package axs.field.bridge.onvif.ws.schedule;

/**
 * A schedule: its token, name and description, and its regular and exception definitions as
 * iCalendar text.
 */
public class Schedule {

    /**
     * Unlike AccessProfileInfoBase and UserInfo, which inherit their token from DataEntity, this
     * type keeps its own token field.
     */
    private String token;
    private String name;
    private String description;
    /**
     * Stored as given; nothing here checks that it agrees with the exception definition.
     */
    private String scheduleDefinition;
    private String exceptionScheduleDefinition;

    public String getToken() {
        return token;
    }

    public void setToken(String value) {
        this.token = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getScheduleDefinition() {
        return scheduleDefinition;
    }

    public void setScheduleDefinition(String value) {
        this.scheduleDefinition = value;
    }

    public String getExceptionScheduleDefinition() {
        return exceptionScheduleDefinition;
    }

    public void setExceptionScheduleDefinition(String value) {
        this.exceptionScheduleDefinition = value;
    }

}
