/*
 * Retrieves stored transactions from a Siku terminal and builds the CSV lines used for online
 * requests. Each reply read by the inherited handler is decoded as a transaction packet, its card
 * code mapped through the device card format, and turned into a Transaction; the decoded message
 * is kept as the current batch. sendConfirm then marks that batch's pointer on the terminal and,
 * on ACK, advances the expected next pointer, so it relies on an earlier successful parse.
 */
package axs.field.bridge.siku;

import axs.db.CardFormat;
import axs.db.MultipleTransactions;
import axs.db.Transaction;
import axs.db.util.DataPrinter;
import axs.field.bridge.BioGateLegacyDevice;
import axs.field.bridge.legacy.CsvTransactionParser;
import axs.field.bridge.legacy.LegacyTransactionHandler;
import axs.field.bridge.siku.protocol.SikuMarkTransaction;
import axs.field.bridge.siku.protocol.SikuPacket;
import axs.field.bridge.siku.protocol.SikuUtils;
import axs.field.bridge.siku.protocol.TransactionMessage;
import axs.util.ByteStore;
import axs.util.logger.Logger;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Handle the retrieval of transactions from the terminal.
 */
public class SikuTransactionHandler
   extends LegacyTransactionHandler
{
   private final SikuLegacyDevice siku;
   /**
    * Created once in the constructor and handed out through getParser to the online packet
    * handler.
    */
   private final CsvTransactionParser parser; // ONLINE PARSER
   /**
    * Shared by all instances; the long overload of incoming formats under a lock on it, since
    * SimpleDateFormat keeps internal state.
    */
   static final SimpleDateFormat sdt = new SimpleDateFormat("yyyyMMdd,HHmmss");
   /**
    * Last transaction message parsed; null until the first parse, and sendConfirm refuses to mark
    * without it.
    */
   private TransactionMessage batch;
   /**
    * Pointer the terminal is expected to report next; starts at 1 and becomes the batch id plus
    * one after each acknowledged mark.
    */
   private int nextMark = 1;

   /**
    * basic CTOR
    * @param siku
    */
   public SikuTransactionHandler(Siku siku)
   {
      super(siku);
      this.siku = siku;
      // The parser is given this handler as well as the device.
      parser = new CsvTransactionParser(siku, this);
   }

   /**
    * generate an incoming string for online filtering
    * @param dateTime
    * @param entry
    * @param location
    * @param code
    * @return a csv string of parameters
    */
   public static String incoming(long dateTime, boolean entry, String location, String code) {
      // For example, entry true with location L and code C yields "yyyyMMdd,HHmmss,1,L,C" with the
      // formatted date and time in place.
      synchronized(sdt) { return incoming(sdt.format(new Date(dateTime)), entry, location, code); }
   }
   
   /**
    * generate an incoming string for online filtering
    * @param dateTime
    * @param entry
    * @param location
    * @param code
    * @return a csv string of parameters
    */
   public static String incoming(String dateTime, boolean entry, String location, String code) {
      return (dateTime + "," + (entry ? "1" : "0") + "," + location + "," + code);
   }
   
   /**
    * generate an incoming string for online filtering
    * @param date
    * @param time
    * @param entry
    * @param location
    * @param code
    * @return a csv string of parameters
    */
   public static String incoming(String date, String time, boolean entry, String location, String code) {
      // Date and time are joined by a comma, so the line has the same fields as the other
      // overloads.
      return incoming(date + "," + time, entry, location, code);
   }

    public CsvTransactionParser getParser(){return parser;}

    @Override protected int getTransactionStartData() { return 0; }
   @Override protected BioGateLegacyDevice getDevice() { return siku; }
   /**
    * Any unread byte counts as a transaction; replySize is not consulted.
    */
   @Override protected boolean hasTransactions(ByteStore reply, int replySize)
   { return reply.available() > 0; }
   @Override protected Transaction parseTransaction(ByteStore reply, int replySize)
      throws RemoteException
   { return parseBatch(reply, replySize); }

   /**
    * Parse the batch incoming with a READ operation
    * @param reply
    * @param replySize
    * @return
    * @throws RemoteException
    */
   private Transaction parseBatch(ByteStore reply, int replySize)
   throws RemoteException
   {
      try
      {
         debug("parseTransaction(" + DataPrinter.toString(reply) + "," + replySize + ")");
         final SikuPacket packet = SikuUtils.getPacket(reply);
         // Moving to the end marks the whole reply as consumed, so hasTransactions then sees
         // nothing left in it.
         reply.seek(reply.size());
         final TransactionMessage msg = TransactionMessage.fromPacket(packet);
         if(msg == null) return null;
         final String code = msg.getCode();
         final CardFormat cf = siku.getCardFormatHandler().getCardFormat(code);
         // Without a card format for the code, the raw code and the device's default format id are
         // used.
         final String destCode = cf == null ? code : cf.getCode(code); // MAPPING
         debug("parseTransaction.code(" + code + "->" + destCode + ")");
         final byte formatId = cf == null ? siku.getBean().getFormatId() : cf.getFormatId();
         boolean txIn = msg.isEntry ();
         final boolean txPe = msg.isPerformed();
         final short txRe = msg.getResult();
         long date = getDate(msg.getYear(), msg.getMonth(), msg.getDay(), msg.getHour(), msg.getMin(), msg.getSec());
         final Transaction tx = getTransaction(destCode, formatId, date, txIn, txPe, txRe, true);
         // Batch reasons are processed with false, while the online path passes true.
         processReason(msg.getReason(), tx, false);
         // Stored only after the transaction is built, so a failed parse leaves the earlier batch
         // in place.
         this.batch = msg;
         final String dbg = MultipleTransactions.toString(tx);
         debug("parseTransaction(" + packet + "," + batch + ") -> " + dbg);
         return tx;
      }
      catch(Throwable t)
      {
         // Any failure is wrapped as a RemoteException from the logger.
         throw Logger.getRemoteException(t);
      }
   }
   /**
    * Returns TRUE only on ACK. A pointer that differs from nextMark is only logged and the mark is
    * still sent: with nextMark 5 and batch id 7 a warning is logged, 7 is marked, and after an ACK
    * nextMark becomes 8.
    */
   public Boolean sendConfirm(boolean handled) 
   { 
      if(batch == null) { error("NO BATCH TRANSACTION IS PRESENT!"); return Boolean.FALSE; }
      if(batch.getId() == nextMark)
      {
         if(isDeepDebug())
            debug("NEXT MARK CHECK OK (POINTER=" + batch.getId() + ")");
      }
      else
      {
         error("WARNING: NEXT MARK CHECK FAILED (POINTER=" + batch.getId() + " - NEXT.MARK=" + nextMark + ")");
      }
      SikuMarkTransaction msg = new SikuMarkTransaction(batch.getId());
      SikuPacket reply = siku.sendCommand("[POINTER=" + batch.getId() + "]", msg);
      if(reply == null)
      {
         error("TRANSACTION MARK KO - REPLY IS NULL: " + batch.getId());
      }
      else if(reply.isNak())
      {
         error("TRANSACTION MARK KO - REPLY IS NAK: " + batch.getId());
      }
      else if(reply.isAck())
      {
         nextMark = batch.getId() + 1;
         debug("TRANSACTION MARK OK: " + batch.getId());
         return Boolean.TRUE;
      }
      else
      {
         error("TRANSACTION MARK KO - REPLY IS UNKNOWN: " + batch.getId() + " " + reply);
      }
      // Every failed mark resets the inherited last-received state before FALSE is returned.
      super.resetLastReceived();
      return Boolean.FALSE;
   }
}
