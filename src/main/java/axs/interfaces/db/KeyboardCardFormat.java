package axs.interfaces.db;

/**
 * A keyboard with a card format of its own for the codes typed on it.
 */
public interface KeyboardCardFormat {
	byte getKeyboardFormatId();
}
