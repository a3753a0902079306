/*
 * Runnable that keeps the last text and repaint flag given to setText and, when run, passes them
 * to the wrapped Textuale if both it and the text are non-null.
 */
package axs.xpoint.j.comps.ext;

import axs.xpoint.j.comps.Textuale;

public class Write implements Runnable, Textuale {

	private Textuale textuale = null;
	
	private String text = null;
	private boolean repaint;
	
	public Write (Textuale textuale) {
		
		this.textuale = textuale;
	}
	

	
	@Override
	public void run() {
		
		if (textuale != null && text != null) {
			
			textuale.setText(text, repaint);
		}
	}



	@Override
	public void setText(String text, boolean repaint) {

		this.text = text;
		this.repaint = repaint;
	}

}
