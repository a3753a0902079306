/*
 * Shows a browser component inside a controlled frame, with a control bar underneath. In enhanced
 * mode it remaps keyboard navigation. openPage registers the frame as a global listener for focus
 * and key events, then loads the page on the event dispatch thread. stopping undoes that
 * registration. While registered, eventDispatched switches key handling between standard and
 * tab-style bindings as focus moves, and records every keystroke with the Iks xpoint. Document
 * events from the component turn on 2D navigation.
 */
package axs.xpoint.modules.browser.gr;

import axs.util.logger.Logger;
import axs.util.properties.XiloSettings;
import axs.utilities.basic.PrintOutUtils;
import axs.xpoint.gr.comps.ControlledGrFrame;
import axs.xpoint.j.comps.Disposable;
import axs.xpoint.j.comps.XpFrame;
import axs.xpoint.j.comps.XpPanel;
import axs.xpoint.j.comps.custom.BrowserControlBarXpPanel;
import axs.xpoint.j.comps.custom.Iks;
import axs.xpoint.j.comps.fucus.SelfSpeaker;
import axs.xpoint.utilities.gluekeys.GlueEnvelop;

import com.cyremex.component.swing.BrowserComponent;
import com.cyremex.component.swing.BrowserDocumentEvent;
import com.cyremex.component.swing.IBrowserDocumentListener;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.KeyboardFocusManager;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.util.HashSet;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.JComboBox;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * Wrapper of the component object inside of a frame
 */
public class AnotherBrowserGrFrame extends ControlledGrFrame implements Disposable, IBrowserDocumentListener, AWTEventListener {

    /**
     * Passes the frame itself to the component's constructor, and the frame also listens to its
     * document events, so the two are tied together for the frame's lifetime.
     */
    private BrowserComponent component = null; // Will be instantiated in constructor

    /**
     * Both flags are read once per frame instance. The ultra flag only has an effect inside the
     * enhanced branch of eventDispatched.
     */
    private final boolean ENHANCED_BROWSER = XiloSettings.getXpointBrowserEnhanced();
    private final boolean ULTRA_ENHANCED_BROWSER = XiloSettings.getXpointBrowserUltraEnhanced();

    public AnotherBrowserGrFrame() throws Throwable {

        super("Browser application");

        setBounds(0, 0, 240, 320);
        getContentPane().setLayout(new BorderLayout());
        setCursor(XpFrame.getVoidCursor());
        // Uses the same void cursor as the frame, so no pointer is shown over the browser area
        // either.
        component = new BrowserComponent(this);
        component.setCursor(XpFrame.getVoidCursor());
        getContentPane().add(component, BorderLayout.CENTER);
        component.addBrowserListener(this);

        // The bar gets the frame, a SelfSpeaker for it and the component, and is placed at the
        // south edge below the browser.
        setBarPanel(new BrowserControlBarXpPanel(this, new SelfSpeaker(this), component));
        getContentPane().add(getBarPanel(), BorderLayout.SOUTH);

        if (ENHANCED_BROWSER) {
            // Switching focus traversal keys: J/L move forward, K/H move backward.
            Set forward_keys = new HashSet(component.getFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS));
            // getFocusTraversalKeys returns an unmodifiable set, so it is copied into a HashSet
            // and cleared. The result is just a mutable, empty set.
            forward_keys.clear();
            forward_keys.add(KeyStroke.getKeyStroke("J"));
            forward_keys.add(KeyStroke.getKeyStroke("L"));
            // Forward and backward sets must not share a key stroke, or setFocusTraversalKeys
            // throws IllegalArgumentException. That is why J/L and K/H are kept apart.
            component.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, forward_keys);
            Set backward_keys = new HashSet(component.getFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS));
            backward_keys.clear();
            backward_keys.add(KeyStroke.getKeyStroke("K"));
            backward_keys.add(KeyStroke.getKeyStroke("H"));
            component.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, backward_keys);
        }
    }

    public void openPage(String webPage) {
        try {
            // Focus and key events from the whole toolkit are routed to eventDispatched from here
            // on, until stopping removes the listener.
            getToolkit().addAWTEventListener(this, AWTEvent.FOCUS_EVENT_MASK | AWTEvent.KEY_EVENT_MASK);
            // Opening is queued on the event dispatch thread rather than run on the caller's
            // thread.
            SwingUtilities.invokeLater(new OpenPageRunnable(this.component, webPage));
        } catch (Throwable e) {
            PrintOutUtils.catchedThrowable(getClass(), e);
        }
    }

    /**
     * Reverses what openPage and the constructor set up. It restores the standard key bindings in
     * enhanced mode, detaches the document listener, drops the navigation history and stops
     * receiving global events.
     */
    public void stopping() {
        if (ENHANCED_BROWSER) {
            GlueEnvelop.getInstance().xpointJavaKeys();
        }
        component.removeBrowserListener(this);
        component.clearHistory();
        getToolkit().removeAWTEventListener(this);
    }

    public void documentEvent(BrowserDocumentEvent event) {
        // Only events with this ID and a live component switch on 2D navigation. A null event or
        // any other ID is ignored.
        if (event != null && event.getEventID() == 62 && component != null) {
            component.set2DNavigation();
            if (Logger.isEnabled()) Logger.xpointSdlReport("Page was loaded.");
        }
    }

    // Switches between standard and tab key handling depending on the focused component.
    public void eventDispatched(AWTEvent event) {
        // Only focus-gained events count here, and only in enhanced mode. Lost focus and other
        // event types fall through to the keystroke check below.
        if (ENHANCED_BROWSER &&
                event instanceof FocusEvent && event.getID() == FocusEvent.FOCUS_GAINED) {
            FocusEvent fe = (FocusEvent) event;
            if (fe.getComponent() instanceof XpPanel) {
                // Set Standard methods associated.
                if (Logger.isEnabled()) Logger.xpointSdlReport("Let's use standard keys.");
                GlueEnvelop.getInstance().xpointJavaKeys();
            } else {
                // Set the extended standard Java (TAB) methods associated.
                if (Logger.isEnabled()) Logger.xpointSdlReport("Let's use tab keys.");
                // The F8 and F9 bindings are put into the combo box's own input and action maps
                // each time it gains focus. Putting the same keys again replaces the earlier
                // entries.
                if (ULTRA_ENHANCED_BROWSER && fe.getComponent() instanceof JComboBox) {
                    final JComboBox cb = (JComboBox) fe.getComponent();
                    cb.getInputMap().put(KeyStroke.getKeyStroke("F8"), "GO_DOWN");
                    cb.getInputMap().put(KeyStroke.getKeyStroke("F9"), "GO_UP");
                    cb.getActionMap().put("GO_DOWN", new AbstractAction() {
                        public void actionPerformed(ActionEvent e) {
                            // Sends a synthetic VK_DOWN key press straight to the combo box, so F8
                            // acts like the down arrow there. F9 below does the same with VK_UP.
                            cb.dispatchEvent(new KeyEvent(cb, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, java.awt.event.KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED));
                        }
                    });
                    cb.getActionMap().put("GO_UP", new AbstractAction() {
                        public void actionPerformed(ActionEvent e) {
                            cb.dispatchEvent(new KeyEvent(cb, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, java.awt.event.KeyEvent.VK_UP, KeyEvent.CHAR_UNDEFINED));
                        }
                    });
                }
                // Any focused component that is not an XpPanel, combo box or not, switches to the
                // tab-style key bindings.
                GlueEnvelop.getInstance().grButtonKeys();
            }
        }
        // Registering last keystroke.
        if (event instanceof KeyEvent && Iks.getXpoint() != null) {
            // Runs for every key event, whether or not enhanced mode is on, as long as an xpoint
            // exists.
            Iks.getXpoint().setKeyStroked();
        }
    }

    ///////////////////////////////////////////////////
    // private classes                               //
    ///////////////////////////////////////////////////

    private class OpenPageRunnable implements Runnable {
        /**
         * Holds the component and the address captured when openPage was called, so the deferred
         * run opens exactly that page.
         */
        private String webPage = null;
        private BrowserComponent browserComponent = null;

        private OpenPageRunnable(BrowserComponent browserComponent, String webPage) {
            this.browserComponent = browserComponent;
            this.webPage = webPage;
        }

        public void run() {
            // A null component makes run do nothing.
            if (browserComponent != null) {
                browserComponent.open(webPage);
            }
        }
    }
}
