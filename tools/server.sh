#!/usr/bin/env bash
# Starts the stand-in shop server (stubs/shopserver) from the built classes, on the port of the app's
# server setting (-Dmall.server in MALL_JAVA_OPTS, default http://127.0.0.1:8080/) or the one given. Needs one prior `mvn test-compile` (for target/classes and target/test-classpath.txt).
cd "$(dirname "$0")/.."
exec java ${MALL_JAVA_OPTS:-} -cp "target/classes:$(cat target/test-classpath.txt)" shopserver.ShopServer "$@"
