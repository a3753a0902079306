/*
 * Holds image metadata as plain settable fields on top of Descriptor: owning bean type, image
 * subtype, three Date stamps, pixel width and height, and MIME type. The code 48 appears twice,
 * passed to the Descriptor constructor and returned by the getType override, so both must change
 * together.
 */
package axs.wsm.descriptor;

import java.util.Date;

public class ImageDescriptor extends Descriptor
{
    private static final long serialVersionUID = 1L;

    /**
     * Starts at 0 until setBeanType is called; it is separate from this descriptor's own type
     * code, which stays fixed at 48.
     */
    private short beanType = 0;

    private short imageSubType = 1;

    private Date logInsert;

    private Date logUpdate;

    private Date logAcquisition;

    /**
     * Width and height both start at -1, so an unset dimension differs from an explicit 0.
     */
    private int width = -1;

    private int height = -1;

    private String mimeType;

    public ImageDescriptor()
    {
        super((short) 48);
    }

    public short getBeanType()
    {
        return beanType;
    }

    public void setBeanType(short beanType)
    {
        this.beanType = beanType;
    }

    public short getImageSubType()
    {
        return imageSubType;
    }

    public void setImageSubType(short imageSubType)
    {
        this.imageSubType = imageSubType;
    }

    public Date getLogInsert()
    {
        return logInsert;
    }

    public void setLogInsert(Date logInsert)
    {
        this.logInsert = logInsert;
    }

    public Date getLogUpdate()
    {
        return logUpdate;
    }

    public void setLogUpdate(Date logUpdate)
    {
        this.logUpdate = logUpdate;
    }

    public Date getLogAcquisition()
    {
        return logAcquisition;
    }

    public void setLogAcquisition(Date logAcquisition)
    {
        this.logAcquisition = logAcquisition;
    }

    public int getWidth()
    {
        return width;
    }

    public void setWidth(int width)
    {
        this.width = width;
    }

    public int getHeight()
    {
        return height;
    }

    public void setHeight(int height)
    {
        this.height = height;
    }

    public String getMimeType()
    {
        return mimeType;
    }

    public void setMimeType(String mimeType)
    {
        this.mimeType = mimeType;
    }

    /**
     * Returns the literal rather than the value given to super, so editing only one of the two
     * makes them disagree.
     */
    @Override
    public short getType()
    {
        return 48;
    }
}
