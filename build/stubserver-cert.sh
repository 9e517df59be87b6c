#!/usr/bin/env bash
# Run by Maven in generate-test-resources: a self-signed certificate for the hosts that the app calls, kept
# for the stand-in backend (stubs/server), and a trust store holding it for the JVM that runs the app.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
d=$base/target/stubserver
[ -f "$d/trust.jks" ] && exit 0
mkdir -p "$d"
san=$(grep -v '^#' "$base/stubs/server/hosts" | awk 'NF {print "dns:" $2}' | paste -sd,)
keytool -genkeypair -noprompt -alias server -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=app.shop.example" -ext "san=$san" -keystore "$d/server.jks" -storepass changeit -keypass changeit
keytool -exportcert -alias server -keystore "$d/server.jks" -storepass changeit -file "$d/server.cer"
keytool -importcert -noprompt -alias server -file "$d/server.cer" -keystore "$d/trust.jks" -storepass changeit
