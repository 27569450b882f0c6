/*
 * Static helpers that turn dates into and out of short transaction file names, build local
 * directory and temp-file paths, format text for device displays, pack strings into BCD bytes, and
 * run FTP listings and transfers against a device. The date helpers share one rule: a name stores
 * only the year's last digit, and getYear rebuilds the full year from the current date, rejecting
 * results more than a year away. Each FTP call is wrapped in a GenericExecutor and run through
 * ftpExecute, which times it, logs it on the device's FTP debugger and rethrows failures. Remote
 * table names follow a '<name>.<P|N><three digits>.txf' layout, written by getRawFileName and read
 * back by isPackedFtpFile and getLengthFromFtpFile. Local table temp files encode name, filter
 * tag, hex version and journal key, so they can be found and parsed again later.
 */
package axs.field.bridge.tmc;

import axs.db.JournalUtils;
import axs.field.bridge.tmc.configuration.DirFile;
import axs.field.bridge.tmc.configuration.ITraxTextFile;
import axs.field.bridge.tmc.configuration.TraxCommand;
import axs.field.bridge.tmc.configuration.TraxTextFile;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;
import axs.field.bridge.tmc.configuration.tables.TraxTableUtils;
import axs.field.bridge.tmc.connector.jtm.StreamChannelFactory;
import axs.field.bridge.tmc.connector.utils.XamUtils;
import axs.field.protocol.channel.DhcpUtils;
import axs.interfaces.Debugger;
import axs.object.beans.TraxDeviceBean;
import axs.util.BaseDateTime;
import axs.util.DateTime;
import axs.util.GenericExecutor;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.file.ExtFile;
import axs.util.file.FileListing;
import axs.util.file.FileUtils;
import axs.util.file.IOUtils;
import axs.util.ftp.FTPFileFilter;
import axs.util.ftp.FtpParameters;
import axs.util.ftp.FtpUtils;
import axs.util.ftp.ProgressInputStream;
import axs.util.ftp.ProgressOutputStream;
import axs.util.ftp.TraxFtpTransfertListener;
import axs.util.logger.Logger;
import axs.util.time.TimeUtils;
import axs.utilities.bundle.AlarmsForDisplay;
import axs.utilities.bundle.SentencesForDisplay;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;

import org.apache.commons.net.ftp.FTPFile;

/**
 * Every member is static, so callers use the class as a function library on top of XamUtils.
 */
public class TraxUtils extends XamUtils {

  public static final String TRAX_BASE_DIR= "trax";
  public static final String ULTRAX_BASE_DIR= "ultrax";
  public static final String ULTRAMAX_BASE_DIR= "ultramax";
  public static final String SUPERMAX_BASE_DIR= "supermax";
  public static final String SUPERMAXPLUS_BASE_DIR= "supermaxplus";
  public static final String SUPERTRAX_BASE_DIR= "supertrax";
  public static final String INFOTRAX_BASE_DIR= "infotrax";
  public static final String MAXGATE_BASE_DIR= "maxgate";
  public static final String TRAXGATE_BASE_DIR= "traxgate";
  /**
   * Per-script base directory names in which deleteTempFiles looks for cache directories; it holds
   * nine entries.
   */
  private static final String[] DIRS= {
      TRAX_BASE_DIR,
      ULTRAX_BASE_DIR,
      ULTRAMAX_BASE_DIR,
      SUPERMAX_BASE_DIR,
      SUPERMAXPLUS_BASE_DIR,
      SUPERTRAX_BASE_DIR,
      INFOTRAX_BASE_DIR,
      MAXGATE_BASE_DIR,
      TRAXGATE_BASE_DIR
      };

  public static final String TEMP_FILES= "tempfiles";


  public static final String SIMPLE_PRE= "PRE";
  public static final String EXTEND_PRE= "TRA";
  /**
   * Both prefixes are three characters long, which isPreFile and getDateTimeFromPreFileName rely
   * on when they read the year digit at index 3.
   */
  public static final String[] PRE_FILES= {SIMPLE_PRE, EXTEND_PRE};

  public static final String CENTER= "{24}R";
  public static final String RETURN= "|";
  public static final String SMALLFONT= "{24}A";
  public static final String NORMALFONT= "{24}2";

  /**
   * Its four characters enter the offset arithmetic in isPackedFtpFile and getLengthFromFtpFile.
   */
  public static final String FTP_EXTENSION= ".txf";

  /**
   * Passed as the size by the overloads that don't know a transfer's length.
   */
  public static long UNKNOWN_SIZE= -1;

  /**
   * Keeps only the non-null entries whose names parse as dated transaction names, in their
   * original order; a null or empty array is returned as is.
   */
  public static DirFile[] listValidPreFiles(final Trax trax, final DirFile[] list) {
    if (list == null || list.length <= 0) {
      return list;
    }
    @SuppressWarnings("unchecked") final ArrayList<DirFile> files= new ArrayList<DirFile>(list.length);
    // check and fill array
    boolean errored= false;
    for (int i= 0; i < list.length; i++) {
      try {
        if (list[i] != null) {
          // The parsed date is only logged; the call matters because it throws for names that are
          // not transaction names or whose year digit is too far from the current year.
          final DateTime date= TraxUtils.getDateTimeFromPreFileName(list[i].name);
          trax.debug("Processing: " + list[i] + " -> " + date);
          files.add(list[i]);
        }
      }
      catch (final Throwable x) {
        errored= true;
        trax.error(x);
      }
    }
    // trim arraylist
    files.trimToSize();
    if (errored) {
      trax.setDataCollectionAnomaly(true);
    }
    // return trimmed array
    return files.toArray(new DirFile[files.size()]);
  }

  /**
   * Replaces null with a fresh DateTime from the no-argument constructor, so every date helper
   * here accepts null.
   */
  public static DateTime check(final DateTime date) {
    if (date == null) {
      return new DateTime();
    }
    return date;
  }

  /**
   * Keeps the last decimal digit of MathUtils.abs of the value, e.g. 2024 gives 4.
   */
  public static int singleCypher(final int cypher) {
    return MathUtils.abs(cypher) % 10;
  }

  public static int getYearLastCypher(DateTime now) {
    now= TraxUtils.check(now);
    return TraxUtils.singleCypher(now.getYear());
  }

  public static int getYear(final int lastCypher) throws InvalidDateException {
    return TraxUtils.getYear(null, lastCypher);
  }

  /**
   * Rebuilds a four-digit year from its last digit and rejects results more than one year from
   * now, e.g. with now in 2024 the digit 3 gives 2023 and 5 gives 2025, while 7 yields 2027 and
   * throws InvalidDateException.
   */
  public static int getYear(DateTime now, final int lastCypher) throws InvalidDateException {
    now= TraxUtils.check(now);
    final int year= TraxUtils.getYearInternal(now, lastCypher);
    if (MathUtils.abs(year - now.getYear()) > 1) {
      throw new InvalidDateException("Invalid last cypher: getYear(" + now + "," + lastCypher
          + ") = " + year);
    }
    return year;
  }

  @SuppressWarnings("boxing")
  private static int getYearInternal(DateTime now, final int lastCypher) {
    now= TraxUtils.check(now);
    final int test= TraxUtils.singleCypher(lastCypher);
    final int nowCypher= getYearLastCypher(now);
    if (test == nowCypher) {
      return now.getYear();
    }
    // Here the digit is 0 and now's digit differs: 2000 is returned unless now's digit is 1 or 9;
    // with 9 it is 2000 up to month 10, with 1 from month 3 on, and other cases run the loop, e.g.
    // month 12 of 2029 steps 2000, 2010, 2020 to 2030.
    if (test == 0) {
      if (nowCypher != 0 && nowCypher != 1 && nowCypher != 9) {
        return 2000;
      }
      if (nowCypher == 9 && now.getMonth() <= 10) {
        return 2000;
      }
      if (nowCypher == 1 && now.getMonth() >= 3) {
        return 2000;
      }
    }
    int year= 2000;
    year+= test; // add yearCypher
    // The loop stops once year + 1 reaches now's year, so the result lands between now's year
    // minus one and plus eight, e.g. now 2024 and digit 3 step 2003, 2013, 2023.
    if (now.getYear() != year) {
      while (now.getYear() > year + 1) {
        year+= 10;
      }
    }
    return year;
  }

  /**
   * Returns the three-character prefix of a transaction-style name, e.g. 'TRA40307' gives 'TRA';
   * any other name comes back whole.
   */
  public static String getPrefix(final String fileName) {
    for (int i= 0; i < TraxUtils.PRE_FILES.length; i++) {
      if (TraxUtils.isPreFile(fileName, false, TraxUtils.PRE_FILES[i])) {
        return fileName.substring(0, TraxUtils.PRE_FILES[i].length());
      }
    }
    return fileName;
  }

  public static boolean isPreFile(final String fileName, final boolean trueName) {
    for (int i= 0; i < TraxUtils.PRE_FILES.length; i++) {
      if (TraxUtils.isPreFile(fileName, trueName, TraxUtils.PRE_FILES[i])) {
        return true;
      }
    }
    return false;
  }

  /**
   * With trueName the name must be exactly eight characters, otherwise at most eight; it must
   * start with the prefix and hold only digits from index 3, so 'PRE40307' passes, 'PRE4' passes
   * only without trueName and 'PRE4A307' fails.
   */
  public static boolean isPreFile(final String fileName, final boolean trueName,
      final String prefix) {
    if (fileName == null) {
      return false;
    }
    if (trueName) {
      if (fileName.length() != 8) {
        return false;
      }
    }
    else {
      if (fileName.length() > 8) {
        return false;
      }
    }
    if (!fileName.startsWith(prefix)) {
      return false;
    }
    // Index 3 is fixed to match the three-character prefixes; a bare 'PRE' has no digits to check
    // and passes when trueName is false.
    for (int i= 3; i < fileName.length(); i++) {
      if (!Character.isDigit(fileName.charAt(i))) {
        return false;
      }
    }
    return true;
  }

  /**
   * Swaps the year digit for the full year so names sort by date, e.g. 'PRE40307' becomes
   * '20240307' with now in 2024; other names are returned unchanged, and getYear may throw for a
   * digit too far from now.
   */
  public static String getSortFileName(final String fileName) throws InvalidDateException {
    if (TraxUtils.isPreFile(fileName, false) && fileName.length() > 3) {
      final int cypher= Integer.parseInt(fileName.substring(3, 4));
      return TraxUtils.getYear(cypher) + fileName.substring(4);
    }
    return fileName;
  }

  public static String getDateTimeString(final long ms) {
    return TraxUtils.getDateTimeString(new DateTime(ms));
  }

  public static String getDateTimeString(final DateTime cal) {
    final DateTime d= TraxUtils.check(cal);
    // Keeps only the first eight characters of the tag from getStringTag("").
    return d.getStringTag("").substring(0, 8);
  }

  public static String getDateTimeString() {
    return TraxUtils.getDateTimeString(null);
  }

  /**
   * Reads an exact eight-character name as prefix, year digit, two-digit month and two-digit day,
   * e.g. 'PRE40307' gives the year from digit 4, month 3 and day 7, then builds the date with
   * BaseDateTime.getTime.
   */
  public static DateTime getDateTimeFromPreFileName(final String fileName)
  throws InvalidDateException {
    if (!TraxUtils.isPreFile(fileName, true)) {
      throw new InvalidDateException("Invalid transaction file name: [" + fileName + "]");
    }
    final int cypher= Integer.parseInt(fileName.substring(3, 4));
    final int month= Integer.parseInt(fileName.substring(4, 6));
    final int day= Integer.parseInt(fileName.substring(6, 8));
    final int year= TraxUtils.getYear(cypher);
    return new DateTime(BaseDateTime.getTime(year, month, day));
  }

  /**
   * Inverse of getDateTimeFromPreFileName: prefix, last digit of the year, then month and day
   * padded to two digits, e.g. 'PRE' with 2024, month 3 and day 7 gives 'PRE40307'; cal must not
   * be null.
   */
  public static String getName(final String prefix, final DateTime cal) {
    String year= Integer.toString(cal.getYear());
    final String month= pad(cal.getMonth());
    final String day= pad(cal.getDay());
    if (year.length() > 1) {
      year= year.substring(year.length() - 1);
    }
    return prefix + year + month + day;
  }

  public static String pad(final int i, final int length) {
    return TraxUtils.pad(Integer.toString(i), length);
  }

  public static String pad(final int i) {
    return TraxUtils.pad(i, 2);
  }

  /**
   * Left-pads with '0' until the length is reached and never truncates, e.g. ('7', 2) gives '07'
   * while ('123', 2) stays '123'.
   */
  public static String pad(String s, final int length) {
    while (s.length() < length) {
      s= '0' + s;
    }
    return s;
  }

  public static String pad(final String s) {
    return TraxUtils.pad(s, 2);
  }

  /**
   * Paths are relative to the working directory, e.g. script 'trax' gives './trax/' with the
   * platform separator.
   */
  private static String getTraxDir(final String script) {
    return "." + File.separator + script + File.separator;
  }

  public static String getConfDir(final String script) {
    return TraxUtils.getTraxDir(script) + "conf" + File.separator;
  }

  public static String getCacheDir(final String script) {
    return TraxUtils.getTraxDir(script) + "cache" + File.separator;
  }

  public static String getProcDir(final String script, final TraxDeviceBean trax) {
    return TraxUtils.getDataDir(script, trax, "procs");
  }

  public static String getProcSrcDir(final String script, final TraxDeviceBean trax) {
    return TraxUtils.getDataDir(script, trax, "procs.src");
  }

  public static String getCodeDir(final String script, final TraxDeviceBean trax) {
    return TraxUtils.getDataDir(script, trax, "code");
  }

  /**
   * Creates './<script>/<type>/' if needed and appends one per-device name without a trailing
   * separator; that device directory is not created here, setProc creates it later through
   * checkDir.
   */
  private static String getDataDir(final String script, final TraxDeviceBean trax,
      final String type) {
    String dataDir= TraxUtils.getTraxDir(script);
    dataDir+= type + File.separator;
    checkDir(dataDir);
    String ip=
      trax == null ? "255.255.255.255" : trax.getGroup().length() > 0 ? trax.getGroup() : trax
          .getIpAddress()
          + "@" + trax.getAddress();
          dataDir+= FileUtils.checkFileName(ip);
          return dataDir;
  }

  /**
   * Lists dirName with a filter that accepts every name and converts the result with
   * ExtFile.getFileListing; on any failure it logs through the debugger proxy and returns null, so
   * callers must handle null.
   */
  @SuppressWarnings("unchecked")
  public static Collection getList(final String dirName, final Debugger dbg) {
    final Debugger debugger= ProxyDebugger.instance(dbg);
    try {
      debugger.debug("Getting list for [" + dirName + "]");
      // get all files
      final FilenameFilter fFilter= new FilenameFilter() {
        public boolean accept(final File dir, final String name) {
          return true;
        }
      };
      return ExtFile.getFileListing(FileListing.getFileListing(new File(dirName), fFilter));
    }
    catch (final FileNotFoundException x) {
      debugger.error(x.getMessage());
    }
    catch (final Throwable x) {
      debugger.error(x);
    }
    return null;
  }

  private static File checkBroadcastDir(final String script) {
    return checkDir(TraxUtils.getProcDir(script, null));
  }

  /**
   * The result of mkdirs is ignored, so the returned File may name a directory that could not be
   * created.
   */
  private static File checkDir(final String name) {
    final File dir= new File(name);
    dir.mkdirs();
    return dir;
  }

  public static Collection getProcNameList(final String script) {
    return getList(checkBroadcastDir(script).toString(), null);
  }

  /**
   * Without a device the file goes to the shared broadcast directory.
   */
  public static void setProc(final String script, final String procName, final byte[] file)
  throws RemoteException {
    setProc(script, procName, file, null);
  }

  /**
   * Names ending in '.src', in any letter case, go to procs.src and all others to procs; any
   * failure is printed and rethrown as the RemoteException from Logger.getRemoteException.
   */
  public static void setProc(final String script, final String procName, final byte[] file,
      final TraxDeviceBean trax) throws RemoteException {
    try {
      if (procName.toLowerCase().endsWith(".src")) {
        FileUtils.saveBytes(
            getFileInDir(checkDir(TraxUtils.getProcSrcDir(script, trax)), procName), file);
      }
      else {
        FileUtils.saveBytes(getFileInDir(TraxUtils.checkDir(TraxUtils.getProcDir(script, trax)),
            procName), file);
      }
    }
    catch (final Throwable x) {
      Logger.printTrace(x);
      throw Logger.getRemoteException(x);
    }
  }

  /**
   * Rejects names whose canonical path leaves dir, e.g. '../x'; comparing against the canonical
   * path plus a separator also keeps a sibling such as 'procsX' from matching 'procs'. The
   * returned path is built from dir as given, not from its canonical form.
   */
  private static String getFileInDir(final File dir, final String name) throws IOException {
    final String base= dir.getCanonicalPath() + File.separator;
    if (!new File(dir, name).getCanonicalPath().startsWith(base)) {
      throw new IOException("Invalid file name: [" + name + "]");
    }
    return dir + File.separator + name;
  }

  /**
   * Puts the fixed '{ESC}{FF}' header, two RETURN separators and the CENTER marker before the
   * text; the closing field is 8 * scrLen, e.g. scrLen 5 gives '{40}'.
   */
  public static String center(final String s, final int scrLen) {
    return "{ESC}{FF}" + RETURN + RETURN + TraxUtils.CENTER + s + "{ESC}%D{" + 8 * scrLen + "}";
  }

  /**
   * Same frame as center but without the separators and the CENTER marker.
   */
  public static String print(final String s, final int scrLen) {
    return "{ESC}{FF}" + s + "{ESC}%D{" + 8 * scrLen + "}";
  }


  /**
   * Characters that checkFile rejects and displayString leaves out; each byte is compared with a
   * char by numeric value.
   */
  private static final byte[] INVALID= { 0x06, 0x0A, 0x0D, 0x11, 0x13, 0x15 };

  public static boolean isInvalid(final char c) {
    for (int i= 0; i < INVALID.length; i++) {
      if (c == INVALID[i]) {
        return true;
      }
    }
    return false;
  }

  /**
   * Scans every token of the parsed text and fails on the first character flagged by isInvalid;
   * null input fails and input with no tokens passes.
   */
  public static boolean checkFile(final byte[] txt) {
    if (txt == null) {
      return false;
    }
    final ITraxTextFile file= new TraxTextFile(txt);
    file.reset();
    while (file.hasMoreTokens()) {
      final String str= file.nextToken();
      for (int i= 0; i < str.length(); i++) {
        if (isInvalid(str.charAt(i))) {
          return false;
        }
      }
    }
    return true;
  }
  /**
   * Carriage returns become the RETURN separator '|' before isInvalid is consulted, and characters
   * it flags are dropped; null or empty input comes back unchanged.
   */
  public static String displayString(final String msg) {
    if (msg != null && msg.length() > 0) {
      final axs.utilities.strings.StringBuilder builder=
        new axs.utilities.strings.StringBuilder(msg.length());
      for (int i= 0; i < msg.length(); i++) {
        final char c= msg.charAt(i);
        if (c == '\r') {
          builder.append('|');
        }
        else if (!isInvalid(c)) {
          builder.append(c);
        }
      }
      return builder.toString();
    }
    return msg;
  }

  /**
   * Only when the device is idle does it notify the pulse alarm and return a no-reply command with
   * the laid-out text; otherwise it logs an error and returns TraxCommand.DUMMY, so the alarm is
   * neither notified nor shown.
   */
  public final static TraxCommand displayAlarm(final Trax trax, final String msg,
      final short code, final int scrLen, final boolean center) {
    if (trax.isIdle()) {
      trax.notifyPulseAlarm(code, msg);
      String amsg= TextUtils.cleanFromSpaces(AlarmsForDisplay.getMessage(code));
      // Deep debug appends the raw message in brackets after the looked-up alarm text.
      if (trax.isDeepDebug()) {
        amsg+= "[" + msg + "]";
      }
      final String str= center ? center(amsg, scrLen) : print(amsg, scrLen);
      return TraxCommand.noreply(new axs.field.bridge.tmc.
          TraxTransactionTextLayout(trax, trax.getTraxSettings()).getText(str));
    }
    trax.error("UKP: TRAX IS NOT IDLE [" + msg + "]");
    return TraxCommand.DUMMY;
  }

  /**
   * Looks up the sentence for code and delegates to displayMessage, including its idle check.
   */
  public final static TraxCommand displayCode(final Trax trax, final int code, final int scrLen,
      final boolean center) {
    return TraxUtils.displayMessage(trax, SentencesForDisplay.getText(code), scrLen,
        center);
  }

  public final static TraxCommand displayMessage(final Trax trax, final String msg,
      final int scrLen, final boolean center) {
    if (trax.isIdle()) {
      final String amsg= TextUtils.cleanFromSpaces(msg);
      final String str= center ? center(amsg, scrLen) : print(amsg, scrLen);
      return TraxCommand.noreply(new axs.field.bridge.tmc.
          TraxTransactionTextLayout(trax, trax.getTraxSettings()).getText(str));
    }
    trax.error("UKP: TRAX IS NOT IDLE [" + msg + "]");
    return TraxCommand.DUMMY;
  }

  /**
   * Puts each whitespace-separated word on its own line marked by CENTER, joined by RETURN, e.g.
   * 'OUT OF SERVICE' gives CENTER+'OUT|'+CENTER+'OF|'+CENTER+'SERVICE'; null or empty input comes
   * back unchanged.
   */
  public static String center(final String msg) {
    if (msg != null && msg.length() > 0) {
      final String cleaned= TextUtils.cleanFromSpaces(msg);
      final StringTokenizer tok= new StringTokenizer(cleaned);
      String ret= "";
      while (tok.hasMoreTokens()) {
        final String token= tok.nextToken();
        ret+= TraxUtils.CENTER + token;
        if (tok.hasMoreTokens()) {
          ret+= TraxUtils.RETURN;
        }
      }
      return ret;
    }
    return msg;
  }

  /**
   * Command-line check of one file with checkFile: pass '-file:<name>'; without it the usage line
   * is printed and the process exits with status 0.
   */
  public static void main(final String[] args) throws IOException {
    final String fileName= TextUtils.getString(args, "-file:", "");
    if (fileName.length() <= 0) {
      System.out.println("Usage: -file:name");
      System.exit(0);
    }
    final byte[] data= FileUtils.loadBytes(fileName);
    System.out.println("File " + fileName + " --> " + checkFile(data));
  }

  /**
   * Packs two characters per byte through getBcdNibble; an odd length is first padded with the
   * char 0xB, e.g. '123' becomes the pairs '12' and '3' plus 0xB. Characters without a mapping
   * give nibble 0.
   */
  public static byte[] asciiToBcd(String key) {
    if(MathUtils.isOdd(key.length())) key+=(char)0xb;
    byte[] bcd= new byte[key.length() / 2];
    for(int i= 0,j= 0; i<bcd.length; i++,j+= 2) {
      bcd[i]= MathUtils.getByte(getBcdNibble(key.charAt(j)),
          getBcdNibble(key.charAt(j + 1)));
      // A zero byte, as from the pair '00', is stored as 0xD0 so that strlen, which stops at the
      // first zero byte, does not end the value there; getBcdChar maps nibble 0xD back to '0'.
      if(bcd[i]==(byte)0) bcd[i]= (byte)0xD0;
    }
    return bcd;
  }

  private static byte getBcdNibble(final char c) {
    if(c >= '0' && c <= '9') return (byte)(c - '0');
    if(c=='_') return (byte)0xC;
    if(c==':') return (byte)0xA;
    if(c==(char)0xB) return (byte)0xB;
    if(c==' ') return (byte)0xE;
    return (byte)0;
  }

  /**
   * Length up to the first zero byte, or the whole array if it has none, as with a C string.
   */
  public static int strlen(final byte[] array) {
    for(int i= 0; i<array.length; i++) {
      if(array[i]==(byte)0) return i;
    }
    return array.length;
  }

  /**
   * Decodes two characters per byte up to strlen and stops at the first nibble getBcdChar can't
   * map, such as the 0xB pad from asciiToBcd, so an odd-length value like '123' decodes without
   * the pad; idx counts the characters actually filled.
   */
  public static String bcdToAscii(final byte[] bcd) {
    final int len= TraxUtils.strlen(bcd);
    final char[] array= new char[len * 2];
    int idx= 0;
    char c= (char)0;
    for(int i= 0; i<len; i++) {
      if((c= getBcdChar(MathUtils.getLeftNibble(bcd[i])))==(char)0) {
        break;
      }
      array[idx++]= c;
      if((c= getBcdChar(MathUtils.getRightNibble(bcd[i])))==(char)0) {
        break;
      }
      array[idx++]= c;
    }
    return new String(array, 0, idx);
  }

  /**
   * Zeroes the array from index from to the end, so strlen then reports from when no earlier byte
   * is zero; nothing happens when from is at or past the end.
   */
  public static void pad(final byte[] bcd, final int from) {
    if(from<bcd.length) {
      for(int i= from; i<bcd.length; i++) {
        bcd[i]= (byte)0;
      }
    }
  }

  private static char getBcdChar(final byte b) {
    if(b >= 0 && b <= 9) return (char)('0' + b);
    if(b==0xC) return '_';
    if(b==0xA) return ':';
    if(b==0xD) return '0';
    if(b==0xE) return ' ';
    return (char)0;
  }

  /**
   * Returns how many FileUtils.delete calls reported success: the temp directory, plus each of the
   * nine cache directories named by DIRS when cacheFiles is set, so at most 10.
   */
  public static int deleteTempFiles(boolean cacheFiles) {
    int count= 0;
    if(FileUtils.delete(getTempDir())) count++;
    if(cacheFiles) {
      for(int i= 0; i<DIRS.length; i++) {
        if(FileUtils.delete(getCacheDir(DIRS[i]))) count++;
      }
    }
    return count;
  }

  private static String getTempDir() {
    return "." + File.separator + TEMP_FILES;
  }

  /**
   * Gives one of four suffixes, e.g. zip and complete give '.zip.complete'; getTableTempFileName
   * writes it and getTableTempFile matches on it.
   */
  private static String getTempExt(boolean zip, boolean complete) {
    String ext= zip ? ".zip" : ".nozip";
    ext+= complete ? ".complete" : ".partial";
    return ext;
  }

  public static String getFtpBaseDir() {
    return "/Flash Disk/Ultrax/";
  }

  public static String getFtpTraxDir() {
    return getFtpBaseDir() + "Trax" + getFtpPathSeparator();
  }

  public static String getFtpImageDir() {
    return getFtpBaseDir() + "Images" + getFtpPathSeparator();
  }

  public static String getFtpPathSeparator() {
    return "/";
  }

  /**
   * Only ASCII letters, digits and '_' count, so accented letters fail.
   */
  public static boolean isValidChar(final char c) {
    final boolean valid=
      (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '_';
      return valid;
  }

  /**
   * A single trailing '.xbh' is removed first; the rest must have at most 8 characters from
   * isValidChar, e.g. 'TABLE_01.xbh' passes and 'TABLE-1' fails, while '.xbh' alone passes because
   * it leaves an empty name.
   */
  public static boolean isValidFileName(String name) {
    if(name != null && name.length() > 0) {
      if(name.endsWith(".xbh")) name=
        name.substring(0, name.length() - ".xbh".length());
      if(name.length() > 8) return false;
      final int len= name.length();
      for(int i= 0; i<len; i++)
        if(!isValidChar(name.charAt(i))) return false;
      return true;
    }
    return false;
  }

  /**
   * Reads the flag character four places before the extension in '<name>.<P|N><3 digits>.txf',
   * e.g. 'TAB.P120.txf' has 12 characters, so index 12-4-3-1 = 4 holds 'P'; names shorter than
   * that layout throw StringIndexOutOfBoundsException.
   */
  public static boolean isPackedFtpFile(final String fileName) {
    final int len=
      fileName.length() - FTP_EXTENSION.length() - 3 - 1;
    final char c= fileName.charAt(len);
    return c=='P' || c=='p';
  }

  /**
   * Parses the three characters before the extension as a number, e.g. 'TAB.P120.txf' gives 120;
   * non-digits throw NumberFormatException.
   */
  public static int getLengthFromFtpFile(final String fileName) {
    final int len= FTP_EXTENSION.length();
    return Integer.parseInt(fileName.substring(fileName.length()
        - len - 3, fileName.length() - len));
  }

  /**
   * Turns every '/' into '\', e.g. '/a/b' becomes '\a\b'.
   */
  public static String toWinCeFtpFileName(final String fileName) {
    return fileName.replace('/', '\\');
  }

  private static String toWinCeFileName(String fileName) {
    fileName= toWinCeFtpFileName(fileName);
    return getFileName(fileName);
  }

  /**
   * Trims and upper-cases first, so ' n12 ' is read as 'N12'; null fails, a blank string passes,
   * more than four characters fail, and isValidParam checks the rest.
   */
  public static boolean isValidParameter(String param) {
    if(param == null) {
      return false;
    }
    param= param.trim().toUpperCase();
    if(param.length() <= 0) return true;
    if(param.length() > 4) return false;
    return isValidParam(param, param.length() == 4);
  }

  /**
   * A four-character value must start with 'N' or 'P', a shorter one may also start with a digit,
   * and every later character must be a digit, e.g. 'P120' and '45' pass while '1200' and 'X1'
   * fail.
   */
  private static boolean isValidParam(final String param,
      final boolean fullLength) {
    char c= param.charAt(0);
    if(fullLength) {
      if(c != 'N'
          && c != 'P') return false;
    }
    else {
      if(c != 'N'
          && c != 'P'
          && !Character.isDigit(c)) return false;
    }
    for(int i= 1; i<param.length(); i++) {
      if(!Character.isDigit(c= param.charAt(i))) return false;
    }
    return true;
  }

  /**
   * Names that pass isValidFileName get the default '.N000.txf' suffix, e.g. 'TABLE1' becomes
   * getFtpTraxDir() + 'TABLE1.N000.txf'; other names are appended unchanged.
   */
  public static String getFtpFileName(final String traxFileName) {
    if(isValidFileName(traxFileName)) {
      return getFtpTraxDir() + traxFileName + ".N000" + FTP_EXTENSION;
    }
    return getFtpTraxDir() + traxFileName;
  }

  /**
   * Packed or fixed-length tables take their name from TraxFileUtils with the device; everything
   * else falls back to the one-argument form.
   */
  public static String getFtpFileName(final String traxFileName, final Trax bean) {
    if(isValidFileName(traxFileName)
        && TraxFileUtils.isPackedOrFixedLenght(traxFileName)) {
      return TraxFileUtils.getFixedOrPackedFtpFilename(traxFileName, bean);
    }
    return getFtpFileName(traxFileName);
  }

  public static boolean isPackedOrFixedLenghtFile(final String fileName) {
    return TraxFileUtils.isPackedOrFixedLenght(fileName);
  }


  public static String getFtpFileName(final ITraxTable traxTable) {
    return getFtpTraxDir() + getRawFileName(traxTable);
  }

  public static String getRawFileName(final ITraxTable traxTable) {
    return getRawFileName(traxTable.getName(), traxTable.isPacked(), traxTable
        .getRecordLength());
  }

  /**
   * Builds '<table>.<P|N><len>.txf' with len padded to three characters with '0'; a packed table's
   * length first goes through TraxTableUtils.getPackedLength, e.g. unpacked length 45 gives
   * 'TAB.N045.txf'.
   */
  public static String getRawFileName(final String traxTable,
      final boolean isPacked, int len) {
    final String packed= (isPacked ? "P" : "N");
    len= isPacked ? TraxTableUtils.getPackedLength(len) : len;
    final String ext= TextUtils.addChars(len + "", 3, true, '0');
    return traxTable + "." + packed + ext + FTP_EXTENSION;
  }


  public static String getFtpFileName(final String traxTable,
      final boolean isPacked, int len) {
    return getFtpTraxDir() + getRawFileName(traxTable, isPacked, len);
  }

  public static String getTableTempFileName(final Debugger dbg,
      final ITraxTable table, final boolean complete) {
    return getTableTempFileName(dbg, table, complete, false);
  }

  /**
   * Builds '<tempdir>/<name>_<filterTag>_VERSION=<hex version>_<journal key><ext>', creating the
   * temp directory first; the two parsers below and getTableTempFile depend on this exact layout.
   */
  public static String getTableTempFileName(final Debugger dbg,
      final ITraxTable table, final boolean complete, final boolean zip) {
    final String tmp= getTempDir();
    FileUtils.createDir(tmp); // create if necessary
    String fname= table.getName() + "_" + table.getFilter().getTag();
    fname+= "_VERSION=" + MathUtils.toString(table.getTableVersion(), 16);
    fname+= "_" + JournalUtils.getJournalEntryKey(dbg,
        table.getTableCode()); // append journal entry
    return tmp + File.separator + fname + getTempExt(zip, complete);
  }

  /**
   * Reads the hex digits between the last '_VERSION=' and the next '_', e.g.
   * 'T_F_VERSION=1a_42.zip.complete' gives 26; a missing marker or a parse failure is logged and
   * returns -1.
   */
  public static long getVersionFromTableTempFileName(final Debugger dbg,
      final File file) {
    try {
      String name= file.getName();
      String start= "_VERSION=";
      int p= name.lastIndexOf(start);
      if(p==-1) {
        dbg.error("Unable to find '" + start + "'");
        return -1;
      }
      int v= p + start.length();
      int e= name.indexOf('_', v);
      if(e==-1) {
        dbg.error("Unable to find '_'");
        return -1;
      }
      return MathUtils.toLong(name.substring(v, e), 16);
    }
    catch(Throwable x) {
      dbg.error(x);
      return -1;
    }
  }

  /**
   * Parses the decimal text between the last '_' and the next '.', e.g. 42 from
   * 'T_F_VERSION=1a_42.zip.complete'; unlike the version reader it throws RuntimeException or
   * NumberFormatException instead of returning -1.
   */
  public static long getJournalEntryKeyFromTableTempFileName(final File file) {
    String name= file.getName();
    int u= name.lastIndexOf('_');
    if(u==-1) throw new RuntimeException("Unable to find '_'");
    int e= name.indexOf('.', u + 1);
    if(e==-1) throw new RuntimeException("Unable to find '.'");
    return Long.parseLong(name.substring(u + 1, e));
  }

  /**
   * Returns the first temp-directory entry that has the table's name-and-tag prefix and the
   * requested suffix and is a readable, writable non-directory; version and journal key are not
   * compared, and order follows File.list, which is unsorted. Null when nothing matches or no
   * names are listed.
   */
  public static File getTableTempFile(final Debugger dbg,
      final ITraxTable table, final boolean complete, final boolean zip) {
    File file= null;
    final String[] names= new File(getTempDir()).list();
    if(names == null || names.length <= 0) {
      dbg.error("NO FILES IN " + getTempDir());
      return null;
    }
    // The trailing '_' keeps a filter tag 'A' from matching files written for tag 'AB'.
    final String fnameStart= table.getName() + "_" + table.getFilter().getTag()
        + "_";
    final String fnameEnd= getTempExt(zip, complete);
    if(dbg.isDeepDebug()) dbg.debug("Searching for [" + fnameStart + "] and ["
        + fnameEnd + "]");
    for(int i= 0; i<names.length; i++) {
      file= new File(getTempDir() + File.separator + names[i]);
      if(dbg.isDeepDebug()) dbg.debug("Checking " + file.getName());
      if(!file.getName().startsWith(fnameStart)) {
        // start-name does not match
        if(dbg.isDeepDebug()) dbg.debug(file.getName()
            + " fails control START-NAME");
        continue;
      }
      if(!file.getName().endsWith(fnameEnd)) {
        // end-name does not match
        if(dbg.isDeepDebug()) dbg.debug(file.getName()
            + " fails control END-NAME");
        continue;
      }
      if(file.isDirectory()) {
        if(dbg.isDeepDebug()) dbg.debug(file.getName()
            + " fails control DIRECTORY");
        continue;
      }
      if(!file.canRead()) {
        if(dbg.isDeepDebug()) dbg.debug(file.getName() + " fails control READ");
        continue;
      }
      if(!file.canWrite()) {
        if(dbg.isDeepDebug()) dbg.debug(file.getName()
            + " fails control WRITE");
        continue;
      }
      if(dbg.isDeepDebug()) dbg.debug("MATCH FOUND: " + file);
      return file;
    }
    return null;
  }

  /**
   * Runs one FTP operation, timed with System.nanoTime and logged on the device's FTP debugger
   * under the executor's toString. Any error is caught first so timing and logging happen before
   * it is rethrown: UnknownHostException and IOException go out unchanged, anything else is
   * wrapped by Logger.getRuntimeException.
   */
  private static Object ftpExecute(final Trax trax,
      final GenericExecutor exec)
  throws UnknownHostException, IOException {
    final long start= System.nanoTime();
    Object outcome= null;
    Throwable x= null;
    trax.getFtpDebugger().debug("FTP." + exec + " started.");
    try {
      outcome= exec.execute();
    }
    catch(final Throwable t) {
      x= t;
    }
    final long millis= TimeUtils.nanosToMillis(System.nanoTime() - start);
    if(x != null) {
      trax.getFtpDebugger().error("FTP." + exec + " exception is " + x + " in "
          + millis + " ms.");
    }
    else {
      trax.getFtpDebugger().debug("FTP." + exec + " result is " + getString(outcome)
          + " in " + millis + " ms.");
    }
    if(x != null) {
      if(x instanceof UnknownHostException) throw (UnknownHostException)x;
      else if(x instanceof IOException) throw (IOException)x;
      else throw Logger.getRuntimeException(x);
    }

    return outcome;
  }

  /**
   * Keeps logs short for arrays such as FTP listings: the component type name from
   * TextUtils.getName plus the length in brackets, instead of the elements.
   */
  public static String getString(final Object o) {
    if(o==null) return "null";
    if(o.getClass().isArray()) {
      return TextUtils.getName(o.getClass().getComponentType()) + "["
          + Array.getLength(o) + "]";
    }
    else return o.toString();
  }

  public static String getRemoteIp(final Trax bean) {
    return DhcpUtils.getRemoteIp(bean.getTraxDeviceBean().getIpAddress());
  }

  public static boolean discoveryRefresh() {
    return StreamChannelFactory.discoveryRefresh();
  }

  public static boolean isResolved(final Trax bean) {
    return DhcpUtils.isResolved(bean.getTraxDeviceBean().getIpAddress());
  }

  /**
   * Lists the device table directory through FtpTableFilter; the executor's toString labels the
   * call in ftpExecute's log.
   */
  public static FTPFile[] getTableFiles(final Trax trax, final ITraxTable traxTable,
      final boolean addAll) throws UnknownHostException, IOException {
    return (FTPFile[])ftpExecute(trax, new GenericExecutor() {
      @Override
      public String toString() {
        return "getTableFiles(" + traxTable + ")";
      }

      @Override
      public Object execute() throws Throwable {
        return FtpUtils.listFiles(trax.getFtpDebugger(), getFtpParameters(trax),
            getFtpTraxDir(), trax.getFtpParser(), new FtpTableFilter(traxTable, addAll));
            }
    });
  }

  public static String getFtpLocalFileName(final Trax bean, final String fileName) {
    final String dir= getTempDir() + File.separator + bean.getTraxDeviceBean().getTag()
        + File.separator;
    FileUtils.createDir(dir); // create if necessary
    return dir + fileName;
  }

  /**
   * Joins path and the name of remoteFiles[i]; the device is not used, and path is taken as given,
   * so it needs its trailing separator.
   */
  public static String getFtpRemoteFileName(final Trax bean, final FTPFile[] remoteFiles,
      final int i, final String path) throws UnknownHostException, IOException {
    return path + remoteFiles[i].getName();
  }

  /**
   * Turns a null FTP result into a NullPointerException whose message begins with the caller's
   * code, so failing calls can be told apart in logs.
   */
  public static void checkForNull(final Trax trax, final Object ret, final int code) {
    if(ret==null) {
      throw new NullPointerException(code + ".Unable to complete FTP call on "
          + trax + ": wrong user/password?");
    }
  }

  public static FTPFile[] getFtpTypeRemoteFiles(final Trax trax, final String fileName,
      final String path) throws UnknownHostException, IOException {
    return (FTPFile[])ftpExecute(trax, new GenericExecutor() {
      @Override
      public String toString() {
        return "getFtpTypeRemoteFiles(" + fileName + ")";
      }

      @Override
      public Object execute() throws Throwable {
        return FtpUtils.listFiles(trax.getFtpDebugger(), getFtpParameters(trax), path,
            trax.getFtpParser(), new FtpTypeFileFilter(fileName));
            }
    });
  }

  public static FTPFile[] getFtpRemoteFiles(final Trax trax, final FTPFileFilter filter,
      final String path) throws UnknownHostException, IOException {
    return (FTPFile[])ftpExecute(trax, new GenericExecutor() {
      @Override
      public String toString() {
        return "getFtpRemoteFiles(" + path + ")";
      }

      @Override
      public Object execute() throws Throwable {
        return FtpUtils.listFiles(trax.getFtpDebugger(), getFtpParameters(trax), path,
            trax.getFtpParser(), filter);
            }
    });
  }

  /**
   * Opens the local file, takes its length from FileUtils.length and closes the stream quietly in
   * finally, whether or not the upload succeeds.
   */
  public static boolean uploadFile(final Trax trax, final String path, final String localFileName,
      final boolean deleteBeforeUpload) throws UnknownHostException, IOException {
    FileInputStream in= null;
    try {
      in= new FileInputStream(localFileName);
      return uploadFile(trax, path, in, FileUtils.length(localFileName), deleteBeforeUpload);
    }
    finally {
      IOUtils.closeQuietly(in);
    }
  }

  /**
   * Wraps the stream in a ProgressInputStream reporting to the device's transfer listener; its
   * size, through MathUtils.getRightInt, becomes the minimum data timeout, and the configured
   * timeout is kept when larger.
   */
  public static boolean uploadFile(final Trax trax, final String path, final InputStream in,
      final long size, final boolean deleteBeforeUpload) throws UnknownHostException, IOException {
    return ((Boolean)ftpExecute(trax, new GenericExecutor() {
      @Override
      public String toString() {
        return "uploadFile(" + path + ")";
      }

      @Override
      public Object execute() throws Throwable {
        ProgressInputStream progressIn= null;
        try {
          progressIn=
                              new ProgressInputStream(new TraxFtpTransfertListener(trax), in, size);
          return new Boolean(FtpUtils.uploadFile(trax.getFtpDebugger(), getFtpParameters(trax,
              MathUtils.getRightInt(progressIn.getSize()
                  / 1L)),
                  path, trax.getFtpParser(), progressIn, deleteBeforeUpload));
                  }
        finally {
          IOUtils.closeQuietly(progressIn);
        }
      }
    })).booleanValue();
  }

  /**
   * Uses UNKNOWN_SIZE when the caller doesn't know the length.
   */
  public static boolean getAndRmFile(final Trax trax, final String path,
      final String localFileName) throws UnknownHostException, IOException {
    return getAndRmFile(trax, path, localFileName, UNKNOWN_SIZE);
  }

  /**
   * Creates or truncates the local file and closes it quietly afterwards, even when the transfer
   * fails.
   */
  public static boolean getAndRmFile(final Trax trax, final String path,
      final String localFileName, final long size) throws UnknownHostException, IOException {
    FileOutputStream out= null;
    try {
      out= new FileOutputStream(localFileName);
      return getAndRmFile(trax, path, out, size);
    }
    finally {
      IOUtils.closeQuietly(out);
    }
  }

  public static boolean downloadFile(final Trax trax, final String path,
      final String localFileName) throws UnknownHostException, IOException {
    return downloadFile(trax, path, localFileName, UNKNOWN_SIZE);
  }

  public static boolean downloadFile(final Trax trax, final String path,
      final String localFileName, final long size) throws UnknownHostException, IOException {
    FileOutputStream out= null;
    try {
      out= new FileOutputStream(localFileName);
      return downloadFile(trax, path, out, size);
    }
    finally {
      IOUtils.closeQuietly(out);
    }
  }

  public static boolean getAndRmFile(final Trax trax, final String path, final OutputStream out)
  throws UnknownHostException, IOException {
    return getAndRmFile(trax, path, out, UNKNOWN_SIZE);
  }

  /**
   * Wraps the output in a ProgressOutputStream, runs FtpUtils.getAndRmFile through ftpExecute and
   * closes the progress stream in finally.
   */
  public static boolean getAndRmFile(final Trax trax, final String path, final OutputStream o,
      final long size) throws UnknownHostException, IOException {
    return ((Boolean)ftpExecute(trax, new GenericExecutor() {
      @Override
      public String toString() {
        return "getAndRmFile(" + path + ")";
      }

      @Override
      public Object execute() throws Throwable {
        ProgressOutputStream out= null;
        try {
          out=
            new ProgressOutputStream(new TraxFtpTransfertListener(trax), o, size);
            return new Boolean(FtpUtils.getAndRmFile(trax.getFtpDebugger(),
                getFtpParameters(trax, MathUtils.getRightInt(out.getSize()
                    / 1L)), path, out));
        }
        finally {
          IOUtils.closeQuietly(out);
        }
      }
    })).booleanValue();
  }

  public static boolean downloadFile(final Trax trax, final String path, final OutputStream out)
  throws UnknownHostException, IOException {
    return downloadFile(trax, path, out, UNKNOWN_SIZE);
  }

  /**
   * Same pattern as getAndRmFile but calls FtpUtils.downloadFile.
   */
  public static boolean downloadFile(final Trax trax, final String path, final OutputStream o,
      final long size) throws UnknownHostException, IOException {
    return ((Boolean)ftpExecute(trax, new GenericExecutor() {
      @Override
      public String toString() {
        return "downloadFile(" + path + ")";
      }

      @Override
      public Object execute() throws Throwable {
        ProgressOutputStream out= null;
        try {
          out=
            new ProgressOutputStream(new TraxFtpTransfertListener(trax), o, size);
            return new Boolean(FtpUtils.downloadFile(trax.getFtpDebugger(),
                getFtpParameters(trax, MathUtils.getRightInt(out.getSize()
                    / 1L)), path, out));
        }
        finally {
          IOUtils.closeQuietly(out);
        }
      }
    })).booleanValue();
  }

  /**
   * Resolves the device IP through DhcpUtils and copies the device's credentials, timeouts,
   * passive and binary settings into a new FtpParameters on each call.
   */
  public static FtpParameters getFtpParameters(final Trax trax) {
    return new FtpParameters(getRemoteIp(trax), trax.getFtpUserName(), trax
        .getFtpPassword(), trax.getFtpConnectTimeout(), trax.getFtpDataTimeout(),
        trax.isFtpPassiveMode(), trax.isFtpBinary());
  }

  // the data timeout is at least the given value
  public static FtpParameters getFtpParameters(final Trax trax, final int minDataTimeout) {
    // Math.max means a small or negative value, e.g. derived from UNKNOWN_SIZE, leaves the
    // configured data timeout in place.
    return new FtpParameters(getRemoteIp(trax),
        trax.getFtpUserName(), trax.getFtpPassword(), trax.getFtpConnectTimeout(),
        Math.max(trax.getFtpDataTimeout(), minDataTimeout), trax.isFtpPassiveMode(),
        trax.isFtpBinary());
  }

  /**
   * Deletes one remote path through ftpExecute and returns the result of FtpUtils.deleteFile.
   */
  public static boolean deleteFile(final Trax trax, final String path) throws UnknownHostException,
  IOException {
    return (((Boolean)ftpExecute(trax, new GenericExecutor() {
      @Override
      public String toString() {
        return "deleteFile(" + path + ")";
      }

      @Override
      public Object execute() throws Throwable {
        return new Boolean(FtpUtils.deleteFile(trax.getFtpDebugger(),
            getFtpParameters(trax), path, trax.getFtpParser()));
            }
    })).booleanValue());
  }


  /**
   * Checked exception for transaction names that don't parse or whose year digit lies more than a
   * year from now.
   */
  public static class InvalidDateException extends Exception {
    public InvalidDateException(final String s) {
      super(s);
    }

    private static final long serialVersionUID= 2675816730005716148L;

  }


  /**
   * Opens the file and returns an UnpackInputStream with length len for packed data, else a
   * buffered stream; the caller owns and must close the returned stream.
   */
  public static InputStream getInputStream(final String fileName,
      final boolean packed, final int len) throws FileNotFoundException {
    final FileInputStream in= new FileInputStream(fileName);
    if(packed) {
      return new UnpackInputStream(in, len);
    }
    return new BufferedInputStream(in);
  }

  /**
   * Treats what TextUtils.isEmpty accepts, and the all-zero address, as no address.
   */
  public static boolean isEmptyIp(String ip) {
    return TextUtils.isEmpty(ip) || "0.0.0.0".equals(ip);
  }

  /**
   * Prefers the configured node server host and otherwise falls back to the local host's address,
   * which may throw UnknownHostException.
   */
  public static String getNodeServerHost() throws UnknownHostException {
    String ip= StreamChannelFactory.getSettings().getNodeServerHost();
    if (!isEmptyIp(ip)) return ip;
    return InetAddress.getLocalHost().getHostAddress();
  }


  /**
   * Trims and wraps the name in double quotes, adding only the ones missing, e.g. 'a b' becomes
   * '"a b"'; null gives null and a blank name gives an empty string.
   */
  private static String getFileName(final String fileName) {
    if(fileName==null) {
      return null;
    }
    String name= fileName.trim();
    if(name.length() <= 0) {
      return name;
    }
    else {
      if(name.charAt(0) != '\"') {
        name= "\"" + name;
      }
      if(name.charAt(name.length() - 1) != '\"') {
        name= name + "\"";
      }

    }
    return name;
  }

  public static String getFilenameWithParameters(final String fileName, final Trax device) {
    return TraxFileUtils.getFilenameWithParametes(fileName, device);
  }


  /**
   * Chains getFtpFileName, the backslash conversion and quoting, e.g. 'TABLE1' gives the quoted
   * backslash form of getFtpTraxDir() + 'TABLE1.N000.txf'.
   */
  public static String getWinCeFtpFileName(final String traxFtpFileName) {
    return toWinCeFileName(getFtpFileName(traxFtpFileName));
  }

  /**
   * Parses a zip entry.
   * @param entryName The zip entry name
   * @return The parsed zip entry
   */
  public static ZipEntry getZipEntry(final String entryName) {
    if (entryName == null) throw new NullPointerException("ZipEntry name is null!");
    // ftp has always "/" as ftp file separator
    String sep= getFtpPathSeparator();
    String name= entryName;
    while (name.startsWith(sep)) name= name.substring(sep.length());
    return new ZipEntry(name);
  }
}
