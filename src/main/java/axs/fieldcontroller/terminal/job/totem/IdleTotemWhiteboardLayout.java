/*
 * Builds the idle totem screen, which shows a logo image or a default HTML text when the logo is
 * turned off or cannot be loaded. The panel has no layout manager, so the label is placed by hand
 * with setBounds on a 240x320 area. When the configured shot count is positive, the top-level
 * instance also builds that many extra idle screens, each with a different logo position.
 * getCompound links them into a timed loop that works like a screen saver. Entering any of these
 * screens sets the idle state to not interactive.
 */
package axs.fieldcontroller.terminal.job.totem;

import axs.util.properties.XpointSettings;
import axs.utilities.basic.PrintOutUtils;
import axs.utilities.image.DbImageProducer;
import axs.utilities.images.ImageProducer;
import axs.utilities.images.ResourceImageProducer;
import axs.xpoint.j.comps.custom.Iks;
import axs.xpoint.whiteboard.STimerWhiteboardAggregate;
import axs.xpoint.whiteboard.Whiteboard;
import axs.xpoint.whiteboard.WhiteboardCompound;

import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import java.awt.LayoutManager;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class IdleTotemWhiteboardLayout extends StatusWhiteboardLayout {

    private final ImageProducer dbImageProducer;
    private final ImageProducer resourceImageProducer;
    private static final String DEFAULT_LOGO_STRING = "<html><p align=\"center\">ACME<br>Terminal<br>Services</p></html>";

    private final Whiteboard whiteboard;
    /**
     * Filled only for the top-level instance in screen-saver mode; it holds the compounds of the
     * extra shots, in order.
     */
    private WhiteboardCompound[] theOthers = null;
    private final boolean firstCompound;
    private final int HOW_MANY = XpointSettings.getTemporaryTotemScreenSaverShots();
    private final int BASE_TIMING = XpointSettings.getTemporaryTotemScreenSaverBaseTiming();
    /**
     * Zero for the top-level instance and 1..HOW_MANY for the extra shots; it picks the logo's
     * vertical slot.
     */
    private final int position;

    public IdleTotemWhiteboardLayout(Whiteboard whiteboard, boolean firstCompound, int position) {
        super(DEFAULT_LOGO_STRING);
        dbImageProducer = new DbImageProducer();
        resourceImageProducer = new ResourceImageProducer();
        this.whiteboard = whiteboard;
        this.firstCompound = firstCompound;
        // Each extra shot is built with firstCompound false, so it never builds shots of its own
        // and the recursion stops after one level.
        if (isScreenSaver()) {
            theOthers = new WhiteboardCompound[HOW_MANY];
            for (int i = 0; i < HOW_MANY; i++)
                theOthers[i] = (new IdleTotemWhiteboardLayout(this.whiteboard, false, i + 1)).getCompound();
        }
        this.position = position;
    }

    public IdleTotemWhiteboardLayout(Whiteboard whiteboard) {
        this(whiteboard, true, 0);
    }

    @Override
    protected LayoutManager getCustomizedLayoutManager() {
        return null;
    }

    @Override
    protected void customizeWithLabel(final JLabel label) {
        // With the logo turned off, the text label fills the whole 240x320 area.
        if (!XpointSettings.getTemporaryTotemLogoEnabled()) {
            label.setForeground(Color.WHITE);
            label.setBounds(0, 0, 240, 320);
        } else
            try {
                label.setIcon(new ImageIcon(getImageFromSource(label)));
                label.setText("");
                int w = label.getIcon().getIconWidth();
                int h = label.getIcon().getIconHeight();
                // The icon is centred horizontally; for example, a 100-pixel-wide icon gives x =
                // (240 - 100) >> 1 = 70.
                int x = (240 - w) >> 1;
                int y;
                if (HOW_MANY > 0 && position >= 0) {
                    // The free height is split into HOW_MANY steps. For example, an 80-pixel-high
                    // icon with HOW_MANY 4 at position 2 gives min = (320 - 80) / 4 = 60 and y =
                    // 120. Position 0 puts the logo at the top.
                    int min = (320 - h) / HOW_MANY;
                    y = position * min;
                } else
                    y = (320 - h) >> 1;
                label.setBounds(x, y, w, h);
                label.repaint();
            } catch (Throwable thr) {
                label.setText(DEFAULT_LOGO_STRING);
                label.setForeground(Color.WHITE);
                label.setBounds(0, 0, 240, 320);
            }
    }

    /**
     * The database producer is tried first and the resource producer only if that yields no image;
     * the result is null when both fail.
     */
    private Image getImageFromSource(Component component) {
        Image image;

        image = null;
        try {
            image = dbImageProducer.getImageFromSource(component);
        } catch (Exception e) {
            PrintOutUtils.catchedThrowable(getClass(), e);
        }
        if (image != null)
            return image;
        try {
            image = resourceImageProducer.getImageFromSource(component);
        } catch (Exception e) {
            PrintOutUtils.catchedThrowable(getClass(), e);
        }

        return image;
    }

    @Override
    protected void customizeWithPanel(JPanel panel) {
        panel.setBackground(XpTotemGC.getColor(XpointSettings.getTemporaryTotemCleanColor()));
    }

    @Override
    public WhiteboardCompound getCompound() {
        WhiteboardCompound compound = super.getCompound();
        if (isScreenSaver()) {
            // The loop goes main, others[0], ..., others[HOW_MANY - 1] and back to main. Each
            // screen lasts BASE_TIMING / HOW_MANY; for example, 20000 and 4 give 5000 each. The
            // link back is made to this new compound, so each call re-targets the loop.
            compound.setSTimerWhiteboardAggregate(new STimerWhiteboardAggregate(whiteboard, theOthers[0], BASE_TIMING / HOW_MANY, "ED"));
            for (int i = 0; i < HOW_MANY - 1; i++)
                theOthers[i].setSTimerWhiteboardAggregate(new STimerWhiteboardAggregate(whiteboard, theOthers[i + 1], BASE_TIMING / HOW_MANY, "ED"));
            theOthers[HOW_MANY - 1].setSTimerWhiteboardAggregate(new STimerWhiteboardAggregate(whiteboard, compound, BASE_TIMING / HOW_MANY, "ED"));
        }
        compound.setEnteringRunnable(new Runnable() {
            @Override
            public void run() {
                Iks.getXpoint().getXiloController().setIdleInteractive(false);
            }
        });
        return compound;
    }

    private final boolean isScreenSaver() {
        return HOW_MANY > 0 && firstCompound;
    }
}
