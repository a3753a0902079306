/*
 * Script view of one browser bar, chosen by id. Ids 0 input, 1 menu, 2 status and 3 controls map
 * to the matching IBrowser getters and setters. Id 4 stands for scrollbars, read and set through
 * the content handler's scroll mode. Any other id reads as not visible and ignores setVisible.
 */
package no.mc.script.javascript;

import com.cyremex.services.AContentHandler;
import com.cyremex.services.IBrowser;

public final class JSBar extends JSObject
{
  private IBrowser browser;
  private AContentHandler handler;
  private int id;
  //.........................................................................
  JSBar( IBrowser browser, AContentHandler handler, int id )
  {
    super();

    this.browser = browser;
    this.handler = handler;
    this.id = id;
  }
  //.........................................................................
  public final boolean isVisible()
  {
    boolean ret = false;

    if (id == 0)
    {
      ret = browser.isInputVisible();
    } else if (id == 1)
    {
      ret = browser.isMenuVisible();
    } else if (id == 2)
    {
      ret = browser.isStatusVisible();
    } else if (id == 3)
    {
      ret = browser.isControlsVisible();
    } else if (id == 4)
    {
      // scroll mode 4 means no scrollbars
      ret = handler.getScrollMode() != 4;
    }

    return ret;
  }
  //.........................................................................
  public final void setVisible( boolean visible )
  {
    if (id == 0)
    {
      browser.setInputVisible( visible );
    } else if (id == 1)
    {
      browser.setMenuVisible( visible );
    } else if (id == 2)
    {
      browser.setStatusVisible( visible );
    } else if (id == 3)
    {
      browser.setControlsVisible( visible );
    } else if (id == 4)
    {
      // Showing scrollbars sets mode 3 and hiding them sets mode 4, so isVisible then reports true
      // and false respectively.
      handler.setScrollMode( visible ? 3 : 4 );
    }
  }
  //.........................................................................
  final void destroy()
  {
    // Drops the browser and handler references before the base class releases the wrapper.
    browser = null;
    handler = null;

    super.destroy();
  }
}
