/*
 * Keeps a fixed array of image envelopes indexed by id, and answers Puller requests by generating
 * or returning each envelope's image.
 */
package axs.xpoint.lib.awt.images;

import axs.utilities.factory.Puller;

public class ImagePuller implements Puller
{
	private ImageEnvelop[] list = null;

	private int capacity;

	public ImagePuller(int capacity)
	{
		this.capacity = capacity;
		clear();
	}

	private ImageEnvelop[] getList()
	{
		return list;
	}

	/**
	 * Installs a fresh array of capacity nulls, dropping every envelope; slots must be set again
	 * before use.
	 */
	@Override
	public void clear()
	{
		setList(new ImageEnvelop[capacity]);
	}

	private void setList(ImageEnvelop[] list)
	{
		this.list = list;
	}

	public void setImageEnvelop(int index, String fileName)
	{
		getList()[index] = new StringImageEnvelop(fileName);
	}

	public void setImageEnvelop(int index)
	{
		getList()[index] = new ShowcaseImageEnvelop();
	}

	@Override
	public boolean readyInstance(int index)
	{
		return getInstance(index) != null;
	}

	/**
	 * Returns the envelope's current image, which is null until makeInstance has generated it;
	 * readyInstance depends on this.
	 */
	@Override
	public Object getInstance(int index)
	{
		return getImageEnvelop(index).getImage();
	}

	/**
	 * An empty slot throws NullPointerException, and an index outside 0 to capacity-1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private ImageEnvelop getImageEnvelop(int index)
	{
		ImageEnvelop el = getList()[index];

		if (el == null)
			throw new NullPointerException("Null image envelop.");

		return el;
	}

	@Override
	public void makeInstance(int id, Object contesto)
	{
		getImageEnvelop(id).generateImage(contesto);
	}
}
