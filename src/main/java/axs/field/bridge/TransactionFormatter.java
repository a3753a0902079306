/*
 * Turns a TransactionDisplay into the buzzer value and screen text for a legacy device. When the
 * display carries a TransactionResult, both values come from it. Otherwise the text is built from
 * the transaction: a user short name or card code, a formatted date, an entry or exit word, the
 * result and reason codes and the display parameters, all handed to an ITransactionLayout. The
 * layout and date format are created on first use and kept in fields, and the device also serves
 * as the debugger for log output.
 */
package axs.field.bridge;

import axs.db.Transaction;
import axs.db.User;
import axs.db.store.Database;
import axs.util.ProxyDebugger;
import axs.util.Result;
import axs.util.TextUtils;
import axs.util.parsing.TransactionResult;
import axs.util.time.GlobalTimeFormats;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TransactionFormatter extends ProxyDebugger {
  // --- PUBLIC ---
  public TransactionFormatter(final BasicLegacyDevice device,
      final TransactionFormatterSettings settings, final ITransactionLayout layout) {
    super(device);
    this.device = device;
    this.settings = settings;
    this.layout = layout;
  }

  public int getBuzzer(final TransactionDisplay display) {
    final TransactionResult tr = display.getResult() == null ? //
        null : display.getResult().getTransactionResult();
    // Without a parsed result, the beep depends only on whether the transaction was authorized.
    if (tr == null)
      return Result.isTransactionAuthorized(display.transaction) ?
          getSettings().getTransactionBeepOnGranted() : //
          getSettings().getTransactionBeepOnError();
    else
      return tr.getBeep().getInt();
  }

  public String getText(final TransactionDisplay display) {
    final TransactionResult tr = display.getResult() == null ? //
        null : display.getResult().getTransactionResult();

    if (tr != null)
      return getSettings().getRealTimeScreen(tr);

    final Transaction transaction = display.transaction;
    // Collect parameters.
    final String code = getCode(display);
    final String date = getDate(transaction.getTsDate());
    final String versus = getSettings().isTransactionShowVersus() ?
        getVersus(code, transaction.isEntry()) : "";
    final short result = Result.getResultOrNotBlocking(transaction);
    final int lockCode = transaction.getReasonCode();
    final boolean granted = Result.isTransactionAuthorized(transaction);
    final Object[] parameters = display.getParameters();

    // A null layout from the constructor is replaced on the first call by a TransactionLayout that
    // decodes with the configured charset.
    if (layout == null) {
      final String charset = getSettings().getCharset();
      final TextFormatter.CharsetDecoder decoder = new TextFormatter.CharsetDecoder(charset);
      this.layout = new TransactionLayout(decoder);
    }

    return layout.getText(getSettings(), //
        code, date, versus, result, lockCode, granted, parameters);
  }

  // --- PRIVATE ---

  private String getCode(final TransactionDisplay display) {
    return this.getSettings().isTransactionShowName() ? //
        getUserShortName(display) : //
        getCode(display, this.getSettings().isTransactionShowCode());
  }

  private String getUserShortName(final TransactionDisplay display) {
    final Transaction transaction = display.transaction;
    String shortName;
    try {
      final Integer userId = new Integer(transaction.getUserId());
      final User user = (User) Database.get().user().get(userId);
      shortName = user.getShortName();
      // An empty short name falls back to the code or the transit message, as chosen by
      // isTransactionShowCodeOnNameNotFound.
      if (shortName == null || shortName.length() <= 0) {
        // Short name is empty.
        debug("SHORT NAME EMPTY (ID=" + transaction.getUserId() + ")");
        return getCode(display,
            this.getSettings().isTransactionShowCodeOnNameNotFound());
      }
      final int n = this.getSettings().getMaxUserNameChars();
      // A limit of zero or less means no truncation; with a limit of 8, a 12-character name keeps
      // its first 8 characters.
      if (0 < n && n < shortName.length())
        shortName = shortName.substring(0, n);
    } catch (Throwable e) {
      final int id = transaction.getUserId();
      String s = "USER SHORT NAME NOT FOUND (ID=" + id + ")";
      // Any failure, including a missing user, lands here. The exception text is added only for
      // positive ids, and ids of zero or less are logged only in deep debug.
      if (id > 0)
        s += ": " + e;
      if (isDeepDebug() || id > 0)
        debug(s);
      return getCode(display,
          this.getSettings().isTransactionShowCodeOnNameNotFound());
    }
    return shortName;
  }

  private String getCode(final TransactionDisplay display, final boolean show) {
    // Base 1 makes the display position in the device bean 1-based.
    return show ? display.getCode(device.getBean(), device, 1) : //
        this.getSettings().getTransitMessage();
  }

  private String getVersus(String code, final boolean isEntry) {
    if (code == null)
      code = "";
    String versus = isEntry ? this.getSettings().longEntry() : //
        this.getSettings().longExit();
    if (versus == null)
      versus = "";
    // The extra one is the space the layout puts between code and direction word. A code of length
    // 8 and a long word of length 5 give 14, which fits a 16-character line; a longer total uses
    // the short word.
    final int ll = code.length() + 1 + versus.length();
    if (ll <= this.getSettings().getDisplayLineSize())
      return versus;
    return isEntry ? this.getSettings().shortEntry() : //
        this.getSettings().shortExit();
  }

  private String getDate(final long date) {
    try {
      // If building the format or formatting throws, the error is logged and
      // TextUtils.getDisplayDateTime supplies the text; a format that failed to build is tried
      // again on the next call.
      if (dateTimeFormat == null)
        this.dateTimeFormat = GlobalTimeFormats.getDateFormat //
          (this.getSettings().getTransactionFormat());
      return dateTimeFormat.format(new Date(date));
    } catch (Throwable e) {
      error(e);
    }
    return TextUtils.getDisplayDateTime(date);
  }

  private TransactionFormatterSettings getSettings() {
    return this.settings;
  }

  // --- FIELDS ---

  private final BasicLegacyDevice device;
  private final TransactionFormatterSettings settings;
  private SimpleDateFormat dateTimeFormat;
  private ITransactionLayout layout;
}
