/*
 * Browser panel that leaves focus on key presses while active, disactivating and unfocusing
 * itself, except for F9. Subclasses decide when it counts as active.
 */
package axs.xpoint.j.comps.custom;

import axs.utilities.basic.Activity;
import axs.xpoint.j.comps.FrameApplicationXpPanel;
import axs.xpoint.j.comps.XpKeyListener;

import java.awt.BorderLayout;
import java.awt.event.KeyEvent;

/**
 ** Estensione di base per le applicazioni di browsing.
 **/

public abstract class BrowserXpPanel extends FrameApplicationXpPanel implements XpKeyListener
{
	/**
	 ** Costruttore.
	 **/

public BrowserXpPanel (Activity zi)
{
super(new BorderLayout(), zi);
}

	/**
	 ** Implementazione dei riferimenti.
     */

private boolean even = false;
	
public void keyPressed (KeyEvent evt)
{
if (!isActive()) return;
if (even)
{
even = false;
return;
}
else
{
even = true;
switch(evt.getKeyCode())
{
// The flag has already flipped, so F9 still uses up a handled turn.
case KeyEvent.VK_F9:
{
return;
}
default:
{
upLevelFocusing();
}
}
}
}

private void upLevelFocusing ()
{
disactivate();
unfocusing();
}

protected abstract boolean isActive ();

        public void keyReleased (KeyEvent ke)
        {
        }

        public void keyTyped (KeyEvent ke)
        {
        }

        public boolean isReady ()
        {
        return true;
        }

        public void terminate()
        {
        upLevelFocusing();
        }
}
