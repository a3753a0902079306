/*
 * Codes for serial line parameters, plus the string keys of the properties that configure serial
 * channels. It extends ChannelConstants, so the channel type codes are reachable through it as
 * well. The numeric codes are plain values with no enforcement here; consumers must map them to
 * the line settings.
 */
package axs.interfaces;

public interface SerialConstants extends ChannelConstants {
     /**
      * Data bit codes equal the bit counts themselves, 5 to 8.
      */
     static final int DATABITS_8=8;
     static final int DATABITS_7=7;
     static final int DATABITS_6=6;
     static final int DATABITS_5=5;
    
     static final int STOPBITS_1=1;
     static final int STOPBITS_2=2;
     /**
      * A stop-bit count of 1.5 cannot be an int, so it is coded as 3. A reader must not take this
      * value as three stop bits.
      */
     static final int STOPBITS_1_5=3;
     
     /**
      * Parity codes run 0 to 4 in the order none, odd, even, mark, space.
      */
     static final int PARITY_NONE=0;
     static final int PARITY_ODD=1;
     static final int PARITY_EVEN=2;
     static final int PARITY_MARK=3;
     static final int PARITY_SPACE=4;
    //FLOW CONTROL

    public final static int FLOWCONTROL_NONE = 0;
    /**
     * Flow control values are single bits, so modes are combined with OR and tested with AND. For
     * example, RTSCTS_IN|RTSCTS_OUT is 3 and XONXOFF_IN|XONXOFF_OUT is 12; NONE, 0, has no bit
     * set.
     */
    public final static int FLOWCONTROL_RTSCTS_IN = 1;
    public final static int FLOWCONTROL_RTSCTS_OUT  = 2;
    public final static int FLOWCONTROL_XONXOFF_IN  = 4;
    public final static int FLOWCONTROL_XONXOFF_OUT = 8;

    //Serial property
    
    public static final String PARITY="Serial.settings.parity";
    /**
     * Keys are grouped by the prefix after "Serial." Line parameters sit under "Serial.settings"
     * next to PARITY, and property file handling sits under "Serial.properties".
     */
    public static final String STOP_BITS="Serial.settings.stop.bits";
    public static final String DATA_BITS="Serial.settings.data.bits";
    public static final String FLOW_CONTROL="Serial.settings.flow.control";
  public static final String CHECK_TIME="Serial.properties.check";
  public static final String RELOAD="Serial.properties.reload";
  
  /**
   * The port name has separate keys for DOS and Linux.
   */
  public static final String PORT_DOS="Serial.port.dos";
  public static final String PORT_LINUX="Serial.port.linux";
  public static final String PORT_IRQ="Serial.port.irq";
  public static final String STATS="Serial.statistic";
  public static final String MULTIPLIER="Serial.retries.multiplier";
  /**
   * MIN_RETRIES/MAX_RETRIES and MIN_LENGTH/MAX_LENGTH are lower and upper bound key pairs under
   * "Serial.retries", alongside MULTIPLIER and RETRY_SAMPLING.
   */
  public static final String MIN_RETRIES="Serial.retries.value.min";
  public static final String MAX_RETRIES="Serial.retries.value.max";
  public static final String MIN_LENGTH="Serial.retries.length.min";
  public static final String MAX_LENGTH="Serial.retries.length.max";
  public static final String RETRY_SAMPLING="Serial.retries.samplings";
  /**
   * Input flush keys share the "Serial.input.flush" prefix, and the output ones
   * "Serial.output.flush".
   */
  public static final String FLUSH_WAIT_IN="Serial.input.flush.wait";
  public static final String FLUSH_MIN_IN="Serial.input.flush.min";
  public static final String FLUSH_MAX_IN="Serial.input.flush.max";
  public static final String FLUSH_SLEEP_IN="Serial.input.flush.error.sleep";
  public static final String FLUSH_WAIT_OUT="Serial.output.flush.wait";
  public static final String FLUSH_WRITE_IN="Serial.input.write.wait";
  public static final String FLUSH_CHECK="Serial.output.flush.check";
  public static final String OUTFLUSH="Serial.output.flush";
  public static final String INFLUSH="Serial.input.flush";
  /**
   * Shares its field name with SchedulerConstants.DEBUG but holds a different key. An unqualified
   * DEBUG is ambiguous in a class that implements both interfaces.
   */
  public static final String DEBUG="Serial.debug";
  public static final String DEBUG_EOF="Serial.debug.eof";
  public static final String DEBUG_FLUSH_IN="Serial.debug.flush.in";
  public static final String SET_RAW="Serial.set.raw";
  public static final String RAW_ENABLED="Serial.raw.enabled";
  public static final String SET_IRQ="Serial.set.irq";
  public static final String SET_LATENCY="Serial.set.latency";
  public static final String LOW_LATENCY="Serial.latency.low";
  public static final String TIMEOUT="Serial.timeout";
  public static final String DUMMY="Serial.dummy";
  public static final String DUMMY_CHAR="Serial.dummy.char";
  public static final String SPEED="Serial.speed";
  /**
   * Reset settings live under "Serial.reset", including the baud rate keys AUTO_BAUD_RATE and
   * LOW_BAUD_RATE and MIN_RESET_TIME.
   */
  public static final String RESET_LEVEL="Serial.reset.level";
  public static final String RESET_AUTO="Serial.reset.auto";
  public static final String RESET_WAIT="Serial.reset.wait";
  public static final String IN_BUF_SIZE="Serial.input.buffer.size";
  public static final String OUT_BUF_SIZE="Serial.output.buffer.size";
  public static final String MODIFY_TX="Serial.tx.modify";
  public static final String CHANNEL_TYPE="Serial.channel.type";
  public static final String SHOW_BYTES="Serial.channel.verbose";
  public static final String AUTO_BAUD_RATE="Serial.reset.baud.rate.auto";
  public static final String LOW_BAUD_RATE="Serial.reset.baud.rate.low";
  public static final String MIN_RESET_TIME="Serial.reset.min.time";
  public static final String BROAD_TIMEOUT="Serial.broadcast.timeout";
  public static final String INIT_COMMAND="Serial.init.command";
  /**
   * Open and idle timeouts have their own keys, separate from the general TIMEOUT and
   * BROAD_TIMEOUT.
   */
  public static final String OPEN_TIMEOUT="Serial.open.timeout";  
  public static final String IDLE_TIMEOUT="Serial.idle.timeout";  
  public static final String WRITE_WAIT="Serial.write.wait";
  /**
   * INIT_COMMAND, INIT_WAIT and INIT_SUSPEND share the "Serial.init" prefix.
   */
  public static final String INIT_WAIT="Serial.init.wait";
  public static final String INIT_SUSPEND="Serial.init.suspend";
  public static final String FORCE_ACK="Serial.force.ack";
}
