/*
 * Classifies the ARM CPU of a Linux host from CPU info fields, kernel boot options and the kernel
 * build number, all read once when the class loads.
 */
package axs.util;

public class ArmUtils {
	private static final boolean armV5 = LinuxUtils.isCpu("Processor", "ARMv5");
	private static final boolean armV7 = LinuxUtils.isCpu("Processor", "ARMv7") || LinuxUtils.isCpu("model name", "ARMv7");
	private static final boolean irqPoll=LinuxUtils.is(LinuxUtils.getBoot(), "irqpoll");

	private static final boolean BCM2835=LinuxUtils.isCpu("Hardware", "BCM2835");

	/**
	 * Soc con poca potencia de procesador
	 */
	public static boolean isArmOld() {
		if (SysUtils.isArm()){
			if(isArmV5()){
				return true;
			}else if(isArmV7()){
				// ARMv5 always counts as old; ARMv7 counts as old unless it also qualifies as A8.
				return !isArmA8();
			}
		}
		return false;
	}

	public static boolean isArmV5() {
		return armV5;
	}

	public static boolean isArmV7() {
		return armV7;
	}

	public static boolean isRaspBerry3(){
		return BCM2835;
	}

	public static boolean isArmA8() {
		if(isArmV7()){
			// Build #615 or later counts as A8 only without the irqpoll boot option; from #703 on
			// irqpoll no longer matters.
			if(LinuxUtils.isBuildOrLater("#615") && !irqPoll){
				return true;
			}else if(LinuxUtils.isBuildOrLater("#703")){
				return true;
			}
		}
		return false;
	}

	public static String armToString() {
		// The first matching check wins, so a BCM2835 reports "RASP3" even when it also matches
		// ARMv7.
		if(isRaspBerry3()){
			return "RASP3";
		}else if(isArmA8()){
			return "A8";
		}else if(isArmV5()){
			return "XScale";
		}else if(isArmV7()){
			return "ARMv7";
		}else if(SysUtils.isArm()){
			return "ARM";
		}else{
			return Boolean.FALSE.toString();
		}
	}
}
