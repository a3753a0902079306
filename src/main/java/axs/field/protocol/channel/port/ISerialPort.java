/*
 * Contract shared by the driver wrappers and the test port: line settings, streams, buffer sizes
 * and modem lines, plus four event methods that enable, record and query driver events by numeric
 * code. Event codes run from 1 to 10 and EVENTS holds their labels in the same order, so the label
 * for code n sits at index n-1. It also fixes the default speed and the timeout constants.
 */
package axs.field.protocol.channel.port;

import axs.interfaces.SerialConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Interface for the serial port and the test harness.
 */
public interface ISerialPort extends SerialConstants {
  /**
   * These are the events that this serial port generate. Description from API.
   */
  public static final int EVENT_DATA_AVAILABLE       = 1,
                          // Data has been received.
                          EVENT_OUTPUT_BUFFER_EMPTY  = 2,
                          // Output buffer is empty.
                          EVENT_CTS                  = 3,
                          // Clear-to-Send changed state.
                          EVENT_DSR                  = 4,
                          // Data-Set-Ready changed state.
                          EVENT_RING_INDICATOR       = 5,
                          // Ring-Indicator changed state.
                          EVENT_CARRIER_DETECT       = 6,
                          // Carrier-Detect changed state.
                          EVENT_OVERRUN_ERROR        = 7,
                          // Overrun error occured.
                          EVENT_PARITY_ERROR         = 8,
                          // Parity error occured.
                          EVENT_FRAMING_ERROR        = 9,
                          // Framing error occured.
                          EVENT_BREAK_INTERRUPT      = 10; 
                          // Serial break interrupt occurred.
  public final static String[] EVENTS = { 
    "DATA_AVAILABLE", "OUTPUT_BUFFER_EMPTY","CTS","DSR", "RING_INDICATOR",
    "CARRIER_DETECT","OVERRUN_ERROR","PARITY_ERROR","FRAMING_ERROR","BREAK_INTERRUPT"
  };
  
  /**
   * In the wrappers shown, notifyOnEvent both records the choice and toggles the driver's
   * notification for that code, and their serialEvent feeds notifyEvent.
   */
  public void notifyOnEvent( int event, boolean on );
  public void notifyEvent( int event, boolean value, boolean savePrev );
  public long getEventNumber( int event );
  public long getLastEvent( int event, boolean andReset );
  
  /**
   * Default speed is 115200 baud; OPEN_WAIT is 10 seconds, IDLE_WAIT two minutes, WAIT_FOREVER 0
   * and MIN_TIMEOUT 1 ms.
   */
  public static final int DEF_SERIAL_SPEED = 115200,
                          WAIT_FOREVER = 0,
                          // Timeouts in milliseconds
                          OPEN_WAIT = 10000,
                          IDLE_WAIT = 120000,
                          MIN_TIMEOUT = 1;
  public int getBaudRate();
  public int getDataBits();
  public int getStopBits();
  public int getParity();  
  /**
   * All four framing values are passed together; the wrappers turn driver rejections into
   * UnsupportedCommOperationException, while the dummy port accepts any values.
   */
  public void setSerialPortParams( int baud, int data, int stop, int parity ) throws UnsupportedCommOperationException;
  
  public int getFlowControlMode();
  public void setFlowControlMode( int mode ) throws UnsupportedCommOperationException;
  public String getName();
  
  public int getReceiveTimeout();
  public InputStream getInputStream() throws IOException;
  public OutputStream getOutputStream() throws IOException;
  public void disableReceiveThreshold();
  /**
   * The wrappers pass the timeout to the driver; the dummy port stores it on its shared input
   * stream.
   */
  public void enableReceiveTimeout( int timeout ) throws UnsupportedCommOperationException;
  
  public void close();
  
  public int getOutputBufferSize();
  public int getInputBufferSize();
  
  public void setOutputBufferSize( int in );
  public void setInputBufferSize( int in );
  
  public boolean isCD();
  public boolean isCTS();
  public boolean isDSR();
  public boolean isDTR();
  public boolean isRI();
  public boolean isRTS();
  public void setDTR(boolean in);
  public void setRTS(boolean in);
}
