/*
 * Shared constants: bounds and defaults for a time value and a relay activation, boxed I/O ids
 * numbered 0 to 24, the length of an array indexed by those ids, two transit-completion codes, and
 * a default input state.
 */
package axs.object.beans;

public interface UnlockedGateConstants {
  public static final int MIN_TIME_VALUE = 0;
  /**
   * The default of 300 lies inside the range 0 to 1000000.
   */
  public static final int DEF_TIME_OUT = 300;
  public static final int MAX_TIME_VALUE = 1000000;
  public static final int MIN_RELAY_ACTIVATION = 2;
  /**
   * The default of 5 lies inside 2 to 255, and 255 is also the largest unsigned byte.
   */
  public static final int DEF_RELAY_ACTIVATION = 5;
  public static final int MAX_RELAY_ACTIVATION = 255;

  /**
   * The ids run without gaps from 0 to 24, so each one can index an array of IO_IDS_ARRAY_LENGTH
   * slots.
   */
  public static final Integer ID_MANUAL_UNLOCK_IN = 0;
  public static final Integer ID_MANUAL_UNLOCK_OUT = 1;
  public static final Integer ID_EMERGENCY = 2;
  public static final Integer ID_GATE_LOCKED = 3;
  public static final Integer ID_INTER_LOCKED = 4;
  public static final Integer ID_GATE_SENSOR1 = 5;
  public static final Integer ID_GATE_SENSOR2 = 6;
  public static final Integer ID_EXTERNAL_NO_TRANSIT = 7;
  public static final Integer ID_TURNSTILE_ALERT = 8;
  public static final Integer ID_SECURITY_BOOTH_AUTH = 9;
  public static final Integer ID_SECURITY_BOOTH_AUTH_DENY = 10;
  public static final Integer ID_EMERGENCY_RELAY = 11;
  public static final Integer ID_GATE_LOCKED_RELAY = 12;
  public static final Integer ID_GATE_ALERT = 13;
  public static final Integer ID_GATE_TRANSIT_OK = 14;
  public static final Integer ID_GATE_BUSY = 15;

  public static final Integer ID_ENTRY_RELAY = 16;
  public static final Integer ID_EXIT_RELAY = 17;
  public static final Integer ID_PENDING_ALARMS = 18;
  public static final Integer ID_PEOPLE_COUNTER_IN = 19;
  public static final Integer ID_PEOPLE_COUNTER_OUT = 20;
  public static final Integer ID_ALERT_SENSOR = 21;
  public static final Integer ID_DENIED_RELAY = 22;
  public static final Integer ID_DENIED_RELAY_TIMEOUT = 23;
  public static final Integer ID_GATE_NOT_READY = 24;

  /**
   * Must stay one more than the highest id (24 + 1); adding an id means raising this value.
   */
  public static final int IO_IDS_ARRAY_LENGTH = 25;

  /**
   * The two transit-completion codes are 0 and 1.
   */
  public static final byte TRANSIT_COMPLETED_ON_GATE_CLOSED = 0;
  public static final byte TRANSIT_COMPLETED_ON_GATE_OPEN = 1;

  public static final boolean DEF_INPUT_STATE = true;

}
