/*
 * Catalogue of Swing look-and-feel choices, each constant pairing a LookAndFeel class name with
 * the label shown for it. The first two class names are asked of UIManager when this class
 * initialises, while every other one is a fixed string. Nothing here checks that a named class is
 * on the classpath, so code that loads one must expect the load to fail.
 */
package axs.gui.util;

import javax.swing.UIManager;

public class AxsLAF {
	/**
	 * On standard JDKs the cross-platform class is Metal, which matches this label.
	 */
	public static final LAFLabelMap JAVA_CROSS_PLATFORM_LAF = new LAFLabelMap(
			UIManager.getCrossPlatformLookAndFeelClassName(),    "Metal Look"            );
	/**
	 * The class name depends on the platform the program runs on, but the label is the same
	 * everywhere.
	 */
	public static final LAFLabelMap JAVA_SYSTEM_LAF = new LAFLabelMap(
			UIManager.getSystemLookAndFeelClassName(),           "Windows Look"          );
	public static final LAFLabelMap KUNSTSTOFF_LAF = new LAFLabelMap(
			"com.incors.plaf.kunststoff.KunststoffLookAndFeel",  "Kunststoff Look"       );
	public static final LAFLabelMap GTK_LAF = new LAFLabelMap(
			"com.sun.java.swing.plaf.gtk.GTKLookAndFeel",        "GTK+ Look"             );
	public static final LAFLabelMap SKIN_LAF = new LAFLabelMap(
   		    "com.l2fprod.gui.plaf.skin.SkinLookAndFeel",         "Skin Look"             );
	public static final LAFLabelMap LIQUID_LAF = new LAFLabelMap(
			"com.birosoft.liquid.LiquidLookAndFeel",             "Liquid Look"           );
	public static final LAFLabelMap JGOODIES_WINDOWS_LAF = new LAFLabelMap(
			"com.jgoodies.looks.windows.WindowsLookAndFeel",     "JGoodies Windows Look" );
	public static final LAFLabelMap JGOODIES_PLASTIC_LAF = new LAFLabelMap(
			"com.jgoodies.looks.plastic.PlasticLookAndFeel",     "JGoodies Plastic Look" );
	public static final LAFLabelMap JGOODIES_PLASTIC3D_LAF = new LAFLabelMap(
			"com.jgoodies.looks.plastic.Plastic3DLookAndFeel",   "JGoodies Plastic3D Look" );
	public static final LAFLabelMap JGOODIES_PLASTICXP_LAF = new LAFLabelMap(
			"com.jgoodies.looks.plastic.PlasticXPLookAndFeel",   "JGoodies PlasticXP Look" );
	public static final LAFLabelMap WINDOWS_FIDELITY_LAF = new LAFLabelMap(
			"net.java.plaf.windows.WindowsLookAndFeel",          "Windows Fidelity Look" );
	public static final LAFLabelMap NIMBUS_LAF = new LAFLabelMap(
			"com.sun.java.swing.plaf.nimbus.NimbusLookAndFeel",  "Java Nimbus Look"      );
	public static final LAFLabelMap OFFICE_LAF = new LAFLabelMap(
            "org.fife.plaf.Office2003.Office2003LookAndFeel",    "Office Look"           );
	public static final LAFLabelMap BEAUTY_EYE_LAF = new LAFLabelMap(
            "org.jb2011.lnf.beautyeye.BeautyEyeLookAndFeelCross","Beauty Eye"            );
	public static final LAFLabelMap WINDOWS_CLASSIC_LAF = new LAFLabelMap(
            "com.sun.java.swing.plaf.windows.WindowsClassicLookAndFeel",
            													 "Classic Windows Look"  );
}
