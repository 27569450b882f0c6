/*
 * Starts and later confirms a distribution update on a Raspberry Pi device. updateFmDistro writes
 * a Debian repository line for the update server and an update script into /tar. The script comes
 * from a URL, a local file, a bundled resource or the built-in hex constant, tried in that order.
 * It then stores a running flag and the SYS_VER from /etc/VERSION in system properties and
 * switches the device into maintenance. checkUpdateComplete, called afterwards, clears that flag
 * and compares versions to record the outcome as a pulse; failures in either path record pulse
 * 596.
 */
package axs.proto;

import axs.db.util.StatusRecorder;
import axs.util.ArmUtils;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.Executor;
import axs.util.Stringifier;
import axs.util.TextUtils;
import axs.util.file.FileUtils;
import axs.util.file.IOUtils;
import axs.util.logger.Logger;
import axs.util.net.HttpsUtils;
import axs.util.properties.BaseSettings;
import axs.util.properties.FileGetter;
import axs.util.properties.IObfuscatedProperties;
import axs.util.properties.IProperties;
import axs.util.properties.PropertyUtils;
import axs.util.properties.SystemProperties;
import axs.util.webserver.HttpUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.rmi.RemoteException;

import javax.net.ssl.HttpsURLConnection;

import org.buildobjects.process.ProcResult;

public class DistUpdater extends HttpUpdater {
  /**
   * Created by version() on first use and reused afterwards, so /etc/VERSION is wrapped only once
   * per updater.
   */
  private FileGetter version;
  /**
   * Property key for the SYS_VER read when an update starts; checkUpdateComplete compares the
   * current SYS_VER against it.
   */
  private static final String UPDATE_VERSION_ON_START  = "update.dist.version.on.start";
  /**
   * Placeholder used when no version is known; a current version equal to it always counts as a
   * missing update.
   */
  private static final String UPDATE_VERSION_NOT_FOUND = "NOT-FOUND";
  /**
   * Set only after an update has been handed off and cleared by checkUpdateComplete; while it is
   * true, updateFmDistro refuses to start another update.
   */
  private static final String UPDATE_RUNNING           = "update.dist.running";

  public DistUpdater(Updatable fmc) {
    super(fmc);
  }

  /**
   * Returns the cached getter, creating it on the first call.
   */
  private FileGetter version() {
    return version == null ? (version = new FileGetter("/etc/VERSION")) : version;
  }

  /**
   * Yields NOT-FOUND when /etc/VERSION has no SYS_VER entry.
   */
  private String getSysVer() {
    return version().get("SYS_VER", UPDATE_VERSION_NOT_FOUND);
  }

  /**
   * Does nothing unless the running flag is set. For example, a start version of "1.2" and a
   * current version of "1.3" give pulse 595, while "1.2" or NOT-FOUND give 605. Any throwable
   * raised inside the try block is recorded as pulse 596 instead of being thrown.
   */
  public void checkUpdateComplete() {
    try {
      IProperties p = SystemProperties.getInstance();
      if (p.get(UPDATE_RUNNING, false)) {
        // The flag is cleared before anything else, so each update is checked once even if the
        // later steps throw.
        p.put(UPDATE_RUNNING, false);
        //NOTE: from local files only "/tar/update.log" if exists
        byte[] log = FileUtils.exists("/tar/update.log") ? FileUtils.loadBytes("/tar/update.log") : null;
        // The log is attached only when isUpdateAddEventInfo allows it; otherwise the pulse
        // carries no extra data. A missing log file yields a null array here.
        String extData = isUpdateAddEventInfo(p) ? ByteStore
                .toByteString(log) : null;
        String oldVer = p.get(UPDATE_VERSION_ON_START, UPDATE_VERSION_NOT_FOUND);
        String nowVer = getSysVer();
        // the version is unknown or did not change since the update was started
        boolean verWarning = UPDATE_VERSION_NOT_FOUND.equals(nowVer) || nowVer.equals(oldVer);
        // 605 marks an update whose version did not move, and 595 marks a confirmed version
        // change.
        short status = verWarning ? (short) 605 : (short) 595;
        if (verWarning) {
          error("Version getter: " + version());
          error("MISSING UPDATE - PREVIOUS VERSION: [" + oldVer + "]");
          error("MISSING UPDATE - CURRENT  VERSION: [" + nowVer + "]");
        } else {
          debug("VERSION UPDATED FROM [" + oldVer + "] TO [" + nowVer + "]");
        }
        fmc.savePulse(status, StatusRecorder.toExtDbType(extData));
      }
    } catch (Throwable e) {
      fmc.savePulse((short) 596, StatusRecorder.toExtDbType(e));
    }
  }


  /**
   * update.server.trusted defaults to false. Both branches pass the built-in PATCH as the
   * last-resort script.
   */
  public void updateFmDistro() throws RemoteException {
    IProperties p = SystemProperties.getInstance();
    if (BaseSettings.get(p, "update.server.trusted", false)) {
      updateFmDistroTrusted();
    } else {
      updateFmDistroUntrusted();
    }
  }

  private void updateFmDistroUntrusted() throws RemoteException {
    // An empty option leaves the sources line as "deb" followed by two spaces and the server URL.
    String debianRepoString = "";
    String patchStr = "" + PATCH;
    updateFmDistro(debianRepoString, patchStr);
  }

  /**
   * Marks the repository line with the "[trusted=yes]" option.
   */
  private void updateFmDistroTrusted() throws RemoteException {
    String debianRepoString = "[trusted=yes]";
    String patchStr = "" + PATCH;
    updateFmDistro(debianRepoString, patchStr);
  }

  /**
   * exec.with.bash, default false, decides how run() launches commands.
   */
  private boolean bash() {
    return SystemProperties.getInstance().get("exec.with.bash", false);
  }

  /**
   * Defaults to 60000 ms per command.
   */
  private int getExecTimeoutMillis() {
    return SystemProperties.getInstance().get("exec.timeout.millis", 60000);
  }

  private ProcResult bash(String command) throws IOException, InterruptedException {
    debug("starting.bash(" + command + ")");
    // The whole command string is handed to bash -c, so the shell interprets it.
    ProcResult result = Executor.exec(this, getExecTimeoutMillis(), "bash", new String[] { "-c", command });
    debug("complete.bash(" + command + ") --> " + result.getOutputString());
    return result;
  }

  private ProcResult exec(String command, String ... params) throws IOException, InterruptedException {
    debug("starting.exec(" + command + ")");
    // Parameters go to the process as separate arguments, with no shell in between.
    ProcResult result = Executor.exec(this, getExecTimeoutMillis(), command, params);
    debug("complete.exec(" + command + ") --> " + result.getOutputString());
    return result;
  }

  /**
   * Joins the command and its non-empty parameters with single spaces. For example, pack("ls",
   * "-l", "", "/tar") gives "ls -l /tar". Nothing is quoted, so under bash a parameter that
   * contains spaces becomes several words.
   */
  private String pack(String command, String ... params) {
    String resultingCommand = command;
    for (String p : params) {
      if (!TextUtils.isEmpty(p)) {
        resultingCommand += " " + p;
      }
    }
    return resultingCommand;
  }
  
  /**
   * Runs the same command either through bash or directly, depending on exec.with.bash.
   */
  protected final ProcResult run(String command, String ... params) throws IOException, InterruptedException {
    return bash() 
    ? bash(pack(command, params)) 
        : exec(command, params);
  }
  
  /**
   * On a Raspberry Pi this deletes the target, writes the bytes to path plus extension, and moves
   * that temp file over the target. On other devices it delegates to fmc.sendFile and ignores the
   * extension.
   */
  public boolean sendFile(String path, String extension, byte[] bytes) throws RemoteException {
    if (ArmUtils.isRaspBerry()) {
      String tmp = path + extension;
      try {
        FileUtils.delete(path);
        FileUtils.saveBytes(tmp, bytes);
        return move(tmp, path);
      } catch (Throwable e) {
        // A RemoteException passes through unchanged; any other throwable is wrapped with the path
        // in its message.
        throw e instanceof RemoteException ? ((RemoteException) e) : 
          new RemoteException("Unable to send file " + path, e);
      } finally {
        // The temp file is removed whether the move succeeded or not. Cleanup errors are only
        // logged, so they never replace the returned value or the thrown exception.
        try {
          FileUtils.delete(tmp);
        } catch (Throwable e) {
          error(e);
        }
      }
    }
    return fmc.sendFile(path, bytes);
  }

  private boolean isOk(byte[] bytes) {
    // Both null and zero-length arrays count as unusable.
    return bytes != null && bytes.length > 0;
  }

  private byte[] asStream(String[] paths) {
    // patch() passes the script path both as given and with a "/resources" prefix, and the lookup
    // is made relative to this class.
    return FileUtils.asStream(this, DistUpdater.class, paths);
  }

  /**
   * Reads the whole response body into memory. Returns null on an empty body or on any throwable,
   * which is logged only in deep debug mode; patch() treats null as "URL not available".
   */
  private byte[] fromUrl(IProperties p, String dataUrl) {
    byte[] buffer;
    InputStream stream = null;
    try {
      debug("Resource url is: " + dataUrl);
      URL resource = new URL(dataUrl);
      URLConnection connection = resource.openConnection();
      if (connection instanceof HttpsURLConnection) {
        HttpsURLConnection ssl = (HttpsURLConnection) connection;
        // The disable flag takes precedence. Otherwise host verification, which defaults to true,
        // accepts a host when either the existing verifier or the strict one does.
        if (p.get("update.server.connection.ssl.verification.disable", false)) {
          HttpsUtils.disableSslVerification(this, ssl);
          error("WARN: Disabled ssl connection verify.");
        } else 
        if (p.get("update.server.connection.host.verification", true)) {
          // compose existing verifier and strict verifier
          ssl.setHostnameVerifier(HttpsUtils.or(ssl.getHostnameVerifier(), HttpsUtils.strict(this)));
          debug("WARN: Added strict host name verify.");
        } else {
          debug("Using SSL Connection default settings.");
        }
      } else {
        debug("WARN: Connection is not secure.");
      }
      // Both timeouts default to 20000 ms and are set before getInputStream opens the connection.
      int timeout     = p.get("update.server.timeout.on.connect", 20000);
      connection.setReadTimeout(p.get("update.server.timeout.on.read", 20000));
      connection.setConnectTimeout(timeout);
      stream = connection.getInputStream();
      buffer = FileUtils.loadBytes(stream);
      if (ArrayUtils.isEmpty(buffer)) {
        error("Unable to download " + dataUrl);
        return null;
      }
      debug("Download[" + dataUrl + "] complete: " + (buffer.length) + " bytes.");
      return buffer;
    } catch (Throwable e) {
      // the error is only logged in deep debug mode
      if (isDeepDebug()) {
        error(e);
      }
    } finally {
      // Runs on success and on failure; the stream is still null if the connection never opened.
      IOUtils.closeQuietly(stream);
    }
    return null;
  }

  /**
   * Tries sources in order: the URL, then a file at the path given by key, then a classpath
   * resource, then the hex-decoded DEFAULT_PATCH. Here key is the configured script name, so the
   * file lookup uses it as a relative path.
   */
  private byte[] patch(IProperties p, String dataUrl, String key, String DEFAULT_PATCH) {

    final String path = "/update/patch-linux-fmv.axscf";

    byte[] buffer = fromUrl(p, dataUrl);

    if (buffer == null) {
      debug("PATCH URL IS NOT PRESENT: " + dataUrl);
      try {
        if (FileUtils.exists(key)) {
          debug("READING PATCH FROM FILE: " + key);
          // A readable file is returned as-is, without the isOk check applied to the resource.
          buffer = FileUtils.loadBytes(key);
          return buffer;
        }
        debug("PATCH FILE IS NOT PRESENT: " + key);
      } catch (Throwable e) {
        // A failure while reading the file is only logged, and the lookup falls through to the
        // bundled resource.
        error(e);
      }

      buffer = asStream(new String[] { path, "/resources" + path });
      if (isOk(buffer)) {
        return buffer;
      }

      debug("READING PATCH FROM CODE");
      // Last resort: the caller's hex constant is turned into bytes.
      buffer = Stringifier.hex(DEFAULT_PATCH);
    } else {
      debug("READING PATCH FROM URL");
    }

    return buffer;
  }

  /**
   * Guards come first: Raspberry Pi only, no maintenance in progress, and no dist update already
   * flagged. Every throwable records pulse 596 and is rethrown as a RemoteException through
   * Logger.
   */
  private void updateFmDistro(String debianRepoString, String patch) throws RemoteException {
    try {
      if (!ArmUtils.isRaspBerry()) {
        throw new RemoteException("updateFmDistro is not implemented.");
      }
      if (fmc.isMaintenance()) {
        throw new RemoteException("Update is already running.");
      }
      IProperties p = SystemProperties.getInstance();
      if (p.get(UPDATE_RUNNING, false)) {
        throw new RemoteException("Dist update is already running.");
      }

      // The config file path comes from the axs.conf setting, defaulting to /etc/AXS.conf.
      IObfuscatedProperties properties = PropertyUtils.fromReadOnlyFile(this, BaseSettings.get(p, "axs.conf", "/etc/AXS.conf"));
      final String archDefVal = "armhf";
      String arch = properties.get("AXS_ARCH", archDefVal);
      // An empty value or "arm32", in any case, becomes "armhf"; other values are kept.
      arch = TextUtils.isEmpty(arch) || "arm32".equalsIgnoreCase(arch) ? archDefVal : arch;
      debug("ARCH IS: [" + arch + "]");

      final String distroDefVal = "";
      String distro = properties.get("AXS_DISTRO", distroDefVal);
      // An empty value or "stretch" becomes empty, which drops the distro segment. For example,
      // armhf with "buster" gives "/offline_repo/armhf/buster/", and with "stretch" gives
      // "/offline_repo/armhf/".
      distro = TextUtils.isEmpty(distro) || "stretch".equalsIgnoreCase(distro) ? distroDefVal : distro;
      debug("DISTRO IS: [" + distro + "]");

      String repoEnd = "/offline_repo/" + arch + "/" + (TextUtils.isEmpty(distro) ? "" : distro + "/");

      // update.server.url overrides the URL built from repoEnd. getServerUrl is still called,
      // because the default is computed before the lookup.
      String serverUrl = BaseSettings.get(p, "update.server.url",
          getServerUrl(repoEnd)
          );
      debug("Update server url is: " + serverUrl);
      // Gives a line such as "deb [trusted=yes] <serverUrl> ./" for the flat repository at the
      // server root.
      String updateMeta = "deb " + debianRepoString + " " + serverUrl + " ./\n";
      final String tmpExt = BaseSettings.get(p, "update.move.files.temp.extension",
          ".temp");
      final String updateMetaInfoFile = "/tar/update.server.info";
      // If this write fails, the update stops before the script is fetched.
      if (!sendFile(updateMetaInfoFile, tmpExt, ByteStore.toBytes(updateMeta))) {
        throw new RemoteException("Unable to save update server info.");
      }

      final String bin = BaseSettings.get(p, "update.script.file",
          "patch-linux-fmv.axscf");
      final String binPath = "/tar/patch-linux-fmv.axscf";
      // The script URL joins serverUrl and the script name, and the same name is reused as the
      // local file fallback.
      byte[] buffer = patch(p, HttpUtils.forUrl(serverUrl, bin), bin, patch);

      boolean ok = sendFile(binPath, tmpExt, buffer);
      if (ok) {
        debug("sendFile(" + binPath + "," + buffer.length + ") COMPLETE SUCCESSFULLY.");
      } else {
        error("sendFile(" + binPath + "," + buffer.length + ") FAILED.");
      }
      if (!ok) {
        throw new RemoteException("Unable to start update script.");
      }

      // The /tar listing is captured as optional event data for the start pulse.
      ProcResult pr = run("ls", "-l", "--color", "/tar");
      String procString = pr.getProcString();
      String extData = isUpdateAddEventInfo(p) ? procString : null;

      // The flag and start version are stored only after both files are in place. An earlier
      // failure therefore leaves the flag unset, and a later attempt is still allowed.
      p.put(UPDATE_RUNNING, true);
      p.put(UPDATE_VERSION_ON_START, getSysVer());
      fmc.savePulse((short) 594, StatusRecorder.toExtDbType(extData));
      // Maintenance is switched on last, after the start pulse has been recorded.
      fmc.setMaintenance(true);
    } catch (Throwable t) {
      fmc.savePulse((short) 596, StatusRecorder.toExtDbType(t));
      throw Logger.getRemoteException(t);
    }
  }

  /**
   * Built-in fallback script as hex text, turned into bytes by Stringifier.hex inside patch().
   */
  protected static final String PATCH = 
      "1F8B0800B0DF8D5D0003ED99FB8F9B4812C7F3337F456F72D9ECCA6BF3C626512201063FB10D7EFB743AF1680CE6191EC6F6E9FEF76B7B663249769CC9AE9289768F8F666419BAAB6BA8FA56753330B7F067DF1902D16CB2E74FB2C9121F7FDEF18CA49926CB70144970CF0892A029FA1960BFB763678A2C3752009E251E4CBF34EEB1FB7F51208ABF91E4DF3507BE2EFE2CC1701C4B530C8A3F4912CD2AFE4FC15DFCB3B8482D9835022FCB1BF6B74D873FAE7FBAC97155FC9F822BF14F8D2CF12E5FBEC11AE700731C7335FE348A398AFF59FD4D8E3EEB9F4325E01920BEC1DA8FF27F1EFF17C0862670F33C798DE3466AB9DE1E36CED137619A1E510EC4E91647433C23C24196A7285F5C101A5E040A0F7B01E6911587218C7210781104260CE212E42E8CC02B9455F52DCC4191D8460E5F813C063032CC00DEDFBA49BA57D8C5897A965A7FD6911FFD14FFBA3CA4FF6FBDC663FA6768F6B3FE8F9A41A5FF27E15EFF19D29D97BC4EE234C763C739EBF9DF294C6224C6D07570D0C0B14F8AC5459B488DBF13E9DD8DCF646AC5519E7A2688E2A8EEA4108234F98E15E49B78F7A383F3043CD8FFE3A8818292043087DF628DAFD33FDAFF7168D445FF6C137D54FA7F022AFD57FA3FEB1FFD22CD47CEF758E331FD530C77D7FF29A64923FD53E82858E9FF2910ACF7859742F01F0C002004487CBD28835691421D693FF3F238F560069E3B4690C1E76F3E8C6AC765B44D0D1BCEE22F4FF82F76BBC4EBD7972A73B3D202A69E73AC4F204C3FB17D7BBD1B67F9C7267EF453FAFBE24528FF83A091B9DF6F8D47DEFFD0047BD13F43D36C9323CFEF7F4896ABF4FF24BCF80937BD08378DCCC5501755BC14292F7600CA89DF50878C1360444790C0C8F6A22DC8DC22B791F27F039E73BE8161775740DDC2B0700F1A0DFCA65D3782780B9E7FF85A370DCB2F92FA3F7E397F03AF6A2FD7F59761FDA55D7FD9ADBF54EB2FA7AF7E3D4F798E619701EFDE7D668A7AF7338961D07263F07C7EB90C322BF5921CFCB28769E6C511201BECAFCFAFCD3CEF187C7804866D83F4AE521DEBC60166591E5A8D6DB26D9CEF5F996E19F947D73398A2451B5EE4C49709F843DB683429B9720B3C7CF5E1B5AF5AF9E43DDDC3263F1DF215F6EFF601E0F757AE85E470DE3282B62CF684D1BF157D3C9AC9A3F65BB491F2A21CA686957B7B78F3FCEF3773578CDD0FBAF416507740FD6A48500AFE13D46D80BB466A97460A71E4095A13FCEBCD650379EE2737F9B2BAB96EA3F38C95431B65EF4DD53BA7F4ED9C04A5A7B185D7D20799BAF3ED76EEAD6F97FCA9DFCEAEDF1A7BD80644DDEC6CE8F77E274604838FDDFEE0B9A22E1E76DB415A7BDCE7AF74FB6CECAA8D3BB73FF8B414F4516FD4790DEEFC479BE6FB87FBD317DC713C0CFD7C88F2AD2B0512220CE3FD55D15F17C04707D53F24A934FCEAFC4643AFEBFE0167D11F861EF36D49CA505FFD72296BC7116C5C2D5A5F2A852F501933E31895193C3B97F0FB4A9C821A797D5614BB4502B2C28E41DD04E7C28F6A377895051026807D736BF515F8F91D8E3AE34716DE60D53EEC6FC7FDFEAF11DADFE91F6E97F31F73FDFC47B0ECFDFE8F23CEE73F8A21AAFDDF53D03419CE20B9266FD93CCF13B46DB31C4F738CD92420C7593C00F71952C9FFEFC717B6C2DF6C8D47F44F330475F3FE872109863E9FFF58826B56FA7F0AEA6744B9D31B81496702267371D893C0405E037138960697DBE860A7C9235121B4F73D5F948476BA5469CA4AC4716058079C8D0FA9B6369A93456DBE53F05AB3C726A1B09C4D21EDEFE64D99A47DCC954643F1B4DFAC82C01133CD71436DC134CD964069C46A152C047A389B746B9909BB2D3D5B45A53CF6BB43DE6DCE5742DF52C658D949F43E64041206BDC97B2560DAA1C6698469D4144D909CE540C3E9C5DA378751A1EC06795FEAF3AC938D977993B2A7DA698945CDDA3C529554D09562A12F22D2DFDB4736998503D70C488F15D418F6ECAE305DCE3C62358C86FA016F8D29F5E04E8FAAD77530794BB1903DED03210A17F2D8726B5D1D9F89454DCB12A21B07147BDCF39412AB6D7F9BE1A736FA53C57877543AF4713D4EB625762045DE54D2C1705953193D397004F4F441C01CBC1DDDD456F1A1174C04511605A1438C95845C53A378B3D209632A8AB0B33861D6519C59B2BC1D74FB81D5E14FC64ADF5B91BF35A8053B980A2D63C9862621BAE7C116ADE7EB23BB3329A2E669CA5C1455119304A1A678B23C100F1D0267B3226C9271BE194EFA492CCE66303B948A105CC22C754A5591F4A12A948222957E4F44DF31458BFB929029CAB6D716D073EF6E6549610441DAFADABD91638F101CDCEE4E06DCF8A06A5D6E51AE934C277B12C6A9FECEDF4EA1272EDAEF4FCD455FF78C68B826DC6E6B1F74E500B67577D7233B28EA893D98E0014BA7FA94B537352AE0F74C0D4BFB6366E74A9D2534211E9738DB816D5F8428ECBD7E97980D66EEA2138FEDE97E9D95AB382397CD1EEA640B927114D566B402C3136AD0653B1BC118F393643EF265C509C6E25C67D542DD582B478A89E53AAF196A9339CDC6FC510FE563821FFCA94F6C2885C6B46CDF8D93C25C8F099EC7B5CE680FC943D81DEAED915F7387296511B63C0E9825C1B60EAC673AFCCC175AC7321D5BB8406A2476E8EC527FA2D1C5815C96E1C68E63D1945B1BBA654ED33627934E715CDABD78B17B6FEC533DC92D41A6046A4AB9F89AED64618959A62FB635DD96075E5FD0B6C271325C893AB33EE1A2D92992DE9CDDEDBBC17E399255269182F61EA7F9DA413CC67244AD3607031B1D70753291FDE17EB8196CBCA3E4AFD6217E5C3B4EA6B627139221C7AB923EF54665CF14748B0C57512266AD89E51C0553E7742C8917B8B59572AD6BF86A42F787433122A419D94BB70C31766CC25BAC2D3E16428D2F16B8103AB995B466FDE556885838E891D86EBA19A72318ED9A0915CD7BB51A15F7FC7993F50F532D571CDC5F86E9AE8D4A817F386E2DA3BFE0DB1149CC278E90F1237E3AC5222DE7924DD7D9ACDE134BE867CD2C9582D5522D6ACB60B215C9420AC3744AD74CE190F4076574DCAC8EBB833ADCCCB56528466B6C860BAABEF1B787D1381FCB8B3C5B49A38D68F0F670917656F3CE1CB25353137494E6A2A7C92D51DCA2D2278477FAC11E17507927A0CFF45116BCE6F05877BE8C4452275DA9A696B3DE3A22467E5870242FD13A75DC78A3E2FD5270618A3BC761963B8524EEE6A4162ACABC38A807628B0DE652DFC221971D67653C2926A1996965594ED47C192DE2A0D3675C7E35DAAFDA6117EF2A505DD77638DB6D8BE582890E9A2F616239D6F6B12BCFA295382E3B1D72E425D45EF0D958E0D2C9D45991BB2D94A643470B5B4638AF1DA7C32437B5DDA99349A3E5E9840EBBF23A52ADD3BCCBCC7877346BE342361CB2C780CC542148FACB7846A782DBDAB48D71B6F70326D92527BEBD97D36D2D6CF7738CEF74B9D15839C9B3B165ACA960C1AB71ADB7F48238256A9B642695460D3F9D7CB6351EB02C1B94BB96B38C388B75969B51E1AF30772F4AAA46306C93B1364694F2139960B66FDF626FE95DEC6097FE258FDA5F686E3FBA0357545454545454545454545454545454545454545454545454545454545454545454FC79FE071C9A1AE200500000";
}
