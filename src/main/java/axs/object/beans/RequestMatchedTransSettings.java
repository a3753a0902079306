/*
 * Holds the matched-transaction request settings (an escort management byte, an enable flag, a
 * special-user flag and a required/ignores pair for each of six user types) and stores them in a
 * fixed 3-byte record. copyTo and set share one layout, so any change must be made to both. The
 * first byte is the escort byte. It is followed by a short whose bit 0 is the enable flag, bits
 * 1–6 the required flags, bits 7–12 the ignores flags and bit 13 the special-user flag. The user
 * types always run in the order internal, external, participant, visitor, vehicle, trailer.
 */
package axs.object.beans;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.TextUtils;

/** Request matched transactions settings. */
public class RequestMatchedTransSettings extends ExternalizableDbType {
  /**
   * Record length in bytes: one escort byte plus the two-byte flag short written by copyTo;
   * getSize reports it.
   */
  public static final int SIZE = 3;
  private byte escortManagement; // escort management byte
  private boolean enabled; // request matched transactions
  // For each user type: whether it's required & whether user explicitly ignores matching policy
  private MatchedTransSettings internalUser;
  private MatchedTransSettings externalUser;
  private MatchedTransSettings participant;
  private MatchedTransSettings visitor;
  private MatchedTransSettings vehicle;
  private MatchedTransSettings trailer;
  private boolean allowSpecialUser; // whether the special user is allowed to enter

  /**
   * Each type gets its own new both-false instance because set() writes the decoded bits into
   * these objects in place, so none may be null and none should be shared.
   */
  public RequestMatchedTransSettings() {
    escortManagement = 0;
    enabled = false;
    internalUser = MatchedTransSettings.getNormal();
    externalUser = MatchedTransSettings.getNormal();
    participant = MatchedTransSettings.getNormal();
    visitor = MatchedTransSettings.getNormal();
    vehicle = MatchedTransSettings.getNormal();
    trailer = MatchedTransSettings.getNormal();
    allowSpecialUser = false;
  }

  @Override
  public int getSize() {
    return SIZE;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean isAllowSpecialUser() { return allowSpecialUser; }

  public void setAllowSpecialUser(boolean allowSpecialUser) { this.allowSpecialUser = allowSpecialUser; }

  /** Returns escort management settings. */
  public byte getEscortManagement() {
    return escortManagement;
  }

  /** Sets escort management settings. */
  public void setEscortManagement(byte escortManagement) {
    this.escortManagement = escortManagement;
  }

  public MatchedTransSettings getInternalUser() {
    return internalUser;
  }

  public void setInternalUser(MatchedTransSettings internalUser) {
    this.internalUser = internalUser;
  }

  public MatchedTransSettings getExternalUser() {
    return externalUser;
  }

  public void setExternalUser(MatchedTransSettings externalUser) {
    this.externalUser = externalUser;
  }

  public MatchedTransSettings getParticipant() {
    return participant;
  }

  public void setParticipant(MatchedTransSettings participant) {
    this.participant = participant;
  }

  public MatchedTransSettings getVisitor() {
    return visitor;
  }

  public void setVisitor(MatchedTransSettings visitor) {
    this.visitor = visitor;
  }

  public MatchedTransSettings getVehicle() {
    return vehicle;
  }

  public void setVehicle(MatchedTransSettings vehicle) {
    this.vehicle = vehicle;
  }

  public MatchedTransSettings getTrailer() {
    return trailer;
  }

  public void setTrailer(MatchedTransSettings trailer) {
    this.trailer = trailer;
  }

  @Override
  public String toString() {
    // Gives output like "RequestMatchedTransSettings
    // [escortManagement=0,requestMatchedTrans=false,InternalUser=[required=false,ignores=false],...,allowSpecialUser=false]".
    // Only the first field passes true, so it gets no leading comma.
    MyStringBuilder sb = new MyStringBuilder("RequestMatchedTransSettings");
    sb.addToString("escortManagement", escortManagement, true);
    sb.addToString("requestMatchedTrans", enabled);
    sb.addToString("InternalUser", internalUser);
    sb.addToString("ExternalUser", externalUser);
    sb.addToString("Participant", participant);
    sb.addToString("Visitor", visitor);
    sb.addToString("Vehicle", vehicle);
    sb.addToString("Trailer", trailer);
    sb.addToString("allowSpecialUser", allowSpecialUser);
    return sb.toString();
  }

  @Override
  public byte getUID() {
    return 78;
  }

  @Override
  public void copyTo(ByteStore bs) {
    // Every holder object must be non-null here, since each one's flags are read directly; a
    // setter given null makes this throw.
    bs.putByte(escortManagement);
    short value = 0;
    // Starts from 0 and sets one bit per flag, so bits 14 and 15 stay clear. For example, enabled
    // plus a required visitor gives bits 0 and 4, which is 17.
    value = (short) TextUtils.setBit(value, 0, enabled);
    value = (short) TextUtils.setBit(value, 1, internalUser.required);
    value = (short) TextUtils.setBit(value, 2, externalUser.required);
    value = (short) TextUtils.setBit(value, 3, participant.required);
    value = (short) TextUtils.setBit(value, 4, visitor.required);
    value = (short) TextUtils.setBit(value, 5, vehicle.required);
    value = (short) TextUtils.setBit(value, 6, trailer.required);
    value = (short) TextUtils.setBit(value, 7, internalUser.ignores);
    value = (short) TextUtils.setBit(value, 8, externalUser.ignores);
    value = (short) TextUtils.setBit(value, 9, participant.ignores);
    value = (short) TextUtils.setBit(value, 10, visitor.ignores);
    value = (short) TextUtils.setBit(value, 11, vehicle.ignores);
    value = (short) TextUtils.setBit(value, 12, trailer.ignores);
    value = (short) TextUtils.setBit(value, 13, allowSpecialUser);
    bs.putShort(value);
  }

  @Override
  public void set(ByteStore bs) {
    // Reads in the same order copyTo writes. The flags go into the existing holder objects, so
    // references obtained earlier from the getters see the new values.
    escortManagement = bs.getByte();
    short value = bs.getShort();
    enabled = TextUtils.getBit(value, 0);
    internalUser.required = TextUtils.getBit(value, 1);
    externalUser.required = TextUtils.getBit(value, 2);
    participant.required = TextUtils.getBit(value, 3);
    visitor.required = TextUtils.getBit(value, 4);
    vehicle.required = TextUtils.getBit(value, 5);
    trailer.required = TextUtils.getBit(value, 6);
    internalUser.ignores = TextUtils.getBit(value, 7);
    externalUser.ignores = TextUtils.getBit(value, 8);
    participant.ignores = TextUtils.getBit(value, 9);
    visitor.ignores = TextUtils.getBit(value, 10);
    vehicle.ignores = TextUtils.getBit(value, 11);
    trailer.ignores = TextUtils.getBit(value, 12);
    allowSpecialUser = TextUtils.getBit(value, 13);
  }

  /**
   * Pair of flags for one user type. The constructor is private, so code outside this file gets
   * instances only from the three factories, each call returning a new object. Only the enclosing
   * class's set() can change the fields afterwards, and it alone can produce both flags true.
   */
  public static class MatchedTransSettings {
    private boolean required;
    private boolean ignores; // user explicitly ignores matching policy

    // Special getters (for clarity)

    public static MatchedTransSettings getRequired() {
      return new MatchedTransSettings(true, false);
    }

    public static MatchedTransSettings getIgnored() {
      return new MatchedTransSettings(false, true);
    }

    public static MatchedTransSettings getNormal() {
      return new MatchedTransSettings(false, false);
    }

    // Ctor

    private MatchedTransSettings(boolean required, boolean ignores) {
      this.required = required;
      this.ignores = ignores;
    }

    // Getters

    public boolean isRequired() {
      return required;
    }

    public boolean isIgnores() {
      return ignores;
    }

    // Object methods

    @Override
    public String toString() {
      return "[required=" + required + ",ignores=" + ignores + "]";
    }
  }

  /**
   * Custom StringBuilder wrapper.
   */
  private static class MyStringBuilder {

    /**
     * Collects "name=value" pairs between "Name [" and a closing bracket for the outer toString.
     */
    private final StringBuilder sb = new StringBuilder();

    public MyStringBuilder(String s) {
      sb.append(s).append(" [");
    }

    private void addToString(String name, Object o) {
      addToString(name, o, false);
    }

    /**
     * Adds a new parameter to toString.
     */
    private void addToString(String name, Object o, boolean first) {
      // The first pair gets no leading comma; every later pair is preceded by one.
      if (!first)
        sb.append(',');
      sb.append(String.format("%s=%s", name, o));
    }

    @Override
    public String toString() {
      // Appends the closing bracket to the buffer itself, so each call adds another "]"; the outer
      // toString calls it once.
      sb.append("]");
      return sb.toString();
    }
  }
}
