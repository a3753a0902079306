package com.cyremex.services;

/**
 * <p>Interface provides interaction with browser objects.</p>
 * 
 */

public interface IScriptSupport
{
  /** Document started to load. */    
  public final static int DOCUMENT_INIT = 0;
  /** Document was destroyed. */
  public final static int DOCUMENT_DESTROY = 1;
  /** Document starts to render. */
  public final static int DOCUMENT_START = 2;
  /** Document load complete. */
  public final static int DOCUMENT_STOP = 3;
  /** Document reset Event. */
  public final static int DOCUMENT_RESET = 4;
  /** Document open for write event. */
  public final static int DOCUMENT_GEN_OPEN = 5;
  /** Document write event. */
  public final static int DOCUMENT_GEN_WRITE = 6;
  /** Document close write event. */
  public final static int DOCUMENT_GEN_CLOSE = 7;

  /**
   *  Get active ABrowser Services.
   *  
   *  @return Current browser services.
   */

  ABrowserServices getBrowserServices();
  
  /**
   *  Get active browser reference.
   *  
   *  @return Browser to current browser services.
   */
  
  IBrowser getBrowser();
  
  /**
   *  Get active browser viewport reference.
   *  
   *  @return Viewport to current browser services.
   */
  
  IBrowserViewport getViewport();

  
  
  /**
   * Register script handler. Service could use it during script execution.
   * 
   * @param language Script language to hadle with. Must be 
   * one of those used in html pages.
   * @return Registred handler or null if errors.
   */
   
  IScriptHandler registerScriptHandler( String language);  
  
  /**
   * Calls a named handler with source and criteria. Used for calls from
   * plugin, embeged objects etc.
   * @param handler Registered handler (language).
   * @param name Name used in execution.
   * @param data Data to work.
   * @param src Source path.
   * @param signature Signature to apply.
   * 
   * @return Return value or null if no error or an error if error.
   */
   
  Object executeScript( String handler, String name, String data, String src, String signature);
       
  /**
   * Calls a named event for an object.
   * @param object Object name.
   * @param event Event name.
   * @param arg1 Arg 1.
   * @param arg2 Arg 2.
   * @param arg3 Arg 3.
   * 
   * @return Event execution result or null on error.
   */
   
  Object executeEvent( String object, String event, Object arg1, Object arg2, Object arg3);
       
  /**
   * Calls a named function for current anchor.
   * @param func Function name.
   * @param arg Argument object (inline script).
   * 
   * @return Execution result or null on error.
   */
  
  boolean executeAnchor( String func, Object arg);
  
  /**
   * Fire a document action event. 
   * @param action Action (a DOCUMENT_* constant value).
   * 
   */
   
  void documentEvent( int action); 

  
    
}
