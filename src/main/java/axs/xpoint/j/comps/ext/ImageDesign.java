/*
 * Loads one image by id or by name, or takes a ready Image, and blocks until it is fully loaded.
 * It paints the image either stretched over its component or at natural size at a fixed point.
 * Every public constructor leads into one private constructor. Any loading failure leaves the
 * image null; design then draws nothing, and getDimension falls back to the component's size.
 */
package axs.xpoint.j.comps.ext;

import axs.util.properties.XiloSettings;
import axs.utilities.basic.PrintOutUtils;
import axs.xpoint.lib.awt.images.ImageLoading;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Point;

/**
 * A Java design class using instantiated images.
 *
 *
 */
public class ImageDesign implements Design
{

	/********************* Fields  *********************/

	private Component component;  // for visibility
	private Image image;  // specifies actual design
	private Point position;  // drawing position, null to fill the component
	/**
	 * Natural image size, set only when an image was obtained.
	 */
	private Dimension dimension;

	/********************* Fields (GUI)  *********************/

	private MediaTracker mediaTracker;

	/********************* Constructors  *********************/

	public ImageDesign(
		final Component component,
		final String imageString
		)
	{
		this(component, imageString, null);
	}

	private ImageDesign(
		final Component component,
		final String imageString,
		final Point position
		)
	{
		// uniqueId false selects loading by name with the loader strategy from XiloSettings; the
		// -1 id is not read.
		this(
			false,
			null,
			false,
			component,
			imageString,
			-1,
			XiloSettings.getXpointImageLoader(),
			position
			);
	}

	public ImageDesign(
		final Component component,
		final int imageId
		)
	{
		this(component, imageId, null);
	}

	public ImageDesign(
		final Component component,
		final int imageId,
		final Point position
		)
	{
		this(
			false,
			null,
			true,
			component,
			null,
			imageId,
			XiloSettings.getXpointImageLoader(),
			position
				);
	}

	public ImageDesign(
		final Component component,
		final Image image
		)
	{
		// imbue true uses the given Image directly, so the id and loader values are not read; the
		// position stays null, so the image is stretched over the component.
		this(
			true,
			image,
			false,
			component,
			null,
			0,
			0,
			null
				);
	}

	private ImageDesign(
		final boolean imbue,
		final Image image,
		final boolean uniqueId,
		final Component component,
		final String imageString,
		final int imageId,
		final int loadingStrategy,
		final Point position
		)
	{
		super();

		this.position = null;
		// Without a component nothing is loaded: the image, tracker and dimension all stay null,
		// and getDimension returns null.
		if (component == null) return;
		this.mediaTracker = null;
		this.setComponent(component);

		if (!imbue) try {

			// In name mode, a null name yields no image rather than an error.
			if (imageString == null && !uniqueId) return;
			final Image _img = (uniqueId ?
				ImageLoading.getImage(imageId, component)
				: ImageLoading.getImageStrategy(imageString, loadingStrategy, this.getComponent())
				);
			this.setImage(_img);
		} catch (Throwable t) {
			// Loading errors are reported and swallowed, which leaves the image null.
			PrintOutUtils.catchedThrowable(this.getClass(), t);
		}
		else this.setImage(image);

		if (this.getImage() == null) return;

		// Waiting first makes getWidth and getHeight below report the loaded size instead of -1.
		waitImage();
		// The position is stored only once an image exists; each early return leaves it null.
		this.setPosition(position);
		Dimension d = new Dimension(
			this.getImage().getWidth(null),
			this.getImage().getHeight(null)
			);
		this.setDimension(d);
	}

	/********************* Methods  *********************/

	public Image getImage() {
		return this.image;
	}

	private void setImage(final Image image) {
		this.image = image;
	}

	protected Component getComponent() {
		return this.component;
	}

	private void setComponent(final Component component) {
		this.component = component;
	}

	private Point getPosition() {
		return this.position;
	}

	private void setPosition(final Point position) {
		this.position = position;
	}

	@Override
	public Dimension getDimension() {
		if (this.dimension == null) return getComponentDimension();
		else return this.dimension;
	}

	private Dimension getComponentDimension() {
		if (getComponent() == null) return null;
		else return getComponent().getSize();
	}

	private void setDimension(final Dimension dimension) {
		this.dimension = dimension;
	}

	@Override
	public void design(final Graphics g) {
		if (getImage() == null) return;
		// A null position stretches the image to the component's current size; the component is
		// non-null here because an image is only set after the component check.
		if (this.getPosition() == null) {
			g.drawImage(
				getImage(),
				0,
				0,
				getComponent().getWidth(),
				getComponent().getHeight(),
				null
				);
		} else {
			g.drawImage(
				getImage(),
				getPosition().x,
				getPosition().y,
				getImage().getWidth(null),
				getImage().getHeight(null),
				null
				);
		}
	}

	/**
	 * waits for the image to be loaded
	 */
	private void waitImage() {
		if (getImage() == null) return;
		// The tracker is bound to the component and created on first use. The image is registered
		// under id 0, waited for, then removed again so the tracker keeps no reference to it. An
		// interruption ends the wait early and is ignored.
		synchronized (getMediaTracker()) {
			getMediaTracker().addImage(getImage(), 0);
			try {
				getMediaTracker().waitForAll();
			} catch (InterruptedException ie) {
			}
			getMediaTracker().removeImage(getImage());
		}
	}

	private MediaTracker getMediaTracker() {
		if (this.mediaTracker == null) this.mediaTracker= new MediaTracker(this.getComponent());
		return mediaTracker;
	}
}
