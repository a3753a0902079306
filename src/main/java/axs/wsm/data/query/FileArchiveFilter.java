/*
 * Filter for file-archive entries that holds a single category and a set of categories, a partial
 * and an exact name, an optional locale, an optional enable flag, and target and link-target
 * references. Every setter stores its argument as given, so callers own any validation. The target
 * fields start from the DEF_ constants. toString extends the base summary with a bracketed section
 * of name, category and target fields.
 */
package axs.wsm.data.query;

import axs.util.FileArchiveCategory;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class FileArchiveFilter extends Filter 
{
	private static final long serialVersionUID = 5556316021202054271L;
	/**
	 * DEF_TYPE_OF_READER is declared int, but as the constant -1 it still fits the byte field
	 * typeOfReader it initialises.
	 */
	public static final short DEF_TARGET_TYPE 		= 0;
	public static final int DEF_TYPE_OF_READER 		= -1;
	public static final int DEF_TARGET_ID 			= 0;

	/**
	 * Tri-state flag: null means not set, which isEnableSet reports, and only setEnable makes it
	 * non-null.
	 */
	private Boolean enable 									= null;
	private FileArchiveCategory fileCategory	 			= FileArchiveCategory.UNKNOWN;
	/**
	 * Starts as an empty HashSet; getFileCategoryList returns this set itself, not a copy, so
	 * edits through it change the filter.
	 */
	private Set<FileArchiveCategory> fileCategoryList 		= new HashSet<FileArchiveCategory>();
	private String name;
	private String exactName;
	private short 	targetType								= DEF_TARGET_TYPE;
	private byte 	typeOfReader							= DEF_TYPE_OF_READER;
	private int		linkTargetId							= DEF_TARGET_ID;
	private short 	linkTargetType							= DEF_TARGET_TYPE;
	private Locale localization;
    
    /**
     * Delegates to the current category's id, which is UNKNOWN's id until setFileCategory is
     * called.
     */
    public int getFileCategoryId()
    {
        return fileCategory.getId();
    }

    public FileArchiveCategory getFileCategory() {
        return fileCategory;
    }

    public void setFileCategory(FileArchiveCategory value) {
        fileCategory = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        name = value;
    }

    public String getExactName() {
        return exactName;
    }

    public void setExactName(String value) {
        exactName = value;
    }

	public short getFilterType() 
	{
		return Filter.TYPE_FILE_ARCHIVE;
	}
    
	public short getBeanType() 
	{
		return 161;
	}
	
    public String toString()
    {
        axs.utilities.strings.StringBuilder sbFilter  = new axs.utilities.strings.StringBuilder(super.toString());
        
        sbFilter.append('[');
        sbFilter.append("fileCategory=").append(this.getFileCategory());
        sbFilter.append(",fileCategoryList=").append(this.getFileCategoryList());
        sbFilter.append(",name=").append(this.getName());
        sbFilter.append(",exactName=").append(this.getExactName());
        // The locale is printed in its own brackets right after exactName, with no label or comma,
        // and only when one is set.
        if (isLocalized()) 
        	sbFilter.append('[').append(this.getLocalization()).append(']');
        sbFilter.append(",targetType=").append(this.getTargetType());
        // This label carries linkTargetId; typeOfReader, linkTargetType and enable are not printed
        // at all.
        sbFilter.append(",targetId=").append(this.getLinkTargetId());
        sbFilter.append(']');
        
        return sbFilter.toString();
    }

	public boolean isEnableSet()
	{
		return this.enable != null;
	}
	
	/**
	 * Unboxes enable, so call it only after isEnableSet returns true; on null, unboxing throws
	 * NullPointerException.
	 */
	public final boolean isEnable() {
		return enable;
	}

	public short getTargetType()
	{
		return targetType;
	}

	public void setTargetType(short targetType)
	{
		this.targetType = targetType;
	}

	public byte getTypeOfReader()
	{
		return typeOfReader;
	}

	public void setTypeOfReader(byte typeOfReader)
	{
		this.typeOfReader = typeOfReader;
	}

	public int getLinkTargetId()
	{
		return linkTargetId;
	}

	public void setLinkTargetId(int targetObjectId)
	{
		this.linkTargetId = targetObjectId;
	}

	public short getLinkTargetType()
	{
		return linkTargetType;
	}

	public void setLinkTargetType(short targetObjectType)
	{
		this.linkTargetType = targetObjectType;
	}

	public final void setEnable( boolean value )
	{
		this.enable = value;
	}

	public Set<FileArchiveCategory> getFileCategoryList() {
		return fileCategoryList;
	}

	public void setFileCategoryList(Set<FileArchiveCategory> fileCategoryList) {
		this.fileCategoryList = fileCategoryList;
	}

	public Locale getLocalization() {
		return localization;
	}

	public void setLocalization(Locale localization) {
		this.localization = localization;
	}
	
	public boolean isLocalized() {
		return  localization != null;
	}
}
