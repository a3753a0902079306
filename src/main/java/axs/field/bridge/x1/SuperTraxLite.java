package axs.field.bridge.x1;

import axs.db.User;
import axs.field.bridge.BridgeUtils;
import axs.field.bridge.TransactionDisplay;
import axs.field.bridge.cantor.protocol.messages.AuthorizationCntMsg;
import axs.field.bridge.chorus.AuthorizedTransactionHandler;
import axs.field.bridge.chorus.ChorusLikeSettings;
import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.tty1.TTY1Utils;
import axs.interfaces.visible.SuperTraxLiteDebugVisibleCommand;
import axs.interfaces.visible.SuperTraxLiteVisibleCommand;
import axs.util.JpegFile;

import java.util.Date;

/**
 * SuperTraxLite field device implementation.
 */
public class SuperTraxLite extends X1 implements
	SuperTraxLiteVisibleCommand,
	SuperTraxLiteDebugVisibleCommand {
	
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
		// 8388608 bytes is 8 MiB.
		return getChorusSettings().getMaxMessageLength(false,
			8388608);
	}

	@Override
	public String getMinFwVersion() {
		return "";
	}

	@Override
	protected String getFwName() {
		// The HTTP form encodes the space in the path as %20.
		return isHttp() ? "\\Flash%20Disk\\Startup\\SuperTraxLite.zip"
			: "\\Flash Disk\\Startup\\SuperTraxLite.zip";
	}
	
	@Override
	protected String getFtpFwName() {
		return "/Startup/SuperTraxLite.zip";
	}
	
	@Override
	public int getMaxReasons() {
		// Default of 500 reasons when the property is absent.
		return props().get("protocol.legacy.max.reasons", 500);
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
			// No parameter is added when the user is not found.
			User user = BridgeUtils.getUser(this, transaction.transaction.getUserId());
			if (user != null) {
				// getTsExpiration is treated as epoch milliseconds by the Date constructor.
				Date expires = new Date(user.getTsExpiration());
				transaction.addParameters(new Object[] {expires});
				debug("ADDED USER EXPIRY DATE: " + expires);
			}
		}
	}
	
	@Override
	protected AuthorizedTransactionHandler newTransactionHandler() {
		// Static factory so SuperTraxLiteMultigate, which is not an X1 subclass of this type, can
		// reuse the same handler.
		return newTransactionHandler(this);
	}
	
	/**
	 * Creates a new instance of a <code>AuthorizedTransactionHandler</code>
	 * interface that is responsible for all the conversion between Legacy
	 * and the server.
	 * <p>
	 * This object is also responsible for adding user images in the communication
	 * channel between Legacy and the server.
	 * 
	 * @return A newly allocated <code>AuthorizedTransactionHandler</code>
	 *         instance
	 * @see AuthorizedTransactionHandler#getAuthorization(TransactionDisplay,LegacyMessage[])
	 */
	protected static AuthorizedTransactionHandler newTransactionHandler(final X1 x1) {
		return new X1TransactionHandler(x1) {
			@Override
			protected LegacyMessage[] getAuthorization(TransactionDisplay transaction,
				LegacyMessage[] authorization) {
				authorization = super.getAuthorization(transaction, authorization);
				// Images are added only to a non-empty authorization and only when enabled in
				// settings.
				if (authorization != null &&
					authorization.length > 0 &&
					x1.get("user.images.on.authorization.send", false)) {
					JpegFile image = BridgeUtils.get(this, transaction.transaction.getUserId());
					if (image != null) {
						for(int i = 0; i < authorization.length; i++) {
							if (authorization[i] != null &&
								authorization[i] instanceof AuthorizationCntMsg) {
								AuthorizationCntMsg msg =
									(AuthorizationCntMsg)authorization[i];
								// Defaults are 240 by 260 without scaling; conversion runs once
								// per matching message.
								byte[] data = BridgeUtils.toArray(this, image,
									x1.get("user.images.on.authorization.width", 240),
									x1.get("user.images.on.authorization.height", 260),
									x1.get("user.images.on.authorization.scale", false));
								if (data != null) {
									// The original message is replaced in the array; a null
									// conversion leaves it unchanged.
									authorization[i] = TTY1Utils.addImage(msg, data, "JPG");
									debug("ADDED USER IMAGE: " + image.toString() + " ON MESSAGE[" + i + "]: " + msg);
								}
							} 
						}
					}
				}
				return authorization;
			}};
	}

}
