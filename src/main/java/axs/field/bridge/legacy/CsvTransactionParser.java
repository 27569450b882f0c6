/*
 * Parses comma-separated legacy transaction lines: an eight-digit date, then a time, a type code
 * and type-specific fields, optionally followed by '|' and a property payload. processOnline and
 * processBatch check the date and the line shape, then parse the line through parseTransaction. An
 * online result is stored as the device's last online transaction, while a batch result is
 * reconciled against that stored record in checkDegraded; either way it then goes to the inherited
 * processBatch. Types 0 and 1 become access transactions checked against a hash and MAC; types 5
 * and 6 are events that are forwarded or processed and yield null. addImage rewrites a line so
 * that it carries image data in its JPEG field.
 */
package axs.field.bridge.legacy;

import axs.db.MultipleTransactions;
import axs.db.Transaction;
import axs.db.types.AlarmUtils;
import axs.db.util.DataPrinter;
import axs.field.bridge.BioGateLegacyDevice;
import axs.field.bridge.tmc.ParsedTransaction;
import axs.interfaces.Debugger;
import axs.util.CommaTokenizer;
import axs.util.DateTime;
import axs.util.ExtDbType;
import axs.util.ExtDbTypeUtils;
import axs.util.MathUtils;
import axs.util.Stringifier;
import axs.util.TextUtils;
import axs.util.exception.InvalidParametersException;
import axs.util.message.MessageReceiver;
import axs.util.parsing.TransactionUtils;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.TreeMap;

public class CsvTransactionParser
 extends BatchTransactionParser
 implements TransactionParserConstants
 {

  /**
   * Record of last online transactions, taken from the device: the online path stores entries in
   * it and checkDegraded reads them back for batch lines.
   */
  private final LastParsedOnline last;

  public CsvTransactionParser(BioGateLegacyDevice device,LegacyTransactionHandler handler)
   {
    super(device,handler);
    last = device.getLastParsedOnline();
   }

  /**
   * Batch lines request reason checking and are reconciled by checkDegraded rather than stored as
   * the last online transaction.
   */
  public ParsedTransaction processBatch(String str)
   throws RemoteException, InvalidParametersException
   {
    return processTransaction(str,false,true);
   }

  /**
   * Online lines skip reason checking; the parsed result goes to last.setLastOnline, and its
   * return value goes on to processBatch.
   */
  public ParsedTransaction processOnline(String str)
   throws RemoteException, InvalidParametersException
   {
    return processTransaction(str,true,false);
   }

  /**
   * Rewrites a degraded batch transaction as online when the last online transaction matching it
   * (per LastOnline.equals) was not degraded. The by-range flag is copied, not-blocked is only
   * ever turned on, the degraded flag is cleared and the online payload is appended. Each
   * rejecting case only logs, exceptions are logged, and the same object is always returned,
   * possibly changed in part if a later step threw.
   */
  private ParsedTransaction checkDegraded(ParsedTransaction transaction)
   {
    try {
      if(isDeepDebug())
        debug("checkDegraded.list="+last);
      ParsedTransaction lastOnline = last.getLastOnline(transaction);
      debug("checkDegraded.lastOnLine="+lastOnline);
      if(lastOnline==null || lastOnline.transaction==null) {
        debug("checkDegraded: no last online transaction.");
      } else if(transaction==null) {
        error("checkDegraded: parsed transaction is null.");
      } else if(transaction.transaction==null) {
        error("checkDegraded: transaction is null.");
      } else if(transaction.transaction.isDegradedControlPerformed()==false) {
        debug("checkDegraded: current transaction is not degraded.");
      } else if(lastOnline.transaction.isDegradedControlPerformed()) {
        error("checkDegraded: lastOnline transaction was degraded.");
      } else if(LastOnline.equals(lastOnline,transaction)==false) {
        error("checkDegraded: mismatch - " + lastOnline.index + " != " + transaction.index);
       } else {
        transaction.transaction.setTransactionByRange(lastOnline.transaction.isTransactionByRange());
        // The result is overwritten only when the batch record granted access and the online one
        // denied it; a denied batch result is kept as is.
        if(transaction.transaction.isAccessGranted()==false) {
          error("checkDegraded: Current transaction result is " + AlarmUtils.getAlarmString(transaction.transaction.getResult()));
        } else if(lastOnline.transaction.isAccessGranted()==false) {
          error("checkDegraded: Changing transaction result from "
           + AlarmUtils.getAlarmString(transaction.transaction.getResult()) + " to "
           + AlarmUtils.getAlarmString(lastOnline.transaction.getResult()));
          transaction.transaction.setResult(lastOnline.transaction.getResult());
         }
        if(lastOnline.transaction.isTransactionNotBlocked() && transaction.transaction.isTransactionNotBlocked()==false) {
          error("checkDegraded: Changing transaction to NOT-BLOCKED");
          transaction.transaction.setTransactionNotBlocked(true);
         }
        transaction.transaction.setDegradedControlPerformed(false);
        // The online record's payload bytes are decoded into ExtDbType values and appended; an
        // empty decode adds nothing.
        ExtDbType dbTypes[] = ExtDbTypeUtils.fromByteArray(lastOnline.transaction.getPayload(),this);
        if(dbTypes.length>0) {
          debug("ADDING PAYLOADS: "+Arrays.toString(dbTypes));
          transaction.transaction.addToPayload(dbTypes);
         } else {
          if(isDeepDebug())
            debug("No payload was found on last online transaction.");
         }
        error("checkDegraded: changed degraded transaction to ONLINE.");
       }
     } catch(Throwable exc) {
      error(exc);
     }
    return transaction;
   }

  /**
   * Expects the eight-digit date at the start of str, and input shorter than eight characters
   * makes substring throw before validation. The date becomes midnight of that day through
   * getDateTime. The rest of the line still starts with its comma and must pass
   * isBatchTransaction.
   */
  private ParsedTransaction processTransaction(String str,boolean isOnline,boolean reason)
   throws RemoteException, InvalidParametersException
   {
    debug("processTransaction('"+str+"',"+online(isOnline)+","+checkReason(reason)+")");
    if(isValidDate(str.substring(0,8))==false)
      throw new InvalidParametersException("Invalid date: ["+str+"]" );
    final DateTime batchDate = getDateTime(device,str);
    str = str.substring(8);
    if(isBatchTransaction(str)==false)
      throw new InvalidParametersException("Invalid transaction: ["+str+"]" );
    final ParsedTransaction trans = parseTransaction(str,batchDate,isOnline,reason);
    // Online results are stored first so later batch lines can be matched against them; batch
    // results are checked against what was stored.
    return processBatch(isOnline ? last.setLastOnline(trans) : checkDegraded(trans));
   }

  /**
   * Parses only: nothing is stored as last online and no degraded reconciliation takes place.
   */
  @Override
  public ParsedTransaction parseBatchTransaction(String str,DateTime batchDate)
   throws RemoteException, InvalidParametersException
   {
    return parseTransaction(str,batchDate,false,true);
   }

  /**
   * Same as parseBatchTransaction but marked online; unlike processOnline, it requests reason
   * checking.
   */
  public ParsedTransaction parseOnlineTransaction(String str,DateTime batchDate)
   throws RemoteException, InvalidParametersException
   {
    return parseTransaction(str,batchDate,true,true);
   }

  /**
   * Empty values are mapped to null, so toString drops them from log lines unless deep debug is
   * on.
   */
  private String notEmpty(String field,String value)
   {
    return toString(field,TextUtils.isEmpty(value) ? null : value);
   }

  /**
   * Gives "[field]", or nothing for null outside deep debug, where "[null]" is printed instead.
   */
  private String toString(String field)
   {
    return(isDeepDebug() || field!=null) ? "["+field+"]" : "";
   }

  private String toString(String field,String value)
   {
    return(isDeepDebug() || value!=null) ? "["+field+"="+value+"]" : "";
   }

  private String online(boolean isOnline)
   {
    return isOnline ? "ONLINE" : "BATCH";
   }

  private String checkReason(boolean reason)
   {
    return reason ? "CHECK-REASON" : "DO-NOT-CHECK-REASON";
   }

  /**
   * Reads the next token, or "" once the tokenizer is exhausted. Any exception is logged and also
   * gives "", so one bad field never stops addImage's loop.
   */
  private static String orEmpty(Debugger dbg,CommaTokenizer tokenizer,String tag)
   {
    try {
      String token = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : "";
      if(dbg.isDeepDebug())
        dbg.debug(tag+"=["+token+"]");
      return token;
     } catch(Throwable exc) {
      dbg.error("Unable to process tag '"+tag+"': "+exc);
      if(dbg.isDeepDebug())
        dbg.error(exc);
      return "";
     }
   }

  /**
   * Returns trans unchanged when image is empty, and null if anything throws. Otherwise the part
   * before the first '|' is split into seventeen fields, the last being JPEG, the position
   * parseTransaction reads as jpeg for types 0 and 1. The line is rebuilt with a comma after every
   * field, so missing fields become empty, fields past the seventeenth are dropped and the text
   * ends in ','.
   */
  public static String addImage(Debugger dbg,String trans,String image)
   {
    try {
      if(TextUtils.isEmpty(image))
        return trans;
      boolean hasProperties = false;

      int index = trans.indexOf('|');
      if(index!=-1)
        hasProperties = true;

      String transaction;
      String properties;
      if(hasProperties) {
        // The line is kept from its first character, so the leading date stays whole.
        transaction = trans.substring(0,index);
        properties = trans.substring(index+1);
       } else {
        transaction = trans;
        properties = null;
       }
      CommaTokenizer tokenizer = new CommaTokenizer(transaction);
      TreeMap<String,String> fields = new TreeMap<String,String>();
      String tags[] = {
        "DATE","TIME","ENTRY",
        "REASON","BADGE","AUTHORIZATION",
        "RESULT","SOURCE","EDITION",
        "GATE","FORMAT-ID","TERMINAL",
        "READER","TYPE","HASH",
        "MAC","JPEG"
       };
      // Capacity estimate of one for the '|' plus each token and its comma; the image length is
      // not counted, so the builder may grow.
      int size = (properties==null) ? 0 : properties.length()+1;
      for(String tag: tags) {
        String token = orEmpty(dbg,tokenizer,tag);
        fields.put(tag,token);
        // An existing JPEG value is kept and logged; only an empty slot takes the image.
        if("JPEG".equals(tag)) {
          if(TextUtils.isEmpty(token)==false)
            dbg.error("Unable to set JPEG tag: value is not empty: ["+token+"]");
           else
            fields.put(tag,image);
         }
        size += token.length();
        size++;
       }
      StringBuilder buffer = new StringBuilder(size);
      for(String tag: tags) {
        String token = fields.get(tag);
        buffer.append(token==null ? "" : token);
        buffer.append(',');
       }
      if(properties!=null) {
        buffer.append('|');
        buffer.append(properties);
       }
      return buffer.toString();
     } catch(Throwable exc) {
      dbg.error(exc);
     }
    return null;
   }

  /**
   * str starts with the comma left after the date, which substring(1) drops, and everything after
   * the first '|' becomes the payload string. The time token is combined with batchDate by
   * getDate, and the type token picks the layout.
   */
  private ParsedTransaction parseTransaction(String str,DateTime batchDate,boolean isOnline,boolean reason)
   throws RemoteException, InvalidParametersException
   {
    debug("parseTransaction('"+str+"',"+TextUtils.getPreciseTime(batchDate.getTime())+","+online(isOnline)+","+checkReason(reason)+")");
    ParsedTransaction parsed;
    int idxProps = str.indexOf('|');
    boolean hasProps = (idxProps!=-1);
    String transaction = hasProps ? str.substring(1,idxProps) : str.substring(1);
    String payload = hasProps ? str.substring(idxProps+1) : null;

    CommaTokenizer tokenizer = new CommaTokenizer(transaction);
    final String  time = tokenizer.nextToken();
    long date = getDate(batchDate,time);
debug("PARSED DATE IS: "+TextUtils.getPreciseTime(date));
    final String  typeStr = tokenizer.nextToken();
    // A non-numeric type throws NumberFormatException out of this method.
    final int type = Integer.parseInt(typeStr);
    switch(type) {
      // Types 0 and 1 are access transactions, 1 an entry and 0 an exit; trailing fields are
      // optional and stay null when the line ends early.
      case 0:
      case 1:
        final String  cause  = tokenizer.nextToken();
        final String  code   = tokenizer.nextToken();
        // A missing result falls back to 31 before getAlarm maps it. transit holds when its field
        // is 0, missing or unparsable, since getInt then returns its default of 0.
        final short   result = getAlarm(getInt(tokenizer,31));
        final boolean transit= getInt(tokenizer,0)==0;
        final int     source = getInt(tokenizer,0);
        final String  edition= tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
        final String  gateId = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
        final String  fmtId  = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
        final String  termnl = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
        final String  rdrFlg = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
        final String  typeFl = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
        final String  hash   = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
        final String  mac    = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
        final String  jpeg   = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
        final boolean entry  = (type==1);
        final byte  formatId = MathUtils.getByte(Stringifier.getInt(fmtId));
        final int   gate_ID  = device.getGateId(gateId);
        // The terminal key joins the terminal and the numeric gate id with a dot, e.g. terminal 3
        // on gate id 12 gives "3.12"; no terminal gives "".
        final String terKey  = TextUtils.isEmpty(termnl) ? "" : ""+termnl+"."+gate_ID;
        final int   term_ID  = device.getTerminalId(terKey);
        debug("TRANS.: "
         +toString("time",time)
         +toString("code",code)
         +toString("source",Integer.toString(source))
         +notEmpty("edition",edition)
         +toString("gate",gateId)
         +toString("gateId",Integer.toString(gate_ID))
         +toString("terminal",termnl)
         +toString("terminalId",Integer.toString(term_ID))
         +toString("formatId",fmtId==null ? null : Byte.toString(formatId))
         +toString("reader",rdrFlg)
         +toString("type",typeFl==null ? null : TextUtils.getBinary(Stringifier.getInt(typeFl),8))
         +toString("hash",hash)
         +toString("mac",mac)
         +toString("jpeg",jpeg)
         +toString(entry ? "ENTRY" : "EXIT")
         +toString(AlarmUtils.getAlarmString(result))
         +toString(transit ? "TRANSIT-OK" : "TRANSIT-NOT-PERFORMED")
         +toString(cause.length()>0 ? "reason="+cause : null)
         +toString(payload!=null && payload.length()>0 ? "payload="+payload : null)
        );
        final Transaction transaction1 = parseTransaction(date,entry,result,transit,cause,formatId,gate_ID,term_ID,code,source,jpeg,payload,isOnline,reason);
        // A failed hash check does not drop the transaction: it is still returned, tagged with the
        // anomaly, and the device is flagged with an authentication error carrying the raw line.
        byte anom = checkTransactionHash(date,code,typeStr,hash,mac);
        if(anom==0) {
          if(TextUtils.isEmpty(hash)) {
            if(isDeepDebug())
              debug("HASH WAS EMPTY.");
           } else {
            debug("HASH CHECK OK!");
           }
         } else {
          error("*** HASH CHECK FAILED: "+MultipleTransactions.anomaly(anom)+" ***");
          transaction1.setParsingAnomaly(anom);
          device.setAuthenticationError(true,str);
         }
        parsed = new ParsedTransaction(transaction1,false,entry,isOnline,edition,gateId,terKey);
        break;
      case 2:
      case 3:
      case 4:
        // Types 2 to 4 are logged and yield null.
        error("MULTI-LINE ANOMALY TRANSACTIONS ARE NOT SUPPORTED.");
        parsed = null;
        break;
      case 5:
      // Types 5 and 6 are events, 5 an emission and 6 a return. Every outcome of this branch
      // yields null, and a failed hash drops the event before any processing.
      case 6:
        final String cause2 = tokenizer.nextToken();
        final String code2  = tokenizer.nextToken();
        final String alarm  = tokenizer.nextToken();
        final String result2= tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
        final String source2= tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
        final String edit   = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
        final String gate2  = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
        final String fmtId2 = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
        final String term2  = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
        final String rdrFl2 = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
        final String type2  = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
        final String hash2  = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
        final String mac2   = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
        final String jpeg2  = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
        final boolean emission = (type==5);
        byte eventAnom = checkTransactionHash(date,code2,typeStr,hash2,mac2);
        if(eventAnom!=0) {
          error("INVALID EVENT HASH DETECTED: "+MultipleTransactions.anomaly(eventAnom)+" ["+str+"]");
          device.setAuthenticationError(true,str);
          parsed = null;
         } else {
          // A source that is neither empty nor "7" is sent as a property message when the device
          // is a MessageReceiver, and only logged as an error otherwise; empty or "7" sources go
          // to processEvent.
          if(TextUtils.isEmpty(source2)==false && "7".equals(source2)==false) {
            if(device instanceof MessageReceiver) {
              PropertiesMessage messg = new PropertiesMessage().put("messageType","event")
               .put("date",Long.toString(date))
               .put("alarm",alarm)
               .put("emission",Boolean.toString(emission))
               .put("source",source2)
               .put("gate",gate2).put("terminal",term2)
               .put("reader",rdrFl2)
               .put("jpeg",jpeg2);
              ((MessageReceiver)device).enque(messg);
             }else {
              error("SOURCE.ERROR : "
               +toString("time",time)
               +notEmpty("cause",cause2)
               +notEmpty("code",code2)
               +toString("alarm",alarm)
               +notEmpty("result",result2)
               +toString("source",source2)
               +notEmpty("edition",edit)
               +toString("gate",gate2)
               +toString("formatId",fmtId2)
               +toString("terminal",term2)
               +toString("reader",rdrFl2)
               +notEmpty("type",type2)
               +toString("hash",hash2)
               +toString("mac",mac2)
               +toString("jpeg",jpeg2)
              );
             }
           } else {
            debug("EVENT : "
             +toString("time",time)
             +notEmpty("cause",cause2)
             +notEmpty("code",code2)
             +toString("alarm",alarm)
             +toString("emission",emission ? "EMISSION" : "RETURN")
             +notEmpty("result",result2)
             +toString("source",source2)
             +notEmpty("edition",edit)
             +toString("gate",gate2)
             +toString("formatId",fmtId2)
             +toString("terminal",term2)
             +toString("reader",rdrFl2)
             +notEmpty("type",type2)
             +toString("hash",hash2)
             +toString("mac",mac2)
             +toString("jpeg",jpeg2)
            );
            processEvent(alarm,emission,date);
           }
          parsed = null;
         }
        break;
      default:
        error("UNABLE TO PROCESS TRANSACTION TYPE: [" + type + "]");
        parsed = null;
        break;
     }
    return parsed;
   }

  /**
   * Returns 0 on success or an anomaly code: 12 when the hash is absent and the device supports
   * hashes, 14 when the line's MAC differs from the cached one, 13 when no MAC is available, and
   * 11 when no hash matches. The first block is the code after addChars with width 20 and '0',
   * then the year and the dec() forms of month, day, hour, minute and second.
   */
  private byte checkTransactionHash(long date,String code,String type,String hash,String mac)
   {
    if(TextUtils.isEmpty(hash))
      return device.isHashSupported() ? (byte)12 : (byte)0;
    DateTime dataOra = new DateTime(date);
    String firstBloq = TextUtils.addChars(code,20,false,'0')+dataOra.getYear()+TextUtils.dec(dataOra.getMonth())+TextUtils.dec(dataOra.getDay())
                      +TextUtils.dec(dataOra.getHour())+TextUtils.dec(dataOra.getMinute())+TextUtils.dec(dataOra.getSecond());
    String hashes[] = device.getHash(firstBloq);
    // When the device supplies no hashes nothing can be verified, so the line passes.
    if(TransactionUtils.noHashes(hashes))
      return 0;
    for(int i=0; i<hashes.length; i++) {
      if(hash.equals(hashes[i]))
        return 0;
     }
    // A line without a MAC uses the cached one, and when both are present they must match; with no
    // cached value, the line's own MAC is used unchecked.
    String key = device.getMac();
    if(TextUtils.isEmpty(mac)) {
      mac = key;
     } else {
      if(TextUtils.isEmpty(key)) {
        debug("WARNING - CACHED MAC VALUE IS EMPTY: UNABLE TO VERIFY HASH-MAC-VALUE");
       } else {
        if(TextUtils.equals(mac,key)==false) {
          error("MAC IS WRONG: "+DataPrinter.toString(mac)+" != "+DataPrinter.toString(key));
          return 14;
         }
       }
     }
    if(TextUtils.isEmpty(mac))
      return 13;
    // The second block appends the type token and the MAC to the first.
    String secondBloq =  firstBloq + type + mac;
    hashes = device.getHash(secondBloq);
    for(int i=0; i<hashes.length; i++) {
      if(hash.equals(hashes[i]))
        return 0;
     }
    return 11;
   }

  /**
   * Returns def when no token remains, or after logging when the token fails to parse; the bad
   * token is still consumed, e.g. "x" with def 31 gives 31.
   */
  private int getInt(CommaTokenizer st,int def)
   {
    try       { return(st.hasMoreTokens() ? Integer.parseInt(st.nextToken()) : def); }
    catch(Throwable exc) { error(exc);
    }
    return def;
   }

  @Override
  public final boolean isBatchTransaction(String str)
   {
    if(str==null)
      return false;
    // At least thirteen characters and a leading comma are required, and only the first digit of
    // the type is checked.
    final int l = str.length();
    if(l<13)
      return false;
    // Character seven is the comma after a six-digit time, or a time digit when the time has nine
    // digits, e.g. ",123456,1..." versus ",123456789,1...".
    final char sep1 = str.charAt(7);
    if(sep1==',') {
      // six-digit time followed by the type
      return( str.charAt(0)==','
            && Character.isDigit(str.charAt(1))
            && Character.isDigit(str.charAt(2))
            && Character.isDigit(str.charAt(3))
            && Character.isDigit(str.charAt(4))
            && Character.isDigit(str.charAt(5))
            && Character.isDigit(str.charAt(6))
            && str.charAt(7)==','
            && Character.isDigit(str.charAt(8))
            );
     } else if(Character.isDigit(sep1)) {
      // nine-digit time followed by the type
      return( str.charAt(0)==','
            && Character.isDigit(str.charAt(1))
            && Character.isDigit(str.charAt(2))
            && Character.isDigit(str.charAt(3))
            && Character.isDigit(str.charAt(4))
            && Character.isDigit(str.charAt(5))
            && Character.isDigit(str.charAt(6))
            && Character.isDigit(str.charAt(7))
            && Character.isDigit(str.charAt(8))
            && Character.isDigit(str.charAt(9))
            && str.charAt(10)==','
            && Character.isDigit(str.charAt(11))
            );
     } else {
        return false;
     }
    }

  /**
   * Only the first eight characters are checked, and only for being digits; month and day ranges
   * are not checked, and any text after them is ignored.
   */
  public static final boolean isValidDate(String date)
   {
    if(date==null)
      return false;
    int l = date.length();
    if(l<8)
      return false;
    for(int i=0; i<8; i++) {
      if(Character.isDigit(date.charAt(i))==false)
        return false;
     }
    return true;
   }

  /**
   * Accepts six digits, or nine when the seventh character is a digit: "123456" and "123456789"
   * pass, "1234567" fails, and "123456,1" passes because a non-digit seventh character ends the
   * check.
   */
  public static final boolean isValidTime(String time)
   {
    if(time==null)
     return false;
    int l = time.length();
    if(l<6)
      return false;
    for(int i=0; i<6; i++) {
      if(Character.isDigit(time.charAt(i))==false)
        return false;
     }
    if(l>6 && Character.isDigit(time.charAt(6))) {
      l = 9;
      if(time.length()<l)
        return false;
      for(int i=7; i<l; i++) {
        if(Character.isDigit(time.charAt(i))==false)
          return false;
       }
     }
    return true;
   }

  /**
   * Reads the first eight characters as year, month and day and builds midnight of that day. Any
   * failure is logged through debug when that is non-null, and yields null.
   */
  public static DateTime getDateTime(Debugger debug,String batchDate) {
    try {
      int year  = Integer.parseInt(batchDate.substring(0,4));
      int month = Integer.parseInt(batchDate.substring(4,6));
      int day   = Integer.parseInt(batchDate.substring(6,8));
      return new DateTime(year,month,day,0,0,0);
     } catch(Throwable exc) {
      if(debug!=null)
        debug.error(exc);
     }
    return null;
   }

 }
