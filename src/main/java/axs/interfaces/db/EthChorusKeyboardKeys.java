package axs.interfaces.db;

/**
 * Key codes of the keyboard of an Ethernet terminal.
 */
public interface EthChorusKeyboardKeys extends KeyboardKeys {
}
