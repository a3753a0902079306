/*
 * Mail notification settings holding a visitor value and a contact value. Mail counts as present
 * when either is non-zero; for example, visitor 0 and contact 2 gives true, and both 0 gives
 * false. clone narrows the superclass copy's type.
 */
package axs.wsm.beans;

public class ExpirationDismissalConfiguration extends MailNotificationCfg {
    private static final long serialVersionUID = 1L;
    
    private int visitor;
    private int contact;

    @Override
    public ExpirationDismissalConfiguration clone() {
        return (ExpirationDismissalConfiguration) super.clone();
    }

    @Override
    public boolean isMailPresent()
    {
        return (visitor != 0) || (contact != 0);
    }

    public int getVisitor() {
        return visitor;
    }

    public void setVisitor(int visitor) {
        this.visitor = visitor;
    }

    public int getContact() {
        return contact;
    }

    public void setContact(int contact) {
        this.contact = contact;
    }

}
