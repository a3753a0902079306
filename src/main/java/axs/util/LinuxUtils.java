/*
 * Reads Linux facts once, at class load: CPU fields from /proc/cpuinfo, the boot command line, and
 * a kernel description from kernel.info.txt with its build tag. Each falls back to "N/A" or an
 * empty map when the file check fails. Callers query these cached values, compare build tags and
 * add a sudo prefix where the platform check calls for it.
 */
package axs.util;

import axs.util.file.FileUtils;
import axs.util.logger.Logger;

import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

public class LinuxUtils {

	private static final Map<String, String> cpuInfo = cpuInfo();
	private static final String NA = "N/A";
	private static final String boot= SysUtils.isLinuxFile("/proc/cmdline") ? FileUtils.asText("/proc/cmdline", 1024L) : NA;
	private static final String kernel = SysUtils.isLinuxFile("kernel.info.txt") ?  FileUtils.getText("kernel.info.txt") : NA;
	/**
	 * Declared after kernel because its initializer reads kernel, and static fields initialize in
	 * textual order.
	 */
	private static final String build = SysUtils.isLinuxFile("kernel.info.txt") ? getBuild(kernel) :NA;

	public static boolean isCpu(String key, String value) {
		return is(getCpuInfo().get(key.toLowerCase()), value);
	}

	public static Map<String, String> getCpuInfo() {
		return cpuInfo;
	}
	
	public static String getBoot() {
		return boot;
	}
	
	public static String getKernel() {
		return kernel;
	}
	
	public static String sudo(String cmd) {
		return SysUtils.isLinux() && ArmUtils.isRaspBerry3() ? "sudo " + cmd :cmd;
	}
	
	/**
	 * Returns the first whitespace-separated token starting with '#', such as "#1234" from "Linux
	 * 4.19 #1234 SMP", or "" if there is none.
	 */
	private static String getBuild(String kernel) {
		if(!TextUtils.isEmpty(kernel)) {
			StringTokenizer st = new StringTokenizer(kernel);
			while(st.hasMoreTokens()) {
				String s = st.nextToken().trim();
				if(s.length()>0) {
					if(s.charAt(0)=='#') {
						return s;
					}
				}
			}
		}
		return "";
	}
	
	public static boolean isBuildOrLater(String build) {
		try {
			String cmd = getBuild();
			if(TextUtils.isEmpty(cmd) || TextUtils.isEmpty(build)) {
				return false;
			}
			
			// Two '#' tags compare numerically, so "#1000" counts as later than "#999", which
			// plain string order would reverse. Otherwise string order is used, and any parse
			// failure logs and returns false.
			if(cmd.charAt(0)=='#' && build.charAt(0)=='#') {
				return MathUtils.compareTo(Long.parseLong(cmd.substring(1)), Long.parseLong(build.substring(1))) >=0;
			}
			else {
				return getBuild().compareTo(build)>=0;
			}
		}
		catch (Throwable e) {
			Logger.printTrace(e);
			return false;
		}		
	}

	public static String getBuild() {
		return build;
	}

	public static boolean is(String source, String expect) {
		return indexOf(source, expect) !=-1;
	}

	public static int indexOf(String source, String expect) {
		return source == null ? -1 : source.indexOf(expect);
	}

	private static Map<String, String> cpuInfo() {
		try {
			if(SysUtils.isLinux()) {
				return FileUtils.toMap("/proc/cpuinfo",":", true, true, "");
			}
		} catch (Throwable t) {
			Logger.printTrace(t);
		}
		return new TreeMap<>();
	}

	public static void main(String[] args) {
		System.out.println(getBoot());
		System.out.println(getCpuInfo());
	}
}
