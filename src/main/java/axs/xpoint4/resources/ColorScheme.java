/*
 * Named colors for each UI role, such as window, cover, menu, table, button and note panel.
 * Schemes from ColorSchemes answer each call by looking up the method's own name in a loaded
 * properties map. Renaming a method therefore changes the property key it reads, and a key the
 * file lacks yields null.
 */
package axs.xpoint4.resources;

import java.awt.Color;

/**
 * Color chooser for colors in xpoint.
 */
public interface ColorScheme {
  Color windowBackground();

  Color textOverBackground();

  Color outlineOverBackground();

  Color alertForeground();

  Color backgroundCover();

  Color textOverCover();

  Color outlineOverCover();

  Color alertCoverForeground();

  Color menuHeaderForeground();

  Color menuHeaderBackground();

  Color labelTextForeground();

  Color labelTextBackground();

  Color itemTextForeground();

  Color itemTextBackground();

  Color itemHighlightWarning();

  Color itemHighlightAlarm();

  Color messageForeground();

  Color messageBackground();

  Color messageAlertForeground();

  Color progressBarForeground();

  Color progressBarBackground();

  Color progressBarText();

  Color buttonForeground();

  Color buttonBackground();

  Color buttonPressed();

  Color tableHeaderForeground();

  Color tableHeaderBackground();

  Color tableRowForeground();

  Color tableRowBackgroundEven();

  Color tableRowBackgroundOdd();

  Color scrollBarThumb();

  Color scrollBarTrack();

  Color notePanelBackground();

  Color notePanelForeground();

  Color notePanelContrast();
}
