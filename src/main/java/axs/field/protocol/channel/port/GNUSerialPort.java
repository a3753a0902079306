/*
 * Adapts a gnu.io serial port to ISerialPort: line, buffer, flow and modem calls pass straight
 * through to the wrapped port, and library exceptions are rethrown as this package's
 * UnsupportedCommOperationException. When listeners are enabled the object registers itself with
 * the port, so driver events arrive in serialEvent and are recorded by the inherited event log.
 * The driver reports an event type only after notifyOnEvent has switched it on. A static finder
 * lists the names of the serial ports the library can see.
 */
package axs.field.protocol.channel.port;

import axs.util.logger.Logger;

import gnu.io.CommPort;
import gnu.io.CommPortIdentifier;
import gnu.io.SerialPort;
import gnu.io.SerialPortEvent;
import gnu.io.SerialPortEventListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.TooManyListenersException;

/**
 * Wrapper class for the GNU CommPort.
 */
public class GNUSerialPort extends DiagnosticPort implements ISerialPort,SerialPortEventListener {
  /**
   * Set once from the constructor argument; the listener setup and notifyOnEvent skip their driver
   * calls when it is null.
   */
  private final SerialPort      port;

  public GNUSerialPort( CommPort in, boolean useListeners ) {
    // The cast throws ClassCastException if the CommPort is not a SerialPort. The comm API allows
    // one listener per port, so a second registration raises TooManyListenersException, which goes
    // to error instead of being thrown, and construction still completes.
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
    // Converts the gnu.io exception into the package's own type so callers need no gnu.io imports.
    try { port.setFlowControlMode(mode); }
    catch( gnu.io.UnsupportedCommOperationException ucoe ) { throw new UnsupportedCommOperationException(); }
  }
  
  public void setSerialPortParams( int baud, int data, int stop, int parity ) throws UnsupportedCommOperationException {
    try { port.setSerialPortParams(baud,data,stop,parity); }
    catch( gnu.io.UnsupportedCommOperationException ucoe ) { throw new UnsupportedCommOperationException(); }
  }

  public void enableReceiveTimeout( int timeout ) throws UnsupportedCommOperationException {
    try {
      // The requested timeout is logged, when the Logger is enabled, before it is applied.
      if( Logger.isEnabled() )
        Logger.serialReport("Setting timeout to "+timeout);
      port.enableReceiveTimeout(timeout);
    } catch( gnu.io.UnsupportedCommOperationException ucoe ) { throw new UnsupportedCommOperationException(); }
  }
  
  /*************************************** PORT FINDER ************************************************/
  public static String[] listSerialPorts() {
    // Asks the library for every known port identifier and keeps only those of type PORT_SERIAL,
    // so parallel and other port types are dropped; with none found the array is empty.
    Enumeration portList = CommPortIdentifier.getPortIdentifiers();
    ArrayList<String> tmp = new ArrayList<String>();
		while( portList.hasMoreElements() ) {
      CommPortIdentifier port = (CommPortIdentifier) portList.nextElement();
      if( port.getPortType() == CommPortIdentifier.PORT_SERIAL )
        tmp.add( port.getName() );
    }
    return tmp.toArray( new String[tmp.size()]);
  }
  
  /************************************* TESTING ******************************************/
  public static void main( String args[] ) {
		// Command-line check: prints each serial port with a zero-based index, then the total.
		String[] name = listSerialPorts();
    for( int i = 0; i < name.length; i++ )
			System.out.println(i+". "+ name[i]);
    System.out.println("Total of "+name.length+" ports.");
  }

  /********************************** SERIAL EVENT LISTENER ****************************************/
  public void notifyOnEvent( int event, boolean on ) {
    // Records the subscription in the inherited log first, then switches the matching driver
    // notification on or off; codes outside 1 to 10 match no case and reach only the log.
    super.notifyOnEvent( event, on );
    if( port != null ) {
      switch( event ) {
        case EVENT_DATA_AVAILABLE      : port.notifyOnDataAvailable(on); break;
        case EVENT_OUTPUT_BUFFER_EMPTY : port.notifyOnOutputEmpty(on); break;
        case EVENT_CTS                 : port.notifyOnCTS(on); break;
        case EVENT_DSR                 : port.notifyOnDSR(on); break;
        case EVENT_RING_INDICATOR      : port.notifyOnRingIndicator(on); break;
        case EVENT_CARRIER_DETECT      : port.notifyOnCarrierDetect(on); break;
        case EVENT_OVERRUN_ERROR       : port.notifyOnOverrunError(on); break;
        case EVENT_PARITY_ERROR        : port.notifyOnParityError(on); break;
        case EVENT_FRAMING_ERROR       : port.notifyOnFramingError(on); break;
        case EVENT_BREAK_INTERRUPT     : port.notifyOnBreakInterrupt(on); break;
      }
    }
  }

  /**
   * Driver callback; passes the event type with the new value and the old value, the old value
   * going in as the savePrev argument of notifyEvent.
   */
  public void serialEvent(SerialPortEvent spe) {
    if( spe != null )
      notifyEvent( spe.getEventType(), spe.getNewValue(), spe.getOldValue() );
  }
}
