/*
 * Map record for table 19 that stores a named text value with a one-byte type and is keyed by its
 * name. fillBuffer and initFields share one layout: name and value as strings of at most 255
 * characters, the type byte, then 16 bytes of free space. getRecordKeyFromByteStore reads the key
 * back by rewinding to the first field. The value stays text and is converted on demand by
 * getIntValue or getBooleanValue, while getStringType maps the type byte to a label.
 */
package axs.db;

import axs.db.store.MapRecord;
import axs.util.ByteStore;

/** This class maps the table of properties in database.
 */
public class Property extends MapRecord {

    static final long serialVersionUID = 1323618827395533107L;

    private static final int MAX_STRING_LENGTH = 255;

    private String name = null;
	private String value = null;
	private byte type;

	public static final byte TYPE_INTEGER = 1;
	public static final byte TYPE_BOOLEAN = 2;
	public static final byte TYPE_STRING = 3;

    public Property() {
        // Leaves name and value null and type 0, which getStringType reports as UNKNOWN.
        this(null, null, (byte) 0);
    }

    public Property(final String name, final String value, final byte type) {
        super();
        this.name = name;
        this.value = value;
        this.type = type;
    }

	@Override
    public int getTableCode() {
		return 19;
	}

	@Override
    public String[] getReadOnlyProperties() {
		return new String[] { "name" };
	}

    @Override
    public boolean normallyClosed() {
        return true;
    }

	@Override
    public String getVersion() {
		return "2.0";
	}

	@Override
    public Comparable getRecordKey() {
		// The name doubles as the map key, so setKey changes what this returns.
		return name;
	}

    private int getFreeSpace() {
        return 16;
    }

    @Override
    public int getTotalFreeSpace() {
        return super.getTotalFreeSpace() + getFreeSpace();
    }

    @Override
    public int getRecordSize() {
        // Returns 1021 fixed bytes plus 16 free bytes, 1037 in all, and adds no parent size.
        return 1021 + getFreeSpace();
    }

    @Override
    public void fillBuffer(final ByteStore store) {
        store.putString(name, MAX_STRING_LENGTH);
        store.putString(value, MAX_STRING_LENGTH);
        store.putByte(type);
        store.move(getFreeSpace());
    }

    @Override
    public void initFields(final ByteStore store) {
        name = store.getString(MAX_STRING_LENGTH);
        value = store.getString(MAX_STRING_LENGTH);
        type = store.getByte();
        store.move(getFreeSpace());
    }

    @Override
    public Comparable getRecordKeyFromByteStore(ByteStore store) {
        // Rewinds because name is the first field written, so only that leading string is read to
        // get the key.
        store.rewind();
        return store.getString(MAX_STRING_LENGTH);
    }

    public void setKey(String key) {
		name = key;
	}

	public String getKey() {
		return name;
	}
	
	@Override
	public String toString(){
		return super.toString()+ "[name =" + name + ",value =" + value + ",type ="+ getStringType() + "]";
	}

	public String getName() {
		return name;
	}
	
	public byte getType() {
		return type;
	}
	
	public String getStringType() {
		// Any byte outside 1 to 3 reports UNKNOWN.
		switch(type){
		case TYPE_INTEGER: return "INTEGER";
		case TYPE_BOOLEAN: return "BOOLEAN";
		case TYPE_STRING: return "STRING";
		default: return "UNKNOWN";
		}
	}
	
	public String getValue() {
		return value;
	}
	
	public int getIntValue(){
		// Accepts true or false in any case as 1 or 0 before parsing numbers, so "TRUE" gives 1
		// and "42" gives 42. Other text throws NumberFormatException, and a null value throws
		// NullPointerException.
		if (value.equalsIgnoreCase("true"))
		      return 1;
		    if (value.equalsIgnoreCase("false")) {
		      return 0;
		    }
		    return Integer.parseInt(value);
	}
	
	public boolean getBooleanValue(){
		// Only "true", ignoring case, yields true, so "1", "yes" or a null value give false.
		return Boolean.valueOf(value).booleanValue();
	}
	
	public void setType(byte type) {
		this.type = type;
	}
	
	public void setValue(String value) {
		this.value = value;
	}

}
