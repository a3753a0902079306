/*
 * DRIVES AN EXTERNAL READER THROUGH THE IMPINJ LIBRARY. startup() FIRST STOPS ANY EARLIER
 * INSTANCE. IT THEN MERGES DEFAULT PROPERTIES, THE TCP ADDRESS AND THE BEAN SETTINGS, AND CREATES,
 * CONFIGURES, LISTENS TO AND STARTS A LIBRARY OBJECT. shutdown() UNDOES THIS. BOTH SET THE
 * FINISHED FLAG FROM WHETHER AN INSTANCE IS STILL HELD. LIBRARY CALLBACKS QUEUE BADGE MESSAGES AND
 * RAISE COMMUNICATION STATUS. THEY ALSO ANSWER SENSITIVITY AND POWER EVENTS BY RESOLVING A RAW
 * CODE THROUGH THE CARD FORMAT, CARD CODE AND USER TABLES.
 */
package axs.threadObjects.reader;

import axs.db.CardCode;
import axs.db.CardFormat;
import axs.db.User;
import axs.db.store.CachedRecord;
import axs.db.store.Database;
import axs.db.types.CardKey;
import axs.object.beans.ImpinjSettings;
import axs.util.ArrayUtils;
import axs.util.ExtDbType;
import axs.util.StringType;
import axs.util.TcpLinkSettings;
import axs.util.TextUtils;

import impinj.ImpinjEventListener;
import impinj.ImpinjImplementation;
import impinj.ImpinjInterface;

import java.util.Map;
import java.util.Properties;

public class Impinj extends MessageBasedReader implements ImpinjEventListener
{
private ImpinjInterface impinj;
private final CachedRecord cachedFormat = new CachedRecord(7);

@Override
public void startup(Object property)
	{
	try
		{
		// STOPS THE EARLIER INSTANCE FIRST, SO A RESTART REMOVES THE OLD LISTENER BEFORE A NEW
		// OBJECT IS MADE.
		shutdown();
		if(getReaderBean().isTcp())
			{
			debug("startup("+property+")");
			//
			Properties p = property == null || (!(property instanceof Properties)) ? new Properties() : (Properties)property;
			// EL VALOR 'NULL' QUITA LA PROPIEDAD...
			for(Object set : ImpinjProperties.getInstance().entrySet())
				{
				// DEFAULTS REPLACE ANY MATCHING KEY FROM THE ARGUMENT. THE TCP AND BEAN VALUES
				// ADDED AFTER THEM REPLACE BOTH.
				Map.Entry entry = (Map.Entry)set;
				Object val = entry.getValue();
				String sval = val == null ? null : val.toString();
				if(sval == null) p.remove(entry.getKey());
				else p.put(entry.getKey(),sval);
				}
			//
			TcpLinkSettings tls = getReaderBean().getTcpSettings();
			p.put("reader.ip",tls.getIp());
			p.put("host.port",Integer.toString(tls.getPt()));
			addSettingsToProperties(p,getReaderBean().getImpinjSettings());
			//
			impinj = newImpinjImplementation();
			debug("IMPINJ: "+impinj);
			impinj.setParameters(p);
			debug("PROPERTIES: "+p);
			impinj.addListener(this);
			debug("LISTENER ADDED.");
			impinj.startup();
			debug("startup() is complete.");
			}
		else
			error("INVALID CONFIGURATION: TCP ADDRESS INVALID.");
		}
	catch(Throwable t){error(t);}
	finally{setFinished(impinj == null);}
	}

/**
 * COPIES THE BEAN SETTINGS UNDER FIXED KEYS. NUMBERS AND BOOLEANS ARE STORED AS THEIR STRING
 * FORMS.
 */
protected void addSettingsToProperties(Properties p,ImpinjSettings impinjSettings)
	{
	int value;
	//
	p.setProperty("pwr.ant1",Integer.toString(impinjSettings.getPwrAnt1()));
	p.setProperty("pwr.ant2",Integer.toString(impinjSettings.getPwrAnt2()));
	p.setProperty("pwr.ant3",Integer.toString(impinjSettings.getPwrAnt3()));
	p.setProperty("pwr.ant4",Integer.toString(impinjSettings.getPwrAnt4()));
	//
	value=impinjSettings.getRssiMin();
	p.setProperty("rssi.min",Integer.toString(value));
	value=impinjSettings.getCleanupTime1();
	p.setProperty("cleanup.time_1",Integer.toString(value));
	value=impinjSettings.getCleanupTime2();
	p.setProperty("cleanup.time_2",Integer.toString(value));
	value=impinjSettings.getCleanupTime3();
	p.setProperty("cleanup.time_3",Integer.toString(value));
	value=impinjSettings.getCleanupTime4();
	p.setProperty("cleanup.time_4",Integer.toString(value));
	value=impinjSettings.getCleanupInterval();
	p.setProperty("cleanup.interval",Integer.toString(value));
	value=impinjSettings.getNoTransitTo();
	p.setProperty("notransit.to",Integer.toString(value));
	value=impinjSettings.getFotocTo();
	p.setProperty("fotoc.to",Integer.toString(value));
	//
	value=impinjSettings.getWasteRead();
	p.setProperty("waste.read",Integer.toString(value));
	value=impinjSettings.getTagNRead();
	p.setProperty("tag_n.read",Integer.toString(value));
	//
	p.setProperty("Sensitive.time",Integer.toString(impinjSettings.getSensitiveTime()*1000));
	//
	p.setProperty("enable.sensitive",Boolean.toString(impinjSettings.isSensitiveEnabled()));
	p.setProperty("antenna.en1",Boolean.toString(impinjSettings.isAntennaEn1()));
	p.setProperty("antenna.en2",Boolean.toString(impinjSettings.isAntennaEn2()));
	p.setProperty("antenna.en3",Boolean.toString(impinjSettings.isAntennaEn3()));
	p.setProperty("antenna.en4",Boolean.toString(impinjSettings.isAntennaEn4()));
	}

/**
 * PROTECTED FACTORY, SO A SUBCLASS CAN RETURN ANOTHER ImpinjInterface.
 */
protected ImpinjInterface newImpinjImplementation()
	{
	return new ImpinjImplementation();
	}

@Override
public void shutdown()
	{
	try
		{
		if(impinj != null)
			{
			debug("shutdown()");
			// THE LIBRARY IS SHUT DOWN BEFORE THE LISTENER IS REMOVED. IF EITHER STEP THROWS,
			// impinj IS NOT CLEARED AND FINISHED STAYS FALSE.
			impinj.shutdown();
			impinj.removeListener(this);
			impinj = null;
			debug("shutdown() is complete.");
			}
		}
	catch(Throwable t){error(t);}
	finally{setFinished(impinj == null);}
	}

//
// IMPINJ EVENT LISTENER:
@Override
protected void onBadgeSwipe(MessageBasedReader.BadgeSwipe swipeValue)
    {
    enque(getMessage(swipeValue));
    }

@Override
public void badgeReceived(String code, boolean accepted)
	{
	debug("badgeReceived("+code+","+accepted+")");
	// EVERY BADGE IS QUEUED AS A MESSAGE, WHETHER ACCEPTED OR NOT.
	onBadgeSwipe(new MessageBasedReader.BadgeSwipe(code,accepted));
	}

@Override
public void communicationFailure(boolean trueFlagOrFalseFlag)
	{
	debug("communicationFailure("+trueFlagOrFalseFlag+")");
	// PASSES THE LIBRARY FLAG STRAIGHT TO THE STATUS NOTIFIER.
	getStatusNotifier().genericSetter((byte)20,trueFlagOrFalseFlag,(short)235);
	}

@Override
public boolean firmwareUpdate(Integer newFirmwareVersion)
	{
	throw new UnsupportedOperationException("Method firmwareUpdate("+newFirmwareVersion+") is unsupported.");
	}

@Override
public void sendRequestStatus()
	{
	throw new UnsupportedOperationException("Method sendRequestStatus() is unsupported.");
	}

@Override
public boolean isSensitive(String code)
	{
	// AN UNKNOWN CODE, A MISSING USER OR ANY LOOKUP ERROR GIVES FALSE.
	boolean sensitive = isSensitiveInternal(code);
	debug("isSensitive("+code+") = "+sensitive);
	return sensitive;
	}

private String getClean(String code,byte formatId)
	{
	try
		{
		// THE FORMAT IS READ THROUGH cachedFormat, NOT STRAIGHT FROM THE DATABASE. A MISSING
		// FORMAT IS LOGGED AND GIVES NULL.
		CardFormat cf = (CardFormat)cachedFormat.getRecord(new Byte(formatId));
		if(cf != null)
			{
			String clean = cf.getCode(code);
			debug("CLEAN CODE IS: ["+clean+"]");
			return clean;
			}
		else error("NO CARD FORMAT FOR ID: "+formatId);
		}
	catch(Throwable t){error(t);}
	return null;
	}

private boolean isSensitiveInternal(String code)
	{
	try
		{
		User user = getUser(code);
		if(user != null)
			{
			debug("User("+code+"): "+user.getShortName()+" "+(user.isSensitive()?"IS SENSITIVE!":"IS NOT SENSITIVE."));
			return user.isSensitive();
			}
		}
	catch(Throwable t){error(t);}
	return false;
	}

private User getUser(String code)
	{
	try
		{
		// THE FORMAT ID COMES FROM THE READER BEAN, SO EVERY CODE IS CLEANED AND LOOKED UP WITH
		// THAT ONE FORMAT.
		byte formatId = getReaderBean().getFormatId();
		String clean = getClean(code,formatId);
		if(clean != null)
			{
			CardKey ck = new CardKey(clean,formatId);
			CardCode cardCode = (CardCode)Database.get().cardcode().get(ck);
			if(cardCode != null)
				{
				// A USER ID OF 0 IS LOGGED AND GIVES NULL, THE SAME AS A MISSING USER.
				if(cardCode.getUserId() != 0)
					{
					Integer userId = new Integer(cardCode.getUserId());
					User user = (User)Database.get().user().get(userId);
					if(user != null) return user;
					else error("NO USER FOUND FOR CARDCODE: "+cardCode);
					}
				else error("NO USER ID FOR CARDCODE: "+cardCode);
				}
			else error("NO CARDCODE FOR: "+ck);
			}
		}
	catch(Throwable t){error(t);}
	return null;
	}

// EVENTOS DEL STATUS:
public boolean isPowerOff()
	{
	return getFieldDeviceStatus().isPowerOff();
	}

public void setPowerOff(boolean trueFalse, Object attacher)
	{
	// ONLY A CHANGE IS SENT TO THE NOTIFIER, SO REPEATING THE SAME VALUE DOES NOTHING.
	if(trueFalse != isPowerOff())
		{
		getStatusNotifier().genericSetter((byte)18,trueFalse,(short)504,attacher);
		debug("POWER OFF: "+isPowerOff()+" "+ArrayUtils.toString(attacher,false,false));
		}
	}

@Override
public void setPower(String code, boolean leftSensor)
	{
	try
		{
		// WITH NO CODE, ONLY THE SENSOR MATTERS. POWER OFF IS SET TO THE INVERSE OF leftSensor.
		if(TextUtils.isEmpty(code))
			{
			debug("setPower("+leftSensor+")");
			setPowerOff(!leftSensor,null);
			}
		else
			{
			debug("setPower("+code+","+leftSensor+")");
			//
			byte formatId = getReaderBean().getFormatId();
			User user = getUser(code);
			String clean = getClean(code,formatId);
			// FALLS BACK TO THE RAW CODE WHEN CLEANING GIVES NULL.
			StringType _cdigo = new StringType(clean == null ? code : clean);
			// THE ATTACHER IS THE CODE AND SHORT NAME WHEN THE USER HAS A NAME. OTHERWISE IT IS
			// THE CODE ALONE.
			if(user != null && (!TextUtils.isEmpty(user.getShortName())))
				{
				StringType _persona = new StringType(user == null ? "" : user.getShortName());
				setPowerOff(!leftSensor,new ExtDbType[]{_cdigo,_persona});
				}
			else
				setPowerOff(!leftSensor,_cdigo);
			}
		}
	catch(Throwable t){error(t);}
	}
}
