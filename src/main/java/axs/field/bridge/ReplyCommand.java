/*
 * Command that exposes a message payload plus success and failure callbacks.
 */
package axs.field.bridge;

public interface ReplyCommand {
	Object getCommandMessage();
	void onSuccess();
	void onFailure();
}
