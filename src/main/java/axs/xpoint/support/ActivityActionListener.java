/*
 * Adapts an Activity to a Swing ActionListener, so a button press runs the activity's perform. A
 * null activity makes presses do nothing, and the value perform returns is discarded.
 */
package axs.xpoint.support;

import axs.utilities.basic.Activity;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ActivityActionListener implements ActionListener {

    private Activity activity = null;

    public ActivityActionListener(Activity activity) {
        this.activity = activity;
    }

    public void actionPerformed(ActionEvent e) {
        if (activity != null) {
            activity.perform();
        }
    }
}
