/*
 * Keeps the source SVG bytes and the raster filters applied so far, so an icon can be re-rendered
 * sharply at any size. Batik transcodes the SVG to PNG at the requested width and height, ImageIO
 * decodes it, and the stored filters are replayed in order. Every operation returns a new icon
 * sharing the same SVG bytes and leaves the receiver unchanged.
 */
package axs.gui.util;

import com.google.common.collect.ImmutableList;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.awt.image.ImageProducer;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

import org.apache.batik.transcoder.TranscoderException;
import org.apache.batik.transcoder.TranscoderInput;
import org.apache.batik.transcoder.TranscoderOutput;
import org.apache.batik.transcoder.image.PNGTranscoder;

/**
 * {@link ImageIcon} that can be reloaded at any size preserving SVG properties.
 */
public class SvgImageIcon extends ImageIcon implements Cloneable
{
  private static final long serialVersionUID = -8463393589207986626L;

  private final byte[] rawSvg;
  private final ImmutableList<ImageFilter> rasterFilters;

  public static SvgImageIcon fromSvg(final byte[] svg, final float width, final float height, final String description)
      throws TranscoderException, IOException
  {
    // The bytes are copied so later changes to the caller's array cannot alter re-renders.
    return new SvgImageIcon(svgToRaster(svg, width, height), svg.clone(), description, ImmutableList.<ImageFilter>of());
  }

  public static SvgImageIcon fromSvg(final byte[] svg, final float width, final float height)
      throws TranscoderException, IOException
  {
    return fromSvg(svg, width, height, null);
  }

  private SvgImageIcon(final Image image, final byte[] rawSvg, final String description,
      final ImmutableList<ImageFilter> rasterFilters)
  {
    super(image, description);
    this.rawSvg = rawSvg;
    this.rasterFilters = rasterFilters;
  }

  @Override
  public SvgImageIcon clone()
  {
    return new SvgImageIcon(getImage(), rawSvg, getDescription(), rasterFilters);
  }

  public SvgImageIcon getScaledInstance(final float width, final float height)
  {
    Image image;
    try
    {
      image = svgToRaster(rawSvg, width, height);
    }
    catch(IOException e)
    {
      // When transcoding fails this stretches the current raster instead, truncating fractional
      // sizes, so 31.8 becomes 31 pixels.
      image = this.getImage().getScaledInstance((int)width, (int)height, Image.SCALE_SMOOTH);
    }
    catch(TranscoderException e)
    {
      image = this.getImage().getScaledInstance((int)width, (int)height, Image.SCALE_SMOOTH);
    }
    // Replays every stored filter on the new image so a resized icon keeps the look built up by
    // earlier withFilter calls.
    image = filtered(image, rasterFilters);
    return new SvgImageIcon(image, rawSvg, getDescription(), rasterFilters);
  }

  public SvgImageIcon withFilter(final ImageFilter filter)
  {
    // Stored as its own clone so this icon's filter list does not share an instance with the
    // caller.
    final ImageFilter clonedFilter = (ImageFilter)filter.clone();
    // Only the new filter is applied here because the current image already carries the earlier
    // ones; the full list is kept for later rescaling.
    final Image filtered = filtered(getImage(), ImmutableList.<ImageFilter>of(clonedFilter));
    final ImmutableList<ImageFilter> newFilters = ImmutableList.<ImageFilter>builder()
        .addAll(rasterFilters)
        .add(clonedFilter)
        .build();
    return new SvgImageIcon(filtered, rawSvg, getDescription(), newFilters);
  }

  private static Image svgToRaster(final byte[] svg, final float width, final float height)
      throws TranscoderException, IOException
  {
    final PNGTranscoder transcoder = new PNGTranscoder();
    transcoder.addTranscodingHint(PNGTranscoder.KEY_WIDTH, width);
    transcoder.addTranscodingHint(PNGTranscoder.KEY_HEIGHT, height);
    final ByteArrayOutputStream output = new ByteArrayOutputStream();
    transcoder.transcode(new TranscoderInput(new ByteArrayInputStream(svg)), new TranscoderOutput(output));
    return ImageIO.read(new ByteArrayInputStream(output.toByteArray()));
  }

  private static Image filtered(final Image img, final ImmutableList<ImageFilter> filters)
  {
    if (filters.isEmpty())
      return img;
    ImageProducer producer = img.getSource();
    for (ImageFilter filter : filters)
      producer = new FilteredImageSource(producer, filter);
    return Toolkit.getDefaultToolkit().createImage(producer);
  }

}
