/*
 * Stand-in for the base of the example viewers of the video-capture library v4l4j, which its
 * served jar does not hold (and that jar cannot run here, see au.edu.jcu.v4l4j.VideoDevice). A
 * window with the formats to choose from and the frames of the grabber that the subclass makes for
 * the chosen one.
 */
package au.edu.jcu.v4l4j.examples.videoViewer;

import au.edu.jcu.v4l4j.CaptureCallback;
import au.edu.jcu.v4l4j.FrameGrabber;
import au.edu.jcu.v4l4j.ImageFormat;
import au.edu.jcu.v4l4j.VideoDevice;
import au.edu.jcu.v4l4j.VideoFrame;
import au.edu.jcu.v4l4j.exceptions.V4L4JException;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Arrays;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public abstract class AbstractVideoViewer implements CaptureCallback {

	protected final VideoDevice vd;
	private JFrame frame;
	private JLabel video;
	private JComboBox formats;
	private FrameGrabber grabber;

	protected AbstractVideoViewer(VideoDevice vd) {
		this.vd = vd;
	}

	protected abstract FrameGrabber getFrameGrabber(ImageFormat format) throws V4L4JException;

	protected void initGUI(Object[] formatList, int width, int height, String type) {
		frame = new JFrame(type + " viewer - " + vd.getDevicefile());
		video = new JLabel();
		video.setPreferredSize(new java.awt.Dimension(Math.max(width, 160), Math.max(height, 120)));
		formats = new JComboBox(formatList);
		final JButton start = new JButton("Start");
		start.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				startCapture();
			}
		});
		JPanel bar = new JPanel();
		bar.add(formats);
		bar.add(start);
		start.setEnabled(formatList.length > 0);
		frame.getContentPane().add(video, BorderLayout.CENTER);
		frame.getContentPane().add(bar, BorderLayout.SOUTH);
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				stopCapture();
				vd.release();
			}
		});
		frame.pack();
		frame.setVisible(true);
		System.out.println("Formats: " + Arrays.asList(formatList));
	}

	private void startCapture() {
		if (grabber != null) return;
		try {
			grabber = getFrameGrabber((ImageFormat) formats.getSelectedItem());
			grabber.setCaptureCallback(this);
			grabber.startCapture();
		} catch (V4L4JException e) {
			exceptionReceived(e);
		}
	}

	private void stopCapture() {
		if (grabber == null) return;
		grabber.stopCapture();
		vd.releaseFrameGrabber();
		grabber = null;
	}

	@Override
	public void nextFrame(VideoFrame f) {
		byte[] jpeg = Arrays.copyOf(f.getBytes(), f.getFrameLength());
		f.recycle();
		final ImageIcon icon = new ImageIcon(jpeg);
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				video.setIcon(icon);
			}
		});
	}

	@Override
	public void exceptionReceived(V4L4JException e) {
		e.printStackTrace();
		grabber = null;
	}
}
