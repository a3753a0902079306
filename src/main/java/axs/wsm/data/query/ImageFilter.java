/*
 * Holds optional image search criteria (type, subtype, name, description and a last-update
 * timestamp) on top of the base Filter. Every value is stored and returned as given, with no
 * checks, and the class fixes its own filter-type code.
 */
package axs.wsm.data.query;

import java.sql.Timestamp;

public class ImageFilter extends Filter {

	private static final long serialVersionUID = 336417569958428630L;

	/**
	 * Type and subtype start at 0 until their setters are called; nothing here gives 0 a special
	 * meaning, so the code that reads the filter decides how to treat it.
	 */
	private short imageType = 0;
	
	private short imageSubtype = 0;
	
	private String name;
	
	private String description;
	
	private Timestamp logLastUpdate;
	
	
	public final Timestamp getLogLastUpdate() {
		return logLastUpdate;
	}

	/**
	 * Keeps the caller's Timestamp reference instead of a copy, so later changes made to that same
	 * object show up through getLogLastUpdate.
	 */
	public final void setLogLastUpdate(Timestamp recent) {
		this.logLastUpdate = recent;
	}

	@Override
	public short getFilterType() {
		return 12;
	}
	
	public short getImageType() {
		return imageType;
	}

	public void setImageType(short typeId) {
		this.imageType = typeId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public short getImageSubtype() {
		return imageSubtype;
	}

	public void setImageSubtype(short imageSubtype) {
		this.imageSubtype = imageSubtype;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

}
