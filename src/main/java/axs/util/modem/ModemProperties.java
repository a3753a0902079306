package axs.util.modem;

import axs.util.logger.Logger;
import axs.util.properties.Properties;

/**
 * Properties for ModemBackends.
 * <br>
 *
 * @see ModemDefaults for defaults.
 * @see axs.interfaces.DefaultsUtils for turning defaults into Properties
 */
public class ModemProperties extends Properties
 {
 /**
  * Fixed so that serialized instances stay compatible while the class changes.
  */
 private static final long serialVersionUID = -878639931734778620L;

/**
 * The different ModemProperties objects for the different types of modems.
 */
 private static final ModemProperties[] instances=new ModemProperties[9];

/**
 * The Constructor for ModemProperties, backed by "modem.&lt;type&gt;.properties".
 *
 * @param type the modem type
 */
 private ModemProperties(int type)
	{
	// Each type reads its own file, for example type 2 reads "modem.2.properties".
	super("modem."+type+".properties");

	// The log line is built only when logging is on, so the string is not assembled otherwise.
	if (Logger.isEnabled()) {Logger.genericError("Building "+getBackendName());}
	}

/**
 * This method will return the ModemProperties instance with the provided type,
 * creating it and adding its defaults on first use. Returns null on any failure.
 */
 public static synchronized ModemProperties getInstance(int type)
	{
	// An out-of-range type throws at the array access and ends up in the catch, so callers get
	// null instead of an exception.
	try
		{
		// Whatever checkInstance returns for the cached slot decides whether a new instance is
		// built.
		ModemProperties instance=(ModemProperties) checkInstance(instances[type]);
		if (instance==null)
			{
			// The instance is cached before its defaults are added; the method is synchronized, so
			// other callers cannot see it half filled.
			instances[type]=instance=new ModemProperties(type);

			// Defaults go in after the file-backed constructor, under the same type index.
			ModemDefaults.addDefaults(instance,type);
			}
		return instance;
		}
	catch (Throwable e) {return null;}
	}

/**
 * Milliseconds to wait for a modem to dial. (2000 msec)
 */
 public int getWaitOnDial()                
	{return get("Modem.wait.on.dial",2000);}

/**
 * Number of milliseconds after which a modem will hang up after connecting. (3600000 msec)
 */
 public long getMaxConnectionLength()
	{return get("Modem.max.connection.length",3600000);}

/**
 * Number of retries when failing to dial (1)
 */
 public int getDialRetries()
	{return get("Modem.dial.retries",1);}

/**
 * Optional command to hang up the modem ("")
 */
 public String getHangCommand()
	{return get("Modem.hang.command","");}

/**
 * Number of databits for this modem port (8 bit)
 */
 public int getDataBits()
	{return get("Modem.Serial.settings.data.bits",8);}

/**
 * Parity for this modem port (0)
 */
 public int getParity()
	{return get("Modem.Serial.settings.parity",0);}

/**
 * Flow control for this modem port  (0)
 */
 public int getFlowControl()
	{return get("Modem.Serial.settings.flow.control",0);}

/**
 * Number of stopbits for this modem (1)
 */
 public int getStopBits()
	{return get("Modem.Serial.settings.stop.bits",1);}

/**
 * Port speed
 */
 public int getPortSpeed()
	{return get("Modem.Serial.speed",1200);}

/**
 * Modem init string (AT S7=45 S0=0 L0 V1 X4 &c1 E0 Q0)
 */
 public String getInitString()
	{return get("modem.init.string","AT S7=45 S0=0 L0 V1 X4 &c1 E0 Q0");}

/**
 * Data string ("")
 */
 public String getDataString()
	{return get("modem.data.string","");}

/**
 * V32 string ("")
 */
 public String getV32String()
	{return get("modem.v32.string","");}

/**
 * CREG string ("AT+CREG?")
 */
 public String getCREG()
	{return get("modem.creg.string","AT+CREG?");}

/**
 * CSQ string ("AT+CSQ")
 */
 public String getCSQ()
	{return get("modem.csq.string","AT+CSQ");}

/**
 * COPS string ("AT+COPS?")
 */
 public String getCOPS()
	{return get("modem.cops.string","AT+COPS?");}


 /**
  * Dial prefix, "ATDT" when unset.
  */
 public String getDial()
	{return get("Modem.dial","ATDT");}

 /**
  * Dial timeout in seconds, 120 when unset.
  */
 public int getDialTimeoutSecs()
	{return get("Modem.dial.timeout.secs",120);}

 /**
  * Reset command sent before init, "ATZ" when unset.
  */
 public String getInitReset()
	{return get("Modem.init.reset","ATZ");}

 /**
  * Reset timeout in seconds, 30 when unset.
  */
 public int getInitResetTimeoutSecs()
	{return get("Modem.init.reset.timeout.secs",30);}

 /**
  * Init nop count, 0 when unset.
  */
 public int getInitNops()
	{return get("Modem.init.nops",0);}

 /**
  * False when unset.
  */
 public boolean useOwnSpeed()
	{return get("Modem.use.own.speed",false);}

 /**
  * Milliseconds to wait after a failed call, 30000 when unset.
  */
 public int getWaitOnFailedCall()
	{return get("Modem.wait.on.failed.call",30000);}

 /**
  * Error count limit, 1 when unset.
  */
 public int getMaxErrorCount()
	{return get("Modem.max.error.count",1);}
 
 /**
  * Request sent after a lost carrier, "AT+CEER" when unset.
  */
 public String getNoCarrierErrorRequest()
	{
	return get("Modem.no.carrier.request","AT+CEER");
	}

 /**
  * Reply prefix expected for that request, "+CEER" when unset.
  */
 public String getNoCarrierErrorResponse()
	{
	return get("Modem.no.carrier.response","+CEER");
	}

 /**
  * Timeout in seconds for that reply, 10 when unset.
  */
 public int getNoCarrierErrorTimeoutSecs()
	{return get("Modem.no.carrier.timeout.secs",10);}


/**
 * Milliseconds to wait depending on whether a reply was received;
 * defaults to 10 msec per line (negative line counts count as 0).
 */
 public int getWaitOnReplyReceived(boolean isReplyReceived,int nbrOfLines)
	{
	// Negative counts are clamped, so the default is never negative: -3 lines gives 0 ms and 3
	// lines gives 30 ms.
	nbrOfLines=Math.max(0,nbrOfLines);
	// A configured value in either key overrides the per-line default and ignores nbrOfLines.
	if (isReplyReceived)
		{return get("Modem.wait.on.reply.received",10*nbrOfLines);}
	else
		{return get("Modem.wait.on.reply.not.received",10*nbrOfLines);}
	}

/**
 * Milliseconds to wait before writing; defaults to 10 msec per line.
 */
 public int getWaitBeforeWrite(int nbrOfLines)
	{
	// nbrOfLines is used as given: 5 lines gives a default of 50 ms.
	return get("Modem.wait.before.write",10*nbrOfLines);
	}
 }
