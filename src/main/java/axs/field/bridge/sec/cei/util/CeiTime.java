/*
 * Converts between Java epoch milliseconds and CEI time, which counts seconds from 1 January 1990
 * as BaseDateTime gives it. A legal-hour correction is added going to CEI time and subtracted
 * coming back, so the two conversions mirror each other.
 */
package axs.field.bridge.sec.cei.util;

import axs.util.BaseDateTime;
import axs.util.LegalHourResolver;

public class CeiTime {
	
	private static final boolean ADJUST_LEGAL_TIME = true;
	private static final long start = BaseDateTime.getDate(1990, 1, 1).getTime();

	public static int getCeiTime(long javaDate) {
		// Example: with zero correction, a time 90500 ms past start gives 90, because integer
		// division drops the sub-second part.
		return (int) ((getAddCorrection(javaDate) - start) / 1000);
	}

	public static long getJavaTime(int ceiDate) {
		// The 1000L literal widens the multiply to long, so large second counts cannot overflow
		// int.
		return getDecCorrection(start + ceiDate * 1000L);
	}
	
	public static int getCurrentTime() {
		return getCeiTime(System.currentTimeMillis());
	}

	private static long getDecCorrection(long javatime) {
		if (!ADJUST_LEGAL_TIME) return javatime;
		LegalHourResolver resolver = LegalHourResolver.getLegalHourResolver(javatime);
		return javatime - resolver.getCorrection(javatime);
	}

	private static long getAddCorrection(long cntime) {
		if (!ADJUST_LEGAL_TIME) return cntime;
		LegalHourResolver resolver = LegalHourResolver.getLegalHourResolver(cntime);
		return cntime + resolver.getCorrection(cntime);
	}

}
