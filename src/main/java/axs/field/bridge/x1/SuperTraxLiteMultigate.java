package axs.field.bridge.x1;

import axs.db.User;
import axs.field.bridge.BridgeUtils;
import axs.field.bridge.TransactionDisplay;
import axs.field.bridge.chorus.AuthorizedTransactionHandler;
import axs.field.bridge.chorus.ChorusLikeSettings;
import axs.interfaces.visible.SuperTraxLiteMultigateDebugVisibleCommand;
import axs.interfaces.visible.SuperTraxLiteMultigateVisibleCommand;

import java.util.Date;

/**
 * SuperTraxLiteMultigate field device implementation.
 */
public class SuperTraxLiteMultigate extends SecurityXio implements
	SuperTraxLiteMultigateVisibleCommand,
	SuperTraxLiteMultigateDebugVisibleCommand {
	
	@Override
	protected ChorusLikeSettings getNewChorusSettings() {
		return new SuperTraxLiteSettings();
	}
	
	@Override
	public int getMaxInMessageLength() {
		return super.getMaxInMessageLength();
	}
	
	@Override
	public int getMaxOutMessageLength() {
		return getChorusSettings().getMaxMessageLength(false,
			8388608);
	}

	@Override
	public String getMinFwVersion() {
		return "";
	}

	@Override
	protected String getFwName() {
		return isHttp() ? "\\Flash%20Disk\\Startup\\SuperTraxLite.zip"
			: "\\Flash Disk\\Startup\\SuperTraxLite.zip";
	}
	
	@Override
	protected String getFtpFwName() {
		return "/Startup/SuperTraxLite.zip";
	}
	
	public boolean isSendUserExpiryDate() {
		return get("send.user.expiry.date", false);
	}
	
	/**
	 * Adds additional parameters at the end of legacy message.
	 * <p>
	 * This decorator is responsible for inserting parameters
	 * in outgoing legacy message.
	 * <p>
	 * These additional parameters are needed for application
	 * that are working with a Legacy Device.
	 * 
	 * @param transaction
	 *              transaction is needed for specifying
	 *              additional parameters to it.
	 */
	@Override
	public void setParameters(TransactionDisplay transaction) {
		if(isSendUserExpiryDate()) {
			// Same expiry handling as SuperTraxLite; a missing user adds nothing.
			User user = BridgeUtils.getUser(this, transaction.transaction.getUserId());
			if (user != null) {
				Date expires = new Date(user.getTsExpiration());
				transaction.addParameters(new Object[] {expires});
				debug("ADDED USER EXPIRY DATE: " + expires);
			}
		}
	}
	
	@Override
	protected AuthorizedTransactionHandler newTransactionHandler() {
		// Reuses the SuperTraxLite handler, so image settings are read from this device.
		return SuperTraxLite.newTransactionHandler(this);
	}
}
