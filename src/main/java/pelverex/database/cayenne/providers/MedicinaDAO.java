/*
 * The medicine queries of the Cayenne layer, run on the context shared through MainDAO: workers,
 * bookings, exams, reminder types, companies, providers, protocol groups and the exams still
 * waiting for an analyser.
 */
package pelverex.database.cayenne.providers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.cayenne.DataObjectUtils;
import org.apache.cayenne.exp.ExpressionFactory;
import org.apache.cayenne.query.SelectQuery;

import pelverex.database.cayenne.objects.Empresas;
import pelverex.database.cayenne.objects.Exames;
import pelverex.database.cayenne.objects.LembretesTipos;
import pelverex.database.cayenne.objects.Prestadores;
import pelverex.database.cayenne.objects.PrtGruposProtocolo;
import pelverex.database.cayenne.objects.Trabalhadores;
import pelverex.database.cayenne.objects.TrabalhadoresConsultasDatas;
import pelverex.database.cayenne.objects.TrabalhadoresEcd;
import pelverex.database.cayenne.objects.TrabalhadoresEcdsDatas;

/**
 * Each method asks getContext() for its context, so every object it returns is committed or rolled
 * back through the inherited commit and rollback.
 */
public class MedicinaDAO extends MainDAO {

	public Trabalhadores getTrabalhadorByID(Integer id) {
		// objectForPK gives null when no row has this key; an object already held in the context
		// can be returned without running a query.
		return (Trabalhadores) DataObjectUtils.objectForPK(getContext(), Trabalhadores.class, id);
	}

	public TrabalhadoresConsultasDatas getConsultaMarcacaoByID(Integer id) {
		return (TrabalhadoresConsultasDatas) DataObjectUtils.objectForPK(getContext(), TrabalhadoresConsultasDatas.class, id);
	}

	public TrabalhadoresEcdsDatas getExameMarcacaoByID(Integer id) {
		return (TrabalhadoresEcdsDatas) DataObjectUtils.objectForPK(getContext(), TrabalhadoresEcdsDatas.class, id);
	}

	public Exames getExameForExameID(Integer currentFichaExameID) {
		return (Exames) DataObjectUtils.objectForPK(getContext(), Exames.class, currentFichaExameID);
	}

	public LembretesTipos getTipoLembretesCustomizavel() {
		// The key is fixed at 1, whatever the caller passes; the result is null when no reminder
		// type has that key.
		return (LembretesTipos) DataObjectUtils.objectForPK(getContext(), LembretesTipos.class, 1);
	}

	@SuppressWarnings("unchecked")
	public List<Empresas> getAllEmpresas() {
		// The result keeps only companies whose inactivo value differs from "y".
		SelectQuery query = new SelectQuery(Empresas.class, ExpressionFactory.noMatchExp(Empresas.INACTIVO_PROPERTY, "y"));
		query.addOrdering(Empresas.DESIGNACAO_SOCIAL_PLAIN_PROPERTY, true);
		// This list is returned just as performQuery gives it.
		return getContext().performQuery(query);
	}

	@SuppressWarnings("unchecked")
	public List<Prestadores> getAllPrestadores() {
		SelectQuery query = new SelectQuery(Prestadores.class, ExpressionFactory.matchExp(Prestadores.ACTIVO_PROPERTY, "y"));
		query.addOrdering(Prestadores.NOME_PROPERTY, true);
		// The list is copied into a new ArrayList, so changes to the returned list leave the
		// query's own list untouched.
		return new ArrayList<Prestadores>(getContext().performQuery(query));
	}

	@SuppressWarnings("unchecked")
	public Collection<PrtGruposProtocolo> getAllPrtGruposProtocolo() {
		// With no qualifier, every protocol group is loaded, sorted by its plain description.
		SelectQuery query = new SelectQuery(PrtGruposProtocolo.class);
		query.addOrdering(PrtGruposProtocolo.DESCRICAO_PLAIN_PROPERTY, true);
		return getContext().performQuery(query);
	}

	/**
	 * Exams not yet received whose booking is pending (estado 2) and whose analyser is the given
	 * one; for the placeholder provider, those with no analyser.
	 */
	@SuppressWarnings("unchecked")
	public Collection<TrabalhadoresEcd> getPendingExamesForAnalisador(Prestadores currentAnalisador) {
		// Keys and values are the same exam. The result's order comes from the HashMap, not from
		// the database.
		Map<TrabalhadoresEcd, TrabalhadoresEcd> resultMap = new HashMap<TrabalhadoresEcd, TrabalhadoresEcd>();
		// Only receipt date IS NULL is tested in SQL; the state and analyser tests run in Java
		// over every unreceived exam.
		SelectQuery query = new SelectQuery(TrabalhadoresEcd.class, ExpressionFactory.matchExp(TrabalhadoresEcd.DATA_RECEPCAO_PROPERTY, null));
		List<TrabalhadoresEcd> all = getContext().performQuery(query);
		for (TrabalhadoresEcd ecd : all) {
			TrabalhadoresEcdsDatas data = ecd.getToTrabalhadoresEcdsDatas();
			// Comparing from the literal side means a null estado just fails to match.
			if (new Integer(2).equals(data.getEstado())) {
				// equals is called on currentAnalisador, so it must not be null.
				if (currentAnalisador.equals(ecd.getToAnalisador())) {
					resultMap.put(ecd, ecd);
				} else if (Prestadores.prestadorNulo.equals(currentAnalisador) && ecd.getToAnalisador() == null) {
					resultMap.put(ecd, ecd);
				}
			}
		}
		return resultMap.values();
	}
}
