/*
 * Attaches a field object to a supervisor found in a LinkableContainer by the object's parent id,
 * and routes messages, value lookups, properties and debug settings through that supervisor. The
 * link step resolves the supervisor, caches whichever of the MessageReceiver, ValueGetter and
 * IPropertiesGetter roles it implements, and binds this object to it. Unlink reverses this by
 * unbinding, clearing every cached role and restoring a standalone FieldDebugger. Until a
 * supervisor is set, the delegating methods fall back to null, the caller's hardcoded value, or an
 * error log.
 */
package axs.field.objects.fieldDevice;

import axs.field.bridge.x1.IPropertiesGetter;
import axs.field.bridge.x1.ValueGetter;
import axs.interfaces.DebugEnabler;
import axs.interfaces.Debugger;
import axs.interfaces.linkable.Bindable;
import axs.interfaces.linkable.LinkableContainer;
import axs.object.status.FDStatus;
import axs.object.status.Status;
import axs.util.debugger.FieldDebugger;
import axs.util.message.Message;
import axs.util.message.MessageReceiver;
import axs.util.properties.IProperties;

public class SupervisedLinkableObject
    			extends BaseLinkableObject 
    			implements MessageReceiver, ValueGetter, IPropertiesGetter {
    
    /**
     * Each of these four fields is set in setSupervisor when the supervisor implements the
     * matching role, and all four are cleared together on unset; one supervisor object may fill
     * several of them.
     */
    private Bindable supervisor;
    private MessageReceiver receiver;
    private ValueGetter getter;
    private IPropertiesGetter props;
    
    public SupervisedLinkableObject() {
    	setDebugger(new FieldDebugger());
    }
    
    @Override
	public final IProperties props() {
    	// Without a supervisor that supplies properties, this returns null rather than throwing.
    	return props==null?null:props.props();
    }
    
    @Override
	public final String getValue(String name,String device,String hardcoded) {
    	// Without a ValueGetter supervisor the caller's hardcoded default is returned unchanged,
    	// so lookups work before linking.
    	return getter==null?hardcoded:getter.getValue(name,device,hardcoded);
    }
    
    public Bindable getSupervisor() {
		return supervisor;
	}

    @Override
	public final String getName() {
		return getTag();
	}

	@Override
	public final void enque(Message message) {
		// A null message or an unset receiver both end in an error log; the message is dropped,
		// not queued.
		if (message!=null && receiver!=null) {
			receiver.enque(message);
		} else {
			error("UNABLE TO ENQUE "+message);
		}
	}

	private FDStatus getFDStatus() {
		Status s=getStatus();
		if (s==null) {
			return null;
		}
		// Any status other than an FDStatus, including null, is treated as absent, so the debug
		// enabler falls back to the supervisor.
		return s instanceof FDStatus?(FDStatus)s:null;
	}
	
	/**
	 * Call this method each time the "setSupervisor" method is being called in order to keep
	 * current Debugger Enabling in sync with Supervisor.
	 */
	protected void setDebuggerOnSetSupervisor(final Debugger supervisor) {
		setDebugger(supervisor.getDebugTag()+"."+getShortName());
		// The status and the string form are read once here and captured by the enabler, so a
		// status replaced later is not seen by it.
		final FDStatus status=getFDStatus();
		final String toString=toString();
		setEnabler(new DebugEnabler() {
			
			@Override
			public boolean isDeepDebug() {
				return status==null?supervisor.isDeepDebug():status.isDeepDebug();
			}

			@Override
			public boolean isDebug() {
				return status==null?supervisor.isDebug():status.isDebug();
			}
			
		    public String toString() {
		    	return "SupervisedLinkableObject.DebugEnabler("+toString+")";
		    }
		    
		});
		debug("CURRENT DEBUGGER IS "+getLoggerToString());
	}
	
	/**
	 * Passing null only acts when a supervisor is set, so a repeated unset is silent; a non-null
	 * value overwrites the supervisor but keeps any cached role the new one does not implement.
	 */
	private void setSupervisor(Bindable object) {
		if (object==null) {
			if (getSupervisor()!=null) {
				error("UNSETTING SUPERVISOR: "+supervisor);
				this.supervisor=null;
				this.receiver=null;
				this.getter=null;
				this.props=null;
				// Restores the default debugger that the constructor installs, detaching debug
				// output from the old supervisor.
				setDebugger(new FieldDebugger());
			}
		} else {
			supervisor=object;
			if (supervisor instanceof Debugger) {
				setDebuggerOnSetSupervisor((Debugger)supervisor);
			}
			if (supervisor instanceof MessageReceiver) {
				receiver=(MessageReceiver)supervisor;
			}
			if (supervisor instanceof ValueGetter) {
				getter=(ValueGetter)supervisor;
			}
			if (supervisor instanceof IPropertiesGetter) {
				props=(IPropertiesGetter)supervisor;
			}
			debug("SETTING SUPERVISOR: "+this.supervisor+" (MESSAGE RECEIVER: "+receiver+") (VALUE GETTER: "+getter+") (PROPS GETTER:"+props+")");
		}
	}
	
    @Override
	public boolean isLinked() {
		return getSupervisor()!=null;
	}
	
    /**
     * Resolves the supervisor at the given index of the container; subclasses may override it.
     */
    protected Bindable getSupervisor(LinkableContainer container,int index) {
    	return container.getBindable(index);
    }
    
    @Override
	public final boolean link(LinkableContainer container) {
    	// Linked state is sampled before and after so onLink can report whether this call
    	// completed, kept or lost the link.
    	boolean linkedBefore=isLinked();
    	setContainer(container);
    	if (isLinked()) {
    		if (isDeepDebug()) {
    			debug("LINKED: "+this);
    		}
    	} else {
	    	// A negative parent id cannot address a supervisor, so no lookup is tried and only an
	    	// error is logged.
	    	int id=getParentId();
			if (id>=0) {
				setSupervisor(getSupervisor(container,id));
				if (getSupervisor()==null) {
					if (isDeepDebug()) {
						error("NO SUPERVISOR["+id+"]");
					}
				} else {
					// The object is marked known and bound to the supervisor only after a
					// supervisor is found; a failed lookup leaves it unlinked so a later link call
					// can retry.
					setUnknown(false);
					getSupervisor().bindObject(this);
				}
			} else {
				error("INVALID PARENT ID: "+id);
			}
    	}
    	boolean currentlyLinked=isLinked();
    	onLink(linkedBefore,currentlyLinked);
		return currentlyLinked;
    }
    
    /**
     * Logs the four before/after combinations; only a link that was present and is now gone is
     * reported as an error.
     */
    protected void onLink(boolean linkedBefore,boolean linkedAfter) {
    	if (linkedBefore) {
    		if(linkedAfter) {
    			if (isDeepDebug()) {
    				debug("LINK WAS ALREADY COMPLETE.");
    			}
    		} else {
    			error("WARNING: LINK IS INTERRUPTED!");
    		}
    	} else {
    		if (linkedAfter) {
    			debug("LINK COMPLETE.");
    		} else {
    			if (isDeepDebug()) {
    				debug("LINK IS NOT COMPLETED YET.");
    			}
    		}
    	}
    }
    
    @Override
	public void unlink() {
    	// Unbinds from the supervisor before clearing it, because setSupervisor(null) drops the
    	// reference needed for unbindObject.
    	if (getSupervisor()!=null) {
	    	getSupervisor().unbindObject(this);
	    	setSupervisor(null);
	    	setUnknown(true);
    	}
	}

}
