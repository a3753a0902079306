/*
 * Shows a line of bold text on a white rectangle. The inner rectangle and its label are created on
 * the first setText call and then reused.
 */
package axs.xpoint.j.comps.custom;

import axs.utilities.JdkAwtUtil;
import axs.xpoint.j.comps.DesignXpPanel;
import axs.xpoint.j.comps.Textuale;
import axs.xpoint.j.comps.ext.RectangleDesign;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.JLabel;

/**
 * TransparentXpPanel. Un pannello con sfondo a rettangolo bianco che visualizza un testo in grassetto.
 *
 */

public class TransparentXpPanel extends DesignXpPanel implements Textuale {

    private JLabel ximago=null;
    
    public TransparentXpPanel() {
	super(new FlowLayout(FlowLayout.TRAILING, 0, 0), new RectangleDesign(195, 20, Color.white));
    }

    public void setText(String s, boolean byFlesso) {
	// The label is built lazily, so the panel shows only its background until some text is set.
	// The byFlesso argument is ignored.
	if(ximago==null){
	    DesignXpPanel pase=new DesignXpPanel(new FlowLayout(FlowLayout.CENTER, 0, 0), 
		    new RectangleDesign(175, 30, JdkAwtUtil.WHITE));
	    ximago = new JLabel();
	    ximago.setFont(new Font("SansSerif", Font.BOLD, 15));
	    pase.add(ximago);
	    add(pase);
	}
	ximago.setText(s);
    }

}
