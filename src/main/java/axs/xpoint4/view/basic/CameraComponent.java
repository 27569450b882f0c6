/*
 * Shows periodically refreshed slow-video frames as the wallpaper of a BackgroundComponent. A
 * timer runs the update task, which fetches the current frame and passes it to the event thread
 * through ImageSetter. The timer runs only while slow video is present, the component is showing
 * and setCameraShow(true) was called. Hierarchy changes and setCameraShow each re-evaluate that
 * condition in updateCamera, and lock guards the timer reference shared with cancelCamera.
 */
package axs.xpoint4.view.basic;

import axs.interfaces.Debugger;
import axs.util.SlowVideoUtils;
import axs.util.logger.Logger;
import axs.util.properties.Properties;
import axs.util.properties.VideoSettings;
import axs.util.properties.XpointProperties;
import axs.util.time.GlobalTimer;
import axs.xpoint.common.resources.ImageResource;
import axs.xpoint.common.resources.SlowVideoImageResource;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.SwingUtilities;

public class CameraComponent extends BackgroundComponent
{
	private static final long serialVersionUID = -6667465171181239732L;
	
	/**
	 * The active timer, or null when no frames are being fetched. It is read and replaced only
	 * under lock.
	 */
	private GlobalTimer camera;
	
	private final Runnable update;
	
	private final ImageResource onError;

	/**
	 * Last state applied by updateCamera. It is used to skip work when the show condition has not
	 * changed.
	 */
	private boolean showCamera = false;
	
	private boolean graphicSetting;
	
	/**
	 * Records that the last frame was invalid. This way the failure and the recovery are each
	 * logged once, not on every tick.
	 */
	private boolean failed = false;
	
	private final Object lock = new Object();

	private final Debugger logger = Logger.getDebugger("Video.CameraComponent");
	
	public CameraComponent(ImageResource onError)
	{
		this.onError = onError;
        
        int width = VideoSettings.getSlowVideoWidth();
	    int height = VideoSettings.getSlowVideoHeight();
	    
	    int rotateMode = VideoSettings.getRotateMode();
	    // For 90 or 270 degree rotation the frame is displayed turned, so width and height are
	    // swapped.
	    if (rotateMode==90 || rotateMode==270)
	    {
	        setSize(height, width);
	    }
	    else
	    {
	        setSize(width, height);
	    }
	    this.logger.debug("SlowVideo size "+width+"x"+height);
		
		this.update = new Runnable()
		{	
			@Override
			public void run()
			{	
			    // Runs on the timer thread. The frame is fetched here, and setWallpaper is
			    // deferred to the Swing event thread.
			    ImageResource resource = SlowVideoImageResource.getImageResource();
                Runnable setter = new ImageSetter(resource);
			    SwingUtilities.invokeLater(setter);
			}
		};

		addHierarchyListener(new ShowingListener()
		{	
			@Override
			protected void shown(Component component)
			{
				updateCamera();
			}
			
			@Override
			protected void hidden(Component component)
			{
				updateCamera();
			}
		});
	}
    
    private class ImageSetter implements Runnable
    {
        private final ImageResource imageResource;
        
        ImageSetter(ImageResource imageResource)
        {
            this.imageResource = imageResource;
        }

        @Override
        public void run()
        {
            if (this.imageResource!=null && this.imageResource.hasIcon())
            {
                if (CameraComponent.this.failed)
                {
                    CameraComponent.this.failed = false;
                    CameraComponent.this.logger.error("Image resource ok.");
                }
                CameraComponent.this.setWallpaper(this.imageResource);
                
            } 
            else
            {
                // A property decides whether an invalid frame stops the camera and shows the
                // onError image, or is only logged while the timer keeps running.
                boolean cancel = XpointProperties.getInstance().get("xpoint.camera.cancel.on.invalid.image", false);
                if (cancel)
                {
                    cancelCamera("Invalid image resource: " + this.imageResource, false);
                    
                }
                else if (!CameraComponent.this.failed)
                {
                    CameraComponent.this.failed = true;
                    CameraComponent.this.logger.error("Unable to set wallpaper - invalid image resource: " + this.imageResource);
                }
            }
        }
    }
	
	private void cancelCamera(String why, boolean alsoWallpaper)
	{
		boolean cancelled = false;
		// The timer is cancelled and cleared under the lock, so it is cancelled at most once.
		// Logging and the wallpaper change happen outside the lock.
		synchronized (this.lock)
		{
			if (this.camera != null)
			{
				this.camera.cancel();
				this.camera = null;
				cancelled = true;
			}
		}
		if (cancelled)
		{
			this.logger.error("camera.cancel("+why+")");
		}
		// With alsoWallpaper the wallpaper is removed; otherwise the onError image is shown. All
		// calls here pass false.
		setWallpaper(alsoWallpaper? null: this.onError);
	}
		
	public boolean isResizable()
	{
		return XpointProperties.getInstance().get("xpoint.camera.resizable", false);
	}
	
	public void center(Dimension area)
	{
		// Offsets become negative when the component is larger than the area.
		setLocation((area.width - getWidth())/2, (area.height - getHeight()) /2);
	}
	
	@Override
	protected void finalize() throws Throwable
	{
		cancelCamera("finalize", false);
		super.finalize();
	}	
	
	private void updateCamera()
	{
		this.logger.debug("updateCamera.begin.condition["+SlowVideoUtils.isSlowVideoPresent()+"][" +isShowing()+"][" +this.graphicSetting+"]");
		boolean show = SlowVideoUtils.isSlowVideoPresent() && isShowing() && this.graphicSetting;
		if (this.showCamera == show)
		{
			this.logger.debug("updateCamera.exit("+show+")");
			return;
		}
		this.logger.debug("updateCamera.make("+show+")");
		if (show)
		{
			try
			{
			    int period = SlowVideoUtils.timingHint(SlowVideoUtils.For.VIDEO);
			    Properties properties = XpointProperties.getInstance();
			    // The period comes from the slow-video timing hint unless a property overrides it.
			    // A second property chooses fixed-rate or plain scheduling, with the first run
			    // immediate.
			    period = properties.get("xpoint.camera.period",period);
				boolean fixed = properties.get("xpoint.camera.schedule.fixed", false);
			    synchronized (this.lock)
    			{
    			    this.camera = new GlobalTimer();
    				if(fixed)
    				    this.camera.scheduleAtFixedRate(this.update, 0, period);
    				else
    				    this.camera.schedule(this.update, 0, period);
    			}
			}
			catch(Throwable e)
			{
				this.logger.error(e);
			}
		}
		else
		{
			cancelCamera("show is false", false);
		}
		// This is recorded even if scheduling threw, so a later call with the same condition will
		// not retry.
		this.showCamera = show;
		this.logger.debug("updateCamera.end("+show+")");
	}

	public void setCameraShow(boolean graphicSetting)
	{
		this.graphicSetting = graphicSetting;
		updateCamera();
	}
   
}
