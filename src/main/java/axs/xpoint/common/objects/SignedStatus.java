/*
 * Exposes an object as an IObjectSign. Its identity (id, bean type, table code) is fixed at
 * construction, while the sign fields can be refreshed through updateSign and the status can be
 * replaced.
 */
package axs.xpoint.common.objects;

import axs.interfaces.db.IObjectSign;
import axs.interfaces.remote.TabledIdentifiableType;
import axs.object.status.Status;

import com.google.common.base.Preconditions;

public class SignedStatus implements IObjectSign
{
    private final int id;
    private final short beanType;
    private final int parentTableCode;

    /**
     * Copied from a sign, and refreshed only by updateSign.
     */
    private String name;
    private String description;
    private int imageId;

    private Status status;

    public SignedStatus(TabledIdentifiableType object, IObjectSign sign, Status status)
    {
    	this.id = object.getId();
    	this.beanType = object.getType();
    	this.parentTableCode = object.getTableCode();
    	// setStatus is called through virtual dispatch, so a subclass override runs here before
    	// the subclass constructor body does.
    	updateSign(sign);
    	setStatus(status);
    }

    @Override
    public int getId()
    {
        return id;
    }

    @Override
    public short getBeanType()
    {
        return beanType;
    }

    @Override
    public int getParentTableCode()
    {
        return parentTableCode;
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public String getDescription()
    {
        return description;
    }

    @Override
    public int getImageId()
    {
        return imageId;
    }

    public Status getStatus()
    {
        return status;
    }

    public void setStatus(Status status)
    {
        // Null is rejected with NullPointerException, so getStatus never returns null.
        this.status = Preconditions.checkNotNull(status, "status is null");
    }

    public void updateSign(IObjectSign sign)
    {
        // Values are copied, so later changes to the sign are seen only after another call.
        name = sign.getName();
        description = sign.getDescription();
        imageId = sign.getImageId();
    }
}
