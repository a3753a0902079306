/*
 * Packs arrays of tagged values into one byte array and unpacks them again. Each record is one tag
 * byte from getUID(), then a four-byte big-endian length, then the value's serialized bytes.
 * toByteArray writes records through toByteStore. fromByteArray reads them back, using
 * getExtDbType to build an empty instance from the tag and length and then loading the bytes into
 * it. copy, isZero and hasPhoto reuse the same round trip through a ByteStore sized by getSize().
 */
package axs.util;

import static axs.util.ExtDbType.*;

import axs.db.types.ApbResult;
import axs.db.types.Authorizations;
import axs.db.types.BeanName;
import axs.db.types.CardKey;
import axs.db.types.CounterConfigurator;
import axs.db.types.DecodingReaderConfiguration;
import axs.db.types.Geoposition;
import axs.db.types.PathControlResult;
import axs.db.types.RemoteDatabaseParameters;
import axs.db.types.SerialPortReaderConfigurator;
import axs.db.types.SerialPrinterConfiguration;
import axs.db.types.TerminalBehavior;
import axs.db.types.TimeEnabled;
import axs.db.types.TimestampOffset;
import axs.db.types.TransactionMaskType;
import axs.db.types.TransactionParameters;
import axs.db.types.Union;
import axs.db.util.HugeBitSet;
import axs.object.beans.AutoExclusionConfiguration;
import axs.object.beans.BiometricConfiguration;
import axs.object.beans.ChorusTerminalSettings;
import axs.object.beans.EventsConfiguration;
import axs.object.beans.FtpSettings;
import axs.object.beans.GateSettings;
import axs.object.beans.HttpRequestReaderSettings;
import axs.object.beans.HttpRequestSettings;
import axs.object.beans.IOXConfiguration;
import axs.object.beans.IdleSettings;
import axs.object.beans.IpCacheSettings;
import axs.object.beans.LinkSettings;
import axs.object.beans.RequestMatchedTransSettings;
import axs.object.beans.ResetLunchParams;
import axs.object.beans.SemiAutomaticSettings;
import axs.object.beans.TimeRow;
import axs.object.beans.TransactionBasedControlSettings;
import axs.object.beans.UnlockedGateSettings;
import axs.object.beans.UnlockedGateSettingsVers2;
import axs.object.beans.UnlockedXioGateSettings;
import axs.object.beans.WIMConfiguration;
import axs.object.beans.XioTerminalSettings;
import axs.object.status.StatusVerifyResult;
import axs.util.net.pinger.PingSettings;

import java.util.LinkedList;
import java.util.List;

public class ExtDbTypeUtils
{
	/**
	 * Shared zero-length result of toByteArray for null or empty input, so an empty result
	 * allocates nothing.
	 */
	public final static byte[] EMPTY=new byte[0];
	/**
	 * Largest record length that checkSize accepts, checked both when reading and when writing.
	 */
	public final static int MAX_LENGTH=16777215;
	/**
	 * Shared empty result of fromByteArray for null or empty input, so callers get a zero-length
	 * array rather than null.
	 */
	public final static ExtDbType[] NO_DATA=new ExtDbType[0];
	// Calling this method, it may be thrown a RuntimeException
	public static boolean hasPhoto(byte[] b)
	{
		// fromByteArray throws on an unknown tag or a truncated record, so one bad record makes
		// the whole check fail; the first JPEG-tagged entry ends the scan with true.
		ExtDbType[] objs=ExtDbTypeUtils.fromByteArray(b);
		if(objs!=null && objs.length>0) for(int k=0;k<objs.length;k++) if(objs[k]!=null)
			if(objs[k].getUID()==TYPE_JPEG_FILE) return true;
		return false;
	}
	public static void checkSize(int size)
	{
		// Raised as an OutOfMemoryError, which is an Error, so a handler catching Exception does
		// not stop it; for example, a size of 16777216 is rejected.
		if(size>MAX_LENGTH) throw new OutOfMemoryError("Invalid size: "+size);
	}
	public static ExtDbType[] fromByteArray(byte[] b)
	{
		if(b!=null && b.length>0)
		{
			// count holds the unread bytes less one: for a single record of size 3 the array holds
			// 8 bytes and count starts at 7; after 1+4+3 bytes are consumed it drops to -1 and the
			// loop ends.
			int ptr=0,count=b.length-1,size;
			List<Object> list=new LinkedList<Object>();
			while(count>0)
			{
				byte uid=b[ptr++];
				// Rebuilds the four length bytes in big-endian order; each mask strips the sign
				// bits a negative byte gains when widened to int, so bytes 00 00 01 2C give 300.
				size=((((int)b[ptr++])<<24)&0xFF000000) | ((((int)b[ptr++])<<16)&0xFF0000) |
				 ((((int)b[ptr++])<<8)&0xFF00) | (((int)b[ptr++])&0xFF);
				checkSize(size);
				// Called before ptr advances, so the value reads bytes ptr to ptr+size-1; an
				// unknown tag gets null from the two-argument factory, and a NullPointerException
				// follows inside this call.
				ExtDbType obj=ExtDbTypeUtils.getExtDbType(uid,b,ptr,size);
				ptr+=size;
				count-=(1+4+size);
				list.add(obj);
			}
			// Values come out in the same order they were written.
			return list.toArray(new ExtDbType[list.size()]);
		}
		else return NO_DATA;
	}
	public static byte[] toByteArray(ExtDbType[] value)
	{
		if(value!=null && value.length!=0)
		{
			// Each value is serialized once and kept here, so the sizes summed in this pass match
			// the bytes copied in the next one.
			ByteStore[] bs=new ByteStore[value.length];
			// Get the total size of the buffer
			int k,total=0;
			for(k=0;k<value.length;k++)
			{
				bs[k]=ExtDbTypeUtils.toByteStore(value[k]);
				// Null elements add nothing and are skipped again below, so they drop out of the
				// output instead of leaving an empty record; two values of 10 and 3 bytes give
				// 5+10 + 5+3 = 23 bytes.
				if(bs[k]!=null) total+=(1+4+bs[k].size());
			}
			byte[] buff=new byte[total];
			int ptr=0,size;
			for(k=0;k<bs.length;k++) if(bs[k]!=null)
			{
				// The tag comes from the value itself, so fromByteArray can rebuild the same class
				// from it.
				buff[ptr++]=value[k].getUID();
				size=bs[k].size();
				checkSize(size);
				// Most significant byte first, matching the shifts and masks in fromByteArray.
				buff[ptr++]=(byte)(size>>>24);
				buff[ptr++]=(byte)(size>>>16);
				buff[ptr++]=(byte)(size>>>8);
				buff[ptr++]=(byte)(size>>>0);
				// Fills buff at ptr from the store, which toByteStore left rewound to its start.
				bs[k].read(buff,ptr,size);
				ptr+=size;
			}
			return buff;
		}
		else return EMPTY;
	}
	public static ByteStore toByteStore(ExtDbType obj)
	{
		// A null value yields null, which toByteArray treats as a value to skip.
		if(obj==null) return null;
		ByteStore bs=new ByteStore(obj.getSize());
		obj.copyTo(bs);
		// Moves the position back to the start so the bytes just written can be read out from the
		// first one.
		bs.rewind();
		return bs;
	}
	public static ExtDbType getExtDbType(byte uid,byte[] b,int offset,int len)
	{
		// The empty instance is sized from len first; set then loads len bytes of b starting at
		// offset.
		ExtDbType obj=getExtDbType(uid,len);
		obj.set(new ByteStore(b,offset,len));
		return obj;		
	}
	public static ExtDbType getExtDbType(byte uid,int len)
	{
		// Maps each tag to a fresh, empty instance. Length-dependent types get len or a value
		// derived from it: a 10-byte TYPE_STRING record gives StringType(5), and a 10-byte packed
		// string gives PackedStringType(9). A tag with no case falls through to null.
		switch(uid)
		{
			case TYPE_ARRAY                :return new ByteArray(len);
			case TYPE_AUTHORIZATIONS       :return new Authorizations();
			case TYPE_AXS_CALENDAR         :return new AxsCalendar();
			case TYPE_AXS_DAY              :return new AxsDay();
			case TYPE_CARD_KEY             :return new CardKey();
			case TYPE_EVENTS_CONFIGURATION :return new EventsConfiguration();
			case TYPE_HUGE_BIT_SET         :return new HugeBitSet();
			case TYPE_IOX_CONFIGURATION    :return new IOXConfiguration();
			case TYPE_NET_IDENTIFIER       :return new NetIdentifier();
			case TYPE_REMOTE_DATABASE_PARAMETERS:return new RemoteDatabaseParameters();
			case TYPE_PING_SETTINGS        :return new PingSettings();
			case TYPE_TERMINAL_BEHAVIOR    :return new TerminalBehavior();
			case TYPE_TIME_ENABLED         :return new TimeEnabled();
			case TYPE_TIME_ROW             :return new TimeRow();
			case TYPE_TRANSACTION_MASK     :return new TransactionMaskType();
			case TYPE_UNION                :return new Union();
			case TYPE_WIM_CONFIGURATION    :return new WIMConfiguration();
			case TYPE_STRING               :return new StringType(len/2);
			case TYPE_PACKED_STRING        :return new PackedStringType(len-1);
			case TYPE_MTDA_TRANSACTION     :return new TransactionParameters();
			case TYPE_CHORUS_LINK          :return new LinkSettings();
			case TYPE_CHORUS_SETTINGS      :return new ChorusTerminalSettings();
			case TYPE_APB_LUNCH_RESET_PARAMETERS:return new ResetLunchParams();
			case TYPE_AUTO_EXCLUSION_LOGIC :return new AutoExclusionConfiguration();
			case TYPE_APB_RESULT           :return new ApbResult();
			case TYPE_UNSIGNED_BYTE        :return new UnsignedByte();
			case TYPE_TRAX_DATE            :return new TraxDateType();
			case TYPE_TRAX_TIME            :return new TraxTimeType();
			case TYPE_SEMIAUTOMATIC_SETTINGS:return new SemiAutomaticSettings();
			case TYPE_PERIODICAL_TIMER_SETTINGS:return new PeriodicalTimerSettings();
			case TYPE_STATUS_VERIFY_RESULT :return new StatusVerifyResult();
			case TYPE_IDENTIFIER_CONFIGURATION:return new IdentifierConfiguration();
			case TYPE_KEYBOARD_CONFIGURATION:return new KeyboardConfiguration();
			case TYPE_TRANS_BASED_CONTR_SETTINGS:return new TransactionBasedControlSettings();
			case TYPE_TRAX_GATE_SETTINGS   :return new GateSettings();
			case TYPE_FTP_SETTINGS         :return new FtpSettings();
			case TYPE_GENERIC_FILE         :return new GenericFile(len);
			case TYPE_JPEG_FILE            :return new JpegFile(len);
			case TYPE_UNSIGNED_SHORT       :return new UnsignedShort();
			case TYPE_HTTP_SETTINGS        :return new HttpRequestSettings();
			case TYPE_TICKET_STRING        :return new TicketStringType(len/2);
			case TYPE_TICKET_CODE          :return new TicketCodeStringType(len/2);
			case TYPE_HTTP_FOR_READER_SETTINGS:return new HttpRequestReaderSettings();
			case TYPE_CONNECTION_LOGIC_SETTINGS   :return new ConnectionLogicSettings();
			case TYPE_TRAIN_TICKET_STRING  :return new TrainTicketStringType(len/2);
			case TYPE_SAP_STRING           :return new SapStringType(len/2);
			case TYPE_DECODING_READER_CONFIGURATION:return new DecodingReaderConfiguration();
			case TYPE_SERIAL_PORT_READER   :return new SerialPortReaderConfigurator();
			case TYPE_BIO_CONFIGURATION    :return new BiometricConfiguration();
			case TYPE_NET_CONFIGURATION    :return new TcpLinkSettings();
			case TYPE_X1_GATE_SETTINGS     :return new UnlockedGateSettings();      
			case TYPE_BIOMETRIC_TEMPLATE_BEAN:return new BioBeanEnvelope(len);      
			case TYPE_COUNTER_CONFIGURATION:return new CounterConfigurator();
			case TYPE_X1_GATE_SETTINGS_VER_2:return new UnlockedGateSettingsVers2();
			case TYPE_TIMESTAMP_OFFSET     :return new TimestampOffset();
			case TYPE_IP_CACHE_SETTINGS    :return new IpCacheSettings();
			case TYPE_TRAP_TO_RECEIVE      :return new TrapReceivedInfo();
			case TYPE_SERIAL_PRINTER_CONFIGURATION:return new SerialPrinterConfiguration();
			case TYPE_ZIP_FILE             :return new ZipFile(len);
			case TYPE_TA_TRANSACTION_SETTINGS:return new TaTransactionSettings();
			case TYPE_NET_DEVICE_IDENTIFIER:return new NetDeviceIdentifierType(len);
			case TYPE_AC_TRANSACTION_SETTINGS:return new AcTransactionSettings();
			case TYPE_EV_TRANSACTION_SETTINGS:return new EvTransactionSettings();
			case TYPE_MECHATRONIC_VALIDITY :return new LockValidity();
			case TYPE_PLATE_STRING         :return new PlateStringType(len/2);
			case TYPE_USERS_ZONE_ALARM     :return new UsersZoneAlarm();
			case TYPE_EXTERNAL_CODE        :return new ExternalCodeType(len/2);
			case TYPE_AES_128_BIT_PASSWORD :return new Aes128BitPassword();
			case TYPE_ORIGINAL_CONTROLS_RESULT:return new OriginalControlsResult();
			case TYPE_SEMIAUTOMATIC_INSPECTIONS:return new SemiAutomaticInspections(len/2);
			case TYPE_VISIT_DOCUMENT       :return new VisitDocument();
			case TYPE_GEOPOSITION          :return new Geoposition();
			case TYPE_IDLE_SETTINGS        :return new IdleSettings();
			case TYPE_XIO_TERMINAL_SETTINGS:return new XioTerminalSettings();
			case TYPE_COUNTER_ALARM        :return new CounterAlarm();
			case TYPE_PATH_CONTROL_RESULT  :return new PathControlResult();
			case TYPE_UNLOCK_XIO_GATE_SETTINGS:return new UnlockedXioGateSettings();
			case TYPE_MATCHED_TRANSACTION_INFO:return new MatchedTransactionsInfo(len/2);
			case TYPE_MATCHED_TRANSACTION_SETTINGS:return new RequestMatchedTransSettings();
			case TYPE_PDF_FILE             :return new PdfFile();
			case TYPE_BEAN_NAME            :return new BeanName();
		}
		return null;
	}
	public static boolean copy(ExtDbType source,ExtDbType dest)
	{
		// On null input or differing tags, nothing changes and false is returned.
		if(source==null || dest==null || source.getUID()!=dest.getUID()) return false;
		ByteStore bs=new ByteStore(source.getSize());
		source.copyTo(bs);
		bs.rewind();
		// dest is loaded from source's serialized bytes, so after the call both serialize to the
		// same content.
		dest.set(bs);
		return true;
	}
	public static boolean isZero(ExtDbType dbType)
	{
		// A null value counts as not zero.
		if(dbType==null) return false;
		ByteStore bs=new ByteStore(dbType.getSize());
		dbType.copyTo(bs);
		bs.rewind();
		// The test runs on the serialized bytes, so it reflects what copyTo writes rather than any
		// single field.
		return TextUtils.isZero(bs.array());
	}
	public static boolean is(ExtDbType dbType,int uid)
	{
		// getUID() returns a signed byte, so a uid above 127 never matches.
		return dbType==null?false:dbType.getUID()==uid;
	}
}
