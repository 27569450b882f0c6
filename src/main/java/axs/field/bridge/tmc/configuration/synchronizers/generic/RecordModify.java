/*
 * Describes one record change as old and new string arrays with their versions: a null old array
 * means an add, a null new array a delete, and both present a modify. When both are null, toString
 * calls it DUMMY and isAdd, isDelete and isModify all return false.
 */
package axs.field.bridge.tmc.configuration.synchronizers.generic;

import axs.util.ArrayUtils;
import axs.util.TextUtils;

public class RecordModify {
    public final String[] oldString, newString;
    public final int oldVersion, newVersion;

    /**
     * Each single string becomes a one-element array and null stays null, so the add, delete and
     * modify checks work the same for both constructors.
     */
    public RecordModify(String oldString, String newString, int oldVersion, int newVersion) {
        this(toArray(oldString), toArray(newString), oldVersion, newVersion);
    }

    public RecordModify(String[] oldString, String[] newString, int oldVersion, int newVersion) {
        this.oldString = oldString;
        this.newString = newString;
        this.oldVersion = oldVersion;
        this.newVersion = newVersion;
    }

    @Override
    public String toString() {
        String type = "MODIFY";
        if ((this.oldString == null) && (this.newString != null)) {
            type = "ADD";
        }
        if ((this.oldString != null) && (this.newString == null)) {
            type = "DELETE";
        }
        if ((this.oldString == null) && (this.newString == null)) {
            type = "DUMMY";
        }
        return TextUtils.getName(this) + "[" + type + "," + ArrayUtils.toString(this.oldString, false, true) + "," + ArrayUtils.toString(this.newString, false, true) + "][" + this.oldVersion + "," + this.newVersion + "]";
    }

    public boolean isModify() {
        return (this.oldString != null) && (this.newString != null);
    }

    public boolean isDelete() {
        return (this.oldString != null) && (this.newString == null);
    }

    public boolean isAdd() {
        return (this.oldString == null) && (this.newString != null);
    }

    /**
     * Returns null for null input and otherwise wraps the whole string unsplit, so "a,b" becomes
     * one element.
     */
    public static String[] toArray(String csv) {
        return (csv == null) ? null : new String[] {csv};
    }

}
