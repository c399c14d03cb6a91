/*
 * The hygiene and safety catalogue queries of the Cayenne layer, run on the context shared through
 * MainDAO. Rows whose deletedDate is set are left out.
 */
package pelverex.database.cayenne.providers;

import java.util.List;

import org.apache.cayenne.exp.Expression;
import org.apache.cayenne.exp.ExpressionFactory;
import org.apache.cayenne.query.SelectQuery;

import pelverex.database.cayenne.objects.Estabelecimentos;
import pelverex.database.cayenne.objects.HsEmailEstabelecimento;
import pelverex.database.cayenne.objects.HsEquipamento;
import pelverex.database.cayenne.objects.HsLegislacao;
import pelverex.database.cayenne.objects.HsLegislacaoCategoria;
import pelverex.database.cayenne.objects.HsNormalizacao;
import pelverex.database.cayenne.objects.HsRelatorioRisco;
import pelverex.database.cayenne.objects.HsRelatorioRiscoValorQualitativo;
import pelverex.database.cayenne.objects.HsRisco;
import pelverex.database.cayenne.objects.HsRiscoTema;

/**
 * The unchecked casts of list()'s result are not verified when cast; a wrong element type would
 * surface only where an element is used.
 */
@SuppressWarnings("unchecked")
public class PlanoActuacaoDAO extends MainDAO {

	/**
	 * Matching null becomes an IS NULL test on deletedDate, so only rows not marked deleted pass.
	 */
	private static final Expression NOT_DELETED = ExpressionFactory.matchExp("deletedDate", null);

	/**
	 * A null where selects every row. A null ordering leaves the row order to the database. Any
	 * ordering given is always ascending.
	 */
	private List<?> list(Class<?> objectClass, Expression where, String ordering) {
		SelectQuery query = new SelectQuery(objectClass, where);
		if (ordering != null) {
			query.addOrdering(ordering, true);
		}
		return getContext().performQuery(query);
	}

	public List<HsRiscoTema> getAllRiscoTemas() {
		return (List<HsRiscoTema>) list(HsRiscoTema.class, NOT_DELETED, HsRiscoTema.DESCRIPTION_PROPERTY);
	}

	public List<HsRelatorioRiscoValorQualitativo> getAllValoresQualitativos() {
		// No qualifier and no ordering are given, so every row is returned in database order.
		return (List<HsRelatorioRiscoValorQualitativo>) list(HsRelatorioRiscoValorQualitativo.class, null, null);
	}

	/**
	 * The legislation that belongs to no category.
	 */
	public List<HsLegislacao> getAllLegislacaoGeral() {
		// Both conditions must hold: the row is not deleted and it has no category.
		Expression where = NOT_DELETED.andExp(ExpressionFactory.matchExp(HsLegislacao.TO_HS_LEGISLACAO_CATEGORIA_PROPERTY, null));
		return (List<HsLegislacao>) list(HsLegislacao.class, where, HsLegislacao.DESCRIPTION_PROPERTY);
	}

	public List<HsLegislacaoCategoria> getAllLegislacaoCategorias() {
		return (List<HsLegislacaoCategoria>) list(HsLegislacaoCategoria.class, NOT_DELETED, HsLegislacaoCategoria.DESCRIPTION_PROPERTY);
	}

	public List<HsNormalizacao> getNormalizacao(boolean portuguesa) {
		// The flag is matched against the portuguesa property exactly. The result is not ordered.
		Expression where = NOT_DELETED.andExp(ExpressionFactory.matchExp(HsNormalizacao.PORTUGUESA_PROPERTY, portuguesa));
		return (List<HsNormalizacao>) list(HsNormalizacao.class, where, null);
	}

	public List<HsEquipamento> getAllEquipamentos() {
		// Sorted by tipo rather than by description, unlike the other catalogue lists.
		return (List<HsEquipamento>) list(HsEquipamento.class, NOT_DELETED, HsEquipamento.TIPO_PROPERTY);
	}

	public List<HsEmailEstabelecimento> getEmailsForEstabelecimento(Estabelecimentos estabelecimento) {
		// Unlike the catalogue lists, no deletedDate condition is added here. A null
		// estabelecimento is passed to matchExp as it is.
		Expression where = ExpressionFactory.matchExp(HsEmailEstabelecimento.TO_ESTABELECIMENTO_PROPERTY, estabelecimento);
		return (List<HsEmailEstabelecimento>) list(HsEmailEstabelecimento.class, where, null);
	}

	/**
	 * The catalogue risks whose stored description matches the report risk's one, case ignored.
	 * Both are compared in their stored (escaped) form, whose backslashes are escaped for LIKE.
	 */
	public List<HsRisco> findHsRiscosFor(HsRelatorioRisco relatorioRisco) {
		String description = (String) relatorioRisco.readProperty(HsRelatorioRisco.DESCRIPTION_PROPERTY);
		// Only backslashes are doubled and no wildcards are added, so a stored a\b is sent as
		// a\\b. Any % or _ in the description still takes part in the pattern.
		Expression where = ExpressionFactory.likeIgnoreCaseExp(HsRisco.DESCRIPTION_PROPERTY,
				description == null ? null : description.replace("\\", "\\\\"));
		// The db: prefix orders by the table's id column directly, ascending.
		return (List<HsRisco>) list(HsRisco.class, where, "db:id");
	}
}
