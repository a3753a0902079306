package axs.wsm.beans.import_export.format;

import axs.util.file.IOUtils;
import axs.wsm.beans.import_export.ImportExportData;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.jsontype.BasicPolymorphicTypeValidator;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Supports the JSON format.
 */
class JsonIO {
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
			final ImportExportData result,
			final ExportIoParams params) throws
			IOException {
		FileOutputStream fileOut = null;
		try {
			fileOut = new FileOutputStream(params.destination);
			OutputStream out = ZipIO.handleCompression(fileOut, params);
			ObjectMapper mapper = new ObjectMapper();
			mapper.enable(SerializationFeature.INDENT_OUTPUT);
			mapper.enableDefaultTyping(ObjectMapper.DefaultTyping.NON_CONCRETE_AND_ARRAYS);
			mapper.writeValue(out, new JsonFriendlyImportExportData(result));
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
	static ImportExportData readFromFile(final ImportIoParams params) throws
			IOException {
		ImportExportData result;
		FileInputStream fileIn = null;
		try {
			fileIn = new FileInputStream(params.source);
			InputStream in = ZipIO.handleDecompression(fileIn, params);
			ObjectMapper mapper = new ObjectMapper();
			mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
			mapper.enable(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT);
			mapper.activateDefaultTyping(BasicPolymorphicTypeValidator.builder().allowIfSubType("axs.")
					.allowIfSubType("java.lang.").allowIfSubType("java.util.").allowIfSubType("java.math.")
					.allowIfSubType("java.sql.").allowIfSubTypeIsArray().build(),
					ObjectMapper.DefaultTyping.NON_CONCRETE_AND_ARRAYS);
			result = mapper.readValue(in, JsonFriendlyImportExportData.class).toData();
			in.close();
		}
		finally {
			IOUtils.closeQuietly(fileIn);
		}
		return result;
	}
}
