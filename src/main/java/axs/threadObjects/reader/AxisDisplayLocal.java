/*
 * Sends audio to a network audio device over HTTP, reading address, port, credentials and tuning
 * values from settings keyed by this display's name on each call, so changes apply without
 * rebuilding the object. Named clips go through play(String) as GET requests to playclip.cgi,
 * trying the language-specific name and then the plain file name; raw audio goes through
 * play(byte[]), which queues the upload and POSTs it to transmit.cgi. Both paths reuse one
 * HttpClientUtils, reconfigure its authentication only when the credentials change, and flag a
 * communication failure when a request throws.
 */
package axs.threadObjects.reader;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.util.TextUtils;
import axs.util.file.FileUtils;
import axs.util.http.HttpClientUtils;
import axs.util.properties.AcSettings;
import axs.util.time.TimeDelta;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.httpclient.HttpVersion;

public class AxisDisplayLocal extends DisplayLocalPlayer {
    private UserPass up;
    private final HttpClientUtils http=new HttpClientUtils(this,true);
    /**
     * The two device replies treated as failure; any other response body, including an empty one,
     * counts as a successful play.
     */
    private static final String INVALID_PATH="[Invalid path[0D][0A]]";
    private static final String MISSING_FILE="[Missing file[0D][0A]]";

    public AxisDisplayLocal(Debugger parent,AudioReader audio) {
        super(parent,audio);
    }

    @Override
    protected boolean isPlayOnBadgeReadDef(){
        return false;
    }

    /**
     * Builds a new UserPass only when none exists or the configured pair differs, so
     * authentication and the optional preemptive flag reach the shared client once per credential
     * change, not on every play. The preemptive value is applied only when auth.preemptive.set is
     * true.
     */
    private void setUserPass(String name){
        String user=AcSettings.fdGet(name,"user","root");
        String pass=AcSettings.fdGetObfuscated(name,"pass","PASSWORD_PLACEHOLDER");
        if(up==null || up.isChanged(user,pass)) {
            if (AcSettings.fdGet(name, "auth.preemptive.set", false)) {
                boolean preemptive = AcSettings.fdGet(name, "auth.preemptive.val", false);
                http.setAuthenticationPreemptive(preemptive);
            }
            if(isDeepDebug()){
                debug("Setting basic/digest authentication to [" + user + ",***]");
            }else{
                debug("Setting basic/digest authentication for [" + user+"]");
            }
            up=new UserPass(user,pass);
            http.setBasicOrDigestAuthentication(user, pass);
        }
    }
    @Override
    protected boolean play(String soundFileName){
        if(!super.play(soundFileName)){
            return false;
        }
        try{
            String name=FileUtils.getName(soundFileName);
            String lang=toLang(name);
            String fd = getName();
            String ip=AcSettings.fdGet(fd,"ip","192.168.57.125");
            int port=AcSettings.fdGet(fd,"port",80);
            int repeat=AcSettings.fdGet(fd,"repeat",0);
            int volume=AcSettings.fdGet(fd,"volume",2);
            int timeout=AcSettings.fdGet(fd,"timeout",5000);
            int maxlen=AcSettings.fdGet(fd,"maxlen",65536);
            setUserPass(fd);
            // The plain file name is tried only when the language-specific request answers with
            // one of the two failure replies; an exception on the first request skips the fallback
            // and goes to the catch.
            boolean ok=play(ip,port,lang,repeat,volume,timeout,maxlen) || play(ip,port,name,repeat,volume,timeout,maxlen);
            // Any request that completed, even one the device rejected, clears the failure flag.
            setCommunicationFailure(false);
            return ok;
        }catch(Throwable t) {
            setCommunicationFailure(true);
            error(t);
        }
        return false;
    }

    /**
     * Returns at once; the upload runs later through execute and its boolean result is discarded.
     * The toString labels the queued task with the byte count, e.g. play(byte[4000]).
     */
    public void play(final byte[] wav) {
        execute(new Runnable() {
            @Override
            public void run() {
                runPlay(wav);
            }

            @Override
            public String toString() {
                return "play(byte["+wav.length+"])";
            }
        });
    }

    private boolean runPlay(byte[] wav) {
        try{
            // Silent requests are dropped before any settings are read or any connection is made.
            if(isSilent()) {
                error("SILENT MODE, DISCARDED play(byte[" + wav.length + "])");
                return false;
            }
            String fd = getName();
            String ip = AcSettings.fdGet(fd, "ip", "192.168.57.125");
            int port = AcSettings.fdGet(fd, "port", 80);
            // Sent as the Content-type header; an empty value omits that header.
            String audioType=AcSettings.fdGet(fd,"audio","audio/axis-mulaw-128");
            int timeout = AcSettings.fdGet(fd, "timeout", 5000);
            int maxlen = AcSettings.fdGet(fd, "maxlen", 65536);
            setUserPass(fd);
            boolean played = play(ip, port, wav, audioType, timeout, maxlen);
            setCommunicationFailure(false);
            return played;
        }catch(Throwable t) {
            setCommunicationFailure(true);
            error(t);
        }
        return false;
    }

    /**
     * Changes the protocol version only when http.set is true; otherwise the reused client keeps
     * whatever version it last had.
     */
    private HttpClientUtils http(){
        String fd = getName();
        if(AcSettings.fdGet(fd,"http.set",false)) {
            if(AcSettings.fdGet(fd,"http.1.0",false)){
                http.setProtocolVersion(HttpVersion.HTTP_1_0);
            }else{
                http.setProtocolVersion(HttpVersion.HTTP_1_1);
            }
        }
        return http;
    }
    private boolean play(String ip,int port,String filename,int repeat,int volume,int timeout,int maxlen) throws IOException {
        long start=System.nanoTime();
        String url="http://"+ip+":"+port+"/axis-cgi/playclip.cgi?location="+filename+"&repeat="+repeat+"&volume="+volume;
        String response=DataPrinter.toString(http().get(url,timeout,maxlen));
        long end=System.nanoTime();
        debug("play("+url+","+TimeDelta.fromNanos(end-start)+") --> "+response);
        return !(INVALID_PATH.equals(response) || MISSING_FILE.equals(response));
    }

    static class UserPass{
        public final String user;
        public final String pass;
        UserPass(String user,String pass){
            this.user=user;
            this.pass=pass;
        }
        /**
         * True when either the user or the password differs from the stored pair; the stored
         * values must be non-null for the equals calls.
         */
        boolean isChanged(String user,String pass){
            return !(this.user.equals(user) && this.pass.equals(pass));
        }
    }
    private boolean play(String ip,int port,byte[] bytes,String content,int timeout,int maxlen) throws IOException {
        long start=System.nanoTime();
        String url="http://"+ip+":"+port+"/axis-cgi/audio/transmit.cgi";
        Map params=null;
        Map headers=new TreeMap();
        // Host carries only the address, without the port.
        headers.put("Host",ip);
        if(!TextUtils.isEmpty(content)){
            headers.put("Content-type",content);
        }
        String response=DataPrinter.toString(http().post(url,timeout,maxlen,params,headers,bytes));
        long end=System.nanoTime();
        debug("play("+url+","+TimeDelta.fromNanos(end-start)+") --> "+response);
        return !(INVALID_PATH.equals(response) || MISSING_FILE.equals(response));
    }
}
