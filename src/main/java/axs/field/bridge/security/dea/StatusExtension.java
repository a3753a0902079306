package axs.field.bridge.security.dea;

import axs.object.status.Status;
import axs.object.status.StatusInfo;

/**
 * Label facts about a status, worked out once from its info table: the length of the longest bit
 * label, used to line up the per-bit alarm log.
 */
public class StatusExtension {

	private final int labelMaxLength;

	/**
	 * A null status, a null info table and null labels all count as nothing; with no label the
	 * length is 0.
	 */
	public StatusExtension(Status status) {
		int max = 0;
		StatusInfo[] info = status == null ? null : status.getInfo();
		if (info != null) {
			for (int i = 0; i < info.length; i++) {
				String label = info[i] == null ? null : info[i].getLabel();
				if (label != null && label.length() > max) {
					max = label.length();
				}
			}
		}
		labelMaxLength = max;
	}

	public int getLabelMaxLength() {
		return labelMaxLength;
	}
}
