/*
 * Mail notification settings for a contact's exit, holding one int setting; a mail counts as
 * present only when that value is non-zero, and clone narrows the parent's copy to this type.
 */
package axs.wsm.beans;

/**
 * Configuration for contact exit per email
 */
public class DismissalOfContactConfiguration extends MailNotificationCfg {
	private static final long serialVersionUID = 1L;
	
	private int mailToVistorForExitTime;
	
	@Override
	public DismissalOfContactConfiguration clone() {
		return (DismissalOfContactConfiguration) super.clone();
	}
	
	@Override
	public boolean isMailPresent() {
		return mailToVistorForExitTime != 0;
	}

	public int getMailToVistorForExitTime() {
		return mailToVistorForExitTime;
	}

	public void setMailToVistorForExitTime(int mailToVistorForExitTime) {
		this.mailToVistorForExitTime = mailToVistorForExitTime;
	}
}
