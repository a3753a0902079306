/*
 * Turns a subclass's blocking read() into a buffered input source that runs as a task. Each doJob
 * cycle calls read() and passes the result to putInput. putInput stores it in a circular queue of
 * QUEUE_SIZE entries and, if a supervisor is set, forwards any pending virtual swipe message to
 * it. Consumers poll with inputPresent and getInput. initProcedure calls open(); closeProcedure
 * empties and drops the queue before calling close(), after which the queue accessors return null
 * or zero.
 */
package axs.threadObjects;

import axs.interfaces.Debugger;
import axs.util.TextUtils;
import axs.util.collection.ICircularQueue;
import axs.util.collection.QueueFactory;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.message.MessageReceiver;
import axs.util.properties.AcSettings;
import axs.util.thread.Task;

public abstract class InputDevice extends Task {

  private final static int QUEUE_SIZE = 10;

  private ICircularQueue queue;
  private MessageReceiver supervisor;
  public boolean suspend = false;
  private Message virtualSwipeMessage = null;

  public InputDevice() {
    this( "InputDevice" );
  }

  public InputDevice( String deviceName ) {
    super( deviceName );

    queue = QueueFactory.getCircularQueue( QUEUE_SIZE );

    this.setAutoSuspend( false );
    this.setAutoInterrupt( false );
  }
  
  @Override
  protected boolean loadConfiguration() {
    return true;
  }

  @Override
  protected boolean configurationChanged() {
    return false;  
  }

  protected void constructor() {
  }

  protected void destructor() {
  }

  @Override
  protected void initProcedure() {
    open();
  }
  
  @Override
  protected void closeProcedure() {
    if( queue != null ) {
      queue.clear();
      // Nulling the queue turns getInput, putInput, size and clear into harmless no-ops after
      // shutdown instead of using a discarded queue.
      queue = null;      
    }
    
    close();
  }

  @Override
  protected void doJob() {
    Object receivedObject = read();
    this.putInput( receivedObject );
  }

  public boolean inputPresent() {
    return size() > 0;
  }

  public Object getInput() {
    return queue == null ? null : queue.get();
  }

  /**
   * <b>putInput</b> is a template method that manages the input queue and the
   * result of the call is sent to the supervisor, if present.
   *
   * @param receivedObject Object
   */
  public void putInput( Object receivedObject ) {
    // The object is queued even when it is null. What goes to the supervisor is not this object
    // but whatever virtual swipe is pending, so with none pending nothing is sent.
    if( queue != null ) queue.put( receivedObject );
    if( this.getSupervisor() != null ) {
      Message msgToSend = this.getMessage();
      if( msgToSend != null ) this.getSupervisor().enque( msgToSend );
    }
  }

  public void clear() {
    if( queue != null ) queue.clear();
  }

  public int size() {
    return queue == null ? 0 : queue.size();
  }

  public final MessageReceiver getSupervisor() {
    return supervisor;
  }

  public final void setSupervisor( MessageReceiver supervisor ) {
    this.supervisor = supervisor;
  }

  protected Debugger getDebugger() {
    return Logger.getDebugger( TextUtils.getName( this ) );
  }

  /**
   * Only one virtual swipe is held at a time. Setting a second one before getMessage takes the
   * first logs the first as dropped and replaces it.
   */
  protected final void setVirtualSwipeMessage( Message ms ) {
    if( virtualSwipeMessage != null )
      this.getDebugger().error( "DROPPING VIRTUAL SWIPE: " + virtualSwipeMessage );
    virtualSwipeMessage = ms;
  }

  /**
   * Hands out the pending virtual swipe once and clears it, so each swipe reaches the supervisor
   * at most once; with none pending it returns null.
   */
  public Message getMessage() {
    if( virtualSwipeMessage != null ) {
      Message m = virtualSwipeMessage;
      virtualSwipeMessage = null;
      return m;
    }
    return null;
  }

  protected void open() {
  }

  protected void close() {
  }

  protected abstract Object read();
  
  public void sendRequestStatus() {
    throw new UnsupportedOperationException( "Method " + "sendRequestStatus()" + " is unsupported." );
  }
  
  public boolean isDropsEmptySwipes() {
    // Falls back to true when the setting for this device's name is absent.
    return AcSettings.isFdDropsEmptySwipes( TextUtils.getName( this ), true ); 
  }
}
