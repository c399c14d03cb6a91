/*
 * Shows the notices returned for the current date as three bordered groups (companies,
 * establishments, workers), each row having an action button and text labels. Nothing is queried
 * or built until refresh() is called, and only until a fetch succeeds. Every button is recorded
 * in buttonHash with its notice id and in buttonTypeHash with its kind (2 company, 1
 * establishment, 0 worker). actionPerformed uses those maps to load the notice, delete it and open
 * the window that matches its kind, which is taken from the stored record. The tracker must be set
 * before any button is clicked.
 */
package pelverex.clientes;

import com.evolute.utils.Singleton;
import com.evolute.utils.dataui.ControllableComponent;
import com.evolute.utils.jdo.JDOProvider;
import com.evolute.utils.ui.DialogException;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import pelverex.FichaDataProvider;
import pelverex.PELVEREXTracker;
import pelverex.data.AvisoData;
import pelverex.data.EmpresaData;
import pelverex.data.EstabelecimentoData;
import pelverex.data.TrabalhadorData;

public class AvisosPanel extends JPanel implements ActionListener, ControllableComponent
{
    /**
     * Short, locale-dependent date style, used only for the " no dia" suffix of a description.
     */
    private static final DateFormat DATE_FORMAT = DateFormat.getDateInstance(DateFormat.SHORT);

    /**
     * Looked up in the constructor; actionPerformed looks it up again if it is null.
     */
    private JDOProvider JDO;
    
    private FichaDataProvider provider;
    
    private PELVEREXTracker tracker;
    
    private JPanel empresaPanel;
    private JPanel estabelecimentosPanel;
    private JPanel trabalhadoresPanel;
    
    /**
     * Rows from the data provider: column 0 is the notice id, 1 the event date, 2 the description
     * text and 3 the first label; the other arrays add more label columns and the notice date.
     */
    private Object[][] avisosEmpresa;
    private Object[][] avisosEstabelecimento;
    private Object[][] avisosTrabalhador;
    
    /**
     * Makes refresh() one-shot, so the panels are never built twice into this component.
     */
    private boolean refreshed = false;
    
    /**
     * Button to notice id for buttons whose notice has not been handled yet; actionPerformed
     * removes an entry, so the setEnabled methods never re-enable a handled button.
     */
    private Hashtable buttonHash = new Hashtable();
    /**
     * Button to kind code; the codes match the "tipo" cases handled in actionPerformed.
     */
    private Hashtable buttonTypeHash = new Hashtable();
    
    public AvisosPanel()
        throws Exception
    {
        JDO = (JDOProvider)Singleton.getInstance("DEFAULT_JDO_PROVIDER");
    }
    
    /**
     * Builds the three group panels from the arrays loaded by refresh(), so it must run after
     * them. Each group uses a one-column GridLayout with a row per notice.
     */
    private void setupComponents()
    {
        empresaPanel = new JPanel();
        // The titled border's line uses a fully transparent colour, so only the title shows.
        empresaPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(new Color(0, 0, 0, 0), 1), "Empresas"));
        empresaPanel.setLayout(new GridLayout(avisosEmpresa.length, 1));
        
        // One constraints object is reused for every row and every group, so each field a row
        // relies on is set again before use.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.insets = new Insets(1, 1, 1, 1);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weighty = 0;
        
        for (int n = 0; n < avisosEmpresa.length; n++)
        {
            JPanel pan = new JPanel();
            GridBagLayout gridbag = new GridBagLayout();
            pan.setBorder(BorderFactory.createLineBorder(Color.black, 1));
            pan.setLayout(gridbag);
            // In GridBagConstraints a gridheight of 0 is REMAINDER, so the button spans every
            // label row to its right.
            constraints.gridheight = 0;
            constraints.gridx = 0;
            constraints.weightx = 0;
            constraints.gridwidth = 1;
            JButton tratarButton = new JButton("Tratar");
            gridbag.setConstraints(tratarButton, constraints);
            pan.add(tratarButton);
            buttonHash.put(tratarButton, avisosEmpresa[n][0]);
            buttonTypeHash.put(tratarButton, new Integer(2));
            tratarButton.addActionListener(this);
            
            constraints.gridx = 1;
            constraints.weightx = 1;
            constraints.gridheight = 1;
            // A gridwidth of 0 (REMAINDER) ends the row after each label, which stacks the labels
            // in column 1 under one another.
            constraints.gridwidth = 0;
            JLabel empresaLabel = new JLabel(""+avisosEmpresa[n][3]);
            gridbag.setConstraints(empresaLabel, constraints);
            pan.add(empresaLabel);
            
            constraints.weightx = 1;
            constraints.gridwidth = 0;
            JLabel descricaoLabel = criarDescricao(avisosEmpresa[n]);
            gridbag.setConstraints(descricaoLabel, constraints);
            pan.add(descricaoLabel);
            
            empresaPanel.add(pan);
        }
        
        
        estabelecimentosPanel = new JPanel();
        estabelecimentosPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(new Color(0, 0, 0, 0), 1), "Estabelecimentos"));
        estabelecimentosPanel.setLayout(new GridLayout(avisosEstabelecimento.length, 1));
        
        for (int n = 0; n < avisosEstabelecimento.length; n++)
        {
            // For establishments the notice date is column 5. Only calendar year, month and day
            // are compared, so the time of day is ignored.
            Date dataAviso = (Date)avisosEstabelecimento[n][5];
            Date dataEvento = (Date)avisosEstabelecimento[n][1];
            Calendar calAviso = Calendar.getInstance();
            calAviso.setTime(dataAviso);
            Calendar calEvento = Calendar.getInstance();
            calEvento.setTime(dataEvento);
            boolean mesmoDia = calAviso.get(Calendar.YEAR) == calEvento.get(Calendar.YEAR) &&
                               calAviso.get(Calendar.MONTH) == calEvento.get(Calendar.MONTH) &&
                               calAviso.get(Calendar.DATE) == calEvento.get(Calendar.DATE);
                               
            JPanel pan = new JPanel();
            GridBagLayout gridbag = new GridBagLayout();
            pan.setBorder(BorderFactory.createLineBorder(Color.black, 1));
            pan.setLayout(gridbag);
            constraints.gridheight = 0;
            constraints.gridx = 0;
            constraints.weightx = 0;
            constraints.gridwidth = 1;
            // "Confirmar" when the notice falls on the event's own day, otherwise "Marcar"; both
            // buttons run the same handler.
            JButton tratarButton = new JButton(mesmoDia ? "Confirmar":"Marcar");
            gridbag.setConstraints(tratarButton, constraints);
            pan.add(tratarButton);
            buttonHash.put(tratarButton, avisosEstabelecimento[n][0]);
            buttonTypeHash.put(tratarButton, new Integer(1));
            tratarButton.addActionListener(this);
                
            constraints.gridx = 1;
            constraints.weightx = 1;
            constraints.gridheight = 1;
            constraints.gridwidth = 0;
            JLabel empresaLabel = new JLabel(""+avisosEstabelecimento[n][3]);
            gridbag.setConstraints(empresaLabel, constraints);
            pan.add(empresaLabel);
                
            // Constraints are unchanged from the label above, so this one goes on the next row in
            // the same column.
            JLabel estabelecimentoLabel = new JLabel(""+avisosEstabelecimento[n][4]);
            gridbag.setConstraints(estabelecimentoLabel, constraints);
            pan.add(estabelecimentoLabel);
                
            constraints.gridwidth = 0;
            JLabel descricaoLabel = criarDescricao(avisosEstabelecimento[n]);
            gridbag.setConstraints(descricaoLabel, constraints);
            pan.add(descricaoLabel);
            
            estabelecimentosPanel.add(pan);
        }

        trabalhadoresPanel = new JPanel();
        trabalhadoresPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(new Color(0, 0, 0, 0), 1), "Trabalhadores"));
        trabalhadoresPanel.setLayout(new GridLayout(avisosTrabalhador.length, 1));
        
        for (int n = 0; n < avisosTrabalhador.length; n++)
        {
            // For workers the notice date is column 6, since column 5 holds the third label.
            Date dataAviso = (Date)avisosTrabalhador[n][6];
            Date dataEvento = (Date)avisosTrabalhador[n][1];
            Calendar calAviso = Calendar.getInstance();
            calAviso.setTime(dataAviso);
            Calendar calEvento = Calendar.getInstance();
            calEvento.setTime(dataEvento);
            boolean mesmoDia = calAviso.get(Calendar.YEAR) == calEvento.get(Calendar.YEAR) &&
                               calAviso.get(Calendar.MONTH) == calEvento.get(Calendar.MONTH) &&
                               calAviso.get(Calendar.DATE) == calEvento.get(Calendar.DATE);
                               
            JPanel pan = new JPanel();
            GridBagLayout gridbag = new GridBagLayout();
            pan.setBorder(BorderFactory.createLineBorder(Color.black, 1));
            pan.setLayout(gridbag);
            constraints.gridheight = 0;
            constraints.gridx = 0;
            constraints.weightx = 0;
            constraints.gridwidth = 1;
            JButton tratarButton = new JButton(mesmoDia ? "Confirmar":"Marcar");
            gridbag.setConstraints(tratarButton, constraints);
            pan.add(tratarButton);
            buttonHash.put(tratarButton, avisosTrabalhador[n][0]);
            buttonTypeHash.put(tratarButton, new Integer(0));
            tratarButton.addActionListener(this);
                
            constraints.gridx = 1;
            constraints.weightx = 1;
            constraints.gridheight = 1;
            constraints.gridwidth = 0;
            JLabel empresaLabel = new JLabel(""+avisosTrabalhador[n][3]);
            gridbag.setConstraints(empresaLabel, constraints);
            pan.add(empresaLabel);
                
            JLabel estabelecimentoLabel = new JLabel(""+avisosTrabalhador[n][4]);
            gridbag.setConstraints(estabelecimentoLabel, constraints);
            pan.add(estabelecimentoLabel);
                
            JLabel trabalhadorLabel = new JLabel(""+avisosTrabalhador[n][5]);
            gridbag.setConstraints(trabalhadorLabel, constraints);
            pan.add(trabalhadorLabel);
            
            constraints.gridwidth = 0;
            JLabel descricaoLabel = criarDescricao(avisosTrabalhador[n]);
            gridbag.setConstraints(descricaoLabel, constraints);
            pan.add(descricaoLabel);
            
            trabalhadoresPanel.add(pan);
        }
        
        // The panel's only child is a scroll pane, and the groups are stacked vertically inside
        // it.
        JScrollPane scp = new JScrollPane();
        setLayout(new GridLayout(1, 1));
        add(scp);
        JPanel contentPanel = new JPanel();
        scp.setViewportView(contentPanel);
        
        GridBagLayout gridbag = new GridBagLayout();
        contentPanel.setLayout(gridbag);
            
        constraints = new GridBagConstraints();
        constraints.insets = new Insets(1, 1, 1, 1);
        constraints.fill = GridBagConstraints.BOTH;
        
        constraints.gridwidth = 0;
        constraints.weightx = 1;
        constraints.gridheight = 1;
        constraints.weighty = 0;
        // Empty groups are left out. Non-empty ones are added in the order companies, workers,
        // establishments, not the order they were built in.
        if (avisosEmpresa.length > 0)
        {
            gridbag.setConstraints(empresaPanel, constraints);
            contentPanel.add(empresaPanel);
        }
        if (avisosTrabalhador.length > 0)
        {
            gridbag.setConstraints(trabalhadoresPanel, constraints);
            contentPanel.add(trabalhadoresPanel);
        }
        if (avisosEstabelecimento.length > 0)
        {
            gridbag.setConstraints(estabelecimentosPanel, constraints);
            contentPanel.add(estabelecimentosPanel);
        }
    }
    
    /**
     * Sets the flag before fetching and clears it again if the fetch throws, so a later call
     * retries. All three queries use the moment of the call as the date.
     */
    public void refresh()
    {
        if (refreshed)
            return;
        refreshed = true;
        try
        {
            provider = FichaDataProvider.getProvider();
            avisosEmpresa = provider.getAvisosEmpresaByDate(new Date());
            avisosEstabelecimento = provider.getAvisosEstabelecimentoByDate(new Date());
            avisosTrabalhador = provider.getAvisosTrabalhadorByDate(new Date());
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            refreshed = false;
            return;
        }
        
        // Builds and shows the components after a successful fetch.
        setupComponents();
        setVisible(true);
        repaint();
    }
    
    /**
     * Turns a row into a label by comparing event day and today, both cut to midnight. An event
     * two days ahead gives "<text> no dia <date>" in the default colour, yesterday gives the same
     * text in red, and today gives "<text> hoje" in dark green.
     */
    private JLabel criarDescricao(Object[] aviso)
    {
        Date dataEvento = (Date)aviso[1];
        String descricao = (String)aviso[2];
        Calendar cal = Calendar.getInstance();
        cal.setTime(dataEvento);
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE), 0, 0, 0);
        cal.set(Calendar.MILLISECOND, 0);
        dataEvento = cal.getTime();
        cal = Calendar.getInstance();
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE), 0, 0, 0);
        cal.set(Calendar.MILLISECOND, 0);
        Date hoje = cal.getTime();
        // Any difference at day level means a date is shown; only the exact same midnight gives "
        // hoje".
        if (hoje.after(dataEvento) || hoje.before(dataEvento))
            descricao += " no dia "+DATE_FORMAT.format(dataEvento);
        else
            descricao += " hoje";
        JLabel descricaoLabel = new JLabel(descricao);
        if (hoje.after(dataEvento))
        {
            descricaoLabel.setForeground(Color.red);
        }
        else if (hoje.equals(dataEvento))
        {
            descricaoLabel.setForeground(Color.green.darker());
        }
        return descricaoLabel;
    }
    
    /**
     * The button is disabled and its map entry removed before anything else, so a second click or
     * a later setEnabled(true) cannot process the same notice again. A stored notice that no
     * longer exists only produces a warning. Other failures are shown in a dialog and the button
     * stays disabled.
     */
    public void actionPerformed(ActionEvent e)
    {
        if (JDO == null)
            JDO = (JDOProvider)Singleton.getInstance("DEFAULT_JDO_PROVIDER");
        Object source = e.getSource();
        if (source instanceof JButton)
        {
            try
            {
                ((JButton)source).setEnabled(false);
                Integer id = (Integer)buttonHash.get(source);
                // Buttons not in the map (already handled) are ignored and stay disabled.
                if (id == null)
                    return;
                buttonHash.remove(source);
                AvisoData aviso = (AvisoData)JDO.load(AvisoData.class, id);
                if (aviso != null)
                {
                    Hashtable dataHash = aviso.getHashData();
                    Date dataEvento = (Date)dataHash.get("data_evento");
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(dataEvento);
                    cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE), 0, 0, 0);
                    cal.set(Calendar.MILLISECOND, 0);
                    dataEvento = cal.getTime();
                    cal = Calendar.getInstance();
                    // Today is taken at 10:00 while the event day is at 00:00. So "before" holds
                    // only when the event is on a later calendar day: an event tomorrow gets a new
                    // notice, one today does not.
                    cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE), 10, 0, 0);
                    cal.set(Calendar.MILLISECOND, 0);
                    Date hoje = cal.getTime();
                    // Event still ahead: keep a new notice for the event day itself
                    if (hoje.before(dataEvento))
                    {
                        AvisoData novoAviso = new AvisoData();
                        // The new notice copies every field of the old one and only moves
                        // data_aviso to the event day, so it shows up again on that day.
                        novoAviso.setHashData(dataHash);
                        novoAviso.set("data_aviso", dataEvento);
                        novoAviso.save();
                    }
                    Integer tipo = (Integer)aviso.get("tipo");
                    switch (tipo.intValue())
                    {
                        case 0:
                            // Related records are read before delete(), and their ids are then
                            // used to position the target window.
                            TrabalhadorData trabalhador = (TrabalhadorData)aviso.get("trabalhador");
                            EstabelecimentoData estabelecimento = (EstabelecimentoData)trabalhador.get("estabelecimento");
                            EmpresaData empresa = (EmpresaData)estabelecimento.get("empresa");
                            aviso.delete();
                            tracker.getMedicinaWindow().setVisible(true);
                            tracker.getMedicinaWindow().setEmpresaAndEstabelecimentoAndTrabalhador((Integer)empresa.get("id"),
                                                                                                   (Integer)estabelecimento.get("id"),
                                                                                                   (Integer)trabalhador.get("id"));
                            break;
                        // Establishment notices open the hygiene window on the company and
                        // establishment.
                        case 1:
                            estabelecimento = (EstabelecimentoData)aviso.get("estabelecimento");
                            empresa = (EmpresaData)estabelecimento.get("empresa");
                            aviso.delete();
                            tracker.getHigieneWindow().setVisible(true);
                            tracker.getHigieneWindow().setEmpresaAndEstabelecimento((Integer)empresa.get("id"),
                                                                                    (Integer)estabelecimento.get("id"));
                            break;
                        // Company notices open the clients window directly on the company object.
                        case 2:
                            empresa = (EmpresaData)aviso.get("empresa");
                            aviso.delete();
                            ClientesWindow clientesWindow = tracker.getClientesWindow();
                            clientesWindow.setVisible(true);
                            clientesWindow.setJDOObject(empresa);
                            break;
                            
                    }
                    System.out.println("delete aviso");
                }
                else
                {
                    JOptionPane.showMessageDialog(null, "Este aviso j\u00e1 foi tratado.", "J\u00e1 tratado", JOptionPane.WARNING_MESSAGE);
                }
            }
            catch (Exception ex)
            {
                DialogException.showExceptionMessage(ex, "Erro a limpar o aviso", true);
            }
        }
    }
    
    /**
     * The ControllableComponent methods clear, fill and save have no effect here; save always
     * returns null.
     */
    public void clear()
    {
    }
    
    public void fill(Object value)
    {
    }
    
    public Object save()
    {
        return null;
    }
    
    /**
     * Applies only to buttons still in buttonHash, so handled notices keep their buttons disabled.
     */
    public void setEnabled(boolean enable)
    {
        Set buttonSet = buttonHash.keySet();
        JButton[] buttons = (JButton[])(JButton[])buttonSet.toArray(new JButton[0]);
        for (int n = 0; n < buttons.length; n++)
        {
            buttons[n].setEnabled(enable);
        }
    }
    
    /**
     * type uses the kind codes stored in setupComponents: 0 worker, 1 establishment, 2 company.
     */
    public void setEnabled(boolean enable, int type)
    {
        Set buttonSet = buttonHash.keySet();
        JButton[] buttons = (JButton[])(JButton[])buttonSet.toArray(new JButton[0]);
        for (int n = 0; n < buttons.length; n++)
        {
            Integer buttonType = (Integer)buttonTypeHash.get(buttons[n]);
            if (buttonType.intValue() == type)
                buttons[n].setEnabled(enable);
        }
    }
    
    /**
     * Gives access to the medicina, higiene and clientes windows opened by actionPerformed.
     */
    public void setTracker(PELVEREXTracker tracker)
    {
        this.tracker = tracker;
    }
}
