/*
 * Holds an image's encoded bytes and a description, and builds the Swing ImageIcon from those
 * bytes only on the first request, caching it. getImage is synchronized, so concurrent first calls
 * create a single icon. An icon passed to the constructor is returned as is. A null file leaves
 * both bytes and description null.
 */
package axs.util.image;

import axs.interfaces.IAxsImageIcon;
import axs.util.file.FileUtils;

import java.io.File;

import javax.swing.ImageIcon;

public class AxsImageIcon implements IAxsImageIcon 
{
	private byte[] data;
	private String description;
	private ImageIcon img;

	public AxsImageIcon(File f)
	{
		if (f!=null)
		{
			this.data=FileUtils.loadBytes(f);
			this.description=f.getName();
		}
	}

	public AxsImageIcon(byte[] data, String description)
	{
		this.data=data;
		this.description=description;
	}

	public AxsImageIcon(byte[] data, ImageIcon img)
	{
		this.data=data;
		this.description=img.getDescription();
		this.img=img;
	}

	@Override
	public byte[] getData() 
	{
		return data;
	}

	@Override
	public String getDescription()	
	{		
		return description;
	}

	@Override
	public synchronized ImageIcon getImage() 
	{
		if (img==null)
		{
			img=new ImageIcon(data);
			img.setDescription(description);
		}
		return img;
	}

}
