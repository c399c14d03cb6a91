-- The schema of the "web" database (exemplar): loaded by setup-db.sh.

-- web logins (clientes.UserDataProvider); role is the empresa id, 'siprpuser', 'manager' or 'admin'
CREATE TABLE users (
  username varchar PRIMARY KEY,
  password varchar
);
CREATE TABLE roles (
  username varchar,
  role varchar
);

-- action plans as the web edits them (planoactuacao.print.PlanoActuacaoPrintDataProvider, web = true)
CREATE TABLE planos_actuacao (
  id serial PRIMARY KEY,
  empresa_id integer, nome_empresa varchar,
  estabelecimento_id integer, nome_estabelecimento varchar,
  data_relatorio date, data_visita date,
  observacoes_dl text, observacoes_dns text,
  validacao_director_loja boolean, validacao_dns boolean
);
CREATE TABLE plano_areas (
  id serial PRIMARY KEY,
  plano_id integer REFERENCES planos_actuacao(id),
  descricao varchar
);
CREATE TABLE plano_riscos (
  id serial PRIMARY KEY,
  area_id integer REFERENCES plano_areas(id),
  descricao varchar,
  valor integer,
  responsavel_execucao varchar, recursos_necessarios varchar,
  data_inicio date, data_fim date,
  parecer_dl varchar, parecer_dns varchar, verificacao_pelverex varchar,
  activo char(1) DEFAULT 'y'
);
CREATE TABLE plano_medidas (
  id serial PRIMARY KEY,
  risco_id integer REFERENCES plano_riscos(id),
  descricao varchar
);
CREATE TABLE plano_postos_trabalho (
  id serial PRIMARY KEY,
  medida_id integer REFERENCES plano_medidas(id),
  descricao varchar
);

-- the news of the web portal, the latest first (clientes.NoticiasDialog through UserDataProvider)
CREATE TABLE noticias (
  id serial PRIMARY KEY,
  noticia text
);
