/*
 * Describes one record change as old and new string arrays plus their versions, where the null
 * pattern of the arrays gives the kind. Only a new array is an add, only an old one is a delete,
 * both make a modify, and neither is a dummy.
 */
package axs.field.bridge.tmc.configuration.synchronizers.generic;

import axs.util.ArrayUtils;
import axs.util.TextUtils;

public class RecordModify {
    public final String oldString[];
    public final String newString[];
    public final int oldVersion;
    public final int newVersion;

    public RecordModify(String oldString, String newString, int oldVersion, int newVersion) {
        this(toArray(oldString), toArray(newString), oldVersion, newVersion);
    }

    public RecordModify(String oldString[], String newString[], int oldVersion, int newVersion) {
        this.oldString = oldString;
        this.newString = newString;
        this.oldVersion = oldVersion;
        this.newVersion = newVersion;
    }

    /**
     * Later checks overwrite the MODIFY default; for example, old null and new non-null ends as
     * ADD.
     */
    public String toString() {
        String s = "MODIFY";
        if (oldString == null && newString != null) {
            s = "ADD";
        }
        if (oldString != null && newString == null) {
            s = "DELETE";
        }
        if (oldString == null && newString == null) {
            s = "DUMMY";
        }
        return TextUtils.getName(this) +
                "[" + s + "," + ArrayUtils.toString(oldString, false, true) + "," +
                ArrayUtils.toString(newString, false, true) + "]" +
                "[" + oldVersion + "," + newVersion + "]";
    }

    public boolean isModify() {
        return oldString != null && newString != null;
    }

    public boolean isDelete() {
        return oldString != null && newString == null;
    }

    public boolean isAdd() {
        return oldString == null && newString != null;
    }

    /**
     * A null string stays null instead of becoming a one-element array, so the null pattern that
     * gives the kind holds.
     */
    public static String[] toArray(String s) {
        return s == null ? null : new String[]{s};
    }
}
