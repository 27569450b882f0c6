package axs.util;

/**
 * Where this edition keeps its data: the working directory (system property "axs.workdir",
 * the current directory by default).
 */
public class XatlasEditionUtils {

    private XatlasEditionUtils() { }

    public static String getWorkdir() { return SysUtils.get("axs.workdir", "."); }
}
