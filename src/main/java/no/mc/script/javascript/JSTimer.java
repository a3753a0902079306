package no.mc.script.javascript;

import java.util.Vector;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;

/**
 ** One single thread to handle all the setTimeout()/setInterval() requests
 ** from JavaScript in each <code>JSWindow</code>. Only threads when there
 ** is something to do. When the array of TimerEvents is empty the thread
 ** terminates.
 **
 ** @see no.mc.script.javascript.JSWindow
 */
final class JSTimer implements Runnable {

  private static JSTimer instance;
  private static Vector events;
  private static int counter;
  private static Thread runner;

  /* instance can only be fetched via instance() */
  private JSTimer() {
    // The list and counter are static but reset here, so they start fresh only when the first
    // instance() call creates the singleton.
    events = new Vector(3);
    counter = 0;
  }

  /**
   ** Main loop of the timer.
   */
  public final void run() {
    while (true) {
      synchronized (events) {
        for (int i = 0; i < events.size(); i++) {
          JSTimerEvent event = (JSTimerEvent) events.elementAt(i);
          // Due timers are checked on 50 ms sleeps, so an event fires up to about 50 ms after
          // nextFocus.
          if (System.currentTimeMillis() >= event.nextFocus) {
            timerEvent(event);
            if (!event.repeat) {
              // The index is stepped back after removal so the element shifted into slot i is not
              // skipped.
              events.removeElement(event);
              i--;
            } else {
              // The next run is timed from after the callback returns, so a slow callback
              // stretches the interval rather than causing catch-up bursts.
              event.nextFocus = System.currentTimeMillis()+event.delay;
            }
          }
        }
        // The check runs under the lock, so addClient either sees an empty list and starts a new
        // thread, or adds to a list this loop will still see.
        if (events.size() == 0) {
          break;
        }
      }
      try {
        Thread.sleep(50);
      } catch (InterruptedException ie) {
        /* ignored */
      }
    }
    // Clearing runner happens outside the lock, after a new runner may already have been started
    // by addClient.
    runner = null;
  }

  /**
   ** Test if the timer thread is running.
   **
   ** @return true if there are timers running
   */
  final static boolean hasTimers() {
    // This reads size without locking events, so the answer may be stale by the time the caller
    // uses it.
    return (instance != null && events.size() > 0);
  }

  /**
   ** Singleton accessor method.
   */
  final static JSTimer instance() {
    // This check-then-create is not synchronized, so creation relies on the first call coming from
    // a single thread.
    if (instance == null) {
      instance = new JSTimer();
    }
    return instance;
  }

  private final void timerEvent(JSTimerEvent event) {
    if (ScriptHandler_JS.DISABLE_JAVASCRIPT) {
      return;
    }
    // A closed window drops a repeating timer on the next pass of the run loop, because repeat is
    // cleared here.
    if (event.window.isClosed()) {
      event.repeat = false;
      return;
    }
    Context context = Context.enter();
    JSWindow eventWindow = event.window;
    try {
      eventWindow.enterExecute(3, null);
      Object[] params = event.params;
      Scriptable scope = eventWindow.getWindow();
      if (event.function instanceof Function) {
        /* setTimeout(function) form: call the function with the params */
        ((Function) event.function).call(context, scope, scope, params);
      } else {
        /* setTimeout("code") form: append the params as call arguments
         * where the expression is a call without a preceding dot, then
         * evaluate the string.
         */
        String expr = ScriptRuntime.toString(event.function);
        // Without a dot before the first parenthesis, the text before it is treated as a function
        // name whose arguments get replaced by the params; "f(1)" with params {2,3} becomes
        // "f(2,3)".
        int dot = expr.indexOf('.');
        int index = expr.indexOf('(');
        // A dot at or before the parenthesis disables the rewrite. With no parenthesis at all,
        // index is -1 and nothing changes.
        if (dot >= 0 && dot < index) {
          index = -1;
        }
        // Index 0 means the string starts with a parenthesis, so there is no name to call and the
        // string is left as is.
        if (params.length > 0 && index > 0) {
          StringBuffer buffer = new StringBuffer(expr.substring(0, index));
          buffer.append('(');
          for (int i = 0; i < params.length; i++) {
            // Each param is inserted through toString(), not as a script literal, so strings are
            // pasted without quotes; a null param throws and is swallowed below.
            buffer.append(params[i].toString()).append(',');
          }
          // This replaces the trailing comma with the closing parenthesis; params.length > 0
          // guarantees a comma is present.
          buffer.setCharAt(buffer.length()-1, ')');
          expr = buffer.toString();
        }
        context.evaluateString(scope, expr, "[timer event]", 1, null);
      }
    } catch (Throwable t) {
      /* ignore any exceptions */
    }
    // exitExecute and Context.exit run after the catch-all, so they balance the enter calls even
    // when the script throws.
    eventWindow.exitExecute(3);
    Context.exit();
  }

  /**
   ** Start a new timer for a client providing call backs.
   ** 
   ** @param window the window to execute against 
   ** @param function the event to trigger where a String means an eval event and
   ** a <code>Function</code> means a function call with given params.
   ** @param timeout the timeout in milliseconds, at least 50 ms
   ** @param params array with optional parameters
   ** @param repeat switch if repeating event
   ** @return the id of the new timer
   */
  final int addClient(JSWindow   window
                     ,Object     function
                     ,int        timeout
                     ,Object[]   params
                     ,boolean    repeat
                     )
  {
    // Returns 0 without queuing anything, which may be the same id as a real timer.
    if (ScriptHandler_JS.DISABLE_JAVASCRIPT) {
      return 0;
    }
    synchronized (events) {
      if (timeout < 50) {
        // Timeouts are clamped to 50 ms, matching the loop's polling period.
        timeout = 50;
      }
      events.addElement(new JSTimerEvent(window, function, timeout, params, repeat));
      // A thread is started only when the list goes from empty to one; otherwise the running loop
      // picks the event up.
      if (events.size() == 1) {
        runner = new Thread(this, "JSTimer");
        runner.setPriority(Thread.NORM_PRIORITY-2);
        runner.start();
      }
      // The JSTimerEvent constructor has just incremented counter, so counter-1 is that event's
      // id; holding the lock keeps ids unique.
      return (counter-1);
    }
  }

  /**
   ** Remove a timer from the timer loop by id (clearTimeout())
   ** 
   ** @param id the id of the timer to clear
   */
  final void removeClient(int id) {
    synchronized (events) {
      for (int i = 0; i < events.size(); i++) {
        JSTimerEvent te = (JSTimerEvent) events.elementAt(i);
        if (te.timerId == id) {
          // Ids are unique, so the loop stops at the first match; an unknown id is a no-op.
          events.removeElementAt(i);
          break;
        }
      }
    }
  }

  /**
   ** Remove timers from the timer loop owned by a JSWindow in case the
   ** window is closing.
   ** 
   ** @param window the window to remove the timers for
   */
  final void removeClient(JSWindow window) {
    synchronized (events) {
      for (int i = 0; i < events.size(); i++) {
        JSTimerEvent te = (JSTimerEvent) events.elementAt(i);
        if (te.window == window) {
          // The post-decrement keeps i on the slot that just received the next element.
          events.removeElementAt(i--);
        }
      }
    }
  }

  final class JSTimerEvent {
     JSWindow  window;
     Object    function;
     long      nextFocus;
     long      delay;
     Object[]  params;
     boolean   repeat;
     int       timerId;
     JSTimerEvent(JSWindow window, Object function, int timeout, Object[] params, boolean repeat) {
       this.window    = window;
       this.function  = function;
       this.delay     = timeout;
       this.params    = params;
       this.repeat    = repeat;
       // counter is incremented only inside addClient's lock.
       this.timerId   = counter++;
       nextFocus      = System.currentTimeMillis() + timeout;
     }
  }
}
