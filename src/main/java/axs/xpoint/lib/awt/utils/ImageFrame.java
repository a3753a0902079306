/*
 * Shows one image in an AWT frame that grows to fit it. Images arrive through the setImage
 * overloads: from a file loaded with a MediaTracker, from a two-dimensional pixel array holding
 * either ARGB values or indexes into a colour table, or from a flat buffer. Every path ends in
 * setImage(Image), which stores the image and makes the frame visible. The first paint then reads
 * the insets and resizes the frame so the image fits inside its borders.
 */
package axs.xpoint.lib.awt.utils;

import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.image.MemoryImageSource;
import java.io.File;
import java.io.IOException;

public class ImageFrame extends Frame {
    private static final long serialVersionUID = 8559961468923520096L;
    int left;
    int top;
    Image image;
    /**
     * A left value of -1 marks that the insets have not yet been measured; paint checks it.
     */
    ImageFrame() {
        left = -1;
        setLayout(null);
        setSize(100,100);
    }
    public void setImage(File imgFile) throws IOException{
        Image img = this.getToolkit().getImage(imgFile.getAbsolutePath());

        MediaTracker mt = new MediaTracker(this);
        int id = 0;
        mt.addImage(img, id);
        // waitForID blocks until the image loads or fails; an interrupt is swallowed, and the
        // status check below decides the outcome.
        try{mt.waitForID(id);}catch(InterruptedException e){}
        // Passing true starts loading if it has not begun; any status other than COMPLETE, such as
        // errored or aborted, becomes an IOException that carries the status flags.
        if(mt.statusID(id,true) != MediaTracker.COMPLETE){
            throw new IOException("Could not load: "+ imgFile + " " + mt.statusID(id,true));
        }

        this.setTitle(imgFile.getName());

        this.setImage(img);

    }
    public void setImage(Image img) {
        image = img;
        setVisible(true);
    }

    public void setImage(int[] anIndexedImg,int[][] pixels) {
        // The array is indexed [x][y]: the outer length is the width and the inner length the
        // height, so int[3][2] gives w=3 and h=2.
        int w = pixels.length;
        int h = pixels[0].length;
        int[] buf = new int[w*h];

        for (int i=w;i-->0;) {
            for (int j=h;j-->0;) {
                // Converts to row-major order, where pixel (i, j) goes to j*w+i; with w=3, pixel
                // (2, 1) lands at index 5. Each entry is the colour looked up in the table.
                buf[j*w + i] = anIndexedImg[pixels[i][j]];
            }
        }
        setImage(w,h,buf);
    }

    public void setImage(int[][] pixels) {
        int w = pixels.length;
        int h = pixels[0].length;
        int[] buf = new int[w*h];

        for (int i=w;i-->0;) {
            for (int j=h;j-->0;) {
                buf[j*w + i] = pixels[i][j];
            }
        }
        setImage(w,h,buf);
    }

    public void setImage(int w, int h, int[] buf) {
        // An offset of 0 and a scan width of w mean each row is a run of w consecutive entries in
        // buf.
        setImage(
            createImage(
                new MemoryImageSource(
                    w,h,buf,0,w)));
    }

    public Image getImage() {
        return image;
    }

    /**
     * Calling paint directly skips the default background clear, so a repaint draws the image over
     * the old contents.
     */
    public void update(Graphics g) {
        paint(g);
    }

    public void paint(Graphics g) {
        // Runs once: after the insets are stored, left is no longer -1, and later paints only
        // draw.
        if (left == -1) {
            Insets insets = getInsets();
            left = insets.left;
            top = insets.top;
            setSize(image.getWidth(null)+left+insets.right,
                    image.getHeight(null)+top+insets.bottom);
        }

        g.drawImage(image,left,top,this);
    }

    public static void main(String[] args) throws IOException {
        ImageFrame frame = new ImageFrame();
        frame.setImage(new File(args[0]));
    }
}
