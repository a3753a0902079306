package axs.field.bridge.isotech;

import axs.field.bridge.LayoutSettings;
import axs.field.bridge.TextFormatter;
import axs.field.bridge.TransactionTextLayout;
import axs.util.TextUtils;

/**
 * This class must decode and/or format the messages for the reader bridge.
 */
public class IsoClassTransactionLayout extends TransactionTextLayout
{
  private final TextFormatter.Decoder decoder;
  /**
   * Constructor.
   * @param device is the surrounding devices.
   * @param layout is the layout settings.
   * @param decoder is the decoder optionally applied to the text.
   */
  public IsoClassTransactionLayout(EthIsoTech device, LayoutSettings layout, TextFormatter.Decoder decoder)
  {
    super(device, layout, new IsoAlarmsForDisplay(device));
    this.decoder = decoder;
  }
  @Override
  public String getText(LayoutSettings settings, String user, String info, String dtHour, short alarm, int termId, boolean err)
  {
    // The base layout text is post-processed: upper-cased, decoded and fitted to the display line.
    return toString(settings, super.getText(settings, user, info, dtHour, alarm, termId, err));
  }
  /**
   * Return a new string based on the layout settings (alignment).
   * @param settings are the layout settings.
   * @param text is the to be decoded text.
   * @return the new string value.
   */
  private String toString(LayoutSettings settings, String text)
  {
    final String result = toStringInternal(settings, text);
    if (debugger.isDeepDebug()) debugger.debug("toString(" + settings + ",'" + text + "') = [" + result + "]");
    return result;
  }
  /**
   * Return a new string based on the layout settings (alignment).
   * @param settings are the layout settings.
   * @param text is the to be decoded text.
   * @return the new string value.
   */
  private String toStringInternal(LayoutSettings settings, String text)
  {
    // Upper-casing happens before decoding, so the decoder only ever sees upper-case text.
    text = text.toUpperCase();
    final int    modality   = settings.getTextDecodeModality();
    final String value      = decoder.decode(text, modality);
    // Text is padded to the line size, centered or left aligned; e.g. with a size of 16, "AVANTI"
    // becomes 16 characters.
    final String value1     = (settings.isTextCenter() ? TextUtils.center(value, settings.getDisplayLineSize()) : TextUtils.addSpaces(value, settings.getDisplayLineSize()));
    // Padding does not shorten text, so longer results are cut to exactly the line size here.
    if (value1.length() > settings.getDisplayLineSize())
    {
      return value1.substring(0, settings.getDisplayLineSize());
    }
    return value1;
  }
}
