/*
 * Abstract serializable base for mail notification settings; subclasses answer isMailPresent, and
 * clone returns a shallow copy typed as this base.
 */
package axs.wsm.beans;

import java.io.Serializable;

public abstract class MailNotificationCfg implements Serializable, Cloneable {
	
	
	private static final long serialVersionUID = -7817994642334156694L;

	public abstract boolean isMailPresent();
	
	@Override
    public MailNotificationCfg clone() {
    	try {
    		return (MailNotificationCfg)super.clone();
    	} catch (CloneNotSupportedException e) {
    		throw new UnknownError(e.getMessage());
    	}
    }

}
