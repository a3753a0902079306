/*
 * Adapts a purejavacomm serial port to ISerialPort in the same shape as the gnu.io wrapper:
 * pass-through getters and setters, library exceptions rethrown as the package's
 * UnsupportedCommOperationException, and optional self-registration as the port's event listener.
 * Driver events reach serialEvent and are recorded in the inherited event log, but only for types
 * first enabled through notifyOnEvent.
 */
package axs.field.protocol.channel.port;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.TooManyListenersException;

import purejavacomm.CommPort;
import purejavacomm.SerialPort;
import purejavacomm.SerialPortEvent;
import purejavacomm.SerialPortEventListener;

/**
 * Wrapper class for the CommPort.
 */
public class IBMSerialPort extends DiagnosticPort implements ISerialPort,SerialPortEventListener {
  /**
   * Same wrapper as GNUSerialPort, over the javax.comm API as served by purejavacomm.
   */
  private final SerialPort      port;

  public IBMSerialPort( CommPort in, boolean useListeners ) {
    // Casting fails with ClassCastException for a non-serial CommPort; a failed listener
    // registration is passed to error, and construction still completes without event delivery.
    port = (SerialPort)in;
    if( useListeners && port != null )
      try { port.addEventListener(this); }
      catch( TooManyListenersException tme ) { error(tme); }
  }
  
  /************************************ PORT SERVICES *******************************************/
  public boolean isCD()  { return port.isCD(); }
  public boolean isCTS() { return port.isCTS(); }
  public boolean isDSR() { return port.isDSR(); }
  public boolean isDTR() { return port.isDTR(); }
  public boolean isRI()  { return port.isRI(); }
  public boolean isRTS() { return port.isRTS(); }
  public void setDTR(boolean in) { port.setDTR(in); }
  public void setRTS(boolean in) { port.setRTS(in); }
  
  public int         getBaudRate()        { return port.getBaudRate(); }
  public int         getDataBits()        { return port.getDataBits(); }
  public int         getStopBits()        { return port.getStopBits(); }
  public int         getParity()          { return port.getParity(); }
  public int         getFlowControlMode() { return port.getFlowControlMode(); }
  public String      getName()            { return port.getName(); }
  public int         getReceiveTimeout()  { return port.getReceiveTimeout(); }

  public InputStream  getInputStream() throws IOException { return port.getInputStream(); }
  public OutputStream getOutputStream() throws IOException { return port.getOutputStream(); }
  
  public int getOutputBufferSize()           { return port.getOutputBufferSize(); }
  public int getInputBufferSize()            { return port.getInputBufferSize(); }
  public void setOutputBufferSize( int in ) { port.setOutputBufferSize(in); }
  public void setInputBufferSize( int in )  { port.setInputBufferSize(in); }
  public void disableReceiveThreshold()      { port.disableReceiveThreshold(); }
  public void close() { port.close(); }

  public void setFlowControlMode( int mode ) throws UnsupportedCommOperationException {
    // Library exceptions become the package's own type, so callers depend on no driver API.
    try { port.setFlowControlMode(mode); }
    catch( purejavacomm.UnsupportedCommOperationException ucoe ) { throw new UnsupportedCommOperationException(); }
  }
  
  public void setSerialPortParams( int baud, int data, int stop, int parity ) throws UnsupportedCommOperationException {
    try { port.setSerialPortParams(baud,data,stop,parity) ; }
    catch( purejavacomm.UnsupportedCommOperationException ucoe ) { throw new UnsupportedCommOperationException(); }
  }

  public void enableReceiveTimeout( int timeout ) throws UnsupportedCommOperationException {
    // Unlike the gnu.io wrapper, the timeout is applied without being logged.
    try { port.enableReceiveTimeout(timeout); }
    catch( purejavacomm.UnsupportedCommOperationException ucoe ) { throw new UnsupportedCommOperationException(); }
  }

  /********************************** SERIAL EVENT LISTENER ****************************************/
  public void notifyOnEvent( int event, boolean on ) {
    // Records the subscription in the inherited log first, then toggles the matching purejavacomm
    // notification; codes outside 1 to 10 match no case and reach only the log.
    super.notifyOnEvent( event, on );
    if( port != null ) {
      switch( event ) {
        case EVENT_DATA_AVAILABLE       : port.notifyOnDataAvailable(on); break;
        case EVENT_OUTPUT_BUFFER_EMPTY  : port.notifyOnOutputEmpty(on); break;
        case EVENT_CTS                  : port.notifyOnCTS(on); break;
        case EVENT_DSR                  : port.notifyOnDSR(on); break;
        case EVENT_RING_INDICATOR       : port.notifyOnRingIndicator(on); break;
        case EVENT_CARRIER_DETECT       : port.notifyOnCarrierDetect(on); break;
        case EVENT_OVERRUN_ERROR        : port.notifyOnOverrunError(on); break;
        case EVENT_PARITY_ERROR         : port.notifyOnParityError(on); break;
        case EVENT_FRAMING_ERROR        : port.notifyOnFramingError(on); break;
        case EVENT_BREAK_INTERRUPT      : port.notifyOnBreakInterrupt(on); break;
      }
    }
  }

  /**
   * Forwards the type, the new value and the old value; the old value fills the savePrev parameter
   * of notifyEvent.
   */
  public void serialEvent(SerialPortEvent spe) {
    if( spe != null )
      notifyEvent( spe.getEventType(), spe.getNewValue(), spe.getOldValue() );
  }
}
