-- The schema of the program's database (exemplar_local): loaded by setup-db.sh.
-- The union of the columns that the Cayenne, JDO and entity classes and the providers' SQL use (the 13.0 shape);
-- ids are serial (sequences <table>_id_seq); foreign keys where the updates declare them.

CREATE TABLE version (current_version double precision);  -- one row, set below

CREATE TABLE errors (
  id          serial PRIMARY KEY,
  date        timestamp DEFAULT now(),
  type        varchar,
  environment text,
  description text
);

CREATE TABLE contactos (
  id serial PRIMARY KEY,
  nome varchar, telefone varchar, telemovel varchar, fax varchar, email varchar, cargo varchar,
  departamento varchar(256)
);

CREATE TABLE image (
  id serial PRIMARY KEY,
  name varchar(255) NOT NULL,
  image_data bytea
);

CREATE TABLE medicos (
  id serial PRIMARY KEY,
  nome varchar, numero_cedula varchar,
  inactivo char(1) DEFAULT 'n'
);

CREATE TABLE prestadores (
  id serial PRIMARY KEY,
  nome varchar, nome_plain varchar, morada varchar, codigo_postal varchar, localidade varchar, localidade_cp varchar,
  contacto_id integer,
  activo char(1) DEFAULT 'y',
  faz_consultas char(1), faz_ecds char(1),
  contribuinte varchar(64),
  observacoes varchar(65535)
);

CREATE TABLE empresas (
  id serial PRIMARY KEY,
  designacao_social varchar, designacao_social_plain varchar,
  servico_saude_tipo integer, servico_saude_designacao varchar,
  servico_higiene_tipo integer, servico_higiene_designacao varchar,
  inactivo char(1) DEFAULT 'n',
  morada varchar, codigo_postal varchar, localidade varchar, distrito varchar, concelho varchar,
  numero_trabalhadores integer,
  data_proposta date, data_aceitacao date, inicio_contrato date, duracao integer, data_cancelamento date,
  perfil_1 varchar, perfil_2 varchar,
  data_envio_contrato date, data_recepcao_contrato date, data_envio_idict date, data_relatorio_anual date,
  cae varchar, actividade varchar, contribuinte varchar, seguranca_social varchar,
  codigo_1 varchar, codigo_2 varchar, codigo_3 varchar,
  servicos integer,
  contacto_1 integer,
  contacto_2 integer,
  periodicidade varchar,
  actualizacao timestamp,
  a_consultas varchar, a_exames varchar, b_consultas varchar, b_exames varchar,
  empresa_logo_id integer REFERENCES image(id),
  imprimir_tabela_alargada boolean,
  codigo_relatorio_unico varchar(64),
  preco_higiene double precision,  -- still mapped by JDO and Cayenne (13.0 would drop them)
  preco_medicina double precision
);

CREATE TABLE estabelecimentos (
  id serial PRIMARY KEY,
  nome varchar, nome_plain varchar, morada varchar, codigo_postal varchar, localidade varchar,
  inactivo char(1) DEFAULT 'n',
  empresa_id integer,
  contacto_backup varchar,  -- the old text contact, before contacto_id
  contacto_id integer REFERENCES contactos(id),
  historico text,
  actualizacao timestamp,
  medico_id integer,
  prestador_consulta_id integer REFERENCES prestadores(id),
  prestador_ecds_id integer REFERENCES prestadores(id)
);

CREATE TABLE trabalhadores (
  id serial PRIMARY KEY,
  nome varchar, nome_plain varchar,
  sexo char(1),
  data_nascimento date, nacionalidade varchar, numero_mecanografico varchar,
  data_admissao date, categoria varchar, local_trabalho varchar, funcao_proposta varchar, data_admissao_funcao date,
  observacoes text,
  inactivo char(1) DEFAULT 'n',
  estabelecimento_id integer,
  data_demissao date,
  observacoes_gestao text,
  perfil integer,
  actualizacao timestamp,
  bi varchar(255),
  nif varchar(255), numero_utente varchar(255)
);

CREATE TABLE historico_estabelecimento (
  id serial PRIMARY KEY,
  estabelecimento_id integer,
  data date, texto text
);

CREATE TABLE avisos (
  id serial PRIMARY KEY,
  tipo integer,
  empresa_id integer,
  estabelecimento_id integer,
  trabalhador_id integer REFERENCES trabalhadores(id),
  evento_id integer,
  data_aviso date, data_evento date,
  descricao varchar
);

CREATE TABLE etiquetas (
  id serial PRIMARY KEY,
  descricao varchar, descricao_plain varchar,
  altura double precision, largura double precision, margem_esquerda double precision, margem_cima double precision,
  colunas integer, linhas integer,
  continua char(1),
  altura_folha double precision, largura_folha double precision,
  margem_vertical_folha double precision, margem_horizontal_folha double precision
);

CREATE TABLE tipos_exames_comp (id serial PRIMARY KEY, descricao varchar, ordem integer);

CREATE TABLE exames_perfis (
  id serial PRIMARY KEY,
  perfil integer,
  tipo integer,
  multiplicador integer
);

CREATE TABLE exames (
  id serial PRIMARY KEY,
  data date, tipo integer, ocasional integer, outro_tipo varchar, resultado integer,
  outra_funcao_1 varchar, outra_funcao_2 varchar, outra_funcao_3 varchar, outra_funcao_4 varchar,
  proximo_exame date,
  outras_recomendacoes text,
  inactivo char(1) DEFAULT 'n',
  trabalhador_id integer REFERENCES trabalhadores(id),
  medico_id integer,
  pdf bytea,
  fo bytea,
  impresso_stamp timestamp
);

CREATE TABLE exames_portaria (
  id serial PRIMARY KEY,
  portaria varchar(255) NOT NULL,
  data_entrada timestamp NOT NULL DEFAULT now()
);

CREATE TABLE marcacoes_empresa (
  id serial PRIMARY KEY,
  data date, texto text,
  empresa_id integer,
  realizada char(1)
);

CREATE TABLE marcacoes_tecnicos_hst (
  id serial PRIMARY KEY,
  nome varchar, nome_plain varchar, iniciais varchar, identificador integer,
  inactivo char(1) DEFAULT 'n',
  cap varchar(128), formacao varchar(128),
  assinatura integer REFERENCES image(id),
  is_superior char(1) NOT NULL DEFAULT 'y' CHECK (is_superior = 'y' OR is_superior = 'n')
);

CREATE TABLE marcacoes_estabelecimento (
  id serial PRIMARY KEY,
  data date, realizada char(1), data_email date, data_relatorio date,
  estabelecimento_id integer,
  estado integer,
  tecnico_hst integer,
  observacoes text,
  tecnico_superior_hst integer REFERENCES marcacoes_tecnicos_hst(id)
);

CREATE TABLE marcacoes_trabalhador (
  id serial PRIMARY KEY,
  data date, realizada char(1), data_email date, data_relatorio date,
  tipo integer,
  trabalhador_id integer REFERENCES trabalhadores(id),
  motivo integer,
  estado integer,
  observacoes text,
  prestador_id integer REFERENCES prestadores(id),
  medico_id integer,
  inserted_stamp timestamp DEFAULT now()
);

CREATE TABLE marcacoes_trabalhador_estados (
  id serial PRIMARY KEY,
  data date, estado integer,
  marcacao_id integer,
  prestador_id integer REFERENCES prestadores(id)
);

CREATE TABLE prt_grupos_protocolo (
  id serial PRIMARY KEY,
  descricao varchar, descricao_plain varchar,
  grupo_real char(1),
  ordem integer,
  analisador_id integer REFERENCES prestadores(id)
);

CREATE TABLE prt_tipos_elementos_protocolo (
  id serial PRIMARY KEY,
  descricao varchar, descricao_plain varchar,
  grupo_protocolo_id integer,
  ordem integer
);

CREATE TABLE prt_elementos_protocolo (
  id serial PRIMARY KEY,
  tipo_elemento_protocolo_id integer,
  empresa_id integer,
  numero_perfil integer
);

CREATE TABLE prestadores_grupos_protocolo (
  id serial PRIMARY KEY,
  prestador_id integer,
  grupo_protocolo_id integer
);

CREATE TABLE marcacoes_grupos_realizados (
  id serial PRIMARY KEY,
  marcacao_trabalhador_id integer,
  grupo_protocolo_id integer,
  marcacoes_trabalhador_estado_id integer
);

CREATE TABLE ecd_oficial (
  id serial PRIMARY KEY,
  descricao varchar, descricao_plain varchar, ordem integer,
  activo char(1) DEFAULT 'y'
);

CREATE TABLE trabalhadores_processo (
  id serial PRIMARY KEY,
  trabalhador_id integer NOT NULL REFERENCES trabalhadores(id),
  estado char(1) NOT NULL DEFAULT 'a',
  data_inicio date, data_fim date,
  motivo integer,
  sub_motivo integer,
  activo char(1) DEFAULT 'y'
);

CREATE TABLE trabalhadores_consultas (
  id serial PRIMARY KEY,
  trabalhador_id integer NOT NULL REFERENCES trabalhadores(id),
  data date, estado integer,
  prestador_id integer REFERENCES prestadores(id),
  processo_id integer REFERENCES trabalhadores_processo(id)
);

CREATE TABLE trabalhadores_consultas_datas (
  id serial PRIMARY KEY,
  data date,
  trabalhadores_consultas_id integer REFERENCES trabalhadores_consultas(id),
  estado integer,
  prestador_id integer REFERENCES prestadores(id)
);

CREATE TABLE trabalhadores_consultas_datas_emails (
  id serial PRIMARY KEY,
  trabalhadores_consultas_datas_id integer REFERENCES trabalhadores_consultas_datas(id),
  destination varchar(512), data date, subject varchar(512), body varchar(32768)
);

CREATE TABLE trabalhadores_consultas_datas_observacoes (
  id serial PRIMARY KEY,
  trabalhadores_consultas_datas_id integer REFERENCES trabalhadores_consultas_datas(id),
  observacao varchar(4096)
);

CREATE TABLE trabalhadores_ecds (
  id serial PRIMARY KEY,
  trabalhador_id integer REFERENCES trabalhadores(id),
  estado integer, data date,
  processo_id integer REFERENCES trabalhadores_processo(id)
);

CREATE TABLE trabalhadores_ecds_datas (
  id serial PRIMARY KEY,
  trabalhadores_ecds_id integer REFERENCES trabalhadores_ecds(id),
  data date, estado integer,
  prestador_id integer REFERENCES prestadores(id),
  analisador_id integer REFERENCES prestadores(id),
  data_envio date, data_recepcao date
);

CREATE TABLE trabalhadores_ecd (
  id serial PRIMARY KEY,
  ecd_id integer REFERENCES prt_tipos_elementos_protocolo(id),
  ecd_oficial_id integer REFERENCES ecd_oficial(id),
  estado integer,
  trabalhadores_ecds_datas_id integer REFERENCES trabalhadores_ecds_datas(id),
  enviado char(1),
  analisador_id integer REFERENCES prestadores(id),
  data_envio date, data_recepcao date
);

CREATE TABLE trabalhadores_ecds_datas_emails (
  id serial PRIMARY KEY,
  trabalhadores_ecds_datas_id integer REFERENCES trabalhadores_ecds_datas(id),
  destination varchar(512), data date, subject varchar(512), body varchar(32768)
);

CREATE TABLE trabalhadores_ecds_datas_observacoes (
  id serial PRIMARY KEY,
  trabalhadores_ecds_datas_id integer REFERENCES trabalhadores_ecds_datas(id),
  observacao varchar(4096)
);

CREATE TABLE trabalhadores_ecds_analise (
  id serial PRIMARY KEY,
  data date NOT NULL,
  prestador_id integer NOT NULL REFERENCES prestadores(id),
  grupo_ecds_id integer NOT NULL REFERENCES prt_grupos_protocolo(id)
);

CREATE TABLE trabalhadores_fichas_aptidao (
  id serial PRIMARY KEY,
  processo_id integer REFERENCES trabalhadores_processo(id),
  exame_id integer REFERENCES exames(id)
);

CREATE TABLE lembretes_tipos (
  id serial PRIMARY KEY,
  codigo varchar, descricao varchar, ordem integer,
  activo char(1)
);

CREATE TABLE lembretes (
  id serial PRIMARY KEY,
  tipo_id integer,
  data date, descricao varchar, texto text,
  empresa_id integer,
  estabelecimento_id integer,
  trabalhador_id integer,
  marcacao_estabelecimento_id integer,
  marcacao_trabalhador_id integer,
  enviar_email char(1),
  periodicidade_dias integer, periodicidade_meses integer,
  ultimo_envio date,
  trabalhadores_consultas_datas_id integer REFERENCES trabalhadores_consultas_datas(id),
  trabalhadores_ecds_datas_id integer REFERENCES trabalhadores_ecds_datas(id),
  deleted_date timestamp
);

CREATE TABLE empresa_preco_periodicidade_tipo (id serial PRIMARY KEY, nome varchar(64) NOT NULL);
CREATE TABLE empresa_preco_servico_tipo (id serial PRIMARY KEY, nome varchar(64) NOT NULL);
CREATE TABLE empresa_preco_servico (
  id serial PRIMARY KEY,
  empresa_preco_servico_tipo_id integer NOT NULL REFERENCES empresa_preco_servico_tipo(id),
  empresa_preco_periodicidade_tipo_id integer REFERENCES empresa_preco_periodicidade_tipo(id),
  tipo_outro varchar(64),
  empresa_id integer NOT NULL REFERENCES empresas(id),
  valor double precision,
  iniciado timestamp,
  activo boolean NOT NULL
);

CREATE TABLE email_plano_de_actuacao (
  id serial PRIMARY KEY,
  description varchar(255) NOT NULL,
  estabelecimento_id integer REFERENCES estabelecimentos(id)
);

CREATE TABLE hs_area (
  id serial PRIMARY KEY,
  empresa_id integer REFERENCES empresas(id),
  description varchar(1024) NOT NULL,
  deleted_date timestamp,
  ordem integer
);
CREATE TABLE hs_posto (
  id serial PRIMARY KEY,
  area_id integer REFERENCES hs_area(id),
  description varchar(1024) NOT NULL,
  deleted_date timestamp,
  is_principal boolean
);
CREATE TABLE hs_posto_estabelecimento (
  posto_id integer REFERENCES hs_posto(id),
  estabelecimento_id integer REFERENCES estabelecimentos(id),
  PRIMARY KEY (posto_id, estabelecimento_id)
);
CREATE TABLE hs_medida (
  id serial PRIMARY KEY,
  description varchar(8192) NOT NULL,
  requesitos_legais varchar(8192),
  deleted_date timestamp
);
CREATE TABLE hs_risco_tema (
  id serial PRIMARY KEY,
  description varchar(256) NOT NULL,
  deleted_date timestamp
);
CREATE TABLE hs_risco (
  id serial PRIMARY KEY,
  tema_id integer REFERENCES hs_risco_tema(id),
  description varchar(8192) NOT NULL,
  deleted_date timestamp
);
CREATE TABLE hs_risco_medida (
  risco_id integer REFERENCES hs_risco(id),
  medida_id integer REFERENCES hs_medida(id),
  PRIMARY KEY (risco_id, medida_id)
);
CREATE TABLE hs_risco_empresa (
  risco_id integer REFERENCES hs_risco(id),
  empresa_id integer REFERENCES empresas(id),
  PRIMARY KEY (risco_id, empresa_id)
);
CREATE TABLE hs_posto_medida (
  posto_id integer REFERENCES hs_posto(id),
  medida_id integer REFERENCES hs_medida(id),
  PRIMARY KEY (posto_id, medida_id)
);
CREATE TABLE hs_relatorio_risco_valor_qualitativo (
  id serial PRIMARY KEY,
  description varchar(64)
);
CREATE TABLE hs_posto_risco (
  posto_id integer REFERENCES hs_posto(id),
  risco_id integer REFERENCES hs_risco(id),
  probabilidade integer, severidade integer,
  valor_qualitativo integer REFERENCES hs_relatorio_risco_valor_qualitativo(id),
  is_plano_actuacao char(1),
  ordem integer,
  PRIMARY KEY (posto_id, risco_id)
);
CREATE TABLE hs_normalizacao (
  id serial PRIMARY KEY,
  codigo varchar(128) NOT NULL,
  descricao varchar(8192) NOT NULL,
  portuguesa boolean NOT NULL,
  deleted_date timestamp
);
CREATE TABLE hs_normalizacao_empresa (
  normalizacao_id integer REFERENCES hs_normalizacao(id),
  empresa_id integer REFERENCES empresas(id),
  PRIMARY KEY (normalizacao_id, empresa_id)
);
CREATE TABLE hs_normalizacao_estabelecimento (
  normalizacao_id integer REFERENCES hs_normalizacao(id),
  estabelecimento_id integer REFERENCES estabelecimentos(id),
  PRIMARY KEY (normalizacao_id, estabelecimento_id)
);
CREATE TABLE hs_legislacao_categoria (
  id serial PRIMARY KEY,
  description varchar(255) NOT NULL,
  deleted_date timestamp
);
CREATE TABLE hs_legislacao (
  id serial PRIMARY KEY,
  description varchar(8192) NOT NULL,
  categoria_id integer REFERENCES hs_legislacao_categoria(id),
  deleted_date timestamp
);
CREATE TABLE hs_legislacao_empresa (
  legislacao_id integer REFERENCES hs_legislacao(id),
  empresa_id integer REFERENCES empresas(id),
  PRIMARY KEY (legislacao_id, empresa_id)
);
CREATE TABLE hs_legislacao_estabelecimento (
  legislacao_id integer REFERENCES hs_legislacao(id),
  estabelecimento_id integer REFERENCES estabelecimentos(id),
  ordem integer,
  PRIMARY KEY (legislacao_id, estabelecimento_id)
);
CREATE TABLE hs_email (id serial PRIMARY KEY, email varchar(128));
CREATE TABLE hs_email_empresa (
  email_id integer REFERENCES hs_email(id),
  empresa_id integer REFERENCES empresas(id),
  PRIMARY KEY (email_id, empresa_id)
);
CREATE TABLE hs_email_estabelecimento (
  email_id integer REFERENCES hs_email(id),
  estabelecimento_id integer REFERENCES estabelecimentos(id),
  PRIMARY KEY (email_id, estabelecimento_id)
);
CREATE TABLE hs_equipamento (
  id serial PRIMARY KEY,
  tipo varchar(512) NOT NULL,
  marca varchar(255), modelo varchar(255),
  deleted_date timestamp
);

CREATE TABLE hs_relatorio (
  id serial PRIMARY KEY,
  data date NOT NULL,
  deleted_date timestamp,
  marcacao_id integer REFERENCES marcacoes_estabelecimento(id),
  is_submetido timestamp,
  avaliacao_inicial boolean,
  acompanhante1 varchar(256), funcao_acompanhante1 varchar(128),
  acompanhante2 varchar(256), funcao_acompanhante2 varchar(128),
  acompanhante3 varchar(256), funcao_acompanhante3 varchar(128),
  funcionarios varchar(8192)
);
CREATE TABLE hs_relatorio_area (
  id serial PRIMARY KEY,
  description varchar(1024) NOT NULL,
  deleted_date timestamp,
  relatorio_id integer NOT NULL REFERENCES hs_relatorio(id),
  ordem integer,
  hs_area_id integer
);
CREATE TABLE hs_relatorio_posto (
  id serial PRIMARY KEY,
  description varchar(1024) NOT NULL,
  area_id integer REFERENCES hs_relatorio_area(id),
  deleted_date timestamp,
  is_principal boolean,
  hs_posto_id integer
);
CREATE TABLE hs_relatorio_risco (
  id serial PRIMARY KEY,
  relatorio_id integer NOT NULL REFERENCES hs_relatorio(id),
  description varchar(8192) NOT NULL,
  deleted_date timestamp,
  hs_risco_id integer
);
CREATE TABLE hs_relatorio_medida (
  id serial PRIMARY KEY,
  risco_id integer NOT NULL REFERENCES hs_relatorio_risco(id),
  description varchar(8192) NOT NULL,
  requesitos_legais varchar(8192) NOT NULL,
  deleted_date timestamp,
  hs_medida_id integer
);
CREATE TABLE hs_relatorio_posto_risco (
  posto_id integer REFERENCES hs_relatorio_posto(id),
  risco_id integer REFERENCES hs_relatorio_risco(id),
  probabilidade integer, severidade integer,
  valor_qualitativo_id integer REFERENCES hs_relatorio_risco_valor_qualitativo(id),
  ordem integer,
  PRIMARY KEY (posto_id, risco_id)
);
CREATE TABLE hs_relatorio_posto_medida (
  posto_id integer REFERENCES hs_relatorio_posto(id),
  medida_id integer REFERENCES hs_relatorio_medida(id),
  is_plano_actuacao boolean,
  PRIMARY KEY (posto_id, medida_id)
);
CREATE TABLE hs_relatorio_legislacao (
  id serial PRIMARY KEY,
  hs_relatorio_id integer REFERENCES hs_relatorio(id),
  hs_legislacao_id integer,
  categoria varchar(255),
  descricao varchar(8192),
  ordem integer
);
CREATE TABLE hs_relatorio_normalizacao (
  id serial PRIMARY KEY,
  hs_relatorio_id integer REFERENCES hs_relatorio(id),
  hs_normalizacao_id integer,
  codigo varchar(128) NOT NULL,
  descricao varchar(8192),
  portuguesa boolean NOT NULL
);
CREATE TABLE hs_relatorio_equipamento (
  id serial PRIMARY KEY,
  hs_relatorio_id integer REFERENCES hs_relatorio(id),
  hs_equipamento integer,
  tipo varchar(512), marca varchar(256), modelo varchar(256),
  hs_equipamento_id integer
);

-- YEAR() and MONTH() as the annual report's queries call them
CREATE FUNCTION year(date) RETURNS integer AS 'SELECT CAST(EXTRACT(YEAR FROM $1) AS integer)' LANGUAGE sql IMMUTABLE;
CREATE FUNCTION month(date) RETURNS integer AS 'SELECT CAST(EXTRACT(MONTH FROM $1) AS integer)' LANGUAGE sql IMMUTABLE;

-- 11.5, where UpdateList's last step (V11_4_To_V11_5) ends: UpdateWindow.update() finds nothing to run (it runs the steps starting at >= this).
INSERT INTO version VALUES (11.5);

INSERT INTO lembretes_tipos (codigo, descricao, ordem, activo) VALUES
  ('EXTERNO', 'Externos', 1, 'y'), ('REMARCACOES', 'Remarcações', 2, 'y'),
  ('MARCACOES', 'Marcações', 3, 'y'), ('OUTROS', 'Outros', 4, 'y');
-- the plan of action prints match these descriptions
INSERT INTO hs_relatorio_risco_valor_qualitativo (description) VALUES ('Controlado'), ('Incontrolado'), ('Indeterminado');
INSERT INTO empresa_preco_periodicidade_tipo (nome) VALUES ('Anual'), ('Semestral'), ('Trimestral'), ('Mensal'), ('Pontual');
INSERT INTO empresa_preco_servico_tipo (nome) VALUES ('Medicina'), ('Higiene e Segurança'), ('Outro');
INSERT INTO exames_portaria (portaria) VALUES ('Portaria n. 299/2007, de 16 de Março');

-- exam groups and types of the company protocol (grupo_real 'n' groups are listed under "Outros")
INSERT INTO prt_grupos_protocolo (descricao, descricao_plain, grupo_real, ordem) VALUES
  ('Análises Clínicas', 'analises clinicas', 'y', 1), ('Radiologia', 'radiologia', 'y', 2),
  ('Cardiologia', 'cardiologia', 'y', 3), ('Audiometria', 'audiometria', 'y', 4),
  ('Espirometria', 'espirometria', 'y', 5), ('Oftalmologia', 'oftalmologia', 'y', 6);
INSERT INTO prt_tipos_elementos_protocolo (descricao, descricao_plain, grupo_protocolo_id, ordem) VALUES
  ('Hemograma', 'hemograma', 1, 1), ('Glicemia', 'glicemia', 1, 2), ('Colesterol total', 'colesterol total', 1, 3),
  ('Triglicéridos', 'trigliceridos', 1, 4), ('Creatinina', 'creatinina', 1, 5), ('Transaminases', 'transaminases', 1, 6),
  ('Gama GT', 'gama gt', 1, 7), ('Urina tipo II', 'urina tipo ii', 1, 8),
  ('Radiografia do tórax', 'radiografia do torax', 2, 1), ('Electrocardiograma', 'electrocardiograma', 3, 1),
  ('Audiograma', 'audiograma', 4, 1), ('Espirometria', 'espirometria', 5, 1), ('Rastreio visual', 'rastreio visual', 6, 1);

-- label sheet (label printing takes the row with the highest id); sizes in cm
INSERT INTO etiquetas (descricao, descricao_plain, altura, largura, margem_esquerda, margem_cima, colunas, linhas, continua,
    altura_folha, largura_folha, margem_vertical_folha, margem_horizontal_folha) VALUES
  ('A4 3 x 8 (70 x 37 mm)', 'a4 3 x 8 (70 x 37 mm)', 3.7, 7.0, 0, 0, 3, 8, 'n', 29.7, 21.0, 0.05, 0.5);
