/*
 * Holds a required file name and generates its image by loading that file with the loader strategy
 * taken from settings.
 */
package axs.xpoint.lib.awt.images;

import axs.util.properties.XiloSettings;

import java.awt.Component;
import java.awt.Image;

public class StringImageEnvelop extends BaseImageEnvelop
{
	private String fileName = null;

	public StringImageEnvelop(String fileName)
	{
		if (fileName == null)
			throw new NullPointerException("Null image name.");
		
		setFileName(fileName);
	}

	public String getFileName()
	{
		return fileName;
	}

	private void setFileName(String fileName)
	{
		this.fileName = fileName;
	}

	@Override
	public String toString()
	{
		// Fully qualified because the simple name would resolve to java.lang.StringBuilder. Before
		// generation the output looks like "data/elements/orange/n_on.pim{ No image }".
		axs.utilities.strings.StringBuilder sb=new axs.utilities.strings.StringBuilder(getFileName());
		sb.append("{ ");
		Image im=getImage();
		sb.append(im==null ? "No image" : im.toString());
		sb.append(" }");
		return sb.toString();
	}

	/**
	 * The configured strategy is only a suggestion, because ImageLoading overrides it for .pim and
	 * .bmp names.
	 */
	@Override
	public void generateImage(Object client)
	{
		setImage(ImageLoading.getImageStrategy(getFileName(), XiloSettings.getXpointImageLoader(),
				getFactoryClientAsComponent(client)));
	}

	/**
	 * A client that is not a Component becomes null, so loading still proceeds without a GUI
	 * component.
	 */
	private static Component getFactoryClientAsComponent(Object client)
	{
		/*
		 * Non si fanno snobismi, se non è un componente GUI si tenta di caricare
		 * comunque.
		 */
		return (client instanceof Component) ? (Component) client : null;
	}
}
