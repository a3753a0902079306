/*
 * Provides a small window for entering card swipes by hand. Typing a code in the coloured field
 * and pressing Enter builds a Swipe from that text and the option controls. The Swipe is queued as
 * a SwipeMessage to the receiver given at construction, with this frame as the message source.
 */
package axs.xpoint;

import axs.util.TextUtils;
import axs.util.message.AcronymHandler;
import axs.util.message.MessageReceiver;
import axs.util.message.MessageUtils;
import axs.util.message.Swipe;
import axs.util.message.SwipeMessage;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

public class SwipeFacilityFrame extends JFrame implements ActionListener, AcronymHandler {

	private static final long serialVersionUID = 8789433473429641786L;
	private JTextField swipeField = null;
	private JTextField formatField = null;
	private JComboBox entryCombo = null;
	private JComboBox versusCombo = null;

	private MessageReceiver messageReceiver = null;

	public SwipeFacilityFrame(MessageReceiver messageReceiver) {
		super("Swipe facility frame.");
		this.messageReceiver = messageReceiver;
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		setBounds(10, 10, 200, 20);
		final JPanel fieldPanel = new JPanel();
		swipeField = new JTextField(40);
		swipeField.addActionListener(this);
		final JPanel swipeOptionsPanel = new JPanel(new FlowLayout());

		formatField = new JTextField(10);
		swipeOptionsPanel.add(formatField);
		String[] entryItems = { "entry", "exit" };
		entryCombo = new JComboBox<String>(entryItems);
		swipeOptionsPanel.add(entryCombo);
		String[] versusCombos = { "from right to left", "from left to right" };
		versusCombo = new JComboBox<String>(versusCombos);
		swipeOptionsPanel.add(versusCombo);

		final int i = 255;
		final int j = 90;
		final int k = 70;
		swipeField.setOpaque(true);
		swipeField.setBackground(new Color(i, j, k));
		// The foreground is the bitwise complement of each background channel, so 255,90,70
		// becomes 0,165,185, which contrasts with the background.
		swipeField.setForeground(new Color(~i & 0xff, ~j & 0xff, ~k & 0xff));
		fieldPanel.add(swipeField);

		getContentPane().add(fieldPanel, BorderLayout.CENTER);
		getContentPane().add(swipeOptionsPanel, BorderLayout.SOUTH);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		final String swipe = TextUtils.fill(swipeField.getText(), 40, 'F');
		// The first item of each combo means true: "entry" sets the entry flag and "from right to
		// left" sets the direction flag. The format field must hold a byte value (-128 to 127);
		// empty or other text makes Byte.parseByte throw NumberFormatException, and then nothing
		// is queued.
		Swipe s = new Swipe(swipe, entryCombo.getSelectedIndex() == 0, versusCombo.getSelectedIndex() == 0, Byte.parseByte(formatField.getText()));
		MessageUtils.enque(new SwipeMessage(this, s), messageReceiver);
	}

	public String getAcronym() {
		return "";
	}

	
	public static void main(String[] args) {
		// Run on its own, the frame has no message receiver.
		new SwipeFacilityFrame(null).show();

	}
}
