/*
 * Handles USERINFO uploads, which are only parsed and logged. It also builds UserInfoLine records
 * that describe a database user for the device: the primary card, a second card, the PIN and the
 * privilege level.
 */
package axs.field.bridge.zkteco.processors.cdata;

import axs.db.CardCodeMapper;
import axs.db.User;
import axs.db.store.Database;
import axs.db.types.CardKey;
import axs.field.bridge.http.HttpRequestMessage;
import axs.field.bridge.zkteco.ZKTecoDevice;
import axs.field.bridge.zkteco.messages.Command;
import axs.field.bridge.zkteco.processors.Tokenizer;
import axs.util.TextUtils;
import axs.util.exception.InvalidParametersException;
import axs.util.file.TextFileProcessor;

public class UserInfo extends UploadRecord
{
  public UserInfo(ZKTecoDevice device)
  {
    super(device);
  }
  
  @Override
  protected TextFileProcessor forMessage(HttpRequestMessage message)
  {
    return "USERINFO".equals(message.getParameter("table","")) ? new UserInfoSaver(device,message) : null; 
  }

  public static boolean hasUser(ZKTecoDevice device,int userId)
  {
    // Any database failure is reported to the device and treated as "no such user."
    try { return Database.get().user().contains(userId); }
    catch (Throwable e) 
    {
      device.error(e);
      return false;
    }
  }
  
  public static User user(ZKTecoDevice device,int userId)
  {
    try { return (User)Database.get().user().get(userId); }
    catch (Throwable e) 
    {
      device.error(e);
      return null;
    }
  }

  public static UserInfoLine from(ZKTecoDevice device,int userId,byte priority,boolean fromEnroll)
  {
    // A missing user or a failed lookup gives null rather than an exception.
    try { return from(device,user(device,userId),priority,fromEnroll); }
    catch (Throwable e) 
      { device.error(e); return null; }
  }
        
  public static UserInfoLine from(ZKTecoDevice device,User user,byte priority,boolean fromEnroll) throws InvalidParametersException
  {
    if (user == null)
      return null;
    int id = user.getId();
    // Picks the first card that is not derived from the user id, then a second card that is also
    // not derived and has a different code. For example, the codes [derived, 123, 123, 456] give
    // card 123 and vicecard 456.
    CardKey[] cards = CardCodeMapper.from(device,id,device.getFormatdIds());
    String card = null;
    for (CardKey card0 : cards)
    {
      if (CardCodeMapper.isFromUserId(card0,id))
        continue;
      card = card0.getCode();
      break;
    }
    String card2 = null;
    if (card != null)
      for (CardKey card0 : cards)
      {
        if (CardCodeMapper.isFromUserId(card0,id) || card.equals(card0.getCode()))
          continue;
        card2 = card0.getCode();
        break;
      }
      
    // During enrolment the name is prefixed with the configured icon, which defaults to "!".
    String icon = fromEnroll ? device.props().get("table.user.icon.on.enroll","!") : "";
    // The password field is left out when the PIN is empty, or when it is zero and
    // table.user.info.drop.pin.zero is on (the default).
    boolean disabledPin = TextUtils.isEmpty(user.getPinCode()) || 
                          (TextUtils.isZero(user.getPinCode()) && device.props().get("table.user.info.drop.pin.zero",true));
    UserInfoLine line = new UserInfoLine(device,
      "pin="+user.getUserId(),
      "name="+(TextUtils.isEmpty(icon) ? "" : icon)+user.getShortName(),
      "pri="+toPri(priority),
      disabledPin ? null : "passwd="+user.getPinCode(),
      card == null ? null : "card="+card,
      card2 == null ? null : "vicecard="+card2);
    return line;
  }
  
  public static class UserInfoLine extends LogLine
  {
    public UserInfoLine(ZKTecoDevice device,String line)
    {
      super("UserInfoLine",device);
      Tokenizer tk = new Tokenizer(line);
      add(tk,"pin");
      add(tk,"name");
      add(tk,"pri");
      add(tk,"passwd");
      add(tk,"card");
      add(tk,"grp");
      add(tk,"tz");
      add(tk,"verify");
      add(tk,"vicecard");
    }    
    
    public UserInfoLine(ZKTecoDevice device,String ...attributes)
    {
      super("UserInfoLine",device,attributes);
    }
    
    public String toLine()
    {
      // PIN is written with str and the other fields with opt, and they are joined by Command.tab.
      return Command.tab(str("PIN"),opt("Name"),opt("Pri"),opt("Passwd"),opt("Card"),opt("Grp"),opt("TZ"),opt("Verify"),opt("ViceCard"));
    }
  }
  
  private static class UserInfoSaver extends TableDebug
  {
    public UserInfoSaver(ZKTecoDevice device,HttpRequestMessage message)
    {
      super(device,message);
    }
    
    @Override
    public void processLine(String line)
    {
      super.processLine(line);
      // Uploaded user records are parsed only for logging, and nothing is saved.
      UserInfoLine user = new UserInfoLine(device,line);
      device.debug("UserInfoLine.is("+user+")");
    }
  }
  
  /**
   * Only 0, 1 and 2 are accepted (1 gives 0x0e, which is 14); any other value throws. The int-id
   * overload of from catches that and returns null.
   */
  public static int toPri(byte priority) throws InvalidParametersException
  {
    switch(priority)
    {
      case 0: return 0x00;
      case 1: return 0x0e;
      case 2: return 0x06;
      default:
        throw new InvalidParametersException("Invalid administrator value: "+priority);
    }
  }
}
