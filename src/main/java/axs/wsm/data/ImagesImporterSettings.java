/*
 * Keeps the image-import options as key/value properties in the configuration inherited from
 * ConfigurationSettings, registered under the prototype name IMAGES_IMPORT_CFG. Each getter calls
 * the inherited check with a property key and its DEF_ constant. Each setter writes straight
 * through getConfiguration().setProperty with the same key, so every getter and setter pair shares
 * one key. Boolean options are written as primitive booleans, while the JPEG quality is written as
 * text and read back as a float.
 */
package axs.wsm.data;

import axs.gui.util.ConfigurationSettings;

public class ImagesImporterSettings extends ConfigurationSettings
{	
	private static final long serialVersionUID = 6835385299043753202L;
	
	/**
	 * Built from the same literal that getPrototypeName returns and the constructor passes to
	 * super, so all three must stay identical.
	 */
	public static final String IMAGES_IMPORT_NAME = name("IMAGES_IMPORT_CFG");
	
	public final static String IMAGE_FOLDER_PATH_INTERNAL = "employee.image.folder.path";
	public final static String IMAGE_FOLDER_PATH_EXTERNAL = "external.image.folder.path";
	/**
	 * The key is matched exactly as written, spelling included; renaming it would stop this class
	 * finding values already saved under the old key.
	 */
	public final static String ENABLE_DELETE_ON_SUCCESS = "enable.delete.on.sucess";
	public final static String ENABLE_DELETE_ON_FAILURE = "enable.delete.on.failure";
	public final static String IMAGE_MAX_SIZE = "image.max.size";
	public final static String IMPORT_SOURCE_FROM_DIRECTORY = "import.source.from.directory";
	public final static String IMPORT_SOURCE_EMPLOYEE_ENABLE = "import.source.employee.enable";
	public final static String IMPORT_SOURCE_EXTERNAL_ENABLE = "import.source.external.enable";
	public final static String IMPORT_SOURCE_EMPLOYEE_FILTER = "import.source.employee.filter";
	public final static String IMPORT_SOURCE_EXTERNAL_FILTER = "import.source.external.filter";
	public final static String APPEND_SUBPATH_FROM_ORGANIZATIONAL = "append.subpath.from.organizational";
	public final static String APPEND_SUBPATH_FROM_ORGANIZATIONAL_INDEX = "append.subpath.from.organizational.index";
	public final static String IMAGE_JPEG_QUALITY = "image.jpegEncode.quality";
	
	//Defaults
	public static final String DEF_IMAGE_FOLDER_PATH_INTERNAL = "../../../ea/foto/";
	public static final String DEF_IMAGE_FOLDER_PATH_EXTERNAL = "../../../ea/foto_ext/";
	public static final Boolean DEF_ENABLE_DELETE_ON_SUCCESS = true;
	public static final Boolean DEF_ENABLE_DELETE_ON_FAILURE = false;
	public static final int DEF_IMAGE_MAX_SIZE = 200;
	public static final Boolean DEF_IMPORT_SOURCE_FROM_DIRECTORY = true;
	public static final Boolean DEF_IMPORT_SOURCE_EMPLOYEE_ENABLE = false;
	public static final Boolean DEF_IMPORT_SOURCE_EXTERNAL_ENABLE = false;
	public static final String DEF_IMPORT_SOURCE_EMPLOYEE_FILTER = "";
	public static final String DEF_IMPORT_SOURCE_EXTERNAL_FILTER = "";
	public static final Boolean DEF_APPEND_SUBPATH_FROM_ORGANIZATIONAL = false;
	public static final int DEF_APPEND_SUBPATH_FROM_ORGANIZATIONAL_INDEX = 0;
	/**
	 * A string because the quality property is stored as text; getImageJpegQuality parses it, so
	 * this default yields 75.0f.
	 */
	public static final String DEF_IMAGE_JPEG_QUALITY = "75";
	
	/**
	 * Returns the same name the constructor hands to super.
	 */
	@Override
	protected String getPrototypeName()
	{
		return "IMAGES_IMPORT_CFG";
	}
	
	public ImagesImporterSettings()
	{
		super("IMAGES_IMPORT_CFG");
	}
		
	public final String getInternalImageFolderPath()
	{
		return check(IMAGE_FOLDER_PATH_INTERNAL, DEF_IMAGE_FOLDER_PATH_INTERNAL);
	}
	
	public void setInternalImageFolderPath(String path)
	{
		getConfiguration().setProperty(IMAGE_FOLDER_PATH_INTERNAL, path);
	}
	
	public final String getExternalImageFolderPath()
	{
		return check(IMAGE_FOLDER_PATH_EXTERNAL, DEF_IMAGE_FOLDER_PATH_EXTERNAL);
	}
	
	public void setExternalImageFolderPath(String path)
	{
		getConfiguration().setProperty(IMAGE_FOLDER_PATH_EXTERNAL, path);
	}

	public final Boolean getEnableDeleteOnSuccess()
	{
		// The Boolean default is unboxed with booleanValue() before it is handed to check; the
		// other Boolean getters follow the same pattern.
		return check(ENABLE_DELETE_ON_SUCCESS, DEF_ENABLE_DELETE_ON_SUCCESS.booleanValue());
	}
	
	public void setEnableDeleteOnSuccess(Boolean enable)
	{
		// A null argument throws NullPointerException at booleanValue() before anything is
		// written, and every Boolean setter here behaves the same way.
		getConfiguration().setProperty(ENABLE_DELETE_ON_SUCCESS, enable.booleanValue());
	}
	
	public final Boolean getEnableDeleteOnFailure()
	{
		return check(ENABLE_DELETE_ON_FAILURE, DEF_ENABLE_DELETE_ON_FAILURE.booleanValue());
	}
	
	public void setEnableDeleteOnFailure(Boolean enable)
	{
		getConfiguration().setProperty(ENABLE_DELETE_ON_FAILURE, enable.booleanValue());
	}
	
	public final int getImageMaxSize()
	{
		return check(IMAGE_MAX_SIZE, DEF_IMAGE_MAX_SIZE);
	}
	
	public void setImageMaxSize(int maxSize)
	{
		// Stored as an int property and read back through the int form of check with
		// DEF_IMAGE_MAX_SIZE.
		getConfiguration().setProperty(IMAGE_MAX_SIZE, maxSize);
	}
	
	public final Boolean getImportSourceFromDirectory()
	{
		return check(IMPORT_SOURCE_FROM_DIRECTORY, DEF_IMPORT_SOURCE_FROM_DIRECTORY.booleanValue());
	}
	
	public void setImportSourceFromDirectory(Boolean enable)
	{
		getConfiguration().setProperty(IMPORT_SOURCE_FROM_DIRECTORY, enable.booleanValue());
	}
	
	public final Boolean getImportSourceEmployeeEnable()
	{
		return check(IMPORT_SOURCE_EMPLOYEE_ENABLE, DEF_IMPORT_SOURCE_EMPLOYEE_ENABLE.booleanValue());
	}
	
	public void setImportSourceEmployeeEnable(Boolean enable)
	{
		getConfiguration().setProperty(IMPORT_SOURCE_EMPLOYEE_ENABLE, enable.booleanValue());
	}
	
	public final Boolean getImportSourceExternalEnable()
	{
		return check(IMPORT_SOURCE_EXTERNAL_ENABLE, DEF_IMPORT_SOURCE_EXTERNAL_ENABLE.booleanValue());
	}
	
	public void setImportSourceExternalEnable(Boolean enable)
	{
		getConfiguration().setProperty(IMPORT_SOURCE_EXTERNAL_ENABLE, enable.booleanValue());
	}
	
	public final String getImportSourceEmployeeFilter()
	{
		return check(IMPORT_SOURCE_EMPLOYEE_FILTER, DEF_IMPORT_SOURCE_EMPLOYEE_FILTER);
	}
	
	public void setImportSourceEmployeeFilter(String filter)
	{
		getConfiguration().setProperty(IMPORT_SOURCE_EMPLOYEE_FILTER, filter);
	}
	
	public final String getImportSourceExternalFilter()
	{
		return check(IMPORT_SOURCE_EXTERNAL_FILTER, DEF_IMPORT_SOURCE_EXTERNAL_FILTER);
	}
	
	public void setImportSourceExternalFilter(String filter)
	{
		getConfiguration().setProperty(IMPORT_SOURCE_EXTERNAL_FILTER, filter);
	}
	
	public final Boolean getAppendSubpathFromOrganizational()
	{
		return check(APPEND_SUBPATH_FROM_ORGANIZATIONAL, DEF_APPEND_SUBPATH_FROM_ORGANIZATIONAL.booleanValue());
	}
	
	public void setAppendSubpathFromOrganizational(Boolean append)
	{
		getConfiguration().setProperty(APPEND_SUBPATH_FROM_ORGANIZATIONAL, append.booleanValue());
	}
	
	public final int getAppendSubpathFromOrganizationalIndex()
	{
		return check(APPEND_SUBPATH_FROM_ORGANIZATIONAL_INDEX, DEF_APPEND_SUBPATH_FROM_ORGANIZATIONAL_INDEX);
	}
	
	public void setAppendSubpathFromOrganizationalIndex(int index)
	{
		// Any int is accepted here, including negatives; the default read back is 0.
		getConfiguration().setProperty(APPEND_SUBPATH_FROM_ORGANIZATIONAL_INDEX, index);
	}
	
	/**
	 * Stored as given with no validation. "80" reads back as 80.0f, while text that is not a
	 * number is only rejected later, when getImageJpegQuality parses it.
	 */
	public void setImageJpegQuality(String quality)
	{
		getConfiguration().setProperty(IMAGE_JPEG_QUALITY, quality);
	}
	
	public float getImageJpegQuality()
	{
		String quality = check(IMAGE_JPEG_QUALITY, DEF_IMAGE_JPEG_QUALITY);
		// Float.parseFloat throws NumberFormatException when the stored text is not a number, for
		// example "high", so callers see the failure at read time.
		return Float.parseFloat(quality);
	}
}
