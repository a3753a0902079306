/*
 * Lets a component's text be replaced, with the caller choosing whether it repaints.
 */
package axs.xpoint.j.comps;

public interface Textuale {
	
	public void setText(String text, boolean repaint);
	
}
