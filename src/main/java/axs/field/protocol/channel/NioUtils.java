/*
 * Reads two socket-channel switches from AcSettings; isNioOrSelectorEnabled is true when either
 * the NIO or the standard selector setting is on.
 */
package axs.field.protocol.channel;

import axs.util.properties.AcSettings;

public class NioUtils {


    public static boolean isNioOrSelectorEnabled() {
		return isNioEnabled() || isSelectorEnabled();
	}

    public static boolean isNioEnabled() {
		return AcSettings.isSocketChannelNio();
	}

    public static boolean isSelectorEnabled() {
		return AcSettings.isSocketChannelStdSelectorEnabled();
	}


}
