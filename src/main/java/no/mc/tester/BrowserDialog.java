/*
 * Builds, shows and reads back a modal message dialog of alert, confirm or prompt kind. The
 * constructor lays out an optional icon on the left, one label per message line (plus a text field
 * for prompts) in the centre, and OK at the bottom, with Cancel added for the non-alert kinds. It
 * then calls setVisible(true), which for a modal dialog blocks until the dialog is hidden. The
 * button, key and window handlers each set result before hiding and disposing the dialog. So
 * getResult, read after the constructor returns, gives the answer: the field text or an empty
 * string on OK, and null otherwise.
 */
package no.mc.tester;

import com.cyremex.services.ABrowserServices;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

class BrowserDialog extends JDialog implements ActionListener, KeyListener {
    static final int DIALOG_ALERT   = 0;
    static final int DIALOG_CONFIRM = 1;
    static final int DIALOG_PROMPT  = 2;
    /**
     * Icon file names are indexed by the imageNumber argument. IMAGES_CACHED holds the loaded
     * images at the same indexes and is shared by all dialogs.
     */
    private static final String[] IMAGES_NAMES = {"Information.gif", "Question.gif", "Warning.gif", "Error.gif"};
    static final Image[] IMAGES_CACHED = new Image[4];
    static final Insets INSETS_TEXT = new Insets(1, 2, 3, 3);
    static final Insets INSETS_IMAGE = new Insets(3, 3, 2, 1);
    private JTextField input;
    /**
     * Stays null unless OK is chosen, either by button or by Enter.
     */
    private String result;

    BrowserDialog(Frame owner, int dialogType, int imageNumber, String title, String message, String defValue) {
        super(owner, title, true);

        this.setBackground(SystemColor.control);
        setResizable(false);
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);

        // Any imageNumber outside 0..3 gives a dialog with no icon.
        if(imageNumber >= 0 && imageNumber <= 3) {
            JPanel imagePanel, canvasPanel;
            Image image = IMAGES_CACHED[imageNumber];
            String resDirectory;
            if(image == null) {
                // The image path is built from the browser's resource directory as a class-path
                // resource, made absolute by the leading slash.
                resDirectory = "/".concat(ABrowserServices.getBrowserServices().getResourceDirectory());
                System.out.println("BROWSER DIALOG : ".concat(resDirectory.concat("images/").concat(IMAGES_NAMES[imageNumber])));
                image = getToolkit().getImage(getClass().getResource(resDirectory.concat("images/").concat(IMAGES_NAMES[imageNumber])));
                // Waiting on the MediaTracker makes the image fully loaded before its size is
                // read. The image is cached only when the wait returns without an exception, so a
                // failed load is tried again by the next dialog.
                try {
                    MediaTracker traker = new MediaTracker(this);
                    traker.addImage(image, 0);
                    traker.waitForID(0);
                    IMAGES_CACHED[imageNumber] = image;
                } catch(Exception e) {
                }
            }
            final Dimension imageSize = new Dimension(image.getWidth(null), image.getHeight(null));
            // A width of -1 means the size is not yet known; in that case the icon panel is left
            // out rather than laid out at a wrong size.
            if(imageSize.width != -1) {
                canvasPanel = new JPanel() {
                    public final void paintComponent(final Graphics g) {
                        g.drawImage(IMAGES_CACHED[imageNumber], 0, 0, null);
                    }

                    public final Dimension getPreferredSize() {
                        return imageSize;
                    }
                };
                imagePanel = new JPanel() {
                    public Insets getInsets() {
                        return(INSETS_IMAGE);
                    }
                };
                imagePanel.add(canvasPanel);
                getContentPane().add(imagePanel, "West");
            }
        }
        JPanel buttonsPanel = new JPanel();
        StringTokenizer tok = new StringTokenizer(message, "\n");
        // StringTokenizer skips empty lines, so "a\n\nb" gives two label rows. A prompt adds one
        // row for the field, giving three rows for that message.
        int linesCount = tok.countTokens();
        if(dialogType == DIALOG_PROMPT) {
            linesCount += 1;
        }
        JPanel tempPanel = new JPanel(new GridLayout(linesCount, 1)) {
            public Insets getInsets() {
                return(INSETS_TEXT);
            }
        };
        while(tok.hasMoreTokens()) {
            tempPanel.add(new JLabel(tok.nextToken()));
        }
        if(dialogType == DIALOG_PROMPT) {
            if(defValue == null)
                defValue = "";
            tempPanel.add(input = new JTextField(defValue) {
                private Dimension pref;

                // The width is fixed at 250 pixels while the height stays the one Swing computes.
                // The size is worked out once and then reused.
                public Dimension getPreferredSize() {
                    if(pref == null) {
                        pref = super.getPreferredSize();
                        pref.width = 250;
                    }
                    return(pref);
                }
            });
            // Selecting the default text lets typing replace it at once. The key listener handles
            // Enter and Escape in the field.
            input.selectAll();
            input.addKeyListener(this);
        }
        getContentPane().add(tempPanel, "Center");
        // The button text comes from cached strings (index 0 for OK, 1 for Cancel), but the
        // handlers decide by action command, not by label.
        JButton b = new JButton(BrowserServices.SCACHED_STRINGS[0]) {
            private Dimension pref;

            public Dimension getPreferredSize() {
                if(pref == null) {
                    pref = super.getPreferredSize();
                    pref.width = 70;
                }
                return(pref);
            }
        };
        b.addActionListener(this);
        b.addKeyListener(this);
        b.setActionCommand("OK");
        buttonsPanel.add(b);
        // Confirm and prompt dialogs get a Cancel button; alerts have only OK.
        if(dialogType != DIALOG_ALERT) {
            b = new JButton(BrowserServices.SCACHED_STRINGS[1]) {
                private Dimension pref;

                public Dimension getPreferredSize() {
                    if(pref == null) {
                        pref = super.getPreferredSize();
                        pref.width = 70;
                    }
                    return(pref);
                }
            };
            b.addActionListener(this);
            b.addKeyListener(this);
            b.setActionCommand("Cancel");
            buttonsPanel.add(b);
        }
        getContentPane().add(buttonsPanel, "South");
        tempPanel.setBackground(SystemColor.control);
        pack();
        Dimension mySize = getSize();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the dialog on the screen, with >> 1 halving the difference. A 400-pixel-wide
        // dialog on a 1920-pixel screen goes to x = 760.
        setLocation((screenSize.width - mySize.width) >> 1, (screenSize.height - mySize.height) >> 1);
        setVisible(true);

        return;
    }

    /**
     * Closing the window counts as a cancel, so result stays null.
     */
    public final void processWindowEvent(final WindowEvent event) {
        if(event.getID() == WindowEvent.WINDOW_CLOSING) {
            result = null;
            setVisible(false);
            dispose();
        }

        return;
    }

    public final void actionPerformed(final ActionEvent event) {
        JButton button = (JButton) event.getSource();
        result = null;
        if(button.getActionCommand().equals("OK")) {
            // An OK with no text field (alert or confirm) yields an empty string, so callers can
            // tell it from a cancel, which yields null.
            result = (input != null ? input.getText() : "");
        }
        setVisible(false);
        dispose();

        return;
    }

    public final void keyTyped(final KeyEvent event) {
        return;
    }

    public final void keyPressed(final KeyEvent event) {
        // Only Escape and Enter close the dialog. Every other key returns early and leaves it
        // open.
        switch(event.getKeyCode()) {
            case KeyEvent.VK_ESCAPE :
                result = null;
                break;
            case KeyEvent.VK_ENTER :
                Component source = event.getComponent();
                result = null;
                // Enter in the text field accepts. On a button the decision uses its action
                // command, so this accepts on the OK button whatever its label. Any other source
                // component would fail the JButton cast.
                if(source == input || ((JButton) source).getActionCommand().equals("OK")) {
                    result = (input != null ? input.getText() : "");
                }
                break;
            default :
                return;
        }
        setVisible(false);
        dispose();

        return;
    }

    public final void keyReleased(final KeyEvent event) {
        return;
    }

    final String getResult() {
        return(result);
    }
}
