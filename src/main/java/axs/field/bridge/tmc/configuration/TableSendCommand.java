/*
 * Sends a text file one token per command: the first token is used on construction, and each reply
 * that the parent does not answer with -1 queues the next token. A reset rewinds the file and
 * starts over.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

public class TableSendCommand extends RecordCommand {
	
	private final ITraxTextFile file;
	
	public TableSendCommand(Trax trax, ITraxTextFile file, BaseFileManager fileManager, FileChecker checker) {
		// An empty file yields an empty first command.
		super(trax, file.hasMoreTokens() ? file.nextToken() : "", fileManager, checker);
		this.file = file;
	}

	@Override
	protected int onReply(int event, String line) {
		int result = super.onReply(event, line);
		if(result == -1) return -1;
		if(file.hasMoreTokens()) {
			clearCommands();
			add(new TraxCommand(this, file.nextToken(), false));
			return -1;
		}
		return result;
	}

	@Override
	protected void onReset() {
		clearCommands();
		file.reset();
		if(file.hasMoreTokens()) {
			add(new TraxCommand(this, file.nextToken(), false));
		}
	}
	
}
