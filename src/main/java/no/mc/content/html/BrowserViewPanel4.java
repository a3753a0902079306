package no.mc.content.html;

import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

public class BrowserViewPanel4
    extends BrowserViewPanel
    implements MouseWheelListener
{
    public BrowserViewPanel4() {
        addMouseWheelListener(this);
    }
    public void mouseWheelMoved(MouseWheelEvent e) {
        int value = e.getWheelRotation();
        if (value == 0) {
            return;
        }
        // Any non-zero rotation scrolls a fixed 80 pixels, whatever the rotation amount; the bar
        // clamps the result.
        int increment = value > 0 ? 80 : -80;
        int vValue = bc.vScroll.getValue();
        bc.setScrollPosition(bc.hScroll.getValue(), vValue + increment, true);
   }
    void destroy() {
        removeMouseWheelListener(this);
        super.destroy();
    }
}
