/*
 * Base for readers that links a reader to its terminal and holds its configuration bean. link
 * stores the container, looks up the terminal by the bean's supervisor id and attaches through
 * addTerminal; unlink detaches again. The supervisor reference is the link itself, and isLinked,
 * isReady and getTerminalLinkable all read it. equals and hashCode both come from the class bean.
 */
package axs.field.objects.physical;

import axs.field.objects.fieldDevice.FieldDeviceKERNEL;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.linkable.TerminalLinkable;
import axs.interfaces.local.ReaderLocal;
import axs.interfaces.remote.ReaderRemote;
import axs.object.beans.ReaderBean;
import axs.util.collection.hashcode.HashCode;
import axs.util.message.AcronymHandler;
import axs.util.message.MessageReceiver;

public abstract class OpReaderConfig extends FieldDeviceKERNEL implements ReaderLocal, ReaderRemote, AcronymHandler
{
	private LinkableContainer container = null;

	/**
	 * Permette di costruire un MagRead senza i parametri del collegamento con la seriale.
	 */
	public OpReaderConfig(ReaderBean rb)
	{
		this.setClassBean(rb);
	}

	@Override
	public ReaderBean getReaderBean()
	{
		return (ReaderBean) this.getClassBean();
	}

	@Override
	public final String getAcronym()
	{
		return this.getReaderBean().getAcronym();
	}

	@Override
	public void addTerminal(TerminalLinkable ether)
	{
		// A null terminal or the current supervisor is ignored. Otherwise the reader leaves its
		// old terminal before joining the new one.
		if ((ether!=null)&&(!ether.equals(this.getSupervisor())))
		{
			this.removeTerminal((TerminalLinkable) getSupervisor());
			ether.addDevice(this);
			this.setSupervisor((MessageReceiver) ether);
		}
	}

	protected TerminalLinkable getTerminalLinkable()
	{
		return (TerminalLinkable) getSupervisor();
	}

	@Override
	public void removeTerminal(TerminalLinkable t)
	{
		if (t==null)
		{
			error("Terminal null in removeTerminal!");
			return;
		}

		// Only the terminal that is currently supervising is detached; any other terminal is left
		// as it is.
		if (t.equals(this.getSupervisor()))
		{
			t.removeDevice(this);
			this.setSupervisor(null);
		}
	}

	@Override
	public boolean isLinked()
	{
		return this.getSupervisor()!=null;
	}

	@Override
	public boolean link(LinkableContainer containers)
	{
		// The container is stored before the lookup, so restartModule can reach it even when no
		// terminal is found.
		this.setContainer(containers);
		this.addTerminal(containers.getTerminal(this.getReaderBean().getSupervisorId()));
		return isLinked();
	}

	private void setContainer(LinkableContainer c)
	{
		this.container = c;
	}

	protected LinkableContainer getContainer()
	{
		return container;
	}

	@Override
	public void unlink()
	{
		this.removeTerminal((TerminalLinkable) getSupervisor());
	}

	@Override
	public int getIdKey()
	{
		return this.getClassBean().getId();
	}

	@Override
	public boolean isReader()
	{
		return true;
	}

	@Override
	public boolean isReady()
	{
		return this.isLinked();
	}

	@Override
	public String getReport()
	{
		return this.getName()+" "+this.getStatus()+" "+this.getFirmwareInfo();
	}

	protected abstract String getFirmwareInfo();

	@Override
	public int hashCode()
	{
		return HashCode.swap(this.getClassBean());
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this==obj)
		{
			return true;
		}
		if (obj==null)
		{
			return false;
		}
		// An exact class match is required, so instances of two reader subclasses with equal beans
		// are not equal.
		if (getClass()!=obj.getClass())
		{
			return false;
		}
		OpReaderConfig other = (OpReaderConfig) obj;
		return this.getClassBean().equals(other.getClassBean());
	}

	@Override
	public boolean restartModule()
	{
		// Any failure, including a container not yet set because link was never called, is logged
		// and reported as false.
		try
		{
			return this.getContainer().restartModule(this.getBaseBean().getId());
		}
		catch (Throwable t)
		{
			error(t);
			return false;
		}
	}
}
