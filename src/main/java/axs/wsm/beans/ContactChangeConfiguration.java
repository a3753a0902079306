package axs.wsm.beans;

/**
 * Configuration for contact changes per email
 */
public class ContactChangeConfiguration extends MailNotificationCfg {
	private static final long serialVersionUID = 1L;
	
	/** id of old contact if a change happened*/
	private int previousContact;

	/** id of new contact if a change happened */
	private int nextContact;
	
	@Override
	public ContactChangeConfiguration clone() {
		return (ContactChangeConfiguration) super.clone();
	}
	
	@Override
	public boolean isMailPresent() {
		return previousContact != 0 || nextContact != 0;
	}

	public int getPreviousContact() {
		return previousContact;
	}

	public void setPreviousContact(int previousContact) {
		this.previousContact = previousContact;
	}

	public int getNextContact() {
		return nextContact;
	}

	public void setNextContact(int nextContact) {
		this.nextContact = nextContact;
	}
}
