/*
 * Answers device requests on /batch by forwarding batch data to the device's string link and
 * reporting whether the other side accepted it. Each request first reports any command result
 * found in cmd= or file=, then forwards either a transaction, merged with its jpeg= image when
 * that yields text, or a bioupdate= value. It then waits for the reply: an OK reply yields
 * "ack=1", anything else null.
 */
package axs.field.bridge.x1.http;

import axs.field.bridge.chorus.protocol.messages.CommandMsg;
import axs.field.bridge.http.HttpBridgeService;
import axs.field.bridge.http.StringLinkChannel;
import axs.field.bridge.legacy.CsvTransactionParser;
import axs.interfaces.Debugger;
import axs.util.StringUtils;
import axs.util.TextUtils;

import java.io.IOException;
import java.io.OutputStream;

public class X1BatchUrlManager extends X1BasicUrlManager {

   /**
    * Request lines this manager serves, returned by getRequest.
    */
   private static final String[] REQUEST = { "GET /batch", "POST /batch" };

   public X1BatchUrlManager(boolean header, int size, String charset) {
      super(header, size, charset);
   }

   @Override
   protected String getReply(Debugger debugger, String[] args, int timeout, OutputStream os, HttpBridgeService.Key key) {
      try {
         final StringLinkChannel link = getStringLinkChannel(debugger, key);
         if (link == null) {
            return null;
         }
         final String cmd = cmd(args);
         // The previous command's result is acknowledged and its reply read before any batch data
         // goes out.
         if (!StringUtils.isEmptyString(cmd)) {
            receivedCommandResultOnTransaction(debugger, link, cmd);
         }
         final String fct = processBatch(debugger, args, link);
         if (fct == null) {
            debugger.error("*** UNHANDLED SEQUENCE ***");
            return null;
         }
         final String reply = getCommand(debugger, link);
         if (isOk(reply)) {
            debugger.debug(fct + " SEQUENCE COMPLETE OK.");
            return "ack=1";
         } else {
            debugger.error("*** UNHANDLED REPLY [" + reply + "] ***");
            return null;
         }
      } catch (IOException e) {
         return onIOException(debugger, key, e);
      }
   }

   /**
    * Returns the sequence name used in the completion log, or null. Without trsn= a jpeg= value is
    * dropped and only bioupdate= is forwarded, as "BIOUPDATE " plus its value.
    */
   private String processBatch(Debugger debugger, String[] args, StringLinkChannel link) throws IOException {
      final String jpeg = TextUtils.getString(args, "jpeg=", "");
      final String trsn = TextUtils.getString(args, "trsn=", "");
      if (StringUtils.isEmptyString(trsn)) {
         if (!StringUtils.isEmptyString(jpeg)) {
            debugger.error("DROPPING JPEG: [" + jpeg + "]");
         }
         final String bioupdate = TextUtils.getString(args, "bioupdate=", "");
         if (!StringUtils.isEmptyString(bioupdate)) {
            send(debugger, new CommandMsg(debugger, getCharset(), "BIOUPDATE " + bioupdate), link, false);
            return "BIOUPDATE";
         }
         return null;
      }
      if (!StringUtils.isEmptyString(jpeg)) {
         debugger.debug("RECEIVED JPEG: [" + jpeg + "]");
      }
      // When addImage returns empty, the bare transaction is forwarded.
      final String addImage = CsvTransactionParser.addImage(debugger, trsn, jpeg);
      final String transaction = TextUtils.isEmpty(addImage)? trsn : addImage;
      debugger.debug("RECEIVED TRANSACTION: [" + transaction + "]");
      send(debugger, new TransactionBatchMsg(transaction), link, false);
      return "TRANSACTION";
   }

   @Override
   public String[] getRequest() {
      return REQUEST;
   }
}
