/*
 * Versioned record whose long key packs an authorization id with a terminal id, carrying a
 * database id, two eight-entry arrays of time model and action ids, and a working defcon byte.
 * fillBuffer and initFields write and read these fields in one fixed order after the superclass
 * part and then skip the spare bytes. The arrays can also be set and read as text through the
 * *String accessors.
 */
package axs.db;

import axs.db.store.VersionedLongIdRecord;
import axs.interfaces.db.IAuthorization;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;

public class Authorization extends VersionedLongIdRecord implements IAuthorization
{
	static final long serialVersionUID= -5104319082065346540L;
	//DATABASE FIELDS
	private int databaseId;
	/**
	 * Both arrays are built by ArrayUtils.setArray with length 8, and every whole-array setter
	 * goes through the same call with 8.
	 */
	private int[] timeModelId= ArrayUtils.setArray((int[]) null, 8);
	private int[] actionId= ArrayUtils.setArray((int[]) null, 8);
	private byte workingDefcon= 0;

	public Authorization()
	{
		this(0, 0, 0, 0);
	}

	public Authorization(int authorizationId, int terminalId, int databaseId, int version)
	{
		super(makeKey(authorizationId, terminalId), version);
		setDatabaseId(databaseId);
	}

	/**
	 * Unlike the version-taking constructor, this one sets the key through setId and leaves the
	 * version as the no-argument superclass constructor sets it.
	 */
	public Authorization(int authorizationId, int terminalId, int databaseId, int[] timeModelId, int[] actionId)
    {
		setId(makeKey(authorizationId, terminalId));
		setDatabaseId(databaseId);
		setTimeModelId(timeModelId);
		setActionId(actionId);
    }

	public String[] getInvisibleProperties()
	{
		// Hides the raw arrays and the packed id from property listings; their content stays
		// reachable through the *String accessors, getAuthorizationId and getTerminalId.
		return TextUtils.merge(new String[]{"timeModelId", "actionId","id"},super.getInvisibleProperties());
    }

	public int getTableCode()
	{
		return 5;
	}

	public boolean normallyClosed()
	{
		return false;
	}

	public String getVersion()
	{
		return "2.0";
	}

	private int getFreeSpace()
	{
		// Spare bytes skipped by move in both fillBuffer and initFields and counted in
		// getRecordSize and getTotalFreeSpace; the four places must change together.
		return 11;
	}

	public int getTotalFreeSpace()
	{
		return super.getTotalFreeSpace()+getFreeSpace();
	}

	public int getRecordSize()
	{
		return super.getRecordSize()+64+1+getFreeSpace();
	}

	public void fillBuffer(ByteStore positionInfo)
	{
		// Superclass fields come first and initFields reads in exactly this order, so a new field
		// has to be added at the same spot in both methods and in getRecordSize.
		super.fillBuffer(positionInfo);
		positionInfo.putInt(databaseId);
		positionInfo.write(timeModelId);
		positionInfo.write(actionId);
		positionInfo.putByte(workingDefcon);
		positionInfo.move(getFreeSpace());
	}

	public void initFields(ByteStore positionInfo)
	{
		super.initFields(positionInfo);
		databaseId= positionInfo.getInt();
		positionInfo.read(timeModelId);
		positionInfo.read(actionId);
		workingDefcon= positionInfo.getByte();
		positionInfo.move(getFreeSpace());
	}

	public String toString()
	{
		return "["+super.toString()+
			",authId="+getAuthorizationId()+
			",termId="+getTerminalId()+
			",dbseId="+getDatabaseId()+
			",tmodId="+ArrayUtils.printArray(timeModelId)+
			",actnId="+ArrayUtils.printArray(actionId)+
			",workingDefcon="+getWorkingDefcon()+"]";
	}

	public String getTimeModelIdString()
	{
		return TextUtils.toString(timeModelId);
	}

	public String getActionIdString()
	{
		return TextUtils.toString(actionId);
	}

	public void setTimeModelIdString(String timeModelId)
	{
		// Text is turned into an eight-entry int array by TextUtils.getIntArray before being
		// stored.
		setTimeModelId(TextUtils.getIntArray(timeModelId, 8));
	}

	public void setActionIdString(String actionId)
	{
		setActionId(TextUtils.getIntArray(actionId, 8));
	}

	public int getAuthorizationId()
	{
		// makeKey passes authorizationId first and terminalId second to MathUtils.getLong; here
		// the key is split with getLeftInt, and getTerminalId uses getRightInt.
		return MathUtils.getLeftInt(getKey());
	}

	public int getTerminalId()
	{
		return MathUtils.getRightInt(getKey());
	}

	public int[] getTimeModelId()
	{
		// Returns the field itself, so a caller changing the array changes this record.
		return timeModelId;
	}

	public void setTimeModelId(int[] timeModelId)
	{
		this.timeModelId= ArrayUtils.setArray(timeModelId, 8);
	}

	public int getTimeModelId(int at)
	{
		return ArrayUtils.getValue(timeModelId, at);
	}

	public void setTimeModelId(int at, int value)
	{
		ArrayUtils.setValue(timeModelId, at, value);
	}

	public int[] getActionId()
	{
		return actionId;
	}

	public int getActionId(int at)
	{
		return ArrayUtils.getValue(actionId, at);
	}

	public void setActionId(int[] actionId)
	{
		this.actionId= ArrayUtils.setArray(actionId, 8);
	}

	public void setActionId(int at, int value)
	{
		ArrayUtils.setValue(actionId, at, value);
	}

	public int getDatabaseId()
	{
		return databaseId;
	}

	public void setDatabaseId(int databaseId)
	{
		this.databaseId= databaseId;
	}

	/**
	 * Replacing the key changes both the authorization id and the terminal id read back from it.
	 */
	public void setKey(int authorizationId, int terminalId)
	{
		setKey(makeKey(authorizationId, terminalId));
	}

	public static long makeKey(int authorizationId, int terminalId)
	{
		return MathUtils.getLong(authorizationId, terminalId);
	}

	public byte getWorkingDefcon()
	{
		return workingDefcon;
	}

	@Override
	public void setWorkingDefcon(byte workingDefcon)
	{
		this.workingDefcon= workingDefcon;
	}
}
