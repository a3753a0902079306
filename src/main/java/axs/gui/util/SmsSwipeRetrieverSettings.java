/*
 * Holds the settings for an SMS-based swipe retriever as a named configuration: a cache directory
 * and lost-transaction log file, a polling interval and exit hour, phone and serial-line
 * parameters, an enable flag, a virtual reader id, and the entry and exit codes. Each getter
 * passes a key and a typed default to the inherited check, and each setter writes directly into
 * getConfiguration(). getSerialPort is the only getter whose default depends on the running
 * platform, picked through SysUtils.isWindows(). The ConfigurationBean constructor names the
 * object first and then loads it.
 */
package axs.gui.util;

import axs.util.SysUtils;
import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;

public class SmsSwipeRetrieverSettings extends ConfigurationSettings implements Serializable {
    private static final long serialVersionUID = -7521952419209215846L;


    /**
     * Returns the same literal passed to super and to name() for
     * SMS_SWIPE_RETRIEVER_SETTINGS_NAME; all three must stay in step.
     */
    @Override
    protected String getPrototypeName() { return "SMS_RETR"; }


    /**
     * Computed statically by name() from "SMS_RETR", under a different constant name from
     * CFG_SETTINGS_NAME in the sibling settings classes.
     */
    public static final String SMS_SWIPE_RETRIEVER_SETTINGS_NAME = name("SMS_RETR");

    /**
     * Several keys differ from those in SmsSenderSettings: the cache key is sms.cache.dir instead
     * of general.cache, and the login timeout is phone.login.timeout instead of
     * phone.logintimeout. The keys serial.port, serial.baud and phone.sim_pin are the same strings
     * in both classes.
     */
    public static final String GENERAL_CACHE                    = "sms.cache.dir";
    public static final String GENERAL_TRANSACTION_LOG          = "sms.lost.transaction.log";
    public static final String GENERAL_INTERVAL                 = "wait.seconds.before.test.new.message";
    public static final String GENERAL_EXIT_HOUR                = "exit.from.hour";

    public static final String PHONE_OPERATION_MODE             = "phone.operation_mode";
    public static final String PHONE_SMSC_NUMBER                = "phone.smsc_number";
    public static final String PHONE_SIM_PIN                    = "phone.sim_pin";
    public static final String PHONE_BOOT_DELAY                 = "phone.bootdelay";
    public static final String PHONE_LOGIN_TIMEOUT              = "phone.login.timeout";

    public static final String SERIAL_PORT                      = "serial.port";
    public static final String SERIAL_BAUD                      = "serial.baud";
    public static final String SERIAL_USE_BUFFER                = "serial.usebuffers";

    public static final String SMS_SWIPE_RETRIEVER_ENABLED      = "sms.manager.enabled";
    public static final String RMI_VIRTUAL_READER_ID            = "virtual.reader.id";

    public static final String MSG_ENTER_CODE                   = "message.enter.code";
    public static final String MSG_EXIT_CODE                    = "message.exit.code";
    public static final String SMS_SWIPE_USE_PHONE_NUMBER       = "sms.manager.use.phone.number.as.code";

    public static final String SERIAL_RESPONSE_TIMEOUT          = "serial.resptmo";





    public static final String DEF_GENERAL_CACHE                = "./";
    public static final String DEF_GENERAL_TRANSACTION_LOG      = "./SMS_RETRIEVER_TRANSACTIONS_LOST.TXT";
    /**
     * The interval default 120 is an int and is read through the int overload, while the exit hour
     * default "13.00" is a String returned unparsed, so callers must interpret its format.
     */
    public static final int DEF_GENERAL_INTERVAL                = 120;
    public static final String DEF_GENERAL_EXIT_HOUR            = "13.00";

    public static final String DEF_PHONE_OPERATION_MODE         = "pdu";
    public static final String DEF_PHONE_SMSC_NUMBER            = "";
    public static final String DEF_PHONE_SIM_PIN                = "";
    public static final int DEF_PHONE_BOOT_DELAY                = 40;
    public static final int DEF_PHONE_LOGIN_TIMEOUT             = 1000;

    /**
     * Two serial-port defaults exist because getSerialPort chooses between them at call time.
     */
    public static final String DEF_SERIAL_PORT_WIN              = "COM1";
    public static final String DEF_SERIAL_PORT_LINUX            = "/dev/ttyS0";
    public static final int DEF_SERIAL_BAUD                     = 9600;
    public static final boolean DEF_SERIAL_USE_BUFFER           = false;

    public static final boolean DEF_SMS_SWIPE_RETRIEVER_ENABLED = false;
    /**
     * The only negative default in this class; the other int defaults are 120, 40, 1000, 9600 and
     * 20000.
     */
    public static final int DEF_RMI_VIRTUAL_READER_ID           = -1;

    public static final String DEF_MSG_ENTER_CODE               = "E";
    public static final String DEF_MSG_EXIT_CODE                = "U";
    public static final boolean DEF_SMS_SWIPE_USE_PHONE_NUMBER  = true;
    public static final int DEF_SERIAL_RESPONSE_TIMEOUT         = 20000;




    /**
     * Names the configuration through super before any key can be read or written.
     */
    public SmsSwipeRetrieverSettings() {
        super("SMS_RETR");
    }
    /**
     * Runs the naming constructor before load(cfg) so the bean's values go into an already named
     * configuration.
     */
    public SmsSwipeRetrieverSettings(ConfigurationBean cfg) {
        this();
        load(cfg);
    }

    /**
     * Declared final, like isUsePhoneNumberEnabled, so subclasses cannot change how the flag is
     * read, although they can still override its setter.
     */
    public final boolean isSmsSwipeRetrieverEnabled() { return check(SMS_SWIPE_RETRIEVER_ENABLED, DEF_SMS_SWIPE_RETRIEVER_ENABLED); }
    public void setSmsSwipeRetrieverEnabled(boolean v){ getConfiguration().setProperty( SMS_SWIPE_RETRIEVER_ENABLED , v); }

    public final boolean isUsePhoneNumberEnabled() { return check(SMS_SWIPE_USE_PHONE_NUMBER, DEF_SMS_SWIPE_USE_PHONE_NUMBER); }
    public void setUsePhoneNumberEnabled(boolean v){ getConfiguration().setProperty( SMS_SWIPE_USE_PHONE_NUMBER , v); }

    public String getEnterCode()          { return check( MSG_ENTER_CODE, DEF_MSG_ENTER_CODE); }
    public void setEnterCode(String v)     { getConfiguration().setProperty( MSG_ENTER_CODE , v); }

    public String getExitCode()          { return check( MSG_EXIT_CODE, DEF_MSG_EXIT_CODE); }
    public void setExitCode(String v     ) { getConfiguration().setProperty( MSG_EXIT_CODE , v); }

    /**
     * The platform check picks only the default. For example, with no stored value Windows gets
     * "COM1" and any other system gets "/dev/ttyS0", while a value already stored under
     * serial.port is read through the same key on both.
     */
    public String getSerialPort()        { if( SysUtils.isWindows() ) return check( SERIAL_PORT, DEF_SERIAL_PORT_WIN);
                                            else return check( SERIAL_PORT, DEF_SERIAL_PORT_LINUX);}
    public void setSerialPort(String v)  { getConfiguration().setProperty( SERIAL_PORT, v); }

    public String getExitHour()          { return check(GENERAL_EXIT_HOUR, DEF_GENERAL_EXIT_HOUR); }
    public void setExitHour(String v)    { getConfiguration().setProperty(GENERAL_EXIT_HOUR, v); }

    public boolean getSerialUseBuffer(){ return check(SERIAL_USE_BUFFER, DEF_SERIAL_USE_BUFFER); }
    public void setSerialUseBuffer(boolean v) { getConfiguration().setProperty(SERIAL_USE_BUFFER, v); }

    public String getPhoneSimPin()       { return check( PHONE_SIM_PIN, DEF_PHONE_SIM_PIN); }
    public void setPhoneSimPin(String v)  { getConfiguration().setProperty( PHONE_SIM_PIN, v); }

    public int getSerialBaud()           { return check(SERIAL_BAUD, DEF_SERIAL_BAUD); }
    public void setSerialBaud(int v)      { getConfiguration().setProperty(SERIAL_BAUD, v); }

    public String getGeneralCache()          { return check( GENERAL_CACHE, DEF_GENERAL_CACHE); }
    public void setGeneralCache(String v)     { getConfiguration().setProperty( GENERAL_CACHE , v); }

    public int getPhoneLoginTimeout()        { return check(PHONE_LOGIN_TIMEOUT, DEF_PHONE_LOGIN_TIMEOUT); }
    public void setPhoneLoginTimeout(int v)   { getConfiguration().setProperty(PHONE_LOGIN_TIMEOUT, v); }

    public String getPhoneOperationMode()    { return check(PHONE_OPERATION_MODE, DEF_PHONE_OPERATION_MODE); }
    public void setPhoneOperationMode(String v)   { getConfiguration().setProperty(PHONE_OPERATION_MODE, v); }

    public String getPhoneSmscNumber()       { return check(PHONE_SMSC_NUMBER, DEF_PHONE_SMSC_NUMBER); }
    public void setPhoneSmscNumber(String v)  { getConfiguration().setProperty(PHONE_SMSC_NUMBER, v); }

    public int getRmiVirtualReaderId()           { return check( RMI_VIRTUAL_READER_ID, DEF_RMI_VIRTUAL_READER_ID); }
    public void setRmiVirtualReaderId(int v)      { getConfiguration().setProperty( RMI_VIRTUAL_READER_ID, v); }

    public String getGeneralTransactionLog() { return check( GENERAL_TRANSACTION_LOG, DEF_GENERAL_TRANSACTION_LOG); }
    public void setGeneralTransactionLog(String v){ getConfiguration().setProperty( GENERAL_TRANSACTION_LOG , v); }

    public int getPhoneBootDelay()           { return check( PHONE_BOOT_DELAY, DEF_PHONE_BOOT_DELAY); }
    public void setPhoneBootDelay(int v)      { getConfiguration().setProperty( PHONE_BOOT_DELAY, v); }

    public int getPhoneInterval()           { return check( GENERAL_INTERVAL, DEF_GENERAL_INTERVAL); }
    public void setPhoneInterval(int v)     { getConfiguration().setProperty( GENERAL_INTERVAL , v); }

    /**
     * The default of 20000 here differs from the 5000 that SmsSenderSettings uses for the same
     * serial.resptmo key.
     */
    public int getSerialResponseTimeout()        { return check(SERIAL_RESPONSE_TIMEOUT, DEF_SERIAL_RESPONSE_TIMEOUT); }
    public void setSerialResponseTimeout(int v)   { getConfiguration().setProperty(SERIAL_RESPONSE_TIMEOUT, v); }
}
