/*
 * Builds a DBL request for a key and the file name when a key is given and any finder reports a
 * hit; otherwise it falls back to the parent's preparation. The branch taken also sets the delta
 * handed to each record verifier.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxProtocol;

public class Dbl extends TypeCommand {

	private final String key;
	private final Finder finder;
	private final boolean direct;
	private int delta = 0;

	public Dbl(Trax trax, String startDate,
			TraxTextFileProcessor processor, String key, Finder finder,
			boolean direct) {
		super(trax, startDate, processor);
		this.key = key;
		this.finder = finder;
		this.direct = direct;
	}

	protected void prepare() {
		if ((key != null) && (key.length() > 0)
				&& ((finder == null) || (finder.isFound()))) {
			// The DBL path verifies with a delta of -1, and the fallback sets it back to 0, so a
			// repeated prepare never keeps a stale value.
			delta = -1;
			final String text = "DBL " + key + " " + fileName
					+ (direct ? " D" : "");
			// With a line filter a plain TraxCommand is queued, otherwise the retrying variant.
			if (hasLineFilter()) {
				add(new TraxCommand(this, text, TraxProtocol.EOT));
			} else {
				add(new SafeRetryTraxCommand(this, text, TraxProtocol.EOT));
			}
		} else {
			delta = 0;
			super.prepare();
		}
	}

	protected RecordVerifier getRecordVerifier(String date) {
		return new RecordVerifier(trax, date, delta);
	}

}
