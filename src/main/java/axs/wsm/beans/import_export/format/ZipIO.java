package axs.wsm.beans.import_export.format;

import axs.util.StringUtils;
import axs.util.file.IOUtils;
import axs.wsm.data.DataException;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Supports ZIP archives.
 */
class ZipIO {
	/**
	 * Provides a stream that automatically zips the provided stream.<br>
	 * Note that the resulting stream should only be used to pass
	 * the output stream to methods that create content inside the zip file,
	 * not to write files or folders.
	 * 
	 * @param stream stream to compress
	 * @param params export parameters
	 * @return compressed stream that should be used to write data
	 * to the zip file contents
	 * @throws IOException if there is a problem writing to the stream
	 */
	static OutputStream handleCompression(
			final OutputStream stream,
			final ExportIoParams params) throws
			IOException {
		if (params.zipResult) {
			// The entry name is the destination name with a trailing ".zip" removed: "data.zip"
			// exporting JSON gives "data.json", and "data.json.zip" gives "data.json". The match
			// is case-sensitive, so "data.ZIP" keeps its suffix and becomes "data.ZIP.json".
			String name = params.destination.getName().replaceFirst("\\.zip$", "");
			// params.format must already be set here.
			if (!params.format.isCorrectExtension(StringUtils.getFileExtension(name))) {
				name += "." + params.format.getFileExtension();
			}
			// The caller must close the returned stream so the archive is completed.
			ZipOutputStream zipStream = new ZipOutputStream(stream);
			zipStream.putNextEntry(new ZipEntry(name));
			return zipStream;
		}
		else {
			return stream;
		}
	}

	/**
	 * Provides a stream that automatically unzips the provided stream.<br>
	 * Note that the resulting stream should only be used to pass
	 * the input stream to methods that parse content inside the zip file,
	 * not to inspect files or folders.
	 * 
	 * @param stream stream to decompress
	 * @param params import parameters
	 * @return decompressed stream that should be used to read data
	 * from the zip file contents
	 * @throws IOException if there is a problem reading from the stream
	 */
	static InputStream handleDecompression(
			final InputStream stream,
			final ImportIoParams params) throws IOException {
		if (params.unzip) {
			ZipInputStream zipStream = new ZipInputStream(stream);
			// Positions the stream at the first entry. The return value is ignored, so the caller
			// reads whatever that entry holds.
			zipStream.getNextEntry();
			return zipStream;
		}
		else {
			return stream;
		}
	}

	/**
	 * Obtains the format from the content of a ZIP file.
	 * 
	 * @param source the ZIP file
	 * @return found format
	 * @throws IOException if the file cannot be read
	 */
	static ImportExportFormat findFormat(
			final File source) throws
			IOException {
		ZipFile zip = null;
		try {
			// Opened only to inspect entry names. It is closed before any content is read through
			// a separate stream.
			zip = new ZipFile(source);
			// retrieve all non-directory files
			List<? extends ZipEntry> entries = Collections.list(zip.entries());
			// Directories are dropped so folder entries do not count toward the single-file rule.
			Iterables.removeIf(entries, new Predicate<ZipEntry>() {
				@Override
				public boolean apply(final ZipEntry entry) {
					return entry.isDirectory();
				}
			});
			// validate these entries as import-export scenario mandates
			if (entries.isEmpty()) {
				// Code 90 for an archive that holds no files.
				throw new DataException(90,
						"BeanImportExport.format.ZIP.fileMissing");
			}
			else if (entries.size() > 1) {
				// Code 90 with the file count when more than one file is present.
				throw new DataException(90, new Serializable[] {
						"BeanImportExport.format.ZIP.singleFileRequested",
						Integer.valueOf(entries.size())});
			}
			// The format comes from the entry's extension. byExtension ignores case.
			String extension = StringUtils.getFileExtension(entries.get(0).getName());
			ImportExportFormat format = ImportExportFormat.byExtension(extension);
			if (format == null) {
				throw new DataException(90, new Serializable[] {
						"BeanImportExport.format.ZIP.unsupportedExtension", extension});
			}
			return format;
		}
		finally {
			IOUtils.closeQuietly(zip);
		}
	}
}
