/*
 * Holds outgoing mail server settings in the named configuration "EMAIL_SERVER". When that
 * configuration is empty, ensureIntrinsicDefaults seeds it with a commented sample: a protocol
 * choice, parallel smtp and smtps property groups, and test message text. Getters resolve values
 * per protocol: getSendProtocol picks the protocol, and getSendMailProperty builds
 * "mail.<protocol>.<name>" and falls back to "mail.<name>". checkSender copies the resolved sender
 * into "mail.from".
 */
package axs.gui.util;

import axs.util.StringUtils;
import axs.util.configuration.BlankLine;
import axs.util.configuration.Element;
import axs.util.configuration.Property;
import axs.util.configuration.Remark;
import axs.util.configuration.TypeMetadata;
import axs.util.configuration.meta.EnumType;
import axs.util.configuration.meta.PasswordType;

import java.util.Arrays;

public class MailServerSettings extends ConfigurationSettings
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Built by the inherited name helper from the same "EMAIL_SERVER" string passed to super and
     * returned by getPrototypeName.
     */
    public static final String EMAIL_SERVER_SETTINGS_NAME = name("EMAIL_SERVER");
    
    public MailServerSettings()
    {
        super("EMAIL_SERVER");
    }

    @Override
    protected String getPrototypeName()
    {
        return "EMAIL_SERVER";
    }

    @Override
    public void ensureIntrinsicDefaults()
    {
    	// Seeds only a configuration with no elements at all, so existing content, even a lone
    	// remark, is kept as it is and nothing is merged into it.
    	if (getConfiguration().getElements().isEmpty())
    	{
    		// Elements load in array order, so remarks and blank lines sit above the properties
    		// they describe. Each TypeMetadata comes before the property it types: an enum of
    		// smtp/smtps for the protocol, and a password type for each password.
    		Element[] elements = {
                new Remark("This was generated as a sample configuration.\n" +
                        "Set the correct host and port for your mail provider (the sample values are from Google Mail).\n" +
                        "Set the user and password to match the mail account used by the system.\n" +                        
                        "Set the default sender; it should match the stated user."),
                new BlankLine(1),
                new Remark("Select here which protocol will be used to send messages."),
                new TypeMetadata("axs.send.protocol", new EnumType(Arrays.asList(new String[]{"smtp", "smtps"}))),
                new Property("axs.send.protocol", "smtps"),            
              	new BlankLine(2),
              	new Remark("All the properties which follow the naming scheme \"mail.<protocol>.<property>\" are configuration " +
              	        "for a Java Mail session; the only exceptions are \"mail.<protocol>.user\" and \"mail.<protocol>.password\", " +
              	        "which are used for authentication in a separate step.\n" +
              	        "If you need to set specialized Java Mail properties not listed here, you will need to export this configuration to file, edit it to add the properties, and then import it back."),
              	new BlankLine(1),
              	new Remark("SMTP protocol (upgraded to TLS encryption)"),
              	new Property("mail.smtp.host", "smtp.googlemail.com"),
                new Property("mail.smtp.port", "587"),
                new Property("mail.smtp.from", "user@domain.com"),
                new Property("mail.smtp.auth", "true"),
                new Property("mail.smtp.user", "username"),                
                new TypeMetadata("mail.smtp.password", new PasswordType()),              
                new Property("mail.smtp.password", "12345"),                
                new Property("mail.smtp.starttls.enable", "true"),
                new Property("mail.smtp.starttls.required", "true"),                
                new Property("mail.smtp.timeout", "30000"),
                new BlankLine(1),
              	new Remark("SMTPS protocol (SMTP over SSL)"),
              	new Property("mail.smtps.host", "smtp.googlemail.com"),
                new Property("mail.smtps.port", "465"),
                new Property("mail.smtps.from", "user@domain.com"),
                new Property("mail.smtps.auth", "true"),
                new Property("mail.smtps.user", "username"),                
                new TypeMetadata("mail.smtps.password", new PasswordType()),              
                new Property("mail.smtps.password", "12345"),
                new Property("mail.smtps.socketFactory.class","javax.net.ssl.SSLSocketFactory"),
                new Property("mail.smtps.socketFactory.port", "465"),
                new Property("mail.smtps.timeout", "30000"),
                new BlankLine(2),                              
                new Remark("Testing a mail address will send a message with the following subject and body with the address as its recipient."),
                new Property("test.mail.subject", "Xatlas Test Email"),
                new Property("test.mail.body", "This is a test")                
            };
    		
            getConfiguration().loadElements(Arrays.asList(elements));    	    		
    	}
    }
    
    public String getSendProtocol()
    {
        // Defaults to "smtp" when the key is absent, so such a configuration resolves "mail.smtp."
        // keys even though the seeded sample selects smtps.
        return getContents().getProperty("axs.send.protocol", "smtp");
    }

    public String getUser()
    {
        return getSendMailProperty("user");
    }
    
    public String getPassword()
    {
        return getSendMailProperty("password");
    }
    
    // Looks up the property for the send protocol first, then the protocol-independent one
    public String getSendMailProperty(String property)
    {
        // Example: with protocol "smtps" and property "host", it reads "mail.smtps.host" first
        // and, if that is empty, "mail.host"; the fallback value is returned as it is.
        String value = getContents().getProperty("mail."+getSendProtocol()+"."+property);
        if (StringUtils.isEmptyString(value))
            value = getContents().getProperty("mail."+property);
        return value;
    }

    public void checkSender()
    {
        // Writes "mail.from" only when the resolved sender is non-empty, so an empty sender leaves
        // any existing "mail.from" value unchanged.
        String from = getSendMailProperty("from");
        if (!StringUtils.isEmptyString(from))
            getContents().setProperty("mail.from", from);
    }
    
    public String getTestEmailSubject()
    {
        // Uses the same default text as the seeded sample, so an unseeded configuration gives the
        // same subject.
        return check("test.mail.subject", "Xatlas Test Email");
    }
    
    public String getTestEmailBody()
    {
        return check("test.mail.body", "This is a test");
    }    

    public String getHost()
    {
        return getSendMailProperty("host");
    }

}
