/*
 * Builds the Swing tree models that the hygiene-and-safety screens display, and copies an
 * establishment's current setup into a report. Each tree method takes catalogue or
 * company/establishment data from the two shared DAOs or from entity relationships and wraps it in
 * DefaultMutableTreeNode subclasses under an unlabelled or text-labelled root. reverterRelatorio
 * rebuilds a report in a fixed order: areas with their workstations, risks and measures first,
 * then legislation, then standards. Each rebuild step deletes the report's existing rows before
 * recreating them from the establishment's links. A few small predicates decide whether a report
 * risk has been evaluated.
 */
package pelverex.logic;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import leaf.ui.LeafDialog;
import leaf.ui.TreeTools;

import pelverex.database.cayenne.objects.Empresas;
import pelverex.database.cayenne.objects.Estabelecimentos;
import pelverex.database.cayenne.objects.HsArea;
import pelverex.database.cayenne.objects.HsEmailEstabelecimento;
import pelverex.database.cayenne.objects.HsEquipamento;
import pelverex.database.cayenne.objects.HsLegislacao;
import pelverex.database.cayenne.objects.HsLegislacaoCategoria;
import pelverex.database.cayenne.objects.HsLegislacaoEmpresa;
import pelverex.database.cayenne.objects.HsLegislacaoEstabelecimento;
import pelverex.database.cayenne.objects.HsNormalizacao;
import pelverex.database.cayenne.objects.HsNormalizacaoEmpresa;
import pelverex.database.cayenne.objects.HsNormalizacaoEstabelecimento;
import pelverex.database.cayenne.objects.HsPosto;
import pelverex.database.cayenne.objects.HsPostoEstabelecimento;
import pelverex.database.cayenne.objects.HsPostoRisco;
import pelverex.database.cayenne.objects.HsRelatorio;
import pelverex.database.cayenne.objects.HsRelatorioArea;
import pelverex.database.cayenne.objects.HsRelatorioLegislacao;
import pelverex.database.cayenne.objects.HsRelatorioMedida;
import pelverex.database.cayenne.objects.HsRelatorioNormalizacao;
import pelverex.database.cayenne.objects.HsRelatorioPosto;
import pelverex.database.cayenne.objects.HsRelatorioPostoMedida;
import pelverex.database.cayenne.objects.HsRelatorioPostoRisco;
import pelverex.database.cayenne.objects.HsRelatorioRisco;
import pelverex.database.cayenne.objects.HsRelatorioRiscoValorQualitativo;
import pelverex.database.cayenne.objects.HsRisco;
import pelverex.database.cayenne.objects.HsRiscoEmpresa;
import pelverex.database.cayenne.objects.HsRiscoMedida;
import pelverex.database.cayenne.objects.HsRiscoTema;
import pelverex.database.cayenne.providers.MedicinaDAO;
import pelverex.database.cayenne.providers.PlanoActuacaoDAO;
import pelverex.logic.node.AreaNode;
import pelverex.logic.node.AreaRelatorioNode;
import pelverex.logic.node.NodeMedida;
import pelverex.logic.node.NodeRisco;
import pelverex.logic.node.NodeRiscoTema;
import pelverex.logic.node.PostoNode;
import pelverex.logic.node.PostoRelatorioNode;

public class HigieneSegurancaLogic {

    /**
     * Shared by every static method; the DAO supplies risk themes, legislation, standards,
     * equipment, qualitative values and establishment e-mails.
     */
    private static final PlanoActuacaoDAO planoProvider = new PlanoActuacaoDAO();
    /**
     * Used only to list companies.
     */
    private static final MedicinaDAO medicinaProvider = new MedicinaDAO();

    /**
     * Full risk catalogue as three levels: theme, then risk, then one NodeMedida per risk-measure
     * link; a null theme list yields an empty root.
     */
    public static DefaultMutableTreeNode getRiscosTree() {

        DefaultMutableTreeNode result = new DefaultMutableTreeNode();

        List<HsRiscoTema> temas = planoProvider.getAllRiscoTemas();
        if (temas != null) {
            for (HsRiscoTema tema : temas) {
                NodeRiscoTema temaNode = new NodeRiscoTema(tema);
                for (HsRisco risco : tema.getHsRiscoArray()) {
                    NodeRisco riscoNode = new NodeRisco(risco);

                    for (HsRiscoMedida rel : risco.getHsRiscoMedidaArray()) {
                        riscoNode.add(new NodeMedida(rel));
                    }

                    temaNode.add(riscoNode);
                }
                result.add(temaNode);
            }
        }

        return result;
    }

    /**
     * Only the risks linked to the company, grouped under their themes; a theme node is created
     * the first time one of its risks appears, so theme order follows link order.
     */
    public static DefaultMutableTreeNode getRiscosTree(Empresas empresa) {

        DefaultMutableTreeNode result = new DefaultMutableTreeNode();

        for (HsRiscoEmpresa rel: empresa.getHsRiscoEmpresaArray()) {
            HsRisco risco = rel.getToHsRisco();
            HsRiscoTema tema = risco.getToHsRiscoTema();

            // Looks for an existing child holding this theme so that two risks of the same theme
            // share one node instead of producing duplicate theme nodes.
            DefaultMutableTreeNode temaNode = TreeTools.findNodeWithUserObject(tema, result);
            if (temaNode == null) {
                temaNode = new NodeRiscoTema(tema);                
                result.add(temaNode);
            }

            temaNode.add(new NodeRisco(risco));
        }

        return result;
    }

    /**
     * Area nodes come from the company's own areas, so an area with no live workstation still
     * shows as an empty node; a null company gives an empty root.
     */
    public static DefaultMutableTreeNode getAreasTree(Empresas empresa) {        
        DefaultMutableTreeNode result = new DefaultMutableTreeNode();

        if (empresa != null) {
            for (HsArea area : empresa.getHsAreaArray()) {
                AreaNode areaNode = new AreaNode(area);

                for (HsPosto posto : area.getHsPostoArray()) {
                    // Workstations with a deletion date are hidden, as are null entries in the
                    // list.
                    if (posto != null && posto.getDeletedDate() == null) {
                        areaNode.add(new PostoNode(posto));
                    }
                }

                result.add(areaNode);
            }
        }

        return result;
    }

    /**
     * Unlike the company version, areas here are reached through the establishment's workstation
     * links, so only areas with at least one linked workstation appear, each created once and then
     * reused.
     */
    public static DefaultMutableTreeNode getAreasTree(Estabelecimentos estabelecimento) {
        DefaultMutableTreeNode result = new DefaultMutableTreeNode();

        if (estabelecimento != null) {
            List<HsPostoEstabelecimento> postos = estabelecimento.getHsPostoEstabelecimentoArray();
            for (HsPostoEstabelecimento rel: postos) {
                HsPosto posto = rel.getToHsPosto();
                HsArea area = posto.getToHsArea();

                DefaultMutableTreeNode areaNode = TreeTools.findNodeWithUserObject(area, result);
                if (areaNode == null) {
                    areaNode = new AreaNode(area);
                    result.add(areaNode);
                }

                areaNode.add(new PostoNode(posto));
            }

            // Sorting happens once after all nodes are added, so insertion order does not matter
            // for the result.
            TreeTools.sort(result);
        }

        return result;
    }

    /**
     * Flat list of the establishment's workstations with no area grouping; null gives an empty
     * root.
     */
    public static DefaultMutableTreeNode getPostosTree(Estabelecimentos estabelecimento) {
        DefaultMutableTreeNode result = new DefaultMutableTreeNode();

        if (estabelecimento != null) {
            List<HsPostoEstabelecimento> postos = estabelecimento.getHsPostoEstabelecimentoArray();
            for (HsPostoEstabelecimento rel: postos) {
                result.add(new PostoNode(rel.getToHsPosto()));
            }
        }

        return result;
    }

    public static List<Empresas> getAllEmpresas() {
        return medicinaProvider.getAllEmpresas();
    }

    public static List<HsRelatorioRiscoValorQualitativo> getAllValoresQualitativos() {
        return planoProvider.getAllValoresQualitativos();
    }

    /**
     * Report tree mirroring the report's own areas and workstations; rows with a deletion date at
     * either level are skipped, so a deleted area hides all its workstations.
     */
    public static DefaultMutableTreeNode getAreasRelatorioTree(HsRelatorio relatorio) {
        DefaultMutableTreeNode result = new DefaultMutableTreeNode();

        if (relatorio != null) {
            List<HsRelatorioArea> areas = relatorio.getHsRelatorioArea();
            for(HsRelatorioArea area: areas) {
                if (area.getDeletedDate() == null) {
                    AreaRelatorioNode areaNode = new AreaRelatorioNode(area);

                    for (HsRelatorioPosto posto: area.getHsRelatorioPostoArray()) {
                        if (posto.getDeletedDate() == null) {
                            areaNode.add(new PostoRelatorioNode(posto));
                        }
                    }

                    result.add(areaNode);
                }
            }
        }

        return result;
    }

    /**
     * Entry point for overwriting a report with the establishment's current configuration; the
     * establishment is reached through the report's appointment, and if either is missing nothing
     * is changed.
     */
    public static void reverterRelatorio(HsRelatorio relatorio) {
        try {
            if (relatorio != null) {
                Estabelecimentos estabelecimento = relatorio.getToHsMarcacoesEstabelecimento() == null ? null : relatorio.getToHsMarcacoesEstabelecimento().getToEstabelecimentos();

                if (estabelecimento != null) {
                    // Areas go first; legislation and standards only run if area rebuilding did
                    // not throw, since any exception jumps to the dialog.
                    reverterAreas(relatorio, estabelecimento);
                    reverterLegislacao(relatorio, estabelecimento);
                    reverterNormalizacao(relatorio, estabelecimento);
                }
            }
        }
        catch (Exception e) {
            // Errors are reported to the user and not rethrown, so callers cannot tell from the
            // return whether the rebuild finished.
            LeafDialog.error(e);
        }
    }

    /**
     * Two phases with a save between them: delete every report workstation and area, then recreate
     * them from the establishment's workstation links and save again.
     */
    private static void reverterAreas(HsRelatorio relatorio, Estabelecimentos estabelecimento) throws Exception {
        // Apagar o que já existe na base de dados
        List<HsRelatorioArea> areas = relatorio.getHsRelatorioArea();
        // Deleting a child can change the relationship list, so the loop walks a copy whose size
        // and indices stay fixed.
        areas = new LinkedList<HsRelatorioArea>(areas);

        int areasSize = areas == null ? 0 : areas.size();
        for (int i = 0; i < areasSize; i++) {
            HsRelatorioArea area = areas.get(i);
            List<HsRelatorioPosto> postos = area.getHsRelatorioPostoArray();
            // Same copying reason as for the areas: the workstation list is iterated by index
            // while its members are deleted.
            postos = new LinkedList<HsRelatorioPosto>(postos);

            int postosSize = postos == null ? 0 : postos.size();
            for (int j = 0; j < postosSize; j++) {
                // Workstations are deleted before their area so no workstation is left pointing at
                // a deleted area.
                postos.get(j).delete();
            }

            area.delete();
        }
        relatorio.save();

        // Reverter as áreas
        List<HsPostoEstabelecimento> postos = estabelecimento.getHsPostoEstabelecimentoArray();
        reverterPostos(relatorio, postos);

        relatorio.save();
    }

    /**
     * Creates one report workstation per establishment workstation link and one report area per
     * distinct source area. For example, workstations W1 and W2 in area A and W3 in area B give
     * report areas A' and B', with W1' and W2' under A'.
     */
    private static void reverterPostos(HsRelatorio relatorio, List<HsPostoEstabelecimento> postos) {
        // Keyed by the source area so repeated areas map to the same report area within this call
        // only.
        HashMap<HsArea, HsRelatorioArea> areasInserted = new HashMap<HsArea, HsRelatorioArea>();

        for(HsPostoEstabelecimento rel: postos) {
            HsPosto posto = rel.getToHsPosto();
            HsRelatorioPosto rPosto = new HsRelatorioPosto();
            rPosto.setDescription(posto.getDescription());
            rPosto.setIsPrincipal(posto.getIsPrincipal());

            HsArea area = posto.getToHsArea();
            HsRelatorioArea rArea = areasInserted.get(area);
            if (rArea == null) {
                rArea = new HsRelatorioArea();
                rArea.setDescription(area.getDescription());
                // The report area keeps the catalogue area's order and description, copied at this
                // moment rather than linked.
                rArea.setOrder(area.getOrder());
                rArea.setToHsRelatorio(relatorio);

                areasInserted.put(area, rArea);
            }

            // The area must be set before the risks are added, because addRiscoToRelatorioPosto
            // reaches the report through this area.
            rPosto.setToHsRelatorioArea(rArea);

            // Copies the workstation's risks and their measures into the new report workstation.
            revertMedidasAndRiscos(posto, rPosto);
        }
    }

    /**
     * Precondition: rPosto must already belong to a report area that belongs to a report. Each
     * call creates a new report risk with its own copy of the risk description, so the same
     * catalogue risk added to two workstations yields two separate report risks.
     */
    public static void addRiscoToRelatorioPosto(HsRisco risco, Integer order, HsRelatorioPosto rPosto) {
        HsRelatorioRisco rRelatorioRisco = new HsRelatorioRisco();
        rRelatorioRisco.setToHsRelatorio(rPosto.getToHsRelatorioArea().getToHsRelatorio());
        rRelatorioRisco.setDescription(risco.getDescription());

        HsRelatorioPostoRisco rPostoRisco = new HsRelatorioPostoRisco();
        rPostoRisco.setToHsRelatorioPosto(rPosto);
        rPostoRisco.setToHsRelatorioRisco(rRelatorioRisco);
        // The order given by the caller is stored on the workstation-risk link, not on the report
        // risk.
        rPostoRisco.setOrder(order);

        // For every measure of the catalogue risk, a report measure copies its description and
        // legal requirements, and a workstation-measure link attaches it to this workstation.
        for (HsRiscoMedida riscoMedida: risco.getHsRiscoMedidaArray()) {
            HsRelatorioMedida rMedida = new HsRelatorioMedida();
            rMedida.setDescription(riscoMedida.getToHsMedida().getDescription());
            rMedida.setRequesitosLegais(riscoMedida.getToHsMedida().getRequesitosLegais());
            rMedida.setToHsRelatorioRisco(rRelatorioRisco);

            HsRelatorioPostoMedida rPostoMedida = new HsRelatorioPostoMedida();
            // New measures always start outside the action plan.
            rPostoMedida.setIsPlanoActuacao(false);
            rPostoMedida.setToHsRelatorioMedida(rMedida);
            rPostoMedida.setToHsRelatorioPosto(rPosto);
        }
    }

    /**
     * Keeps the order the risk had on the source workstation.
     */
    private static void revertMedidasAndRiscos(HsPostoRisco postoRisco, HsRelatorioPosto rPosto) {        
        addRiscoToRelatorioPosto(postoRisco.getToHsRisco(), postoRisco.getOrder(), rPosto);
    }

    private static void revertMedidasAndRiscos(List<HsPostoRisco> postosRiscos, HsRelatorioPosto rPosto) {
        for (HsPostoRisco postoRisco: postosRiscos) {
            revertMedidasAndRiscos(postoRisco, rPosto);
        }
    }

    /**
     * Public entry that copies all risks of a catalogue workstation, each with its original order,
     * into the given report workstation.
     */
    public static void revertMedidasAndRiscos(HsPosto posto, HsRelatorioPosto rPosto) {
        revertMedidasAndRiscos(posto.getHsPostoRiscoArray(), rPosto);
    }

    /**
     * Replaces the report's legislation with the establishment's, keeping each link's order.
     * Unlike the area step, each new row is saved individually and no final report save is made
     * here.
     */
    public static void reverterLegislacao(HsRelatorio relatorio, Estabelecimentos estabelecimento) throws Exception {
        // Apagar o qu já existe
        int legislacaoSize = relatorio.getHsRelatorioLegislacaoArray().size();
        for (int i = 0; i < legislacaoSize; i++) {
            // O a lista é modificada automáticamente após delete
            relatorio.getHsRelatorioLegislacaoArray().get(0).delete();
        }

        // Reverter legislação de novo
        for (HsLegislacaoEstabelecimento rel: estabelecimento.getHsLegislacaoEstabelecimentoArray()) {
            HsLegislacao legislacao = rel.getToHsLegislacao();
            HsRelatorioLegislacao relatorioLegislacao = criarRelatorioLegislacao(relatorio, legislacao);
            // Order comes from the establishment link, not from the legislation itself.
            relatorioLegislacao.setOrdem(rel.getOrdem());
            relatorioLegislacao.save();
        }
    }

    /**
     * Snapshot of a legislation entry: its category is stored as description text, and the source
     * keeps only its id, so later catalogue edits do not change the report. Returns null if either
     * argument is null.
     */
    private static HsRelatorioLegislacao criarRelatorioLegislacao(HsRelatorio relatorio, HsLegislacao legislacao) {
        HsRelatorioLegislacao result = null;
        if (relatorio != null && legislacao != null) {
            result = new HsRelatorioLegislacao();
            result.setCategoria(legislacao.getToHsLegislacaoCategoria() == null ? null : legislacao.getToHsLegislacaoCategoria().getDescription());
            result.setToHsRelatorio(relatorio);
            result.setHsLegislacaoId(legislacao.getId());
            result.setDescricao(legislacao.getDescription());
        }

        return result;
    }

    /**
     * Same delete-then-recreate pattern as the legislation step, but report standards carry no
     * order.
     */
    public static void reverterNormalizacao(HsRelatorio relatorio, Estabelecimentos estabelecimento) throws Exception {
        // Apagar o qu já existe
        int normalizacaoSize = relatorio.getHsRelatorioNormalizacaoArray().size();
        for (int i = 0; i < normalizacaoSize; i++) {
            // O a lista é modificada automáticamente após delete
            relatorio.getHsRelatorioNormalizacaoArray().get(0).delete();
        }

        // Reverter normalização de novo
        for (HsNormalizacaoEstabelecimento rel: estabelecimento.getHsNormalizacaoEstabelecimentoArray()) {
            HsNormalizacao normalizacao = rel.getToHsNormalizacao();
            HsRelatorioNormalizacao relatorioNormalizacao = criarRelatorioNormalizacao(relatorio, normalizacao);
            relatorioNormalizacao.save();
        }
    }

    /**
     * Copies code, description and the Portuguese/international flag, and stores the source
     * standard by id; null when either argument is null.
     */
    private static HsRelatorioNormalizacao criarRelatorioNormalizacao(HsRelatorio relatorio, HsNormalizacao normalizacao) {
        HsRelatorioNormalizacao result = null;
        if (relatorio != null && normalizacao != null) {
            result = new HsRelatorioNormalizacao();
            result.setCodigo(normalizacao.getCodigo());
            result.setDescricao(normalizacao.getDescricao());
            result.setToHsRelatorio(relatorio);
            result.setHsNormalizacaoId(normalizacao.getId());
            result.setPortuguesa(normalizacao.getPortuguesa());
        }

        return result;
    }

    /**
     * Valid values are 1 to 4 inclusive; null, 0 and 5 are all rejected.
     */
    public static boolean isProbabilidadeValida(Integer probabilidade) {
        return probabilidade != null && probabilidade > 0 && probabilidade <= 4;
    }

    /**
     * Same 1 to 4 range as probability.
     */
    public static boolean isSeveridadeValida(Integer severidade) {
        return severidade != null && severidade > 0 && severidade <= 4;
    }

    /**
     * A report risk counts as filled when it has a qualitative value, or else when both severity
     * and probability are valid. For example, severity 3 and probability 0 without a qualitative
     * value gives false; any qualitative value gives true regardless of the numbers.
     */
    public static boolean isRelatorioRiscoPreenchido(HsRelatorioPostoRisco rel) {
        boolean hasQual = rel.getToHsRelatorioRiscoValorQualitativo() != null;
        boolean hasQuant = false;
        // The numeric check is only evaluated when no qualitative value is set.
        if (hasQual != true) {
            hasQuant = isSeveridadeValida(rel.getSeveridade());
            hasQuant &= isProbabilidadeValida(rel.getProbabilidade());
        }
        return hasQual || hasQuant;
    }

    /**
     * Flat list of general legislation straight from the DAO, with no deletion filter applied
     * here.
     */
    public static DefaultMutableTreeNode getLegislacaoGeral() {

        DefaultMutableTreeNode result = new DefaultMutableTreeNode();

        for (HsLegislacao legislacao: planoProvider.getAllLegislacaoGeral()) {
            DefaultMutableTreeNode legislacaoNode = new DefaultMutableTreeNode(legislacao);
            result.add(legislacaoNode);
        }

        return result;
    }

    /**
     * Category nodes are always added, even if every legislation entry in a category has a
     * deletion date and the node ends up empty.
     */
    public static DefaultMutableTreeNode getLegislacaoEspecifica() {
        DefaultMutableTreeNode result = new DefaultMutableTreeNode();

        for (HsLegislacaoCategoria categoria: planoProvider.getAllLegislacaoCategorias()) {
            DefaultMutableTreeNode categoriaNode = new DefaultMutableTreeNode(categoria);

            for (HsLegislacao legislacao: categoria.getHsLegislacaoArray()) {
                if (legislacao.getDeletedDate() == null) {
                    DefaultMutableTreeNode legislacaoNode = new DefaultMutableTreeNode(legislacao);
                    categoriaNode.add(legislacaoNode);
                }
            }

            result.add(categoriaNode);
        }

        return result;
    }

    /**
     * The root carries a text label, while children hold the standard entities themselves.
     */
    public static DefaultMutableTreeNode getNormalizacaoTree(boolean portuguesa) {
        DefaultMutableTreeNode result = new DefaultMutableTreeNode("Normalização " + (portuguesa ? "Portuguesa" : "Internacional"));

        for(HsNormalizacao normalizacao: planoProvider.getNormalizacao(portuguesa) ) {
            DefaultMutableTreeNode normalizacaoNode = new DefaultMutableTreeNode(normalizacao);

            result.add(normalizacaoNode);
        }

        return result;
    }

    /**
     * Root has exactly two children, Portuguese then international standards. A null company shows
     * every standard; otherwise only standards linked to that company appear, and an empty group
     * is still added.
     */
    public static DefaultMutableTreeNode getNormalizacaoTreeForEmpresa(Empresas empresa) {
        DefaultMutableTreeNode result = new DefaultMutableTreeNode();

        DefaultMutableTreeNode portuguesa = new DefaultMutableTreeNode("Normalização Portuguesa");
        DefaultMutableTreeNode internacional = new DefaultMutableTreeNode("Normalização Internacional");

        for(HsNormalizacao normalizacao: planoProvider.getNormalizacao(true) ) {
            if (empresa == null || hasEmpresa(normalizacao, empresa)) {
                DefaultMutableTreeNode normalizacaoNode = new DefaultMutableTreeNode(normalizacao);
                portuguesa.add(normalizacaoNode);
            }
        }

        for(HsNormalizacao normalizacao: planoProvider.getNormalizacao(false) ) {
            if (empresa == null || hasEmpresa(normalizacao, empresa)) {
                DefaultMutableTreeNode normalizacaoNode = new DefaultMutableTreeNode(normalizacao);
                internacional.add(normalizacaoNode);
            }
        }

        result.add(portuguesa);
        result.add(internacional);

        return result;
    }

    /**
     * Linear scan of the standard's company links, stopping at the first match; false when either
     * argument is null or no link matches.
     */
    private static boolean hasEmpresa(HsNormalizacao normalizacao, Empresas empresa) {
        boolean result = false;
        if (normalizacao != null && empresa != null) {
            for(HsNormalizacaoEmpresa rel: normalizacao.getHsNormalizacaoEmpresaArray()) {
                result = empresa.equals(rel.getToEmpresa());

                if (result == true) {
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Same two-group layout as the company version, filtered by establishment links instead; a
     * null establishment shows everything.
     */
    public static DefaultMutableTreeNode getNormalizacaoTreeForEstabelecimento(Estabelecimentos estabelecimento) {
        DefaultMutableTreeNode result = new DefaultMutableTreeNode();

        DefaultMutableTreeNode portuguesa = new DefaultMutableTreeNode("Normalização Portuguesa");
        DefaultMutableTreeNode internacional = new DefaultMutableTreeNode("Normalização Internacional");

        for(HsNormalizacao normalizacao: planoProvider.getNormalizacao(true) ) {
            if (estabelecimento == null || hasEstabelecimento(normalizacao, estabelecimento)) {
                DefaultMutableTreeNode normalizacaoNode = new DefaultMutableTreeNode(normalizacao);
                portuguesa.add(normalizacaoNode);
            }
        }

        for(HsNormalizacao normalizacao: planoProvider.getNormalizacao(false) ) {
            if (estabelecimento == null || hasEstabelecimento(normalizacao, estabelecimento)) {
                DefaultMutableTreeNode normalizacaoNode = new DefaultMutableTreeNode(normalizacao);
                internacional.add(normalizacaoNode);
            }
        }

        result.add(portuguesa);
        result.add(internacional);

        return result;
    }

    /**
     * Stops at the first link whose establishment equals the given one; false for null arguments
     * or no match.
     */
    private static boolean hasEstabelecimento(HsNormalizacao normalizacao, Estabelecimentos estabelecimento) {
        boolean result = false;
        if (normalizacao != null && estabelecimento != null) {
            for(HsNormalizacaoEstabelecimento rel: normalizacao.getHsNormalizacaoEstabelecimentoArray()) {
                result = estabelecimento.equals(rel.getToEstabelecimento());

                if (result == true) {
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Two fixed groups, general and specific. A null company includes everything; otherwise
     * entries are filtered by company links.
     */
    public static DefaultMutableTreeNode getLegislacaoTreeForEmpresa(Empresas empresa) {
        DefaultMutableTreeNode result = new DefaultMutableTreeNode();

        DefaultMutableTreeNode geral = new DefaultMutableTreeNode("Legislação de aplicação geral");
        DefaultMutableTreeNode especifica = new DefaultMutableTreeNode("Legislação específica");

        // Obter legislação de aplicação geral
        for (HsLegislacao legislacao: planoProvider.getAllLegislacaoGeral()) {
            if (empresa == null || hasEmpresa(legislacao, empresa)) {
                DefaultMutableTreeNode legislacaoNode = new DefaultMutableTreeNode(legislacao);
                geral.add(legislacaoNode);
            }
        }

        // Obter lista de legislação específica
        for (HsLegislacaoCategoria categoria: planoProvider.getAllLegislacaoCategorias()) {
            // A category is added only if at least one of its entries passed the filter, so the
            // specific group never holds empty categories.
            boolean addCategory = false;
            DefaultMutableTreeNode categoriaNode = new DefaultMutableTreeNode(categoria);

            for (HsLegislacao legislacao: categoria.getHsLegislacaoArray()) {
                if (empresa == null || hasEmpresa(legislacao, empresa)) {
                    DefaultMutableTreeNode legislacaoNode = new DefaultMutableTreeNode(legislacao);
                    categoriaNode.add(legislacaoNode);
                    addCategory = true;
                }
            }

            if (addCategory) {
                especifica.add(categoriaNode);
            }
        }

        result.add(geral);
        result.add(especifica);

        return result;
    }

    /**
     * Overload for legislation, scanning its company links in the same stop-at-first-match way as
     * the standards version.
     */
    private static boolean hasEmpresa(HsLegislacao legislacao, Empresas empresa) {
        boolean result = false;
        if (legislacao != null && empresa != null) {
            for(HsLegislacaoEmpresa rel : legislacao.getHsLegislacaoEmpresaArray()) {
                result = empresa.equals(rel.getToHsEmpresa());

                if (result == true) {
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Builds the groups from the establishment's own legislation links rather than from the
     * catalogue, so only linked entries appear; a null establishment yields both groups empty.
     */
    public static DefaultMutableTreeNode getLegislacaoTreeForEstabelecimento(Estabelecimentos estabelecimento) {
        DefaultMutableTreeNode result = new DefaultMutableTreeNode();

        DefaultMutableTreeNode geral = new DefaultMutableTreeNode("Legislação de aplicação geral");
        DefaultMutableTreeNode especifica = new DefaultMutableTreeNode("Legislação específica");

        if (estabelecimento != null) {

            for (HsLegislacaoEstabelecimento rel: estabelecimento.getHsLegislacaoEstabelecimentoArray()) {
                HsLegislacao legislacao = rel.getToHsLegislacao();
                if (legislacao != null) {
                    HsLegislacaoCategoria categoria = legislacao.getToHsLegislacaoCategoria();

                    // Se a categoria for nula, a legislação é geral.
                    if (categoria == null) {
                        DefaultMutableTreeNode legislacaoNode = new DefaultMutableTreeNode(rel.getToHsLegislacao());
                        geral.add(legislacaoNode);
                    }
                    else {
                        // Category nodes are created on first use and reused, so order follows the
                        // first appearance in the link list.
                        DefaultMutableTreeNode categoriaNode = TreeTools.findNodeWithUserObject(categoria, especifica);
                        if (categoriaNode == null) {
                            categoriaNode = new DefaultMutableTreeNode(categoria);
                            especifica.add(categoriaNode);
                        }

                        DefaultMutableTreeNode legislacaoNode = new DefaultMutableTreeNode(rel.getToHsLegislacao());
                        categoriaNode.add(legislacaoNode);
                    }
                }
            }
        }

        result.add(geral);
        result.add(especifica);

        return result;
    }

    /**
     * Flat equipment list; a null result from the DAO gives an empty root.
     */
    public static DefaultMutableTreeNode getEquipamentosTree() {
        DefaultMutableTreeNode result = new DefaultMutableTreeNode();

        List<HsEquipamento> equipamentos = planoProvider.getAllEquipamentos();
        if (equipamentos != null) {
            for (HsEquipamento equipamento : equipamentos) {
                result.add(new DefaultMutableTreeNode(equipamento));
            }
        }

        return result;
    }

    /**
     * The establishment is passed straight to the DAO; a null e-mail list gives an empty root.
     */
    public static DefaultMutableTreeNode getEmailsForEstabelecimento(Estabelecimentos estabelecimento) {
        DefaultMutableTreeNode result = new DefaultMutableTreeNode();

        List<HsEmailEstabelecimento> emails = planoProvider.getEmailsForEstabelecimento(estabelecimento);
        if (emails != null) {
            for (HsEmailEstabelecimento rel : emails) {
                result.add(new DefaultMutableTreeNode(rel));
            }
        }

        return result;
    }

    /**
     * Returns the first catalogue risk the DAO matches to the report risk, or null when there is
     * none; any further matches are ignored.
     */
    public static HsRisco findHsRiscoFor(HsRelatorioRisco relatorioRisco) {
        HsRisco risco = null;
        List<HsRisco> riscos = planoProvider.findHsRiscosFor(relatorioRisco);
        if (!riscos.isEmpty()) {
            risco = riscos.get(0);
        }
        return risco;
    }
}
