package leaf.ui;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import leaf.data.OrderedMap;

/**
 * This is a base input field capable of changing it's visual aspect into close representations of 
 * common Java type objects. Given an Object to represent, the class selects that way to represent
 * that particular case of object. On Mouse over (whith that particular object type assuming visual
 * identity to the user) the field presents "hot" visual contact to the user, signaling the possibility of
 * updating it's inner value representation (as a Java Object, not only as visual type) and running
 * a process that will open the way chosen (according to specific cases) to select a new object.
 * After that new object selection an event is fired alerting listeners and foretelling that this
 * field changed its embedded object. It is up to those listeners react at such attempts of changes
 * according to the Leaf rules.
 *
 * @param <ObjClass>
 */
public class LeafInputField<ObjClass> extends JPanel
	implements FocusListener, MouseListener, PropertyChangeListener
{
    // - STATICS ---------------------------------------------------------------

    /**
     * This field instantiates the Date type formatter that will be used to show dates as string.
     * The formatter here applied is of SHORT type and for the regional locale PORTUGAL-PORTUGUESE.
    */
    private final static DateFormat sdf = DateFormat.getDateInstance( 3, new Locale( "pt", "PT" ) );


    // - CONSTANT VALUES ----------------------------------------------------------

    private static final long serialVersionUID = 1L;

    /**
     * String used as type alert fired as property change when this field change its main value (a new
     * object gets set as value).
     */
    public static final String PROPERTY_CHANGED_CONSTANT = "LEAF_INPUT_PROPERTY_CHANGED";

    /**
     * String used as type alert fired as property change when a clickable field is pressed, so that
     * the field can act in replacement of a simple button.
     */
    public static final String PROPERTY_CHANGED_CLICK = "LEAF_PROPERTY_CHANGED_CLICK";

    /**
     * <code>defaultColorDec</code> defines the default value to apply calculations to define a
     * proper color to assume whenever there is "hot" visual contact and under such conditions
     * if not explicited a color to assume.
     */
    private final static int defaultColorDec = 20;
    /**
     * <code>colorDec</code> defines the given value to be applied calculations to find a
     * proper color to assume whenever there is "hot" visual contact
     */
    private int colorDec = defaultColorDec;

    /**
     * This is the preferred size of the content component, known after the content
     * is laid out by setObject.
     */
    public Dimension size = null;

    /**
     * This is the color of this field under "hot" connotations (like if it is handling the mouse over
     * event). It is set from the background in the constructor.
     */
    private Color hot = null;

    /**
     * This is the color of this field under "cold" connotations (like if it is comming back from
     * a "hot" status - a mouse exited event for example). It is derived from the hot color
     * in the constructor.
     */
    private Color cold = null;

    /**
     * This is the color used to handle the starting point of the visual gradient of the
     * content of this field
     */
    private Color background = null;

    /**
     * This is the color used to handle the ending point of the visual gradient of the
     * content of this field
     */
    private Color endColor = null;

    /**
     * This is the color used as background when this field is selected
     */
    private Color highLightColor = new Color( 180, 255, 180 );

    /*
     * **** FEATURES ****
     */

    /**
     * The key of the currently selected option of the working object.
     */
    private Object selectedOption = null;

    /**
     * States if this field is allowed to run and fire changes methods. By default the field
     * is NOT editable and that choice applies fixed predetermined graphical appearences to
     * this component. Only after this method is executed and the editable argument is given
     * as "true" then the field returns to its inner and intended behaviour as a usable component.
     */
    private boolean isEditable = false;
    /**
     * <code>isClickable</code> defines if this InputField should be clickable and fire property changed
     * alerts or not (should not be the most common case). It was introduced as an alternative to the
     * very used <code>isEditable</code> field and for cases where the constant editable can't be used
     */
    private boolean isClickable = false;

    /**
     * States if this field is under "hot" selection. Use the setSelected( boolean ) and
     * getSelected() to modify and get this value.
     */
    private boolean highLighted = false;

    /*
     * Data
     */

    /**
     * States if the OrderedMap data types fields should be collapsed and show only the
     * selected option in a single row, or not, being instead all rows shown, one row each.
     */
    private boolean collapseOptions = true;

    /**
     * This field holds the value (working object) that is presented by the visual representation
     * that is drawn along the object of this class.
     */
    private ObjClass object = null;

    /*
     * *visual elements*
     */

    /**
     * This is the outer, shaping paint field used to hold the paint
     */
    private GradientPaint outerContour = null;

    /**
     * This is the outer, shaping paint field used to hold the paint in a reversed direction
     */
    private GradientPaint outerReversedContour = null;

    /**
     * This is the inner, shaping paint field used to hold the paint
     */
    private GradientPaint innerContour = null;

    /**
     * This is the inner, shaping paint field used to hold the paint in a reversed direction
     */
    private GradientPaint innerReversedContour = null;

    /**
     * This gradient paint object holds the gradient content for the visual background to be
     * presented by this field
     */
    private GradientPaint gradient = null;

    /**
     * This is the layout object used to contain the data parts constituents of this GUI
     */
    private TableLayout layout = null;

    /**
     * This is the component used to be hold the drawable content
     */
    private JComponent content = null;

    /**
     * The components created inside the content panel for OrderedMap objects, used to
     * forward their property change alerts.
     */
    private List<JComponent> contentComponents = null;



    // - INITIALIZATION -----------------------------------------------------------

    /**
     * Basic Leaf input field constructor. Sets up the visual variables
     */
    public LeafInputField()
    {
        super();

        // background is painted by this component
        setOpaque( false );

        // set up color
        setBorder( BorderFactory.createEmptyBorder( 3, 10, 3, 10 ) );
        setBackground( Color.WHITE );
        hot = getBackground();
        cold = new Color(
                ( hot.getRed() > colorDec ? hot.getRed() - colorDec : 0 ),
                ( hot.getGreen() > colorDec ? hot.getGreen() - colorDec : 0 ),
                ( hot.getBlue() > colorDec ? hot.getBlue() - colorDec : 0 ),
                hot.getAlpha()
            );
        background = cold;

        // no object
        setObject( null );
    }



    // - PUBLIC METHODS -----------------------------------------------------------

    /**
     * This flag tells if this LeafInputField is showing and using a collapsed style of
     * visual content related to the OrderedMap data type selected option.
     *
     * @return
     */
    public boolean isCollapseOptions()
    {
        return collapseOptions;
    }

    /**
     * This flag states if this LeafInputField is allowed to show and use a collapsed style
     * of visual content related to OrderedMap data types selected option.
     *
     * @param collapse
     */
    public void setCollapseOptions( boolean collapse )
    {
        collapseOptions = collapse;
    }

    /**
     * This method makes the field run a single string value reader dialog.
     *
     * @return the string read from the dialog.
     */
    private String getStringFromUser()
    {
        final LeafTextDialog textDialog = new LeafTextDialog( getParentWindow(), this, (String)object, true );

        return textDialog.getText();
    }

    /**
     * This Method makes the field run a selection of a data given by a data equality (simply the
     * key value) over receiving the given data and getting out the selected option.
     *
     * @return the selected option, or null if there is nothing to select
     */
    private Object getOptionFromUser()
    {
        if ( object instanceof Map )
        {
            if ( ( (Map)object ).size() > 0 )
            {
                final LeafOptionDialog<Object> optionDialog = new LeafOptionDialog<Object>( getParentWindow(), (Map)object, null );

                return optionDialog.getOption();
            }
        }
        else if ( object instanceof OrderedMap )
        {
            if ( ( (OrderedMap)object ).rows() > 0 )
            {
                final LeafOptionDialog<Object> optionDialog = new LeafOptionDialog<Object>( getParentWindow(), (OrderedMap)object, null, null, null, null );

                return optionDialog.getOption();
            }
        }

        return null;
    }

    /**
     * This method makes the field run a dialog to get a date value.
     *
     * @return the date chosen in the calendar dialog
     */
    private Date getDateFromUser()
    {
        final LeafCalendarDialog calendarDialog = new LeafCalendarDialog( getParentWindow() );

        return calendarDialog.getDate();
    }

    /**
     * Get the outermost parent window
     *
     * @return
     */
    private LeafWindow getParentWindow()
    {
        LeafWindow result = null;

        Container parent = getParent();
        while ( parent != null )
        {
            if ( parent instanceof LeafWindow )
                result = (LeafWindow)parent;

            parent = parent.getParent();
        }

        return result;
    }


    // - PAINTING PART ------------------------------------------------------------

    /* (non-Javadoc)
     * @see javax.swing.JComponent#paintComponent(java.awt.Graphics)
     */
    @Override
    protected void paintComponent( Graphics g )
    {
        Graphics2D g2d = (Graphics2D)g;

        int width = getWidth();
        int height = getHeight();

        // set
        setColors( width, height );

        // draw
        g2d.setPaint( outerReversedContour );
        g2d.fillRect( 15, 0, ( width / 4 ), ( height ) );
        g2d.setPaint( outerContour );
        g2d.fillRect( ( width / 4 ), 0, width, height );
        g2d.setPaint( innerReversedContour );
        g2d.fillRect( 15, 0, ( width / 4 ), ( height - 1 ) );
        g2d.setPaint( innerContour );
        g2d.fillRect( ( width / 4 ), 0, width, ( height - 1 ) );
        g2d.setPaint( gradient );
        g2d.fillRoundRect( 0, 2, width, ( height - 5 ), 15, 15 );

        super.paintComponent( g );
    }

    /**
     * Builds the paints used to draw this field for the given size
     *
     * @param width
     * @param height
     */
    private void setColors( int width, int height )
    {
        endColor = getGradientEndColor( background );

        outerContour = new GradientPaint( ( width / 4 ), 0.0f, Color.GRAY, width, 0.0f, getParent().getBackground() );
        outerReversedContour = new GradientPaint( 15.0f, 0.0f, getParent().getBackground(), ( width / 4 ), 0.0f, Color.GRAY );
        innerContour = new GradientPaint( ( width / 4 ), 0.0f, Color.LIGHT_GRAY, width, 0.0f, getParent().getBackground() );
        innerReversedContour = new GradientPaint( 15.0f, 0.0f, getParent().getBackground(), ( width / 4 ), 0.0f, Color.LIGHT_GRAY );
        gradient = new GradientPaint( 0, 0, background, width, height, endColor );
    }

    /**
     * Returns the parent's background, or the given color if there is no parent
     *
     * @param startColor
     * @return
     */
    private Color getGradientEndColor( Color startColor )
    {
        return ( getParent() != null ? getParent().getBackground() : startColor );
    }


    /**
     * Returns the selected state. Use setSelected( true ) to set the selectd statate of this field.
     *
     * @return selected boolean state
     */
    public boolean getSelected()
    {
        return highLighted;
    }

    /**
     * Use this method to set the selected state of this field.
     *
     * @param selected boolean state of this field
     */
    public void setSelected( boolean selected )
    {
        highLighted = selected;
        background = ( selected ? highLightColor : cold );
        repaint();
    }

    /**
     * States if this field is allowed to run and fire changes methods. By default the field
     * is NOT editable and that choice applies fixed predetermined graphical appearences to
     * this component. Only after this method is executed and the editable argument is given
     * as "true" then the field returns to its inner and intended behaviour as a usable component.
     *
     * @param editable state
     */
    public void setEditable( boolean editable )
    {
        isEditable = editable;
        if ( !editable )
            setMouseOver( false );

        setEnabled( editable );
        setObject( object, selectedOption );

        repaint();
    }

    /**
     * Returns if this field is editable
     *
     * @return editable true if editable
     */
    public boolean isEditable()
    {
        return isEditable;
    }

    /**
     * Indicates if this field can be clickable with a frame of colors change and property change fire or not
     *
     * @param clickable
     */
    public void setClickable( boolean clickable )
    {
        isClickable = clickable;

        if ( ! clickable )
            setMouseOver( false );

        repaint();
    }

    /**
     * States if this field acts as a clickable object instead as button and informer
     *
     * @return
     */
    public boolean isClickable()
    {
        return isClickable;
    }

    /**
     * Lays out the values of the selected option in a single row
     */
    private void setupCollapsedPanel()
    {
        List<Object> values = ( (OrderedMap)object ).getValues( selectedOption );

        contentComponents = new ArrayList<JComponent>();

        if ( values != null )
        {
            double rows[] = { -3 };
            double cols[] = new double[ values.size() > 0 ? ( values.size() * 2 ) - 1 : 0 ];
            for ( int i = 0; i < cols.length; i++ )
                cols[ i ] = ( ( i % 2 == 0 ) ? -1 : -3 );

            TableLayout layout = new TableLayout( cols, rows );
            layout.setHGap( 5 );
            content.setLayout( layout );

            int a = 0;
            for ( int i = 0; i < cols.length; i++ )
            {
                JComponent comp = null;
                if ( i % 2 == 0 )
                {
                    Object value = values.get( a++ );
                    comp = new JLabel( value == null ? " " : value.toString() );

                    contentComponents.add( comp );
                }
                else
                    comp = new JSeparator( SwingConstants.VERTICAL );

                content.add( comp, new TableLayoutConstraints( i, 0 ) );
            }
        }
    }

    /**
     * Lays out all rows of the OrderedMap, each value in its own input field
     */
    private void setupUncollapsedPanel()
    {
        contentComponents = new ArrayList<JComponent>();
        OrderedMap<Object> map = ( (OrderedMap)object );

        double rows[] = new double[ map.rows() > 0 ? ( map.rows() * 2 ) - 1 : 0 ];
        double cols[] = new double[ map.columns() > 0 ? ( map.columns() * 2 ) - 1 : 0 ];

        for ( int i = 0; i < rows.length; i++ )
            rows[ i ] = ( ( i % 2 == 0 ) ? -3 : -3 );
        for ( int i = 0; i < cols.length; i++ )
            cols[ i ] = ( ( i % 2 == 0 ) ? -1 : -3 );

        TableLayout layout = new TableLayout( cols, rows );
        layout.setHGap( 5 );
        content.setLayout( layout );

        int a = 0;
        for ( int i = 0; i < rows.length; i++ )
        {
            if ( i % 2 == 0 )
            {
                List<Object> values = map.getRow( a++ );
                int b = 0;
                for ( int j = 0; j < cols.length; j++ )
                {
                    JComponent comp = null;
                    if ( j % 2 == 0 )
                    {
                        Object value = values.get( b++ );
                        LeafInputField<Object> leafField;
                        if ( value instanceof LeafInputField )
                            leafField = (LeafInputField)value;
                        else
                        {
                            leafField = new LeafInputField<Object>();
                            leafField.setObject( value );
                            if ( j > 1 )
                                leafField.setEditable( isEditable );
                        }

                        comp = leafField;
                        contentComponents.add( comp );
                    }
                    else
                    {
                        JSeparator sep = new JSeparator( SwingConstants.VERTICAL );
                        sep.setForeground( cold );
                        comp = sep;
                    }

                    content.add( comp, new TableLayoutConstraints( j, i ) );
                }
            }
            else
            {
                JSeparator sep = new JSeparator();
                sep.setForeground( cold );
                content.add( sep, new TableLayoutConstraints( 0, i, ( cols.length - 1 ), i ) );
            }
        }
    }

    /**
     * Sets the selected option key and updates the content to show it.
     * It is used by setObject after the content component is created.
     */
    @SuppressWarnings( "unchecked" )
    private void setSelectedObject( Object key )
    {
        selectedOption = key;

        if ( object != null && content != null )
            if ( object instanceof Map )
            {
                Object value = null;
                value = ( (Map)object ).get( selectedOption );

                String text = ( value == null ? " " : value.toString() );

                if ( content instanceof JTextArea )
                    ( (JTextArea)content ).setText( text );
                else if ( content instanceof JTextField )
                    ( (JTextField)content ).setText( text );
                else if ( content instanceof JLabel )
                    ( (JLabel)content ).setText( text );
            }
            else
            if ( object instanceof OrderedMap )
            {
                if ( content instanceof JPanel && collapseOptions )
                    setupCollapsedPanel();
                else if ( content instanceof JPanel && !collapseOptions )
                    setupUncollapsedPanel();
            }
    }

    /**
     * Returns the selected item
     *
     * @return Object selected object key
     */
    public Object getSelectedObject()
    {
        return selectedOption;
    }

    /**
     * Set a new Object into this field
     *
     * @param object
     * @param selected
     */
    public void setObject( ObjClass object, Object selected )
    {
        this.selectedOption = selected;
        setObject( object );
    }

    /**
     * Set a new Object into this field
     *
     * @param object
     */
    @SuppressWarnings( "unchecked" )
    public void setObject( ObjClass object )
    {
        this.object = object;

        if ( object != null )
        {
            if ( object instanceof Date )
            {
                Date date = (Date)object;

                String text = ( ( date.getTime() == 0 ) ? "" : sdf.format( object ) );

                content = ( isEditable ? new JLabel( text ) : new JTextArea( text ) );
                content.setEnabled( false );
            }
            else if ( object instanceof Map )
            {
                content = ( isEditable ? new JLabel( " " ) : new JTextArea( " " ) );

                setSelectedObject( selectedOption );

                content.setEnabled( false );
            }
            else if ( object instanceof OrderedMap && collapseOptions )
            {
                content = new JPanel();

                setSelectedObject( selectedOption );
            }
            else if ( object instanceof OrderedMap && !collapseOptions )
            {
                content = new JPanel();

                setSelectedObject( selectedOption );
            }
            else if ( object instanceof LeafInputField )
                setObject( (ObjClass)( (LeafInputField)object ).getObject(), ( (LeafInputField)object ).getSelectedObject() );
            else if ( object instanceof String )
            {
                JTextArea textArea = new JTextArea();
                textArea.setEditable( false );
                textArea.setText( object == null ? "" : object.toString() );

                content = textArea;
            }
            else
            {
                String toString = object.toString();
                if ( "".equals( toString ) )
                    toString = " ";

                content = new JTextArea( toString );
            }

        }
        else
            content = new JLabel( " " );


        reListen();
        reLayout();
    }

    /**
     * Returns the object
     *
     * @return object
     */
    public ObjClass getObject()
    {
        return object;
    }

    /**
     * Re set the action listeners properly
     */
    private void reListen()
    {
        removeListeners();

        if ( object instanceof OrderedMap && contentComponents != null && !collapseOptions && !contentComponents.isEmpty() )
        {
            for ( JComponent current : contentComponents )
                if ( current instanceof LeafInputField )
                {
                    current.addFocusListener( (LeafInputField<?>)current );
                    current.addMouseListener( (LeafInputField<?>)current );
                    current.removePropertyChangeListener( PROPERTY_CHANGED_CONSTANT, this );
                    current.addPropertyChangeListener( PROPERTY_CHANGED_CONSTANT, this );
                }
        }
        else
        {
            content.addFocusListener( this );
            content.addMouseListener( this );
        }
    }

    /**
     * Removes previous listeners from all components
     */
    private void removeListeners()
    {
        removeListerensFrom( content );
        if ( contentComponents != null )
            for ( JComponent comp : contentComponents )
                removeListerensFrom( comp );
    }

    /**
     * Removes the content's focus and mouse listeners from the given component
     *
     * @param comp
     */
    private void removeListerensFrom( JComponent comp )
    {
        if ( comp != null )
        {
            FocusListener[] allFocus = comp.getFocusListeners();
            if ( allFocus != null )
                for ( FocusListener focusListener : allFocus )
                    comp.removeFocusListener( focusListener );

            MouseListener[] allMouse = comp.getMouseListeners();
            if ( allMouse != null )
                for ( MouseListener mouseListener : allMouse )
                    comp.removeMouseListener( mouseListener );
        }
    }

    /**
     * Set or re set the layout for this field component
     */
    private void reLayout()
    {
        if ( content != null )
        {
            SwingUtilities.invokeLater( new Runnable()
            {
                public void run()
                {
                    // add components to this
                    if ( layout == null )
                    {
                        layout = new TableLayout( new double[] { -1 }, new double[] { -1 } );
                        setLayout( layout );
                    }
                    else
                        removeAll();

                    add( content, new TableLayoutConstraints( 0, 0 ) );

                    // validate
                    revalidate();
                    repaint();
                }
            } );

            // remember the content's preferred size
            size = content.getPreferredSize();

            // the content does not paint its background, this field does
            content.setOpaque( false );
        }
    }

    // - FOCUS LISTENER PART ----------------------------------------------------------

    /**
     * Ignores the given event data and just repaints this component.
     *
     * @param e the FocusEvent to be handled over
     */
    public void focusLost( FocusEvent e )
    {
        repaint();
    }

    /**
     * Ignores the given event data and just repaints this component.
     *
     * @param e the FocusEvent to be handled over
     */
    public void focusGained( FocusEvent e )
    {
        repaint();
    }



    // - MOUSE LISTENER PART ----------------------------------------------------

    /**
     * Does nothing.
     *
     * @param e MouseEvent generated by a mouse released action
     */
    public void mouseReleased( MouseEvent e )
    {
    }

    /**
     * Opens the dialog suited to the object type when this field is editable, and
     * fires the click alert when this field is clickable.
     *
     * @param e MouseEvent generated by a mouse pressed action
     */
    @SuppressWarnings("unchecked")
	public void mousePressed( MouseEvent e )
    {
        Object old = null;
        // run a dialog according to the object type:
        // date, option or string
        if ( object != null && isEditable )
            if ( object instanceof Date )
            {
                old = object;

                ObjClass newDate = (ObjClass)getDateFromUser();

                if ( newDate != null )
                {
                    setObject( newDate );
                    firePropertyChange( PROPERTY_CHANGED_CONSTANT, old, object );
                }
            }
            else
            {
                if ( object instanceof Map && collapseOptions )
                {
                    old = selectedOption;

                    ObjClass out = (ObjClass)getOptionFromUser();

                    setObject( object, out );

                    firePropertyChange( PROPERTY_CHANGED_CONSTANT, old, selectedOption );
                }
                else if ( object instanceof OrderedMap && collapseOptions )
                {
                    old = selectedOption;

                    ObjClass out = (ObjClass)getOptionFromUser();

                    setObject( object, out );

                    firePropertyChange( PROPERTY_CHANGED_CONSTANT, old, selectedOption );
                }
                else if ( object instanceof OrderedMap && !collapseOptions )
                {
                    // uncollapsed maps are edited through their inner fields
                }
                else if ( object instanceof String )
                {
                    old = object;

                    setObject( (ObjClass)getStringFromUser() );

                    firePropertyChange( PROPERTY_CHANGED_CONSTANT, old, object );
                }
            }

        if ( isClickable )
            firePropertyChange( LeafInputField.PROPERTY_CHANGED_CLICK, false, true );
    }

    /**
     * Turns this field "cold" when the mouse leaves it.
     *
     * @param e MouseEvent generated by a mouse exited action over this field
     */
    public void mouseExited( MouseEvent e )
    {
        setMouseOver( false );
        repaint();
    }

    /**
     * Turns this field "hot" when the mouse enters it.
     *
     * @param e MouseEvent generated by a mouse entered action over this field
     */
    public void mouseEntered( MouseEvent e )
    {
        setMouseOver( true );
        repaint();
    }

    /**
     * Does nothing; presses are handled in the mousePressed method.
     *
     * @param e MouseEvent generated by the mouse click action
     */
    public void mouseClicked( MouseEvent e )
    {
    }

    /**
     * Switches the background between hot and cold when this field is editable or
     * clickable and not selected
     *
     * @param mouseOver
     */
    private void setMouseOver( boolean mouseOver )
    {
        if ( mouseOver )
            background = ( highLighted || ( !isEditable && !isClickable ) ? background : hot );
        else
            background = ( highLighted || ( !isEditable && !isClickable ) ? background : cold );
    }

    /* (non-Javadoc)
     * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
     */
    public void propertyChange( PropertyChangeEvent evt )
    {
        firePropertyChange( LeafInputField.PROPERTY_CHANGED_CONSTANT, evt.getOldValue(), evt.getNewValue() );
    }

}
