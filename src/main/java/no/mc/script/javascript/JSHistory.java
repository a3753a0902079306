/*
 * Script history object over the browser's back and forward lists, navigating through the window.
 * The code treats index 0 of each list as the current page, so that page is counted once in
 * getLength and in indexing. Single steps use the browser's own back and forward. Larger steps
 * load the chosen entry with window.setLocation.
 */
package no.mc.script.javascript;

import com.cyremex.services.IBrowser;

public final class JSHistory extends JSObject
{
  private JSWindow window;
  private IBrowser browser;
  //.........................................................................
  JSHistory( JSWindow window )
  {
    super();
    
    browser = window.getBrowser();
    this.window = window;
  }
  //.........................................................................
  final void destroy()
  {
    window = null;
    browser = null;
  
    super.destroy();
  }
  //.........................................................................
  public final void back()
  {
    go( -1 );
  }
  //.........................................................................
  public final void back( int count )
  {
    // A negative count moves forward instead, since it is passed on negated.
    go( -count );
  }
  //.........................................................................
  public final void forward()
  {
    go( 1 );
  }
  //.........................................................................
  public final void forward( int count )
  {
    go( count );
  }
  //.........................................................................
  public final void go( int steps )
  {
    if (steps == -1)
    {
      browser.backDocument();
    } else if (steps == 1)
    {
      browser.forwardDocument();
    } else
    {
      // Zero uses the back list, whose index 0 is the current page, so go(0) loads that page
      // again. Steps beyond the list length do nothing.
      String[] a = (steps <= 0 ? browser.getBackHistory() :
        browser.getForwardHistory());
      int i = (steps < 0 ? -steps : steps);

      if (i < a.length)
      {
        window.setLocation( a[ i ] );
      }
    }
  }
  //.........................................................................
  public final void go( String url )
  {
    String[] a = browser.getBackHistory();
    int i = indexOf( url, a );

    if (i >= 0)
    {
      // A match at back index i moves i steps back. indexOf returns the last match, so with
      // duplicates the oldest matching entry wins.
      go( -i );

      return;
    }

    a = browser.getForwardHistory();
    i = indexOf( url, a );

    if (i >= 0)
    {
      go( i );
    }
  }
  //.........................................................................
  public final String getCurrent()
  {
    String[] a = browser.getForwardHistory();

    return (a.length > 0 ? a[ 0 ] : null);
  }
  //.........................................................................
  public final String getPrevious()
  {
    String[] a = browser.getBackHistory();

    return (a.length > 1 ? a[ 1 ] : null);
  }
  //.........................................................................
  public final String getNext()
  {
    String[] a = browser.getForwardHistory();

    return (a.length > 1 ? a[ 1 ] : null);
  }
  //.........................................................................
  public final int getLength()
  {
    // Example: a back list of 3 and a forward list of 2 give a length of 4.
    return browser.getBackHistory().length
      + browser.getForwardHistory().length - 1;
  }
  //.........................................................................
  public final Object jsGetIndexedProperty( int index )
  {
    String[] b = browser.getBackHistory();
    String[] f = browser.getForwardHistory();

    // Maps positions oldest first: with back [C, B, A] and forward [C, D], indexes 0 to 3 give A,
    // B, C, D.
    return (index < 0 || index >= ((b.length + f.length) - 1) ? null
      : (index >= b.length ? f[ index - b.length + 1 ]
        : b[ b.length - index - 1 ]));
  }
  //.........................................................................
  private static final int indexOf( String url, String[] a )
  {
    for (int i = a.length; i-- > 0;)
    {
      if (a[ i ].equals( url )) return i;
    }

    return -1;
  }
}
