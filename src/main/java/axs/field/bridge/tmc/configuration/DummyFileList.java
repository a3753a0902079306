/*
 * A fixed file list that answers with the array and request name it was built with. It treats each
 * configuration step as already done, with no DIR exchange.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

public class DummyFileList extends DummyConfigurator implements FileList {

	private final DirFile[] files;
	private final String name;

	DummyFileList(final Trax trax,final String name, final DirFile[] files) {
		super(trax);
		this.files = files;
		this.name = name;
	}

	public DirFile[] getFiles() {
		return files;
	}

	public String getRequestFileName() {
		return name;
	}

	public boolean sendNextConfigurationMessage() {
		return true;
	}

}
