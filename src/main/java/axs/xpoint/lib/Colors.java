/*
 * Shared palette of packed ARGB ints and matching java.awt.Color objects. The X_BASE_COLOR_ series
 * ends at black and reuses the XP_BASE_COLOR shades at 2D, 4D, 7D and BD, so changing an XP_ value
 * also changes those steps.
 */
package axs.xpoint.lib;

import axs.util.MathUtils;

import java.awt.Color;

public interface Colors {

    int NULL_FOR_STRINGS = 0;
    /**
     * Constants with 0xff in the alpha byte are negative Java ints; WHITE equals -1.
     */
    int WHITE = 0xffffffff;
    int BLACK = 0xff000000;
    int X_ORANGE = 0xffff8000;
    int BLUE = 0xff0080ff;
    int X_NAVY = 0xff014c93;
    int ELECTRIC_BLUE = 0xff198cd3;
    int X_TANGERINE = 0xffffac4f;
    int X_TECHNETIUM = 0xffb0f0f0;
    int AZURE = 0xff80c0c0;
    int TURKISH = 0xff0060c0;
    int X_PRIMARY_RED = 0xffff0000;
    int X_DARK_PINK = 0xffff7777;
    int X_PRIMARY_GREEN = 0xff00ff00;
    int X_PRIMARY_BLUE = 0xff0000ff;
    /**
     * A zero alpha byte makes this fully transparent wherever the value is read as ARGB.
     */
    int TRANSLUCENT = 0x00000000;

    int XP_BASE_COLOR    = 0xff0070f0;
    int XP_BASE_COLOR_D  = 0xff0040d0;
    int XP_BASE_COLOR_DD = 0xff0000a0;
    int XP_BASE_COLOR_DDD = 0xff000070;

    int X_BASE_COLOR_0D = 0xff00b0f0;
    int X_BASE_COLOR_1D = 0xff7090f0;
    int X_BASE_COLOR_2D = XP_BASE_COLOR;
    int X_BASE_COLOR_3D = 0xff5050f0;
    int X_BASE_COLOR_4D = XP_BASE_COLOR_D;
    int X_BASE_COLOR_5D = 0xff4000f0;
    int X_BASE_COLOR_6D = 0xff0000f0;
    int X_BASE_COLOR_7D = XP_BASE_COLOR_DD;
    int X_BASE_COLOR_8D = 0xff304070;
    int X_BASE_COLOR_9D = 0xff003070;
    int X_BASE_COLOR_AD = 0xff001070;
    int X_BASE_COLOR_BD = XP_BASE_COLOR_DDD;
    int X_BASE_COLOR_CD = 0xff000040;
    int X_BASE_COLOR_DD = 0xff000000;

    int _NEW_NAVY = X_BASE_COLOR_BD;

    int X_SEMAPHORE_YELLOW = MathUtils.getInt(0x00, 0xff, 0xda, 0x5b);
    int X_SEMAPHORE_GREEN = MathUtils.getInt(0x00, 0x0a, 0x9b, 0x11);
    int X_MINT_GREEN = MathUtils.getInt(0x00, 0xbf, 0xef, 0xa5);

    /**
     * These four have no alpha byte, so code reading them as ARGB sees zero alpha.
     */
    int X_SEA_CLEAN = 0x71b7c7;
    int X_SEA_POSTWHITE = 0xbbbbbb;
    int X_SEA_TOOLTIP = 0x66d768;
    int X_SEA_TROUBLE = 0xffda5b;

    /**
     * Color(int) keeps only the low 24 bits, so each Color here is opaque whatever the alpha byte
     * of its source int.
     */
    Color BASE_COLOR_0D = new Color(X_BASE_COLOR_0D);
    Color BASE_COLOR_1D = new Color(X_BASE_COLOR_1D);
    Color BASE_COLOR_2D = new Color(X_BASE_COLOR_2D);
    Color BASE_COLOR_3D = new Color(X_BASE_COLOR_3D);
    Color BASE_COLOR_4D = new Color(X_BASE_COLOR_4D);
    Color BASE_COLOR_5D = new Color(X_BASE_COLOR_5D);
    Color BASE_COLOR_7D = new Color(X_BASE_COLOR_7D);
    Color BASE_COLOR_8D = new Color(X_BASE_COLOR_8D);
    Color BASE_COLOR_9D = new Color(X_BASE_COLOR_9D);
    Color BASE_COLOR_BD = new Color(X_BASE_COLOR_BD);

    Color TECHNETIUM = new Color(X_TECHNETIUM);
    Color NAVY = new Color(X_NAVY);
    Color TANGERINE = new Color(X_TANGERINE);
    Color ORANGE = new Color(X_ORANGE);
    Color PRIMARY_RED = new Color(X_PRIMARY_RED);
    Color DARK_PINK = new Color(X_DARK_PINK);

    Color SEMAPHORE_GREEN = new Color(X_SEMAPHORE_GREEN);
    Color SEMAPHORE_YELLOW = new Color(X_SEMAPHORE_YELLOW);
    Color MINT_GREEN = new Color(X_MINT_GREEN);

}
