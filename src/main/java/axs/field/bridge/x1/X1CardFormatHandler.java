/*
 * Picks the card format for a card code from format slots 0 to 2. A handler without multiple
 * formats always returns slot 0. Otherwise, a first pass looks for a slot whose digit count equals
 * the code length. A second pass accepts a code one digit longer than an even-length format. A
 * match in either pass must also pass checkPlantCode; if no slot matches, null is returned.
 */
package axs.field.bridge.x1;

import axs.db.CardFormat;
import axs.field.bridge.LegacyCardFormatHandler;
import axs.interfaces.Debugger;
import axs.util.MathUtils;

public class X1CardFormatHandler extends LegacyCardFormatHandler
{
    public X1CardFormatHandler(Debugger d, short formatId, byte[] formatIdArray)
    {
        super(d, formatId, formatIdArray);
    }

    @Override
    public CardFormat getCardFormat(String cardCode)
    {
        if (!isMultipleFormat())
            return getCardFormat(0);

        // exact length match first
        for (int i = 0; i < 3; i++)
        {
            if (check(cardCode, i, false))
                return getCardFormat(i);
        }

        // then allow one extra digit on even-length formats
        for (int i = 0; i < 3; i++)
        {
            if (check(cardCode, i, true))
                return getCardFormat(i);
        }

        return null;
    }

    private boolean check(String cardCode, int formatIndex, boolean dropDigit)
    {
        CardFormat format = getCardFormat(formatIndex);
        if (format == null)
            return false;

        if (cardCode.length() == format.getCardCodeCiphers())
            return checkPlantCode(cardCode, format);

        if (!dropDigit)
            return false;

        if (!MathUtils.isEven(format.getCardCodeCiphers()))
            return false;

        // Example: a 10-digit format accepts an 11-character code here, while a 9-digit format
        // does not.
        return cardCode.length() == format.getCardCodeCiphers() + 1 && checkPlantCode(cardCode, format);
    }
}
