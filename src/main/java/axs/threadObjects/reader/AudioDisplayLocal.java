/*
 * Plays named sounds through AudioLib using bundled audio resources read through an AudioCache.
 * play first defers to DisplayLocalPlayer, then drops the request while the owning AudioReader is
 * muted, then looks for a language-specific variant of the sound before falling back to the plain
 * name.
 */
package axs.threadObjects.reader;

import axs.interfaces.Debugger;
import axs.sound.AudioLib;
import axs.sound.AudioLib.Modality;
import axs.util.file.IOUtils;
import axs.util.properties.AcSettings;

import java.io.InputStream;

public class AudioDisplayLocal extends DisplayLocalPlayer {
    private final AudioCache cache;
    private final AudioReader audio;

    public AudioDisplayLocal(AudioReader audio,Debugger debugger) {
        super(debugger,audio);
        cache=new AudioCache(debugger,AcSettings.getFdSoundMaxCache());
        this.audio=audio;
    }

    private InputStream is(String lang){
        return cache.is(lang);
    }
    /**
     * Reads the playback modality name from settings; an unknown name or any other failure is
     * logged and GOON_ON_PLAYING is used instead.
     */
    private Modality getAudioModality(){
        Modality defaultModality=Modality.GOON_ON_PLAYING;
        try{
            return Modality.valueOf(AcSettings.getFdSoundModality(defaultModality.name()));
        }catch(Throwable t){
            error(t);
        }
        return defaultModality;
    }
    @Override
    protected boolean play(String soundName) {
        if(!super.play(soundName)){
            return false;
        }
        if(audio.isMute()){
            error("MUTE MODE, DISCARDED play("+soundName+")");
            return false;
        }
        InputStream is=null;
        Modality modality=getAudioModality();
        try{
            debug("REQUESTED play("+soundName+","+modality+")");
            String lang=toLang(soundName);
            is=is(lang);
            if(is==null){
                error("Lang sound not found: "+lang);
                // Fallback: the plain sound name is tried only when no language variant resolved,
                // and AudioLib is then told the plain name.
                is=is(soundName);
                if(is==null){
                    error("Unable to retrieve: "+soundName);
                    return false;
                }
                // From here the stream is handed to AudioLib; this method closes it only in the
                // catch, when an exception escapes.
                return AudioLib.play(this,modality,soundName,is);
            }else{
                return AudioLib.play(this,modality,lang,is);
            }
        }catch(Throwable t){
            IOUtils.closeQuietly(is);
            error(t);
            return false;
        }
    }
}
