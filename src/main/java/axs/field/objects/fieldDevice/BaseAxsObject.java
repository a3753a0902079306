package axs.field.objects.fieldDevice;

import axs.interfaces.AcronymGetter;
import axs.interfaces.TypeGetter;
import axs.interfaces.command.BaseCommand;
import axs.interfaces.local.IBaseLocal;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.Informations;
import axs.object.beans.AxsBean;
import axs.util.AxsInfo;

import java.rmi.RemoteException;

/**
 * Contem as funcoes basicas referentes a um objeto AXS2000.
 */
public abstract class BaseAxsObject extends BaseAlarmEmitter implements IBaseLocal, BaseCommand, BaseRemote, AcronymGetter, TypeGetter {
	
	/**
	 * Indica que este objeto nao se encontra em condicao de alarme.
	 */
	@Override
	public boolean isNormal() {
		return getBaseStatus().isNormal();
	}
	
	/**
	 * Indica que este objeto encontra-se desabilitado.
	 */
	@Override
	public boolean isDisabled() {
		return getBaseStatus().isDisabled();
	}
	
	/**
	 * Indica que este objeto nao esta configurado.
	 */
	@Override
	public boolean isUnconfigured() {
		return getBaseStatus().isUnconfigured();
	}
	
	/**
	 *  Informa que o sistema relacionado ao objeto encontra-se em condicao normal.
	 */
	@Override
	public void setNormal() {
		debug("setNormal()");
	}
	
	/**
	 * Atribui a condicao de DESABILITADO, caso seja diferente da atual.
	 * 
	 * @param value - valor do parâmetro
	 */
	@Override
	public void setDisabled(boolean value) {
		// The status notifier is only called when the value actually changes, so repeated calls
		// with the same value produce no change and no debug output.
		if (value != isDisabled()) {
			getStatusNotifier().genericSetter((byte) 1, value, (short)57);
			debug("Disabled: " + isDisabled());
		}
	}
	
	/**
	 * Atribui a condicao de NAO CONFIGURADO.
	 * 
	 * @param value - valor do parametro
	 */
	@Override
	public void setUnconfigured(boolean value) {
		// Unlike setDisabled, this always sends the notification, even when the value is
		// unchanged.
		notifyStatusChange((byte) 2, value, (short)72);
	}
	
	/**
	 * Indica que o sistema relacionado ao objeto encontra-se desconhecido.
	 * 
	 * @param value - valor do parametro
	 */
	@Override
	public void setUnknown(boolean value) {
		notifyStatusChange((byte) 3, value, (short)508);
	}
	
	/* (non-Javadoc)
	 * @see axs.interfaces.command.BaseCommand#restartModule()
	 */
	@Override
	public boolean restartModule() {
		// Restart is not supported at this level and always reports false; subclasses may override
		// it.
		return false;
	}
	
	/**
	 * Retorna o acronimo associado a este objeto.
	 */
	@Override
	public String getAcronym() {
		return getAxsBean().getAcronym();
	}

	/**
	 * Devolve o modelo de bean de dados associado a este objeto
	 */
	@Override
	public AxsBean getAxsBean() {
		// Assumes the base bean is an AxsBean; any other bean type throws ClassCastException here
		// and in getAcronym.
		return (AxsBean) getBaseBean();
	}
	
	/* (non-Javadoc)
	 * @see axs.interfaces.remote.BaseRemote#getInfo()
	 */
	@Override
	public Informations getInfo() throws RemoteException {
		return new AxsInfo(getBaseBean());
	}
	
	/**
	 * Never throws: any failure, including a missing bean or a bad cast, is logged and 0 is
	 * returned, so callers cannot tell an error from a parent id of 0.
	 */
	public final int getParentId(){
	    try {
	        AxsBean axsBean = getAxsBean();
	        return axsBean.getParentId();
	    } catch (Throwable e) {
	        error(e);
	        return 0;
	    }
	}
}
