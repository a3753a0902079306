/*
 * Issues DIR, optionally followed by a name, and collects the listed entries as DirFile objects,
 * which are returned sorted by their sort key. A name shorter than 8 characters means a
 * multi-entry listing built from records that start with the name. A longer name expects a single
 * answer, carried on the end-of-file line after the DIR prefix. An error reply empties the
 * collected list.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class DirCommand extends FileGetCommand implements FileList {

	private final List files = new LinkedList();
	private final boolean multiple;
	private final String name;

	public DirCommand(final Trax trax) {
		this(trax, "");
	}

	public DirCommand(final Trax trax,final String name) {
		super(trax, ((name == null) || (name.length() == 0)) ? "DIR"
				: ("DIR " + name));
		// A null name counts as empty, so the no-argument constructor always lists in multiple
		// mode.
		this.multiple = ((name == null) ? "" : name).length() < 8;
		this.name = (name == null) ? "" : name;
	}

	public DirFile[] getFiles() {
		final DirFile[] _files = (DirFile[]) files.toArray(new DirFile[files
				.size()]);
		Arrays.sort(_files);
		return _files;
	}

	protected boolean match(final int nextState, final String message) {
		return multiple ? super.match(nextState, message) : message
				.startsWith("DIR");
	}

	protected void onRecordReceived(final String line) {
		// A record that repeats the request text is discarded rather than parsed as an entry.
		if (multiple && line.startsWith(name) && (!getCommands()[0].isValue(line))) {
			final DirFile file = new DirFile(line, this);
			files.add(file);
			trax.report("Added: " + file);
		} else {
			trax.report("REC.DISCARDED: " + line);
		}
	}

	protected boolean onEndOfFileReceived(final String line) {
		trax.report(line);
		if (multiple || (!getCommands()[0].isValue(line))) {
			trax.report("EOF.DISCARDED: " + line);
		} else {
			// This strips the three-character DIR prefix; DirFile's tokenizer then skips any
			// leading space before the name.
			final String fileName = line.substring("DIR".length());
			if ((fileName.length() > 0) && (!"?*".equals(fileName))) {
				final DirFile file = new DirFile(fileName, this);
				files.add(file);
				trax.report("Added: " + file);
			} else {
				trax.error("Invalid file name: " + fileName);
			}
		}
		return true;
	}

	protected void onErrorReceived() {
		files.clear();
	}

	public String getRequestFileName() {
		return name;
	}

}
