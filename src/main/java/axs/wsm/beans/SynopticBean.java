/*
 * Holds a synoptic view: background image bytes with their size, MIME type and id, plus an ordered
 * list of positioned nodes that each point at a bean and an image. cloneTemplate copies the
 * background array and appends a clone of each node to the copy. Export and import run through
 * reference passes: writeReferences stores each node's serialized content together with its bean
 * and image references. On import, the first pass empties the node list and the second pass
 * rebuilds it from that stored content and the resolved keys.
 */
package axs.wsm.beans;

import axs.interfaces.import_export.BeanReferences;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.beans.BeanConstants;
import axs.object.beans.BeanKey;
import axs.util.ByteStore;
import axs.util.StringUtils;

import java.io.Serializable;
import java.util.Collection;
import java.util.LinkedList;

/**
 * Synoptic bean
 */
public class SynopticBean extends ExtCoreBean
{
	static final long serialVersionUID = 8192002066442613036L;

	private byte []	background;
	private int backgroundWidth;
	private int backgroundHeight;
	private String backgroundMimeType = "";
	/**
	 * LinkedList keeps insertion order and allows duplicates. Node does not override equals, so
	 * removeNode removes by identity.
	 */
	private Collection<Node>	nodes;
	private int backgroundId;
	
	public SynopticBean()
	{
		nodes = new LinkedList<Node>();
	}

	@Override
	public short getType()
	{
		return 53;
	}

	/**
	 * A null array becomes an empty one here, so toString and cloneTemplate can take length or
	 * clone without a null check. The live array is returned.
	 */
	public byte[] getBackground()
	{
		if (background == null)
			background = new byte[0];
		return background;
	}

	public void setBackground(byte[] background)
	{
		this.background = background;
	}

	public int getBackgroundWidth()
	{
		return backgroundWidth;
	}

	public void setBackgroundWidth(int backgroundWidth)
	{
		this.backgroundWidth = backgroundWidth;
	}

	public int getBackgroundHeight()
	{
		return backgroundHeight;
	}

	public void setBackgroundHeight(int backgroundHeight)
	{
		this.backgroundHeight = backgroundHeight;
	}
	
	public String getBackgroundMimeType()
	{
		return backgroundMimeType;
	}
	
	public void setBackgroundMimeType(String mimeType)
	{
		backgroundMimeType = StringUtils.check(mimeType);
	}
	
	public int getBackgroundId()
	{
		return backgroundId;
	}
	
	public void setBackgroundId(int backgroundId)
	{
		this.backgroundId = backgroundId;
	}
	
	public boolean addNode(Node node)
	{
		return nodes.add(node);
	}
	
	public boolean removeNode(Node node)
	{
		return nodes.remove(node);
	}

	public void removeAllNodes()
	{
		nodes.clear();
	}
	
	/**
	 * Returns the live list, so changes made through it change this bean.
	 */
	public Collection<Node> getNodes()
	{
		return nodes;
	}
	
	public String toString()
	{
		return "\n\t{" + SynopticBean.class.getName() + ":[" +
		"background=[" + getBackgroundMimeType() + "," + getBackground().length + " bytes," + getBackgroundWidth() + "x" + getBackgroundHeight() + "]" +
		",backgroundId=" + getBackgroundId() +
		",nodes[size=" + getNodes().size() + "]=" + getNodes() +
		"]}" + super.toString();
	}
	
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		SynopticBean ret = (SynopticBean)super.cloneTemplate();
		// The background array is cloned so the template copy never shares bytes with this bean.
		ret.setBackground(this.getBackground().clone());
		ret.setBackgroundWidth(this.getBackgroundWidth());
		ret.setBackgroundHeight(this.getBackgroundHeight());
		ret.setBackgroundMimeType(this.getBackgroundMimeType());
		ret.setBackgroundId(this.getBackgroundId());

		// Node.clone copies each node and its blob, so editing a node in the copy leaves this
		// bean's nodes unchanged.
		for (Node node : nodes)
			ret.nodes.add(node.clone());
		return ret;
	}
	
	@Override
	public void writeReferences(ReferenceWriter w)
	{
		super.writeReferences(w);
		// Copies the list into an array so each node can be addressed by the index used in its
		// reference name.
		Node[] nodeArray = getNodes().toArray(new Node[getNodes().size()]);
		// The length counts every node, including those skipped below. For example, with 3 nodes
		// where node 1's bean is missing, the length is 3 but only indexes 0 and 2 get content.
		// readReferences2ndPass skips any index whose content reads back null.
		w.setLength("nodes", nodeArray.length);
		for (int i = 0; i < nodeArray.length; i++)
		{
			// 48 is the bean type of the node's image
			if (w.isMissingBean(nodeArray[i].getBeanId(), nodeArray[i].getBeanType()) || w.isMissingBean(nodeArray[i].getImageId(), (short)48))
				continue;
			String obj = BeanReferences.idx("nodes", i);
			w.setSerializableData(obj + ".content", nodeArray[i]);
			// The bean and image references are written as second-pass beans, so the reader
			// resolves them only in readReferences2ndPass.
			w.set2ndPassBean(obj + ".beanId", nodeArray[i].getBeanId(), nodeArray[i].getBeanType());
			w.set2ndPassBean(obj + ".imageId", nodeArray[i].getImageId(), BeanConstants.TYPE_IMAGE);
		}
	}

	@Override
	public void readReferences1stPass(ReferenceReader r)
	{
		super.readReferences1stPass(r);
		// Clearing here makes the second pass rebuild the list rather than append to nodes already
		// present.
		removeAllNodes();
	}

	@Override
	public void readReferences2ndPass(ReferenceReader r)
	{
		super.readReferences2ndPass(r);
		Node[] nodeArray = new Node[r.getLength("nodes")];
		for (int i = 0; i < nodeArray.length; i++)
		{
			String name = BeanReferences.idx("nodes", i);
			nodeArray[i] = (Node)r.getSerializableData(name + ".content");
			if (nodeArray[i] == null)
				continue;
			BeanKey key = r.getBeanKey(name + ".beanId");
			// An unresolved bean key keeps the node but resets it to id 0 and type 0.
			if (key != null)
			{
				nodeArray[i].setBeanId(key.id);
				nodeArray[i].setBeanType(key.type);
			}
			else
			{
				nodeArray[i].setBeanId(0);
				nodeArray[i].setBeanType((short)0);
			}
			nodeArray[i].setImageId(r.getBeanId(name + ".imageId"));
		}

		// Nodes are added only after the loop, in index order, and skipped slots are dropped.
		for (Node n : nodeArray)
			if (n != null)
				addNode(n);
	}
		
	/**
	 * A node carries a position, a type code from the TYPE_ constants, an icon-expand flag, a
	 * referenced bean and image, and an optional blob. It is serializable because it is exported
	 * whole as reference content.
	 */
	public static class Node implements Serializable, Cloneable
	{
		public static final long serialVersionUID = 1978502173538576913L;
		
		public static final byte TYPE_NODE = 0;
		public static final byte TYPE_LINK = 1;
		public static final byte TYPE_COMMAND = 2;
		public static final byte TYPE_LABEL = 3;
		public static final byte TYPE_ACTION = 4;
		public static final byte TYPE_SUMMARY = 5;
		public static final byte TYPE_COMMAND_SEQUENCE = 6;
		public static final byte TYPE_LABEL_PLUS = 7;
		public static final byte TYPE_WSM_ZONE_COUNTER = 8;
		public static final byte TYPE_COMMAND_ARGS = 9;
		public static final byte TYPE_IMAGE = 10;
	
		private int beanId;
		private short beanType;
		private byte type;
		private short x;
		private short y;
		private byte iconExpand;
		private int imageId;
		private byte[] blob;

		/**
		 * New nodes default to TYPE_NODE, no image and iconExpand 1.
		 */
		public Node()
		{
			this.iconExpand = 1;
			this.imageId = 0;
			this.type = 0;
		}
		
		public int getBeanId()
		{
			return beanId;
		}
		
		public byte getIconExpand()
		{
			return iconExpand;
		}
		
		public short getX()
		{
			return x;
		}
		
		public short getY()
		{
			return y;
		}
		
		public void setBeanId(int beanId)
		{
			this.beanId = beanId;
		}
		
		public void setIconExpand(byte iconExpand)
		{
			this.iconExpand = iconExpand;
		}
		
		public void setX(short x)
		{
			this.x = x;
		}
		
		public void setY(short y)
		{
			this.y = y;
		}
		
		public int getImageId()
		{
			return imageId;
		}
		
		public byte getType()
		{
			return type;
		}
	
		public void setImageId(int imageId)
		{
			this.imageId = imageId;
		}
		
		public void setType(byte type)
		{
			this.type = type;
		}
		
		public byte[] getBlob()
		{
			return blob;
		}
	
		public void setBlob(byte[] blob)
		{
			this.blob = blob;
		}
		
		public short getBeanType()
		{
			return beanType;
		}

		public void setBeanType(short beanType)
		{
			this.beanType = beanType;
		}
	
		public String typeToString()
		{
			return getTypeString(getType());
		}
		
		/**
		 * Any code outside 0 to 10 maps to "UNKNOWN!" instead of failing.
		 */
		public static String getTypeString(byte type)
		{
			switch (type)
			{
				case Node.TYPE_NODE: return "NODE";
				case Node.TYPE_LINK: return "LINK";
				case Node.TYPE_COMMAND: return "COMMAND";
				case Node.TYPE_LABEL: return "LABEL";
				case Node.TYPE_ACTION: return "ACTION";
				case Node.TYPE_SUMMARY: return "SUMMARY";
				case Node.TYPE_COMMAND_SEQUENCE: return "COMMAND_SEQUENCE";
				case Node.TYPE_LABEL_PLUS: return "LABEL_PLUS";
				case Node.TYPE_WSM_ZONE_COUNTER: return "WSM_ZONE_COUNTER";
				case Node.TYPE_COMMAND_ARGS: return "COMMAND_ARGS";
				case Node.TYPE_IMAGE: return "IMAGE";
				default: return "UNKNOWN!";
			}
		}
		
		public String toString()
		{
			// blobSize is -1 when there is no blob, which keeps it distinct from an empty blob.
			return Node.class.getName() + ":[" +
			"beanId=" + getBeanId() +
			",beanType=" + BeanConstants.info[getBeanType()] +
			",type=" + typeToString() +
			",x=" + getX() +
			",y=" + getY() +
			",imageId=" + getImageId() +
			",iconExpand=" + getIconExpand() +
			",text=" + getText() +
			",blobSize=" + (getBlob() == null ? -1 : getBlob().length) +
			"]";
		}

		/**
		 * Only label, label-plus and zone-counter nodes carry text. An int is read from the start
		 * of the blob and passed to getString. A blob shorter than the 4 bytes that int needs
		 * falls out of the switch to "N/A", and so does any other type.
		 */
		private String getText()
		{
			switch (type)
			{
				case TYPE_LABEL:
				case TYPE_LABEL_PLUS:
				case TYPE_WSM_ZONE_COUNTER:
				{
					if ((getBlob() != null) && (getBlob().length >= 4))
					{
						ByteStore bs = new ByteStore(getBlob());
						return '"' + bs.getString(bs.getInt()) + '"'; 
					}
				}
			}
			return "N/A";
		}

		@Override
		public Node clone()
		{
			try
			{
				// super.clone copies fields shallowly, so the blob is cloned separately to keep
				// the two nodes from sharing it.
				Node n = (Node)super.clone();
				if (n.blob != null)
					n.blob = n.blob.clone();
				return n;
			}
			catch (CloneNotSupportedException e)
			{
				throw new UnknownError();	//can't happen, Node implements Cloneable
			}
		}
	}
}
