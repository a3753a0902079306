/*
 * Default ITransactionLayout that formats a granted transaction as one text line and a denied one
 * as an alarm screen.
 */
package axs.field.bridge;

public class TransactionLayout implements ITransactionLayout {
  public TransactionLayout(final TextFormatter.Decoder decoder) {
    this.decoder = decoder;
  }

  @Override
  public String getText(final LayoutSettings s, //
      final String code, final String date, final String versus, 
      final short result, final int lockCode, final boolean granted, final Object[] parameters) {
    
    final TextFormatter formatter = new TextFormatter( //
      s.getTextMaxLines(), //
      s.isTextExtendedFormat(), decoder, s.getTextDecodeModality());
        
    // A granted text is the code, direction word and date joined by single spaces, fitted to the
    // display line and fill sizes; a denied one becomes the alarm for the result code.
    if (granted)
      return formatter.format(code + " " + versus + " " + date, //
          s.getDisplayLineSize(), //
          s.getDisplayFillSize());
    else
      return formatter.getAlarm(result, //
          s.getDisplayLineSize(), //
          s.getDisplayFillSize());  
  }

  private final TextFormatter.Decoder decoder;
}
