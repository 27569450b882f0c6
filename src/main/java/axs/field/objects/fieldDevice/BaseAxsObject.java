package axs.field.objects.fieldDevice;

import axs.interfaces.IdentifialbleWithAcronym;
import axs.interfaces.Parentable;
import axs.interfaces.TypeGetter;
import axs.interfaces.command.BaseCommand;
import axs.interfaces.local.IBaseLocal;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.Informations;
import axs.object.beans.AxsBean;
import axs.util.AxsInfo;

import java.rmi.RemoteException;

/**
 * The Class BaseAxsObject.
 */
public abstract class BaseAxsObject extends BaseAlarmEmitter implements IBaseLocal,BaseCommand,BaseRemote,IdentifialbleWithAcronym,TypeGetter,Parentable{

    /**
     * Checks if is normal.
     *
     * @return true, if is normal
     */
    @Override
	public boolean isNormal() {
        // This throws when there is no bean, because getBaseStatus is then null.
        return getBaseStatus().isNormal();        
    }
    
    /**
     * Checks if is disabled.
     *
     * @return true, if is disabled
     */
    @Override
	public boolean isDisabled() {
        return getBaseStatus().isDisabled();
    }

    /**
     * Checks if is unconfigured.
     *
     * @return true, if is unconfigured
     */
    @Override
	public boolean isUnconfigured() {
        return this.getBaseStatus().isUnconfigured();
    }

    /**
     * Sets the normal.
     */
    @Override
	public void setNormal() {
        debug("setNormal()");
    }

    /**
     * Sets the disabled.
     *
     * @param disabled the new disabled
     */
    @Override
	public void setDisabled(boolean disabled) {
        if(disabled!=isDisabled()){
            // Bit 1 with alarm 57 matches setDisabledStatus, so both paths raise the same alarm.
            getStatusNotifier().genericSetter((byte)1,disabled,(short)57);
            debug("Disabled: "+isDisabled());
        }
    }

    /**
     * Sets the unconfigured.
     *
     * @param unconfigured the new unconfigured
     */
    @Override
	public void setUnconfigured(boolean unconfigured) {
        this.notifyStatusChange((byte)2,unconfigured,(short)72);
    }

    /**
     * Sets the unknown.
     *
     * @param unknown the new unknown
     */
    @Override
	public void setUnknown(boolean unknown) {
        // This overrides the base version and goes through notifyStatusChange, which applies and
        // logs only an actual change.
        this.notifyStatusChange((byte)3,unknown,(short)508);
    }

    /**
     * Restart module.
     *
     * @return true, if successful
     */
    @Override
	public boolean restartModule() {
        return false;
    }

    /**
     * Gets the acronym.
     *
     * @return the acronym
     */
    @Override
	public String getAcronym() {
        // This throws a NullPointerException when the object has no bean.
        return getAxsBean().getAcronym();
    }

    /**
     * Gets the bean.
     *
     * @return the bean
     */
    @Override
	public AxsBean getAxsBean() {
        return (AxsBean)getBaseBean();
    }
    
    /**
     * Gets the info.
     *
     * @return the info
     * @throws RemoteException the remote exception
     */
    @Override
    public Informations getInfo() throws RemoteException{
        return new AxsInfo(getBaseBean());
    }
    
    /**
     * Gets the parent id.
     *
     * @return the parent id
     */
    @Override
    public final int getParentId(){
        try { 
            return getAxsBean().getParentId(); 
        } catch(Throwable th){
            this.error(th);
            return 0;
        }
    }
}
