/*
 * Exposes a device's physical access-control data (access profiles, authentication profiles,
 * credentials, access points and the access controller) through PacsService, sending each call
 * through a PacsPort. Local model objects are converted to the vendor web-service types with
 * OnvifDbUtils.toList before they are written, and listings are converted back before their tokens
 * are read. The door-related methods first call bridge() to find the access controller named after
 * the device. They then fetch its access points and act only on doors whose Direction attribute is
 * "in" or "out". Paged listings keep requesting blocks until the next start reference comes back
 * null, and they give up with an empty list as soon as the device reports it is finished.
 */
package axs.field.bridge.onvif;

import axs.field.bridge.onvif.json.JsonPacsPort;
import axs.field.bridge.onvif.port.PacsPort;
import axs.field.bridge.onvif.ws.WsPacsPort;
import axs.field.bridge.onvif.ws.accesscontrol.AccessProfile;
import axs.field.bridge.onvif.ws.accesscontrol.Credential;
import axs.field.bridge.onvif.ws.pacs.Attribute;
import axs.interfaces.OnvifCDeviceInterface;
import axs.util.ArrayUtils;
import axs.util.ProxyDebugger;
import axs.util.logger.Logger;

import com.axis.vapix.ws.pacs.AccessController;
import com.axis.vapix.ws.pacs.AccessPoint;
import com.axis.vapix.ws.pacs.AccessProfileInfo;
import com.axis.vapix.ws.pacs.AuthenticationProfile;
import com.axis.vapix.ws.pacs.AuthenticationProfileInfo;
import com.axis.vapix.ws.pacs.CredentialInfo;
import com.axis.vapix.ws.pacs.IdFactor;

import java.util.LinkedList;
import java.util.List;

import javax.xml.ws.Holder;

public class Pacs extends ProxyDebugger implements PacsService {
    /**
     * Created on first use by getPort and reused afterwards, so every method must reach it through
     * getPort rather than reading the field, which stays null until then.
     */
    private PacsPort      port;
    /**
     * Supplies the short name used to find the controller, the id used to build access point
     * tokens, the finished flag that stops paging, and the connection that decides the port type.
     */
    private final OnvifCDeviceInterface device;

    public Pacs(OnvifCDeviceInterface device) {
        super(device);
        this.device   = device;
    }

    /**
     * Builds one AuthenticationProfile for each token returned by getAuthenticationProfileToken,
     * which may itself write access points back to the device. Token and mode are paired by
     * position. The mode index stops at the last mode, so surplus tokens reuse it: three tokens
     * with modes {"a","b"} give profiles a, b, b. When any token exists, modes needs at least one
     * element, or modes[0] throws.
     */
    @Override
    public List<String> setAuthenticationProfile(String[] modes, Integer[] timeModelIds) {
        List<String> apList = getAuthenticationProfileToken();
        debug("setAuthenticationProfile("+ArrayUtils.toString(modes, false, false)
                +","+ArrayUtils.toString(timeModelIds, false, false)+","+apList+")");
        List<AuthenticationProfile> profiles = new LinkedList<>();
        {
            int i = 0;
            for(String token : apList) {
                String mode = modes[i];
                AuthenticationProfile ap = new AuthenticationProfile();
                ap.setToken(token);
                ap.setName(mode);
                ap.setDescription(mode);
                // Every profile gets the same schedules, looked up from all of timeModelIds.
                ap.getSchedule()  . addAll(OnvifDbUtils.getTimeModels (timeModelIds));
                // The identification factors come from the mode string, converted to the vendor
                // IdFactor type.
                ap.getIdFactor()  . addAll(OnvifDbUtils.toList(OnvifDbUtils.getIdFactor(mode), IdFactor .class));
                profiles.add(ap);
                // Advancing only while i is below the last index keeps modes[i] in range when
                // there are more tokens than modes.
                if(i<modes.length-1)
                    i++;
            }
        }
        try {
            return getPort().setAuthenticationProfile(profiles);
        } catch(Throwable t) {
            error("Unable to perform setAuthenticationProfile("+OnvifStringUtils.objectToString(profiles)+")");
            throw Logger.getRuntimeException(t);
        }
    }

    /**
     * A null profile is ignored. Otherwise it is wrapped in a one-element list so that conversion
     * and sending happen only in the list overload.
     */
    @Override
    public void setAccessProfile(AccessProfile ap) {
        if(ap==null)
            return;
        List<AccessProfile> list = new LinkedList<>();
        list.add(ap);
        setAccessProfile(list);
    }

    /**
     * A null or empty list returns before any port call, so the device is never sent an empty set.
     */
    @Override
    public void setAccessProfile(List<AccessProfile> ap) {
        if(ap==null || ap.size()<=0)
            return;
        List<com.axis.vapix.ws.pacs.AccessProfile> list =
                OnvifDbUtils.toList(ap, com.axis.vapix.ws.pacs.AccessProfile.class);
        getPort().setAccessProfile(list);
    }

    /**
     * The port is called only when the list built from the token is non-empty. That list is
     * returned whether or not anything was sent.
     */
    @Override
    public List<String> removeAccessProfile(String token) {
        List<String> list = OnvifWsUtils.stringList(token);
        if(!list.isEmpty())
            getPort().removeAccessProfile(list);
        return list;
    }

    /**
     * The argument is returned as given, including null or empty, and the port is called only for
     * a non-empty list.
     */
    @Override
    public List<String> removeAccessProfile(List<String> tokens) {
        if(tokens!=null && tokens.size()>0)
            getPort().removeAccessProfile(tokens);
        return tokens;
    }

    /**
     * Delegates to the list version only when the token yields a non-empty list. Otherwise it
     * returns that empty list.
     */
    @Override
    public List<String> checkAndRemoveAccessProfile(String token) {
        List<String> list = OnvifWsUtils.stringList(token);
        if(!list.isEmpty())
            return checkAndRemoveAccessProfile(list);
        else
            return list;
    }

    /**
     * Asks the device which of the tokens exist and removes only those. If the number found equals
     * the number asked for, the given list is removed and returned. If fewer are found, the tokens
     * from the infos are removed instead: asking for [A, B, C] when only A and C exist removes and
     * returns [A, C]. If none are found, it returns a new empty list without any removal call.
     */
    @Override
    public List<String> checkAndRemoveAccessProfile(List<String> tokens) {
        if(tokens!=null && tokens.size()>0) {
            List<AccessProfileInfo> infos = getPort().getAccessProfileInfo(tokens);
            if(infos.size()>0) {
                if(infos.size()==tokens.size()) {
                    getPort().removeAccessProfile(tokens);
                    return tokens;
                }
                List<String> found = OnvifWsUtils.stringList();
                for(AccessProfileInfo api : infos)
                    found.add(api.getToken());
                getPort().removeAccessProfile(found);
                return found;
            } else
                return OnvifWsUtils.stringList();
        } else
            return tokens;
    }

    /**
     * Collects every access profile token in blocks of blockSize, passing each reply's next start
     * reference into the following request. For example, 250 profiles with blockSize 100 take
     * three requests of 100, 100 and 50. If the device becomes finished between blocks, tokens
     * already gathered are dropped and an empty list is returned.
     */
    @Override
    public List<String> getAllAccessProfileTokens(int blockSize) {
        List<String> result = OnvifWsUtils.stringList();
        String startReference = null;
        while(true) {
            if(device.isFinished()) {
                error("Aborting getAllAccessProfileTokens("+blockSize+"): finished!");
                return OnvifWsUtils.stringList();
            }
            Integer                                              limit = blockSize;
            Holder<String>                               nextStartRef  = new Holder<String>();
            Holder<List<AccessProfileInfo>>              apInfo        = new Holder<List<AccessProfileInfo>>();
            getPort().getAccessProfileInfoList(limit, startReference, nextStartRef, apInfo);
            // The vendor infos are converted to the local accesscontrol type before their tokens
            // are read.
            List<axs.field.bridge.onvif.ws.accesscontrol.AccessProfileInfo> list =
               OnvifDbUtils.toList(apInfo.value, axs.field.bridge.onvif.ws.accesscontrol.AccessProfileInfo.class);
            for(axs.field.bridge.onvif.ws.accesscontrol.AccessProfileInfo ci : list)
                result.add(ci.getToken());
            // A null next reference marks the last block. Any other value is fed back as the start
            // of the next request.
            if(nextStartRef.value==null)
                return result;
            else
                startReference = nextStartRef.value;
        }
    }

    /**
     * Same paging scheme as getAllAccessProfileTokens, but tokens are read straight from the
     * vendor infos without conversion.
     */
    @Override
    public List<String> getAllAuthenticationProfileTokens(int blockSize) {
        List<String> result = OnvifWsUtils.stringList();
        String startReference = null;
        while(true) {
            if(device.isFinished()) {
                error("Aborting getAllAuthenticationProfileTokens("+blockSize+"): finished!");
                return OnvifWsUtils.stringList();
            }
            Integer                                              limit = blockSize;
            Holder<String>                               nextStartRef  = new Holder<String>();
            Holder<List<AuthenticationProfileInfo>>      apInfo        = new Holder<List<AuthenticationProfileInfo>>();
            getPort().getAuthenticationProfileInfoList(limit, startReference, nextStartRef, apInfo);
            for(AuthenticationProfileInfo ci : apInfo.value)
                result.add(ci.getToken());
            if(nextStartRef.value==null)
                return result;
            else
                startReference = nextStartRef.value;
        }
    }

    /**
     * The port is called only for a non-empty list. The argument is returned unchanged either way.
     */
    @Override
    public List<String> removeAuthenticationProfile(List<String> tokens) {
        if(tokens!=null && tokens.size()>0)
            getPort().removeAuthenticationProfile(tokens);
        return tokens;
    }

    /**
     * A null credential is ignored. Otherwise it is wrapped in a one-element list for the list
     * overload.
     */
    @Override
    public void setCredential(Credential credential) {
        if(credential==null)
            return;
        List<Credential> list = new LinkedList<>();
        list.add(credential);
        setCredential(list);
    }

    /**
     * A null or empty list returns before conversion, so no port call is made.
     */
    @Override
    public void setCredential(List<Credential> credential) {
        if(credential==null || credential.size()<=0)
            return;
        List<com.axis.vapix.ws.pacs.Credential> list = OnvifDbUtils.toList(credential, com.axis.vapix.ws.pacs.Credential.class);
        getPort().setCredential(list);
    }

    /**
     * Sends a removal only when the list built from the token is non-empty.
     */
    @Override
    public void removeCredential(String token) {
        List<String> list = OnvifWsUtils.stringList(token);
        if(!list.isEmpty())
            getPort().removeCredential(list);
    }

    /**
     * The port is called only for a non-null, non-empty list.
     */
    @Override
    public void removeCredential(List<String> tokens) {
        if(tokens!=null && tokens.size()>0)
            getPort().removeCredential(tokens);
        else
            return;
    }

    /**
     * Removes only the credentials the device reports as existing, with the same rules as
     * checkAndRemoveAccessProfile. All found means the given list is removed and returned, some
     * found means only their tokens are, and none found means a new empty list is returned with no
     * removal.
     */
    @Override
    public List<String> checkAndRemoveCredential(List<String> tokens) {
        if(tokens!=null && tokens.size()>0) {
            List<CredentialInfo> infos = getPort().getCredentialInfo(tokens);
            if(infos.size()>0) {
                if(infos.size()==tokens.size()) {
                    getPort().removeCredential(tokens);
                    return tokens;
                }
                List<String> found = OnvifWsUtils.stringList();
                for(CredentialInfo ci : infos)
                    found.add(ci.getToken());
                getPort().removeCredential(found);
                return found;
            } else
                return OnvifWsUtils.stringList();
        } else
            return tokens;
    }

    /**
     * Reads a single block of at most max credential tokens from the start of the list, ignoring
     * the returned next reference, so further tokens are not fetched. A finished device gets an
     * error log and an empty list.
     */
    @Override
    public List<String>  getCredentialTokens(int max) {
        List<String> result = OnvifWsUtils.stringList();
        if(device.isFinished())
            error("Aborting getCredentialTokens("+max+"): finished!");
        else {
            String startReference = null;
            Integer                                              limit = max;
            Holder<String>                               nextStartRef  = new Holder<String>();
            Holder<List<CredentialInfo>>                 credentialInfo= new Holder<List<CredentialInfo>>();
            getPort().getCredentialInfoList(limit, startReference, nextStartRef, credentialInfo);
            List<axs.field.bridge.onvif.ws.accesscontrol.CredentialInfo> list =
                    OnvifDbUtils.toList(credentialInfo.value, axs.field.bridge.onvif.ws.accesscontrol.CredentialInfo.class);
            for(axs.field.bridge.onvif.ws.accesscontrol.CredentialInfo ci : list)
                result.add(ci.getToken());

        }

        return result;
    }

    /**
     * Pages through all credentials like getAllAccessProfileTokens, converting each block to the
     * local CredentialInfo type. A finished device discards what was gathered and yields an empty
     * list.
     */
    @Override
    public List<String> getAllCredentialTokens(int blockSize) {
        List<String> result = OnvifWsUtils.stringList();
        String startReference = null;
        while(true) {
            if(device.isFinished()) {
                error("Aborting getAllCredentialTokens: finished!");
                return OnvifWsUtils.stringList();
            }
            Integer                                              limit = blockSize;
            Holder<String>                               nextStartRef  = new Holder<String>();
            Holder<List<CredentialInfo>>                 credentialInfo= new Holder<List<CredentialInfo>>();
            getPort().getCredentialInfoList(limit, startReference, nextStartRef, credentialInfo);
            List<axs.field.bridge.onvif.ws.accesscontrol.CredentialInfo> list =
            OnvifDbUtils.toList(credentialInfo.value, axs.field.bridge.onvif.ws.accesscontrol.CredentialInfo.class);
            for(axs.field.bridge.onvif.ws.accesscontrol.CredentialInfo ci : list)
                result.add(ci.getToken());
            if(nextStartRef.value==null)
                return result;
            else
                startReference = nextStartRef.value;
        }
    }

    /**
     * True only when the list holds at least one entry token and at least one exit token. An empty
     * list, or [entry, entry], gives false.
     */
    @Override
    public boolean isValid(List<AccessPointToken> tokens) {
        boolean entry = false;
        boolean exit  = false;
        for(AccessPointToken apt : tokens)
            if(apt.entry)
                entry = true;
            else
            exit  = true;
        return entry && exit;
    }

    /**
     * Gathers the authentication profile tokens referenced by the given access points, keeping
     * first-seen order and skipping duplicates. Two doors that share one profile contribute it
     * once.
     */
    @Override
    public List<String> getAuthenticationProfileTokens(List<String> accessPointTokens) {
        List<String>                       result = OnvifWsUtils.stringList();
        List<AccessPoint>            accessPoints = getPort().getAccessPoint(accessPointTokens);
        for(AccessPoint ap : accessPoints) {
            List<String> profileTokens = ap.getAuthenticationProfile();
            for(String apToken : profileTokens)
                if(result.contains(apToken)==false)
                    result.add(apToken);
        }
        return result;
    }

    /**
     * Treats an access point as a door when its entity type's local part is exactly "Door" or ends
     * with ":Door". A null access point, entity type or local part counts as not a door.
     */
    private boolean isDoor(AccessPoint ap) {
        if(ap==null)
            return false;
        if(ap.getEntityType()==null)
            return false;
        final String    lp = ap.getEntityType().getLocalPart();
        if(lp==null)
            return false;
        return "Door".equals(lp) || lp.endsWith(":Door");
    }

    /**
     * Returns one token per Direction attribute valued "out" (entry false) or "in" (entry true) on
     * each door of the device's controller. A door with several such attributes yields several
     * tokens. Access points that are not doors are only logged.
     */
    @Override
    public List<AccessPointToken> getAccessPointToken() {
        List<AccessPointToken>               result = new LinkedList<>();
        final AccessController                bridge = bridge();
        // Copies the controller's access point list before passing it to the port.
        final List<String>         accessPointList  = new LinkedList<>(bridge.getAccessPoint());
        final List<AccessPoint>      accessPoints   = getPort().getAccessPoint(accessPointList);
        for(AccessPoint ap : accessPoints) {
            if(isDoor(ap)) {
                debug("Door found: "+OnvifStringUtils.toString(ap));
                List<Attribute> attributes = OnvifDbUtils.toList(ap.getAttribute(), Attribute.class);
                for(Attribute attribute : attributes) {
                    if("Direction".equals(attribute.getName())) {
                        if("out".equals(attribute.getValue())) {
                            debug("Exit door was found");
                            result.add(new AccessPointToken(ap.getToken(), false));
                        }
                        if("in".equals(attribute.getValue())) {
                            debug("Entry door was found");
                            result.add(new AccessPointToken(ap.getToken(), true));
                        }
                    }
                }
            } else
                error("Not a door: "+OnvifStringUtils.toString(ap)+" ("+(ap.getEntityType()==null ? null : ap.getEntityType().getLocalPart())+")");
        }
        return result;
    }

    /**
     * Collects the authentication profile tokens of every entry or exit door, adding each token
     * once. A door with no profiles is given "Authentication.Profile.in" or
     * "Authentication.Profile.out" from its Direction value, unless that token was already
     * collected in this call. For example, an "in" door and an "out" door, both without profiles,
     * return both tokens and both doors get one. A second "in" door without profiles is left
     * without one.
     */
    @Override
    public List<String> getAuthenticationProfileToken() {
        List<String>                       result = OnvifWsUtils.stringList();
        final AccessController                bridge = bridge();
        final List<String>         accessPointList  = OnvifWsUtils.stringList(bridge.getAccessPoint());
        final List<AccessPoint>      accessPoints   = getPort().getAccessPoint(accessPointList);
        boolean                 changed = false;
        for(AccessPoint ap : accessPoints) {
            if(isDoor(ap)) {
                debug("Door found: "+OnvifStringUtils.toString(ap));
                List<Attribute> attributes = OnvifDbUtils.toList(ap.getAttribute(), Attribute.class);
                for(Attribute attribute : attributes)
                    if("Direction".equals(attribute.getName()) &&
                       ("out".equals(attribute.getValue()) || "in".equals(attribute.getValue()))) {
                        List<String> apToken = ap.getAuthenticationProfile();
                        debug("Entry or Exit door was found - auth.profiles: "+apToken);
                        if(apToken.isEmpty()) {
                            final String token =
                            "Authentication.Profile."+attribute.getValue();
                            if(result.contains(token)==false) {
                                // Changes the fetched AccessPoint object itself, which is what
                                // gets written back below.
                                ap.getAuthenticationProfile().add(token);
                                result.add(token);
                                changed = true;
                            }
                        } else {
                            for(String token : apToken)
                                if(result.contains(token)==false)
                                    result.add(token);
                        }
                    }
            } else
                error("Not a door: "+OnvifStringUtils.toString(ap)+" ("+(ap.getEntityType()==null ? null : ap.getEntityType().getLocalPart())+")");
        }
        // All fetched access points are written back in one call, and only when at least one door
        // received a default profile.
        if(changed)
            getPort().setAccessPoint(accessPoints);
        return result;
    }

    @Override
    public AccessController bridge() {
        // All controllers are requested without paging, and the one whose name equals the device
        // short name is picked. The method returns null when none matches; acquire then returns
        // null, while other callers throw on bridge.getAccessPoint().
        Holder<List<AccessController>>        accessController = new Holder<> (new LinkedList());
        // Null limit and references request the whole controller list in one reply.
        getPort().getAccessControllerList(null /*limit*/, null /*startReference*/, null /*nextStartReference*/, accessController);
        AccessController bridge = null;
        debug("Searching for access controller: "+device.getShortName());
        // Controllers before the match are logged as discarded. The loop stops at the first match,
        // so later ones are not examined.
        for(AccessController ac : accessController.value)
            if(device.getShortName().equals(ac.getName())) {
                bridge = ac;
                break;
            } else
                error("Discarded access controller "+ac.getName());
        if(bridge==null)
            error("No access controller was returned!");
        return bridge;
    }

    /**
     * Gives the entry and exit doors tokens derived from the device id. It returns null when there
     * is no controller, no access points, or neither door. When several doors share a direction,
     * the last one in the list is used. With perform false nothing is written and the list the
     * controller would end up with is returned.
     */
    @Override
    public List<String> acquire(boolean perform) {
        final AccessController                bridge = bridge();
        if(bridge==null)
            return null;
        List<String>                       toRemove  = OnvifWsUtils.stringList();
        // Working copy of the controller's tokens. Renamed tokens are removed from it so that the
        // tokens left over can be appended after the new ones.
        List<String>                 oldAccessPoints = new LinkedList<>(bridge.getAccessPoint());
        List<AccessPoint>                 accessPoints   = getPort().getAccessPoint(oldAccessPoints);
        if(accessPoints==null || accessPoints.size()<=0) {
            error("No access points were returned!");
            return null;
        }
        AccessPoint exit  = null;
        AccessPoint entry = null;
        for(AccessPoint ap : accessPoints) {
            if(isDoor(ap)) {
                debug("Door found: "+OnvifStringUtils.toString(ap));
                List<Attribute> attributes = OnvifDbUtils.toList(ap.getAttribute(), Attribute.class);
                for(Attribute attribute : attributes) {
                    if("Direction".equals(attribute.getName())) {
                        if("out".equals(attribute.getValue())) {
                            debug("Exit door was found");
                            exit  = ap;
                        }
                        if("in".equals(attribute.getValue())) {
                            debug("Entry door was found");
                            entry = ap;
                        }
                    }
                }
            } else
                error("Not a door: "+OnvifStringUtils.toString(ap)+" ("+(ap.getEntityType()==null ? null : ap.getEntityType().getLocalPart())+")");
        }

        if(entry==null && exit==null) {
            error("No entry/exit doors were returned!");
            return null;
        }

        List<AccessPoint> toAdd = new LinkedList<>();
        if(entry==null)
            error("No entry access point was found.");
        else {
            final String oldToken = entry.getToken();
            // The target token depends only on the device id and the direction, so running this
            // again finds the token already set and changes nothing.
            final String            newToken = OnvifDbUtils.getAccessPointToken(device.getId(), true /* isEntry */);
            if(oldToken.equals(newToken))
                debug("Entry access point already set to "+newToken);
            else {
                // Tokens are compared by equality, and remove drops only the first occurrence of
                // the old token from the working copy.
                oldAccessPoints.remove(oldToken);
                toRemove.add(oldToken);
                entry.setToken(newToken);
                toAdd  .add(entry);
                debug("Entry access point changes from "+oldToken+" to "+newToken);
            }
        }
        if(exit==null)
            error("No exit access point was found.");
        else {
            final String oldToken = exit.getToken();
            final String            newToken = OnvifDbUtils.getAccessPointToken(device.getId(), false /* isEntry */);
            if(oldToken.equals(newToken))
                debug("Exit access point already set to "+newToken);
            else {
                oldAccessPoints.remove(oldToken);
                toRemove.add(oldToken);
                exit. setToken(newToken);
                toAdd .add(exit);
                debug("Exit access point changes from "+oldToken+" to "+newToken);
            }
        }
        // When neither door needed renaming, it returns the controller's own access point list as
        // fetched, without writing anything.
        if(toAdd.isEmpty()) {
            final List<String> result = bridge.getAccessPoint();
            debug("Access point list unchanged: "+result);
            return result;
        }

        // Old tokens are deleted before the renamed access points are written.
        if(toRemove.isEmpty())
            debug("No old access point was removed.");
        else
            if(perform) {
                debug("Removing old access points: "+toRemove);
                getPort().removeAccessPoint(toRemove);
            } else
                debug("Should be removed: "+toRemove);

        // Writes the renamed access points, then rebuilds the controller's list as the tokens
        // returned by the port followed by the untouched old ones. For example, [X, E, O] with E
        // and O renamed becomes the two new tokens followed by X. The controller is then written
        // back.
        if(perform) {
            final List<String>  updated = getPort().setAccessPoint(toAdd);
            debug("New access point list is: "+updated);
            // This is the controller object's own list, so clearing and refilling it changes the
            // bridge that setAccessController sends.
            final List<String> result = bridge.getAccessPoint();
            result.clear();
            result.addAll(updated);
            result.addAll(oldAccessPoints);
            List<AccessController> controller = new LinkedList<>();
            controller.add(bridge);
            List<String>      controllers = getPort().setAccessController(controller);
            debug("Updated controllers: "+controllers);
            return result;
        } else {
            debug("New access point list should be updated to "+OnvifStringUtils.objectToString(toAdd));
            List<String> updated = OnvifWsUtils.stringList();
            for(AccessPoint ap : toAdd)
                updated.add(ap.getToken());
            final List<String> result  = OnvifWsUtils.stringList();
            result.addAll(updated);
            result.addAll(oldAccessPoints);
            debug("Updated access point list should be: "+result);
            return result;
        }
    }

    @Override
    public String getServiceName() {
       return "PACSAxisService";
    }

    @Override
    public String[] getPlaceHolders() {
        return new String[] { "pacsaxis", "tac" };
    }

    /**
     * Chooses the JSON port when the device has a JSON connection and the WS port otherwise. The
     * choice is made on the first call only and kept afterwards.
     */
    private PacsPort getPort() {
        if(port==null)
            port = device.getJsonConnection() == null ?
                   new WsPacsPort (device, this) : new JsonPacsPort(device);
        return port;
    }
}
