/*
 * Text buttons are painted by hand as a vertical two-tone gradient with embossed centred text.
 * Icon buttons fall back to the default Swing painting.
 */
package leaf.ui;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.ImageIcon;
import javax.swing.JButton;

public class LeafButton extends JButton
{	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Only the icon constructor sets this, and it decides which painting path paintComponent
	 * takes.
	 */
	private ImageIcon icon = null;

	public LeafButton(String text)
	{
		super(text);
		this.setOpaque(false);
	}
	
	public LeafButton(ImageIcon icon)
	{
		super(icon);
		this.icon = icon;
		this.setOpaque(false);
	}

	@Override
	protected void paintComponent(Graphics g) 
	{
		if(this.icon == null)
		{
			boolean pushed = getModel().isPressed();
			// Disabled buttons show the foreground colour brightened three times.
			Color textColor = isEnabled() ? getForeground() : getForeground().brighter().brighter().brighter();
			Color textAccent = getBackground();
			Color textAccentHot = getBackground();

			GradientPaint topGradientUp = new GradientPaint(0, 0, getBackground().brighter(), 0, getHeight() / 2, getBackground());
			GradientPaint topGradientDown = new GradientPaint(0, 0, getBackground().brighter(), 0, getHeight() / 2, getBackground());
			GradientPaint bottomGradientDown = new GradientPaint(0, getHeight() / 2, getBackground(), 0, getHeight(), getBackground().darker());
			// Pressed and released differ only here: a released button's lower half fades to a
			// background darkened twice, and a pressed one to a background darkened once.
			GradientPaint bottomGradientUp = new GradientPaint(0, getHeight() / 2, getBackground(), 0, getHeight(), getBackground().darker().darker());

			Graphics2D g2 = (Graphics2D) g;
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			
			int height = getHeight() / 2;
			
			//top gradient
			g2.setPaint(pushed ? topGradientDown : topGradientUp);
			g2.fillRect(0, 0, getWidth(), height);
			
			//down gradient
			g2.setPaint(pushed ? bottomGradientDown : bottomGradientUp);
			g2.fillRect(0, height, getWidth(), height);

			//text
			int x = (getWidth() - g2.getFontMetrics().stringWidth(getText())) / 2;
			// Centres the text vertically and moves it up 3 pixels. With height 30 and font height
			// 16, y is 30 - 7 - 3 = 20.
			int y = getHeight() - ((getHeight() - g2.getFontMetrics().getHeight()) / 2) - 3;
			y++;
			// The background-coloured copy is drawn one pixel lower, and the real text one pixel
			// above it, which gives a raised look.
			g2.setColor(pushed ? textAccentHot : textAccent);
			g2.drawString(getText(), x, y);
			y--;
			g2.setColor(textColor);
			g2.drawString(getText(), x, y);
		}
		else
		{
			super.paintComponent(g);
		}
	}

}
