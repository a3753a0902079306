/*
 * Event handed to document listeners. It carries a numeric type id, an optional context string
 * and, once set, the viewport it concerns, and it delivers itself to each listener passed to
 * notifyListeners.
 */
package com.cyremex.component.swing;

import com.cyremex.services.IBrowserViewport;

import java.util.EventListener;

import no.mc.services.ABrowserEvent;

/**
 *  Events from <code>BrowserComponent</code> are fired by this object and sent
 *  off to registered listeners.
 */

public class BrowserDocumentEvent extends ABrowserEvent {

   private String context;
   /**
    * Stays null until setViewport is called, so listeners must allow for a missing viewport.
    */
   private IBrowserViewport viewport;

   /**
    * Type ids run from 53 to 65 and are all distinct; VIEWPORT_LOADED takes 65 because 63 and 64
    * went to the passive-mode ids.
    */
   public static final int DOCUMENT_INTERRUPTED = 53;

   //event types for browser and document
   public static final int BROWSER_STATUSCHANGED         = 54;
   public static final int BROWSER_URLCHANGED            = 55;
   public static final int BROWSER_CLOSING               = 56;
   public static final int BROWSER_HISTORYUPDATED        = 57;
   public static final int BROWSER_CONNECTING            = 58;
   public static final int DOCUMENT_LOADING              = 59;
   public static final int DOCUMENT_FINISHED             = 60;
   public static final int DOCUMENT_RESET                = 61;
   public static final int PAGE_LOADED                   = 62;
   public static final int VIEWPORT_LOADED               = 65;

	// events on passive mode
	public static final int TEXT_SELECTED                 = 63;
	public static final int TEXT_COPIED                   = 64;

   public BrowserDocumentEvent(BrowserComponent source, String context, int id) {
      super(source, id);
      this.context = context;
   }

   public void setViewport(IBrowserViewport viewport) {
      this.viewport = viewport;
   }

   public IBrowserViewport getViewport() {
      return viewport;
   }

   public String getContext()
   {
      return context;
   }


   /**
    * Casts the listener and calls its documentEvent. Any exception, including a ClassCastException
    * from another listener type, is printed and swallowed here.
    */
   public void notifyListeners(EventListener l)
   {
      try {
         ((IBrowserDocumentListener)l).documentEvent(this);

      } catch (Exception ex) {
         ex.printStackTrace();
      }
   }
}
