/*
 * Sends a transaction request over HTTP with multipart data: the request's URL message is appended
 * to the base URL while its parts are collected, and both go to the inherited communicator.
 */
package axs.util;

import axs.db.Transaction;
import axs.interfaces.Debugger;
import axs.util.parsing.TransactionRequest;
import axs.util.parsing.TransactionResult;

import java.io.IOException;

public class FcHttpRequest extends CommunicatorHttpRequest {

    private final HttpParts parts = new HttpParts();

    FcHttpRequest(Debugger debugger,
                  HttpRequestProperties requestProperties,
                  Transaction tr, Result result,
                  boolean sendTrasactionsEnabled,
                  boolean sendIds,
                  String[] usersImplantTypes,
                  ByteStore[] usersImplants) {
        super(debugger,requestProperties,tr,result,sendTrasactionsEnabled,sendIds);
    }

    protected TransactionResult performRequest(Debugger debug_, String url_, TransactionRequest req_, int timeout_, int maxLen_) throws IOException {
        // move runs first, while the URL is built, so the part names and byte stores read
        // afterwards come from this request.
        String url = url_ + parts.move(req_).getUrlMessage();
        return communicator().performRequest(
                     debug_, url, timeout_, maxLen_,
                     parts.getPartNames(),
                     parts.getByteStores(),
                     false);
    }

}
