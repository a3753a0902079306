/*
 * Text field that returns and stores its text in upper case, passing null through unchanged in
 * both directions.
 */
package axs.gui.swing;

import javax.swing.JTextField;

public class UppercaseTextField extends JTextField {
	
	private static final long serialVersionUID = -5652444215553809198L;

	public String getText(){
        String s = super.getText();
        return (s == null) ? null : s.toUpperCase();
    }
    
    public void setText(String s){
        super.setText((s == null) ? s : s.toUpperCase());
    }
}
