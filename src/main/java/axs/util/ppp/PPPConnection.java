/*
 * Sets the contract for a dial-up link that can be dialed, hung up and asked whether it is
 * connected.
 */
package axs.util.ppp;

public interface PPPConnection {
	public boolean dial();

	public boolean hangUp();

	public boolean isConnected();
}
