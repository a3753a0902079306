/*
 * Maps every ImageC id to an image envelope inside one shared ImagePuller and exposes that puller
 * through a lazily created PullFactory. Most ids get a file path under a base directory, while
 * CUSTOM_IDLE_SHOWCASE gets a showcase envelope instead. The base directory follows the
 * high-contrast flag. Switching the flag empties the puller and refills every slot with paths
 * under the other directory, so later image requests read from there.
 */
package axs.xpoint.lib.awt.images;

import axs.utilities.factory.PullFactory;
import axs.utilities.factory.PullFactoryImpl;

public class ImageData implements ImageC
{
	/**
	 * Static initializers run in text order, so this runs while the flag declared below still
	 * holds its default false, and it yields the orange directory.
	 */
	private static String imageBaseDir = generateImageBaseDir();

	private static PullFactory imageFactory = null;

	/**
	 * Sized HOW_MANY_IMAGES (45), one slot per ImageC id 0 to 44. Declaration order guarantees it
	 * exists before the static block below fills it.
	 */
	private static ImagePuller puller = new ImagePuller(HOW_MANY_IMAGES);

	private static boolean hiConstastFlag = false;

	static
	{
		loadFileNames();
		preMakeInstances();
	}

	public static String getImageBaseDir()
	{
		return imageBaseDir;
	}

	private static String generateImageBaseDir()
	{
		return hiConstastFlag ? "data/elements/contrast/" : "data/elements/orange/";
	}

	/**
	 * Does nothing when the flag is unchanged. Otherwise the base directory is recomputed before
	 * loadFileNames, so the new paths use it; with flag true, DOWN_ARROW becomes
	 * data/elements/contrast/down_arrow.png.
	 */
	public static void setHiContrast(boolean flag)
	{
		if (hiConstastFlag != flag)
		{
			hiConstastFlag = flag;
			imageBaseDir = generateImageBaseDir();
			// Clearing replaces every envelope, so images already loaded from the old directory
			// are no longer reachable through the puller.
			puller.clear();
			loadFileNames();
			preMakeInstances();
		}
	}

	/**
	 * Built once over the same puller, and setHiContrast reuses that puller instead of replacing
	 * it, so the factory keeps reaching the current envelopes.
	 */
	public static PullFactory getImageFactory()
	{
		if (imageFactory == null)
		{
			imageFactory = new PullFactoryImpl(puller);
		}

		return imageFactory;
	}

	/**
	 * Fills all 45 slots, so ImagePuller finds a non-null envelope for every ImageC id afterwards.
	 * Paths are only recorded here; no file is read until an envelope generates its image.
	 */
	private static void loadFileNames()
	{
		puller.setImageEnvelop(DESCRIPTION_AREA, getImageBaseDir()
				+ "description_0D.pim");

		puller.setImageEnvelop(DARK_LEFT_ARROW, getImageBaseDir()
				+ "dark_left_arrow.png");
		puller.setImageEnvelop(DARK_RIGHT_ARROW, getImageBaseDir()
				+ "dark_right_arrow.png");
		puller.setImageEnvelop(DOWN_ARROW, getImageBaseDir() + "down_arrow.png");
		puller.setImageEnvelop(UP_ARROW, getImageBaseDir() + "up_arrow.png");
		puller.setImageEnvelop(LIGHT_RIGHT_ARROW, getImageBaseDir()
				+ "light_right_arrow.png");
		puller.setImageEnvelop(LIGHT_LEFT_ARROW, getImageBaseDir()
				+ "light_left_arrow.png");

		puller.setImageEnvelop(REAL_BASE, getImageBaseDir()
				+ "extRealBase_0D.pim");
		puller.setImageEnvelop(BIG_X_LINK, getImageBaseDir()
				+ "pXlink_2_big.pim");

		puller.setImageEnvelop(BIG_ENTRY, getImageBaseDir() + "entry_big.pim");
		puller
				.setImageEnvelop(BIG_DENY, getImageBaseDir()
						+ "noEntry_big.pim");

		puller.setImageEnvelop(BIG_X_POINT, getImageBaseDir()
				+ "xpoint.pim");

		puller.setImageEnvelop(BIG_EXIT, getImageBaseDir()
				+ "big_exit_italian.pim");

		puller.setImageEnvelop(LL_TAB, getImageBaseDir()
				+ "d_refactored_ll_tab.pim");
		puller.setImageEnvelop(HL_TAB, getImageBaseDir() + "hl_tab_0D.pim");

		puller.setImageEnvelop(LL_FUNCTION_KEY, getImageBaseDir()
				+ "ll_fkey_0D.pim");
		puller.setImageEnvelop(HL_FUNCTION_KEY, getImageBaseDir()
				+ "hl_fkey_0D_p.pim");

		puller.setImageEnvelop(ON_IMAGE, getImageBaseDir() + "n_on.pim");
		puller.setImageEnvelop(OFF_IMAGE, getImageBaseDir() + "n_off.pim");

		puller.setImageEnvelop(MONOSCOPE, getImageBaseDir()
				+ "little_monoscope.pim");

		puller.setImageEnvelop(EX_DECORATOR, getImageBaseDir()
				+ "white_ex_decorator.png");
		puller.setImageEnvelop(POIS_DECORATOR, getImageBaseDir()
				+ "white_pois_decorator.png");

		puller.setImageEnvelop(BUILDINGS, getImageBaseDir() + "buildings.png");

		puller.setImageEnvelop(XPOINT_SMOOTH, getImageBaseDir()
				+ "Xpoint_smooth.png");

		puller.setImageEnvelop(X_PAD, getImageBaseDir() + "livellato.png");
		puller.setImageEnvelop(XX_PAD, getImageBaseDir() + "exex2.pim");

		puller.setImageEnvelop(IDLE_SHOWCASE, getImageBaseDir()
				+ "Showcase.pim");

		puller.setImageEnvelop(BUTTON_LEFT, getImageBaseDir()
				+ "browserBar/Left.gif");
		puller.setImageEnvelop(BUTTON_RIGHT, getImageBaseDir()
				+ "browserBar/Right.gif");
		puller.setImageEnvelop(BUTTON_ROTATION, getImageBaseDir()
				+ "browserBar/RotCWLeft.gif");
		puller.setImageEnvelop(BUTTON_STOP, getImageBaseDir()
				+ "browserBar/Object.png");

		puller.setImageEnvelop(BUTTON_MAGNIFY_PLUS, getImageBaseDir()
				+ "browserBar/MagnifyPlus.gif");
		puller.setImageEnvelop(BUTTON_MAGNIFY_MINUS, getImageBaseDir()
				+ "browserBar/MagnifyMinus.gif");

		puller.setImageEnvelop(BUTTON_MOVE_YELLOW, getImageBaseDir()
				+ "browserBar/otherMove.gif");
		puller.setImageEnvelop(BUTTON_MOVE_GREEN, getImageBaseDir()
				+ "browserBar/AnotherMove.gif");

		puller.setImageEnvelop(BUTTON_WORLD, getImageBaseDir()
				+ "browserBar/World.gif");

		puller.setImageEnvelop(BUTTON_EXIT, getImageBaseDir()
				+ "browserBar/DownRight.png");

		// The one-argument overload stores a ShowcaseImageEnvelop, whose image comes from the
		// controller rather than from a file.
		puller.setImageEnvelop(CUSTOM_IDLE_SHOWCASE);

		puller.setImageEnvelop(TECHNETIUM_UP_ARROW, getImageBaseDir()
				+ "tech_up_arrow.png");

		puller.setImageEnvelop(TECHNETIUM_DOWN_ARROW, getImageBaseDir()
				+ "tech_down_arrow.png");

		puller.setImageEnvelop(BIG_LL_TAB, getImageBaseDir()
				+ "uglyTab_ll.pim");

		puller.setImageEnvelop(BIG_HL_TAB, getImageBaseDir()
				+ "uglyTab_hl.pim");

		puller.setImageEnvelop(BIG_REAL_BASE, getImageBaseDir()
				+ "ugly_new_big_base.pim");
		
		puller.setImageEnvelop(BIG_SLIM_REAL_BASE, getImageBaseDir()
				+ "ugly_new_big_slim_base.pim");
		
		puller.setImageEnvelop(CUSTOM_0001, getImageBaseDir()
				+ "custom_0001.png");
	}

	private static void preMakeInstances()
	{
	}
}
