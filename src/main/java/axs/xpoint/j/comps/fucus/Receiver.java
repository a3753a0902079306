package axs.xpoint.j.comps.fucus;

import java.awt.event.KeyListener;

/**
 * Takes the key events of a window before they are handed on to the listeners of a speaker.
 */
public interface Receiver extends KeyListener {
}
