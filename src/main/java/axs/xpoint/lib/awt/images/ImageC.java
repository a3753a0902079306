package axs.xpoint.lib.awt.images;

/**
 * Image ids are used directly as indexes into the ImagePuller array, so they must stay dense,
 * unique and start at 0.
 */
public interface ImageC
{
	public final int DESCRIPTION_AREA=0;
	public final int DARK_LEFT_ARROW=1;
	public final int DARK_RIGHT_ARROW=2;
	public final int DOWN_ARROW=3;
	public final int UP_ARROW=4;
	public final int LIGHT_LEFT_ARROW=5;
	public final int LIGHT_RIGHT_ARROW=6;
	public final int REAL_BASE=7;
	public final int BIG_X_LINK=8;
	public final int BIG_ENTRY=9;
	public final int BIG_DENY=10;
	public final int BIG_X_POINT=11;
	public final int BIG_EXIT=12;
	
	public final int LL_TAB=13;
	public final int HL_TAB=14;
	
	public final int LL_FUNCTION_KEY=15;
	public final int HL_FUNCTION_KEY=16;
	
	public final int ON_IMAGE=17;
	public final int OFF_IMAGE=18;
	public final int MONOSCOPE=19;
	
	/**
	 * Sfondo delle ex. quando sotto è selezionata una galleria
	 */
	public final int EX_DECORATOR=20;
	/**
	 * Sfondo delle ex. quando sotto è selezionato un poiMap
	 */
	public final int POIS_DECORATOR=21;	
	/**
	 * Immagine di sfondo per le insule
	 */
	public final int BUILDINGS=22;
	/**
	 * Immagine di background dall'area di scrittura del pXpoint
	 */
	public final int XPOINT_SMOOTH=23;
	
	public final int X_PAD=24;
	public final int XX_PAD=25;
	/**
	 * Sfondo idle, "showcase"
	 */
	public final int IDLE_SHOWCASE=26;
	
	public final int BUTTON_LEFT=27;
	public final int BUTTON_RIGHT=28;
	public final int BUTTON_ROTATION=29;
	public final int BUTTON_STOP=30;
	
	public final int BUTTON_MAGNIFY_PLUS=31;
	public final int BUTTON_MAGNIFY_MINUS=32;
	
	public final int BUTTON_MOVE_GREEN=33;
	public final int BUTTON_MOVE_YELLOW=34;
	
	public final int BUTTON_WORLD=35;
	
	public final int BUTTON_EXIT=36;
	
	/**
	 * Immagine di custom sfondo per IDLE_SHOWCASE
	 */
	public final int CUSTOM_IDLE_SHOWCASE=37;
	
	public final int TECHNETIUM_UP_ARROW=38;
	
	public final int TECHNETIUM_DOWN_ARROW=39;
	
	public final int BIG_LL_TAB=40;
	public final int BIG_HL_TAB=41;
	
	public final int BIG_REAL_BASE=42;
	public final int BIG_SLIM_REAL_BASE=43;
	
	public final int CUSTOM_0001=44;
	
	/**
	 * Sizes the ImagePuller array, so it must stay one more than the highest id; a new id needs
	 * this raised or setImageEnvelop throws on the index.
	 */
	public final int HOW_MANY_IMAGES=45;
}
