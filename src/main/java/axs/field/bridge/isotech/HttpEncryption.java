/*
 * Describes how HTTP bodies to and from a terminal are protected: a modality, a pass, and a masked
 * pass for logs. Instances come from the bridge's current or supported settings or from the static
 * factories, and encrypt and decrypt apply Sq2 according to the modality. A byte table marks
 * printable ASCII plus CR and LF as clear text. decrypt uses it to detect clear replies and failed
 * decryptions, and can change the instance's mode, so a reused instance may stop encrypting after
 * one clear reply.
 */
package axs.field.bridge.isotech;

import axs.Version;
import axs.db.util.DataPrinter;
import axs.util.TextUtils;
import axs.util.crypto.Sq2;
import axs.util.logger.Logger;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;

public class HttpEncryption {
  public EncryptionModality mode;
  public final String pass;
  public final String star;
// -------------------------------------------------------------------------  
  public HttpEncryption() { this(EncryptionModality.NONE,""); }
  public HttpEncryption(IsoBridge bridge) { this(bridge,null); }
  public HttpEncryption(IsoBridge bridge,EncryptedMessage bean) {
    // A message bean, when given, picks its own modality with the bridge's as fallback. The pass
    // always comes from the bridge.
    this(bean==null?bridge.getEncryptionModality():bean.getEncryptionModality(bridge.getEncryptionModality()),bridge.getEncryptPass());
  }
  public HttpEncryption(EncryptionModality mode,String pass) {
    // A null mode becomes NONE, so mode is not null after construction.
    this.mode = mode==null?EncryptionModality.NONE:mode;
    this.pass = pass; star = stars(pass); 
  }
// -------------------------------------------------------------------------  
  public boolean isEncrypted() { return mode.isEncrypted(); } 
  public boolean isNone() { return mode.isNone(); } 
  public boolean isSq2() { return mode.isSq2(); } 
  /**
   * An empty pass falls back to a built-in key only for SQ2IV. Other modes get null, which is then
   * passed to Sq2 as it is.
   */
  public String pass() { if (TextUtils.isEmpty(pass)) switch (mode) { case SQ2IV: return "jUK8&2?x"; default: return null; } else return pass; }
// -------------------------------------------------------------------------  
  @Override public String toString() { return mode.isEncrypted()?"["+mode+","+star+"]":"[NOT-ENCRYPTED]"; }
// -------------------------------------------------------------------------  
  public byte[] encrypt(byte[] message) throws IOException { return HttpEncryption.encrypt(message,this); }               
  public byte[] decrypt(byte[] message) throws IOException { return HttpEncryption.decrypt(message,this); }               
// ==================================  
  public static String stars(String pass) { return TextUtils.isEmpty(pass)?"DEFAULT":TextUtils.addChars("",pass.length(),false,'*'); }
// -------------------------------------------------------------------------  
  public static HttpEncryption encryption(IsoBridge bridge,String attribute,boolean default_value) { return bridge.props().get(attribute,default_value)?current(bridge):none(); }
  public static HttpEncryption current(IsoBridge bridge) { return new HttpEncryption(bridge); }
  /**
   * Uses the modality the bridge supports with no pass, so pass() supplies the built-in key only
   * for SQ2IV.
   */
  public static HttpEncryption supported(IsoBridge bridge) { return new HttpEncryption(bridge.getEncryptionSupported(),null); }
  public static HttpEncryption none() { return new HttpEncryption(EncryptionModality.NONE,null); }
  public static HttpEncryption sq2iv() { return sq2iv(null); }
  /**
   * An empty pass is replaced by the built-in key here, unlike sq2, which keeps the pass as given.
   */
  public static HttpEncryption sq2iv(String pass) { return new HttpEncryption(EncryptionModality.SQ2IV,TextUtils.isEmpty(pass)?"jUK8&2?x":pass); }
  public static HttpEncryption sq2() { return sq2(null); }
  public static HttpEncryption sq2(String pass) { return new HttpEncryption(EncryptionModality.SQ2,pass); }
// -------------------------------------------------------------------------  
  public static IOException decryptFailed(byte[] message,HttpEncryption expected) {
    // The pass appears in the message only in development builds, and an empty pass is shown as
    // DEFAULT.
    String  pass = TextUtils.isEmpty(expected.pass)?"DEFAULT":expected.pass;
    String trace = Version.isDevelopment() ? "Decrypt failed["+expected.mode+","+pass+"]: "+DataPrinter.toString(message) :
                                             "Decrypt failed["+expected.mode+"]: "+DataPrinter.toString(message);
    return new IOException(trace);
  }
// -------------------------------------------------------------------------  
  private static final boolean[] clear = new boolean[0x7f]; static { for (int index=0x20; index<clear.length; index++) clear[index]=true; clear['\r'] = clear['\n'] = true; }
  private static boolean isClear(byte   value) { return 0<value&&value<clear.length&&clear[value]; }
  private static boolean isClear(char   value) { return 0<value&&value<clear.length&&clear[value]; }
  /**
   * A null array counts as not clear, so isEncrypted(null) is true, while an empty array counts as
   * clear. Null strings and null string arrays also count as clear.
   */
  private static boolean isClear(byte[] message) { if (message==null) return false; for (int index=0; index<message.length; index++) if (!isClear(message[index])) return false; return true; }
  private static boolean isClear(String value) { if (value!=null) for (int index=0; index<value.length(); index++) if (!isClear(value.charAt(index))) return false; return true; }
  private static boolean isClear(String[] params) { if (params!=null) for (int index=0; index<params.length; index++) if (!isClear(params[index])) return false; return true; }
  public static boolean isEncrypted(String[] params) { return !isClear(params); }
  public static boolean isEncrypted(byte[] message) { return !isClear(message); }
// -------------------------------------------------------------------------  
  private static int sq2Mode(HttpEncryption encryption) { return encryption.isSq2()?1:2; }
// -------------------------------------------------------------------------  
  private static byte[] encrypt(byte[] message,HttpEncryption encryption) throws IOException {
    try { return !encryption.isEncrypted() ? message                            :
                                             Sq2.encrypt(message,sq2Mode(encryption),encryption.pass());    
    } catch (InvalidAlgorithmParameterException pae) { throw Logger.getIOException(pae); } 
  }
  private static byte[] decrypt(byte[] message,HttpEncryption encryption) throws IOException {
    try {
      if (!encryption.isEncrypted()) return message;
      // A reply made only of clear bytes is taken as unencrypted and switches this instance to
      // NONE, so later encrypt calls on it send clear text. An empty reply takes this path too.
      if (!isEncrypted(message))     { encryption.mode = EncryptionModality.NONE; return message; }
      byte[] result = Sq2.decrypt(message,sq2Mode(encryption),encryption.pass());
      // Decryption counts as failed when non-clear bytes remain, for example a wrong pass yielding
      // binary output.
      if (isEncrypted(result)) throw decryptFailed(result,encryption);
      return result;
    } 
    catch (InvalidAlgorithmParameterException pae) { throw Logger.getIOException(pae); } 
  }
// -------------------------------------------------------------------------  
  public static enum EncryptionModality { 
    NONE,SQ2,SQ2IV,AES256; 
    /**
     * Null and NONE are the only values that count as unencrypted.
     */
    public static boolean isEncrypted(EncryptionModality m) { return m!=null && !m.isNone(); }
    /**
     * Maps an ordinal to its constant, or to null when out of range: 2 gives SQ2IV and 4 gives
     * null.
     */
    public static EncryptionModality value(int ordinal) { return 0<=ordinal && ordinal<values().length ? values()[ordinal] : null; }
    public boolean isEncrypted() { return isEncrypted(this); }
    public boolean is(EncryptionModality m) { return this == m;     }
    public boolean isNone() { return is(NONE);     } 
    public boolean isSq2()  { return is(SQ2);      } 
  };
}
