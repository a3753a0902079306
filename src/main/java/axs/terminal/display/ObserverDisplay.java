package axs.terminal.display;

import axs.utilities.basic.Observer;

// a display that is notified as an observer
public interface ObserverDisplay extends Display, Observer {
}
