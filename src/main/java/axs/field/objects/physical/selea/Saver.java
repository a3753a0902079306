/*
 * Writes received data to files. toJpeg decodes a Base64 string to bytes, saves them and returns
 * them; toXml writes text through a TextFile.
 */
package axs.field.objects.physical.selea;

import axs.util.Base64;
import axs.util.file.FileUtils;
import axs.util.file.TextFile;

import java.io.IOException;

public class Saver {

	public static byte[] toJpeg(final String file, final String base64) throws IOException {
		// The decoded bytes are both saved and returned, so the caller can use them without
		// reading the file back.
		final byte[] bytes = Base64.base64ToByteArray(base64);
		FileUtils.saveBytes(file, bytes);
		return bytes;
	}

	public static void main(final String[] args) throws IOException {
		Saver.toJpeg("/home/demo/test.java/image/test.jpg", new String(FileUtils.loadBytes("/home/demo/test.java/image/test.txt")));
	}
	
	public static void toXml(final String file, final String xml) throws IOException {
		final TextFile out = new TextFile(file, false);
		out.write(xml);
		out.close();
	}

}
