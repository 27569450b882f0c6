/*
 * Connects to a management server and, driven by the option tokens in args, creates, updates or
 * deletes chains of a field manager, a gate, a terminal and a reader, each written under the one
 * before it. handleConnection reads the options and the WSM, site and card-format beans, then
 * either walks the field managers already stored (manageFmList) or loops over a numeric counter
 * that builds or deletes numbered names. Every creation goes through create, which loads the
 * stored bean by name, lets a BeanFunctor fill fields for a new or an existing object, and writes
 * only when something changed. A reader created with isVirtual false gets the lowest free RS485
 * address among the enabled devices under its field manager. The args array is shared state, read
 * again later by the functors and by ManageLoop.
 */
package axs.client.robot.test;

import axs.client.ClientManager;
import axs.client.WsmConnection;
import axs.client.robot.BaseConnectionHandler;
import axs.interfaces.LegacyDeviceParameters;
import axs.object.beans.FieldManagerBean;
import axs.object.beans.GateBean;
import axs.object.beans.ReaderBean;
import axs.object.beans.TerminalBean;
import axs.object.beans.XpointBean;
import axs.util.DeviceLinkSettings;
import axs.util.RS485LinkSettings;
import axs.util.TextUtils;
import axs.util.TransactionMask;
import axs.util.file.FileUtils;
import axs.util.net.HostFinder;
import axs.util.thread.ThreadUtils;
import axs.wsm.beans.CardFormatBean;
import axs.wsm.beans.ExtAxsBean;
import axs.wsm.beans.ExtCoreBean;
import axs.wsm.beans.ExtFieldDeviceBean;
import axs.wsm.beans.ExtFieldManagerBean;
import axs.wsm.beans.ExtGateBean;
import axs.wsm.beans.ExtReaderBean;
import axs.wsm.beans.ExtTerminalBean;
import axs.wsm.beans.ExtendedBean;
import axs.wsm.beans.SiteBean;
import axs.wsm.beans.WsmBean;
import axs.wsm.data.query.FieldManagerFilter;
import axs.wsm.data.query.ObjectNameFilter;
import axs.wsm.data.query.ParentObjectFilter;
import axs.wsm.descriptor.BaseDescriptor;
import axs.wsm.descriptor.ControllableDescriptor;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;

public class FMCreator extends BaseConnectionHandler implements LegacyDeviceParameters
{
  //=============================================
  private final static boolean DEBUG = true;
  /**
   * Default pause passed to ThreadUtils.suspend between counter iterations; the -sleep.time:
   * option overrides it.
   */
  private final static int SLEEP_TIME = 10000;
  //=============================================
  private final static short[] ARRAY_FD_TYPE = new short[] { 145, 86, 182, 84, 10, 83, 87, 89, 90, 91, 110, 153,
          162, 163, 177 };
  /**
   * Bean type codes that searchReader queries under each terminal or xpoint to collect occupied
   * RS485 addresses; the field-device codes above are queried directly under the field manager.
   */
  private final static short[] ARRAY_READER_TYPE = new short[] { 32, 36, 124, 151, 137, 138, 155, 35, 164, 165,
          172, 173, 174, 175, 176, 179, 184, 185, 186, 190, 191, 197, 198, 199, 201, 202, 203, 204, 205, 206, 220,
          226, 240, 252, 258, 269, 270, 271, 285, 288 };
  
  
  /**
   * Raw option tokens such as "-fm:FM", looked up by key prefix through TextUtils; the functors
   * and ManageLoop read them again after construction, so the options given also decide which
   * fields of existing beans get overwritten.
   */
  private final String[] args;
  
  public FMCreator(String[] args) {
    this.args = args;
  }

  @Override
  public void handleConnection(WsmConnection conn) throws RemoteException {
    String fmName = TextUtils.getString(args, "-wsm:","WSM");
    String fmPrefix = TextUtils.getString(args, "-fm:","FM");
    String gatePrefix = TextUtils.getString(args, "-gate:","GATE");
    String terminalPrefix = TextUtils.getString(args, "-terminal:","TERMINAL");
    String readerPrefix = TextUtils.getString(args, "-reader:","READER");
    String site = TextUtils.getString(args, "-site:","DfltSite");        
    
    int offset = (int)TextUtils.getLong(args, "-offset:", 1);    
    int maxFM = (int)TextUtils.getLong(args, "-fm.max:", 9999);
    // Width of maxFM in digits, used as the counter width for names; the default 9999 gives 4.
    int nrCifers = Integer.toString(maxFM).length();        
    // Iteration count capped at maxFM; with the defaults, -number:20000 runs 9999 times.
    int cellNr = Math.min(maxFM,(int)TextUtils.getLong(args, "-number:", 1));    
    boolean enabledFM = TextUtils.getBoolean(args, "-enabled.fm:", false);
    boolean enabledGate = TextUtils.getBoolean(args, "-enabled.gate:", false);
    boolean enabledTerminal = TextUtils.getBoolean(args, "-enabled.terminal:", false);
    boolean enabledReader = TextUtils.getBoolean(args, "-enabled.reader:", false);
    boolean deleteFM = TextUtils.getBoolean(args, "-delete:", false);                
    
    String host = TextUtils.getString(args, "-host:", HostFinder.getIpAddress());
    int basePort = (int)TextUtils.getLong(args, "-base.port:", 1200);
    String language = TextUtils.getString(args, "-language:","it_IT");        
    String timeZone = TextUtils.getString(args, "-timeZone:","Europe/Rome");            
    String cardFormatName = TextUtils.getString(args, "-cardFormat:","DfltMifareFormat");
    // The long option is narrowed with a byte cast, so only the low 8 bits are kept.
    byte swipeFilterTime = (byte)TextUtils.getLong(args, "-swipe.filter.time:", 5);
    
    int sleepTime = (int)TextUtils.getLong(args, "-sleep.time:", SLEEP_TIME);
    
    // When true, handleConnection hands off to manageFmList and returns, so offset, number and
    // delete do not apply in that mode.
    boolean readExistingFM = TextUtils.getBoolean(args, "-update.config.existing.fm:", false);
    
    ManageLoop manageLoop = new ManageLoop();

    getLogger().debug("================================READ BEAN================================"); //$NON-NLS-1$
    getLogger().debug("Folder  : "+FileUtils.getCurrentDirectory());
    getLogger().debug("Wsm.name: "+fmName);
    getLogger().debug("Fm.name : "+fmPrefix);
    getLogger().debug("Fm.ip   : "+host);
    getLogger().debug("Fm.port : "+basePort);    
    getLogger().debug("Offset  : "+offset);
    getLogger().debug("Number  : "+cellNr);
    getLogger().debug("maxFM   : "+maxFM);
    getLogger().debug("Cyphers : "+nrCifers);
    getLogger().debug("Enabled : "+enabledFM+"/"+enabledGate+"/"+enabledTerminal+"/"+enabledReader);
    getLogger().debug("Delete  : "+deleteFM);    
    getLogger().debug("Language: "+language);    
    getLogger().debug("TimeZone: "+timeZone);    
    getLogger().debug("Format  : "+cardFormatName);    
    getLogger().debug("Swipe.Fi: "+swipeFilterTime);
    getLogger().debug("Update.Config.Existing.Fm:"+readExistingFM);
    getLogger().debug(manageLoop.toString());
    
    //READ BEANS TO CONFIGURE
    Collection wsmBeans = conn.readBean((short) 8, new ObjectNameFilter(fmName));
    getLogger().debug("Wsm bean(s): "+wsmBeans+"\n");
    // Only the first match is used; if no bean has this name, iterator().next() throws
    // NoSuchElementException and the run stops before anything is written.
    WsmBean wsm = (WsmBean)wsmBeans.iterator().next();
    Collection siteBeans = conn.readBean((short) 13, new ObjectNameFilter(site));
    getLogger().debug("Site bean(s): "+siteBeans+"\n");
    SiteBean siteConfig = (SiteBean)siteBeans.iterator().next();
    Collection cardFormatBeans = conn.readBean((short) 14, new ObjectNameFilter(cardFormatName));
    getLogger().debug("Card format bean(s): "+cardFormatBeans+"\n");
    CardFormatBean cfb = (CardFormatBean)cardFormatBeans.iterator().next();    
    
    if (readExistingFM)
    {
      manageFmList(conn, fmPrefix, nrCifers, enabledFM, host, basePort, language, timeZone, wsm, siteConfig, gatePrefix, enabledGate,
              terminalPrefix, enabledTerminal, readerPrefix, enabledReader, cfb, swipeFilterTime, manageLoop);
      return;
    }
    
    // The counter starts at offset and grows by one each pass; for example, offset 5 and number 3
    // give counters 5, 6 and 7 and field-manager ports basePort+5 to basePort+7.
    int counter = offset;
    getLogger().debug("================================STARTING CREATOR================================");
    for (int index = 0; index < cellNr; index++) {
      getLogger().debug("\n\nCOUNTER: "+counter+"("+(index+1)+"/"+cellNr+") ========================================\n");
      boolean dummy = false;
      if (deleteFM) {
        // Objects are deleted in the order reader, terminal, gate, field manager, so each child is
        // removed before its parent.
        DeleteResult deleteReader = delete(conn, readerPrefix, counter, nrCifers, ReaderBean.TYPE);
        DeleteResult deleteTerminal = delete(conn, terminalPrefix, counter, nrCifers, TerminalBean.TYPE);
        DeleteResult deleteGate = delete(conn, gatePrefix, counter, nrCifers, GateBean.TYPE);
        DeleteResult deleteFieldManager = delete(conn, fmPrefix, counter, nrCifers, FieldManagerBean.TYPE);
        
        // A pass counts as dummy when nothing was deleted, and the pause that follows shrinks to 1
        // so empty slots go by quickly.
        if (!deleteReader.deleted && !deleteTerminal.deleted && !deleteGate.deleted && !deleteFieldManager.deleted) {
          getLogger().debug("**** DUMMY DELETE ****");
          dummy = true;
        }
      } else {
        // Each result's bean becomes the parent of the next call; when an object is unchanged,
        // create still returns the stored bean, so an existing parent keeps the chain going.
        CreateResult fm = createFm(conn, fmPrefix, counter, nrCifers, enabledFM, host, basePort+counter, language, timeZone, wsm, siteConfig, true);
        CreateResult gate = createGate(conn, gatePrefix, counter, nrCifers, enabledGate, (ExtFieldManagerBean)fm.bean, siteConfig);
        CreateResult terminal = createTerminal(conn, terminalPrefix, counter, nrCifers, enabledTerminal, (ExtGateBean)gate.bean, siteConfig);
        // isVirtual is true here, so the reader gets the fixed RS485 address 1 and the fmId
        // argument 0 is never used.
        CreateResult reader = createReader(conn, readerPrefix, counter, nrCifers, enabledReader, (ExtTerminalBean)terminal.bean, cfb, swipeFilterTime, siteConfig, true, 0);
        if (!reader.created && !terminal.created && !gate.created && !fm.created) {
          getLogger().debug("**** DUMMY CREATE ****");
          dummy = true;
        }
      }
      counter++;
      ThreadUtils.suspend(dummy ? 1 : sleepTime);
    }
    getLogger().debug("================================COMPLETE CREATOR================================");
    
  }
  
  private CreateResult createGate(ClientManager connection, 
          String baseName, 
          int counter, 
          int cifers, 
          boolean enabled, 
          final ExtFieldManagerBean parent,
          final SiteBean site) throws RemoteException {
    // Both functor methods return the gate unchanged, so only the common fields that create sets
    // (description, enabled, site, net device, parent) apply to gates.
    return create(connection, baseName, counter, cifers, enabled, GateBean.TYPE, new ExtGateBean(), parent, new BeanFunctor() {
      @Override
      public ExtAxsBean setNew(ExtAxsBean bean) {
        return (ExtGateBean)bean;        
      }

      @Override
      public ExtAxsBean set(ExtAxsBean bean) {
        return (ExtGateBean)bean;        
      }
    }, site, true);
  }
  
  private CreateResult createTerminal(ClientManager connection, 
          String baseName, 
          int counter, 
          int cifers, 
          boolean enabled, 
          final ExtGateBean gate,
          final SiteBean site) throws RemoteException {
    return create(connection, baseName, counter, cifers, enabled, TerminalBean.TYPE, new ExtTerminalBean(), gate, new BeanFunctor() {
      @Override
      public ExtAxsBean setNew(ExtAxsBean bean) {
        ExtTerminalBean erb = (ExtTerminalBean)bean;
        setTransactionMask(erb);
        // Only a new terminal is tied to the gate id; an existing terminal only gets its
        // transaction mask refreshed.
        erb.setGateId(gate.getId());        
        return erb;
      }

      @Override
      public ExtAxsBean set(ExtAxsBean bean) {
        ExtTerminalBean erb = (ExtTerminalBean)bean;
        setTransactionMask(erb);
        return erb;
      }
     
      private void setTransactionMask(ExtTerminalBean erb) {
        // The mask carries only the access-control flag, and it replaces whatever mask the
        // terminal held before.
        TransactionMask tm = new TransactionMask();
        tm.setAccessControl(true);
        erb.setTransactionTypeMask(tm.getTransactionType());
      } 
    }, site,  true);
  }
    
  private CreateResult createReader(final ClientManager connection, 
          String baseName, 
          int counter, 
          int cifers, 
          boolean enabled, 
          final ExtTerminalBean terminal,
          final CardFormatBean cfb,
          final byte swipeFilterTime,
          final SiteBean site,
          final boolean isVirtual,
          final int fmId) throws RemoteException {
    return create(connection, baseName, counter, cifers, enabled, ReaderBean.TYPE, new ExtReaderBean(), terminal, new BeanFunctor() {
      @Override
      public ExtAxsBean setNew(ExtAxsBean bean) throws RemoteException {
        ExtReaderBean erb = (ExtReaderBean)bean;
        erb.setTypology((byte) 20);
        erb.setSupervisorId(terminal.getId());
        erb.setFormatId(cfb.getFormatId());
        erb.setCardFormatId(cfb.getId());
        
        erb.setSwipeConversion((byte)3);
        erb.setSwipeFilterTime(swipeFilterTime);
        // A virtual reader always gets address 1; otherwise the devices under fmId are scanned for
        // the lowest free address.
        RS485LinkSettings rls = (!isVirtual) ? calculateRS485LinkSettings(connection, fmId) :  new RS485LinkSettings((byte)1);
        erb.setLinkSettings(rls);
        
        return erb;
      }

      @Override
      public ExtAxsBean set(ExtAxsBean bean) {
        // Existing readers only get their card format and swipe filter refreshed; typology,
        // supervisor and link settings keep their stored values.
        ExtReaderBean erb = (ExtReaderBean)bean;
        erb.setFormatId(cfb.getFormatId());
        erb.setCardFormatId(cfb.getId());
        erb.setSwipeFilterTime(swipeFilterTime);        
        return erb;
      }
     
    }, site, true);
  }
  
  /**
   * Returns the first RS485 address (1-15) not used by an enabled device under the given field manager.
   */
  private RS485LinkSettings calculateRS485LinkSettings(ClientManager conn, int fiexproId) throws RemoteException {
    // Collects the addresses of enabled RS485 devices under every gate and under each field-device
    // type, then tries 1 to 15 in order; for example, with {1, 2, 4} in use it returns 3. The byte
    // loop variable is autoboxed to Byte, so contains matches the stored elements.
    ArrayList<Byte> list = new ArrayList<Byte>();
    searchInsideGates(conn, list, fiexproId);
    for(int i=0; i<ARRAY_FD_TYPE.length; i++) searchInsideFd(conn, list, fiexproId, ARRAY_FD_TYPE[i]);
    //CALCOLA ADDRESS RS485
    for (byte address=1;address<16;address++) 
      if (!list.contains(address)) return new RS485LinkSettings(address);        
    // Reached only when all 15 addresses are taken; the exception passes up through create and
    // ends the run.
    throw new RemoteException("The address for RS485 it isn't found");
  }
  
  private void searchInsideFd(ClientManager conn, ArrayList<Byte> list, int fiexproId, short type) throws RemoteException {    
    // The untyped collection from readBean is treated as field-device beans for every type code in
    // ARRAY_FD_TYPE.
    Collection<ExtFieldDeviceBean> items = conn.readBean(type, new ParentObjectFilter(fiexproId));
    for(ExtFieldDeviceBean fdb : items) {
      getLogger().debug(String.format("Element of list FD[type=%d](%d):%s",fdb.getType(),items.size(),fdb.getName()));
      addRS485List(list, fdb);
    }
  }
  
  private void searchInsideGates(ClientManager conn, ArrayList<Byte> list, int fiexproId) throws RemoteException {
    //SEARCH GATES
    Collection<ControllableDescriptor> items = conn.readDescriptor(GateBean.TYPE, new ParentObjectFilter(fiexproId));
    // Each gate is searched twice, once for terminal-type children and once for xpoint-type
    // children.
    for(ControllableDescriptor cd : items) {
      getLogger().debug(String.format("Element of list gate(%d):%s",items.size(),cd.getName()));
      //SEARCH INSIDE TERMINAL
      searchInsideTerminals(conn, list, cd.getId(), TerminalBean.TYPE);
      searchInsideTerminals(conn, list, cd.getId(), XpointBean.TYPE);
    }
  }
  
  private void searchInsideTerminals(ClientManager conn, ArrayList<Byte> list, int parent, short typeTerminal) throws RemoteException {
    // For every terminal, one readBean call is made for each reader type code, so the cost grows
    // with the number of terminals times the length of ARRAY_READER_TYPE.
    Collection<ControllableDescriptor> items2 = conn.readDescriptor(typeTerminal, new ParentObjectFilter(parent));
    for(ControllableDescriptor cd : items2) {
      getLogger().debug(String.format("Element of list terminal(%d):%s",items2.size(),cd.getName()));
      //SEARCH INSIDE READER
      for(int i=0; i<ARRAY_READER_TYPE.length; i++) {
        searchReader(conn, list, cd.getId(), ARRAY_READER_TYPE[i]);
      }
    }
  }
  
  private void searchReader(ClientManager conn, ArrayList<Byte> list, int parent, short typeReader) throws RemoteException {
    Collection<ExtFieldDeviceBean> items3 = conn.readBean(typeReader, new ParentObjectFilter(parent));
    for(ExtFieldDeviceBean erb : items3) {
      getLogger().debug(String.format("Element of list reader(%d) type(%d):%s",items3.size(),typeReader,erb.getName()));
      addRS485List(list, erb);
    }
  }
    
  private void addRS485List(ArrayList<Byte> list, ExtFieldDeviceBean erb) {
    DeviceLinkSettings dls = erb.getLinkSettings();
    // Only enabled devices with RS485 link settings count as occupied, so a disabled reader's
    // address can be handed out again.
    if (erb.isEnabled() && dls != null && dls instanceof RS485LinkSettings) {
      //OK --> TRACK THE ADDRESS OCCUPIED
      list.add(((RS485LinkSettings)dls).getAddress());
    } 
  }
  
  /**
   * Builds baseName followed by the counter text widened to cifers using '0'; manageFmList relies
   * on this fixed width to recognise names it built.
   */
  private String getName(String baseName, int counter, int cifers) {
    return baseName+TextUtils.addChars(Integer.toString(counter), cifers,true,'0');
  }
  
  private CreateResult createFm(ClientManager connection, 
          String baseName, 
          int counter, 
          int cifers, 
          boolean enabled,
          final String ip, 
          final int rmiPort, 
          final String language, 
          final String timeZone, 
          final WsmBean wsm,          
          final SiteBean site,
          final boolean indexed) throws RemoteException {
    // The field manager's parent in create is the WSM bean, so its site, net device and object
    // parent id come from the WSM before the functor runs.
    return create(connection, baseName, counter, cifers, enabled, FieldManagerBean.TYPE, new ExtFieldManagerBean(), wsm, new BeanFunctor() {
      @Override
      public ExtAxsBean setNew(ExtAxsBean bean) {
        ExtFieldManagerBean fmb = (ExtFieldManagerBean)bean;
        fmb.setIpAddress(ip);
        fmb.setRmiPort(rmiPort);
        fmb.setWsmId(wsm.getId());
        fmb.setWsmIpAddress(wsm.getIpAddress());
        fmb.setWsmPort(wsm.getRmiPort());
        // The net device id of a new field manager is set to the WSM id, replacing the value
        // copied from the parent in create.
        fmb.setNetDeviceId(wsm.getId());
        fmb.setLanguage(language);
        fmb.setTimeZone(timeZone);
        return fmb;
      }

      @Override
      public ExtAxsBean set(ExtAxsBean bean) {
        ExtFieldManagerBean fmb = (ExtFieldManagerBean)bean;
        // Connection fields are overwritten only when their option is given explicitly, so the
        // default host and port never replace stored values; language and time zone are set only
        // on new field managers.
        if (TextUtils.isArgPresent(args,"-host:")) fmb.setIpAddress(ip);
        if (TextUtils.isArgPresent(args,"-base.port:")) fmb.setRmiPort(rmiPort);
        if (TextUtils.isArgPresent(args,"-wsm:")) {
          fmb.setWsmId(wsm.getId());
          fmb.setWsmIpAddress(wsm.getIpAddress());
          fmb.setWsmPort(wsm.getRmiPort());
        }
        return fmb;
      }      
    }, site, indexed);
  }
    
  /**
   * create calls setNew for a bean whose id is 0 and set for a stored one; the return value is
   * ignored, so both methods must change the bean passed in.
   */
  abstract class BeanFunctor {
    public abstract ExtAxsBean setNew(ExtAxsBean bean) throws RemoteException;
    public abstract ExtAxsBean set(ExtAxsBean bean);
  } 
  
  /**
   * created is false when the stored bean needed no change; bean then holds that stored bean, and
   * callers use it as the next parent.
   */
  static class CreateResult {
    public final ExtendedBean bean;
    public final boolean created;
    public CreateResult(ExtendedBean bean, boolean created) {
      super();
      this.bean = bean;
      this.created = created;
    }
  }
  /**
   * deleted is true only after deleteBean was called; bean is null when no object matched the
   * name.
   */
  static class DeleteResult {
    public final ExtendedBean bean;
    public final boolean deleted;
    public DeleteResult(ExtendedBean bean, boolean deleted) {
      super();
      this.bean = bean;
      this.deleted = deleted;
    }
  }
  private CreateResult create(ClientManager connection, String baseName, int counter, int cifers, 
          boolean enabled, 
          short type, ExtAxsBean bean, ExtAxsBean parentBean, BeanFunctor functor,
          SiteBean site, final boolean indexed) throws RemoteException {
    getLogger().debug("----------------------------------------------------------");
    getLogger().debug("Parent is: "+((parentBean == null) ? "null" : parentBean.getName()));
    String name = baseName;
    // With indexed false the name is used exactly as given, which is how manageFmList keeps names
    // that do not follow the numbered pattern.
    if (indexed) {
      name = getName(baseName, counter, cifers);      
    }
    // The lookup is by name and type, with bean as the template; a result with id 0 is treated
    // below as not yet stored.
    ExtAxsBean storedBean = (ExtAxsBean)getExtendedBean(connection, name, type, bean);
    // The copy taken before any edits is compared afterwards to decide whether a write is needed.
    ExtAxsBean copyBean = (ExtAxsBean)storedBean.clone();
    if (storedBean.getId() == 0) {
      //=======================================================================
      //NON ESISTE E LA DEVO CREARE DA ZERO
      //=======================================================================
      getLogger().debug("THIS OBJECT IS NEW."); //$NON-NLS-1$
      storedBean.setDescription(""); //$NON-NLS-1$
      storedBean.setEnabled(enabled);
      storedBean.setSite(parentBean.getSite());
      storedBean.setNetDeviceId(parentBean.getNetDeviceId());
      storedBean.setObjectParentId(parentBean.getId());
      //SET SITE ID BASED ON CONFIGURATION
      storedBean.setSite(site.getId());
      functor.setNew(storedBean);
      
    } else {
      //=======================================================================
      //ESISTE DA PRIMA
      //=======================================================================
      getLogger().debug("THIS OBJECT IS ALREADY PRESENT.");
      // The enabled value is applied to existing objects only when the -enabled: option is given.
      if (TextUtils.isArgPresent(args,"-enabled:")) storedBean.setEnabled(enabled);
      functor.set(storedBean);
    }
        
    // When the edits leave the bean equal to its copy, the write is skipped and the stored bean is
    // returned with created false.
    if (storedBean.equals(copyBean)) {
      //=======================================================================
      //NON HA APPLICATO PROPRIAMENTE DELLE MODIFICHE ESCLUDI L'AGGIORNAMENTO
      //=======================================================================
      getLogger().debug("No changes for "+storedBean.getName());
      return new CreateResult(storedBean,false);
    }
    
    getLogger().debug("New bean for: "+storedBean.getName());
    getLogger().debug("Class is: "+storedBean.getClass());
    getLogger().debug("CREATE: "+storedBean.getId()+" with parent="+storedBean.getParentId()+" objectParentId="+storedBean.getObjectParentId());
    // A bean with parent id 0 is never written; the RuntimeException ends the whole run rather
    // than only this object.
    if (storedBean.getParentId() == 0) {
      throw new RuntimeException("Parent id is invalid.");
    }
    BaseDescriptor bd = connection.writeBean(storedBean);
    // The bean is read back after the write so the result carries the id the server assigned,
    // which the next child then uses as its parent.
    ExtAxsBean newBean = (ExtAxsBean)connection.readBean(bd.getId(), bd.getType());
        
    return new CreateResult(newBean,true);    
  }
  
  /**
   * Deletion always uses the counter name and passes no template, so a missing object comes back
   * as null or as a bean with id 0.
   */
  private DeleteResult delete(ClientManager connection, String baseName, int counter, int cifers, short type) throws RemoteException {
    String name = getName(baseName, counter, cifers);
    ExtAxsBean bean = (ExtAxsBean)getExtendedBean(connection, name, type, null);
    if (bean == null) {
      getLogger().debug("No delete object with name: "+name);
      return new DeleteResult(null, false);
    }
    // Only a bean with a positive id is stored and can be deleted; an id of 0 or less is logged
    // and skipped.
    if (bean.getId() > 0) {
      getLogger().debug("Deleting "+bean.getName());
      connection.deleteBean(bean.getId(),bean.getType());
      
      return new DeleteResult(bean, true);
    } else {
      getLogger().debug("Discarded: "+bean.getName());
    }
    return new DeleteResult(bean, false);    
  }
  
  /**
   * Fiexpro esistenti e aggiornamento di tutta la configurazione in cascata
   *
   */
  private void manageFmList(ClientManager connection, 
          String fmPrefix, 
          int width, 
          boolean enabled, 
          final String ip, 
          final int rmiPort, 
          final String language, 
          final String timeZone, 
          final WsmBean wsm,          
          final SiteBean site,
          String gatePrefix,
          boolean enabledGate,
          String terminalPrefix,
          boolean enabledTerminal,
          String readerPrefix,
          boolean enabledReader,
          CardFormatBean cfb,
          byte swipeFilterTime,
          final ManageLoop manageLoop
          ) throws RemoteException {
    // Every stored field manager is visited in the order the query returns; counterAll is its
    // 1-based position, and counterPrefixed and counterOther number the two name groups
    // separately.
    Collection<ExtFieldManagerBean> items = connection.readBean(FieldManagerBean.TYPE, new FieldManagerFilter());
    int counterPrefixed = 1;
    int counterOther = 1;
    int counterAll = 1;
    int counter;
    for(ExtFieldManagerBean fmb : items) {
      counter = 0;
      String name = fmb.getName();      
      // A name matches the pattern when it starts with the prefix and exactly width characters
      // follow; with prefix "FM" and width 4, "FM0012" and "FMX001" match and "FM12" does not.
      boolean useCounter = name.startsWith(fmPrefix) && (name.length()-fmPrefix.length() == width);
      // Positions before startLoop are skipped, but the counters still advance, so a partial run
      // numbers objects exactly as a full run would. Processing stops after endLoop, and with the
      // default [1,1] only the first field manager is handled.
      if (counterAll < manageLoop.startLoop) {
        //SKIP INIZIALIZZATO CONTATORI
        if (useCounter) {
          counterPrefixed++;
        } else {
          counterOther++;
        }
        counterAll++;
        continue;
      } else if (counterAll > manageLoop.endLoop) {
        return;
      }
      CreateResult createFM = null;
      if (useCounter) {
        try { 
          // A numeric suffix becomes the counter, so "FM0012" gives 12 and the name is rebuilt
          // identically; the RMI port is offset by the position counterAll, not by this counter.
          counter = Integer.valueOf(name.substring(fmPrefix.length(), name.length()));
          createFM = createFm(connection, fmPrefix, counter, width, enabled, ip, rmiPort+counterAll, language, timeZone, wsm, site, true);  
        } catch (NumberFormatException err) {
          //SUFFISSO NON NUMERICO: L'INDICE DIVENTA SOLO UN NUMERO DI CONTEGGIO
          counter = counterPrefixed;
          // A non-numeric suffix such as "FMX001" makes Integer.valueOf throw; the name is then
          // kept as is and the group count serves as the counter for the child names.
          createFM = createFm(connection, name, counter, width, enabled, ip, rmiPort+counterAll, language, timeZone, wsm, site, false);
        }                
      } else {
        counter = counterOther;
        createFM = createFm(connection, name, counter, width, enabled, ip, rmiPort+counterAll, language, timeZone, wsm, site, false);
      }
      // getDeviceName appends "_" to the prefix for field managers outside the numbered pattern,
      // so their gates, terminals and readers get names that stay apart from the numbered series.
      CreateResult gate = createGate(connection, getDeviceName(useCounter,gatePrefix), counter, width, enabledGate, (ExtFieldManagerBean)createFM.bean, site);
      CreateResult terminal = createTerminal(connection, getDeviceName(useCounter,terminalPrefix), counter, width, enabledTerminal, (ExtGateBean)gate.bean, site);
      // useCounter is passed as isVirtual, so readers under numbered field managers get address 1,
      // and the others get a free address found under their field manager's id.
      CreateResult reader = createReader(connection, getDeviceName(useCounter,readerPrefix), counter, width, enabledReader, (ExtTerminalBean)terminal.bean, cfb, swipeFilterTime, site, useCounter, ((ExtCoreBean)createFM.bean).getId());
      // In this mode the dummy flag is only logged; there is no pause between field managers.
      boolean dummy = !reader.created && !terminal.created && !gate.created;
      // The field manager's own result counts toward dummy only for names in the numbered pattern.
      if (useCounter) dummy &= (createFM != null) ? createFM.created : true;      
      if (dummy) getLogger().debug("**** DUMMY CREATE ****");
      if (useCounter) counterPrefixed++;
      else counterOther++;
      counterAll++;
    }
  }
  
  private String getDeviceName(boolean useCounter, String baseName) {
    return (useCounter) ? baseName : baseName+"_";
  }
  
  /**
   * Inclusive 1-based range of field-manager positions that manageFmList processes, read from
   * -loop.start: and -loop.end:, both defaulting to 1.
   */
  private class ManageLoop {
    public final int startLoop;
    public final int endLoop;
    
    public ManageLoop() {
      startLoop = (int)TextUtils.getLong(args, "-loop.start:", 1);    
      endLoop = (int)TextUtils.getLong(args, "-loop.end:", 1);
    }
    @Override
    public String toString() {
      return "ManageLoop:["+this.startLoop+","+this.endLoop+"]";
    }
    
  }
}
