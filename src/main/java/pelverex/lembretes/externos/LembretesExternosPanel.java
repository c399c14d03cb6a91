/*
 * Panel for external reminders: a titled, vertically scrolling list of "Consultas / ECDs" entries,
 * each with its own action. The list is queried from LembretesExternosDataProvider in the
 * constructor, with the company and establishment filters fixed at creation, so changing a filter
 * needs a new panel, as reloadLembretes builds.
 */
package pelverex.lembretes.externos;

import com.evolute.utils.jdo.JDOProvider;
import com.evolute.utils.ui.panel.multipleactionlist.MultipleActionListPanel;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import pelverex.lembretes.LembretesConstants;

public class LembretesExternosPanel extends JPanel implements LembretesConstants {
    
    protected JScrollPane listTrabalhadoresScroll;
    protected MultipleActionListPanel listTrabalhadoresPanel;
    
    protected LembretesExternosDataProvider provider;
    private final Integer empresaID;
    private final Integer estabelecimentoID;
    private JDOProvider JDO;

    public LembretesExternosPanel(Integer empresaID, Integer estabelecimentoID) throws Exception {
        this.empresaID = empresaID;
        this.estabelecimentoID = estabelecimentoID;
        
        this.provider = LembretesExternosDataProvider.getProvider();
        
        setupComponents();
    }
    
    private void setupComponents() throws Exception {
        // The first factory array is empty; the only factory given, TRABALHADOR, gives each listed
        // item a TratarExternoAction.
        this.listTrabalhadoresPanel = new MultipleActionListPanel(
                new ExternosActionFactory[] {},
                new ExternosActionFactory[] { new ExternosActionFactory(ExternosActionFactory.TRABALHADOR) }
        );
        
        this.listTrabalhadoresScroll = new JScrollPane(
                this.listTrabalhadoresPanel, 
                JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, 
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER
        );
        
        // Two-column grid, of which only the first cell is filled here.
        this.setLayout(new GridLayout(1, 2));
        
        JPanel trabalhadoresPanel = new JPanel();
        this.add(trabalhadoresPanel);
        trabalhadoresPanel.setLayout(new BorderLayout());
        trabalhadoresPanel.add(new JLabel("Consultas / ECDs", JLabel.CENTER), BorderLayout.NORTH);
        trabalhadoresPanel.add(this.listTrabalhadoresScroll, BorderLayout.CENTER);
        
        // Null filter IDs are passed to the provider unchanged and mean no company or
        // establishment restriction.
        this.listTrabalhadoresPanel.showList(
                this.provider.getLembretesMarcacaoTrabalhador(this.empresaID, this.estabelecimentoID)
        );
    }
    
}
