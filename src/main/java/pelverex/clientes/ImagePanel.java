/*
 * Shows an image scaled down to fit a 64 or 512 pixel square box and lets the user replace it by
 * clicking and picking a file. fill() and save() exchange the image as bytes with the data layer,
 * and save() always writes it as PNG. Two copies are kept: a display copy that is shrunk to fit,
 * and the full-resolution original that save() writes back. With no image the panel shows an empty
 * box with a gray border.
 */
package pelverex.clientes;

import com.evolute.utils.dataui.ControllableComponent;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.JFileChooser;
import javax.swing.JPanel;

public class ImagePanel extends JPanel
		implements MouseListener, ControllableComponent {

	private static final long serialVersionUID = 1L;
	
	public static final int WIDTH_THUMBNAIL = 64;
	public static final int HEIGHT_THUMBNAIL = 64;
	public static final int WIDTH_FULL = 512;
	public static final int HEIGHT_FULL = 512;

	private final int w;
	private final int h;
	private boolean thumb = false;
	/**
	 * Display copy, replaced by its scaled result in scaleImage; image keeps the unscaled
	 * original.
	 */
	private BufferedImage scaledImage = null; 
	private BufferedImage image = null;
	
	public ImagePanel(boolean thumbnail) {
		thumb = thumbnail;
		w = thumb? 64 : 512;
		h = thumb? 64 : 512;
		setSize(new Dimension(w,h));
		setPreferredSize(new Dimension(w,h));
		setOpaque(false);
		setLayout(new BorderLayout());
		addMouseListener(this);
		setToolTipText("Alterar logotipo ");
		// Starts empty, which also sets the gray border.
		fill(null); // Blank image
	}
	
	/**
	 * Loads the image bytes into the panel
	 * @param object the image bytes, or null for no image
	 */
	public void fill(Object object) {
		byte[] array = (byte[]) object;
		image = null;
		scaledImage = null;
		try {
			if(array != null) {
				ByteArrayInputStream input = new ByteArrayInputStream(array);
				// The bytes are decoded twice, each time from a fresh stream because reading
				// consumes it, so scaling one image leaves the other at full size. Unrecognised
				// data gives null, which leaves the panel empty.
				scaledImage =  ImageIO.read(input); 
				input = new ByteArrayInputStream(array);
				image =  ImageIO.read(input); 
			}
		} catch(IOException e) {
			e.printStackTrace();
		}
		refresh();
	}
	
	private void changeImage(File file) {
		image = null;
		scaledImage = null;
		try {
			// A missing or nonexistent file clears the image instead of keeping the old one.
			if(file!=null && file.exists()) {
				scaledImage =  ImageIO.read(file); 
				image =  ImageIO.read(file);
			}
		} catch(IOException e) {
			e.printStackTrace();
		}
		refresh();
	}

	private void scaleImage() {
		if(scaledImage!= null) {
			setBorder(BorderFactory.createEmptyBorder());
			// Scaling keeps the aspect ratio: width is fitted first, then height. E.g. 640 by 1280
			// in a 512 box becomes 512 by 1024, then 256 by 512.
			if(scaledImage.getWidth()>w) {
				AffineTransform af = AffineTransform.getScaleInstance((double)w/scaledImage.getWidth(),(double)w/scaledImage.getWidth());
				AffineTransformOp afOp = new AffineTransformOp(af,AffineTransformOp.TYPE_BILINEAR);
				scaledImage =afOp.filter(scaledImage,null);
			} 
			if(scaledImage.getHeight()>h) {
				AffineTransform af = AffineTransform.getScaleInstance((double)h/scaledImage.getHeight(),(double)h/scaledImage.getHeight());
				AffineTransformOp afOp = new AffineTransformOp(af,AffineTransformOp.TYPE_BILINEAR);
				scaledImage =afOp.filter(scaledImage,null);				
			}
		} else {
			setBorder(BorderFactory.createLineBorder(Color.GRAY,1));
		}

	}
	
	private void refresh() {
		scaleImage();
		repaint();
	}

	public boolean imageUpdate(Image img, int infoflags, int x, int y,
			int w, int h) {
		boolean loaded =  !super.imageUpdate(img, infoflags, x, y, w, h);
		if(!loaded) refresh();
		return !loaded;
	}
	
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if(scaledImage!=null) {
			// Offsets are computed from the scaled size, e.g. 512 by 128 in a 512 box gives shiftX
			// 0 and shiftY 192.
			int shiftX = (this.w - scaledImage.getWidth())/2;
			int shiftY = (this.h-scaledImage.getHeight())/2;
			g.drawImage(scaledImage,0+shiftX,0+shiftY, scaledImage.getWidth(), scaledImage.getHeight(),this);
		}
	}

	public void mouseClicked(MouseEvent e) {
		// A disabled panel ignores clicks, so the image cannot be changed.
		if(isEnabled()) {
			JFileChooser fc =  new JFileChooser();
			int returned = fc.showOpenDialog(this);
			// 0 is JFileChooser.APPROVE_OPTION; cancelling leaves the current image untouched.
			if(0 == returned) {
				changeImage(fc.getSelectedFile());
			}
		}
	}

	public void mouseEntered(MouseEvent e) {
		setCursor(new Cursor(Cursor.HAND_CURSOR)); // Make the Cursor a Hand Icon		
	}

	public void mouseExited(MouseEvent e) {
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));	// Restore the cursor			
	}

	/* Ignore this for now */
	public void mousePressed(MouseEvent e) {}
	public void mouseReleased(MouseEvent e) {}

	public void clear() {   //TODO: review this
		fill(null);
	}

	public Object save() {
		byte[] result = null;
		try {
			// Returns null when there is no image; a write error is printed and also gives null.
			if(image != null) {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				ImageIO.write(image, "PNG", out);
				result = out.toByteArray();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return result;
	}
}
