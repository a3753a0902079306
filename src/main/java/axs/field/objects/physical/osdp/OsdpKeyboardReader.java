/*
 * Extends the OSDP reader with keypad behaviour by delegating layout, code/PIN toggling and reply
 * handling to a KeyboardShell created in the constructor. Device replies first go through the
 * parent's handling and are then passed to the shell.
 */
package axs.field.objects.physical.osdp;

import axs.field.objects.physical.FdRfid4KeyboardShell;
import axs.field.objects.physical.KeyboardLedCapable;
import axs.field.objects.physical.KeyboardShell;
import axs.interfaces.local.KeyboardLocal;
import axs.interfaces.visible.OsdpKeyboardReaderVisibleCommand;
import axs.object.beans.IdentifierBean;
import axs.util.ByteStore;
import axs.util.IdentifierConfiguration;
import axs.util.KeyboardConfiguration;
import axs.util.properties.AcSettings;

public class OsdpKeyboardReader
        extends
        OsdpReader
        implements
        KeyboardLocal ,
        KeyboardLedCapable ,
        OsdpKeyboardReaderVisibleCommand
{
	private final KeyboardShell keyboard ;

	/**
	 * Sending of the key LED configuration is disabled.
	 */
	final static private boolean ENABLE_SEND_KEY_LED_CFG = false ;

	/**
	 * Keyboard identifier, built from the identifier bean on first use.
	 */
	private IdentifierConfiguration keyboardIdentifier = null ;

	public OsdpKeyboardReader()
	{
		// newKeyboardShell can be overridden and runs during construction, before any subclass
		// field initialisers, so an override must not rely on its own class's fields.
		keyboard = newKeyboardShell(this) ;
	}

	/**
	 * Creates the keyboard shell; subclasses may supply another one.
	 */
	protected KeyboardShell newKeyboardShell(KeyboardLedCapable capable)
	{
		return new FdRfid4KeyboardShell(capable) ;
	}

	@Override
	public void toggleCode()
	{
		keyboard.toggleCode() ;
	}

	@Override
	public void togglePin()
	{
		keyboard.togglePin() ;
	}

	@Override
	public void layoutForBusy()
	{
		keyboard.layoutForBusy() ;
	}

	@Override
	public void layoutForOperatives()
	{
		keyboard.layoutForOperatives() ;
	}

	@Override
	public KeyboardConfiguration getKeyboardConfiguration()
	{
		return new KeyboardConfiguration() ;
	}

	@Override
	public IdentifierConfiguration getKeyboardIdentifier()
	{
		// Built lazily on first request; if fromBean returns null, it is rebuilt on the next call.
		if (keyboardIdentifier == null)
		{
			keyboardIdentifier = IdentifierBean
			        .fromBean(getIdentifierBean()) ;
		}

		return keyboardIdentifier ;
	}

	@Override
	public void showItem(String itemName)
	{
		// A null item is logged as an error and nothing is printed; otherwise the name fills the
		// first line and the second line is blank.
		if (itemName == null)
		{
			error("INVALID PARAM - showItem(null)") ;
		}
		else
		{
			debug("showItem(" + itemName + ")") ;
			print(itemName, "") ;
		}
	}

	@Override
	public void toIdle()
	{
		keyboard.layoutForNormal() ;
	}

	@Override
	protected ByteStore deviceResponse(final ByteStore cmd)
	{
		ByteStore reply = super.deviceResponse(cmd) ;

		// A null parent reply is passed on as null without reaching the shell.
		return (reply == null) ? null : keyboard.deviceResponse(reply) ;
	}

	@Override
	public void sendKeyLedCfg(byte b)
	{
		// No key LED configuration is sent; the byte is ignored and only a debug line is written.
		if (isDebug())
		{
			debug(addName("UNABLE TO SEND KEY LEDS: DISABLED.")) ;
		}
	}

	@Override
	public boolean isKeyboardOsdpCodes()
	{
		return AcSettings.isKeyboardOsdpCodes() ;
	}
}
