/*
 * Holds the settings for an SMS sender as a named configuration: phone and serial-line parameters,
 * message handling flags, a remote web endpoint with credentials, and an optional proxy for it.
 * Each getter passes a key and a typed default to the inherited check, and Java overload
 * resolution on the default's type (String, boolean or int) picks the variant and the return type.
 * Each setter writes straight into getConfiguration() with setProperty, so a later getter call on
 * the same key reads the new value through check. The ConfigurationBean constructor fills the
 * object through load after naming it.
 */
package axs.gui.util;

import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;

public class SmsSenderSettings extends ConfigurationSettings implements Serializable {
    private static final long serialVersionUID = -7361619017925754512L;


    /**
     * Returns the same literal the constructor passes to super and that name() receives for
     * CFG_SETTINGS_NAME; all three must match if the name is changed.
     */
    @Override
    protected String getPrototypeName() { return "SMS_SENDER"; }


    /**
     * Derived statically by name() from "SMS_SENDER", so it is available without building an
     * instance.
     */
    public static final String CFG_SETTINGS_NAME = name("SMS_SENDER");

    /**
     * Several key strings here are identical to ones in SmsSwipeRetrieverSettings, such as
     * serial.port and phone.sim_pin, while others differ. For example, the login timeout here is
     * phone.logintimeout and the cache key is general.cache. The two classes therefore cannot
     * share keys blindly.
     */
    public static final String GENERAL_CACHE                    = "general.cache";
    public static final String PHONE_DELETE_AFTER_PROCESSING    = "phone.delete_after_processing";
    public static final String PHONE_DELETE_BAD_MESSAGES        = "phone.delete_bad_messages";
    public static final String PHONE_OPERATION_MODE             = "phone.operation_mode";
    public static final String PHONE_SMSC_NUMBER                = "phone.smsc_number";
    public static final String PHONE_SIM_PIN                    = "phone.sim_pin";
    public static final String PHONE_BOOT_DELAY                 = "phone.bootdelay";
    public static final String PHONE_LOGIN_TIMEOUT              = "phone.logintimeout";
    public static final String SERIAL_PORT                      = "serial.port";
    public static final String SERIAL_BAUD                      = "serial.baud";
    public static final String SERIAL_USE_BUFFER                = "serial.usebuffers";
    public static final String SERIAL_RESPONSE_TIMEOUT          = "serial.resptmo";
    public static final String SMS_CHARSET_HEX                  = "sms.charset.hex";
    public static final String SMS_KEEP_OPEN_LINK               = "sms.keep.link.open";
    public static final String USE_ONLY_FIRST_GOOD_NUMBER       = "use.only.first.good.number"; 
    public static final String REMOTE_ENDPOINT_URL              = "remote.endpoint.url";
    public static final String REMOTE_ENDPOINT_TIMEOUT          = "remote.endpoint.timeout";
    public static final String USER_USERNAME                    = "user.username";
    public static final String USER_PASSWORD                    = "user.password";
    public static final String USER_MAIL_NOTIFY                 = "user.mail.notify";
    public static final String ENABLE_SEND_SMS_BY_ZUUM          = "enable.send.SMS.by.zuum";

    public static final String SMS_WS_PROXY_ENABLED             = "sms.ws.proxy.enabled";
    public static final String SMS_WS_PROXY_HOST                = "sms.ws.proxy.host";
    public static final String SMS_WS_PROXY_USER                = "sms.ws.proxy.user";
    public static final String SMS_WS_PROXY_PORT                = "sms.ws.proxy.port";
    public static final String SMS_WS_PROXY_PASSWORD            = "sms.ws.proxy.password";



    /**
     * The Java type of each DEF_ constant decides which check overload its getter uses, so
     * changing, for example, DEF_SERIAL_BAUD from int to String would change getSerialBaud's
     * overload and break its int return.
     */
    public static final String DEF_GENERAL_CACHE                        = "./";
    public static final boolean DEF_PHONE_DELETE_AFTER_PROCESSING       = false;
    public static final boolean DEF_PHONE_DELETE_BAD_MESSAGES           = true;
    public static final String DEF_PHONE_OPERATION_MODE                 = "ascii"; 
    public static final String DEF_PHONE_SMSC_NUMBER                    = "";
    public static final String DEF_PHONE_SIM_PIN                        = "";
    /**
     * The only negative default in this class; every other int default (1000, 9600, 5000, 8080) is
     * positive.
     */
    public static final int DEF_PHONE_BOOT_DELAY                        = -1;
    public static final int DEF_PHONE_LOGIN_TIMEOUT                     = 1000;
    public static final String DEF_SERIAL_PORT                          = "com1";
    public static final int DEF_SERIAL_BAUD                             = 9600;
    public static final boolean DEF_SERIAL_USE_BUFFER                   = false;
    public static final int DEF_SERIAL_RESPONSE_TIMEOUT                 = 5000;
    public static final boolean DEF_SMS_CHARSET_HEX                     = false;
    public static final boolean DEF_SMS_KEEP_OPEN_LINK                  = false;
    public static final boolean DEF_USE_ONLY_FIRST_GOOD_NUMBER          = false;
    public static final String DEF_REMOTE_ENDPOINT_URL                  = "https://www.zuum.it/";        
    /**
     * Unlike the int serial and login timeouts, this timeout is kept as the String "60000", so its
     * getter and setter both deal in text and callers must parse it.
     */
    public static final String DEF_REMOTE_ENDPOINT_TIMEOUT              = "60000";
    public static final String DEF_USER_USERNAME                        = "";
    public static final String DEF_USER_PASSWORD                        = "";
    public static final String DEF_USER_MAIL_NOTIFY                     = "";
    public static final boolean DEF_ENABLE_SEND_SMS_BY_ZUUM             = false;

    public static final boolean DEF_SMS_WS_PROXY_ENABLED                = false;
    public static final String  DEF_SMS_WS_PROXY_HOST                   = "";
    public static final String  DEF_SMS_WS_PROXY_USER                   = "";
    public static final int     DEF_SMS_WS_PROXY_PORT                   = 8080;
    public static final String  DEF_SMS_WS_PROXY_PASSWORD               = "";








    /**
     * Names the configuration through super before any key can be read or written.
     */
    public SmsSenderSettings() {
        super("SMS_SENDER");
    }
    /**
     * Runs the naming constructor first, then load(cfg), so the bean's values go into an already
     * named configuration.
     */
    public SmsSenderSettings(ConfigurationBean cfg) {
        this();
        load(cfg);
    }
    
    
    
    
    /**
     * Getter and setter pairs below all follow this shape. The getter goes through check with the
     * key's default, and the setter bypasses check and stores the value directly under the same
     * key.
     */
    public String getGeneralCache()          { return check( GENERAL_CACHE, DEF_GENERAL_CACHE); }
    public void setGeneralCache(String v)     { getConfiguration().setProperty( GENERAL_CACHE , v); }

    public boolean getPhoneDeleteAfterProcessing() { return check(PHONE_DELETE_AFTER_PROCESSING, DEF_PHONE_DELETE_AFTER_PROCESSING); }
    public void setPhoneDeleteAfterProcessing(boolean v) { getConfiguration().setProperty(PHONE_DELETE_AFTER_PROCESSING, v); }

    public boolean getPhoneDeleteBadMessages() { return check(PHONE_DELETE_BAD_MESSAGES, DEF_PHONE_DELETE_BAD_MESSAGES); }
    /**
     * Takes a boxed Boolean and calls booleanValue(), so passing null throws a
     * NullPointerException before anything is stored; the other boolean setters take a primitive
     * instead.
     */
    public void setPhoneDeleteBadMessages(Boolean v) { getConfiguration().setProperty(PHONE_DELETE_BAD_MESSAGES, v.booleanValue()); }

    public String getPhoneOperationMode()    { return check(PHONE_OPERATION_MODE, DEF_PHONE_OPERATION_MODE); }
    public void setPhoneOperationMode(String v)   { getConfiguration().setProperty(PHONE_OPERATION_MODE, v); }

    public String getPhoneSmscNumber()       { return check(PHONE_SMSC_NUMBER, DEF_PHONE_SMSC_NUMBER); }
    public void setPhoneSmscNumber(String v)  { getConfiguration().setProperty(PHONE_SMSC_NUMBER, v); }

    public String getPhoneSimPin()           { return check( PHONE_SIM_PIN, DEF_PHONE_SIM_PIN); }
    public void setPhoneSimPin(String v)      { getConfiguration().setProperty( PHONE_SIM_PIN, v); }

    public int getPhoneBootDelay()           { return check( PHONE_BOOT_DELAY, DEF_PHONE_BOOT_DELAY); }
    public void setPhoneBootDelay(int v)      { getConfiguration().setProperty( PHONE_BOOT_DELAY, v); }


    public int getPhoneLoginTimeout()        { return check(PHONE_LOGIN_TIMEOUT, DEF_PHONE_LOGIN_TIMEOUT); }
    public void setPhoneLoginTimeout(int v)   { getConfiguration().setProperty(PHONE_LOGIN_TIMEOUT, v); }

    public String getSerialPort()            { return check(SERIAL_PORT, DEF_SERIAL_PORT); }
    public void setSerialPort(String v)       { getConfiguration().setProperty(SERIAL_PORT, v); }

    public int getSerialBaud()               { return check(SERIAL_BAUD, DEF_SERIAL_BAUD); }
    public void setSerialBaud(int v)          { getConfiguration().setProperty(SERIAL_BAUD, v); }


    public boolean getSerialUseBuffer()      { return check( SERIAL_USE_BUFFER, DEF_SERIAL_USE_BUFFER); }
    public void setSerialUseBuffer(boolean v) { getConfiguration().setProperty( SERIAL_USE_BUFFER, v); }

    public int getSerialResponseTimeout()        { return check(SERIAL_RESPONSE_TIMEOUT, DEF_SERIAL_RESPONSE_TIMEOUT); }
    public void setSerialResponseTimeout(int v)   { getConfiguration().setProperty(SERIAL_RESPONSE_TIMEOUT, v); }


    public boolean isChartsetHex()               { return check(SMS_CHARSET_HEX, DEF_SMS_CHARSET_HEX); }
    public void setChartsetHex(boolean v)         { getConfiguration().setProperty(SMS_CHARSET_HEX, v); }

    public boolean isKeepOpenLink()              { return check(SMS_KEEP_OPEN_LINK, DEF_SMS_KEEP_OPEN_LINK); }
    public void setKeepOpenLink(boolean v)        { getConfiguration().setProperty(SMS_KEEP_OPEN_LINK, v); }


    public boolean isUseOnlyFirstGoodNumber()    { return check(USE_ONLY_FIRST_GOOD_NUMBER, DEF_USE_ONLY_FIRST_GOOD_NUMBER); }
    public void setUseOnlyFirstGoodNumber(boolean v){ getConfiguration().setProperty(USE_ONLY_FIRST_GOOD_NUMBER, v); }

    public String getUserUsername(){ return check(USER_USERNAME, DEF_USER_USERNAME); }
    public void setUserUsername(String v) { getConfiguration().setProperty(USER_USERNAME, v); }

    public String getUserPassword()  { return check(USER_PASSWORD, DEF_USER_PASSWORD); }
    public void setUserPassword(String v)  { getConfiguration().setProperty(USER_PASSWORD, v); }

    public String getUserMailNotify()    { return check(USER_MAIL_NOTIFY, DEF_USER_MAIL_NOTIFY); }
    public void setUserMailNotify(String v) { getConfiguration().setProperty(USER_MAIL_NOTIFY, v); }    

    public boolean isSendSmsByZuum() { return check(ENABLE_SEND_SMS_BY_ZUUM, DEF_ENABLE_SEND_SMS_BY_ZUUM); }
    public void setSendSmsByZuum(boolean v) { getConfiguration().setProperty(ENABLE_SEND_SMS_BY_ZUUM, v); }

    /**
     * The proxy group is a flag plus host, user, port and password kept under separate keys; none
     * of these getters reads the flag, so callers must check isSmsWsProxyEnabled themselves.
     */
    public boolean isSmsWsProxyEnabled() { return check(SMS_WS_PROXY_ENABLED, DEF_SMS_WS_PROXY_ENABLED); }
    public void setSmsWsProxyEnabled(boolean v) { getConfiguration().setProperty(SMS_WS_PROXY_ENABLED, v); }

    public String getSmsWsProxyHost(){  return check(SMS_WS_PROXY_HOST, DEF_SMS_WS_PROXY_HOST); }
    public void setSmsWsProxyHost(String v) { getConfiguration().setProperty(SMS_WS_PROXY_HOST, v); }

    public String getSmsWsProxyUser(){  return check(SMS_WS_PROXY_USER, DEF_SMS_WS_PROXY_USER); }
    public void setSmsWsProxyUser(String v) { getConfiguration().setProperty(SMS_WS_PROXY_USER, v); }

    public int getSmsWsProxyPort(){  return check(SMS_WS_PROXY_PORT, DEF_SMS_WS_PROXY_PORT); }
    /**
     * Stores the port as the given String, while getSmsWsProxyPort reads it through the int
     * overload with default 8080. Whether a stored text value comes back as that number depends on
     * how check converts it.
     */
    public void setSmsWsProxyPort(String v) { getConfiguration().setProperty(SMS_WS_PROXY_PORT, v); }

    public String getSmsWsProxyPassword(){  return check(SMS_WS_PROXY_PASSWORD, DEF_SMS_WS_PROXY_PASSWORD); }
    public void setSmsWsProxyPassword(String v) { getConfiguration().setProperty(SMS_WS_PROXY_PASSWORD, v); }
    


    /**
     * Both endpoint settings are plain Strings. The URL default is returned as is, with no
     * validation in this class.
     */
    public String getRemoteEndpointUrl()     {  return check(REMOTE_ENDPOINT_URL, DEF_REMOTE_ENDPOINT_URL); }
    public void  setRemoteEndpointUrl(String v)     { getConfiguration().setProperty(REMOTE_ENDPOINT_URL, v); }

    public String getRemoteEndpointTimeout() { return check(REMOTE_ENDPOINT_TIMEOUT, DEF_REMOTE_ENDPOINT_TIMEOUT); }
    public void  setRemoteEndpointTimeout(String v) { getConfiguration().setProperty(REMOTE_ENDPOINT_TIMEOUT, v); }
    
    
}
