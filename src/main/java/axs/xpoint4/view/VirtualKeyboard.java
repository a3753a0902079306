/*
 * A numeric keypad panel with a title row, a text display bound to a MaskedTextModel, and a
 * four-by-three grid of digit, backspace and enter buttons placed with TableLayout. Every button
 * reports to actionPerformed. While start() has enabled input, that method appends a digit up to
 * maxChar, drops the last character, or on enter checks whether the entry is complete. With
 * sendPincode set, a full entry is turned into bytes and published from a background thread as
 * three key presses 500 ms apart followed by the whole pin, and input stays disabled until start()
 * runs again.
 */
package axs.xpoint4.view;

import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.model.basic.MaskedTextModel;
import axs.xpoint4.resources.ResourceUtils;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.view.basic.MultilineTextLabel;
import axs.xpoint4.view.basic.ResizableTextLabel;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

public class VirtualKeyboard extends JPanel implements ActionListener {

	private static final long serialVersionUID = 8764064206382790071L;
	/**
	 * Entry length used by the one-argument constructor, which also masks the display and sends
	 * the pin when it is complete.
	 */
	private static final int MAX_PIN_CHAR = 4;
	/**
	 * The first two columns each take a third of the width; the third column is -1, which
	 * TableLayout treats as fill, so it takes the rest.
	 */
	private static final double SIZE_CONST_1 = (1D/3D);
	/**
	 * Height share of the text row and of each of the four button rows; the title row is fill and
	 * gets what is left, so the default gives 1 - 5 × 0.17 = 0.15 to the title.
	 */
	private double row_button_size = 0.17;
	
	private ResizableTextLabel textArea;
	private MultilineTextLabel titleField;
	
	private JButton button1;
	private JButton button2;
	private JButton button3;
	private JButton button4;
	private JButton button5;
	private JButton button6;
	private JButton button7;
	private JButton button8;
	private JButton button9;
	private JButton button0;
	private JButton buttonEnter;
	private JButton buttonBackspace;
	
	/**
	 * Ensures font scaling happens on the first start() only, not on each later call.
	 */
	private boolean fontSized = false;
	private final XpointData data;
	/**
	 * Gates actionPerformed: set true by start() and false once a complete pin is handed off, so
	 * digits typed after that are ignored.
	 */
	private boolean buttonEnabled;
	private final MaskedTextModel model = new MaskedTextModel();
	/**
	 * Both the maximum length insertText allows and the length at which checkMessageToSend acts.
	 */
	private int maxChar;
	private final boolean sendPincode;
	
	public VirtualKeyboard(XpointData data) {
		this(data, true, MAX_PIN_CHAR, true);
	}
	
	public VirtualKeyboard(XpointData data, boolean masked, int maxChar,
			boolean sendPincode) {
		this.data = data;
		model.setMasked(masked);
		this.maxChar = maxChar;
		this.sendPincode = sendPincode;
		build();
	}
	
	public VirtualKeyboard(XpointData data, boolean masked, int maxChar,
			boolean sendPincode, double titleRatio) {
		this.data = data;
		model.setMasked(masked);
		this.maxChar = maxChar;
		this.sendPincode = sendPincode;
		// The five fixed rows split whatever the title leaves; for example titleRatio 0.25 gives
		// (1 - 0.25) / 5 = 0.15 per row.
		this.row_button_size = (1- titleRatio)/5;
		build();
	}
	/**
	 * Sizes each button font from that button's current size, so the result depends on the layout
	 * having already given the buttons their bounds.
	 */
	public void setFontSize() {
		setButtonFontSize(button0);
		setButtonFontSize(button1);
		setButtonFontSize(button2);
		setButtonFontSize(button3);
		setButtonFontSize(button4);
		setButtonFontSize(button5);
		setButtonFontSize(button6);
		setButtonFontSize(button7);
		setButtonFontSize(button8);
		setButtonFontSize(button9);
		setButtonFontSize(buttonBackspace);
		setButtonFontSize(buttonEnter);
	}
	
	/**
	 * Constraints are (column, row), or (col1, row1, col2, row2) for a span: the title and the
	 * text display span all three columns, rows 2 to 4 hold 1-9, and the bottom row holds
	 * backspace, 0 and enter.
	 */
	private void build() {
		
		setLayout(new TableLayout(
				new double[] { SIZE_CONST_1, SIZE_CONST_1, -1 }, new double[] {-1,
						row_button_size, row_button_size, row_button_size,
						row_button_size, row_button_size }));
		
		titleField = getTitle();
		add(titleField, new TableLayoutConstraints(0,0, 2, 0));
		
		textArea = getTextArea();
		add(textArea, new TableLayoutConstraints(0,1, 2, 1));
		
		button1 = getButton("1");
		add(button1, new TableLayoutConstraints(0,2));
		
		button2 = getButton("2");
		add(button2, new TableLayoutConstraints(1,2));
		
		button3 = getButton("3");
		add(button3, new TableLayoutConstraints(2,2));
		
		button4 = getButton("4");
		add(button4, new TableLayoutConstraints(0,3));
		
		button5 = getButton("5");
		add(button5, new TableLayoutConstraints(1,3));
		
		button6 = getButton("6");
		add(button6, new TableLayoutConstraints(2,3));
		
		button7 = getButton("7");
		add(button7, new TableLayoutConstraints(0,4));
		
		button8 = getButton("8");
		add(button8, new TableLayoutConstraints(1,4));
		
		button9 = getButton("9");
		add(button9, new TableLayoutConstraints(2,4));
		
		buttonBackspace = getButton("←");
		add(buttonBackspace, new TableLayoutConstraints(0,5));
		
		button0 = getButton("0");
		add(button0, new TableLayoutConstraints(1,5));
		
		buttonEnter = getButton("↵");
		add(buttonEnter, new TableLayoutConstraints(2,5));
	}

	private ResizableTextLabel getTextArea() {
		ResizableTextLabel textLabel = new ResizableTextLabel(model);
		textLabel.setFont(data.resources().getFont(XpointResources.XpointFont.SANS_SERIF_BOLD, 1));
		textLabel.setForeground(data.resources().colors().messageForeground());
		ResourceUtils.setBackground(textLabel, data
				.resources().colors().messageBackground());
		return textLabel;
	}
	
	private MultilineTextLabel getTitle() {
		MultilineTextLabel textLabel = new MultilineTextLabel();
		textLabel.setFont(data.resources().getFont(XpointResources.XpointFont.SANS_SERIF_BOLD, 1));
		textLabel.setForeground(data.resources().colors().messageForeground());
		ResourceUtils.setBackground(textLabel, data
				.resources().colors().messageBackground());
		return textLabel;
	}
	
	private JButton getButton(String str) {
		JButton button = new JButton();
		button.setText(str);
		button.addActionListener(this);
		return button;
	}
	
	/**
	 * Drops the last character by writing a shortened string back through the label into the
	 * shared model; a null or empty entry is left unchanged.
	 */
	private void cancelOne() {
		Logger.xpointReport("VirtualKeyboardPanel cancelOne");
		String str = model.getClearText();
		if (str != null && str.length() > 0)
		{
			String newString = str.substring(0, str.length() - 1);
			textArea.setText(newString);
		}
	}
	
	private void insertText(JButton button) {
		insertText(button.getText());		
	}
	
	/**
	 * An empty entry is replaced by the digit; otherwise the digit is appended only if the result
	 * still fits. With maxChar 4, "123" plus "4" becomes "1234" and triggers sending, while "1234"
	 * plus "5" stays "1234".
	 */
	private void insertText(String buttonDisplay) {
		Logger.xpointReport("VirtualKeyboardPanel insertText");
		String str = model.getClearText();
		if (!TextUtils.isEmpty(str))
		{
			if ((str + buttonDisplay).length() <= maxChar)
				buttonDisplay = str + buttonDisplay;
			else
				buttonDisplay = str;
		}
		textArea.setText(buttonDisplay);
		if (sendPincode) {
			checkMessageToSend();
		}
	}
	
	/**
	 * Does nothing below maxChar characters. Otherwise it converts only the first maxChar
	 * characters and disables input on the calling thread at once, before the background
	 * publishing has finished.
	 */
	private void checkMessageToSend() {
		Logger.xpointReport("VirtualKeyboardPanel checkMessageToSend");
		String str = model.getClearText();
		if (str.length() < maxChar)
			return;
		Logger.xpointReport("VirtualKeyboardPanel display has 4 char");
		final byte[] rawSwipe = TextUtils.toByteArray(str.substring(0, maxChar));
		// The three 500 ms pauses run on their own thread, so the event thread that delivered the
		// button press is not blocked for 1.5 seconds.
		ThreadUtils.newThread(new Runnable() {
			
			@Override
			public void run() {
				Logger.xpointReport("start sending pin swipe");
				data.services().controller().publishKeyPressed(rawSwipe[0]);
				waitTime(500);
				data.services().controller().publishKeyPressed(rawSwipe[1]);
				waitTime(500);
				data.services().controller().publishKeyPressed(rawSwipe[2]);
				waitTime(500);
				data.services().controller().publishPin(rawSwipe);
				Logger.xpointReport("end sending pin swipe");
			}
		}).start();
		buttonEnabled = false;
	}
	
	/**
	 * Sleeps for the given milliseconds and ignores any exception, including an interruption, so
	 * the sequence always continues.
	 */
	private void waitTime(long time) {
		try {
			Thread.sleep(time);
		} catch (Exception e) {}
	}
	
	private void cleanData() {
		textArea.setText("");
	}
	
	/**
	 * Sets the title, shows the panel and re-enables input; font scaling runs on the first call
	 * only.
	 */
	public void start(String message) {
		titleField.setText(message);
		setVisible(true);
		if (!fontSized) {
			fontSized = true;
			setFontSize();
		}
		buttonEnabled = true;
	}
	
	/**
	 * Hides the panel and empties the entry but leaves buttonEnabled as it was; the next start()
	 * enables input again.
	 */
	public void stop() {
		setVisible(false);
		cleanData();
	}
	
	private void setButtonFontSize(JButton button) {
		Dimension d = button.getSize();
		Font f = button.getFont();
		FontMetrics metrics = button.getFontMetrics(f);
		
		// Makes the font's line height half the button height; for example a 60 px button with
		// metrics height 15 at size 12 gives scale 30 / 15 = 2, so size 24.
		double scale =  (0.5*d.height) / metrics.getHeight();
		button.setFont(button.getFont().deriveFont((float)(scale * f.getSize())));
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		// Presses are ignored while disabled. Enter acts only when sendPincode is set, and an
		// entry shorter than maxChar makes it do nothing.
		if (buttonEnabled) {
			if (isNumericButton(source)) {
				insertText((JButton)source);
			} else {
				if (source.equals(buttonBackspace)) {
					cancelOne();
				} else if (source.equals(buttonEnter) && sendPincode) {
					checkMessageToSend();
				}
			}
		}
	}

	public JButton getEnterButton(){
		return buttonEnter;
	}
	/**
	 * Returns the unmasked text from the model, whatever the display shows.
	 */
	public String getText() {
		return model.getClearText();
	}
	private boolean isNumericButton(Object source) {
		return source.equals(button0)
				|| source.equals(button1) || source.equals(button2)
				|| source.equals(button3) || source.equals(button4)
				|| source.equals(button5) || source.equals(button6)
				|| source.equals(button7) || source.equals(button8)
				|| source.equals(button9);
	}
	
	/**
	 * Affects later inserts and the send threshold only; text already entered is not trimmed.
	 */
	public void setMaxChar(int max) {
		this.maxChar = max;
	}
	
	public void clearText() {
		textArea.setText("");
	}
}
