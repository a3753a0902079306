/*
 * Decodes a license key's payload into numeric limits and module switches. The package-private
 * constructor takes one byte code per dimension and a boolean array of module flags. It first
 * refills a static table that holds one lookup list per dimension, then replaces each byte, read
 * as unsigned, with the list entry at that index. The gates list depends on the edition, so it is
 * built only after the edition code has been decoded. Getters then read the decoded sizes or the
 * flag array by fixed index, where -1 means no limit and -2 means an undefined code.
 */
package axs.keys;

import axs.util.collection.hashcode.HashCode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A class to hold the key informations.
 */
public class KeyData implements Serializable{

  private static final long serialVersionUID = -5964937091774391596L;
// Flags for the Modules
  public final static int UNLIMITED = -1;
  /**
   * Public -2 sentinel; the lookup lists themselves use the private UNDEFINED_SIZE, which has the
   * same value.
   */
  public final static int UNDEFINED = -2;
  private final static int UNDEFINED_SIZE = -2;

  /**
   * Indices into the moduleFlags array given to the constructor; the array must reach index 18,
   * the highest one read, or the matching accessor throws ArrayIndexOutOfBoundsException.
   */
  private final static int DEMO_FLAG = 0;
  private final static int RECEPTION_FLAG = 1;
  private final static int SECURITY_FLAG = 2;
  private final static int SURVEILLANCE_FLAG = 3;
  private final static int CERTIFIED_FLAG = 4;
  private final static int CARD_PRINT_FLAG = 5;
  private final static int SAP_FLAG = 6;
  private final static int EXT_COMPANY_FLAG = 7;
  private final static int TRANSACTION_FLAG = 8;
  private final static int SELF_RECEPTION_FLAG = 9;
  private final static int ACCESS_FLAG = 10;
  private final static int BIOMETRICS_FLAG = 11;
  private final static int MEETINGS_FLAG = 12;
  private final static int WEBSERVICES_FLAG = 13;
  private final static int VIRTUAL_DEVICES_FLAG = 14;
  private final static int HTTP_TERMINALS_FLAG = 15;
  private final static int SELECTOR_FLAG = 16;
  private final static int WEBSERVICES_EVENTS_FLAG = 18;
  // Dimensions
  private final static int EDITION_DIM = 0;
  /**
   * Indices into sizes and keys of SIZE_TABLE; the constructor reads sizeCodes at the same
   * positions, so byte i selects from the list stored under key i.
   */
  private final static int GATES_DIM = 1;
  private final static int USERS_DIM = 2;
  private final static int RECEPTIONS_DIM = 3;
  private final static int SECURITY_PTS_DIM = 4;
  private final static int CAMERAS_DIM = 5;
  private final static int CERTIFIED_PTS_DIM = 6;
  private final static int PRINT_CARDS_DIM = 7;
  private final static int WEB_SERVICES_DIM = 8;
  private final static int SAP_DIM = 9;
  private final static int EXT_COMPANY_DIM = 10;
  private final static int WEB_SERVICE_EVENT_DIM = 11;
  // Editions
  private final static int B_XATLAS_EDITION = 1;
  /**
   * Edition values stored in sizes[EDITION_DIM]; the edition list puts each one at the index equal
   * to its value, so byte code 3 decodes to D_XATLAS_EDITION.
   */
  private final static int C_XATLAS_EDITION = 2;
  private final static int D_XATLAS_EDITION = 3;
  private final static int E_XATLAS_EDITION = 4;
  private final static int XAM = 5;
  private final static int X_MINI = 6;
  /**
   * Read-only display labels keyed by edition value; -2 and 0 are not keys, so an undefined or
   * undecoded edition has no label.
   */
  private final static Map<Integer, String> EDITION_LABEL;

  static {
    // Filled as a plain map and then wrapped, so later callers cannot add or change labels.
    Map map = new HashMap();
    map.put(B_XATLAS_EDITION, "B-XAtl@s");
    map.put(C_XATLAS_EDITION, "C-XAtl@s");
    map.put(D_XATLAS_EDITION, "D-XAtl@s");
    map.put(E_XATLAS_EDITION, "E-XAtl@s");
    map.put(XAM, "XAM");
    map.put(X_MINI, "Mini-XAtl@s");
    EDITION_LABEL = Collections.unmodifiableMap(map);
  }
  // Size tables
  private static final HashMap<Integer, ArrayList> SIZE_TABLE = new HashMap<Integer, ArrayList>();
  /**
   * Kept as given and compared in equals.
   */
  private String key;
  private int plantCode;
  /**
   * Decoded limit per dimension in 12 slots indexed by the *_DIM constants; a slot whose lookup
   * threw stays at the default 0.
   */
  private int[] sizes;
  private boolean[] moduleFlags;
  /**
   * Stored as given and compared in equals; nothing here interprets the value.
   */
  private long traceTime;

  /**
   * Each populate call overwrites its entry in the static SIZE_TABLE, which is shared by every
   * instance. They must run before the decode loop, which looks lists up by dimension index. Gates
   * is not built here because its list needs the decoded edition.
   */
  KeyData(String key, int plantCode, byte[] sizeCodes,
          boolean[] moduleFlags, long traceTime) {
    this.key = key;
    this.plantCode = plantCode;
    this.moduleFlags = moduleFlags;
    this.traceTime = traceTime;
    populateEdition(EDITION_DIM);
    populateUsersDim(USERS_DIM);
    populateReceptionsDim(RECEPTIONS_DIM);
    populateSecurityPtsDim(SECURITY_PTS_DIM);
    populateCameraDim(CAMERAS_DIM);
    populateCertifiedPtsDim(CERTIFIED_PTS_DIM);
    populatePrintCardsDim(PRINT_CARDS_DIM);
    populateWebServiceDim(WEB_SERVICES_DIM);
    populateSap(SAP_DIM);
    populateExtCompany(EXT_COMPANY_DIM);
    populateWebServiceEventsDim(WEB_SERVICE_EVENT_DIM);
    // Allocated after the populate calls; populateGatesDim reads sizes[0], so it can only run once
    // this array exists and slot 0 has been filled.
    sizes = new int[12];
    // The bound is evaluated again on every pass. On a first construction the table holds 11 lists
    // until the gates list is added at i == 0, which raises the size to 12 so the loop reaches
    // index 11.
    for (int i = 0; i < SIZE_TABLE.size(); i++) {
      ArrayList pl = SIZE_TABLE.get(i);
      try {
        // The & 255 reads the byte as unsigned, so a byte of -56 becomes index 200, which is
        // UNLIMITED in the cameras list. An index past the end of a list, or a sizeCodes array
        // shorter than the table, throws inside the try, and that slot stays 0.
        sizes[i] = ((Integer) pl.get(sizeCodes[i] & 255)).intValue();
        // The gates list is rebuilt as soon as the edition is known, one pass before i reaches
        // GATES_DIM.
        if (i == EDITION_DIM) {
          populateGatesDim(GATES_DIM);
        }
      } catch (Exception ex) {
      }
    }
  }

  /**
   * Codes 0 and 7 decode to the undefined sentinel; codes 1 to 6 decode to the edition of the same
   * value.
   */
  public void populateEdition(int dim) {
    ArrayList list = new ArrayList();
    list.add(Integer.valueOf(UNDEFINED_SIZE)); // 0
    list.add(Integer.valueOf(B_XATLAS_EDITION)); // 1
    list.add(Integer.valueOf(C_XATLAS_EDITION)); // 2
    list.add(Integer.valueOf(D_XATLAS_EDITION)); // 3
    list.add(Integer.valueOf(E_XATLAS_EDITION)); // 4
    list.add(Integer.valueOf(XAM)); // 5
    list.add(Integer.valueOf(X_MINI)); // 6
    list.add(Integer.valueOf(UNDEFINED_SIZE));  // 7

    SIZE_TABLE.put(dim, list);
  }

  /**
   * Picks the list from the decoded edition. E starts at 64 and has five entries, C stops at 100
   * with five entries, and D and every other edition use an eight-entry list ending in UNLIMITED.
   * For example, code 4 gives UNLIMITED gates under E but 100 under C, and code 5 under C falls
   * off the list and leaves gates at 0.
   */
  public void populateGatesDim(int dim) {
    ArrayList list = new ArrayList();
    if (sizes[0] == E_XATLAS_EDITION) {
      list.add(Integer.valueOf(64));  // 0
      list.add(Integer.valueOf(100)); // 1
      list.add(Integer.valueOf(250)); // 2
      list.add(Integer.valueOf(500)); // 3
      list.add(Integer.valueOf(UNLIMITED)); //4
    } else if (sizes[0] == D_XATLAS_EDITION) {
      list.add(Integer.valueOf(8)); // 0
      list.add(Integer.valueOf(16));
      list.add(Integer.valueOf(32));
      list.add(Integer.valueOf(64));
      list.add(Integer.valueOf(100));
      list.add(Integer.valueOf(250)); // 5
      list.add(Integer.valueOf(500));
      list.add(Integer.valueOf(UNLIMITED)); //7
    } else if (sizes[0] == C_XATLAS_EDITION) {
      list.add(Integer.valueOf(8));  // 0
      list.add(Integer.valueOf(16));
      list.add(Integer.valueOf(32));
      list.add(Integer.valueOf(64));
      list.add(Integer.valueOf(100)); // 4
    } else {
      list.add(Integer.valueOf(8));  // 0
      list.add(Integer.valueOf(16));
      list.add(Integer.valueOf(32));
      list.add(Integer.valueOf(64));
      list.add(Integer.valueOf(100));
      list.add(Integer.valueOf(250));
      list.add(Integer.valueOf(500));
      list.add(Integer.valueOf(UNLIMITED)); //7
    }
    SIZE_TABLE.put(dim, list);
  }

  /**
   * Index n decodes to 500 × (n + 1), reaching 11000 at index 21; index 22 is UNLIMITED.
   */
  public void populateUsersDim(int dim) {
    ArrayList list = new ArrayList();

    list.add(Integer.valueOf(500));   // 0
    list.add(Integer.valueOf(1000)); // 1
    list.add(Integer.valueOf(1500)); // 2
    list.add(Integer.valueOf(2000)); // 3
    list.add(Integer.valueOf(2500)); // 4
    list.add(Integer.valueOf(3000)); // 5
    list.add(Integer.valueOf(3500)); // 6
    list.add(Integer.valueOf(4000)); // 7
    list.add(Integer.valueOf(4500)); // 8
    list.add(Integer.valueOf(5000)); // 9
    list.add(Integer.valueOf(5500)); // 10
    list.add(Integer.valueOf(6000)); // 11
    list.add(Integer.valueOf(6500)); // 12
    list.add(Integer.valueOf(7000)); // 13
    list.add(Integer.valueOf(7500)); // 14
    list.add(Integer.valueOf(8000)); // 15
    list.add(Integer.valueOf(8500)); // 16
    list.add(Integer.valueOf(9000)); // 17
    list.add(Integer.valueOf(9500)); // 18
    list.add(Integer.valueOf(10000)); // 19
    list.add(Integer.valueOf(10500)); // 20
    list.add(Integer.valueOf(11000)); // 21
    list.add(Integer.valueOf(UNLIMITED)); // 22

    SIZE_TABLE.put(dim, list);
  }

  /**
   * Index n gives n + 1 receptions for 0 to 19; index 20 is UNLIMITED.
   */
  public void populateReceptionsDim(int dim) {
    ArrayList list = new ArrayList();
    list.add(Integer.valueOf(1)); // 0
    list.add(Integer.valueOf(2)); // 1
    list.add(Integer.valueOf(3)); // 2
    list.add(Integer.valueOf(4)); // 3
    list.add(Integer.valueOf(5)); // 4
    list.add(Integer.valueOf(6)); // 5
    list.add(Integer.valueOf(7)); // 6
    list.add(Integer.valueOf(8)); // 7
    list.add(Integer.valueOf(9)); // 8
    list.add(Integer.valueOf(10)); // 9
    list.add(Integer.valueOf(11)); // 10
    list.add(Integer.valueOf(12)); // 11
    list.add(Integer.valueOf(13)); // 12
    list.add(Integer.valueOf(14)); // 13
    list.add(Integer.valueOf(15)); // 14
    list.add(Integer.valueOf(16)); // 15
    list.add(Integer.valueOf(17)); // 16
    list.add(Integer.valueOf(18)); // 17
    list.add(Integer.valueOf(19)); // 18
    list.add(Integer.valueOf(20)); // 19
    list.add(Integer.valueOf(UNLIMITED)); // 20
    SIZE_TABLE.put(dim, list);
  }

  /**
   * Index n gives 100 × (n + 1) points, from 100 up to 3000 at index 29; index 30 is UNLIMITED.
   */
  public void populateSecurityPtsDim(int dim) {
    ArrayList list = new ArrayList();
    list.add(Integer.valueOf(100));
    list.add(Integer.valueOf(200));
    list.add(Integer.valueOf(300));
    list.add(Integer.valueOf(400));
    list.add(Integer.valueOf(500));
    list.add(Integer.valueOf(600));
    list.add(Integer.valueOf(700));
    list.add(Integer.valueOf(800));
    list.add(Integer.valueOf(900));
    list.add(Integer.valueOf(1000));
    list.add(Integer.valueOf(1100));
    list.add(Integer.valueOf(1200));
    list.add(Integer.valueOf(1300));
    list.add(Integer.valueOf(1400));
    list.add(Integer.valueOf(1500));
    list.add(Integer.valueOf(1600));
    list.add(Integer.valueOf(1700));
    list.add(Integer.valueOf(1800));
    list.add(Integer.valueOf(1900));
    list.add(Integer.valueOf(2000));
    list.add(Integer.valueOf(2100));
    list.add(Integer.valueOf(2200));
    list.add(Integer.valueOf(2300));
    list.add(Integer.valueOf(2400));
    list.add(Integer.valueOf(2500));
    list.add(Integer.valueOf(2600));
    list.add(Integer.valueOf(2700));
    list.add(Integer.valueOf(2800));
    list.add(Integer.valueOf(2900));
    list.add(Integer.valueOf(3000));
    list.add(Integer.valueOf(UNLIMITED));
    SIZE_TABLE.put(dim, list);
  }

  /**
   * Index n gives 20 + n cameras for 0 to 199, so code 50 decodes to 70; index 200 is UNLIMITED,
   * and codes above 200 fall outside the list.
   */
  public void populateCameraDim(int dim) {
    ArrayList list = new ArrayList();
    for (int i = 20; i < 220; i++) {
      list.add(Integer.valueOf(i));
    }
    list.add(Integer.valueOf(UNLIMITED));
    SIZE_TABLE.put(dim, list);
  }

  /**
   * Index n gives n + 1 points for 0 to 9; index 10 is UNLIMITED.
   */
  public void populateCertifiedPtsDim(int dim) {
    ArrayList list = new ArrayList();
    list.add(Integer.valueOf(1));
    list.add(Integer.valueOf(2));
    list.add(Integer.valueOf(3));
    list.add(Integer.valueOf(4));
    list.add(Integer.valueOf(5));
    list.add(Integer.valueOf(6));
    list.add(Integer.valueOf(7));
    list.add(Integer.valueOf(8));
    list.add(Integer.valueOf(9));
    list.add(Integer.valueOf(10));
    list.add(Integer.valueOf(UNLIMITED));
    SIZE_TABLE.put(dim, list);
  }

  /**
   * Index n gives n + 1 stations for 0 to 8; index 9 is UNLIMITED.
   */
  public void populatePrintCardsDim(int dim) {
    ArrayList list = new ArrayList();
    list.add(Integer.valueOf(1));
    list.add(Integer.valueOf(2));
    list.add(Integer.valueOf(3));
    list.add(Integer.valueOf(4));
    list.add(Integer.valueOf(5));
    list.add(Integer.valueOf(6));
    list.add(Integer.valueOf(7));
    list.add(Integer.valueOf(8));
    list.add(Integer.valueOf(9));
    list.add(Integer.valueOf(UNLIMITED));
    SIZE_TABLE.put(dim, list);
  }

  /**
   * Three entries: codes 0 and 1 are fixed caps and code 2 is UNLIMITED; higher codes leave the
   * slot at 0.
   */
  public void populateWebServiceDim(int dim) {
    ArrayList list = new ArrayList();
    list.add(Integer.valueOf(1000));  // 0
    list.add(Integer.valueOf(2500));  // 1
    list.add(Integer.valueOf(UNLIMITED));  // 2
    SIZE_TABLE.put(dim, list);
  }

  /**
   * Same three-entry layout as the web service list, with caps of 128 and 512.
   */
  public void populateWebServiceEventsDim(int dim) {
    ArrayList list = new ArrayList();
    list.add(Integer.valueOf(128));
    list.add(Integer.valueOf(512));
    list.add(Integer.valueOf(UNLIMITED));  // 2
    SIZE_TABLE.put(dim, list);
  }

  /**
   * Codes 0 to 3 give 250, 500, 1000 and 2500; code 4 is UNLIMITED.
   */
  public void populateSap(int dim) {
    ArrayList list = new ArrayList();
    list.add(Integer.valueOf(250));  // 0
    list.add(Integer.valueOf(500));  // 1
    list.add(Integer.valueOf(1000));  // 2
    list.add(Integer.valueOf(2500));
    list.add(Integer.valueOf(UNLIMITED));
    SIZE_TABLE.put(dim, list);
  }

  /**
   * Code 3 decodes to the undefined sentinel, which is distinct from code 2, which is UNLIMITED.
   */
  public void populateExtCompany(int dim) {
    ArrayList list = new ArrayList();
    list.add(Integer.valueOf(1000));  // 0
    list.add(Integer.valueOf(2500));  // 1
    list.add(Integer.valueOf(UNLIMITED));  // 2
    list.add(Integer.valueOf(UNDEFINED_SIZE));  // 3
    SIZE_TABLE.put(dim, list);
  }

  public String getKey() {
    return key;
  }

  public int getPlantCode() {
    return plantCode;
  }

  /**
   * Flag accessors index moduleFlags directly, so an array that is too short throws rather than
   * returning false.
   */
  public boolean isDemo() {
    return moduleFlags[DEMO_FLAG];
  }

  public boolean isReceptionModuleEnabled() {
    return moduleFlags[RECEPTION_FLAG];
  }

  public boolean isSecurityModuleEnabled() {
    return moduleFlags[SECURITY_FLAG];
  }

  public boolean isSurveillanceModuleEnabled() {
    return moduleFlags[SURVEILLANCE_FLAG];
  }

  public boolean isCertifiedModuleEnabled() {
    return moduleFlags[CERTIFIED_FLAG];
  }

  public boolean isCardPrintModuleEnabled() {
    return moduleFlags[CARD_PRINT_FLAG];
  }

  public boolean isSapModuleEnabled() {
    return moduleFlags[SAP_FLAG];
  }

  public boolean isExtCompanyModuleEnabled() {
    return moduleFlags[EXT_COMPANY_FLAG];
  }

  public boolean isTransactionModuleEnabled() {
    return moduleFlags[TRANSACTION_FLAG];
  }

  public boolean isSelfReceptionModuleEnabled() {
    return moduleFlags[SELF_RECEPTION_FLAG];
  }

  public boolean isAccessModuleEnabled() {
    return moduleFlags[ACCESS_FLAG];
  }

  public boolean isBiometricModuleEnabled() {
    return moduleFlags[BIOMETRICS_FLAG];
  }

  public boolean isMeetingsModuleEnabled() {
    return moduleFlags[MEETINGS_FLAG];
  }

  public boolean isWorkedHoursModuleEnabled() {
    return moduleFlags[EXT_COMPANY_FLAG];
  }

  public boolean isWebServicesModuleEnabled() {
    return moduleFlags[WEBSERVICES_FLAG];
  }

  public boolean isWebServiceEventModuleEnabled() {
    return moduleFlags[WEBSERVICES_EVENTS_FLAG];
  }

  public boolean isVirtualDevicesModuleEnabled() {
    return moduleFlags[VIRTUAL_DEVICES_FLAG];
  }

  public boolean isHttpTerminalsModuleEnabled() {
    return moduleFlags[HTTP_TERMINALS_FLAG];
  }

  public boolean isSelectorModuleEnabled() {
    return moduleFlags[SELECTOR_FLAG];
  }

  /**
   * True when either the surveillance or the certified flag is set; SNMP has no flag of its own.
   */
  public boolean isSnmpEnabled() {
    return isSurveillanceModuleEnabled() || isCertifiedModuleEnabled();
  }

  /**
   * ORs the module accessors; the demo flag is not part of it, so a demo key with no module set
   * reports false.
   */
  public boolean isAnyModuleActive() {
    return isReceptionModuleEnabled() || isSecurityModuleEnabled() || isSurveillanceModuleEnabled()
            || isCertifiedModuleEnabled() || isCardPrintModuleEnabled() || isSapModuleEnabled() || isExtCompanyModuleEnabled()
            || isTransactionModuleEnabled() || isSelfReceptionModuleEnabled() || isAccessModuleEnabled() || isBiometricModuleEnabled()
            || isMeetingsModuleEnabled() || isWebServicesModuleEnabled() || isVirtualDevicesModuleEnabled()
            || isHttpTerminalsModuleEnabled() || isSelectorModuleEnabled() || isWebServiceEventModuleEnabled();
  }

  /**
   * Edition checks compare slot 0 with the edition constants; an undefined edition (-2) or a
   * failed decode (0) makes all six return false.
   */
  public boolean isBXatlas() {
    return sizes[0] == B_XATLAS_EDITION;
  }

  public boolean isCXatlas() {
    return sizes[0] == C_XATLAS_EDITION;
  }

  public boolean isDXatlas() {
    return sizes[0] == D_XATLAS_EDITION;
  }

  public boolean isEXatlas() {
    return sizes[0] == E_XATLAS_EDITION;

  }

  public boolean isXAM() {
    return sizes[0] == XAM;
  }

  public boolean isMiniXatlas() {
    return sizes[0] == X_MINI;
  }

  /**
   * Returns null when slot 0 holds -2 or 0, because HashMap.get gives null for a missing key.
   */
  public String getEditionLabel() {
    return EDITION_LABEL.get(sizes[0]);
  }

  /**
   * Size getters return the decoded value: a positive cap, -1 for UNLIMITED, -2 where the list
   * maps the code to undefined, or 0 when decoding that slot failed.
   */
  public int getGates() {
    return sizes[GATES_DIM];
  }

  public int getUsers() {
    return sizes[USERS_DIM];
  }

  public int getReceptions() {
    return sizes[RECEPTIONS_DIM];
  }

  public int getSecurityPoints() {
    return sizes[SECURITY_PTS_DIM];
  }

  public int getCameras() {
    return sizes[CAMERAS_DIM];
  }

  public int getCertifiedPoints() {
    return sizes[CERTIFIED_PTS_DIM];
  }

  public int getPrintCardsStations() {
    return sizes[PRINT_CARDS_DIM];
  }
  
  public int getSaps() {
    return sizes[SAP_DIM];
  }

  public int getExtCompany() {
    return sizes[EXT_COMPANY_DIM];
  }
  
  public int getWebServicesUsers() {
    return sizes[WEB_SERVICES_DIM];
  }
  
  public int getWebServicesEvents() {
    return sizes[WEB_SERVICE_EVENT_DIM];
  }

  /**
   * Compares key, flags, sizes and trace time. plantCode takes no part, so two objects that differ
   * only in plant code are equal.
   */
  @Override
  public boolean equals(Object object) {
    if (object == null) {
      return false;
    }
    if (!(object instanceof KeyData)) {
      return false;
    }
    KeyData kd = (KeyData) object;
    return this.getKey().equals(kd.getKey())
            && Arrays.equals(this.moduleFlags, kd.moduleFlags)
            && Arrays.equals(this.sizes, kd.sizes)
            && this.getTraceTime() == kd.getTraceTime();
  }

  public long getTraceTime() {
    return this.traceTime;
  }

  @Override
  public final int hashCode() {
    // Passes the identity hash from Object as the second argument to HashCode.getHashCode.
    return HashCode.getHashCode(this, super.hashCode());
  }
}
