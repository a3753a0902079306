/*
 * Two-state contract, implemented by SwapperXpPanel and used by SelectXpPanel for its arrow
 * decorators.
 */
package axs.xpoint.j.comps;

public interface Switchable {

	public void on();
	public void off();
	
}
