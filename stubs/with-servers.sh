#!/usr/bin/env bash
# Starts the two server stand-ins on this machine, runs the given command, then stops them:
#   the settings database (firebase-server, port 5055, data from settings.json)
#   the anime site (site.js, port 5056, data from site.json)
# Usage: bash stubs/with-servers.sh COMMAND [ARGS...]   (exits with the command's status)
set -u
cd "$(dirname "$0")" && mkdir -p ../target
[ -d node_modules ] || npm ci --silent --no-audit --no-fund || exit 1
node node_modules/firebase-server/bin/firebase-server.js -p 5055 -a 127.0.0.1 -n 127.0.0.1:5055 -f settings.json > ../target/settings-server.log 2>&1 &
settings=$!
node site.js 5056 > ../target/site-server.log 2>&1 &
site=$!
trap 'kill $settings $site 2>/dev/null' EXIT
for port in 5055 5056; do
  for _ in $(seq 50); do (exec 3<>/dev/tcp/127.0.0.1/$port) 2>/dev/null && break; sleep 0.2; done
done
cd .. && "$@"
