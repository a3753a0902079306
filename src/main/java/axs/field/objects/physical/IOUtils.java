/*
 * Static lookups over FieldInput and FieldOutput arrays by port address, by acronym and by id,
 * plus conversions from acronym to id and from id to acronym. Each search scans in index order and
 * returns the first match. A null array yields null, 0 or false instead of failing. The acronym
 * and id helpers catch failures on a single slot, log them through the optional Debugger and keep
 * scanning, and they can log results when deep debugging is on.
 */
package axs.field.objects.physical;

import axs.interfaces.Debugger;
import axs.object.beans.AxsBean;
import axs.util.TextUtils;

public class IOUtils {

    public static FieldInput getInputByIoxPortAddress(
        FieldInput[] array,
        int ioxAddress) {

        // A zero or negative address never matches and returns null before any scan.
        if (ioxAddress <= 0) {
            return null;
        }

        if (array == null) {
            return null;
        }

        for (int i = 0; i < array.length; i++) {
            if (array[i] != null) {
                // Every non-null slot is expected to have an input bean; the first slot with a
                // matching address wins.
                if (array[i].getInputBean().getIoxPortAddress() == ioxAddress) {
                    return array[i];
                }
            }
        }

        return null;
    }
    public static FieldOutput getOutputByIoxPortAddress(
        FieldOutput[] array,
        int ioxAddress) {

        if (ioxAddress <= 0) {
            return null;
        }

        if (array == null) {
            return null;
        }

        for (int i = 0; i < array.length; i++) {
            if (array[i] != null) {
                if (array[i].getInputBean().getIoxPortAddress() == ioxAddress) {
                    return array[i];
                }
            }
        }

        return null;
    }
///////////////////////////////////////////////////////////////////////////////
    public static FieldInput getInputByAcronym(FieldInput[] array, String acronym) {
        // Only the search key is trimmed; a null key stays null and is still compared through
        // TextUtils.equals.
        if (acronym != null) {
            acronym = acronym.trim();
        }

        if (array == null) {
            return null;
        }

        for (int i = 0; i < array.length; i++) {
            if (array[i] != null) {
                if (TextUtils.equals(array[i].getAxsBean().getAcronym(), acronym)) {
                    return array[i];
                }
            }
        }

        return null;
    }
    public static FieldOutput getOutputByAcronym(FieldOutput[] array, String acronym) {
        if (acronym != null) {
            acronym = acronym.trim();
        }

        if (array == null) {
            return null;
        }

        for (int i = 0; i < array.length; i++) {
            if (array[i] != null) {
                if (TextUtils.equals(array[i].getAxsBean().getAcronym(), acronym)) {
                    return array[i];
                }
            }
        }

        return null;
    }
///////////////////////////////////////////////////////////////////////////////
    public static int getIdFromAcronym(
        Debugger debugger,
        FieldInput[] inputs,
        FieldOutput[] outputs,
        String acronym) {

        // Inputs are searched first and outputs only when that gives 0, so an acronym present on
        // both sides resolves to the input's id; 0 means not found.
        int result = (inputs == null) ? 0 : getIdFromAcronym(debugger, "input", inputs, acronym);
        if (result == 0) {
            if (outputs == null) {
                return 0;
            }
            result = getIdFromAcronym(debugger, "output", outputs, acronym);
        }
        return result;
    }

    public static String[] getInputAcronym(Debugger debugger, FieldInput[] input, Integer id) {
        // A null id returns every acronym by position; otherwise the result is a one-element array
        // holding the match or an empty string.
        return (id == null)
            ? getAcronym(input)
            : new String[] {getAcronym(debugger, input, id.intValue()) };
    }

    public static String[] getOutputAcronym(Debugger debugger, FieldOutput[] output, Integer id) {
        return (id == null)
            ? getAcronym(output)
            : new String[] {getAcronym(debugger, output, id.intValue()) };
    }

    private static String[] getAcronym(FieldInput[] array) {
        String[] result = new String[array.length];
        for (int i = 0; i < array.length; i++) {
            try {
                // A slot that throws, such as a null slot, becomes an empty string, so positions
                // stay aligned with the array indexes.
                result[i] = array[i].getAxsBean().getAcronym();
            } catch (Throwable e) {
                result[i] = "";
            }
        }
        return result;
    }
    private static String getAcronym(Debugger debugger, FieldInput[] array, int id) {
        for (int i = 0; i < array.length; i++) {
            try {
                // A failing slot is logged and skipped; an empty string means no slot had this id.
                if (array[i].getAxsBean().getId() != id) {
                    continue;
                }
                return array[i].getAxsBean().getAcronym();
            } catch (Throwable e) {
                if (debugger != null) {
                    debugger.error(e);
                }
            }
        }
        return "";
    }
    private static int getIdFromAcronym(
        Debugger debugger,
        String src,
        FieldInput[] array,
        String acronym) {

        int result = getIdFromAcronymInternal(debugger, src, array, acronym);
        if (debugger != null) {
            if (debugger.isDeepDebug()) {
                // Only successful lookups are logged, and only in deep debug mode.
                if (result > 0) { // Ok!
                    debugger.debug("getIdFromAcronym." + src + "(" +
                        ((array == null) ? "null" : "fi[" + array.length + "]") +
                        ",'" + acronym + "') = " + result);
                }
            }
        }
        return result;
    }
    private static int getIdFromAcronymInternal(
        Debugger debugger,
        String src,
        FieldInput[] array,
        String acronym) {

        if (array == null) {
            return 0;
        }

        for (int i = 0; i < array.length; i++) {
            try {
                // Ids come from the first slot whose bean passes isAcronymEquals; failing slots
                // are logged and skipped.
                if (!isAcronymEquals(debugger, array[i].getAxsBean(), acronym)) {
                    continue;
                }
                return array[i].getAxsBean().getId();
            } catch (Throwable e) {
                if (debugger != null) {
                    debugger.error(e);
                }
            }
        }
        return 0;
    }
    public static boolean isAcronymEquals(Debugger debugger, AxsBean bean, String acronym) {
        try {
            if (bean == null) {
                return false;
            }
            String input = bean.getAcronym();
            // An exact match is tried first. If either value starts with '0', both are passed
            // through TextUtils.cleanStartChars with '0' and compared, so "007" and "7" can match.
            // An empty or null value that throws is logged and gives false.
            if (input.equals(acronym)) {
                return true;
            }
            if (input.charAt(0) == '0' || acronym.charAt(0) == '0') {
                return TextUtils.cleanStartChars(input, '0')
                    .equals(TextUtils.cleanStartChars(acronym, '0'));
            }
        } catch (Throwable e) {
            if (debugger != null) {
                debugger.error(e);
            }
        }
        return false;
    }

    public static boolean hasObject(Debugger debugger, FieldInput[] array, int id) {
        boolean result = hasObjectInternal(debugger, array, id);
        if (debugger != null) {
            if (debugger.isDeepDebug()) {
                debugger.debug("hasObject(" +
                    ((array == null) ? "null" : "fi[" + array.length + "]") +
                    ",'" + id + "') = " + result);
            }
        }
        return result;
    }
    private static boolean hasObjectInternal(Debugger debugger, FieldInput[] array, int id) {
        if (array == null) {
            return false;
        }
        for (int i = 0; i < array.length; i++) {
            try {
                // A null slot throws here; it is logged and the scan goes on.
                if (array[i].getAxsBean().getId() != id) {
                    continue;
                }
                return true;
            } catch (Throwable e) {
                if (debugger != null) {
                    debugger.error(e);
                }
            }
        }
        return false;
    }
}
