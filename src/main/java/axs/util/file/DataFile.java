package axs.util.file;

import java.io.Serializable;

/**
 * A file sent over a remote call: its name and its bytes.
 */
public class DataFile implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String name;
	private final byte[] data;

	public DataFile(String name, byte[] data) {
		this.name = name;
		// The array is kept as given, not copied; toString counts null as 0 bytes.
		this.data = data;
	}

	public String getName() {
		return name;
	}

	public byte[] getData() {
		return data;
	}

	public String toString() {
		return name + "[" + (data == null ? 0 : data.length) + " bytes]";
	}
}
