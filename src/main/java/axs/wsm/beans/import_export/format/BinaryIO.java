package axs.wsm.beans.import_export.format;

import axs.util.file.IOUtils;
import axs.wsm.beans.import_export.ImportExportData;
import axs.wsm.data.DataException;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Supports the binary serializable format.
 */
class BinaryIO {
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
		// When zipping, handleCompression needs params.format, which ImportExportFormat.write sets
		// before calling here.
		FileOutputStream fileOut = null;
		try {
			fileOut = new FileOutputStream(params.destination);
			ObjectOutputStream out = new ObjectOutputStream(
					ZipIO.handleCompression(fileOut, params));
			out.writeObject(result);
			// Closing the object stream flushes it and, when zipping, finishes the entry and
			// archive. The finally block only closes the raw file stream.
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
			ObjectInputStream in = new ObjectInputStream(
					ZipIO.handleDecompression(fileIn, params));
			result = (ImportExportData)in.readObject();
			in.close();
		}
		catch (ClassNotFoundException exc) {
			// A class in the file that cannot be resolved is reported as a DataException with code
			// 7.
			throw new DataException(exc.getMessage(), 7);
		}
		finally {
			IOUtils.closeQuietly(fileIn);
		}
		return result;
	}
}
