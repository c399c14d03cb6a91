#!/bin/bash
# Sets up the local PostgreSQL for pelverex: installs and starts it, gives the postgres user the
# password of the program's settings, and (re)creates the program's database and the "web"
# database with the schemas that ship in src/main/resources/pelverex/sql. Other names for the two
# databases may be given as arguments.
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v pg_ctlcluster >/dev/null; then
  apt-get install -y postgresql
fi
ver=$(ls /usr/lib/postgresql | sort -n | tail -1)
pg_lsclusters -h | grep -q "^$ver main" || pg_createcluster "$ver" main
pg_ctlcluster "$ver" main start 2>/dev/null || pg_lsclusters -h | grep "^$ver main" | grep -q online
PSQL="su postgres -c"
$PSQL "psql -q -v ON_ERROR_STOP=1 -c \"ALTER USER postgres PASSWORD 'CHANGE_ME'\""
# the user of the program's web_* settings
$PSQL "psql -q -tA -c \"SELECT 1 FROM pg_roles WHERE rolname = 'exemplar'\"" | grep -q 1 ||
  $PSQL "psql -q -v ON_ERROR_STOP=1 -c \"CREATE USER exemplar PASSWORD 'CHANGE_ME'\""
load() {
  $PSQL "dropdb --if-exists $1"
  $PSQL "createdb -E UTF8 -T template0 $1"
  $PSQL "psql -q -v ON_ERROR_STOP=1 -d $1" < "$2"
}
web() {
  load "$1" src/main/resources/pelverex/sql/web.sql
  $PSQL "psql -q -v ON_ERROR_STOP=1 -d $1" <<<"GRANT ALL ON ALL TABLES IN SCHEMA public TO exemplar; GRANT ALL ON ALL SEQUENCES IN SCHEMA public TO exemplar;"
}
load "${1:-exemplar_local}" src/main/resources/pelverex/sql/pelverex.sql
web "${2:-exemplar}"
