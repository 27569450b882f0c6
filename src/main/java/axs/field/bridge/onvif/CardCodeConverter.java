/*
 * Converts card code records into onvif credentials, attaching the owning user fetched from the
 * user store and copying the card format id; the base converter's table codes and journal type are
 * fixed here.
 */
package axs.field.bridge.onvif;

import axs.db.CardCode;
import axs.db.JsonVersionedSlottedRecord;
import axs.db.OnvifCredential;
import axs.db.User;
import axs.db.store.Database;
import axs.db.store.Record;
import axs.interfaces.Debugger;
import axs.util.logger.Logger;
import axs.util.thread.Finishable;

import java.io.IOException;
import java.rmi.RemoteException;

/**
 * Converts CardCode objects to Credential objects.
 *
 */
public class CardCodeConverter extends OnvifTableConverter {

  public CardCodeConverter(Debugger debugger, Finishable finishable) {
    super(debugger, finishable);
  }
  
  @Override protected JsonVersionedSlottedRecord convert(Record r) throws IOException {
    try{
      CardCode cc = (CardCode) r;
      User user = user(cc);
      OnvifCredential credential = OnvifDbUtils.from(cc, user);
      credential.setCardFormatId(cc.getCardFormatId());
      return credential;
    }catch(Throwable t){
      throw Logger.getIOException(t);
    }
  }
  
  private User user(CardCode cc) throws RemoteException {
    if (cc == null){
      return null;
    }
    int userId = cc.getUserId();
    // A user id of 0 means no owner, and the credential is then built with a null user.
    return userId == 0 ? null : (User) Database.get().user().get(userId);
  }
  
  @Override protected int getTableCodeFrom() {
    return 6;
  }

  @Override protected int getTableCodeTo() {
    return 65;
  }

  @Override protected byte getJournalType() {
    return 3;
  }
  
}
