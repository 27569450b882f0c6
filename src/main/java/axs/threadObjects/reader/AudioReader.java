/*
 * Badge-reader thread that reads no badges: readSwipe only sleeps for the configured suspend time,
 * while its display plays sounds. It keeps a mute flag in its AudioDeviceStatus and registers its
 * display as the listener for badge-read events.
 */
package axs.threadObjects.reader;

import axs.interfaces.local.DisplayLocal;
import axs.interfaces.visible.AudioReaderDebugVisibleCommand;
import axs.interfaces.visible.AudioReaderVisibleCommand;
import axs.object.status.AudioDeviceStatus;
import axs.util.TextUtils;
import axs.util.properties.AcSettings;

public class AudioReader extends BadgeReaderListener implements AudioReaderDebugVisibleCommand,AudioReaderVisibleCommand {
    /**
     * Shared by every subclass, so numbering continues across prefixes, e.g. "AudioReader#1" then
     * "AxisSoundDevice#2".
     */
    private static int counter=0;
    /**
     * Read per instance from settings keyed by the reader's name, default 1000 milliseconds; used
     * both as the suspend time and as the readSwipe sleep.
     */
    private final int SUSPEND=AcSettings.getReaderSuspend(TextUtils.getName(this),1000);

    public AudioReader(){
        this("AudioReader");
    }

    public AudioReader(String prefix){
        super(prefix+"#"+(++counter));
        setSuspendTime(SUSPEND);
        setAutoInterrupt(true);
        setAutoSuspend(true);
    }

    @Override
    protected Object readSwipe() {
        sleepForMillis(SUSPEND);
        return null;
    }

    @Override
    protected DisplayLocal newDisplayLocal() {
        AudioDisplayLocal dl=new AudioDisplayLocal(this,logger);
        setListener(dl);
        return dl;
    }

    @Override
    public void mute() {
        setMute(true);
    }

    @Override
    public void unMute() {
        setMute(false);
    }

    public final void setMute(boolean on){
        getStatusNotifier().genericSetter(AudioDeviceStatus.MUTE,on,(short) 598);
    }

    public AudioDeviceStatus getAudioDeviceStatus(){
        return (AudioDeviceStatus)getStatus();
    }

    /**
     * True when the reader bean is configured silent or the device is muted.
     */
    protected final boolean isSilent() {
        return getReaderBean().isSilent() || isMute();
    }

    public final boolean isMute() {
        return getAudioDeviceStatus().isMute();
    }
}
