package axs.wsm.beans;

/**
 * Configuration for contact change requests per email
 */
public class ContactChangeRequestConfiguration extends MailNotificationCfg {
	private static final long serialVersionUID = 1L;
	
	/** id of new contact if a change requested */
	private int nextContact;
	
	@Override
	public ContactChangeRequestConfiguration clone() {
		return (ContactChangeRequestConfiguration) super.clone();
	}
	
	@Override
	public boolean isMailPresent() {
		return nextContact != 0;
	}

	public int getNextContact() {
		return nextContact;
	}

	public void setNextContact(int nextContact) {
		this.nextContact = nextContact;
	}
}
