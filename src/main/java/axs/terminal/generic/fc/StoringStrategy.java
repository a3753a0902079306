/*
 * Contract for flagging and storing transits and recording control failures.
 */
package axs.terminal.generic.fc;

public interface StoringStrategy {
	void setTransitAnomaly(boolean b);

	void setTransitEffraction(boolean b);

	void storeTransit(boolean flushQueue, short result);

	void storeControlFailure();
}
