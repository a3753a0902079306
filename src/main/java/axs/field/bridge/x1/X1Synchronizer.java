/*
 * Builds and runs the ordered chain of per-table synchronizers for an X1 device, inheriting the
 * polling loop from LegacySynchronizer. initSynchronizers picks, for each table, either a sender
 * or an X1TableDeleter based on the device's send flags, and returns an empty chain when AC tables
 * are disabled. The first group of synchronizers is also stored in the shared field partial, which
 * PartialX1Synchronizer returns, so a partial sync runs only that group and only once
 * initSynchronizers has filled it. Lookup helpers scan the built chain by table code or name to
 * reset, flag or locate single synchronizers.
 */
package axs.field.bridge.x1;

import axs.db.JournalUtils;
import axs.db.store.DbUtils;
import axs.db.util.FixedRecordTable;
import axs.field.bridge.BioGateLegacyDevice;
import axs.field.bridge.BioGateLegacyDeviceProxy;
import axs.field.bridge.legacy.CommonLegacyDevice;
import axs.field.bridge.legacy.LegacySynchronizer;
import axs.field.bridge.legacy.Synchronizer;
import axs.field.bridge.legacy.SyncronizableInformationHandler;
import axs.field.bridge.x1.tables.AuthorizationGroupTable;
import axs.field.bridge.x1.tables.AuthorizationTable;
import axs.field.bridge.x1.tables.AutorizationTableMultiIds;
import axs.field.bridge.x1.tables.BiometricSpreadTable;
import axs.field.bridge.x1.tables.BiometricTable;
import axs.field.bridge.x1.tables.CalendarTable;
import axs.field.bridge.x1.tables.CardCodeTable;
import axs.field.bridge.x1.tables.CardRangeTable;
import axs.field.bridge.x1.tables.ExternalCodeTable;
import axs.field.bridge.x1.tables.MechatronicsLockTable;
import axs.field.bridge.x1.tables.ReasonTable;
import axs.field.bridge.x1.tables.TimeModelTable;
import axs.field.bridge.x1.tables.UserTable;
import axs.field.bridge.x1.tables.VerTable;
import axs.util.ArrayUtils;
import axs.util.CardFormatHelper;
import axs.util.FormatIdCardRecordFilterParameters;
import axs.util.properties.AcSettings;

import java.util.LinkedList;
import java.util.List;

public class X1Synchronizer extends LegacySynchronizer {

  /**
   * First group of synchronizers (setup, crypto, calendar, card range, biometric, reason, lock,
   * time model, authorization). It is null until initSynchronizers runs, empty when AC tables are
   * disabled, and read by PartialX1Synchronizer.
   */
  private Synchronizer[] partial;
  private final X1 x1;
  /**
   * Sentinel table code that makes setProcessCheck match every X1TableSynchronizer in the chain.
   */
  private static final int ALL_TABLES = -1;

  public X1Synchronizer(X1 suprema) {
    super(suprema,true);
    this.x1 = suprema;
  }

  @Override
  public String toString() {
    return super.toString()+"["+x1+"]";
  }

  /**
   * Once the device reports finished, sync is refused whatever the parent says. The result is also
   * written to the device as its sending-tables flag, so that flag is refreshed on every poll.
   */
  @Override
  public boolean isSynchonizationNeeded() {
    boolean finished = x1.isFinished();
    if (finished) {
      debug("*** TERMINAL IS SHUTTING DOWN: SYNC IS DISABLED ***");
    }
    boolean synchonizationNeeded = !finished && super.isSynchonizationNeeded();
    x1.setSendingTables(synchonizationNeeded);
    return synchonizationNeeded;
  }

  /**
   * An unknown code only logs an error. Only X1TableSynchronizer instances are searched, so other
   * kinds of synchronizer cannot be reset here.
   */
  public void resetSynchronizer(int tableCode) {
    X1TableSynchronizer sync = getTableSynchronizer(tableCode);
    if (sync == null) {
      error("No table synchronizer for: "+DbUtils.getTableName(tableCode));
    } else {
      debug("getVerTable("+DbUtils.getTableName(tableCode)+") = "+sync);
      sync.resetSynchronizer();
    }
  }

  /**
   * Linear scan of the built chain that returns the first X1TableSynchronizer whose code matches,
   * or null. If two share a code, the earlier one wins.
   */
  protected X1TableSynchronizer getTableSynchronizer(int tableCode) {
    Synchronizer[] synchronizers = getSynchronizers();
    for (int i = 0; i < synchronizers.length; i++) {
      if (synchronizers[i] instanceof X1TableSynchronizer) {
        X1TableSynchronizer xts = (X1TableSynchronizer)synchronizers[i];
        if (xts.getTableCode()==tableCode) {
          return xts;
        }
      }
    }
    return null;
  }

  /**
   * Same scan, but it matches the table name without regard to case.
   */
  protected X1TableSynchronizer getTableSynchronizer(String tableName) {
    Synchronizer[] synchronizers = getSynchronizers();
    for (int i = 0; i < synchronizers.length; i++) {
      if (synchronizers[i] instanceof X1TableSynchronizer) {
        X1TableSynchronizer xts = (X1TableSynchronizer)synchronizers[i];
        if (xts.getTableName().equalsIgnoreCase(tableName)) {
          return xts;
        }
      }
    }
    return null;
  }

  /**
   * Applies the flag to every X1TableSynchronizer in the chain.
   */
  protected int setProcessCheck(boolean value) {
    return setProcessCheck(ALL_TABLES, value);
  }

  /**
   * Counts the matching synchronizers whose setProcessCheck returned true. For example, with three
   * matching tables where one returns false, the result is 2. Synchronizers of other types are
   * skipped.
   */
  protected int setProcessCheck(int tableCode, boolean value) {
    int count = 0;
    Synchronizer[] synchronizers = getSynchronizers();
    for (int i = 0; i < synchronizers.length; i++) {
      if (synchronizers[i] instanceof X1TableSynchronizer) {
        X1TableSynchronizer table = (X1TableSynchronizer)synchronizers[i];
        if (tableCode==ALL_TABLES || tableCode==table.getTableCode()) {
          if (table.setProcessCheck(value)) {
            count++;
          }
        }
      }
    }
    return count;
  }

  /**
   * Returns the first X1MassiveTableSender with this table code, or null if none matches.
   */
  protected X1MassiveTableSender getMassiveTableSender(int tableCode) {
    Synchronizer[] synchronizers = getSynchronizers();
    for (int i = 0; i < synchronizers.length; i++) {
      if (synchronizers[i] instanceof X1MassiveTableSender) {
        X1MassiveTableSender table = (X1MassiveTableSender)synchronizers[i];
        if (table.getTableCode()==tableCode) {
          return table;
        }
      }
    }
    return null;
  }

  /**
   * informationHandler is cast to X1 throughout, so it must be the device itself. In the returned
   * array the partial group comes first; then each massive sender is placed directly before the
   * incremental synchronizer for the same table.
   */
  @Override
  protected Synchronizer[] initSynchronizers(final SyncronizableInformationHandler informationHandler) {
    debug("Init complete.");
    // With AC tables disabled, partial becomes an empty array, so both full and partial sync have
    // nothing to run.
    if (x1.getChorusSettings().isAcTableEnabled()) {
      List<Synchronizer> synchronizerList = new LinkedList<Synchronizer>();
      // add drops nulls, so an absent optional synchronizer is left out of the chain without
      // leaving a gap.
      add(synchronizerList, new PlantIdSetter((X1)informationHandler));
      add(synchronizerList, x1.getCrypto());
      add(synchronizerList, newCalendarTableSynchronizer((X1)informationHandler));
      add(synchronizerList, newCardRangeTableSynchronizer((X1)informationHandler));
      add(synchronizerList, newBiometricTableSynchronizer((X1)informationHandler));
      add(synchronizerList, newReasonTableSynchronizer((X1)informationHandler));
      add(synchronizerList, newMechatronicsLockTableSynchronizer((X1)informationHandler));
      add(synchronizerList, newTableSynchronizer((X1)informationHandler, new TimeModelTable(informationHandler, informationHandler.getId())));
      add(synchronizerList, newAuthorizationSynchronizer((X1)informationHandler));
      // The snapshot is taken before the massive group is added, so PartialX1Synchronizer never
      // includes the authorization group, user, card code or external code tables.
      partial = synchronizerList.toArray(new Synchronizer[synchronizerList.size()]) ;
      // Each of these table objects is shared by its massive sender and its incremental
      // synchronizer. The massive factories also build their own separate FixedRecordTable for the
      // bulk data.
      AuthorizationGroupTable authGroupTable = new AuthorizationGroupTable(informationHandler, informationHandler.getId());
      UserTable usersTable = new UserTable(x1, x1.getX1DeviceBean(), x1.getCharset(), x1.getCryptoAlgorithm(), x1.getSaveJournalTimeout("users"));
      CardCodeTable cardCodeTable = new CardCodeTable(x1, x1.getSaveJournalTimeout("cards"));
      ExternalCodeTable extCodeTable = new ExternalCodeTable(x1, x1.getSaveJournalTimeout("ext.code"), x1.getCharset());
      Synchronizer[] sync = new Synchronizer[]{
          newMassiveAuthorizationGroupTableSynchronizer((X1)informationHandler, authGroupTable),
          newTableSynchronizer((X1)informationHandler, authGroupTable),
          newMassiveUserTableSynchronizer((X1)informationHandler, usersTable),
          newUserTableSynchronizer((X1)informationHandler, usersTable),
          newMassiveCardCodeTableSynchronizer((X1)informationHandler, cardCodeTable),
          newCardCodeTableSynchronizer((X1)informationHandler, cardCodeTable),
          newMassiveExternalCodeTableSynchronizer((X1)informationHandler, extCodeTable),
          newExternalCodeTableSynchronizer((X1)informationHandler, extCodeTable)
      };
      return (Synchronizer[]) ArrayUtils.merge(partial, sync);
    }
    partial = new Synchronizer[]{};
    return partial;
  }

  private void add(List<Synchronizer> list, Synchronizer synchronizer) {
    if (synchronizer!=null) {
      list.add(synchronizer);
    }
  }

  /**
   * Flattens an array into the list, skipping a null array and each null element.
   */
  private void add(List<Synchronizer> list, Synchronizer[] synchronizer) {
    if (synchronizer!=null) {
      for (int i = 0; i < synchronizer.length; i++) {
        add(list, synchronizer[i]);
      }
    }
  }

  /**
   * With table sending disabled, the table is deleted on the device instead of being synced.
   */
  private Synchronizer newTableSynchronizer(X1 suprema, VerTable table) {
    return suprema.isAcTableSend()?new X1TableSynchronizer(suprema, table):new X1TableDeleter(suprema, table);
  }

  private Synchronizer newCalendarTableSynchronizer(X1 suprema) {
    return new X1CalendarTableSynchronizer(suprema, new CalendarTable(suprema, suprema.getId(), suprema.getBean().getNetDeviceId()));
  }

  /**
   * Uses the bulk sender only when massive sending is on and the user table code is journalized.
   * Otherwise a DummyExtendedSynchronizer fills the array slot.
   */
  private Synchronizer newMassiveUserTableSynchronizer(X1 suprema, VerTable table) {
    FixedRecordTable users = new UserTable(suprema, suprema.getX1DeviceBean(), suprema.getCharset(), suprema.getCryptoAlgorithm());
    return suprema.isMassiveTableSend() && JournalUtils.isJournalized(users.getTableCode())?new X1MassiveUserSender(suprema, users, table):new DummyExtendedSynchronizer();
  }

  /**
   * Same rule as for users, applied to the card code table.
   */
  private Synchronizer newMassiveCardCodeTableSynchronizer(X1 suprema, VerTable table) {
    FixedRecordTable cards = new CardCodeTable(suprema);
    return suprema.isMassiveTableSend() && JournalUtils.isJournalized(cards.getTableCode())?new X1MassiveCardSender(suprema, cards, table):new DummyExtendedSynchronizer();
  }

  /**
   * Same rule, applied to the external code table.
   */
  private Synchronizer newMassiveExternalCodeTableSynchronizer(X1 suprema, VerTable table) {
    FixedRecordTable cards = new ExternalCodeTable(suprema, suprema.getCharset());
    return suprema.isMassiveTableSend() && JournalUtils.isJournalized(cards.getTableCode())?new X1MassiveExtCodeSender(suprema, cards, table):new DummyExtendedSynchronizer();
  }

  /**
   * Same rule, applied to the authorization group table.
   */
  private Synchronizer newMassiveAuthorizationGroupTableSynchronizer(X1 suprema, VerTable table) {
    FixedRecordTable groups = new AuthorizationGroupTable(suprema, suprema.getId());
    return suprema.isMassiveTableSend() && JournalUtils.isJournalized(groups.getTableCode())?new X1MassiveAuthorizationGroupSender(suprema, groups, table):new DummyExtendedSynchronizer();
  }

  /**
   * Multi-gate devices use the multi-id table and a dedicated synchronizer; other devices get the
   * generic choice. When sending is disabled, both kinds get a deleter.
   */
  private Synchronizer newAuthorizationSynchronizer(X1 suprema) {
    AuthorizationTable table = suprema.isMultiGate()?new AutorizationTableMultiIds(suprema, suprema.getId(), suprema):
                                                     new AuthorizationTable(suprema, suprema.getId());
    if (!suprema.isAcTableSend()) {
      return new X1TableDeleter(suprema, table);
    } else {
      return suprema.isMultiGate()?new X1AuthorizationSynchronizer(suprema, table):newTableSynchronizer(suprema, table);
    }
  }

  private Synchronizer newUserTableSynchronizer(X1 suprema, VerTable table) {
    return suprema.isAcTableSend()?new X1UserSynchronizer(suprema, table):new X1TableDeleter(suprema, table);
  }

  private Synchronizer newCardCodeTableSynchronizer(X1 suprema, VerTable table) {
    return suprema.isAcTableSend()?new X1CardCodeTableSynchronizer(suprema, table):new X1TableDeleter(suprema, table);
  }

  private Synchronizer newExternalCodeTableSynchronizer(X1 suprema, VerTable table) {
    return suprema.isAcTableSend()?new X1ExternalCodeTableSynchronizer(suprema, table):new X1TableDeleter(suprema, table);
  }

  /**
   * The card range table is built with the device's card format filter parameters.
   */
  private Synchronizer newCardRangeTableSynchronizer(X1 suprema) {
    FormatIdCardRecordFilterParameters params = suprema.getFormatIdCardRecordFilterParameters();
    CardRangeTable table = new CardRangeTable(suprema, params);
    return suprema.isAcTableSend() ? new X1CardRangeTableSynchronizer(suprema, table):
                                     new X1TableDeleter(suprema, table);
  }

  private Synchronizer newReasonTableSynchronizer(X1 suprema) {
    ReasonTable table = new ReasonTable(suprema, suprema.getX1DeviceBean(), suprema.getCharset());
    return suprema.isAcTableSend()?new X1ReasonTableSynchronizer(suprema, table):new X1TableDeleter(suprema, table);
  }

  /**
   * Returns an array. With fingerprints enabled it holds the bio synchronizer plus the record
   * deleter; that deleter may be null and is then dropped by add. Otherwise it holds only a dummy
   * synchronizer.
   */
  private Synchronizer[] newBiometricTableSynchronizer(X1 suprema) {
    VerTable biometric = getBioTable(suprema);
    return suprema.isFinger()?new Synchronizer[]{new X1BioSynchronizer(suprema, biometric), getBioRecordDeleter(suprema)}:new Synchronizer[]{new X1BioDummySyncronizer(suprema, biometric)};
  }

  /**
   * Controlled by its own lock-table flag rather than the AC send flag.
   */
  private Synchronizer newMechatronicsLockTableSynchronizer(X1 suprema) {
    MechatronicsLockTable table = new MechatronicsLockTable(suprema, suprema.getId(), suprema.getCharset());
    return suprema.isMechatronicsLockTableSend()?new X1TableSynchronizer(suprema, table):new X1TableDeleter(suprema, table);
  }

  /**
   * Any error is logged and reported as false, so a failed journal cleanup does not stop the
   * synchronizer from being built.
   */
  private boolean deleteJournal(int tableCode) {
    try {
      return JournalUtils.deleteJournalStatus(getId(), tableCode);
    } catch (Throwable e) {
      error(e);
    }
    return false;
  }

  /**
   * Returns a deleter only in spread mode on a single-terminal device, and null otherwise. It uses
   * peripheral index 0 and passes false as the last flag, unlike the true passed in getBioTable.
   */
  private Synchronizer getBioRecordDeleter(X1 suprema) {
    if (AcSettings.isBttSpread() && !suprema.isMultiTerminal()) {
      BiometricTable biometric = new BiometricTable(suprema, suprema, suprema.getCardFormatHelper(), 0, false);
      return new X1BioRecordDeleter(suprema, biometric);
    }
    return null;
  }

  private final VerTable getBioTable(X1 suprema) {
    return getBioTable(suprema, null, 0);
  }

  /**
   * When terminals is given, the device is wrapped so that it reports only those terminal ids;
   * null uses the device directly. In non-spread mode the journal status of table code 47 is
   * cleared before the plain biometric table is built.
   */
  protected final VerTable getBioTable(X1 suprema, final int[] terminals, int peripheralIndex) {
    BioGateLegacyDevice device = terminals==null?suprema:new BioGateLegacyDeviceProxy(suprema) {
        @Override
        public int[] getTerminalIds() {
          return terminals;
        }
     };
    CardFormatHelper helper = suprema.getCardFormatHelper();
    if (AcSettings.isBttSpread()) {
      return new BiometricSpreadTable(suprema, device, helper, peripheralIndex);
    } else {
      deleteJournal(47);
      return new BiometricTable(suprema, device, helper, peripheralIndex, true);
    }
  }

  /**
   * A full sync returns this instance. Otherwise a new partial synchronizer is created that reuses
   * the partial array.
   */
  protected Synchronizer getSynchronizer(boolean full) {
    return full?this:new PartialX1Synchronizer(x1);
  }

  /**
   * Runs only the group stored in partial by the enclosing instance. That instance's
   * initSynchronizers must have run first, or the array is null.
   */
  class PartialX1Synchronizer extends LegacySynchronizer {

    public PartialX1Synchronizer(final CommonLegacyDevice suprema) {
      super(suprema, true);
    }

    @Override
    protected Synchronizer[] initSynchronizers(SyncronizableInformationHandler informationHandler) {
      return partial;
    }
  }
}
