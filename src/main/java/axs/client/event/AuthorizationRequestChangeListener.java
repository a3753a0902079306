/*
 * Callback that receives AuthorizationRequestEvent notifications through its single method.
 */
package axs.client.event;

public interface AuthorizationRequestChangeListener {

	public void multiAuthorizationRequestEventReceived(AuthorizationRequestEvent event);
}
