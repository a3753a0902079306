/*
 * Handles HTTP Basic authentication for host and proxy challenges. It takes the realm from a
 * WWW-Authenticate or Proxy-Authenticate header and looks it up in a credential cache shared by
 * the whole process. If nothing is cached, it asks the user through a modal dialog. The cache is
 * three parallel Vectors created on the first add: host entries are keyed by the URL host, and
 * proxy entries by the fixed keys "proxy" or "HTTPSproxy". The instance handleAuth drives retries,
 * keeping the pending credential in instance fields from getHostAuth/getProxyAuth until
 * addToCache. lastRealm and proxyRealm let the static checks attach credentials to later requests.
 */
package no.mc.protocol.http;

import h.n.w.MessageHeader;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import no.mc.tester.BrowserServices;

import ro.mc.util.Base64;

public final class HandleAuthorization {
  /**
   * The first two names are set on outgoing requests; the last two are read from response headers.
   */
  static final String AUTHORIZATION        = "Authorization";
  static final String PROXY_AUTHORIZATION  = "Proxy-Authorization";
  static final String WWW_AUTHENTICATE     = "WWW-Authenticate";
  static final String PROXY_AUTHENTICATE   = "Proxy-Authenticate";

  /**
   * Shared by all instances: lastRealm is the realm of the most recent host credential chosen, and
   * proxyRealm is the realm used for every proxy lookup.
   */
  private static String lastRealm = null;
  private static String proxyRealm= null;
  /**
   * Stays false until the first addToCache. Every lookup checks it first because cacheRealm is
   * null before then and cannot be locked.
   */
  private static boolean cacheInitialized = false;
  private static Object  cacheLock        = new Object();
  /**
   * Parallel lists: index i of each describes one credential. Every add and remove touches all
   * three at the same index while holding the lock on cacheRealm.
   */
  private static Vector  cacheRealm;
  private static Vector  cacheHost;
  private static Vector  cacheAuth;

  /**
   * Pending host challenge, set by getHostAuth and consumed by addToCache; fromCache marks a
   * credential read from the cache so it is not stored again.
   */
  String    realm; 
  String    host;
  String    toSend;
  boolean   fromCache;

  /**
   * Proxy counterparts filled by getProxyAuth; xhost is always the key "proxy".
   */
  String    xrealm; 
  String    xhost;
  String    xtoSend;
  boolean   xfromCache;

/* 
  Constructor
  */
  public HandleAuthorization() {
    super();
  }

/* 
  check request header to see whether previus authorization has 
  used the same "realm". If used then add the same credential
  */
  public static final String[] checkHostAuth(URLConnection con) {
    // The lookup pairs the current host with the realm of the last host challenge, so credentials
    // are attached only to hosts already authenticated under that realm.
    if (cacheInitialized == true && lastRealm != null) {
      String cred = getFromCache(lastRealm, con.getURL().getHost());
      if (cred != null) {
        String[] rez = new String[2];
        rez[0] = AUTHORIZATION;
        rez[1] = cred;
        return rez;
      }
    }
    return null;
  }

/* 
  check request header to see whether previus authorization has 
  used the same "realm". If used then add the same credential
  */
  private static final String[] checkProxyAuth(URLConnection con) {
    if (cacheInitialized == true && proxyRealm != null) {
      String cred = getFromCache(proxyRealm, "proxy");
      if (cred != null) {
        String[] rez = new String[2];
        rez[0] = PROXY_AUTHORIZATION;
        rez[1] = cred;
        return rez;
      }
    }
    return null;
  }

/* 
  Get credential (authentication data) in response header from the server
  or from  credential cache
  */
  public String[] getHostAuth(URLConnection con) {
    // The realm is everything after the first '='. For example, `Basic realm="intranet"` gives
    // `"intranet"` with its quotes kept, and this same form is the cache key everywhere. With no
    // '=', the whole header is kept.
    realm = con.getHeaderField(WWW_AUTHENTICATE);
    host  = con.getURL().getHost();
    toSend= null;

    if (realm != null) {
      realm = realm.substring(realm.indexOf("=")+1);
      toSend = getFromCache(realm, host);
      if (toSend != null) {
        String[] rez = new String[2];
        rez[0] = AUTHORIZATION;
        rez[1] = toSend;
        lastRealm = realm;
        fromCache = true;
        return rez;
      }
      // Blocks until the user closes the dialog; a cancel yields null, so the method returns null.
      String userInfo = getUserPassword(realm);
      String[] result = null;
      if (userInfo != null) {
        result = new String[2];
        result[0] = AUTHORIZATION;
        // toSend stays set with fromCache false, so a later addToCache stores this new credential.
        result[1] = toSend = getBasicAuth(userInfo);
        lastRealm = realm;
        fromCache = false;
      }
      return result;
    }
    return null;
  }

  /**
   * Mirrors getHostAuth for Proxy-Authenticate, using the fixed host key "proxy" and recording the
   * realm in proxyRealm.
   */
  private final String[] getProxyAuth(URLConnection con) {
    xrealm = con.getHeaderField(PROXY_AUTHENTICATE);
    xhost  = "proxy";
    xtoSend= null;

    if (xrealm != null) {
      xrealm = xrealm.substring(xrealm.indexOf("=")+1);
      xtoSend = getFromCache(xrealm, xhost);
      if (xtoSend != null) {
        String[] rez = new String[2];
        rez[0] = PROXY_AUTHORIZATION;
        rez[1] = xtoSend;
        proxyRealm = xrealm;
        return rez;
      }
      String userInfo = getUserPassword(xrealm);
      String[] result = null;
      if (userInfo != null) {
        result = new String[2];
        result[0] = PROXY_AUTHORIZATION;
        result[1] = xtoSend = getBasicAuth(userInfo);
        proxyRealm = xrealm;
      }
      return result;
    }
    return null;
  }

  /**
   * Stores each pending credential not read from the cache, then clears it so a repeated call adds
   * nothing.
   */
  public void addToCache()  {
    if (toSend != null && !fromCache) {
      HandleAuthorization.addToCache(realm, host, toSend);
      toSend = null;
    }
    if (xtoSend != null && !xfromCache) {
      HandleAuthorization.addToCache(xrealm, xhost, xtoSend);
      xtoSend = null;
    }
  }

  /**
   * Builds a complete header line from the "HTTPSproxy" entry stored by the static handleAuth, or
   * returns null.
   */
  public static String checkAuth()  {
    String cred = null;
    if (proxyRealm != null) {
      cred = getFromCache(proxyRealm, "HTTPSproxy");
      if (cred != null) {
        return "Proxy-Authorization: " + cred;
      }
    }
    return null;
  }

  /**
   * Skips lines until one contains Proxy-Authenticate and asks the user for that realm. Returns 1
   * when credentials were entered and -1 on cancel.
   */
  public static int handleAuth(DataInputStream in) throws IOException {
    String line = null;
    while ((line = in.readLine()) != null) {
      if (line.indexOf(PROXY_AUTHENTICATE) != -1) break;
    }
    String realm = "";
    String toSend= "";

    // E.g. `Proxy-Authenticate: Basic realm="corp"` becomes `realm="corp"`, then `"corp"`.
    realm = line.substring(line.indexOf("realm"));
    realm = realm.substring(realm.indexOf("=")+1);
    // Removed first because addToCache ignores a realm/host pair that already exists, which would
    // keep the old credential.
    HandleAuthorization.removeFromCache(realm, "HTTPSproxy");
    String userInfo = getUserPassword(realm);
    if (userInfo != null) {
      HandleAuthorization.addToCache(realm, "HTTPSproxy", toSend = getBasicAuth(userInfo));
      proxyRealm = realm;
    }
    return (userInfo != null) ? 1 : -1;
  }


/* 
  Create basic authorization header field
  */
  private final static String getBasicAuth(String pUserInfo) {
    // pUserInfo is "name:password" as built by the dialog.
    return "Basic ".concat(Base64.encode(pUserInfo));
  }

/* 
  Get user name and password for a given "realm". 
  */
  private final static String getUserPassword(String pRealm) {
    // The dialog is modal, so construction returns only after it closes; user_and_passwd then
    // holds "name:password" or null.
    AuthenticationDialog authDialog=new AuthenticationDialog((Frame)null, true, pRealm);
    return authDialog.user_and_passwd;
  }

/* 
  check Credential Cache for the given realm/host combination
  */
  public static void checkAuth(URLConnection con, MessageHeader requests, boolean checkProxy) {
    // Before a request is sent, adds the cached host credential and, when checkProxy is set, the
    // proxy one; does nothing until the cache exists.
    if (cacheInitialized) {
      String[] authInfo = HandleAuthorization.checkHostAuth(con);
      if (authInfo != null) requests.set(authInfo[0], authInfo[1]);

      if (checkProxy && (authInfo=HandleAuthorization.checkProxyAuth(con)) != null)
        requests.set(authInfo[0], authInfo[1]);
    }
  }

/* 
  handle AUTHORIZATION on response. The loop exits if correct authorization is found.
  */
  public final HttpURLConnection handleAuth(HttpURLConnection con, int respCode) 
        throws IOException
  {
    // At most three challenge rounds, each on a freshly opened connection; the last connection is
    // returned even if still challenged.
    String[] authInfo = null;
    int newResp = respCode;
    for (int k=0; k<3; k++) {

      // 401 uses the host challenge and 407 the proxy challenge; any other code returns the
      // connection unchanged, and a cancelled prompt returns null.
      if (     newResp == HttpURLConnection.HTTP_UNAUTHORIZED)
        authInfo = getHostAuth(con);
      else if (newResp == HttpURLConnection.HTTP_PROXY_AUTH)
        authInfo = getProxyAuth(con);
      else return con;
      if (authInfo == null) return null;

      // A new connection is opened so the credential header can be set before the request is sent
      // again.
      con.disconnect();
      con = (HttpURLConnection)con.getURL().openConnection();
      con.setRequestProperty(authInfo[0], authInfo[1]);

      // Adds the other kind of cached credential, so a request through an authenticating proxy to
      // a protected host carries both headers.
      if (     newResp == HttpURLConnection.HTTP_UNAUTHORIZED)
        authInfo = checkProxyAuth(con);
      else authInfo = checkHostAuth(con);

      if (authInfo != null) con.setRequestProperty(authInfo[0], authInfo[1]);


      int veryNew = con.getResponseCode();

      // A cached host credential that still gets 401 is dropped, so the next round's getHostAuth
      // finds no entry and asks the user.
      if (veryNew == HttpURLConnection.HTTP_UNAUTHORIZED && 
          newResp == HttpURLConnection.HTTP_UNAUTHORIZED && fromCache)
        removeFromCache(realm, host);

      // A changed code is taken as acceptance: 401 then 200 stores the credential, while 401 then
      // 401 stores nothing.
      if (veryNew != newResp) 
      addToCache();

      newResp = veryNew;
      // Stops on 200 or 300 to 305; any other code becomes the next round's challenge.
      if (newResp == HttpURLConnection.HTTP_OK || 
             newResp >= HttpURLConnection.HTTP_MULT_CHOICE && newResp <= HttpURLConnection.HTTP_USE_PROXY) break;
    }
    return con;
  }

/*
  Add credential to cache, so that they can be reused
  */
  private final static void addToCache(String pRealm, String pHost, String pCredential) {
    // Creates the three lists lazily on the first add.
    if (!cacheInitialized) {
      synchronized(cacheLock) {
        cacheRealm = new Vector(3);
        cacheHost  = new Vector(3);
        cacheAuth  = new Vector(3);
        cacheInitialized = true;
      }
    }
    // An existing realm/host pair is left as is, so the first credential stored for it stays until
    // removed.
    synchronized(cacheRealm) {
      int index = getIndex(pRealm, pHost);
      if (index == -1) {
        cacheRealm.addElement(pRealm);
        cacheHost.addElement(pHost);
        cacheAuth.addElement(pCredential);
      }
    }
  }

  /**
   * Removes the same index from all three lists to keep them aligned.
   */
  private final static void removeFromCache(String pRealm, String pHost) {
    if (cacheInitialized) {
      synchronized(cacheRealm) {
        int index = getIndex(pRealm, pHost);
        if (index != -1) {
          cacheRealm.removeElementAt(index);
          cacheHost.removeElementAt(index);
          cacheAuth.removeElementAt(index);
        }
      }
    }
  }

  /**
   * Returns null before the cache exists or when the pair is absent.
   */
  private final static String getFromCache(String pRealm, String pHost) {
    String credential = null;
    if (cacheInitialized) {
      synchronized(cacheRealm) {
        int index = getIndex(pRealm, pHost);
        credential = (index != -1) ? (String)(cacheAuth.elementAt(index)) : null;
      }
    }
    return credential;
  }

/* 
  find the index of a given "realm,host" combination
  */
  private final static int getIndex(String pRealm, String pHost) {
    int index = -1;
    // Scans from the last entry to the first. The realm must match exactly and the host ignores
    // case, so "Example.COM" matches "example.com". Every caller already holds the cacheRealm
    // lock.
    for (int i = cacheRealm.size(); i-- != 0;) {
      if (cacheRealm.elementAt(i).equals(pRealm) && 
          ((String)cacheHost.elementAt(i)).equalsIgnoreCase(pHost)) {
        index = i;
        break;
      }
    }
    return index;
  }

  /**
   * Swing dialog asking for a name and password; Enter/OK confirms and Escape/Cancel dismisses.
   */
  static final class AuthenticationDialog extends javax.swing.JDialog 
                  implements KeyListener, ActionListener 
  {
    Color background = new Color(230, 230, 230);
    String realm;
    JPanel bigp;
    JTextField editName;
    JPasswordField editPass;
    JButton okButton;
    JButton cancelButton; 

    /**
     * Set to "name:password" only by OK or Enter; otherwise it stays null.
     */
    String user_and_passwd;

    AuthenticationDialog(Frame parent, boolean modal, String realm) {
      super(parent, modal);
      this.realm = realm;

      // The layout is built before setVisible, which, for a modal dialog, blocks until close hides
      // it.
      initGUI();
      setResizable(false);
      setVisible(true);
    }

    private final void initGUI() {
      Container contentPane = getContentPane();

      setTitle(BrowserServices.resProvider.getString(94));
      setSize(300, 170);

      // Centres the 300x170 window; on a 1920x1080 screen it is placed at (810, 455).
      Dimension screenSize = getToolkit().getScreenSize();
      setLocation(screenSize.width/2 - getSize().width/2, 
                  screenSize.height/2 - getSize().height/2);

      int lineCount=0;
      bigp = new JPanel(new GridBagLayout());

      contentPane.add(bigp, BorderLayout.CENTER);

      GridBagConstraints c  = new GridBagConstraints();

      bigp.setBackground(background);

      // The realm label spans row 0; the name, password and buttons take rows 1 to 3 in columns 0
      // and 1.
      c.gridx 	= 0;
      c.gridwidth  = 3;
      c.anchor = GridBagConstraints.WEST;
      c.fill 	= GridBagConstraints.HORIZONTAL;
      c.insets.left = 10;
      c.insets.right = 10;
      c.weighty = 1;
      JLabel resourceLabel = new JLabel(new String(BrowserServices.resProvider.getString(91) + realm));

      c.gridy 	= lineCount++;
      bigp.add(resourceLabel, c);

      c.gridwidth = 1;
      c.gridy 	= lineCount;
      JLabel nameLabel = new JLabel(BrowserServices.resProvider.getString(92));

      bigp.add(nameLabel, c);
      editName = new JTextField();
      c.gridx ++;
      bigp.add(editName, c);

      lineCount++;
      c.gridy 	= lineCount; 
      JLabel passLabel = new JLabel(BrowserServices.resProvider.getString(93));

      c.gridx 	= 0;
      bigp.add(passLabel, c);
      // weightx is raised only for the password field, so column 1 absorbs extra width, and is
      // reset before the buttons are added.
      c.weightx = 1;
      editPass = new JPasswordField();
      editPass.setEchoChar('*');
      c.gridx ++;
      bigp.add(editPass, c);
      c.weightx = 0;

      lineCount++;
      c.gridy 	= lineCount;
      c.anchor 	= GridBagConstraints.CENTER;
      c.fill 	= GridBagConstraints.CENTER;

      okButton  = new JButton(BrowserServices.resProvider.getString(9));
      c.gridx 	= 0;
      bigp.add(okButton, c);

      cancelButton = new JButton(BrowserServices.resProvider.getString(10));
      c.gridx ++;
      bigp.add(cancelButton, c);

      // Listeners on the fields and buttons let Enter and Escape work whichever component has
      // focus.
      contentPane.addKeyListener(this);
      okButton.addActionListener(this);
      okButton.addKeyListener(this);
      cancelButton.addActionListener(this);
      cancelButton.addKeyListener(this);

      editPass.addKeyListener(this);
      editName.addKeyListener(this);
     }

    public void actionPerformed(ActionEvent event) {
      close(event.getSource() == okButton);
    }

    public void keyPressed(KeyEvent event) {
      int       code = event.getKeyCode();
      Object    obj = event.getSource();

      switch (code) {
        case KeyEvent.VK_ESCAPE: case KeyEvent.VK_ENTER:
          // Enter confirms unless the Cancel button has focus; Escape always cancels.
          close(code == KeyEvent.VK_ENTER && obj != cancelButton);
          break;
        // The arrow keys move focus only between the two buttons.
        case KeyEvent.VK_LEFT:
          if (obj == cancelButton) {
            cancelButton.transferFocus();
            okButton.requestFocus();
          }
          break;
        case KeyEvent.VK_RIGHT:
          if (obj == okButton) {
            okButton.transferFocus();
            cancelButton.requestFocus();
          }
          break;
        default:
          break;
      }
    }

    public void keyTyped(KeyEvent event) {
    }
    public void keyReleased(KeyEvent event) {
    }

    private final void close(boolean mode) {

      // E.g. name "u" and password "p" give "u:p"; a cancel gives null.
      user_and_passwd = (mode) ? editName.getText().concat(":").concat(editPass.getText()) : null;
      setVisible(false);
      dispose();
    }
  }

}
