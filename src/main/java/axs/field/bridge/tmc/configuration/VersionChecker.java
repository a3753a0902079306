/*
 * Sends one request command and takes the version from the reply text after a marker, which by
 * default is the request followed by " SH". Until such a reply arrives the version stays "x.y",
 * and isValidVersion and checkVersion treat that value as unknown.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.ProtocolParser;
import axs.field.bridge.tmc.Trax;
import axs.util.TextUtils;

abstract class VersionChecker extends FixedCommandConfigurator implements IVersionChecker {
	private static final String NO_VERSION = "x.y";
	
	private String version = NO_VERSION;
	private final String reply;
	
	VersionChecker(Trax trax, ProtocolParser t, String request) {
		this(trax, t, request, request + " SH");
	}

	VersionChecker(Trax trax, ProtocolParser t, String request, String reply) {
		super(trax);
		this.reply = reply;
		add(new TraxCommand(t, request, request, false, true));
	}

	protected int onReply(int retry, String record) {
		int ret = super.onReply(retry, record);
		
		if(record != null) {
			int pos = record.indexOf(reply);
			
			if(pos != -1) {
				// With request "WRU", the record "WRU SH2.10" yields version "2.10", which is also
				// stored on the Trax.
				version = record.substring(pos + reply.length());
				trax.setShVersion(version);
			}
		}
		
		return ret;
	}
	
	public String getVersion() {
		return version;
	}

	//true se trax e' connesso e rispondo al WRU
	public boolean isValidVersion() {
		return !NO_VERSION.equals(version);
	}

	public boolean checkVersion(String version) {
		debug(TextUtils.getName(this) + ".check('" + this.version + "','" + version + "')");
		if(version == null || version.length() <= 0) return false;
		// Plain string comparison that is true only when the current version sorts strictly after
		// the argument. For example, "2.10" against "2.9" gives false because '1' sorts before
		// '9'.
		return NO_VERSION.equals(this.version) ? false : this.version.compareTo(version) > 0;
	}
}
