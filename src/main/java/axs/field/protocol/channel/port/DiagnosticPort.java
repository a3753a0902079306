/*
 * Shared base for the serial port wrappers: it keeps one SerialError per port and routes the four
 * event methods of ISerialPort to it, so subclasses only add driver calls. Static helpers render a
 * port's settings and modem lines, or its event counters, as text.
 */
package axs.field.protocol.channel.port;

import axs.util.ProxyDebugger;
import axs.util.TextUtils;

/**
 * Common class for the serial ports.
 */
public abstract class DiagnosticPort extends ProxyDebugger implements ISerialPort {
  /**
   * Event log for this port, created in the constructor and never replaced; every event method
   * below delegates to it.
   */
  private final SerialError errors;

  public DiagnosticPort() {
    super("Serial");
    errors = new SerialError(true);
  }

  public void notifyOnEvent( int event, boolean on ) {
    errors.notifyOnEvent( event, on );
  }
  
  public final void notifyEvent( int event, boolean value, boolean savePrev ) {
    errors.notifyEvent( event, value, savePrev );
  }

  public final long getEventNumber( int event ) {
    return errors.getEventNumber( event );
  }

  public final long getLastEvent( int event, boolean andReset ) {
    return errors.getLastEvent( event, andReset );
  }

  public String toString() {
    return TextUtils.getName(this)+paramsToString(this);
  }
  
  /**
   * A null port yields "[port closed]"; otherwise each getter is queried at call time, so the text
   * shows the port's current state.
   */
  public static String paramsToString(ISerialPort port) {
    return 
     port == null ?
      "[port closed]" :
      "["+port.getName()+
      ",BAUD_RATE="+port.getBaudRate()+
      ",DATA_BIT="+port.getDataBits()+
      ",STOP_BIT="+port.getStopBits()+
      ",PARITY="+port.getParity()+
      ",FLOW_CTRL="+port.getFlowControlMode()+
      ",TIMEOUT="+port.getReceiveTimeout()+
      ",INB_SIZE="+port.getInputBufferSize()+",OUTB_SIZE="+port.getOutputBufferSize()+
      ",RTS="+port.isRTS()+",DTR="+port.isDTR()+",DSR="+port.isDSR()+",CTS="+port.isCTS()+",CD="+port.isCD()+",RI="+port.isRI()+
      "]";
  }

  public static String toString( ISerialPort in ) {
    if( in == null )
      return "[PORT IS NULL]";
    // Ports built on this class print their SerialError directly; any other implementation is read
    // event by event with andReset true, so rendering it clears its last-event values.
    if( in instanceof DiagnosticPort )
      return SerialError.toString(((DiagnosticPort)in).errors);
    StringBuilder sb = new StringBuilder(ISerialPort.EVENTS.length*40);
    for( int i = 0; i < ISerialPort.EVENTS.length; i++ ) {
      // Event codes start at 1 while EVENTS starts at 0, so index 0 labels EVENT_DATA_AVAILABLE.
      int event = i+1;
      long ev = in.getLastEvent( event, true );
      long num = in.getEventNumber( event );
      String last = TextUtils.addSpaces( ISerialPort.EVENTS[i], 20, false );
      sb.append( last+": "+SerialError.toString(ev,num,true)+TextUtils.getCRLF() );
    }
    return sb.toString();
  }
}
