/*
 * Builds a dialog with one message above, another in the centre, and three buttons, Re-Download,
 * Don't Download and Cancel, then records which choice closed it. Every button, Enter, Escape and
 * the window's close control dispose it, and getReturnCode is true only after Re-Download. The
 * constructor lays out and centres the dialog but never shows it.
 */
package no.mc.tester;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class MessageDialog extends JDialog {
	JPanel panel1 = new JPanel();
	BorderLayout borderLayout1 = new BorderLayout();
	JPanel panel2 = new JPanel();
	FlowLayout flowLayout1 = new FlowLayout();
	JPanel panel3 = new JPanel();
	JButton buttonOK = new JButton();
	JLabel labelCenter = new JLabel();
	JButton buttonNO = new JButton();
	JButton buttonCancel = new JButton();
	JPanel panel4 = new JPanel();
	JLabel labelNorth = new JLabel();
	/**
	 * Stays false unless Re-Download is chosen; as a plain boolean it starts false, so closing
	 * through the window control also reads as false.
	 */
	boolean returnCode;
	/**
	 * One listener instance serves all three buttons; field initializers run before the
	 * constructor body, so it already exists when jbInit attaches it.
	 */
	SymKey keyListener = new SymKey(this);

	public MessageDialog(Frame frame, String title, String message1, String message2, boolean modal) {
		super(frame, title, modal);
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		labelNorth.setText(message1);
		labelCenter.setText(message2);

		try {
			jbInit();
			getContentPane().add(panel1);
			// pack must come first so that getSize below returns the laid-out size used for
			// centring.
			pack();
			//Center the dialog
			Dimension screenSize = this.getToolkit().getScreenSize();
			Point location = new Point();
			// Half the screen minus half the dialog: on a 1920-pixel-wide screen a 400-pixel
			// dialog gets x = 960 - 200 = 760.
			location.x = screenSize.width/2 - this.getSize().width/2;
			location.y = screenSize.height/2 - this.getSize().height/2;
			this.setLocation(location);


		}
		catch(Exception exception) {
			// A failure in jbInit is only printed, so the dialog is still constructed but may have
			// no content.
			exception.printStackTrace();
		}
	}


	void jbInit() throws Exception {
		this.setBackground(SystemColor.control);
		panel1.setLayout(borderLayout1);
		panel2.setLayout(flowLayout1);
		buttonOK.setLabel("Re-Download");
		buttonOK.addKeyListener(keyListener);
		
		buttonOK.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				MessageDialog.this.buttonOK_actionPerformed(ae);
			}
		});
		
		buttonNO.setLabel("Don't Download");
		buttonNO.addKeyListener(keyListener);
		buttonNO.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				MessageDialog.this.buttonNO_actionPerformed(ae);
			}
		});
		buttonCancel.setLabel("Cancel");
		buttonCancel.addKeyListener(keyListener);
		buttonCancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				MessageDialog.this.buttonCancel_actionPerformed(ae);
			}
		});
		
		panel1.add(panel2, BorderLayout.CENTER);
		panel2.add(labelCenter, null);
		panel1.add(panel3, BorderLayout.SOUTH);
		panel3.add(buttonOK, null);
		panel3.add(buttonNO, null);
		panel3.add(buttonCancel, null);
		panel1.add(panel4,  BorderLayout.NORTH);
		panel4.add(labelNorth, null);
	}

	// Overridden so the dialog is disposed when the window is closed
	protected void processWindowEvent(WindowEvent e) {
		// returnCode is left as it was, so closing the window counts as a refusal.
		if (e.getID() == WindowEvent.WINDOW_CLOSING) {
			dispose();
		}
		super.processWindowEvent(e);
	}

	void buttonOK_actionPerformed(ActionEvent e) {
		returnCode = true;
		dispose();
	}
	
	void buttonNO_actionPerformed(ActionEvent e) {
		returnCode = false;
		dispose();
	}

	/**
	 * Cancel records the same false as Don't Download, so getReturnCode cannot tell them apart.
	 */
	void buttonCancel_actionPerformed(ActionEvent e) {
		returnCode = false;
		dispose();
	}

	public boolean getReturnCode(){
		return returnCode;
	}

	static class SymKey extends KeyAdapter {
		private final MessageDialog dialog;
		SymKey(MessageDialog dialog) {
			this.dialog = dialog;
		}	

	  	public void keyPressed (KeyEvent event) {
			Object object = event.getSource();
			int keypressed = event.getKeyCode();
			
	  		// Enter closes from any of the three buttons but yields true only when the event came
	  		// from buttonOK.
	  		if(keypressed == KeyEvent.VK_ENTER) {
				dialog.returnCode = false;
				if (object == dialog.buttonOK){
					dialog.returnCode = true;
				}
				dialog.dispose();
			}
			else if (keypressed == KeyEvent.VK_ESCAPE) {
				dialog.returnCode = false;
				dialog.dispose(); 
			}
	  	}
	}
}
