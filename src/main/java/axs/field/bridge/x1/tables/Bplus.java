/*
 * Loads the native Bplus library once, when the class loads, and exposes its index builder and
 * version call. inited records whether loading worked. A failure is only logged, and the native
 * methods throw UnsatisfiedLinkError when the library is absent. main builds an index from a data
 * file using given record and key lengths, then prints the result code and both file sizes.
 */
package axs.field.bridge.x1.tables;

import axs.util.TextUtils;
import axs.util.file.FileUtils;
import axs.util.logger.Logger;

public class Bplus {

  public static final boolean inited;

  static {
    boolean initedLocal = false;
    try {
      System.loadLibrary("Bplus");
      initedLocal = true;
    } catch (Throwable e) {
      Logger.printTrace(e);
    }
    inited = initedLocal;
  }

  public native int makeindex(String in, String out, int sz, int kl);

  public native int version();

  /**
   * The defaults are USERS.TXT to USERS.IDX, 135-character records and 10-character keys. They are
   * overridden by the -file.in:, -file.out:, -rec.len: and -key.len: arguments.
   */
  public static void main(String arg[]) {
    Bplus jni = new Bplus();
    System.out.println("INITED IS " + inited);
    System.out.println("VERSION IS 0x" + TextUtils.hex(jni.version()));
    String in = TextUtils.getString(arg, "-file.in:", "USERS.TXT");
    String out = TextUtils.getString(arg, "-file.out:", "USERS.IDX");
    int sz = TextUtils.getInt(arg, "-rec.len:", 135);
    int kl = TextUtils.getInt(arg, "-key.len:", 10);
    int rc = jni.makeindex(in, out, sz, kl);
    System.out.println("makeIndex(" + in + "," + out + "," + sz + "," + kl + ") = " + rc);
    System.out.println("fileIn.len = " + FileUtils.length(in));
    System.out.println("fileOut.len = " + FileUtils.length(out));
  }
}
