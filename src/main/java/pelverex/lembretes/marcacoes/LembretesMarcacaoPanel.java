/*
 * Builds a panel with a titled, vertically scrolling list of due appointment reminders for
 * workers. The reminders are filtered by optional company and establishment IDs. The list is
 * filled once, when the panel is constructed, from MarcacoesDataProvider. Each entry gets its
 * action from a MarcacoesActionFactory of type TRABALHADOR.
 */
package pelverex.lembretes.marcacoes;

import com.evolute.utils.jdo.JDOProvider;
import com.evolute.utils.ui.panel.multipleactionlist.MultipleActionListPanel;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import pelverex.lembretes.LembretesConstants;

public class LembretesMarcacaoPanel extends JPanel implements LembretesConstants {

    protected JScrollPane listTrabalhadoresScroll;
    protected MultipleActionListPanel listTrabalhadoresPanel;
    protected MarcacoesDataProvider provider;
    private final Integer empresaID, estabelecimentoID;
    private JDOProvider JDO;

    /**
     * A null empresaID lists reminders from every company, and estabelecimentoID is ignored in
     * that case by the provider's filter.
     */
    public LembretesMarcacaoPanel(Integer empresaID, Integer estabelecimentoID) throws Exception {
        this.empresaID=empresaID;
        this.estabelecimentoID=estabelecimentoID;
        provider = MarcacoesDataProvider.getProvider();
        setupComponents();
    }

    private void setupComponents() throws Exception {

        // The factory type TRABALHADOR makes each reminder's action a
        // TratarCriacaoProcessoTrabalhadorAction built from that reminder.
        listTrabalhadoresPanel = new MultipleActionListPanel(new MarcacoesActionFactory[]{}, new MarcacoesActionFactory[]{new MarcacoesActionFactory(MarcacoesActionFactory.TRABALHADOR)});
        listTrabalhadoresScroll = new JScrollPane(listTrabalhadoresPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        this.setLayout(new GridLayout(1, 2));
        JPanel trabalhadoresPanel = new JPanel();
        this.add(trabalhadoresPanel);
        trabalhadoresPanel.setLayout(new BorderLayout());
        trabalhadoresPanel.add(new JLabel("Consultas / ECDs", JLabel.CENTER), BorderLayout.NORTH);
        trabalhadoresPanel.add(listTrabalhadoresScroll, BorderLayout.CENTER);

        // The query runs here, in the constructor, so reminders that are added or deleted later do
        // not appear until a new panel is built.
        listTrabalhadoresPanel.showList(provider.getLembretesMarcacaoTrabalhador(empresaID, estabelecimentoID));
    }
}
