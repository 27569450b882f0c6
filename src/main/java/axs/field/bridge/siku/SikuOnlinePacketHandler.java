/*
 * Serves an online access request from a Siku terminal. The request packet is turned into a CSV
 * line and parsed into a transaction that decides whether access is granted, and a reply carrying
 * the granted flag and formatted display text is sent back. Around that it pulses the transit bit,
 * saves the transaction only when the terminal acknowledges the reply and saving is configured,
 * and can drive a gate-out output for a set time. Any failure is rethrown as a runtime exception
 * built by the logger.
 */
package axs.field.bridge.siku;

import axs.db.MultipleTransactions;
import axs.db.Transaction;
import axs.field.bridge.TextFormatter;
import axs.field.bridge.TransactionDisplay;
import axs.field.bridge.TransactionFormatter;
import axs.field.bridge.TransactionFormatterSettings;
import axs.field.bridge.TransactionLayout;
import axs.field.bridge.legacy.CsvTransactionParser;
import axs.field.bridge.siku.protocol.GenericSikuMsg;
import axs.field.bridge.siku.protocol.OnlineReplyMessage;
import axs.field.bridge.siku.protocol.OnlineRequestMessage;
import axs.field.bridge.siku.protocol.SikuPacket;
import axs.field.bridge.tmc.ParsedTransaction;
import axs.util.ProxyDebugger;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;

/**
 * Siku-specific online request command handler.
 */
public class SikuOnlinePacketHandler 
extends PacketHandler
{
   public SikuOnlinePacketHandler(Siku siku) { super(siku); }
   public GenericSikuMsg handlePacket(SikuPacket pkt)
   {
      try
      {
         // SETUP
         OnlineRequestMessage msg = OnlineRequestMessage.fromPacket(pkt);
         // A packet that does not decode as an online request yields null, and nothing else is
         // done.
         if(msg == null) return null;
         debug("RECEIVED ONLINE REQUEST: " + msg);
         // The CSV line joins date and time, the device entry flag as 1 or 0, the reason and the
         // card code, in the order built by SikuTransactionHandler.incoming.
         final String csvOnline = SikuTransactionHandler.incoming(msg.getDateTime(), 
            siku.getBean().isEntry(), msg.getReason(), msg.getCode());

         // PARSING
         final SikuTransactionHandler handler = siku.getTransactionHandler();
         final CsvTransactionParser parser = handler.getParser();
         final ParsedTransaction p = parser.processOnline(csvOnline);

         // TRANSITBIT PROCESSING, IF ENABLED.
         final boolean granted = p.transaction.isAccessGranted();
         // When setTransitBit reports it acted, the bit is held for one suspend unit and then set
         // again with false, giving a short pulse.
         if (siku.setTransitBit(granted, true))
         {
            ThreadUtils.suspend(1);
            siku.setTransitBit(granted, false);
         }
         debug("ONLINE PARSED TRANSACTIONS IS: " + p);

         // REPLY
         final OnlineReplyMessage onlineReply = getReply(p, msg);
         // The reply's text form serves only as the command label; the returned packet tells
         // whether the terminal accepted it.
         final SikuPacket onlineReplyReceived = siku.sendCommand(onlineReply.toString(), onlineReply);

         // TRANSACTION SAVING, IF ENABLED
         if (siku.props().get("transaction.online.save", true))
         {
            // Saving defaults to on when transaction.online.save is unset. Reason processing and
            // saving happen only after an ACK; a null, NAK or other reply just logs an error.
            if(onlineReplyReceived == null)
            {
               error("ONLINE REPLY KO - NULL");
            }
            else
            {
               if (onlineReplyReceived.isNak())
               {
                  error("ONLINE REPLY KO - NAK");
               }
               else if (onlineReplyReceived.isAck())
               {
                  // REASON PROCESSING
                  handler.processReason(msg.getReason(), p.transaction, true);

                  // Reason processing runs before the save so the stored transaction carries its
                  // result.
                  handleOnlineTransaction(parser, p);
               }
               else
               {
                  error("ONLINE REPLY KO - UNKNOWN: " + onlineReplyReceived);
               }
            }
         }
         else
         {
            debug("ONLINE TRANSACTION SAVE IS DISABLED");
         }

         // GATE OUT ENABLE, IF ENABLED
         final int gateOutAddr = siku.getGateOutAddr();
         // The gate-out output is driven only when both address and seconds are positive; seconds
         // are multiplied by ten, so 3 seconds is passed as 30.
         if (gateOutAddr > 0)
         {
            final int gateOutSec = siku.getGateOutSec();
            if (gateOutSec > 0)
               siku.setOutputByAddress(gateOutAddr, gateOutSec * 10, (byte) 1);
         }

         // RETURN
         if(!isDeepDebug())
            ProxyDebugger.line();
         // Returns the request message, not the reply that was sent.
         return msg;
      }
      catch(Throwable t)
      {
         // Any throwable, checked or not, leaves this method as a runtime exception.
         throw Logger.getRuntimeException(t);
      }
   }
   /**
    * Builds the display text from the transaction and the request's card code, using the device
    * formatter settings and a layout decoded with the device charset, then pairs it with the
    * granted flag.
    */
   protected OnlineReplyMessage getReply(ParsedTransaction p, OnlineRequestMessage request)
   {
      final boolean granted = p.transaction.isAccessGranted();
      TransactionDisplay td = new TransactionDisplay(p.transaction, request.getCode());
      Siku s = siku;
      TransactionFormatterSettings settings = siku.getTransactionFormatterSettings();
      String code = siku.getCharset();
      TextFormatter.CharsetDecoder cs = new TextFormatter.CharsetDecoder(code);
      TransactionLayout layout = new TransactionLayout(cs);
      TransactionFormatter f = new TransactionFormatter(s, settings, layout);
      String message = f.getText(td);
      OnlineReplyMessage ret = new OnlineReplyMessage(granted, message);
      debug("getReply(" + td + "," + request + ") = " + ret);
      return ret;
   }

   // SAVING
   public final boolean handleOnlineTransaction(final CsvTransactionParser parser, final ParsedTransaction pt)
   {
      // Returns true only when the transaction was saved; any throwable is logged and false is
      // returned.
      boolean ret = false;
      try
      {
         boolean enabled = false;
         final boolean granted = pt.transaction.isAccessGranted();
         // Granted transactions are saved when the OK flag is set, denied ones when the KO flag is
         // set; with both flags off nothing is saved.
         enabled = (siku.isOnlineTransactionOkToSave() && granted) ||
                   (siku.isOnlineTransactionKoToSave() && !granted);
         if(enabled)
         {
            // The performed flag is set equal to the granted flag just before saving.
            pt.transaction.setTransactionPerformed(granted);
            final Transaction transaction = pt.transaction;
            ret = siku.saveTransaction(transaction);
            if(ret)
               debug("ONLINE SAVED OK! - " + MultipleTransactions.toString(transaction));
            else
               error("ONLINE NOT SAVED - " + MultipleTransactions.toString(transaction));
         }
         else
         {
            debug("ONLINE TRANSACTION IS NOT TO SAVE.");
         }
      }
      catch(Throwable t)
      {
         error(t);
      }
      return ret;
   }
}
