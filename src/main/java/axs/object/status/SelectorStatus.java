/*
 * Status of a selector with three flags at bits 4 to 6: inactive, maximum selected and some
 * selected. The getters and setters implement the selector interfaces. Maximum selected raises the
 * summary alarm and inactive disables the summary, while some selected only shows in labels and
 * the string form.
 */
package axs.object.status;

import axs.interfaces.getter.SelectorGetter;
import axs.interfaces.setter.SelectorSetter;
import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class SelectorStatus extends BaseStatus implements SelectorGetter, SelectorSetter 
{
// @formatter:off
/*
[Bit 4] Inactive
[Bit 5] Maximum Selected
[Bit 6] Some Selected
*/
// @formatter:on

	private static final long serialVersionUID = 1L;

	public static final byte INACTIVE = 4;
	public static final byte MAX_SELECTED = 5;
	public static final byte SOME_SELECTED = 6;
	
	/**
	 * The inactive entry names setActive and setInactive, the two no-argument methods below, as
	 * its set and reset methods.
	 */
	protected static final StatusInfo[] selectorInfo = StatusInfo.merge(BaseStatus.baseInfo, new StatusInfo[] {
			new StatusInfo(INACTIVE, "Status.inactive", "setActive", "setInactive"),
			new StatusInfo(MAX_SELECTED, "Status.maxSelected"),
            new StatusInfo(SOME_SELECTED, "Status.someSelected") });

	public SelectorStatus()
	{
		setType(BeanConstants.TYPE_SELECTOR);
	}
	
	public SelectorStatus(StatusValue value)
	{
		super(value);
		setType(BeanConstants.TYPE_SELECTOR);
	}

	public SelectorStatus(ByteStore bs)
	{		
		// No setType here, so the type is whatever the superclass constructor read from the store.
		super(bs);
	}
	
	@Override
	public StatusInfo[] getInfo()
	{
		return selectorInfo;
	}

	@Override
	public boolean isInactive() { return getBit( INACTIVE ); }
	@Override
	public void setInactive( boolean state ) { setBit( state, INACTIVE ); }
	/**
	 * No-argument forms that pass the matching boolean to setInactive.
	 */
	public void setActive() { setInactive( false ); }
	public void setInactive() { setInactive( true ); }
	
	@Override
	public boolean isMaxSelected() { return getBit( MAX_SELECTED ); }
	@Override
	public void setMaxSelected( boolean state ) { setBit( state, MAX_SELECTED ); }

	@Override
	public boolean isSomeSelected() { return getBit( SOME_SELECTED ); }
	@Override
	public void setSomeSelected( boolean state ) { setBit( state, SOME_SELECTED ); }

	@Override 
	protected String getString()
	{

		String res = super.getString();
		if (isInactive()) res += "INACTIVE ";
		if (isMaxSelected()) res += "MAX_SELECTED ";
		if (isSomeSelected()) res += "SOME_SELECTED ";
		return res;
	}

	@Override 
	public SummaryStatus summarize()
	{
		// With bits 5 and 4 both set, the summary gets the alarm and is then disabled; bit 6 alone
		// changes nothing.
		SummaryStatus ss = super.summarize();
		if (isMaxSelected())
			ss.setAlarm(true);
		if (isInactive())
			ss.setDisable();
		return ss;
	}
}
