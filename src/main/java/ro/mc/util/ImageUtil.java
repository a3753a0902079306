package ro.mc.util;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;

/**
 * Utilities to paint a Graphics Context with a texture
 *
 */
public class ImageUtil {

  /**
   * Fills the given clipping region with the given texture image. The image is
   * drawn along this clipping region at scaled width and height along an
   * imaginary grid with an initial offset from origin. The clipping region is
   * hence not necessarily the Graphics context full clipping shape.
   *
   * @param i
   *            Texture image
   * @param g
   *            Graphics to clip and render onto
   * @param scaledWidth
   *            Painting width of one texture tile. A value <= 0 uses the
   *            actual image width. NB: clipping region can be smaller than
   *            the scaled image
   * @param scaledHeight
   *            As seen above.
   * @param iniImgX
   *            Image grid offset from the Graphics origin
   * @param iniImgY
   *            Likewise
   * @param renderClipX
   *            X of the region to fill, intersected with the current clip
   * @param renderClipY
   *            Y of the region to fill, intersected with the current clip
   * @param renderClipW
   *            Width of the region to fill
   * @param renderClipH
   *            Height of the region to fill
   */
  public static void fillTexture(final Image i, final Graphics g,
      final int scaledWidth, final int scaledHeight, final int iniImgX,
      final int iniImgY, final int renderClipX, final int renderClipY,
      final int renderClipW, final int renderClipH) {

    final int iw = i.getWidth(null);
    final int ih = i.getHeight(null);
    // An image not loaded yet reports -1 in either dimension, so nothing is drawn.
    if (iw < 1 || ih < 1) {
      return;
    }

    final int offx = scaledWidth <= 0 ? iw : scaledWidth;
    final int offy = scaledHeight <= 0 ? ih : scaledHeight;

    final Rectangle prevClip = g.getClipBounds();
    // Intersects with the current clip; the previous clip bounds are restored at the end.
    g.clipRect(renderClipX, renderClipY, renderClipW, renderClipH);

    // Move the grid offsets to or before the clip origin.
    int iniImgXOff = iniImgX;
    int iniImgYOff = iniImgY;
    // Steps the grid origin back by whole tiles until it is at or left of the clip, so the tile
    // indexes below are never negative. For example clip x 5, grid x 30 and tile 10 give an origin
    // of 0.
    while (renderClipX < iniImgXOff) {
      iniImgXOff -= offx;
    }
    while (renderClipY < iniImgYOff) {
      iniImgYOff -= offy;
    }

    // Start renderer x,y
    final int i0 = (renderClipX - iniImgXOff) / offx;
    final int j0 = (renderClipY - iniImgYOff) / offy;

    // Stop renderer x,y
    final int ii = (int) Math.ceil((renderClipX - iniImgXOff + renderClipW)
        / offx);
    final int jj = (int) Math.ceil((renderClipY - iniImgYOff + renderClipH)
        / offy);

    for (int x = i0; x <= ii; ++x) {
      for (int y = j0; y <= jj; ++y) {
        final int xi = x * offx;
        final int yj = y * offy;
        // Scales the whole image into each offx by offy cell.
        g.drawImage(i, xi + iniImgXOff, yj + iniImgYOff, xi + offx
            + iniImgXOff, yj + offy + iniImgYOff, 0, 0, iw, ih, null);
      }
    }
    // A null previous clip means there was no clip, so the clip is cleared again.
    if (prevClip != null) {
      g.setClip(prevClip.x, prevClip.y, prevClip.width, prevClip.height);
    } else {
      g.setClip(null);
    }
  }

  /**
   * See {@link #fillTexture(Image, Graphics, int, int, int, int, int, int, int, int)}
   */
  public static void fillTexture(final Image i, final Graphics g,
      final int iniImgX, final int iniImgY, final int renderClipX,
      final int renderClipY, final int renderClipW, final int renderClipH) {
    fillTexture(i, g, -1, -1, iniImgX, iniImgY, renderClipX, renderClipY,
        renderClipW, renderClipH);
  }

  /**
   * See {@link #fillTexture(Image, Graphics, int, int, int, int, int, int, int, int)}
   */
  public static void fillTexture(final Image i, final Graphics g,
      final int renderClipX, final int renderClipY, final int renderClipW,
      final int renderClipH) {
    fillTexture(i, g, -1, -1, 0, 0, renderClipX, renderClipY, renderClipW,
        renderClipH);
  }
}
