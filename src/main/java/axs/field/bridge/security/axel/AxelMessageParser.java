/*
 * Message parser for the axel device, built on SecMessageParser. It adds only a settings-driven
 * automatic return flag and a toString that names the receiving device.
 */
package axs.field.bridge.security.axel;

import axs.field.bridge.security.SecMessageParser;
import axs.util.TextUtils;
import axs.util.message.Message;
import axs.util.properties.AcSettings;

public class AxelMessageParser extends SecMessageParser
{
	private final boolean SET_AUTOMATIC_RETURN;
    
    private final Axel axel;

    public AxelMessageParser(Axel receiver)
    {
        super(receiver);

        // Read once at construction, with false passed to settings as the default.
        SET_AUTOMATIC_RETURN = AcSettings.isCeiSetAutomaticReturn("axel", false);
        
        this.axel = receiver;
    }

    @Override
	protected boolean parseUnknownMessage(Message message)
    {
        message.getCode();
        
        return super.parseUnknownMessage(message);
    }

	@Override
	public String toString()
	{
		return TextUtils.getName(this) + "[axel=" + axel + "]";
	}

	@Override
	protected boolean isAutomaticReturn()
	{
		return SET_AUTOMATIC_RETURN;
	}
}
