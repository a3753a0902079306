/*
 * Loads the web page at the URL given in text into a read-only Swing editor pane, and falls back
 * to the parent's text view when the page cannot be loaded.
 */
package axs.xpoint.j.comps;

import axs.utilities.basic.Activity;

import java.io.IOException;

import javax.swing.JEditorPane;

public class HtmlPageXpPanel extends TextViewXpPanel {


	private static final long serialVersionUID = -4659712082943465898L;
	
	public HtmlPageXpPanel(Activity activity, int height, int width, int embedding, int margin, String text, boolean usrLink, boolean wrap, int aligned, String tooltip) {
		super(true, activity, height, width, embedding, margin, text, usrLink, wrap, aligned, tooltip);
	}

	@Override
	protected void createInnerComponent(String text) {
		JEditorPane htmlPane = null;
		try{
			htmlPane = new JEditorPane(text);
			htmlPane.setEditable(false);
			this.setInnerComponent(htmlPane);
		}
		catch( IOException ioe){
			// On an IOException the text view shows an HTML message quoting the URL instead.
			super.createInnerComponent("<html><body>Unreachable page:<br>" + text + "</body></html>");
		}
	}

}
