/*
 * Shared string keys and type codes for the aptitude form. Two XML numeric character references
 * serve as the unmarked and marked option symbols. The rest are field names, some qualified by a
 * dotted prefix such as estabelecimentos.nome, grouped by company, health and hygiene service,
 * worker, exam and doctor. Several exam keys equal the ExamePanel component keys (outra_funcao_1
 * to 4, outras_recomendacoes, proximo_exame). The three integer codes equal the type values
 * ExamePanel.save writes.
 */
package pelverex.ficha;

public interface FichaAptidaoConstants {
	/**
	 * Numeric character references for U+25CB and U+25CF, an empty and a filled circle, used as
	 * the unchecked and checked marks in generated markup.
	 */
	public static final String SQUARE="&#x25CB;";
	public static final String CHECKED="&#x25CF;";

	public static final String PORTARIA="portaria";

	public static final String DESIGNACAO_SOCIAL="designacao_social";
	public static final String ESTABELECIMENTOS_NOME="estabelecimentos.nome";
	public static final String ESTABELECIMENTOS_LOCALIDADE="estabelecimentos.localidade";

	public static final String SERVICO_SAUDE_TIPO_INTERNO="servico_saude_tipo_interno";
	public static final String SERVICO_SAUDE_TIPO_INTEREMPRESAS="servico_saude_tipo_interempresas";
	public static final String SERVICO_SAUDE_TIPO_EXTERNO="servico_saude_tipo_externo";
	public static final String SERVICO_SAUDE_TIPO_SNS="servico_saude_tipo_sns";
	public static final String SERVICO_SAUDE_DESIGNACAO="servico_saude_designacao";

	public static final String SERVICO_HIGIENE_TIPO_INTERNO="servico_higiene_tipo_interno";
	public static final String SERVICO_HIGIENE_TIPO_INTEREMPRESAS="servico_higiene_tipo_interempresas";
	public static final String SERVICO_HIGIENE_TIPO_EXTERNO="servico_higiene_tipo_externo";
	public static final String SERVICO_HIGIENE_TIPO_OUTRO="servico_higiene_tipo_outro";
	public static final String SERVICO_HIGIENE_DESIGNACAO="servico_higiene_designacao";

	public static final String TRABALHADORES_NOME="trabalhadores.nome";
	public static final String SEXO="sexo";
	public static final String DATA_NASCIMENTO="data_nascimento";
	public static final String NACIONALIDADE="nacionalidade";
	public static final String NUMERO_MECANOGRAFICO="numero_mecanografico";
	public static final String DATA_ADMISSAO="data_admissao";
	public static final String CATEGORIA="categoria";
	public static final String LOCAL_TRABALHO="local_trabalho";
	public static final String FUNCAO_PROPOSTA="funcao_proposta";
	public static final String DATA_ADMISSAO_FUNCAO="data_admissao_funcao";
	public static final String OBSERVACOES="observacoes";

	/**
	 * Exam group: the type flags split into the three main kinds and the occasional reasons,
	 * followed by the four result values, the other-function lines, recommendations and the next
	 * exam.
	 */
	public static final String EXAMES_DATA="exames.data";
	public static final String TIPO_ADMISSAO="tipo_admissao";
	public static final String TIPO_PERIODICO="tipo_periodico";
	public static final String TIPO_OCASIONAL="tipo_ocasional";
	public static final String TIPO_APOS_DOENCA="tipo_apos_doenca";
	public static final String TIPO_APOS_ACIDENTE="tipo_apos_acidente";
	public static final String TIPO_PEDIDO_TRABALHADOR="tipo_pedido_trabalhador";
	public static final String TIPO_PEDIDO_EMPRESA="tipo_pedido_empresa";
	public static final String TIPO_MUDANCA_FUNCAO="tipo_mudanca_funcao";
	public static final String TIPO_TRABALHO="tipo_trabalho";
	public static final String TIPO_OUTRO="tipo_outro";
	public static final String TIPO_OUTRO_TEXTO="tipo_outro_texto";
	public static final String RESULTADO_APTO="resultado_apto";
	public static final String RESULTADO_APTO_CONDICIONALMENTE="resultado_apto_condicionalmente";
	public static final String RESULTADO_INAPTO_TEMP="resultado_inapto_temp";
	public static final String RESULTADO_INAPTO_DEF="resultado_inapto_def";
	public static final String OUTRA_FUNCAO_1="outra_funcao_1";
	public static final String OUTRA_FUNCAO_2="outra_funcao_2";
	public static final String OUTRA_FUNCAO_3="outra_funcao_3";
	public static final String OUTRA_FUNCAO_4="outra_funcao_4";
	public static final String OUTRAS_RECOMENDACOES="outras_recomendacoes";
	public static final String PROXIMO_EXAME="proximo_exame";

	public static final String MEDICOS_NOME="medicos.nome";
	public static final String NUMERO_CEDULA="numero_cedula";

	/**
	 * Same codes ExamePanel stores in the tipo field: 1 for Admissão, 2 for Periódico and 3 for
	 * Ocasional.
	 */
	public static final int CODIGO_TIPO_ADMISSAO=1;
	public static final int CODIGO_TIPO_PERIODICO=2;
	public static final int CODIGO_TIPO_OCASIONAL=3;
}
