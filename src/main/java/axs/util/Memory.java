/*
 * Reports JVM heap figures from Runtime, both as raw byte counts and as strings formatted by
 * TextUtils.getNumber. The maximum is never read, so getMax always returns "UNSUPPORTED".
 */
package axs.util;

public class Memory {
	public static long getFreeMemory() {
		return Runtime.getRuntime().freeMemory();
	}
	
	public static String getFree() {
		return TextUtils.getNumber(getFreeMemory());
	}
	
	public static long getTotalMemory() {
		return Runtime.getRuntime().totalMemory();
	}
	
	public static String getTotal() {
		return TextUtils.getNumber(getTotalMemory());
	}
	
	public static long getUsedMemory() {
		// Used is total minus free; for example, a 64 MB heap with 16 MB free reports 48 MB used.
		return getTotalMemory()-getFreeMemory();
	}
	
	public static String getUsed() {
		return TextUtils.getNumber(getUsedMemory());
	}
	
	/**
	 * Il massimo non viene letto: Long.MAX_VALUE indica che non è supportato
	 * @return
	 */
	public static long getMaxMemory() {
		return Long.MAX_VALUE;
	}
	
	public static String getMax() {
		return getMaxMemory()==Long.MAX_VALUE?"UNSUPPORTED":TextUtils.getNumber(getMaxMemory());
	}
	
	public static String getReport() {
		// Each figure is sampled separately, so USED can disagree slightly with TOTAL minus FREE
		// when memory changes between calls.
		return "FREE: "+getFree()+", USED: "+getUsed()+", TOTAL: "+getTotal();
	}
}
