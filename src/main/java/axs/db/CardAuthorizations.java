/*
 * Abstract versioned record that holds an Authorizations object, an int record version and an
 * alternatives-policy-union flag. fillBuffer and initFields share one order: authorizations, the
 * version int, one flag byte, then 15 skipped bytes. Most accessors reach into authorizations and
 * its primary or alternative TimeEnabled, so changes made through them land in that object.
 * Subclasses supply the operative location id.
 */
package axs.db;

import axs.db.store.NonPersistentState;
import axs.db.store.VersionedRecord;
import axs.db.types.Authorizations;
import axs.db.types.TimeEnabled;
import axs.interfaces.db.ICardAuthorization;
import axs.util.ByteStore;
import axs.util.TextUtils;

public abstract class CardAuthorizations extends VersionedRecord implements ICardAuthorization, HasOperativeLocation {
    static final long serialVersionUID = -2837396764952284668L;
    private Authorizations authorizations = new Authorizations();
	private int version = 0;
		
	/**
	 * Bit index in the flag byte where the union flag is stored.
	 */
	private static final int ALTERNATIVE_POLICY_UNION_POSITION = 0;
	private boolean alternativesPolicyUnion = false;
    
	public CardAuthorizations() {
	    this(null);
	}
	
    public CardAuthorizations(NonPersistentState state) {
        super(state);
    }
	
    public String[] getInvisibleProperties() {
        String[] stuff = new String[] { "validity", "authorizations", "alternativeValidity"};
        return TextUtils.merge(super.getInvisibleProperties(), stuff);
    }
    
    /**
     * Reserved bytes skipped on both write and read. They count in getRecordSize and
     * getTotalFreeSpace, so changing this shifts the layout of every stored record.
     */
    private int getFreeSpace() {
        return 15;
    }
    
	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	/**
	 * Currently 47 + 15 = 62 bytes.
	 */
	public int getRecordSize() {
		return 47 + getFreeSpace(); 
	}

	// fill ----------------------------------------------------------------------------------------------------

	public void fillBuffer(ByteStore bs) {
		// Field order must stay the same as in initFields, because each value is read back from
		// the position this method writes it.
		authorizations.copyTo(bs);
		bs.putInt(version);
		// Starts from 0 and sets only bit ALTERNATIVE_POLICY_UNION_POSITION from the flag, so a
		// true flag gives the byte value 1.
		bs.putByte((byte) TextUtils.setBit(0, ALTERNATIVE_POLICY_UNION_POSITION, isAlternativesPolicyUnion()));
        // Advances past the reserved space without writing to it.
        bs.move(getFreeSpace());
	}

	public void initFields(ByteStore bs) {
		authorizations.set(bs);
		version = bs.getInt();
        setAlternativesPolicyUnion(TextUtils.getBit(bs.getByte(), ALTERNATIVE_POLICY_UNION_POSITION));
        bs.move(getFreeSpace());
    }
	
	public String toString() {
		return super.toString() + "[authorizations = " + this.authorizations + "]";
	}

	// implementation: autodelegate ---------------------------------------------------------------------------
	
    public boolean isEnabled() { return getAuthorizations().getValidity().isEnabled(); }
    /**
     * The plain enabled and date accessors act on the primary validity, and the setters change the
     * TimeEnabled in place rather than replacing it.
     */
    public long getTsStartDate() { return getAuthorizations().getValidity().getTsStart(); }
    public long getTsEndDate() { return getAuthorizations().getValidity().getTsExpiration(); }
    public void setEnabled(boolean x) { getAuthorizations().getValidity().setEnabled(x); }
    public void setTsStartDate(long x) { getAuthorizations().getValidity().setTsStart(x); }
	public void setTsEndDate(long x) { getAuthorizations().getValidity().setTsExpiration(x); }

	public Authorizations getAuthorizations() { return this.authorizations; }
	/**
	 * Replaces the whole Authorizations object, so TimeEnabled references taken earlier no longer
	 * belong to this record.
	 */
	public void setAuthorizations(Authorizations x) { this.authorizations = x; }
	
	public int getAlternativeId() { return getAuthorizations().getAlternativeId(); }
	public TimeEnabled getAlternativeValidity() { return getAuthorizations().getAlternativeValidity(); }
	public int getDefaultId() { return getAuthorizations().getDefaultId(); }
	public TimeEnabled getValidity() { return getAuthorizations().getValidity(); }
	public void setAlternativeId(int x) { getAuthorizations().setAlternativeId(x); }	
	public void setAlternativeValidity(TimeEnabled x) { getAuthorizations().setAlternativeValidity(x); }	
	public void setDefaultId(int x) { getAuthorizations().setDefaultId(x); }
	public void setValidity(TimeEnabled x) { getAuthorizations().setValidity(x); }
	
	/**
	 * These go through getAlternativeValidity, so they read and change the alternative window held
	 * inside authorizations.
	 */
	public long getTsAlternativeEndDate() { return getAlternativeValidity().getTsExpiration(); }
	public long getTsAlternativeStartDate() { return getAlternativeValidity().getTsStart(); }
    public boolean isAlternativeEnabled() { return getAlternativeValidity().isEnabled(); }
	public void setAlternativeEnabled(boolean alternativeEnabled) { getAlternativeValidity().setEnabled(alternativeEnabled); }
    public void setTsAlternativeEndDate(long tsAlternativeEndDate) { getAlternativeValidity().setTsExpiration(tsAlternativeEndDate); }
    public void setTsAlternativeStartDate(long tsAlternativeStartDate) { getAlternativeValidity().setTsStart(tsAlternativeStartDate); }

    /**
     * This is the int serialized right after authorizations, not a value taken from the parent
     * class.
     */
    public int getRecordVersion() { return this.version; }
    public void setRecordVersion(int x) { this.version = x; }
	
	public abstract int getOperativeLocationId();

	public boolean isAlternativesPolicyUnion() {
		return alternativesPolicyUnion;
	}

	public void setAlternativesPolicyUnion(boolean alternativeLogicalOperator) {
		this.alternativesPolicyUnion = alternativeLogicalOperator;
	}
}
