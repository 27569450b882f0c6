package axs.field.objects.fieldDevice;

import axs.interfaces.linkable.Linkable;
import axs.interfaces.linkable.LinkableContainer;
import axs.object.beans.BaseBean;
import axs.object.beans.IClassBean;

/**
 * The Class BaseLinkableObject.
 */
public class BaseLinkableObject extends BaseAxsObject implements Linkable{
    
    /** The bean. */
    private IClassBean bean;
    
    /** The container. */
    private LinkableContainer container;

    /**
     * Startup.
     */
    @Override
	public final void startup() {
        startup(null);
    }

    /**
     * Startup.
     *
     * @param parentModule the parent module
     */
    @Override
	public void startup(Object parentModule) {
        debug("startup("+parentModule+")");
    }

    /**
     * Shutdown.
     */
    @Override
	public void shutdown() {
        debug("shutdown("+getShortName()+")");
    }

    /**
     * Wake up.
     */
    @Override
	public void wakeUp() {
        debug("wakeUp()");
    }

    /**
     * Checks if is ready.
     *
     * @return true, if is ready
     */
    @Override
	public boolean isReady() {
        return isLinked();
    }

    /**
     * Gets the bean.
     *
     * @return the bean
     */
    @Override
    public BaseBean getBaseBean() {
        // Overridden so the status machinery reads the class bean set here rather than a
        // publisher's bean; it is null until setClassBean is called.
        return(BaseBean)getClassBean();
    }
    
    /**
     * Gets the class bean.
     *
     * @return the class bean
     */
    @Override
	public IClassBean getClassBean() {
        return bean;
    }

    /**
     * Sets the class bean.
     * 
     * @param bean the new class bean
     */
    @Override
	public final void setClassBean(IClassBean bean) {
        // A null bean is ignored, so an assigned bean can never be cleared through this method.
        if(bean!=null){
            this.bean = bean;
            // Pulse 91 marks the bean update, and is sent before the optional full status
            // broadcast and the subclass hook.
            getStatusNotifier().notifyPulseAlarm((short)91);
            if(isNotifyStatusChangeOnBeanUpdate())
                getStatusNotifier().notifyStatus();
            // Subclasses are called only after the new bean is in place and the notifications have
            // been sent.
            onBeanUpdate();
        }
    }
    
    /**
     * On bean update.
     */
    protected void onBeanUpdate(){
        
    }

    /**
     * Checks if is linked.
     *
     * @return true, if is linked
     */
    @Override
	public boolean isLinked() {
        return false;
    }

    /**
     * Link.
     *
     * @param container the container
     * @return true, if successful
     */
    @Override
	public boolean link(LinkableContainer container) {
        setContainer(container);
        // The base class is never linked, so this returns false unless a subclass overrides
        // isLinked.
        return isLinked();
    }

    /**
     * Unlink.
     */
    @Override
	public void unlink() {
        this.debug("unlink()");
    }

    /**
     * Gets the container.
     *
     * @return the container
     */
    private LinkableContainer getContainer() {
        return container;
    }

    /**
     * Sets the container.
     * 
     * @param container the container
     */
    final protected void setContainer(LinkableContainer container) {
        // A null container is ignored, which keeps any earlier link.
        if(container!=null){
            this.container=container;
        }
    }

    /**
     * Restart module.
     *
     * @return true, if successful
     */
    @Override
	public boolean restartModule() {
        try { 
            // Without a container or bean this throws; the error is logged and the base result,
            // false, is returned.
            return this.getContainer().restartModule(getBaseBean().getId());
        } catch(Throwable th){
            this.error(th);
            return super.restartModule();
        } 
    }
    
    /**
     * Gets the report.
     *
     * @return the report
     */
    @Override
    public String getReport(){
        return getTag()+" "+getStatus();
    }
    
    /**
     * To string.
     *
     * @return the string
     */
    @Override
    public String toString(){
        // An object without a bean is reported as ClassName.UNCONFIGURED instead of causing a null
        // dereference.
        return getClassBean()==null?getClass().getName()+".UNCONFIGURED":getClassBean().getTag();
    }
}
