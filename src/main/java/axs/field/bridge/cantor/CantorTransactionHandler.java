/*
 * Decodes Cantor transaction frames held in a ByteStore whose position moves forward with each
 * read or move, so every parsing step depends on the one before it. getTransaction dispatches on
 * the leading type byte: batch records go to the parent class, type 2 adds a reason to the last
 * transaction, types 4 to 6 write keypad digits into its parameter, and types 7 and 8 are terminal
 * status records. The code length is inferred from the frame size by getCyphers, and parsed codes
 * are trimmed to the configured length by getFixedCode.
 */
package axs.field.bridge.cantor;

import axs.db.Transaction;
import axs.db.types.ControlUtils;
import axs.field.bridge.BasicLegacyDevice;
import axs.field.bridge.TransactionDisplay;
import axs.field.bridge.legacy.LegacyTransactionHandler;
import axs.field.bridge.legacy.MsgUtils;
import axs.field.bridge.tty1.TTY1Utils;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;

import java.rmi.RemoteException;

public class CantorTransactionHandler extends LegacyTransactionHandler {
   private final CantorLike cantor;
   /**
    * Offset of the first record after the type byte and the two header bytes; the sizes in
    * getCyphers are counted from here.
    */
   private static final int START_DATA = 3;
   /**
    * Bytes in each record apart from the code itself, so each record is SHELL_LEN plus the code
    * length.
    */
   private static final int SHELL_LEN = 13;
   private static final int TIME_LEN = 10;
   private static final int HEADER_LEN = 2;
   private static final int RCV_SECOND = 0;

   public CantorTransactionHandler(CantorLike device) {
      super(device);
      cantor = device;
      // Read once here, so later changes to this setting do not affect an existing handler.
      FORCE_TIME = cantor.getChorusSettings().isForceReceiveTimeOnRealtimeTransactions();
   }

   @Override
   protected int getTransactionStartData() {
      return START_DATA;
   }

   @Override
   protected BasicLegacyDevice getDevice() {
      return cantor;
   }

   @Override
   protected int replyStrategyOnEmptyReceived(int reason) {
      // In master/slave mode the caller's reason is returned unchanged instead of the parent's
      // strategy.
      return cantor.isMasterSlave() ? reason : super.replyStrategyOnEmptyReceived(reason);
   }

   @Override
   protected final int getTransaction(ByteStore data, int sizeToRead) throws RemoteException {
      byte type = MsgUtils.getByte(data);
      debug("Transaction type is: " + type);
      switch (type) {
         case 0:
         case 1:
            // Types 0, 1 and 4 to 8 step back one byte so the callee rereads the type byte
            // itself.
            data.move(-1);
            return super.getTransaction(data, sizeToRead);
         // Type 2 is not stepped back: fillReason starts right after the type byte and only skips
         // the header.
         case 2:
            return fillReason(data, sizeToRead);
         case 4:
         case 5:
         case 6:
            data.move(-1);
            return fillCanteen(data, sizeToRead);
         case 7:
         // Types 7 and 8 are accepted only in master/slave mode; otherwise they fall through to
         // the exception, as do type 3 and every other value.
         case 8:
            if (cantor.isMasterSlave()) {
               data.move(-1);
               parseTransaction(data, sizeToRead);
               debug("RECEIVED TERMINAL STATUS: " + (type == 7
                       ? "FAILURE"
                       : "RETURN"));
               return data.getPosition();
            }
      }
      throw new IllegalArgumentException("INVALID TYPE: " + type);
   }

   @Override
   protected final boolean isWrongCardLength(byte settings, byte realLen) {
      boolean res = super.isWrongCardLength(settings, realLen);
      // Only when the setting is on does the unconfigured flag follow the check, for both true and
      // false results.
      if (cantor.isSetUnconfiguredOnWrongCardLength()) {
         setUnconfiguredOnWrongCardLength(res);
      }
      return res;
   }

   protected void setUnconfiguredOnWrongCardLength(boolean res) {
      setUnconfigured(res);
   }

   private byte getCyphers(ByteStore data, int sizeToRead) throws RemoteException {
      byte t = -1;
      // Payload sizes are whole numbers of records of 13 + n bytes. For example, 36 is two records
      // of 18, giving n = 5. Sizes 60 and 72 fit two lengths each, since 60 is 3×20 or 2×30 and 72
      // is 4×18 or 3×24, so they are checked against the data.
      switch (sizeToRead - START_DATA) {
         case 18:
         case 36:
         case 54:
            t = 5;
            break;
         case 20:
         case 40:
         case 80:
            t = 7;
            break;
         case 22:
         case 44:
         case 66:
         case 88:
            t = 9;
            break;
         case 24:
         case 48:
         case 96:
            t = 11;
            break;
         case 26:
         case 52:
         case 78:
         case 104:
            t = 13;
            break;
         case 28:
         case 56:
         case 84:
         case 112:
            t = 15;
            break;
         case 30:
         case 90:
         case 120:
            t = 17;
            break;
         case 60:
         case 72:
            t = detectCodeCyphers(data, sizeToRead);
            break;
      }
      // Sizes not listed, or an undecided 60/72, fall back to the configured code length.
      if (t == -1) {
         t = getCodeCyphers();
      }
      // The length is forced odd and then clamped to 5..17. For example, configured 8 becomes 9, 4
      // becomes 5, and 20 becomes 21 and then 17.
      if (MathUtils.isEven(t)) {
         t++;
      }
      if (t < 5) {
         t = 5;
      }
      if (t > 17) {
         t = 17;
      }
      debug("getCyphers(" + (sizeToRead - START_DATA) + ")=" + t);
      return t;
   }

   private byte detectCodeCyphers(ByteStore data, int sizeToRead) throws RemoteException {
      if (cantor.isMasterSlave()) {
         // master/slave: use the configured code length
         return getCodeCyphers();
      }
      // Stays -1 when no option fits, which makes getCyphers use the configured length.
      byte t = -1;
      int msk = data.getPosition();
      byte[] options = null;
      switch (sizeToRead - START_DATA) {
         case 60:
            options = new byte[]{7, 17};
            break;
         case 72:
            options = new byte[]{5, 11};
            break;
         default:
            options = new byte[0];
      }
      debug("options = " + ArrayUtils.printArray(options, ","));
      int inc;
      for (int idt = 0; idt < options.length; idt++) {
         inc = SHELL_LEN + options[idt];
         // try options
         boolean verified = true;
         // A record counts as valid when its first byte is a digit and the next two are '0'. Every
         // record is still visited after a failure, only for logging.
         for (int trN = 0; trN < sizeToRead / inc; trN++) {//try transactions
            // For example, with size 63 and option 7, the stride is 20 and records are checked at
            // 3, 23 and 43.
            data.seek(trN * inc + START_DATA);
            byte b = data.getByte();
            if (!(b >= '0' && b <= '9')) {
               verified &= false;
            }
            if (!((data.getByte() == '0') && (data.getByte() == '0'))) {
               verified &= false;
            }
            debug("codeLength = " + (inc - SHELL_LEN) + "\t\ttransaction#" + trN + "\tok=" + verified);
         }
         if (verified) {
            t = options[idt];
            break;
         }
      }
      // Restores the position so that the probing does not shift the caller's parsing.
      data.seek(msk);
      return t;
   }

   /**
    * Layout after the type byte: 2 header bytes, a 5-byte reason in the minimum code area, cy - 5
    * unused bytes for longer codes, then 10 time bytes. The method returns the position just past
    * the record.
    */
   protected final int fillReason(ByteStore buffer, int sizeToRead, Transaction tr) throws RemoteException {
      buffer.move(HEADER_LEN);
      parseReason(buffer, tr, false);
      int cy = getCyphers(buffer, sizeToRead);
      int t = cy - 5;
      if (t > 0) {
         buffer.move(t);
      }
      buffer.move(TIME_LEN);
      return buffer.getPosition();
   }

   private int fillReason(ByteStore buffer, int sizeToRead) throws RemoteException {
      return fillReason(buffer, sizeToRead, getLastTransaction());
   }

   private void parseReason(ByteStore buffer, Transaction tr, boolean online) {
      byte bb = buffer.getByte();
      // Maps '1' to 'A' and so on, but this is used only in the debug line.
      char ch = (char) ('A' + bb - '1');
      String lastPart = buffer.getByteString(4);
      debug("Reason: [" + ch + "," + lastPart + "]");
      if (tr == null) {
         error("NO TRANSACTION TO STORE REASON!");
      } else {
         // The stored reason uses the raw first byte, not the mapped letter.
         String reason = (char) bb + lastPart;
         processReason(reason, tr, online);
      }
   }

   private int fillCanteen(ByteStore buffer, int sizeToRead) throws RemoteException {
      // The type byte is read again after the caller stepped back, and each type owns five
      // nibbles: type 4 maps to slot 0, 5 to slot 5 and 6 to slot 10.
      int slot = (MsgUtils.getByte(buffer) - 4) * 5;
      buffer.move(HEADER_LEN);
      int cy = getCyphers(buffer, sizeToRead);
      int t = cy - 5;
      if (t > 0) {
         buffer.move(t);
      }
      byte[] keys = new byte[5];
      buffer.read(keys);
      debug("Keys code: " + TextUtils.toCharString(keys));
      // The key bytes are consumed even when there is no transaction to update, which keeps the
      // position aligned.
      if (size() > 0) {
         Transaction tr = getLastTransaction();
         for (int i = 0; i < keys.length; i++) {
            // Each ASCII digit is stored as its numeric value, for example '7' becomes 7.
            tr.getParameter().setNibble((byte) (keys[i] - '0'), slot + i);
         }
         tr.setTransactionCanteen(true);
         debug("-->" + tr.getParameter());
      }
      buffer.move(TIME_LEN);
      return buffer.getPosition();
   }

   protected String parseBatchCode(ByteStore buffer, int sizeToRead) throws RemoteException {
      debug("PARSING BATCH SINGLE FORMAT.");
      byte cantorCodeCy = getCyphers(buffer, sizeToRead);
      debug("size = " + sizeToRead + " codeLength = " + cantorCodeCy);
      debug("parseBatchCode.parse.beforeSetCode: position=" + buffer.getPosition());
      String code = buffer.getByteString(cantorCodeCy);
      return getFixedCode(code);
   }

   protected byte getBatchFormatId(ByteStore data, int sizeToRead) throws RemoteException {
      return getBean().getFormatId();
   }

   private int getOnlineFixedSize() {
      // A real-time frame has 21 bytes besides the code, plus 10 time bytes when extended data is
      // enabled.
      return 21 + (getBean().isExtendedDataOnRealtimeTransaction() ? TIME_LEN : 0);
   }

   protected final String simpleParseOnlineCode(ByteStore data,
           int sizeToRead) throws RemoteException {
      if (sizeToRead <= 0) {
         throw new RemoteException("INVALID SIZE: (" + sizeToRead + "/" + getOnlineFixedSize() + ")");
      }
      // For example, size 30 with 21 fixed bytes gives a 9-digit code.
      byte cantorCodeCy = (byte) (sizeToRead - getOnlineFixedSize());
      if (cantorCodeCy <= 0) {
         throw new RemoteException("INVALID CYPHERS: " + cantorCodeCy + " (" + sizeToRead + "/" + getOnlineFixedSize() + ")");
      }
      debug("size = " + sizeToRead + " codeLength = " + cantorCodeCy);
      debug("simpleParseOnlineCode.parse.beforeSetCode: position=" + data.getPosition());
      return data.getByteString(cantorCodeCy);
   }

   protected String parseOnlineCode(ByteStore data, int sizeToRead) throws RemoteException {
      return getFixedCode(simpleParseOnlineCode(data, sizeToRead));
   }

   protected byte getOnlineFormatId(ByteStore data, int sizeToRead) throws RemoteException {
      return getBean().getFormatId();
   }

   protected void resetParsingAnomaly() {
      // does nothing
   }

   protected boolean isParsingAnomaly() {
      return false;
   }

   protected byte getParsingAnomaly() {
      return 0;
   }

   @Override
   protected final Transaction parseTransaction(ByteStore data, int sizeToRead) throws RemoteException {
      debug("RCV -> " + data.toCharString(sizeToRead));
      // Type 0 versus 1 is captured before the header is skipped; after the move the position is
      // 3, matching START_DATA.
      boolean isZero = MsgUtils.getByte(data) == 0;
      data.move(HEADER_LEN);
      debug("parseTransaction.parse.beforeSetCodeLength: position=" + data.getPosition());
      resetParsingAnomaly();
      byte fId = getBatchFormatId(data, sizeToRead);
      String codeStr = parseBatchCode(data, sizeToRead);
      debug("Incoming code is: [" + codeStr + "][" + codeStr.length() + "]");
      debug("parse.beforeSetDatetimeFields: position=" + data.getPosition());
      int yy = TTY1Utils.getYear(data);
      int mo = MsgUtils.getNumber(data);
      int dd = MsgUtils.getNumber(data);
      int hh = MsgUtils.getNumber(data);
      int mi = MsgUtils.getNumber(data);
      // Seconds are always 0 because the frame carries only year through minute.
      long tim = getDate(yy, mo, dd, hh, mi, 0);
      Transaction ret = getTransaction(codeStr, fId, tim, isZero, true, ControlUtils.ACCESS_GRANTED, true);
      if (isParsingAnomaly()) {
         ret.setParsingAnomaly(getParsingAnomaly());
      }
      return ret;
   }

   protected final TransactionDisplay parseOnlineTransaction(ByteStore data, int sizeToRead) throws RemoteException {
      debug("RCV -> " + data.toCharString(sizeToRead));
      boolean isZero = MsgUtils.getByte(data) == 0;
      data.move(HEADER_LEN);
      debug("parseOnlineTransaction.parse.beforeSetCodeLength: position=" + data.getPosition());
      resetParsingAnomaly();
      byte fId = getOnlineFormatId(data, sizeToRead);
      String codeStr = parseOnlineCode(data, sizeToRead);
      debug("Incoming code is: [" + codeStr + "][" + codeStr.length() + "]");
      debug("parse.beforeSetDatetimeFields: position=" + data.getPosition());
      // The online path either parses the time or skips it and uses the current time, depending on
      // FORCE_TIME.
      long tim = getDate(data);
      Transaction ret = getTransaction(codeStr, fId, tim, isZero, true, ControlUtils.ACCESS_GRANTED, false);
      if (isParsingAnomaly()) {
         ret.setParsingAnomaly(getParsingAnomaly());
      }
      // In an online frame the reason follows the time fields.
      parseReason(data, ret, true);
      return new TransactionDisplay(ret, codeStr);
   }

   private long getDate(ByteStore buffer) {
      if (FORCE_TIME) {
         // The 10 time bytes are still skipped so that the reason parsed next stays aligned.
         buffer.move(TIME_LEN);
         return System.currentTimeMillis();
      }
      int yy = TTY1Utils.getYear(buffer);
      int mo = MsgUtils.getNumber(buffer);
      int dd = MsgUtils.getNumber(buffer);
      int hh = MsgUtils.getNumber(buffer);
      int mi = MsgUtils.getNumber(buffer);
      return getDate(yy, mo, dd, hh, mi, 0);
   }

   private final boolean FORCE_TIME;

   @Override
   public final String getFixedCode(byte codeCyphers, String codeStr) throws RemoteException {
      debug("getFixedCode(" + codeCyphers + ",[" + codeStr.length() + "]'" + codeStr + "')");
      // For example, with 8 digits, an FT device keeps the last 8 characters. Otherwise a length
      // below 5 drops the leading 5 - n characters (3 with "00123" gives "123"), and a padded even
      // length drops the first character ("012345678" gives "12345678").
      if (codeCyphers == codeStr.length()) {
         return codeStr;
      }
      if (cantor.isFtDevice()) {
         return codeStr.substring(codeStr.length() - codeCyphers);
      }
      if (codeCyphers < 5) {
         codeStr = codeStr.substring(5 - codeCyphers);
      } else if (cantor.hasPads(codeCyphers, codeStr)) {
         codeStr = codeStr.substring(1, codeStr.length());
      }
      return codeStr;
   }

   @Override
   public final String getFixedCode(String codeStr) throws RemoteException {
      String ret = getFixedCode(getCodeCyphers(), codeStr);
      debug("getFixedCode(" + codeStr + ") --> " + ret);
      return ret;
   }

   @Override
   protected boolean hasTransactions(ByteStore data, int sizeToRead) {
      // More records remain while the position is still before the end of the frame.
      return data.getPosition() < sizeToRead;
   }
}
