/*
 * Wraps the bytes that remain in a reader's message as file data of type READER_FILE_DATA, with no
 * sender; an absent or empty message is refused.
 */
package axs.util.message;

import axs.util.ByteStore;

/**
 * A file a reader sent (READER_FILE_DATA): the bytes left in the reader's message after its type.
 */
public class FileDataMessage extends Message implements MessageConstants {
	private static final long serialVersionUID = 1L;

	public FileDataMessage(ByteStore message) throws FileDataMessageException {
		super(READER_FILE_DATA, null, fileData(message));
	}

	private static ByteStore fileData(ByteStore message) throws FileDataMessageException {
		// Reading consumes the source's remaining bytes, which are copied into a new ByteStore.
		if (message == null || message.available() <= 0) throw new FileDataMessageException("No file data");
		final byte[] data = new byte[message.available()];
		message.read(data);
		return new ByteStore(data);
	}

	public ByteStore getFileData() {
		return (ByteStore) getMessage();
	}

	public String getMessageToString() {
		// Shows only the byte count, not the file content.
		return "[FILE " + getFileData().size() + " bytes]";
	}
}
