package axs.util;

/**
 * Where this edition keeps its data: the directory of the system property "axs.workdir", or
 * none (null) to keep it in the working directory, where a store's file name is its table's.
 */
public class XatlasEditionUtils {

    private XatlasEditionUtils() { }

    /**
     * A caller must handle null, which means the working directory.
     */
    public static String getWorkdir() { return SysUtils.get("axs.workdir", null); }
}
