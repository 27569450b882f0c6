/*
 * Handles USERPIC uploads, looks up user pictures in the database, and builds UserPicLine records
 * for sending a picture to the device. An uploaded picture is saved as a pulse unless an identical
 * one is already present, and saveImage can also write it to a file in the working directory.
 */
package axs.field.bridge.zkteco.processors.cdata;

import axs.db.Image;
import axs.db.User;
import axs.db.store.Database;
import axs.field.bridge.bio.BioTableUtils;
import axs.field.bridge.http.HttpRequestMessage;
import axs.field.bridge.zkteco.ZKTecoDevice;
import axs.field.bridge.zkteco.messages.Command;
import axs.field.bridge.zkteco.processors.Tokenizer;
import axs.util.Base64;
import axs.util.TextUtils;
import axs.util.UserImage;
import axs.util.file.FileUtils;
import axs.util.file.TextFileProcessor;

import java.io.File;
import java.io.IOException;

public class UserPic extends UploadRecord
{
  public UserPic(ZKTecoDevice device)
  {
    super(device);
  }
  
  @Override
  protected TextFileProcessor forMessage(HttpRequestMessage message)
  {
    return "USERPIC".equals(message.getParameter("table","")) ? new UserPicSaver(device,message) : null; 
  }

  public static boolean hasImage(ZKTecoDevice device,int userId)
  {
    // An unknown user gives image id 0, which is then looked up like any other id.
    try { return Database.get().image().contains(getImageId(device,userId)); }
    catch (Throwable e) 
    {
      device.error(e);
      return false;
    }
  }

  public static int getImageId(ZKTecoDevice device,int userId)
  {
    try 
    { 
      User user = UserInfo.user(device,userId);
      return user == null ? 0 : user.getImageId();
    }
    catch (Throwable e) 
    {
      device.error(e);
      return 0;
    }
  }

  public static Image image(ZKTecoDevice device,int userId)
  {
    try 
    { 
      return (Image)Database.get().image().get(getImageId(device,userId));
    }
    catch (Throwable e) 
    {
      device.error(e);
      return null;
    }
  }

  public static UserPicLine from(ZKTecoDevice device,int userId)
  {
    try { return from(device,userId,image(device,userId)); }
    catch (Throwable e) 
      { device.error(e); return null; }
  }
  
  public static UserPicLine from(ZKTecoDevice device,int userId,Image image)
  {
    if (image == null)
      return null; 
    String base64 = Base64.byteArrayToBase64(image.getBlob());
    // The JPEG name for the user id is used when the device forces it or the stored image has no
    // file name.
    String fileName = device.isForceJpegName() || TextUtils.isEmpty(image.getFileName()) ? BioPhoto.BioPhotoLine.jpegName(userId) : image.getFileName();
    // size is the length of the Base64 text, not the length of the raw byte array.
    String line = Command.tab("pin="+userId,"filename="+fileName,"size="+base64.length(),"content="+base64);
    return new UserPicLine(device,line);
  }

  public static class UserPicLine extends LogLine
  {
    public UserPicLine(ZKTecoDevice device,String line)
    {
      super("UserPicLine",device);
      Tokenizer tk = new Tokenizer(line);
      add(tk,"pin");
      add(tk,"filename");
      add(tk,"size");
      add(tk,"content");
    }    
    
    public String toLine()
    {
      return Command.tab(str("PIN"),str("FileName"),str("Size"),str("Content"));
    }
        
    public void saveImage() throws IOException
    {
      // Writing a file is off by default, while saving an event is on by default; each is checked
      // on its own.
      if (device.props().get("save.user.pic.file",false))
        saveImageAsFile();
      if (device.props().get("save.user.pic.event",true))
        saveImageAsEvent();
      else
        device.error("WARN - Save user image is DISABLED.");
    }
    
    public void saveImageAsFile() throws IOException
    {
      String fileName = "userpic_"+get("FileName");
      byte[] imageBytes = Base64.base64ToByteArray(get("Content"));
      // A null from Base64 decoding stops the write, and so does a name that resolves outside the
      // working directory.
      if (imageBytes == null)
        device.error("Unable to decode "+fileName);
      else if (!isInWorkingFolder(fileName))
        device.error("Invalid user pic file name: "+fileName);
      else
      {  
        FileUtils.saveBytes(fileName,imageBytes);
        device.debug("Saved user pic: "+fileName+" - "+imageBytes.length+" bytes.");
      }
    }

    private static boolean isInWorkingFolder(String fileName) throws IOException
    {
      // Canonical paths resolve ".." and links. For example, userpic_a/../../x resolves above the
      // working directory and is rejected, and so is the working directory itself.
      File base = new File("").getCanonicalFile();
      File target = new File(fileName).getCanonicalFile();
      return target.toPath().startsWith(base.toPath()) && !target.equals(base);
    }

    public void saveImageAsEvent()
    {
      UserImage image = new UserImage();
      // A pin that is not numeric throws NumberFormatException here.
      image.setId(Integer.parseInt(get("pin")));
      image.setName(get("filename"));
      image.setFile(Base64.base64ToByteArray(get("content")));
      // Only a picture that BioTableUtils does not already hold is stored, as pulse 615.
      if (BioTableUtils.isPresent(device,image))
        device.debug("RECEIVED USER PIC IS ALREADY PRESENT: "+image);
      else
        device.savePulse((short)615,image);
    }
  }
  
  private static class UserPicSaver extends TableDebug
  {
    public UserPicSaver(ZKTecoDevice device,HttpRequestMessage message)
    {
      super(device,message);
    }
    
    @Override
    public void processLine(String line)
    {
      super.processLine(line);
      UserPicLine user = new UserPicLine(device,line);
      device.debug("UserPicLine.is("+this+")");
      // Unlike saveImage, this path always saves an event and ignores the save.user.pic
      // properties.
      user.saveImageAsEvent();
    }
  }
}
