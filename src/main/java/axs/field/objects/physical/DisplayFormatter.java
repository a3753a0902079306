package axs.field.objects.physical;

import axs.interfaces.Debugger;

import java.text.Normalizer;

/**
 * Text for the displays of the field devices, which show 7 bit characters only: with a modality
 * other than 0 the accents are dropped ("à" becomes "a") and any other character outside the
 * printable ASCII range becomes a blank.
 */
public class DisplayFormatter {

    public static String decode(String text, int modality) {
        // A null text comes back as null, and modality 0 returns the text unchanged.
        if (text == null || modality == 0) return text;
        // NFD splits an accented letter into its base letter plus a combining mark, e.g. "à" into
        // "a" and U+0300; the mark is dropped below.
        String plain = Normalizer.normalize(text, Normalizer.Form.NFD);
        StringBuilder sb = new StringBuilder(plain.length());
        for (int i = 0; i < plain.length(); i++) {
            char c = plain.charAt(i);
            if (Character.getType(c) == Character.NON_SPACING_MARK) continue;
            // CR and LF are kept so line breaks survive; a tab becomes a blank.
            sb.append(c >= 0x20 && c < 0x7F || c == '\r' || c == '\n' ? c : ' ');
        }
        return sb.toString();
    }

    public static String decode(Debugger debugger, String text, int modality) {
        String decoded = decode(text, modality);
        // Logged only when decoding changed the text.
        if (debugger != null && debugger.isDeepDebug() && decoded != null && !decoded.equals(text))
            debugger.debug("DISPLAY DECODE(" + modality + "): [" + text + "] -> [" + decoded + "]");
        return decoded;
    }
}
