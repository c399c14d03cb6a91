/*
 * Holds one trabalhador record's values in a private map keyed by the constants below, and tells
 * JDOObject which names exist and that the persistent class is Trabalhador. SearchExecuterFactory
 * reads NOME and NOME_PLAIN from here to build its worker search.
 */
package pelverex.data;

import com.evolute.utils.jdo.JDOObject;

import java.util.HashMap;

public final class TrabalhadorData extends JDOObject implements DisableDeleteable,ActualizacaoSaveable {

public static final String ID = "id";
public static final String NOME = "nome";
public static final String NOME_PLAIN = "nome_plain";
public static final String SEXO = "sexo";
public static final String DATA_NASCIMENTO = "data_nascimento";
public static final String NACIONALIDADE = "nacionalidade";
public static final String NUMERO_MECANOGRAFICO = "numero_mecanografico";
public static final String DATA_ADMISSAO = "data_admissao";
public static final String CATEGORIA = "categoria";
public static final String LOCAL_TRABALHO = "local_trabalho";
public static final String FUNCAO_PROPOSTA = "funcao_proposta";
public static final String DATA_ADMISSAO_FUNCAO = "data_admissao_funcao";
public static final String OBSERVACOES = "observacoes";
public static final String ESTABELECIMENTO = "estabelecimento";
public static final String DATA_DEMISSAO = "data_demissao";
public static final String OBSERVACOES_GESTAO = "observacoes_gestao";
public static final String PERFIL = "perfil";
public static final String BI = "bi";
public static final String INACTIVO = "inactivo";
public static final String ACTUALIZACAO = "actualizacao";

 /**
  * Seventeen names: everything except ID, INACTIVO and ACTUALIZACAO. Here BI comes before
  * OBSERVACOES_GESTAO and PERFIL, unlike the order of the constant declarations, so code walking
  * this array sees that order.
  */
 public static final String[] FIELD_NAMES = new String [] {
  NOME,
  NOME_PLAIN,
  SEXO,
  DATA_NASCIMENTO,
  NACIONALIDADE,
  NUMERO_MECANOGRAFICO,
  DATA_ADMISSAO,
  CATEGORIA,
  LOCAL_TRABALHO,
  FUNCAO_PROPOSTA,
  DATA_ADMISSAO_FUNCAO,
  OBSERVACOES,
  ESTABELECIMENTO,
  DATA_DEMISSAO,
  BI,
  OBSERVACOES_GESTAO,
  PERFIL  
 };

 /**
  * The same seventeen names in the same order, with ID first and INACTIVO and ACTUALIZACAO
  * appended, for twenty in all.
  */
 protected static final String[] ALL_FIELD_NAMES = new String [] {
  ID,
  NOME,
  NOME_PLAIN,
  SEXO,
  DATA_NASCIMENTO,
  NACIONALIDADE,
  NUMERO_MECANOGRAFICO,
  DATA_ADMISSAO,
  CATEGORIA,
  LOCAL_TRABALHO,
  FUNCAO_PROPOSTA,
  DATA_ADMISSAO_FUNCAO,
  OBSERVACOES,
  ESTABELECIMENTO,
  DATA_DEMISSAO,
  BI,
  OBSERVACOES_GESTAO,
  PERFIL,
  INACTIVO,
  ACTUALIZACAO
 };

 /**
  * innerSet overwrites any earlier value for a name, and innerGet returns null until that name is
  * set.
  */
 private HashMap dataHash = new HashMap();

 protected Object innerGet(String fieldName) throws Exception {
  return dataHash.get(fieldName);
 }

 protected void innerSet(String fieldName, Object value) throws Exception {
  dataHash.put(fieldName, value);
 }

 public String[] getFieldNames() {
  return FIELD_NAMES;
 }

 protected String[] getAllFieldNames() {
  return ALL_FIELD_NAMES;
 }

 public Class getInnerClass(){
  return Trabalhador.class;
 } 
 
}
