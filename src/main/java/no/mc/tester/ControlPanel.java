package no.mc.tester;

import com.cyremex.component.swing.BrowserDocumentEvent;
import com.cyremex.component.swing.IBrowserDocumentListener;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

/**
 * Toolbar of browser controls; which controls appear is chosen by the bit flags in 'style', and it
 * listens to the browser so it can update the address and status fields.
 */
public class ControlPanel extends JPanel implements ActionListener, MouseListener, FocusListener, IBrowserDocumentListener {

  // Set format for various href targets (strings), here:
  // statusbar only allows for 17 char. max. length
  private static final int STATUS_LEN = 17;

  // ctrl. panel. styles
  public static final int NONE = 0;
  /**
   * Style flags are single bits and are combined with '|', e.g. BUTTON_BACK | ADDRESS_BAR = 0x21.
   */
  public static final int BUTTON_BACK = 0x01;
  public static final int BUTTON_FORWARD = 0x02;
  public static final int BUTTON_STOP = 0x04;
  public static final int BUTTON_RELOAD = 0x08;
  public static final int BUTTON_PRINT = 0x10;
  public static final int ADDRESS_BAR = 0x20;
  public static final int BUTTON_HELP = 0x40;
  /**
   * 0x2f = 0x20 | 0x08 | 0x04 | 0x02 | 0x01, i.e. address bar, reload, stop, forward and back; the
   * print and help bits are not part of it.
   */
  public static final int ALL_CONTROLS = 0x2f;

  private Browser browser = null;
  private int style = 0;

  // buttons
  private JButton cyremexButton = null;
  private JButton backButton = null;
  private JButton forwardButton = null;
  private JButton stopButton = null;
  private JButton reloadButton = null;
  private JButton printButton = null;
  private JButton helpButton = null;

  // address bar
  private JTextField addressBar = null;
  private JFrame domViewer = null;
  private JTextField searchBar = null;
  private JTextField statusBar = null;

  // constructor, neets 'Browser' class object and 'style' form s/a constants above
  public ControlPanel(
    // Pa. Browser obj.
    Browser browser,
    // Pa. Style
    int style
  ) {
    // The browser is kept for the button actions; the listener is registered even when no controls
    // are built.
    this.browser = browser;

    // add peer class to listen to event from Browser class
    browser.addBrowserListener(this);

    // save ctrl. style-code
    this.style = style;

    // set size and off-set
    setSize(100, 20);

    // make layout for buttons, address-bar and status-bar
    setLayout(new FlowLayout(FlowLayout.LEFT, 2, 0));

    // no style means DO NOTHING
    if (style == NONE) {
      // With NONE the panel stays empty, so every control field stays null; the handlers below
      // must tolerate that.
      return;
    }

    // event. add logo button
    if ((style & BUTTON_BACK) != 0) {
      // pic. for normal and pressed-down state
      cyremexButton = new JButton(createImageIcon("logo19.gif", "Grand-Rapid"));
      // The same picture is used for normal and pressed state, so this button gives no visual
      // press feedback.
      cyremexButton.setPressedIcon(createImageIcon("logo19.gif", "Grand-Rapid"));
      // remove gadgets-border
      cyremexButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
      // add border
      cyremexButton.setBorder(BorderFactory.createLineBorder(Color.black));
      // add to ctrl. panel
      add(cyremexButton);
      // add curr. obj. as listener
      cyremexButton.addActionListener(this);
    }

    // event. add back button
    if ((style & BUTTON_BACK) != 0) {
      backButton = new JButton(createImageIcon("back_enabled.gif", "BACK"));
      backButton.setPressedIcon(createImageIcon("back_nav.gif", "BACK"));
      backButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
      add(backButton);
      backButton.addActionListener(this);
    }

    // event. add forward button
    if ((style & BUTTON_FORWARD) != 0) {
      forwardButton = new JButton(createImageIcon("forward_enabled.gif", "FORWARD"));
      forwardButton.setPressedIcon(createImageIcon("forward_nav.gif", "FORWARD"));
      forwardButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
      add(forwardButton);
      forwardButton.addActionListener(this);
    }

    // event. add stop button
    if ((style & BUTTON_STOP) != 0) {
      stopButton = new JButton(createImageIcon("stop_enabled.gif", "STOP"));
      stopButton.setPressedIcon(createImageIcon("stop_nav.gif", "STOP"));
      stopButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
      add(stopButton);
      stopButton.addActionListener(this);
    }

    // event. add reload button
    if ((style & BUTTON_RELOAD) != 0) {
      reloadButton = new JButton(createImageIcon("refresh_enabled.gif", "RELOAD"));
      reloadButton.setPressedIcon(createImageIcon("refresh_nav.gif", "RELOAD"));
      reloadButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
      add(reloadButton);
      reloadButton.addActionListener(this);
    }

    // event. add address bar
    if ((style & ADDRESS_BAR) != 0) {
      // Enter in the address bar fires actionPerformed, which opens the typed text as a document.
      addressBar = new JTextField(20);
      add(addressBar);
      addressBar.addActionListener(this);
    }


    // event. add search bar
    if ((style & ADDRESS_BAR) != 0) {

      // "Search" acts as a placeholder; the mouse and focus handlers clear and restore it by
      // comparing against this text.
      searchBar = new JTextField(10);
      searchBar.setForeground(Color.blue);
      searchBar.setText("Search");
      add(searchBar);
      searchBar.addActionListener(this);

      // add mouse adap. show what hap. when user click and find focus in text box
      searchBar.addMouseListener(this);

      // add focus listener- show what hap. if focus not in text box
      searchBar.addFocusListener(this);

    }


    // event. add status bar
    if ((style & ADDRESS_BAR) != 0) {
      // Read-only field fed by documentEvent; text longer than STATUS_LEN is cut before it is
      // shown.
      statusBar = new JTextField(10);
      statusBar.setHorizontalAlignment(SwingConstants.LEADING);
      statusBar.setEditable(false);
      statusBar.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
      add(statusBar);
    }


	
  }



  /**
   * Loads an image from the classpath under /resource/images/; if loading throws, the trace is
   * printed and null is returned, so a JButton built from it just has no icon.
   */
  public ImageIcon createImageIcon(String filename, String description) {

    String path = "/resource/images/" + filename;
    ImageIcon imi = null;

    try {

      // Use class object loader to load  pic.-file (located i the JAR archive)
      imi = new ImageIcon(getClass().getResource(path), description);
      } catch(Exception ex) {
      ex.printStackTrace();
    }

    return imi;
  }



  /**
   * Maps browser document events to the address and status fields; event ids not listed leave both
   * untouched.
   */
  public void documentEvent(BrowserDocumentEvent event) {
   
    // proc. event.-id
    String resultat = null;

    switch(event.getEventID()) {
      case BrowserDocumentEvent.BROWSER_STATUSCHANGED:
        // href' target
        resultat = event.getContext();
        break;

      case BrowserDocumentEvent.BROWSER_URLCHANGED:
        // set addr. bar, new doc. arrived
        if (addressBar != null) {
          addressBar.setText(event.getContext());
        }
        break;

      case BrowserDocumentEvent.BROWSER_CONNECTING:
        // prepare fto new doc.
        resultat = event.getContext();
        // The context is overwritten on purpose: while connecting the status shows a fixed text,
        // not the target.
        resultat = "Connecting...";
        break;

      case BrowserDocumentEvent.DOCUMENT_LOADING:
        // new doc. is completed
        resultat = event.getContext();
        break;
    }

    if (resultat != null && statusBar != null) {
      // calc fisrt n. of char. och targets target
      int len = resultat.length();
      if (len > STATUS_LEN) {
        resultat = resultat.substring(0, STATUS_LEN);
      }
      // note status targets
      statusBar.setText(resultat);
    }
  }


  //////////////////////////////////
  ////// Mouse event. med kalasser
  /////////////////////////////////
  public void mouseClicked(MouseEvent e) {
    // The comparison ignores case, so a user entry of "SEARCH" is cleared as if it were the
    // placeholder.
    if (searchBar.getText().toLowerCase().equals("search")) {
      searchBar.setText("");
    }
  }
 
  public void mousePressed(MouseEvent e) {}
 
  public void mouseReleased(MouseEvent e) {}
 
  public void mouseEntered(MouseEvent e) {}
 
  public void mouseExited(MouseEvent e) {}

  //////////////////////////////
  ///// Focus-event. med klasser
  //////////////////////////////
  public void focusGained(FocusEvent e) {
    // Entering the field by keyboard clears the placeholder the same way a click does.
    if (searchBar.getText().toLowerCase().equals("search")) {
      searchBar.setText("");
    }
  }

  public void focusLost(FocusEvent e) {
    // An emptied field gets the placeholder back when focus leaves, so a search never starts from
    // a blank look.
    if (searchBar.getText().toLowerCase().equals("")) {
      searchBar.setText("Search");
    }
  }

  
  ///////////////////////////////////
  //////// Button- action-even. med klasser
  /////////////////////////////////////
  public void actionPerformed(ActionEvent e) {
    // Controls that were never built are null and can never equal the event source, so unused
    // branches are skipped.
    if (e.getSource() == cyremexButton) {
      browser.openDocument("http://www.cyremex.com/", null, null, null);
    }

    if (e.getSource() == backButton) {
      browser.backDocument();
    }

    if (e.getSource() == forwardButton) {
      browser.forwardDocument();
    }

    if (e.getSource() == stopButton) {
      browser.stopDocument();
    }

    if (e.getSource() == reloadButton) {
      browser.reloadDocument(false);
    }

    if ((e.getSource() == addressBar)) {
      browser.openDocument(addressBar.getText(), null, null, null);
    }

    if ((e.getSource() == searchBar)) {
      // Get the user searching text
      String userText = searchBar.getText();
      //Initilize the prefix for the search
      String prefix = null;
      // Encode surrounding quotes for the query
      int len = userText.length();
      // A leading quote turns the outer pair into URL-encoded quotes for an exact-phrase query,
      // e.g. "a b" in double quotes becomes %22a b%22.
      if (userText.startsWith("\"")) {
        prefix = "%22";
      }
      if (userText.startsWith("\'")) {
        prefix = "%27";
      }
      if (prefix != null) {
        // The last character is always dropped as the assumed closing quote, whatever it is.
        userText = prefix + userText.substring(1, len-1) + prefix;
      }
      char ch = ' ';
      // Spaces become '+' as in a form-encoded query, e.g. %22a b%22 becomes %22a+b%22; other
      // characters are not encoded.
      userText = userText.replace(ch, '+');
      // Initilize the website for the search
      prefix = "http://www.google.com/search?q=";
      // Make a composition for the corect link
      String finalString = prefix + userText;
      // Run the google page for making the finally request
      browser.openDocument(finalString, null, null, null);
    }

  }

}
