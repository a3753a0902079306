/*
 * Runnable command that also receives success and failure callbacks.
 */
package axs.field.bridge;

public interface RunnableCommand extends Runnable {
	void onSuccess();
	void onFailure();
}
