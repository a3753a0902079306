/*
 * Decides how the problem inputs of a zone can be recovered, and whether an input reports an
 * active LED, working on InputStatusVerifyResult lists that are passed in or taken from a
 * SignedZoneStatus. checkReason picks the inputs that count as problems. getRecoveryType checks
 * whether each of those can be auto-disabled within its token limit. The isAllAutoExclusion
 * helpers reduce that result to a boolean. The class holds no state.
 */
package axs.xpoint.common.control.internal;

import axs.interfaces.remote.InputStatusVerifyResult;
import axs.object.status.InputStatus;
import axs.xpoint.common.objects.SignedZoneStatus;
import axs.xpoint.common.objects.ZoneInputSign;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;

import java.util.Collection;

/**
 * Zones methods utils.
 */
public final class Zones
{
	/**
	 * NONE when no input qualifies, AUTOMATIC when every qualifying input can be auto-disabled,
	 * MANUAL otherwise.
	 */
	public static enum RecoveryType
	{
		NONE,
		AUTOMATIC,
		MANUAL
	}
	
	private Zones()
	{
		
	}
	
	public static boolean isAllAutoExclusion(Collection<InputStatusVerifyResult> checkList)
	{
		// NONE also gives true, so an empty list or a list with no problem inputs counts as
		// all-auto.
		return getRecoveryType(checkList) != RecoveryType.MANUAL;
	}
	
	public static boolean isAllAutoExclusion(SignedZoneStatus source)
	{
		return getRecoveryType(source) != RecoveryType.MANUAL;
	}
	
	public static RecoveryType getRecoveryType(Collection<InputStatusVerifyResult> checkList)
	{
		// A single count is shared across the list, and each input compares it with its own token
		// limit: three qualifying inputs with 2 tokens each pass at 1 and 2, then the third gives
		// 3 > 2 and the result is MANUAL.
		int count = 0;
		for (InputStatusVerifyResult input : checkList)
		{
			if (!checkReason(input))
			{
				continue;
			}
			// When auto-disable is unavailable, the short-circuit skips the increment and the
			// input falls through to MANUAL.
			if (input.isAutoDisableAvailable() && ++count <= input.getAutoDisableTokens())
			{
				continue;
			}
			return RecoveryType.MANUAL;
		}
		return count > 0 ? RecoveryType.AUTOMATIC : RecoveryType.NONE;
	}

	private static boolean checkReason(InputStatusVerifyResult input)
	{
		InputStatus state = input.getInputStatus();
		if (state == null)
		{
			// Without an InputStatus, a non-negative reason code marks the input as a problem.
			return input.getReason() >= 0;
		}
		return state.isUnknown()
		    || state.isShortCutAlarm()
		    || state.isAlarm()
		    || state.isTampering()
		    || state.isFailure()
		    || state.isPreAlarm()
		    || state.isLedActive()
		    || state.isMaskAlarm();
	}

	public static RecoveryType getRecoveryType(SignedZoneStatus source)
	{
		// The transform is a lazy view, so getStatus runs again on every pass over the list.
		return getRecoveryType(Collections2.transform(source.getVerifiedInputs(), new Function<ZoneInputSign, InputStatusVerifyResult>()
		{
			@Override
			public InputStatusVerifyResult apply(ZoneInputSign input)
			{
				return input.getStatus();
			}
		}));
	}
	
	public static boolean isLedActive(Collection<InputStatusVerifyResult> checkList)
	{
		for (InputStatusVerifyResult input : checkList)
		{
			InputStatus status = input.getInputStatus();
			if (status != null)
			{
				// The first input that has a status decides the result, even when it returns
				// false, and later inputs are never examined.
				return status.isLedActive();
			}
			// Without a status, reasons -9, -11, -12 and -13 give true; any other reason moves on
			// to the next input.
			switch (input.getReason())
			{
			case -9:
				return true;
			case -11:
				return true;
			case -12:
				return true;
			case -13:
				return true;
			default:
			}
		}
		return false;
	}
	
	public static Collection<InputStatusVerifyResult> getCheckList(SignedZoneStatus source)
	{
	    // Returns a live Guava view rather than a copy, so it follows the source's input list as
	    // it was when called.
	    return Collections2.transform(source.getVerifiedInputs(),new Function<ZoneInputSign, InputStatusVerifyResult>()
	    {
	        @Override
	        public InputStatusVerifyResult apply(ZoneInputSign input)
	        {
	            return input.getStatus();
	        }
	    });
	}
	
	public static boolean isLedActive(SignedZoneStatus source)
	{
	    return isLedActive(getCheckList(source));
	}
}
