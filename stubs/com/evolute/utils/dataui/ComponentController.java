/* Replacement of the maker's library class, written from the program's callers: only the members they call. */
package com.evolute.utils.dataui;

import java.awt.Component;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

import com.evolute.utils.data.IDObject;
import com.evolute.utils.documents.DoubleDocument;
import com.evolute.utils.documents.IntegerDocument;
import com.evolute.utils.documents.YearDocument;

/**
 * Moves the values of a data object's fields into the form's components and back. Text gives
 * Integer for IntegerDocument and YearDocument, Double for DoubleDocument and otherwise the text
 * ("" when empty); check boxes give "y"/"n"; combo boxes the id of the selected item.
 */
public class ComponentController
{
	private static final String BOOLEAN_FILLED = "ComponentController.boolean";

	public static void fill( String[] names, Map data, ComponentsHashtable comps )
	{
		for( String name : names )
		{
			Object comp = comps.get( name );
			if( comp != null )
			{
				fill( comp, data.get( name ) );
			}
		}
	}

	public static void save( String[] names, Map data, ComponentsHashtable comps )
	{
		for( String name : names )
		{
			Object comp = comps.get( name );
			if( comp == null )
			{
				continue;
			}
			Object value = save( comp );
			if( value == null )
			{
				data.remove( name );
			}
			else
			{
				data.put( name, value );
			}
		}
	}

	public static void clear( String[] names, ComponentsHashtable comps )
	{
		for( String name : names )
		{
			Object comp = comps.get( name );
			if( comp instanceof ControllableComponent )
			{
				( ( ControllableComponent ) comp ).clear();
			}
			else if( comp instanceof JTextComponent )
			{
				( ( JTextComponent ) comp ).setText( "" );
			}
			else if( comp instanceof JCheckBox )
			{
				( ( JCheckBox ) comp ).setSelected( false );
			}
			else if( comp instanceof JComboBox )
			{
				JComboBox combo = ( JComboBox ) comp;
				if( combo.getItemCount() > 0 )
				{
					combo.setSelectedIndex( 0 );
				}
			}
		}
	}

	public static void setEnabled( String[] names, boolean enable, ComponentsHashtable comps )
	{
		for( String name : names )
		{
			Object comp = comps.get( name );
			if( comp instanceof ControllableComponent )
			{
				( ( ControllableComponent ) comp ).setEnabled( enable );
			}
			else if( comp instanceof Component )
			{
				( ( Component ) comp ).setEnabled( enable );
			}
		}
	}

	private static void fill( Object comp, Object value )
	{
		if( comp instanceof ControllableComponent )
		{
			( ( ControllableComponent ) comp ).fill( value );
		}
		else if( comp instanceof JTextComponent )
		{
			( ( JTextComponent ) comp ).setText( value == null ? "" : String.valueOf( value ) );
		}
		else if( comp instanceof JCheckBox )
		{
			JCheckBox check = ( JCheckBox ) comp;
			check.putClientProperty( BOOLEAN_FILLED, value instanceof Boolean ? Boolean.TRUE : null );
			check.setSelected( "y".equalsIgnoreCase( String.valueOf( value ) ) || Boolean.TRUE.equals( value ) );
		}
		else if( comp instanceof JComboBox )
		{
			JComboBox combo = ( JComboBox ) comp;
			int index = -1;
			for( int i = 0; i < combo.getItemCount() && index < 0; i++ )
			{
				Object item = combo.getItemAt( i );
				if( item instanceof IDObject && equal( ( ( IDObject ) item ).getID(), value ) )
				{
					index = i;
				}
			}
			for( int i = 0; i < combo.getItemCount() && index < 0; i++ )
			{
				if( equal( combo.getItemAt( i ), value ) )
				{
					index = i;
				}
			}
			combo.setSelectedIndex( index );
		}
	}

	private static Object save( Object comp )
	{
		if( comp instanceof ControllableComponent )
		{
			return ( ( ControllableComponent ) comp ).save();
		}
		if( comp instanceof JTextComponent )
		{
			JTextComponent text = ( JTextComponent ) comp;
			Document doc = text.getDocument();
			if( doc instanceof IntegerDocument )
			{
				return IntegerDocument.parse( text.getText() );
			}
			if( doc instanceof YearDocument )
			{
				return YearDocument.parse( text.getText() );
			}
			if( doc instanceof DoubleDocument )
			{
				return DoubleDocument.parse( text.getText() );
			}
			return text.getText() == null ? "" : text.getText();
		}
		if( comp instanceof JCheckBox )
		{
			JCheckBox check = ( JCheckBox ) comp;
			if( check.getClientProperty( BOOLEAN_FILLED ) != null )
			{
				return Boolean.valueOf( check.isSelected() );
			}
			return check.isSelected() ? "y" : "n";
		}
		if( comp instanceof JComboBox )
		{
			Object item = ( ( JComboBox ) comp ).getSelectedItem();
			return item instanceof IDObject ? ( ( IDObject ) item ).getID() : item;
		}
		return null;
	}

	private static boolean equal( Object a, Object b )
	{
		return a == null ? b == null : a.equals( b );
	}
}
