#!/usr/bin/env bash
# Starts the stand-in shop server (stubs/shopserver) from the built classes; argument: the port
# (default 8080). Needs one prior `mvn test-compile` (for target/classes and target/test-classpath.txt).
cd "$(dirname "$0")/.."
exec java -cp "target/classes:$(cat target/test-classpath.txt)" shopserver.ShopServer "$@"
