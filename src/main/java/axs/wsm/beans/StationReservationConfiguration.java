/*
 * Holds four integer mail-template references and a reservation confirmation mode, as a subclass
 * of MailNotificationCfg. isMailPresent treats any nonzero template as a reason to send mail. The
 * confirmation mode stays non-null because it starts as NONE and the setter turns null into NONE.
 * clone delegates to the superclass and narrows the result type.
 */
package axs.wsm.beans;

import axs.xatlas.types.StationConstants;

public class StationReservationConfiguration extends MailNotificationCfg {
    private static final long serialVersionUID = 1L;

    /**
     * The template fields use 0 to mean no template is set, and isMailPresent relies on that
     * meaning.
     */
    private int visitorNotificationTemplate;
    private int contactNotificationTemplate;
    private int confirmationTemplate;
    private int cancellationTemplate;
    /**
     * Starting at NONE means getConfirmation never returns null, even if setConfirmation is never
     * called.
     */
    private StationConstants.ReservationConfirmation confirmation = StationConstants.ReservationConfirmation.NONE;

    @Override
    public boolean isMailPresent() {
        // True as soon as any one template is set: with only cancellationTemplate = 5 the result
        // is true, and with all four at 0 it is false.
        return visitorNotificationTemplate != 0 ||
            contactNotificationTemplate != 0 ||
                confirmationTemplate != 0 ||
                    cancellationTemplate != 0;
    }

    @Override
    public StationReservationConfiguration clone() {
        // The cast only narrows the return type, and it holds as long as the superclass clone
        // keeps the runtime class of this object.
        return (StationReservationConfiguration)super.clone();
    }

    public int getVisitorNotificationTemplate() {
        return visitorNotificationTemplate;
    }

    public void setVisitorNotificationTemplate(int notificationTemplate) {
        this.visitorNotificationTemplate = notificationTemplate;
    }

    public int getContactNotificationTemplate() {
        return contactNotificationTemplate;
    }

    public void setContactNotificationTemplate(int contactNotificationTemplate) {
        this.contactNotificationTemplate = contactNotificationTemplate;
    }

    public int getConfirmationTemplate() {
        return confirmationTemplate;
    }

    public void setConfirmationTemplate(int confirmationTemplate) {
        this.confirmationTemplate = confirmationTemplate;
    }

    public int getCancellationTemplate() {
        return cancellationTemplate;
    }

    public void setCancellationTemplate(int cancellationTemplate) {
        this.cancellationTemplate = cancellationTemplate;
    }

    public StationConstants.ReservationConfirmation getConfirmation() {
        return confirmation;
    }

    public void setConfirmation(StationConstants.ReservationConfirmation confirmation) {
        // Null is mapped to NONE, which keeps confirmation non-null for getConfirmation and
        // toString.
        if (confirmation == null) {
            confirmation = StationConstants.ReservationConfirmation.NONE;
        }
        this.confirmation = confirmation;
    }

    @Override
    public String toString() {
        // The debug text lists only the five fields of this class and nothing from the superclass.
        StringBuilder builder = new StringBuilder();
        builder.append("StationReservationConfiguration[");
        builder.append("visitorNotificationTemplate=");
        builder.append(visitorNotificationTemplate);
        builder.append(",contactNotificationTemplate=");
        builder.append(contactNotificationTemplate);
        builder.append(",confirmationTemplate=");
        builder.append(confirmationTemplate);
        builder.append(",cancellationTemplate=");
        builder.append(cancellationTemplate);
        builder.append(",confirmation=");
        builder.append(confirmation);
        builder.append("]");
        return builder.toString();
    }
}
