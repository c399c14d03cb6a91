/*
 * Factory methods build icon buttons from image resource paths, with preset tooltips for create,
 * edit and remove.
 */
package leaf.ui;

import com.evolute.utils.images.ImageException;
import com.evolute.utils.images.ImageIconLoader;

import java.awt.Insets;

public class LeafIconButton extends LeafButton implements LeafUIConstants
{
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * The constructor is private, so instances come only from the factories, which handle a failed
	 * image load.
	 */
	private LeafIconButton(String url) throws ImageException
	{
		super(ImageIconLoader.loadImageIcon(url));
	}
	
	
	public static LeafIconButton createDefaultNewButton()
	{
		LeafIconButton result = createButton("leaf/ui/icons/create.png");
		if(result != null)
			result.setToolTipText("Criar");
		return result;
	}
	
	public static LeafIconButton createDefaultEditButton()
	{
		LeafIconButton result = createButton("leaf/ui/icons/edit.png");
		if(result != null)
			result.setToolTipText("Editar");
		return result;
	}
	
	public static LeafIconButton createDefaultRemoveButton()
	{
		LeafIconButton result = createButton("leaf/ui/icons/delete.png");
		if(result != null)
			result.setToolTipText("Remover");
		return result;
	}
	
	public static LeafIconButton createButton(String url)
	{
		// The result stays null when the path is null or the image fails to load, so callers must
		// check for null.
		LeafIconButton result = null;
		if(url != null)
		{
			try 
			{
				result = new LeafIconButton(url);
				// Zero margins keep the button tight around its icon.
				result.setMargin(new Insets(0,0,0,0));
				
			} 
			catch (ImageException e) 
			{
				e.printStackTrace();
			}
		}
		return result;
	}
	
	public static LeafIconButton createButton(String title, String url)
	{
		LeafIconButton result = createButton(url);
		if(result != null)
		{
			// Text is added only when the icon loaded. Because the icon is set, LeafButton uses
			// the default painting for icon and text.
			result.setText(title);
		}
		return result;
	}
}
