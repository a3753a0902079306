/*
 * Builds the fixed-width, optionally encrypted text records for the "USERS" table from User
 * records. Each record is the user id as the key, an underscore, then the output of the
 * X1Algorithm on an underscore-joined row of padded fields. The constructor fixes the filter that
 * picks which users are sent. Its tag changes whenever that choice changes. getRecordLength
 * derives the record size once, from the RECLEN template width, and caches it.
 */
package axs.field.bridge.x1.tables;

import axs.db.ITable;
import axs.db.JournalStatus;
import axs.db.JournalTable;
import axs.db.User;
import axs.db.UserJournalStatus;
import axs.db.filter.IEnableFilter;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.db.store.TaggedMapRecordFilter;
import axs.db.util.FixedRecordTable;
import axs.field.bridge.x1.X1Algorithm;
import axs.interfaces.Debugger;
import axs.object.beans.X1DeviceBean;
import axs.util.OperativeLocationFilter;
import axs.util.Stringifier;
import axs.util.TextUtils;

public class UserTable extends VerTable implements ITable, FixedRecordTable
{
	/**
	 * Both flags are read only when building the filter tag, where they pick the "_ID" or "_IX"
	 * suffix and add "_HR".
	 */
	public static final boolean IDENTIFIER = true;
	public static final boolean HR_IDENTIFIERS = true;
	
	private final TaggedMapRecordFilter filter;
	
	private final String charset;
	private final X1Algorithm encryption;

	/**
	 * Used when getMapRecordFilter(true) asks for every user. It delegates to
	 * JournalTable.SELECT_ALL_FILTER under the fixed tag "ALL_USERS".
	 */
	private static final TaggedMapRecordFilter SELECT_ALL_USERS = new TaggedMapRecordFilter()
	{
		private static final long serialVersionUID = 1L;
		public boolean filter(MapRecord record)
		{
			return JournalTable.SELECT_ALL_FILTER.filter(record);
		}
		public String getTag()
		{
			return "ALL_USERS";
		}
	};
	
	private static final int NAME_SIZE = 20;
	private static final int IDENTIFIER_SIZE = 20;

	/**
	 * The key width is the length of a sample key, ten characters.
	 */
	private static final int KEY_LENGTH = "0000005155".length();
	/**
	 * The plain record width is the sum of three parts. The first is the sample row's length. Then
	 * come IDENTIFIER_SIZE plus one separator, and the HR block, where each 1 is an underscore
	 * before a field of 6, 16, 6 or 7 characters. These widths must match the ones plain() writes.
	 */
	private static final int RECLEN = "0000_Surname-6144 Name-61_0000000000_0000000000_1_0_0000000000".length() // base
									 + IDENTIFIER_SIZE + 1 // IDENTIFIER
									 + (1 + 6 + 1 + 16 + 1 + 6 + 1 + 7); // HR
	/**
	 * Zero means the length has not been computed yet.
	 */
	private int recordLength = 0;
	
	public UserTable(Debugger debugger, X1DeviceBean configBean, String charset, X1Algorithm encryption, int lastVer)
	{
		// VerTable takes 25 as the table index and lastVer as the segment.
		super(debugger, configBean.getId(), 25, lastVer);
		
		//Enabled filter
		TaggedMapRecordFilter tmrf = new OperativeLocationFilter("USERS", configBean);
		// The location filter's tag is joined with the disabled-users mode and the ID/HR flags.
		// For example, it ends in "_ENABLED-USERS_ID_HR" when disabled users are not sent.
		final String tag = tmrf.getTag() + (configBean.isSendDisabledUsers() ? "_ALL-USERS" : "_ENABLED-USERS") + (IDENTIFIER ? "_ID" : "_IX") + (HR_IDENTIFIERS ? "_HR" : "");
		// When disabled users are not sent, the location filter is wrapped in IEnableFilter.
		// Otherwise it is used unchanged.
		final MapRecordFilter mrf = configBean.isSendDisabledUsers() ? tmrf : new IEnableFilter(tmrf);
		this.filter = new TaggedMapRecordFilter()
		{
			private static final long serialVersionUID = -8392074194206618767L;
	
			public boolean filter(MapRecord record)
			{
				return mrf.filter(record);
			}
			public String getTag()
			{
				return tag;
			}
		};
		this.encryption = encryption;
		this.charset = charset;
	}
	
	public UserTable(Debugger debugger, X1DeviceBean configBean, String charset, X1Algorithm encryption)
	{
		this(debugger, configBean, charset, encryption, 0);
	}

	@Override
	public String getName()
	{
		return "USERS";
	}
	
	@Override
	public String getExtension(boolean idx)
	{
		// With encryption on, the index gets "ID" and the data gets "EF", each followed by the
		// algorithm id. With encryption off, they get "IDX" and "TXT".
		return encryption.isEnabled() ? (idx ? "ID" + encryption.getAlgorithmId() : "EF" + "" + encryption.getAlgorithmId()) : (idx ? "IDX" : "TXT");	
	}
	
	@Override
	protected boolean isConsistentFilter()
	{
		return false;
	}
	
	@Override
	public TaggedMapRecordFilter getMapRecordFilter()
	{
		return (TaggedMapRecordFilter)super.getMapRecordFilter();
	}

	@Override
	public TaggedMapRecordFilter getMapRecordFilter(boolean selectAll)
	{
		return selectAll ? SELECT_ALL_USERS : filter;
	}

	@Override
	protected JournalStatus getNewJournaStatus()
	{
		return new UserJournalStatus();
	}

	@Override
	public String getKey(Record record)
	{
		return Stringifier.getInt(((User)record).getId());
	}
	
	@Override
	public String getVal(Record record)
	{
		// Only the part after the key is encrypted, so the key stays readable in the output.
		return getKey(record) + '_' + getRec(record);
	}
	
	private String encrypt(String val)
	{
		return encryption.encrypt(val);
	}
	
	private String getRec(Record record)
	{
		return encrypt(plain(record));
	}
	
	/**
	 * The fields, in order, are the pin (width 4, fill '0'), the short name (NAME_SIZE), the
	 * enabled time, the enabled flag, the inverted default-transit-time flag, the user type id,
	 * the identifier (IDENTIFIER_SIZE), and the four HR ids of widths 6, 16, 6 and 7. Changing a
	 * width or adding a field also requires updating RECLEN.
	 */
	private String plain(Record record)
	{
		User user = (User)record;
		String rec =
			TextUtils.append(user.getPinCode(), 4, '0') 
			+ '_' + TableUtils.getString(this, user.getShortName(), NAME_SIZE, charset)
			+ '_' + Stringifier.get(user.getTimeEnabled())
			+ '_' + Stringifier.get(user.isEnabled())
			+ '_' + Stringifier.get(!user.isDefaultTransitTime())
			+ '_' + Stringifier.getInt(user.getConfigurableUserTypeId());
		rec += '_' + TableUtils.getString(this, user.getIdentifier(), IDENTIFIER_SIZE, charset);
		rec += '_' + TableUtils.getString(this, user.getIdSubComp(), 6, charset)
			 + '_' + TableUtils.getString(this, user.getIdSubject(), 16, charset)
			 + '_' + TableUtils.getString(this, user.getIdCompany(), 6, charset)
			 + '_' + TableUtils.getString(this, user.getIdEmploy(), 7, charset);
		return rec;
	}

	@Override
	public int getRecordLength()
	{
		if(recordLength == 0)
		{
			// The encryption is measured on a string of RECLEN zeros, so the result holds for real
			// records only if the encrypted length depends on the input length alone. The total
			// adds the key width and one underscore.
			recordLength = KEY_LENGTH + 1 + encrypt(TextUtils.addChars("", RECLEN, true, '0')).length();
		}
		return recordLength;
	}
	
	@Override
	public int getKeyLength()
	{
		return KEY_LENGTH;
	}

}
