/*
 * Check-in mail settings holding a visitor and a contact notification template id on top of
 * MailNotificationCfg. Mail is treated as present when at least one of the two ids is non-zero.
 */
package axs.wsm.beans;

public class StationCheckInConfiguration extends MailNotificationCfg {
	private static final long serialVersionUID = 1L;
	
	private int visitorNotificationTemplate;
	private int contactNotificationTemplate;
	
	@Override
	public StationCheckInConfiguration clone() {
		// Narrows the superclass clone to this type so callers need no cast.
		return (StationCheckInConfiguration) super.clone();
	}
	
	@Override
	public boolean isMailPresent() {
		// Visitor 0 with contact 5 gives true; both 0 gives false.
		return visitorNotificationTemplate != 0 || contactNotificationTemplate != 0;
	}
	
	public int getVisitorNotificationTemplate() {
		return visitorNotificationTemplate;
	}

	public void setVisitorNotificationTemplate(int visitorNotificationTemplate) {
		this.visitorNotificationTemplate = visitorNotificationTemplate;
	}

	public int getContactNotificationTemplate() {
		return contactNotificationTemplate;
	}

	public void setContactNotificationTemplate(int contactNotificationTemplate) {
		this.contactNotificationTemplate = contactNotificationTemplate;
	}

	@Override
	public String toString() {
		return "StationCheckInConfiguration[visitorNotificationTemplate=" + visitorNotificationTemplate + ","
				+ "contactNotificationTemplate=" + contactNotificationTemplate + "]";
	}

}
