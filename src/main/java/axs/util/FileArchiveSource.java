/*
 * Identifies one archived file by id, name and last-modified time, built from either a descriptor
 * or a bean; it is immutable and serializable, and its equality and hash cover all three fields.
 */
package axs.util;

import axs.wsm.beans.ExtFileArchiveBean;
import axs.wsm.descriptor.FileArchiveDescriptor;

import java.io.Serializable;

public final class FileArchiveSource implements Serializable {
	private static final long serialVersionUID = 1L;

	private final int id;
	private final String name;
	private final long lastModified;

	public FileArchiveSource(FileArchiveDescriptor fileArchiveDescriptor) {
		this(fileArchiveDescriptor.getId(), fileArchiveDescriptor.getName(), 
				fileArchiveDescriptor.getLastModified());
	}

	public FileArchiveSource(ExtFileArchiveBean fileArchiveBean) {
		this(fileArchiveBean.getId(), fileArchiveBean.getName(), fileArchiveBean.getLastModified());
	}
	
	private FileArchiveSource(int id, String name, long lastModified) {
		this.id = id;
		this.name = name;
		// A zero time is stored as -1, so equality and hashing treat a zero from either source the
		// same as -1.
		this.lastModified = lastModified != 0 ? lastModified : -1;
	}

	public int getId() {
		return this.id;
	}

	public long getLastModified() {
		return this.lastModified;
	}

	public String getName() {
		return this.name;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = (prime * result) + id;
		// Folds the 64-bit time into an int by XOR of its high and low halves.
		result = (prime * result) + (int) (lastModified ^ (lastModified >>> 32));
		result = (prime * result) + ((name == null) ? 0 : name.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final FileArchiveSource other = (FileArchiveSource) obj;
		if (id != other.id) {
			return false;
		}
		if (lastModified != other.lastModified) {
			return false;
		}
		if (name == null) {
			if (other.name != null) {
				return false;
			}
		} else if (!name.equals(other.name)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "FileArchiveSource [id=" + id + ", name=" + name + ", lastModified=" + lastModified + "]";
	}
}
