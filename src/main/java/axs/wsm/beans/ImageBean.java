/*
 * Holds one image's raw bytes and its metadata (a type code, a subtype, width and height, MIME
 * type, log dates and an object version) on top of the fields of ExtCoreBean. marshal, unmarshal
 * and getBeanSize extend the base record with the same tail: a 4-byte length followed by the image
 * bytes. setImage fills the bytes, the description and the size from an IAxsImageIcon in one call.
 * A width or height of -1 marks the size as not yet known.
 */
package axs.wsm.beans;

import axs.interfaces.IAxsImageIcon;
import axs.util.ByteStore;
import axs.util.StringUtils;

import java.util.Date;

import javax.swing.ImageIcon;

public class ImageBean extends ExtCoreBean
{
	static final long serialVersionUID = 5682470853815908750L;

	/**
	 * Never null: it starts empty, setBlob turns null into an empty array, and unmarshal always
	 * assigns a fresh array.
	 */
	private byte[] blob = new byte[0];
	private short beanType = 0;
	private short imageSubType = 1;
	private Date logUpdate;
	private Date logInsert;
	private Date logAcquisition;
	private int objectVersion;
	/**
	 * Width and height both start at -1, so isUnspecifiedSize reports true until real dimensions
	 * are set.
	 */
	private int width = -1;
	private int height = -1;
	private String mimeType;

	public ImageBean()
	{
		super();
		setName(null);
	}


	public boolean isFieldImage()
	{
		// Reads the code through the getter, so a subclass override of getBeanType is honoured;
		// the five codes are matched literally.
		short beanType = getBeanType();
		return beanType == 62 ||
			   beanType == 129 ||
			   beanType == 28 ||
			   beanType == 29 ||
			   beanType == 33;
	}

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		ImageBean ib = (ImageBean)super.cloneTemplate();
		// The image bytes are cloned so the copy does not share the array. Log dates and
		// objectVersion are not carried over by this method.
		ib.setBlob(getBlob() != null ? getBlob().clone() : null);
		ib.setBeanType(getBeanType());
		ib.setImageSubType(getImageSubType());
		ib.setWidth(getWidth());
		ib.setHeight(getHeight());
		ib.setMimeType(getMimeType());
		return ib;
	}

	/**
	 * This is the actual data.
	 * If blob is null, an empty byte array is used
	 */
	public byte[] getBlob()
	{
		return blob;
	}


	public final Date getLogUpdate()
	{
		return logUpdate;
	}


	public final void setLogUpdate(Date newLogUpdate)
	{
		logUpdate = newLogUpdate;
	}


	public final Date getLogInsert()
	{
		return logInsert;
	}


	public final void setLogInsert(Date newLogInsert)
	{
		logInsert = newLogInsert;
	}


	public final Date getLogAcquisition()
	{
		return logAcquisition;
	}


	public final void setLogAcquisition(Date newLogAcquisition)
	{
		logAcquisition = newLogAcquisition;
	}


   public void setBlob(byte[] blob)
	{
		// Replacing null with an empty array lets getBeanSize, marshal and toString read
		// blob.length without a null check. A non-null array is stored as given, so the caller and
		// the bean share it.
		if (blob == null)
			blob = new byte[0];

		this.blob = blob;
	}
	/**
	 * The version of this bean.
	 */
	public int getObjectVersion() {
		return objectVersion;
	}

	/**
	 * The version of this bean.
	 */
	public void setObjectVersion(int _objectVersion) {
		objectVersion = _objectVersion;
	}

	public int getWidth()
	{
		return width;
	}

	public void setWidth(final int width)
	{
		this.width = width;
	}

	public int getHeight()
	{
		return height;
	}

	public void setHeight(final int height)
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

	public boolean isSvg()
	{
		return isSvg(mimeType);
	}

	public void setSvg()
	{
		// Overwrites whatever MIME type was set before.
		this.mimeType = "image/svg+xml";
	}

	public static boolean isSvg(String mimeType)
	{
		// With the constant on the left, a null MIME type gives false instead of throwing.
		return "image/svg+xml".equals(mimeType);
	}

	@Override
	public short getType() {
		return 48;
	}

	@Override
	public int getBeanSize() {
		// Must agree with marshal: 4 bytes for the int length plus one byte per image byte. For
		// example, a 1000-byte image adds 1004 to the base size.
		return super.getBeanSize()
		+ 4 + blob.length  // int: blob-length + blob data
		;
	}

	@Override
	public void marshal(ByteStore bs)
	{
		super.marshal(bs);

		// The length is written after the base fields, and the data bytes follow it only when the
		// length is positive, so an empty image writes the 4-byte length alone.
		int blobLength = blob == null ? 0 : blob.length;

		bs.putInt(blobLength);
		if(blobLength > 0)
			bs.write(blob);
	}

	@Override
	public void unmarshal(ByteStore bs)
	{
		super.unmarshal(bs);

		// Reads in the same order marshal writes. A length of zero or below reads no data bytes
		// and leaves an empty array.
		int blobLength = bs.getInt();

		if(blobLength > 0)
		{
			blob = new byte[blobLength];
			bs.read(blob);
		}
		else
			blob = new byte[0];
	}

	/** @return a String representation of this object  (actually a debug-report) */
	@Override
	public String toString()
	{
	    StringBuilder sb = new StringBuilder();
	    sb.append("\n\t{").append(ImageBean.class.getName()).append(":[");
	    {
	        sb.append("beanType=").append(BeanUtils.getTypeName(getBeanType()));

	        sb.append("image_subType=").append(getImageSubType());

	        sb.append("size=(").append(getWidth()).append(",").append(getHeight()).append("),");

	        sb.append("blob=[").append(getBlob().length).append(" bytes]");
	    }
	    sb.append("]}");
	    sb.append(super.toString());
		return sb.toString();
	}

	public void setImage(IAxsImageIcon image)
	{
		// A null image leaves the bean unchanged; otherwise bytes, description, width and height
		// are all replaced together.
		if (image != null)
		{
			setBlob(image.getData());
			setDescription(image.getDescription());
			ImageIcon icon = image.getImage();
			setWidth(icon.getIconWidth());
			setHeight(icon.getIconHeight());
		}
	}


	public boolean isUnspecifiedSize()
	{
		// Either dimension being negative is enough; for example (200, -1) counts as unspecified.
		return getWidth() < 0 || getHeight() < 0;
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


	public String toTag()
	{
		// The description is used unless it is empty, in which case the name is used. For example,
		// an empty description, the name "logo" and MIME type image/png give "logo[image/png]".
		return (StringUtils.isEmptyString(getDescription()) ? getName() : getDescription()) + "[" + getMimeType() + "]";
	}
}
