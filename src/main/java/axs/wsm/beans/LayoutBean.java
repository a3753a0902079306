package axs.wsm.beans;

import axs.object.beans.LayoutBeanConstants;
import axs.xatlas.types.LayoutFormatType;
import axs.xatlas.types.LayoutPurposeType;

import java.awt.Color;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

public class LayoutBean extends ExtCoreBean implements LayoutBeanConstants
{
	static final long serialVersionUID = 8192002066442613036L;
	public static final int SUBTYPE_PHOTO_ID = 0;
	private int subType;
	
    private byte[] background ;
	private int backgroundId ;
	private int orientation = 0;
	/**
	 * Held as a LinkedList; setLayoutElements copies the given collection, while getNodes and
	 * getLayoutElements hand out the live list.
	 */
	private java.util.Collection<Node> layoutElements = new java.util.LinkedList<Node>();
	private java.awt.Color backgroundColor = Color.WHITE;
	private LayoutPurposeType.LayoutPurpose purpose = LayoutPurposeType.LayoutPurpose.CARD_PRINTING;
	private LayoutFormatType.LayoutFormat format = LayoutFormatType.LayoutFormat.BADGE;
	
	/**
	 * @return Returns the backgroundId.
	 */
	public int getBackgroundId()
	{
		return backgroundId;
	}
	/**
	 * @param backgroundId The backgroundId to set.
	 */
	public void setBackgroundId(int backgroundId)
	{
		this.backgroundId = backgroundId;
	}
	public boolean addNode(Node node)
	{
		return layoutElements.add(node);
	}
	
	public boolean removeNode(Node node)
	{
		return layoutElements.remove(node);
	}
	
	public void removeAllNodes()
	{
		layoutElements.clear();
	}
	public java.util.Collection<Node> getNodes(){return layoutElements;}
	/**
	 * @return Returns a list of all dynamic nodes.
	 */
	public ArrayList<Node> getDynamicFields()
	{
		ArrayList<Node> ret = new ArrayList<Node>();
		for(Iterator iter = getNodes().iterator(); iter.hasNext();)
		{
			Node node = (Node)iter.next();
			byte nodeType = node.getType();
			switch(nodeType)
			{
				// node types 6 to 10 are dynamic
				case 8:
				case 6:
				case 10:
				case 9:
				case 7:
					ret.add(node);
			}
		}
		return ret;
	}
	/**
	 * @return the height of this card layout.
	 */
	public int getHeight()
	{
		return format.getSize(orientation).height;
	}
	/**
	 * @return the width of this card layout.
	 */
	public int getWidth()
	{
		return format.getSize(orientation).width;
	}
	/**
	 * @return Returns the orientation.
	 */
	public int getOrientation()
	{
		return orientation;
	}
	/**
	 * @param orientation The orientation to set.
	 */
	public void setOrientation(int orientation)
	{
		this.orientation = orientation;
	}
	/**
	 * @return the backgroundColor
	 */
	public Color getBackgroundColor() {
		return backgroundColor;
	}

	/**
	 * @param backgroundColor the backgroundColor to set
	 */
	public void setBackgroundColor(Color backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	/**
	 * Replaces a null background with an empty array on read, so callers such as toString and
	 * cloneTemplate can use the length directly.
	 */
	public byte[] getBackground()
	{
		if(this.background ==null)
			this.background = new byte[0];
		return this.background;
	}

	public void setBackground(byte[] background)
	{
		this.background = background;
	}
	public java.util.Collection<Node> getLayoutElements()
	{
		return layoutElements;
	}
	
	public void setLayoutElements(java.util.Collection<Node> newElements)
	{
		// Copies into a new LinkedList, so later changes to the argument do not reach this bean; a
		// null argument throws.
		java.util.LinkedList<Node> list = new java.util.LinkedList<Node>(newElements);
		this.layoutElements = list;
	}
	@Override
	public short getType()
	{
		return 81;
	}
	
	public int getSubType()
	{
		return this.subType;
	}
	
	public void setSubType(int subType)
	{
		this.subType = subType;
	}
	/**
	 * @return Returns the purpose.
	 */
	public LayoutPurposeType.LayoutPurpose getPurpose()
	{
		return purpose;
	}
	/**
	 * @param purpose The purpose to set.
	 */
	public void setPurpose(LayoutPurposeType.LayoutPurpose purpose)
	{
		this.purpose = purpose;
	}
	/**
	 * @return Returns the format.
	 */
	public LayoutFormatType.LayoutFormat getFormat()
	{return format;}
	/**
	 * @param format
	 */
	public void setFormat(LayoutFormatType.LayoutFormat format)
	{this.format = format;}
	/**
	 * Only SUBTYPE_PHOTO_ID has a name; every other value reads as "UNKNOWN".
	 */
	public String getSubTypeString()
	{
		switch(getSubType())
		{
			case SUBTYPE_PHOTO_ID:
				return "PHOTO_ID";
		}
		return "UNKNOWN";
	}
	
	/** @return a String representation of this object */
	@Override
	public String toString()
	{
	    StringBuilder sb = new StringBuilder();
	    sb.append("\n\t{").append(LayoutBean.class.getName());

	    sb.append(":[");
	    sb.append("subType=").append(getSubTypeString());
	    // Purpose and format must not be null here, since name() is called on them.
	    sb.append(",purpose=").append(getPurpose().name());
	    sb.append(",format=").append(getFormat().name());
	    sb.append(",background=[").append(getBackground().length).append(" bytes]");
	    sb.append(",backgroundId=").append(getBackgroundId());
	    sb.append(",backgroundColor=").append(getBackgroundColor());
	    sb.append(",width=").append(getWidth());
	    sb.append(",height=").append(getHeight());
	    sb.append(",orientation=").append(getOrientation());
	    sb.append(",nodes[size=").append(getNodes().size()).append("]").append("=").append(getNodes());

	    sb.append("]}");
		
	    sb.append(super.toString());
	    return sb.toString();
	}
	
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		LayoutBean lb = (LayoutBean)super.cloneTemplate();
		lb.setSubType(getSubType());
		// The background bytes are copied; the node list goes through setLayoutElements, which
		// copies the list but shares the Node objects.
		lb.setBackground(getBackground().clone());
		lb.setBackgroundId(getBackgroundId());
		lb.setBackgroundColor(getBackgroundColor());
		lb.setLayoutElements(getLayoutElements());
		lb.setPurpose(getPurpose());
		lb.setFormat(getFormat());
		lb.setOrientation(getOrientation());
		return lb;
	}
	
	/**
	 * One placed element of a layout; the type defaults to 4, which typeToString reads as static
	 * text.
	 */
	public static class Node implements Serializable
	{
		public static final long serialVersionUID = 1978502173538576913L;
		private int imageId;
		private int beanId;
		private byte type = 4;
		private byte[] blob;
		
		private short beanType;
		private short x;
		private short y;
		private byte iconExpand = 1;
		/**
		 * @return Returns the beanId.
		 */
		public int getBeanId()
		{return beanId;}
		/**
		 * @return Returns the iconExpand.
		 */
		public byte getIconExpand()
		{return iconExpand;}
		/**
		 * @return Returns the x.
		 */
		public short getX()
		{return x;}
		/**
		 * @return Returns the y.
		 */
		public short getY()
		{return y;}
		/**
		 * @param beanId The beanId to set.
		 */
		public void setBeanId(int beanId)
		{this.beanId = beanId;}
		/**
		 * @param iconExpand The iconExpand to set.
		 */
		public void setIconExpand(byte iconExpand)
		{this.iconExpand = iconExpand;}
		/**
		 * @param x The x to set.
		 */
		public void setX(short x)
		{this.x = x;}
		/**
		 * @param y The y to set.
		 */
		public void setY(short y)
		{this.y = y;}
		
		/** @return a String representation of this object */
		@Override
		public String toString()
		{
			StringBuilder sb = new StringBuilder();
			sb.append(Node.class.getName()).append(":[");
			
			sb.append("beanId=").append(getBeanId()).append(",");
			sb.append("beanType=").append(beanType).append(",");
			sb.append("type=").append(typeToString()).append(",");			
			sb.append("x=").append(getX()).append(",");
			sb.append("y=").append(getY()).append(",");
			sb.append("imageId=").append(getImageId()).append(",");
			sb.append("iconExpand=").append(getIconExpand()).append(",");
			sb.append("blobSize=").append(getBlob() == null ? -1 : getBlob().length);			
			
			sb.append("]");
			return sb.toString();
		}
		/**
		 * @return Returns the imageId.
		 */
		public int getImageId()
		{
			return imageId;
		}
		/**
		 * @return Returns the type.
		 */
		public byte getType()
		{
			return type;
		}
		/**
		 * @param imageId The imageId to set.
		 */
		public void setImageId(int imageId)
		{
			this.imageId = imageId;
		}
		/**
		 * @param type The type to set.
		 */
		public void setType(byte type)
		{
			this.type = type;
		}
		/**
		 * Type 9 is counted as dynamic by getDynamicFields but has no name here, so it prints
		 * "UNKNOWN!".
		 */
		public String typeToString()
		{
			switch(getType())
			{
				case 4:
					return "STATIC_TEXT";
				case 5:
					return "STATIC_IMAGE";
				case 6:
					return "DYNAMIC_TEXT";
				case 8:
					return "DYNAMIC_BARCODE";
				case 7:
					return "DYNAMIC_IMAGE";
				case 10:
					return "DYNAMIC_TEXT_MULTI_LINE";
				default:
					return "UNKNOWN!";
			}			
		}
		/**
		 * @return Returns the blob.
		 */
		public byte[] getBlob()
		{return blob;}
		/**
		 * @param blob The blob to set.
		 */
		public void setBlob(byte[] blob)
		{this.blob = blob;}
		/**
		 * @return Returns the beanType.
		 */
		public short getBeanType()
		{
			return beanType;
		}
		/**
		 * @param beanType The beanType to set.
		 */
		public void setBeanType(short beanType)
		{
			this.beanType = beanType;
		}
	};
}
