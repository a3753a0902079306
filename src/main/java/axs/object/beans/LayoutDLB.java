/*
 * Models one display-and-signal command: 32 characters of text on two 16-column lines, plus a text
 * time, a LED and buzzer bit field, a modality, a repetition count and a volume. The ByteStore
 * constructor decodes either a 38-byte full frame or a 6-byte LED-only frame, chosen by store
 * size. getTotal and getLedBuzOnly produce those same two frames. Both begin with an id byte
 * supplied by the caller and end with the five bytes that fillMin writes. The remaining methods
 * test single bits or build readable text.
 */
package axs.object.beans;

import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class LayoutDLB {
	public static final int LINES = 2;
	public static final int COLUMNS = 16;
	public static final int CHARS = LINES * COLUMNS;
	public static final int MIN_LENGTH = 6;
	/**
	 * A full frame is MIN_LENGTH + CHARS = 6 + 32 = 38 bytes. MIN_LENGTH itself is the id byte
	 * plus five setting bytes.
	 */
	public static final int TOTAL_LENGTH = MIN_LENGTH + CHARS;
	public static final byte MODALITY_ON = 1;
	public static final byte MODALITY_BLINKING = 2;
	private static String[] MODES = { "NORMAL", "ON", "BLINKING" };
	public static final byte LED_RED_LEFT_BIT = 0;
	public static final byte LED_GREEN_LEFT_BIT = 1;
	public static final byte LED_RED_RIGHT_BIT = 2;
	public static final byte LED_GREEN_RIGHT_BIT = 3;
	public static final byte BUZZER_BIT = 4;
	public static final byte ENTRY_BIT = 5;
	public static final byte VERSUS_BIT = 6;
	public static final byte LED_BLUE_BIT = 7;
	private static final String[] LEDS = { "RED_LEFT","GREEN_LEFT","RED_RIGHT","GREEN_RIGHT","BUZZER","ENTRY","VERSUS","BLUE" };
	public static final byte LED_RED_LEFT_MASK = (byte) 0x01;
	public static final byte LED_GREEN_LEFT_MASK = (byte) 0x02;
	public static final byte LED_RED_RIGHT_MASK = (byte) 0x04;
	public static final byte LED_GREEN_RIGHT_MASK = (byte) 0x08;
	public static final byte BUZZER_MASK = (byte) 0x10;
	public static final byte LED_BLUE_MASK = (byte) 0x80;
	/**
	 * Yellow is red plus green on the same side: left 0x01|0x02 = 0x03, right 0x04|0x08 = 0x0C,
	 * both sides 0x0F. The all-red mask is 0x05 and the all-green mask is 0x0A.
	 */
	public static final byte LED_YELLOW_LEFT_MASK = LED_RED_LEFT_MASK | LED_GREEN_LEFT_MASK;
	public static final byte LED_YELLOW_RIGHT_MASK = LED_RED_RIGHT_MASK | LED_GREEN_RIGHT_MASK;
	public static final byte LED_RED_MASK = LED_RED_LEFT_MASK | LED_RED_RIGHT_MASK;
	public static final byte LED_GREEN_MASK = LED_GREEN_LEFT_MASK | LED_GREEN_RIGHT_MASK;
	public static final byte LED_YELLOW_MASK = LED_YELLOW_LEFT_MASK | LED_YELLOW_RIGHT_MASK;
	public static final byte INFINITE_REPETITIONS = 0x00;
	public static final byte INFINITE_TIME = 0x00;
	public static final byte NO_LEDS = 0x00;
	private String text;
	private byte textTime;
	private final BitField8 ledBuzzer = new BitField8();
	private byte modality = MODALITY_ON;
	private byte repetitions;
	private byte volume;
	public static final String ACCESS_GRANTED = " ACCESS GRANTED ";
	public static final String ACCESS_DENIED  = " ACCESS  DENIED ";
	public static final String EMPTY = "                ";
	public static final String CLEAR_SCREEN = "                                ";

	public LayoutDLB() {
		// The default shows ACCESS GRANTED on the first line and a blank second line, 16 + 16 = 32
		// characters. It lights both green LEDs, with ON modality, one repetition and volume 1.
		this(ACCESS_GRANTED + EMPTY, (byte) 25, LED_GREEN_MASK, MODALITY_ON, (byte) 1, (byte) 1);
	}
	
	public LayoutDLB(String text, byte textTime, byte ledBuzzer, byte modality, byte repetitions, byte volume) {
		setText(text);
		setTextTime(textTime);
		setLedBuzzer(ledBuzzer);
		setModality(modality);
		setRepetitions(repetitions);
		setVolume(volume);
	}

	public LayoutDLB(ByteStore bs) {
		set(bs);
	}
	
	private void set(ByteStore store) {
		if (store == null)
			return;
		// Only sizes 38 and 6 are decoded. Any other size leaves every field at its initial value:
		// text null, modality ON and the rest zero.
		switch (store.size()) {
		case CHARS + MIN_LENGTH:
			int position = store.getPosition();
			// Skips the leading id byte. The caller's position is saved first and restored at the
			// end, so decoding leaves the store where it was.
			store.seek(1);
			setText(store.getByteString(CHARS));
			setTextTime(store.getByte());
			getLedBuz().set(store.getByte());
			setModality(store.getByte());
			setRepetitions(store.getByte());
			setVolume(store.getByte());
			store.seek(position);
			break;
		case MIN_LENGTH:
			position = store.getPosition();
			store.seek(1);
			// The short frame carries no text, so the text becomes an empty string.
			setText("");
			setTextTime(store.getByte());
			getLedBuz().set(store.getByte());
			setModality(store.getByte());
			setRepetitions(store.getByte());
			setVolume(store.getByte());
			store.seek(position);
			break;
		}
	}

	private ByteStore fillMin(ByteStore store, boolean off) {
		store.putByte(getTextTime());
		// With off set, the buzzer bit is cleared in the output only, while the stored bit is
		// left as is.
		store.putByte(off ? (byte) (getLedBuz().get() & ~BUZZER_MASK) : getLedBuz().get());
		store.putByte(getModality());
		store.putByte(getRepetitions());
		// Off also sends volume 0. With off set, a stored field of 0x1A goes out as 0x0A with
		// volume 0, while the stored values stay as they are.
		store.putByte(off ? (byte) 0 : getVolume());
		return store;
	}

	public ByteStore getTotal(byte id, boolean off) {
		// 38 equals TOTAL_LENGTH: the id byte, 32 text bytes, then the five bytes from fillMin.
		ByteStore store = new ByteStore(38);
		store.putByte(id);
		store.putByteString(getText(), CHARS);
		return fillMin(store, off);
	}

	public ByteStore getLedBuzOnly(byte id, boolean off) {
		ByteStore store = new ByteStore(MIN_LENGTH);
		store.putByte(id);
		return fillMin(store, off);
	}

	private BitField8 getLedBuz() {
		return ledBuzzer;
	}

	public byte getModality() {
		return modality;
	}

	public byte getRepetitions() {
		return repetitions;
	}

	public String getText() {
		return text;
	}

	public byte getTextTime() {
		return textTime;
	}

	public byte getVolume() {
		return volume;
	}

	public byte getLedBuzzer() {
		return getLedBuz().get();
	}

	public void setLedBuzzer(byte ledBuzzer) {
		this.ledBuzzer.set(ledBuzzer);
	}

	public void setModality(byte modality) {
		// Only ON and BLINKING are accepted. 0, which MODES names NORMAL, and any other value
		// leave the modality unchanged.
		switch (modality) {
		case MODALITY_ON:
		case MODALITY_BLINKING:
			this.modality = modality;
		}
	}

	public void setRepetitions(byte repetitions) {
		this.repetitions = repetitions;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setTextTime(byte textTime) {
		this.textTime = textTime;
	}

	public void setVolume(byte volume) {
		this.volume = volume;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	public String toString(boolean multiline) {
		axs.utilities.strings.StringBuilder builder = new axs.utilities.strings.StringBuilder(100);
		builder.append("[text=\"");
		builder.append(getText());
		builder.append("\"");
		// With multiline, fields are separated by a newline and a space, and the text also ends
		// with a newline. Otherwise fields are separated by commas.
		builder.append(multiline ? "\n " : ",");
		builder.append("textTime=\"");
		builder.append(getTextTime());
		builder.append("\"");
		builder.append(multiline ? "\n " : ",");
		builder.append("ledBuzzer=\"");
		builder.append(getLedBuz());
		builder.append(" {");
		if (isBlinking())
			builder.append(" BLINKING");
		if (isEmptyScreen())
			builder.append(" EMPTY");
		if (isClearScreen())
			builder.append(" CLEAR");
		if (!isLed())
			builder.append(" NOLED");
		if (isBlueLed())
			builder.append(" BLUE");
		if (isRedLed())
			builder.append(" RED");
		if (isGreenLed())
			builder.append(" GREEN");
		if (isBuzzer())
			builder.append(" BUZZER");
		if (isEntry())
			builder.append(" ENTRY");
		if (isVersusRightToLeft())
			builder.append(" <--");
		builder.append(" }");
		builder.append("\"");
		builder.append(multiline ? "\n " : ",");
		builder.append("modality=\"");
		builder.append(TextUtils.getString(MODES, getModality()));
		builder.append("\"");
		builder.append(multiline ? "\n " : ",");
		builder.append("repetitions=\"");
		builder.append(getRepetitions());
		builder.append("\"");
		builder.append(multiline ? "\n " : ",");
		builder.append("volume=\"");
		builder.append(getVolume());
		builder.append("\"]");
		if (multiline)
			builder.append("\n");
		return builder.toString();
	}
	
	public boolean isEntry() {
		return getLedBuz().get(ENTRY_BIT);
	}

	public void setEntry(boolean entry) {
		getLedBuz().set(ENTRY_BIT, entry);
	}
	
	public boolean isClearScreen() {
		// True only when the text is exactly CLEAR_SCREEN, 32 spaces.
		return CLEAR_SCREEN.equals(getText());
	}

	public boolean isEmptyScreen() {
		return TextUtils.isEmpty(getText());
	}

	public boolean isBlinking() {
		return getModality() == MODALITY_BLINKING;
	}

	public boolean isLed() {
		// Either side of green or red counts, and so does the blue bit. The buzzer, entry and
		// direction bits do not count as a LED.
		return isGreenLed() || isRedLed() || isBlueLed();
	}

	public boolean isBlueLed() {
		return getLedBuz().get(LED_BLUE_BIT);
	}

	public boolean isGreenLed() {
		return getLedBuz().get(LED_GREEN_LEFT_BIT) || getLedBuz().get(LED_GREEN_RIGHT_BIT);
	}

	public boolean isRedLed() {
		return getLedBuz().get(LED_RED_LEFT_BIT) || getLedBuz().get(LED_RED_RIGHT_BIT);
	}

	public boolean isBuzzer() {
		return getLedBuz().get(BUZZER_BIT);
	}

	public boolean isVersusRightToLeft() {
		return getLedBuz().get(VERSUS_BIT);
	}

	public void setVersusRightToLeft(boolean versusRightToLeft) {
		getLedBuz().set(VERSUS_BIT, versusRightToLeft);
	}

	public static String ledBuzzToString(byte value) {
		axs.utilities.strings.StringBuilder builder = new axs.utilities.strings.StringBuilder();
		builder.append('[');
		// first becomes true once a name is written, so commas appear only between names. For
		// example, 0x11 gives [RED_LEFT,BUZZER].
		boolean first = false;
		for (int i = 0; i < LEDS.length; i++)
			if (TextUtils.getBit(value, i)) {
				if (first)
					builder.append(',');
				else
					first = true;
				builder.append(LEDS[i]);
			}
		builder.append(']');
		return builder.toString();
	}

	public static String modeToString(byte value) {
		return TextUtils.getString(MODES, value, false);
	}

}
