/*
 * A small test window that exits the JVM when closed, with a Swipe button wired to SwipeActivity
 * and a Status change button. newButton is the helper that links any caption to an Activity.
 */
package axs.xpoint.support;

import axs.utilities.basic.Activity;

import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JFrame;

public class SupportFrame extends JFrame {

    private static final long serialVersionUID = -2151480173734588431L;

    public SupportFrame() {
        super("Xpoint support frame.");
        // Closing this window ends the whole application, not just the frame.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setSize(333, 70);
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(newButton("Swipe", new SwipeActivity()));
        getContentPane().add(new JButton("Status change"));
    }

    /**
     * Each call wraps the activity in its own ActivityActionListener, so a null activity gives a
     * button whose clicks do nothing.
     */
    public static JButton newButton(String caption, Activity activity) {
        JButton result = new JButton(caption);
        result.addActionListener(new ActivityActionListener(activity));
        return result;
    }
}
