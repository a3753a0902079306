package axs.xilo.robot;

import java.awt.event.KeyListener;

/**
 * Sends synthetic key presses, optionally with a modifier, and supplies a key listener.
 */
public
interface RobotTranslator
{
	public void self();
	public KeyListener getKeyListener();
	public void request(int code);
	public void request(int code, int modifier);
}
