/*
 * Handles OPERLOG uploads. UploadRecord.process builds an OpLogEventSaver, and that saver reads
 * the request body one line at a time. TableRecord splits each line into a record kind and its
 * data, and the kind picks a handler. OPLOG lines become OpLogLine objects whose operation code
 * picks a pulse to save or an event message to queue. USER lines are only logged, while USERPIC
 * and BIOPHOTO lines save the image they carry. Device properties decide, per user event, whether
 * it is queued as a message or only logged.
 */
package axs.field.bridge.zkteco.processors.cdata;

import axs.db.util.DataPrinter;
import axs.field.bridge.http.HttpRequestMessage;
import axs.field.bridge.zkteco.ZKTecoDevice;
import axs.field.bridge.zkteco.messages.CreateUserEventMessage;
import axs.field.bridge.zkteco.messages.CreateUserFaceEventMessage;
import axs.field.bridge.zkteco.messages.DeleteUserEventMessage;
import axs.field.bridge.zkteco.messages.DeleteUserFaceEventMessage;
import axs.field.bridge.zkteco.messages.DuressUserEventMessage;
import axs.field.bridge.zkteco.processors.Tokenizer;
import axs.util.file.TextFileProcessor;

import java.io.IOException;
import java.text.ParseException;

public class OpLog extends UploadRecord
{
  public OpLog(ZKTecoDevice device)
  {
    super(device);
  }
  
  @Override
  protected TextFileProcessor forMessage(HttpRequestMessage message)
  {
    // Any other table gives null, so UploadRecord.process also returns null and leaves this
    // message unhandled.
    return "OPERLOG".equals(message.getParameter("table","")) ? eventSaver(message) : null; 
  }

  private TextFileProcessor eventSaver(HttpRequestMessage message)
  {
    return new OpLogEventSaver(device,message);
  }
  
  private static class OpLogEventSaver extends TableRecord
  {
    public OpLogEventSaver(ZKTecoDevice device, HttpRequestMessage message)
    {
      super(device,message);
    }
    
    @Override
    public void processLine(String line)
    {
      // Catching Throwable for each line means a malformed or failing line is reported to the
      // device, and the rest of the body is still read.
      try
      {
        // The superclass must run first, because it sets the table name and record data that the
        // branches below read for this line.
        super.processLine(line);
        if ("OPLOG".equals(getTableName()))
          processOpLog(getRecordData());
        else if ("USER".equals(getTableName()))
          processUser(getRecordData());
        else if ("USERPIC".equals(getTableName()))
          processUserPic(getRecordData());
        else if ("BIOPHOTO".equals(getTableName()))
          processBioPhoto(getRecordData());
        else
          device.error("WARN - Parser not implemented for ["+getRecordData()+"]");
      }
      catch (Throwable e) { device.error(e); }
    }
    
    private void processOpLog(String line) throws ParseException 
    {
      // OpLogLine takes the tokens in a fixed order (opCode, opWho, date, time, value1 to value3,
      // reserved), so a field's meaning depends only on its position.
      OpLogLine log = new OpLogLine(device,line);
      device.debug("EVENT"+DataPrinter.toString(line)+": "+log);
      // dispatch on the operation code reported by the device; unknown codes are ignored
      switch (log.getOpCode())
      {
        // Codes 0, 1, 4 and 21 map straight to fixed pulse codes stamped with the log time, and no
        // message is built.
        case 0:
          device.savePulse((short)91,log.getTime());
          break;
        case 1:
          device.savePulse((short)118,log.getTime());
          break;
        case 4:
          device.savePulse((short)198,log.getTime());
          break;
        case 21:
          device.savePulse((short)85,log.getTime());
          break;
        case 30:
          {
            // The message is built from value1 and the log time before the property is checked, so
            // it can be logged even when it is not queued.
            CreateUserEventMessage pulse = new CreateUserEventMessage(log.get("value1"),log.getTime());
            // The property defaults to false, so without configuration a user creation is only
            // written to the debug log.
            if (device.props().get("send.message.on.user.create",false))
              device.enque(pulse);
            else
              device.debug("Received "+pulse);
          }
          break;
        case 103:
          {
            DeleteUserEventMessage pulse = new DeleteUserEventMessage(log.get("value1"),log.getTime());
            if (device.props().get("send.message.on.user.delete",false))
              device.enque(pulse);
            else
              device.debug("Received "+pulse);
          }
          break;
        case 32:
          {
            DuressUserEventMessage pulse = new DuressUserEventMessage(log.get("value1"),log.getTime());
            // When the duress message is not queued, a pulse 51 is still saved by default, because
            // send.event.on.user.duress defaults to true.
            if (device.props().get("send.message.on.user.duress",false))
              device.enque(pulse);
            else
            {
              if (device.props().get("send.event.on.user.duress",true))
                device.savePulse((short)51,pulse.getTime());
              device.debug("Received "+pulse);
            }
          }
          break;
        case 101:
          {
            CreateUserFaceEventMessage pulse = new CreateUserFaceEventMessage(log.get("value1"),log.getTime());
            // Only an event the device reports as online is acted on; any other face-create event
            // is logged as an error and dropped.
            if (device.isOnline(pulse))
            {
              if (device.props().get("send.message.on.user.face.create",false))
                device.enque(pulse);
              else
              {
                device.debug("RECEIVED ONLINE EVENT "+pulse);
                // By default (true), a face creation leads to a getUserInfo request for the same
                // user id.
                if (device.props().get("send.enroll.on.user.face.create",true))
                {
                  int userId = pulse.getUserId(); 
                  device.getUserInfo(userId); 
                }
              }
            }
            else
              device.error("RECEIVED BATCH EVENT "+pulse);
          }
          break;
        case 114:
          {
            DeleteUserFaceEventMessage pulse = new DeleteUserFaceEventMessage(log.get("value1"),log.getTime());
            if (device.props().get("send.message.on.user.face.delete",false))
              device.enque(pulse);
            else
              device.debug("Received "+pulse);
          }
          break;
      }
    }

    /**
     * USER records are parsed into fields only for the debug log, and nothing is stored.
     */
    private void processUser(String line) throws ParseException
    {
      UserLine user = new UserLine(device,line);
      device.debug("USER"+DataPrinter.toString(line)+": "+user);
    }

    private void processUserPic(String line) throws ParseException, IOException 
    {
      UserPic.UserPicLine user = new UserPic.UserPicLine(device,line);
      // saveImage decides from device properties whether the picture goes to a file, to an event,
      // or both.
      user.saveImage();
      device.debug("USERPIC"+DataPrinter.toString(line)+": "+user);
    }
    
    private void processBioPhoto(String line) throws ParseException, IOException
    {
      BioPhoto.BioPhotoLine user = new BioPhoto.BioPhotoLine(device,line);
      user.saveImage();
      device.debug("BIOPHOTO"+DataPrinter.toString(line)+": "+user);
    }
  }
  
  private static class OpLogLine extends LogLine
  {
    public OpLogLine(ZKTecoDevice device,String line)
    {
      super("OpLogLine",device);
      Tokenizer tk = new Tokenizer(line);
      add(tk,"opCode");
      add(tk,"opWho");
      add(tk,"date");
      add(tk,"time");
      add(tk,"value1");
      add(tk,"value2");
      add(tk,"value3");
      add(tk,"reserved");
    }    
    
    public int getOpCode()
    {
      // A missing opCode yields -1, which matches no case, so the line is ignored; a non-numeric
      // code throws NumberFormatException, which processLine catches.
      return Integer.parseInt(get("opCode","-1"));
    }
  }
  
  private static class UserLine extends LogLine
  {
    public UserLine(ZKTecoDevice device,String line)
    {
      super("UserLine",device);
      Tokenizer tk = new Tokenizer(line);
      add(tk,"PIN");
      add(tk,"Name");
      add(tk,"Pri");
      add(tk,"Passwd");
      add(tk,"Card");
      add(tk,"Grp");
      add(tk,"TZ");
      add(tk,"Verify");
      add(tk,"ViceCard");
    }    
  }
}
