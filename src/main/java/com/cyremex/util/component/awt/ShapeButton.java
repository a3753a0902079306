package com.cyremex.util.component.awt;

import java.awt.AWTEventMulticaster;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import ro.mc.util.Timer;
import ro.mc.util.TimerInterface;

/**
 * Canvas button drawn as a beveled arrow; fires an ActionEvent on release inside the button and,
 * when notifyWhilePressed is set, repeatedly from timer 0 while held.
 */
public class ShapeButton extends Canvas implements MouseListener, TimerInterface {

    private Color disabledLight = null;
    private Color disabledDark = null;

    // BUTTON SHAPE
    public static final int ARROW_LEFT = 0;
    public static final int ARROW_RIGHT = 1;
    public static final int ARROW_UP = 2;
    public static final int ARROW_DOWN = 3;

    protected transient boolean isPressed = false;  // is button down and draws as such
    protected transient boolean inButton= false;     // is cursor still in button?

    // Appearance Flags
    protected boolean notifyWhilePressed = true;   // notify app while button is held down?(like key-repeat)
    protected int bevelHeight = 2;          // draw 2 bevels. if 0, no bevels
    protected int notifyDelay = 800;        // notify every N milliseconds while button is pressed
    protected int indent = 2;               // dist. from corresponding edge to edge of arrowhead
    protected int shape = ARROW_RIGHT;      // default shape is right arrow

    /** Multicast listener notified when the user presses and releases this button
     * (and periodically while it is held down, if enabled).
     */
    private ActionListener actionListener = null;

    /**
     * Create a new button with a default shape of an horizontal arrow (to the right side).
     */
    public ShapeButton() {
        super();
        setForeground(SystemColor.controlText);
        setBackground(SystemColor.control);
        addMouseListener(this);
    }

    /**
     * Create a new button with the shape indicated by the <code>shape</code> parameter
     *
     * @param shape The shape chosen for the button. Could be:
     * <li> <code>ARROW_LEFT</code>
     * <li> <code>ARROW_RIGHT</code>
     * <li> <code>ARROW_DOWN</code>
     * <li> <code>ARROW_UP</code>
     */
    public ShapeButton(int shape) {
        this();
        this.shape = shape;
    }

    /**
     * Sets the notification policy for this button.
     * @param flag Set true if triggered action events should continue while button is held down
     */
    public void setNotifyWhilePressed(boolean flag) {
        this.notifyWhilePressed = flag;
    }

    /**
     * Should action events continue while button is pressed?
     * @return <B>true</B> if the triggered action events should continue while the button is held down.
     */
    public boolean isNotifyWhilePressed() {
        return notifyWhilePressed;
    }

    /**
     * If 'notifyWhilePressed' is set activated, it sets the 'hearbeat' period
     * (number of milliseconds before an event is triggered), until the upward-mouse-button
     * event occurs.
     * <P>If the cursor is moved outside the button region, the periodical
     * triggering is stopped.</p>
     * @param delay The number of milliseconds between action events while button is held down
     */
    public void setNotifyDelay(int delay) {
        notifyDelay = delay;
    }

    /**
     * Returns the number of milliseconds between action events while button is held down
     */
    public int getNotifyDelay() {
        return notifyDelay;
    }

    public void setBackground(Color col) {
        super.setBackground(col);
        // Disabled-arrow colors derive from the background, so they follow every background
        // change; for gray 100, light is 100+(155*0.9 truncated)=239 and dark is 80.
        disabledLight = Util.brighter (col, 0.9);
        disabledDark = Util.darker (col, 0.2);
        repaint();
    }

    public void setEnabled(boolean state) {
        if (isEnabled() != state) {
            if (state) {
                // Clears the pressed state so a button re-enabled mid-press draws raised.
                super.enable();
                isPressed = false;
            } else {
                super.disable();

                /* stop timers that might be running */
                if (notifyWhilePressed)
                    if (Timer.isTimer( this, 0 ))
                        Timer.stopTimer(this, 0);
                isPressed = false;
            }
            repaint();
        }
    }

    /**
     * Skipping the default clear avoids flicker; paint fills the interior itself.
     */
    public void update(Graphics g) { paint(g); } // don't redraw the whole background everytime

    public void paint(Graphics g) {
        float j;
        Rectangle tmpRect;

        Color oldColor = g.getColor();
        Dimension interior = getSize(); // current dimensions
        boolean thisLoopDrawLight = true;
        boolean isEnabled = isEnabled();

        Color bgColor = getBackground();
        Color arrowColor;
        if (isEnabled)
            arrowColor = getForeground();
        else {
            arrowColor = disabledLight;
            // When disabled the arrow is drawn twice: first in the light color, then shifted
            // up-left by one pixel in the dark color for an etched look.
            thisLoopDrawLight = false;
        }

        if (isPressed) {
            for (int i = 0; i < bevelHeight; ++i) {
                // Nested rectangles, one per bevel level, each starting one pixel further in.
                tmpRect = new Rectangle (i, i, interior.width - i, interior.height - i);
                Util.drawBevelRectangle (g, tmpRect, bgColor, null, Util.BEVEL_LOWERED);
            }
        }
        else {
            for (int i = 0; i < bevelHeight; ++i) {
                tmpRect = new Rectangle (i, i, interior.width - i, interior.height - i);
                Util.drawBevelRectangle (g, tmpRect, bgColor, null, Util.BEVEL_RAISED);
            }
        }

        Rectangle rect = new Rectangle ();
        // Enabled buttons draw the arrow one pixel up-left when not pressed, so pressing appears
        // to push it down-right.
        int intValue = (isEnabled && (! isPressed)) ? 0 : 1;
        rect.setBounds (bevelHeight + indent + intValue, 
                bevelHeight + indent + intValue,
                interior.width - 2 * bevelHeight - 2 * indent - 1,
                interior.height - 2 * bevelHeight - 2 * indent - 1);

        // clear butn interior
        g.setColor(bgColor);
        g.fillRect (bevelHeight, bevelHeight,
                interior.width - 2 * (bevelHeight),
                interior.height - 2 * (bevelHeight));

        // draw arrow depending on shape; a disabled arrow is drawn twice (light, then dark shifted)
        do {

            g.setColor(arrowColor);
            j = 0;
            switch (shape) {
            case ARROW_LEFT:
                for (int i = rect.width; i > 0; --i) {
                    // Half-height of each column shrinks toward the tip: with width 10 and height
                    // 10, column i=5 gets j=round(5*10/20)=3 from top and bottom.
                    j = (rect.width - i) * rect.height;
                    j /= (float) (2 * rect.width);
                    j = Math.round (j);
                    g.drawLine(rect.x + i, rect.y + (int) j, rect.x + i, rect.y + rect.height - (int) j);
                }
                break;
            case ARROW_RIGHT:
                for (int i = 0; i < rect.width; ++i) {
                    j = i * rect.height;
                    j /= (float) (2 * rect.width);
                    j = Math.round (j);
                    g.drawLine (rect.x + i, rect.y + (int) j, rect.x + i, rect.y + rect.height - (int) j);
                }
                break;
            case ARROW_UP:
                for (int i = rect.height; i > 0; --i) {
                    j = (rect.height - i) * rect.width;
                    j /= (float) (2 * rect.height);
                    j = Math.round (j);
                    g.drawLine (rect.x + (int) j, rect.y + i, rect.x + rect.width - (int) j, rect.y + i);
                }
                break;
            case ARROW_DOWN:
                for (int i = 0; i < rect.height; ++i) {
                    j = i * rect.width;
                    j /= (float) (2 * rect.height);
                    j = Math.round (j);
                    g.drawLine (rect.x + (int) j, rect.y + i, rect.x + rect.width - (int) j, rect.y + i);
                }
                break;
            default:
                break;
            }
            if (!thisLoopDrawLight) {
                rect.translate( -1, -1);
                arrowColor = disabledDark;
                thisLoopDrawLight = true;
            }
            else
                break;
        } while (true);

        g.setColor (oldColor);
        return;
    }

    /**
     * Fixed 15x15, also used as the minimum size.
     */
    public Dimension getPreferredSize() {
        return new Dimension (15, 15);
    }

    public Dimension getMinimumSize() {
        return getPreferredSize();
    }

    // ActionEvent management
    public synchronized void addActionListener(ActionListener l) {
        actionListener = AWTEventMulticaster.add(actionListener, l);
    }

    public synchronized void removeActionListener(ActionListener l) {
        actionListener = AWTEventMulticaster.remove(actionListener, l);
    }

    protected void fireActionEvent() {
        if (actionListener != null) {
            ActionEvent event = new ActionEvent( this, ActionEvent.ACTION_PERFORMED, "" );
            actionListener.actionPerformed(event);
        }
    }

    //MOUSE Events Management

    public void mousePressed( MouseEvent e ) {
        if (notifyWhilePressed) {
            // Repeating timer 0 fires timerEvent every notifyDelay ms until release, exit or
            // disable stops it.
            Timer.startTimer( this, 0, notifyDelay, true);
        }
        isPressed = true;
        repaint();
    }

    public void mouseReleased( MouseEvent e ) {
        // stop timer if running
        if (notifyWhilePressed)
            if (Timer.isTimer( this, 0 )) {
                Timer.stopTimer( this, 0 );
            }

        // A click is reported only when the release happens inside the button after a press;
        // releasing outside just clears the pressed state.
        if (isPressed && inButton) {
            isPressed =false;
            fireActionEvent();              // button click
            repaint();
        }
        else
            isPressed = false;
    }

    public void mouseEntered( MouseEvent e ) {
        inButton = true;
    }

    /**
     * Leaving the button cancels both the repeat timer and the pending click.
     */
    public void mouseExited( MouseEvent e ) {
        inButton = false;

        // whenever the mouse leaves the button, set Timer to Inactive, if running
        if (this.notifyWhilePressed)
            if (Timer.isTimer( this, 0 ))
                Timer.stopTimer(this, 0);
        if (isPressed) {
            isPressed = false;
            repaint();
        }
    }

    // not implemented
    public void mouseClicked(MouseEvent e) {}


    /**
     * A timer with the defined ID has elapsed, trigger an Action Event
     * @param ID Timer to which the event corresponds. Its always 0, as only one timer is used.
     */
    public void timerEvent( int ID ) {
        fireActionEvent();
    }
}
