/*
 * LoadFileManager for a file passed with type code 8, loaded with the command LOADP followed by
 * the file name.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

import java.io.UnsupportedEncodingException;

public class LoadP extends LoadFileManager {

	public LoadP(Trax trax, String name, byte[] contents) throws UnsupportedEncodingException {
		super(trax, name, 8, contents);
	}

	protected String getLoadCommand(String name) {
		return "LOADP " + name;
	}
	
}
