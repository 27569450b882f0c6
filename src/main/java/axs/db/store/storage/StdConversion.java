/*
 * Picks the source and target file formats from settings and builds factories that open file
 * arrays in each one. When "file.storage" is unset it defaults to aes on Raspberry, Windows or JET
 * and to std elsewhere; any value other than aes or std yields a disabled STD conversion. from()
 * opens the opposite format to to(), so an AES target reads encrypted sources and a STD target
 * reads AES sources. temp() builds target-format files in a temp directory and leaves its factory
 * pending so tempFile() can hand back the name it recorded.
 */
package axs.db.store.storage;

import axs.util.ArmUtils;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.file.AesRandomAccessFile;
import axs.util.file.EncryptedRandomAccessFile;
import axs.util.file.FileArray;

import java.io.File;
import java.io.IOException;

/**
 * Standard conversion between the AES and the encrypted file storage.<br> 
 *
 * The target storage is chosen by the "file.storage" property ("aes" or "std"),
 * the conversion is switched on by the "file.storage.convert.enabled" property.
 */
@SuppressWarnings("serial")
public class StdConversion implements FileStorageConversion {
  private static final String STORAGE = "file.storage";
  private static final String CONVERT = "file.storage.convert.enabled";

  /**
   * Set file storage and convert flag
   */
  public static void setConvert(String m, boolean convert) {
    // Both values are stored as settings and only take effect on the next fromParameters call.
    SysUtils.set(STORAGE, m);
    SysUtils.set(CONVERT, Boolean.toString(convert));
  }
  
  /**
   * @return a basic conversion
   */
  public static FileStorageConversion fromParameters() {
    boolean c = isConvert();
    
    if (isAes()) {
      return new StdConversion(true, c);
    }
    
    if (isStd()) {
      return new StdConversion(false, c);
    }
    
    // An unrecognised storage value turns conversion off even when the enabled setting is true.
    return new StdConversion(false, false); // no converter for current storage
  }
  
  private static boolean isAes() {
    return is("aes");
  }
  
  private static boolean isStd() {
    return is("std");
  }
  
  private static boolean is(String m) {
    return TextUtils.equals(m, storage());
  }
  
  /**
   * @return true on Raspberry, Windows or JET
   */
  private static boolean isAesSupported() {
    return (ArmUtils.isRaspBerry() || SysUtils.isWindows() || SysUtils.isJET());
  }
  
  private static String storage() {
    // The platform default applies only when "file.storage" is unset.
    return SysUtils.get(STORAGE, (isAesSupported() ? "aes" : "std")); // encrypted by default
  }
  
  private static boolean isConvert() {
    return SysUtils.get(CONVERT, false);
  }
  
  private final boolean aes;
  private final boolean enabled;
  
  private StdConversion(boolean aes, boolean enabled) {
    this.aes = aes;
    this.enabled = enabled;
  }

  /**
   * @see axs.db.store.storage.FileStorageConversion#isEnabled()
   */
  public boolean isEnabled() {
   return this.enabled;
  }

  /** 
   * @return the used storage
   */
  public String toString() {
   return this.aes ? "AES" : "STD";
  }
  
  /**
   * @see axs.db.store.storage.FileStorageConversion#tempDir()
   */
  public String tempDir() {
    // Gives "temp.aes" for an AES target and "temp.std" otherwise.
    return "temp." + (this.aes ? "aes" : "std");
  }
  
  private static String ro(boolean ro) {
    return ro ? "read.only" : "read.write";
  }
  
  /**
   * The last factory made by temp(), kept until tempFile() reads its name and clears it.
   */
  private Factory temp = null;
  
  /**
   * @see axs.db.store.storage.FileStorageConversion#tempFile()
   */
  public String tempFile() {
    // A one-shot read: it needs a prior temp() call, and the name is null unless the temp factory
    // has opened a file array.
    if (this.temp == null) throw new NullPointerException("WARN: Call this method only once after storage init!");
    
    String name = this.temp.getName();
    this.temp = null;
    
    return name;
  }
  
  /**
   * @see axs.db.store.storage.FileStorageConversion#temp(java.lang.String)
   */
  public Factory temp(final String dir) {
    return this.temp = new Factory(dir) {
      public FileArray newFileArray(String path, String mode, boolean create) throws IOException {
        // Records the full temp path, e.g. dir "temp.aes" and path "x" give "temp.aes" + separator
        // + "x", always opened read-write.
        this.name = dir + File.separatorChar + path;
        return StdConversion.this.aes ? 
               new AesRandomAccessFile(name, "rw") : 
               new EncryptedRandomAccessFile(name, "rw");
      }
    };
  }
  
  /**
   * @see axs.db.store.storage.FileStorageConversion#from(boolean)
   */
  public FileArrayFactory from(final boolean ro) {
    return new Factory("from(" + StdConversion.ro(ro) + ")") {
      public FileArray newFileArray(String path, String mode, boolean create) throws IOException {
        this.name = path;
        // In read-only mode the caller's mode is replaced by "r".
        mode = ro ? "r" : mode;
        
        // The format is reversed relative to to(): an AES target reads its source as encrypted
        // files.
        return StdConversion.this.aes ? 
               new EncryptedRandomAccessFile(path, mode) : 
               new AesRandomAccessFile(path, mode);
      }
    };
  }
  
  /**
   * @see axs.db.store.storage.FileStorageConversion#to(boolean)
   */
  public FileArrayFactory to(final boolean ro) {
    return new Factory("to(" + StdConversion.ro(ro) + ")") {
      public FileArray newFileArray(String path, String mode, boolean create) throws IOException {
        this.name = path;
        mode = ro ? "r" : mode;
        
        // Opens in the target format itself, the same type the temp files are written in.
        return StdConversion.this.aes ? 
               new AesRandomAccessFile(path, mode) : 
               new EncryptedRandomAccessFile(path, mode);
      }
    };
  }
  
  private abstract class Factory implements FileArrayFactory {
    /**
     * Path of the last file array this factory opened; stays null until newFileArray runs.
     */
    String name;
    final String toString;
    
    Factory(String toString) {
      this.toString = toString;
    }
    
    /** 
     * @see java.lang.Object#toString()
     */
    public String toString() {
      return this.toString;
    }

    /**
     * @see axs.db.store.storage.FileArrayFactory#onExtDelete(java.lang.String)
     */
    public void onExtDelete(String path) { }
    
    public String getName() {
      return this.name;
    }

  }

}
