/*
 * Mutable int counter: inc adds the difference and returns the new value, and dec adds its
 * negation; overflow wraps as Java int arithmetic does.
 */
package axs.xpoint.j.comps.ext;

public class Gauge
{
	/********************* Fields  *********************/

	private int value;

	/********************* Constructors  *********************/

	public Gauge(int value) {
		this.value = value;
	}
	/********************* Methods  *********************/

	public int inc(int diff) {
		return (value += diff);
	}

	public int dec(int diff) {
		return inc(-diff);
	}

	/*************************************************/

}
