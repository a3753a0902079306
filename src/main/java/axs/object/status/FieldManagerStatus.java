package axs.object.status;

import axs.interfaces.getter.FieldManagerGetter;
import axs.interfaces.setter.FieldManagerSetter;
import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Object that holds basic field manager level attributes.
 */
public class FieldManagerStatus extends FMCStatus implements FieldManagerGetter, FieldManagerSetter {
  static final long serialVersionUID = -5824892020974988044L;

  public static final byte DOWNLOAD_DB = 15;
  public static final byte DB_ERROR = 16;
  public static final byte DB_UPDATE_NEEDED = 18;
  public static final byte WSM_UNAVAILABLE = 19;
  public static final byte UPDATE_QUEUE_BUSY = 20;
  public static final byte DEFCON_1 = 23;
  public static final byte DEFCON_2 = 24;
  public static final byte HIGH_TEMP = 25;

  /**
   * DEFCON_1 and DEFCON_2 form one lock group. Every setter for them passes this same array to
   * setLockedBit.
   */
  private static final int[] defConLockIndexes = { DEFCON_1, DEFCON_2 };

  /**
   * Some entries carry extra metadata: DB_ERROR is marked external, and three entries carry a
   * server code, 402, 446 or 456. The DEFCON entries name their setter and reset methods, so
   * renaming setDefCon1 or setDefCon2 breaks these string references.
   */
  protected static final StatusInfo[] fmInfo = StatusInfo
      .merge(fmcInfo, new StatusInfo[] { new StatusInfo(DOWNLOAD_DB, "Status.downloadDB"),
          new StatusInfo(DB_ERROR, "Status.dbError").external(),
          new StatusInfo(DB_UPDATE_NEEDED, "Status.dbUpdateNeeded").forServer((short) 402),
          new StatusInfo(WSM_UNAVAILABLE, "Status.wsmUnavailable").forServer((short) 446),
          new StatusInfo(UPDATE_QUEUE_BUSY, "Status.updateQueueBusy").forServer((short) 456).withDescription(),
          new StatusInfo(DEFCON_1, "Status.defcon1", "setDefCon1", "setResetDefCon1"), new StatusInfo(DEFCON_2, "Status.defcon2", "setDefCon2", "setResetDefCon2"),
          new StatusInfo(HIGH_TEMP, "Status.highTemperature") });

  public FieldManagerStatus() {
    super();
    // The no-argument and StatusValue constructors set type 3. The ByteStore constructor does not,
    // so the type comes from the stored bytes.
    setType(BeanConstants.TYPE_FM);
  }

  public FieldManagerStatus(StatusValue defaultValues) {
    super(defaultValues);
    setType(BeanConstants.TYPE_FM);
  }

  /**
   * No setType call is made here; the type is taken from the byte store.
   */
  public FieldManagerStatus(ByteStore byteStore) {
    super(byteStore);
  }

  @Override
  public StatusInfo[] getInfo() {
    return fmInfo;
  }

  /**
   * Tells you if DB is loading
   *
   * @return True if the DB is loading
   */
  @Override
  public boolean isDownloadDB() {
    return getBit(DOWNLOAD_DB);
  }

  /**
   * Defines if DB is loading
   *
   * @param state To set the download DB
   */
  @Override
  public void setDownloadDB(boolean state) {
    setBit(state, DOWNLOAD_DB);
  }

  /**
   * Tells you if there is a DB error
   *
   * @return True if there is a DB error
   */
  public boolean isDbError() {
    return getBit(DB_ERROR);
  }

  /**
   * Defines if there is a Db error
   *
   * @param state True if there is a DB error
   */
  public void setDbError(boolean state) {
    setBit(state, DB_ERROR);
  }

  /**
   * Tells you if the DB needs update
   *
   * @return True if the DB is needed to update
   */
  public boolean isDbUpdateNeeded() {
    return getBit(DB_UPDATE_NEEDED);
  }

  /**
   * If it needs to db update, true
   *
   * @param state True if the DB needs to update
   */
  public void setDbUpdateNeeded(boolean state) {
    setBit(state, DB_UPDATE_NEEDED);
  }

  /**
   * Tells you if the WSM is unavailable
   *
   * @return True if the WSM is unavailable
   */
  public boolean isWsmUnavailable() {
    return getBit(WSM_UNAVAILABLE);
  }

  /**
   * Defines if the WSM is unavailable
   *
   * @param wsmUnavailable True if the WSM is unavailable
   */
  public void setWsmUnavailable(boolean wsmUnavailable) {
    setBit(wsmUnavailable, WSM_UNAVAILABLE);
  }

  /**
   * Tells you if the updateQueue is busy
   *
   * @return True if the updateQueue is busy
   */
  public boolean isUpdateQueueBusy() {
    return getBit(UPDATE_QUEUE_BUSY);
  }

  /**
   * If it has update queue busy, true
   *
   * @param state Value to define the object state
   */
  public void setUpdateQueueBusy(boolean state) {
    setBit(state, UPDATE_QUEUE_BUSY);
  }

  /**
   * Tells you if the DEFCON 1 Mode is activated
   *
   * @return True if the DEFCON Mode 1 is activated
   */
  @Override
  public boolean isDefCon1() {
    return getBit(DEFCON_1);
  }

  /**
   * Defines if the DEFCON 1 Mode is activated
   *
   * @param defCon Value to define if the DEFCON Mode 1 has been activated
   */
  @Override
  public void setDefCon1(boolean defCon) {
    // This goes through setLockedBit with the DEFCON group rather than a plain setBit. Keep it
    // that way if a new DEFCON level is added to defConLockIndexes.
    setLockedBit(defCon, DEFCON_1, defConLockIndexes);
  }

  /**
   * Tells you if the DEFCON 2 is activated
   *
   * @return True if the DEFCON 2 is activated
   */
  @Override
  public boolean isDefCon2() {
    return getBit(DEFCON_2);
  }

  /**
   * To Set defCon2
   *
   * @param defCon To set the defCon2
   */
  @Override
  public void setDefCon2(boolean defCon) {
    setLockedBit(defCon, DEFCON_2, defConLockIndexes);
  }

  /**
   * Tells you if the temperature is high
   *
   * @return True if the temperature is high
   */
  @Override
  public boolean isHighTemperature() {
    return getBit(HIGH_TEMP);
  }

  /**
   * Defines if high temperature
   *
   * @param state Value to define the state of the temperature
   */
  @Override
  public void setHighTemperature(boolean state) {
    setBit(state, HIGH_TEMP);
  }

  @Override
  public SummaryStatus summarize() {
    SummaryStatus ss = super.summarize();

    if (isWsmUnavailable())
      ss.setAlarm(true);

    // A disabled manager raises no alarm for a pending DB update or a busy update queue. WSM
    // unavailability and high temperature still alarm regardless of the disabled state.
    if (!isDisabled() && (isDbUpdateNeeded() || isUpdateQueueBusy())) {
      ss.setAlarm(true);
    }

    if (isHighTemperature()) {
      ss.setAlarm(true);
    }

    return ss;
  }

  @Override
  protected String getString() {
    String st = super.getString();

    if (isDownloadDB()) {
      st += "DOWNLOADING_DB ";
    }
    if (isDbError()) {
      st += "DB_ERROR ";
    }
    if (isDbUpdateNeeded()) {
      st += "DB_UPDATE_NEEDED ";
    }
    if (isWsmUnavailable()) {
      st += "WSM_UNAVAILABLE ";
    }
    if (isUpdateQueueBusy()) {
      st += "UPDATE_QUEUE_BUSY ";
    }
    if (isDefCon1()) {
      st += "DEFCON_1 ";
    }
    if (isDefCon2()) {
      st += "DEFCON_2 ";
    }
    if (isHighTemperature()) {
      st += "HIGH_TEMPERATURE ";
    }
    return st;
  }
}
