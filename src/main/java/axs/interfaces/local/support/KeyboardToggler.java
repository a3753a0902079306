/*
 * MODES is indexed by the mode bytes, so 1 gives CODE_RECEIVER and 2 gives PIN_RECEIVER.
 */
package axs.interfaces.local.support;

public interface KeyboardToggler {
	String[] MODES = {"INVALID","CODE_RECEIVER","PIN_RECEIVER"};
	byte CODE_RECEIVER_MODE = 1;
	byte PIN_RECEIVER_MODE = 2;
	void toggleCode();
	void togglePin();
}
