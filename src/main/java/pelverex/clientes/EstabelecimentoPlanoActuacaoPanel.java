/*
 * Implements every ControllableComponent method as a no-op: nothing is shown, cleared or enabled,
 * and save always returns null.
 */
package pelverex.clientes;

import com.evolute.utils.dataui.ControllableComponent;

import javax.swing.JPanel;

/**
 * Painel do plano de actuação de um estabelecimento.
 */
public class EstabelecimentoPlanoActuacaoPanel extends JPanel implements ControllableComponent {

	public void clear(){
    }

    public void fill(Object o){
    }

    public Object save(){
		return null;
	}

    @Override
    public void setEnabled(boolean enabled){
    }
}
