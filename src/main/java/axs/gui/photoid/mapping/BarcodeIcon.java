/*
 * Holds a non-null text value and a ZXing barcode format, and renders them on demand into a Swing
 * icon of a requested size. Rendering encodes through MultiFormatWriter, converts the bit matrix
 * into a BufferedImage and wraps that in an ImageIcon. Equality and hashing both use the value and
 * the format, so equal pairs work interchangeably as map keys or set members.
 */
package axs.gui.photoid.mapping;

import axs.gui.layoutfiller.data.LayoutException;

import com.google.common.base.Preconditions;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;

import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

public class BarcodeIcon
{
  private final String        value;
  private final BarcodeFormat format;

  public BarcodeIcon(String value, BarcodeFormat format)
  {
    this.value = Preconditions.checkNotNull(value);
    this.format = Preconditions.checkNotNull(format);
  }

  public String getValue()
  {
    return this.value;
  }

  public BarcodeFormat getFormat()
  {
    return this.format;
  }

  /**
   * Each call encodes afresh and nothing is cached, so the matrix is built for the width and
   * height passed in. Encoding errors reported as WriterException are rethrown wrapped in
   * LayoutException.
   */
  public ImageIcon toIcon(int width, int height)
    throws LayoutException
  {
    BitMatrix bitMatrix = null;
    try
    {
      bitMatrix = new MultiFormatWriter().encode(this.value, this.format, width, height);
    }
    catch (WriterException e)
    {
      throw new LayoutException(e);
    }

    BufferedImage bufferedImage = MatrixToImageWriter.toBufferedImage(bitMatrix);

    return new ImageIcon(bufferedImage);
  }

  @Override
  public int hashCode()
  {
    int prime = 31;
    int result = 1;
    result = prime * result + this.format.hashCode();
    result = prime * result + this.value.hashCode();
    return result;
  }

  @Override
  public boolean equals(Object obj)
  {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    BarcodeIcon other = (BarcodeIcon)obj;

    // Comparing the format by identity is enough because BarcodeFormat is an enum; the value uses
    // string equality, which matches how hashCode is built.
    return (this.format == other.format) && (this.value.equals(other.value));
  }

  @Override
  public String toString()
  {
    return "BarcodeIcon [" + this.format + "," + this.value + "]";
  }
}
