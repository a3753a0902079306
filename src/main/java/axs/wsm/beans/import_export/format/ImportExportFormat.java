package axs.wsm.beans.import_export.format;

import axs.util.StringUtils;
import axs.wsm.beans.import_export.ImportExportData;
import axs.wsm.data.DataException;

import com.google.common.base.Function;

import java.io.IOException;
import java.io.Serializable;
import java.util.EnumSet;
import java.util.Locale;

/**
 * Format supported for file import and export operations. 
 */
public enum ImportExportFormat {
	BINARY ("ser", "Document-Binary.png", false) {
		@Override
		protected void writeImpl(
				final ImportExportData data,
				final ExportIoParams params)
				throws IOException {
			BinaryIO.writeToFile(data, params);
		}

		@Override
		protected ImportExportData readImpl(
				final ImportIoParams params)
				throws IOException {
			return BinaryIO.readFromFile(params);
		}
	},

	JSON ("json", "Document-JSON.png", true) {
		@Override
		protected void writeImpl(
				final ImportExportData data,
				final ExportIoParams params)
				throws IOException {
			JsonIO.writeToFile(data, params);
		}

		@Override
		protected ImportExportData readImpl(
				final ImportIoParams params)
				throws IOException {
			return JsonIO.readFromFile(params);
		}
	};
	
	/** Preferred extension for files saved in this format */
	private final String extension;
	/** Name of the icon associated to this format */
	private final String iconName;
	/** Whether this format supports pretty printing */
	private final boolean prettyPrint;
	
	/**
	 * Creates a format entry.
	 * 
	 * @param extensionName preferred extension for files saved in this format
	 * @param iconName name of the icon associated to this format
	 * @param prettyPrint whether pretty printing is supported
	 */
	private ImportExportFormat(
			final String extensionName,
			final String iconName,
			final boolean prettyPrint) {
		// Stored in lower case with a fixed locale, so extension checks ignore case whatever the
		// default locale is.
		this.extension = extensionName.toLowerCase(Locale.ENGLISH);
		this.iconName = iconName;
		this.prettyPrint = prettyPrint;
	}
	
	/**
	 * Obtains the key of the short name of this format,
	 * to be used in the GUI.
	 * 
	 * @return short name key
	 */
	public String getShortName() {
		// Keys come from the constant name, e.g. "BeanImportExport.format.JSON.name", so renaming
		// a constant changes its GUI keys.
		return "BeanImportExport.format." + name() + ".name";
	}
	
	/**
	 * Obtains the key of the extended description of this format.
	 * 
	 * @return extended description key
	 */
	public String getExtendedDescription() {
		return "BeanImportExport.format." + name() + ".description";
	}
	
	/**
	 * Obtains the key of a short description that represents all the files
	 * supporting this format.
	 * 
	 * @return file description key
	 */
	public String getFileDescription() {
		return "BeanImportExport.format." + name() + ".file";
	}

	/**
	 * Obtains the preferred extension associated to this format.
	 * 
	 * @return extension
	 */
	public String getFileExtension() {
		return extension;
	}
	
	/**
	 * Obtains the name of the icon associated with this format,
	 * to be used in the GUI.
	 * 
	 * @return icon name
	 */
	public String getIconName() {
		return iconName;
	}
	
	/**
	 * Checks whether pretty printing is supported by this format.
	 * 
	 * @return {@code true} if pretty printing is supported,
	 * {@code false} otherwise
	 */
	public boolean isPrettyPrintSupported() {
		return prettyPrint;
	}

	/**
	 * Checks whether the provided file extension is associated
	 * to this format.
	 * 
	 * @param ext file extension to check
	 * @return {@code true} if the provided extension is correct,
	 * {@code false} if it is is associated to a different format
	 */
	public boolean isCorrectExtension(final String ext) {
		// ext must not be null. The check ignores case, so "SER" matches BINARY.
		return extension.equals(ext.toLowerCase(Locale.ENGLISH));
	}
	
	/*
	 * Write operations.
	 */
	
	/**
	 * Writes the provided import-export data to
	 * the indicated file according to this format.
	 * 
	 * @param data the data to write
	 * @param params export parameters
	 * @throws IOException if there are problems
	 * writing to the file
	 */
	public void write(
			final ImportExportData data,
			final ExportIoParams params)
			throws IOException {
		// Must be set before writeImpl, since handleCompression uses it to name the zip entry.
		// This mutates params, so reusing them for another format overwrites the value.
		params.format = this;
		writeImpl(data, params);
	}

	/**
	 * Writes data according to the format.
	 * 
	 * @param data the data object to write
	 * @param params export parameters
	 * @throws IOException if there are problems
	 * writing to the file
	 */
	protected abstract void writeImpl(
			final ImportExportData data,
			final ExportIoParams params)
			throws IOException;
	
	/*
	 * Read operations.
	 */
	
	/**
	 * Reads import-export data from a file, using the appropriate
	 * format for the given file.<br>
	 * The format is detected from the file extension. This method
	 * also handles uncompression, if necessary.
	 * 
	 * @param params parameters for reading the file
	 * @return built data object
	 * @throws IOException passed through
	 * @throws DataException if the data is not consistent
	 * @see #readImpl(ImportIoParams)
	 */
	public static ImportExportData read(
			final ImportIoParams params)
			throws IOException, DataException {
		// byFile also sets params.unzip, which readImpl needs through handleDecompression, so this
		// call must come first.
		ImportExportFormat format = byFile(params);
		params.format = format;
		return format.readImpl(params);
	}
	
	/**
	 * Loads data according to the format.
	 * 
	 * @param params import parameters
	 * @return imported data
	 * @throws IOException if there are problems
	 * reading from the file
	 */
	protected abstract ImportExportData readImpl(
			final ImportIoParams params)
			throws IOException;

	
	/**
	 * Obtains the correct format for the given file.
	 * 
	 * @param params import parameters
	 * @return corresponding format
	 * @throws IOException passed through
	 * @throws DataException if the data is not consistent
	 */
	private static ImportExportFormat byFile(
			final ImportIoParams params) throws
			IOException {
		String extension = StringUtils.getFileExtension(
				params.source).toLowerCase(Locale.ENGLISH);
		// A "zip" extension in any case marks an archive. Its format comes from the name of the
		// single entry inside, not from the outer file name.
		if (extension.equals("zip")) {
			params.unzip = true;
			return ZipIO.findFormat(params.source);
		}
		else {
			params.unzip = false;
			ImportExportFormat format = byExtension(extension);
			if (format == null) {
				// Unknown extensions are rejected with code 90, carrying the message key and the
				// offending extension.
				throw new DataException(90, new Serializable[] {
						"BeanImportExport.format.unsupportedExtension", extension});
			}
			return format;
		}
	}

	/**
	 * Obtains the correct format for a file with the given extension.
	 * 
	 * @param ext extension
	 * @return corresponding format
	 * or {@code null} if no format exists for this extension
	 */
	static ImportExportFormat byExtension(final String ext) {
		final String lowerExt = ext.toLowerCase(Locale.ENGLISH);
		// Linear scan in declaration order, so the first constant with a matching extension wins.
		// A miss returns null rather than throwing.
		for (ImportExportFormat value : EnumSet.allOf(ImportExportFormat.class)) {
			if (value.extension.equals(lowerExt)) {
				return value;
			}
		}
		return null;
	}
	
	/**
	 * Function that translates a format into the corresponding
	 * file extension.
	 * 
	 * @return conversion function
	 */
	public static Function<ImportExportFormat, String> toFileExtensionFunction() {
		return new Function<ImportExportFormat, String>() {
			@Override
			public String apply(final ImportExportFormat format) {
				// A null element passed to the function throws NullPointerException.
				return format.getFileExtension();
			}
		};
	}
}
