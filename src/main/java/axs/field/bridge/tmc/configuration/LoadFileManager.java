/*
 * Keeps a named file's text and a FileChecker for it, exposing both to subclasses through getFile
 * and getFileChecker.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

public class LoadFileManager extends BaseFileManager {
	
	private final ITraxTextFile file;
	
	private final FileChecker checker;
	
	/**
	 * The TraxTextFile and the FileChecker are built from the same contents array; only the
	 * checker also gets the name and type.
	 */
	public LoadFileManager(Trax trax, String name, int type, byte[] contents) {
		this(trax, name, new TraxTextFile(contents), new FileChecker(trax, name, type, contents));
	}

	public LoadFileManager(Trax trax, String name, ITraxTextFile file, FileChecker checker) {
		super(trax, name);
		this.file = file;
		this.checker = checker;
	}
	
	protected ITraxTextFile getFile() {
		return file;
	}
	
	protected FileChecker getFileChecker() {
		return checker;
	}
}
