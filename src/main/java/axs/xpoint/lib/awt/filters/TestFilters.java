/*
 * Loads one fixed PNG once for each filter index 0 to 7 from FilterFactory and shows each result
 * in a new ViewImage titled with the filter's name, pausing two seconds between them.
 */
package axs.xpoint.lib.awt.filters;

import axs.util.TextUtils;
import axs.util.image.ViewImage;
import axs.util.thread.ThreadUtils;
import axs.xpoint.lib.awt.AWTLib;

import java.awt.Image;
import java.awt.image.RGBImageFilter;

public class TestFilters
{
	private static final String FILE="C:\\eclipse\\workspace\\OrangeLinkXpoint3\\data\\elements\\direct\\png\\openbrick-e-desk.png";
	
	public static void main(String[] args)
	{
		for(int i=0;i<8;i++)
		{
			show(FILE, i);
			ThreadUtils.suspend(2000);
		}

	}

	private static void show(String name, int index)
	{
		ViewImage vi=new ViewImage();
		
		RGBImageFilter f=FilterFactory.getFilter(index);
		
		// The filter is applied during loading, so the viewer receives an image that is already
		// filtered.
		Image im=AWTLib.getImage(name,vi,f);
		
		vi.setTitle("FILTER: "+TextUtils.getName(f));
		
		vi.setImage(im);
		vi.showImage();
		
	}

}
