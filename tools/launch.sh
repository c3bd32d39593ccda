#!/usr/bin/env bash
# Starts the app's MAIN/LAUNCHER activity under Robolectric, as a phone would, and follows the user
# actions given in a file (argument) or on standard input (see AppLauncher.java for the actions).
# Needs one prior `mvn test-compile` (or `mvn test`). Output: printed screens, target/launch/*.png.
set -euo pipefail
cd "$(dirname "$0")/.."
[ -f target/test-classpath.txt ] || { echo "run 'mvn test-compile' first" >&2; exit 1; }
REPO=${MAVEN_REPO_LOCAL:-$HOME/.m2/repository}
exec java -Drobolectric.usePreinstrumentedJars=false -Dmaven.repo.local="$REPO" \
  -Dlaunch.script="${1:-}" ${MALL_JAVA_OPTS:-} \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" \
  org.junit.runner.JUnitCore com.obvivik.mall.AppLauncher
