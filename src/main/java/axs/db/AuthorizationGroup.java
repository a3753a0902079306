/*
 * Versioned id record with table code 3 holding a fixed array of 32 authorization ids. fillBuffer
 * writes the array after the superclass fields and skips 16 spare bytes, and initFields reads in
 * the same order. getRecordSize adds 128, which equals 32 four-byte ints, plus the spare bytes.
 * The ids can also be set and read as text through setString and getString.
 */
package axs.db;

import axs.db.store.VersionedIdRecord;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.TextUtils;

/**
 * Groups up to 32 authorization ids in a single record.
 */
public class AuthorizationGroup extends VersionedIdRecord
{
	static final long serialVersionUID= 1715104747371125877L;

	private static final boolean USE_DEFAULT_TO_STRING= true;

	/**
	 * Built by ArrayUtils.setArray with length 32, and setAuthorizationId(int[]) applies the same
	 * length to any array passed in.
	 */
	private int[] authorizationId= ArrayUtils.setArray((int[]) null, 32);

	public int getTableCode()
	{
		return 3;
	}
	
	public boolean normallyClosed()
	{

		return false;
	}

	public String getVersion()
	{
		return "2.0";
	}

	/**
	 * Constructor
	 */
	public AuthorizationGroup()
	{
		this(0, 0, null);
	}

	public AuthorizationGroup(int id, int version, int[] authorizationId)
	{
		super(id, version);
		setAuthorizationId(authorizationId);
	}

	/**
	 * Fills the ids from text via setString; the id and version stay as the superclass's
	 * no-argument constructor leaves them.
	 */
	public AuthorizationGroup(String string)
    {
		setString(string);
    }

	private int getFreeSpace()
	{
		return 16;
	}
	
	public int getTotalFreeSpace()
	{
		return super.getTotalFreeSpace()+getFreeSpace();
	}

	public int getRecordSize()
	{
		return super.getRecordSize()+128+getFreeSpace();
	}

	public void fillBuffer(ByteStore positionInfo)
	{
		super.fillBuffer(positionInfo);
		positionInfo.write(authorizationId);
		// The 16 spare bytes are skipped here and in initFields, so the two methods stay aligned
		// with getRecordSize.
		positionInfo.move(getFreeSpace());
	}

	public void initFields(ByteStore positionInfo)
	{
		super.initFields(positionInfo);
		positionInfo.read(authorizationId);
		positionInfo.move(getFreeSpace());
	}

	public int[] getAuthorizationId()
	{
		// Returns the field itself, so changes by the caller alter this group.
		return authorizationId;
	}

	public void setAuthorizationId(int[] authorizationId)
	{
		this.authorizationId= ArrayUtils.setArray(authorizationId, 32);
	}

	public int getAuthorizationId(int at)
	{
		return ArrayUtils.getValue(authorizationId, at);
	}

	public void setAuthorizationId(int at, int value)
	{
		ArrayUtils.setValue(authorizationId, at, value);
	}

	public String toString()
	{
		// Appends the text form of all 32 ids after the id in brackets.
		return "[id="+getId()+"]"+getString();
	}

	public String getString()
	{
		return TextUtils.toString(authorizationId);
	}

	public void setString(String position)
	{
		setAuthorizationId(TextUtils.getIntArray(position, 32));
	}
}
