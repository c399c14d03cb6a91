/*
 * Panel that places a free-text recommendations area next to a next-exam date picker, in two equal
 * GridLayout cells.
 */
package pelverex.ficha;

import com.evolute.utils.documents.MaximumLengthDocument;
import com.evolute.utils.ui.calendar.JCalendarPanel;
import com.evolute.utils.ui.text.CopyPasteHandler;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

public class RecomendacoesPanel extends JPanel {

  private JTextArea recomendacoesText;
  private JCalendarPanel proximoExamePanel;

  public RecomendacoesPanel() {
    setupComponents();
  }

  private void setupComponents() {
    this.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder()
                                                   ,"Outras Recomendações"));

    JScrollPane scp=new JScrollPane();
    scp.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    scp.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
    recomendacoesText=new JTextArea();
    // Word wrapping with no horizontal scrollbar keeps long text inside the left cell. The text
    // grows only downwards, into the vertical scrollbar that is always shown.
    recomendacoesText.setLineWrap(true);
    recomendacoesText.setWrapStyleWord(true);
    // The length-limiting document replaces the text area's default document. It is set before the
    // area goes into the scroll pane and before the copy-paste handler is attached.
    recomendacoesText.setDocument(new MaximumLengthDocument(150));
    scp.setViewportView(recomendacoesText);

    JPanel rightPanel=new JPanel();
    JLabel proximoExameLabel=new JLabel("Próximo Exame");
    proximoExamePanel=new JCalendarPanel(null);

    this.setLayout(new GridLayout(1,2,0,0));
    this.add(scp);
    this.add(rightPanel);

    rightPanel.setLayout(new BorderLayout());
    // In the BorderLayout, the label takes only its preferred width on the left, and the calendar
    // fills the rest.
    rightPanel.add(proximoExameLabel,BorderLayout.WEST);
    rightPanel.add(proximoExamePanel,BorderLayout.CENTER);

    new CopyPasteHandler(recomendacoesText);
  }
}
