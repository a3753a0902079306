package axs.xpoint4.controller.task;

import axs.xpoint.common.control.CloseableOperation;
import axs.xpoint4.model.XpointData;

import com.google.common.base.Preconditions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.SwingUtilities;

/**
 * Executable task.
 */
public abstract class Task implements Runnable {

    /**
     * Name of the task, returned by toString.
     */
    private final String name;

    private static final Task EMPTY_TASK = new Task("do nothing") {
		@Override public void run() {
			;
		}
	};

    public Task(String name) {
        this.name = Preconditions.checkNotNull(name);
    }

    /**
     * Creates and returns an {@link ActionListener} that executes
     * this task.
     *
     * @return      the action listener.
     */
    public final ActionListener asActionListener() {
        return new TaskActionListener(this);
    }


    /**
     * Return a closeable operation that executes this task when either ended or aborted.
     *
     * @return      the task as a closeable operation.
     */
    public final CloseableOperation asOperation() {
        return new TaskOperation(this);
    }

    /**
     * Reuses this task's data only when it equals the given data; otherwise this task is wrapped
     * with the given data.
     */
    public DataTask userAction(XpointData data) {
    	if (this instanceof DataTask) {
    		DataTask dataTask = (DataTask) this;
    		if (data.equals(dataTask.data())) {
    			return new NotifyUserAction(dataTask);
    		}
    	}
    	return new NotifyUserAction(data, this);
    }

    @Override
    public final String toString() {
        return name;
    }

    /**
     * Creates a task from a runnable, with an assigned name.
     *
     * @param name      task name.
     * @param runnable  runnable.
     */
    public static Task fromRunnable(String name, Runnable runnable) {
        Preconditions.checkNotNull(name);
        Preconditions.checkNotNull(runnable);
        return new Task(name) {
            @Override
            public void run() {
                runnable.run();
            }
        };
    }
    
    /**
     * Creates and returns a compound task that executes first
     * this task then the target task.
     *
     * @param second    second task.
     * @return          the compound task.
     */
    public Task concatenate(Task second) {
        return new CompoundTask(this, second);
    }

    /**
     * Returns a static empty task.
     *
     * @return empty task.
     */
    public static Task emptyTask() {
        return EMPTY_TASK;
    }

    /**
     * Returns a task that runs this task only on its first call to run;
     * later calls do nothing.
     *
     * @return run-once version of this task.
     */
    public Task runOnlyOnce() {
    	// A Once already given is handed back as it is, so run-once guards are not nested.
    	return this instanceof Once ? (Once) this : new Once(this);
    }

    /**
     * Returns a swing safe version of this task.
     *
     * @return swing safe task.
     */
    public Task swingTask() {
    	// Each call makes a new wrapper; SwingTask returns itself to avoid nesting.
    	return new SwingTask(this);
    }

    private static class Once extends Task {

    	private final Task delegate;
    	private final AtomicBoolean executed = new AtomicBoolean();

    	public Once(Task delegate) {
        	// Built from the delegate's name, so a null delegate fails on that name before the
        	// null check.
        	super(delegate + " only once");
        	this.delegate = Preconditions.checkNotNull(delegate);
    	}

    	@Override
    	public void run() {
    		if (executed.compareAndSet(false, true)) {
    			delegate.run();
    		}
    	}

    	@Override
    	public Task runOnlyOnce() {
    		return this;
    	}

    	@Override
    	public Task swingTask() {
    		// Built from a fresh guard, so the run state of this task is not carried over.
    		return delegate.swingTask().runOnlyOnce();
    	}
    }

    private static class SwingTask extends Task {

    	private final Task delegate;

    	public SwingTask(Task delegate) {
    		super(delegate + " (swing safe)");
			this.delegate = Preconditions.checkNotNull(delegate);
		}

    	@Override
    	public void run() {
    		if (SwingUtilities.isEventDispatchThread()) {
    			delegate.run();
    		} else {
    			// Off the event dispatch thread the delegate runs later, so run returns before it
    			// is done.
    			SwingUtilities.invokeLater(delegate);
    		}
    	}

    	@Override
    	public Task swingTask() {
    		return this;
    	}

    	@Override
    	public DataTask userAction(XpointData data) {
    		// The swing wrapper goes on the outside, so the user-action notice also runs on the
    		// event dispatch thread.
    		return delegate.userAction(data).swingTask();
    	};
    }

    private static class CompoundTask extends Task {
        private final Task task1;
        private final Task task2;
        public CompoundTask(Task task1, Task task2) {
            super(task1 + ", " + task2);
            this.task1 = Preconditions.checkNotNull(task1);
            this.task2 = Preconditions.checkNotNull(task2);
        }
        @Override
        public void run() {
            // The second task runs only if the first returns without throwing.
            task1.run();
            task2.run();
        }
    }

    private final static class NotifyUserAction extends DataTask {

    	private final Task task;

    	private NotifyUserAction(XpointData data, Task task) {
    		super(task + " as user action", data);
			this.task = Preconditions.checkNotNull(task);
		}

    	private NotifyUserAction(DataTask task) {
    		this(task.data(), task);
    	}

		@Override
		public void run() {
			// The user-action notice is sent only after the task returns without throwing.
			task.run();
			services().interactivity().userAction();
		}

    	@Override
    	public DataTask userAction(XpointData data) {
    		// Already a user action for equal data, so it is not wrapped twice.
    		return data.equals(data()) ? this : super.userAction(data);
    	};

	}

    private static class TaskActionListener implements ActionListener {
        private final Task task;
        public TaskActionListener(Task task) {
            this.task = Preconditions.checkNotNull(task);
        }
        @Override
        public void actionPerformed(ActionEvent e) {
            task.run();
        }
    }

    private static class TaskOperation implements CloseableOperation {
        private final Task task;
        public TaskOperation(Task task) {
            this.task = Preconditions.checkNotNull(task);
        }
        @Override
        public void operationEnded() {
            task.run();
        }
        @Override
        public void operationAborted() {
            task.run();
        }
    }

}
