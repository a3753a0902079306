package axs.object.beans;

/**
 * What an input does when it keeps signalling: nothing (the operator disables it), disable itself,
 * or disable itself and enable itself again when it returns to normal.
 */
public enum InputAutoDisableStrategy
{
	MANUAL(false, false),
	AUTO_DISABLE(true, false),
	AUTO_DISABLE_AND_REENABLE(true, true);

	private final boolean autoDisable;
	private final boolean autoReenable;

	private InputAutoDisableStrategy(boolean autoDisable, boolean autoReenable)
	{
		this.autoDisable = autoDisable;
		this.autoReenable = autoReenable;
	}

	public boolean isAutoDisable()
	{
		return autoDisable;
	}

	public boolean isAutoReenable()
	{
		return autoReenable;
	}

	/**
	 * The strategy of the input's flags; re-enabling counts only with automatic disabling.
	 */
	public static InputAutoDisableStrategy forBean(InputBean bean)
	{
		// Without automatic disabling the re-enable flag is ignored, so a bean with only re-enable
		// set maps to MANUAL, never to AUTO_DISABLE_AND_REENABLE.
		if (!bean.isAutoDisable())
			return MANUAL;
		return bean.isAutoReenable() ? AUTO_DISABLE_AND_REENABLE : AUTO_DISABLE;
	}
}
