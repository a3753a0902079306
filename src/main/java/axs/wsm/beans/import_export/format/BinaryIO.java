package axs.wsm.beans.import_export.format;

import axs.util.file.IOUtils;
import axs.wsm.beans.import_export.ImportExportData;
import axs.wsm.data.DataException;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Supports the binary serializable format.
 */
class BinaryIO {
	/**
	 * Packages, besides the project's own, whose classes an export writes:
	 * values, dates and collections, the colour of a layout and the Guava
	 * collections and hash codes that beans hold.
	 */
	private static final Set<String> PACKAGES = new HashSet<>(Arrays.asList(
			"java.lang", "java.util", "java.math", "java.sql", "java.awt",
			"com.google.common.collect", "com.google.common.hash"));

	/**
	 * Opens an object stream that reads only the classes an export
	 * writes, and refuses any other before creating it.
	 * 
	 * @param in stream to read
	 * @return object stream
	 * @throws IOException if the stream header cannot be read
	 */
	static ObjectInputStream openObjectInput(InputStream in) throws IOException {
		return new ObjectInputStream(in) {
			@Override
			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
				String name = desc.getName().replaceFirst("^\\[+L(.*);$", "$1");
				int dot = name.lastIndexOf('.');
				if (!name.startsWith("[") && !name.startsWith("axs.")
						&& (dot < 0 || !PACKAGES.contains(name.substring(0, dot)))) {
					throw new InvalidClassException(desc.getName(), "not a class of an export");
				}
				return super.resolveClass(desc);
			}
		};
	}

	/**
	 * Writes the provided import-export data to
	 * the supplied file.
	 * 
	 * @param result the data to write
	 * @param params export parameters
	 * @throws IOException if there are problems
	 * writing to the file
	 */
	static void writeToFile(
			ImportExportData result,
			ExportIoParams params)
			throws IOException {
		FileOutputStream fileOut = null;
		try {
			fileOut = new FileOutputStream(params.destination);
			ObjectOutputStream out = new ObjectOutputStream(
					ZipIO.handleCompression(fileOut, params));
			out.writeObject(result);
			out.close();
		}
		finally {
			IOUtils.closeQuietly(fileOut);
		}
	}

	/**
	 * Reads the supplied file into import-export data.
	 * 
	 * @param params import parameters
	 * @return read data
	 * @throws IOException if there are problems
	 * reading from the file
	 */
	static ImportExportData readFromFile(ImportIoParams params) throws IOException {
		ImportExportData result;
		FileInputStream fileIn = null;
		try {
			fileIn = new FileInputStream(params.source);
			ObjectInputStream in = openObjectInput(
					ZipIO.handleDecompression(fileIn, params));
			result = (ImportExportData)in.readObject();
			in.close();
		}
		catch (ClassNotFoundException exc) {
			throw new DataException(exc.getMessage(), 7);
		}
		finally {
			IOUtils.closeQuietly(fileIn);
		}
		return result;
	}
}
