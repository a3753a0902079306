/*
 * Combines a zone id, an input's verification status and an existing sign into one immutable
 * IObjectSign: the id and bean type come from the status, and the parent table code, name,
 * description and image id are copied from the sign.
 */
package axs.xpoint.common.objects;

import axs.interfaces.db.IObjectSign;
import axs.interfaces.remote.InputStatusVerifyResult;

import com.google.common.base.Preconditions;

public class ZoneInputSign implements IObjectSign
{
	private final int zoneId;
	private final int id;
	private final short beanType;
	private final int parentTableCode;
	private final String name;
	private final String description;
	private final int imageId;
	private final InputStatusVerifyResult status;
	
	/**
	 * The sign supplies only the display data. Its own id and bean type are ignored in favour of
	 * those reported by the status, so the result is identified by the verified input.
	 */
	public ZoneInputSign(int zoneId, InputStatusVerifyResult status, IObjectSign sign)
	{
		this.zoneId = zoneId;
		this.id = status.getId();
		this.beanType = status.getType();
		this.parentTableCode = sign.getParentTableCode();
		this.name = sign.getName();
		this.description = sign.getDescription();
		this.imageId = sign.getImageId();
		this.status = Preconditions.checkNotNull(status, "status is null");
	}
	
	public int getZoneId() { return zoneId; }
	@Override public int getId() { return id; }
	@Override public short getBeanType() { return beanType; }
	@Override public int getParentTableCode() { return parentTableCode; }
	@Override public String getName() { return name; }
	@Override public String getDescription() { return description; }
	@Override public int getImageId() { return imageId; }
	public InputStatusVerifyResult getStatus() { return status; }
}
