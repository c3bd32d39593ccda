#!/usr/bin/env bash
# Android build step for a plain Maven (jar) project, run by exec-maven-plugin in generate-sources.
#  1. unpacks every AAR that Maven resolved (lists written by dependency:build-classpath),
#  2. extracts their classes.jar and libs/*.jar into target/classes (compile-scope AARs)
#     or target/test-classes (test-only AARs such as androidx.test:monitor),
#  3. runs Debian's aapt over src/main/res plus the AARs' res/ to produce
#     - R.java (final int constants) for the app package and for every library package whose
#       classes read their own R (found from AndroidManifest.xml package + references in classes.jar),
#     - a binary resources apk that Robolectric loads (android_resource_apk).
# Needs: aapt and android-framework-res (apt-get install aapt android-framework-res), unzip.
set -euo pipefail

: "${BASEDIR:?}" "${BUILD_DIR:?}" "${LOCAL_REPO:?}" "${AAR_LIST:?}" "${TEST_AAR_LIST:?}"
MANIFEST=${MANIFEST:-$BASEDIR/src/main/AndroidManifest.xml}
RES_DIR=${RES_DIR:-$BASEDIR/src/main/res}
ASSETS_DIR=${ASSETS_DIR:-$BASEDIR/src/main/assets}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
CLASSES=${CLASSES:-$BUILD_DIR/classes}
TEST_CLASSES=${TEST_CLASSES:-$BUILD_DIR/test-classes}
AAR_DIR=$BUILD_DIR/aar
GEN_DIR=$BUILD_DIR/generated-sources/aapt
OUT_DIR=$BUILD_DIR/aapt

for tool in aapt unzip; do
  command -v "$tool" >/dev/null || { echo "android-res.sh: '$tool' not found (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

mkdir -p "$AAR_DIR" "$CLASSES" "$TEST_CLASSES" "$GEN_DIR" "$OUT_DIR"

# unzip exits 1 on mere warnings (e.g. an empty classes.jar in a resource-only AAR).
unz() { local rc=0; unzip "$@" || rc=$?; [ "$rc" -le 1 ]; }

# dependency:build-classpath writes one line of paths separated by ':' (Maven resolution order).
read_list() { if [ -s "$1" ]; then tr ':' '\n' < "$1" | sed '/^$/d'; fi; }

# target/aar/<groupId path>/<artifactId>/<version> for an AAR under the local repository.
unpack_dir() {
  local aar=$1 rel
  case "$aar" in
    "$LOCAL_REPO"/*) rel=${aar#"$LOCAL_REPO"/}; rel=$(dirname "$rel") ;;
    *) rel=other/$(basename "$aar" .aar) ;;
  esac
  echo "$AAR_DIR/$rel"
}

unpack() { # aar -> prints its directory
  local aar=$1 dir
  dir=$(unpack_dir "$aar")
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unz -q -o "$aar" -d "$dir"
    touch "$dir/.unpacked"
  fi
  echo "$dir"
}

# Extract classes.jar and libs/*.jar of the given AAR dirs into a class directory; skipped when the
# same set was already extracted there (keeps mtimes stable so the compilers see nothing new).
extract_classes() { # target-dir stamp-name dirs...
  local target=$1 stamp=$1/.$2 d jar; shift 2
  local want; want=$(printf '%s\n' "$@")
  if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$want" ]; then return; fi
  for d in "$@"; do
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unz -q -o "$jar" -d "$target"; fi
    done
  done
  rm -f "$target/META-INF/MANIFEST.MF"
  printf '%s\n' "$want" > "$stamp"
}

mapfile -t COMPILE_AARS < <(read_list "$AAR_LIST")
mapfile -t ALL_TEST_AARS < <(read_list "$TEST_AAR_LIST")

declare -A IS_COMPILE=()
COMPILE_DIRS=()
for aar in "${COMPILE_AARS[@]}"; do COMPILE_DIRS+=("$(unpack "$aar")"); IS_COMPILE[$aar]=1; done
TEST_DIRS=()
for aar in "${ALL_TEST_AARS[@]}"; do
  if [ -z "${IS_COMPILE[$aar]:-}" ]; then TEST_DIRS+=("$(unpack "$aar")"); fi
done

if [ ${#COMPILE_DIRS[@]} -gt 0 ]; then extract_classes "$CLASSES" aar-classes.stamp "${COMPILE_DIRS[@]}"; fi
if [ ${#TEST_DIRS[@]} -gt 0 ]; then extract_classes "$TEST_CLASSES" aar-test-classes.stamp "${TEST_DIRS[@]}"; fi

# ---- resources ----------------------------------------------------------------------------------
manifest_package() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
APP_PACKAGE=$(manifest_package "$MANIFEST")

RES_ARGS=()                              # first -S wins on conflicts: app, then AARs in Maven order
if [ -d "$RES_DIR" ]; then RES_ARGS+=(-S "$RES_DIR"); fi
CANDIDATES=()
for d in "${COMPILE_DIRS[@]}"; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    p=$(manifest_package "$d/AndroidManifest.xml")
    if [ -n "$p" ] && [ "$p" != "$APP_PACKAGE" ]; then CANDIDATES+=("$p"); fi
  fi
done

# One blob of all library bytecode; a package needs an R class if any class names "<pkg>/R$".
BLOB=$OUT_DIR/classes.blob
: > "$BLOB"
for d in "${COMPILE_DIRS[@]}"; do
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do if [ -f "$jar" ]; then unz -p "$jar" >> "$BLOB" 2>/dev/null; fi; done
done
EXTRA=()
for p in $(printf '%s\n' "${CANDIDATES[@]}" | sort -u); do
  if grep -a -c -F "${p//.//}/R\$" "$BLOB" >/dev/null; then EXTRA+=("$p"); fi
done
rm -f "$BLOB"
EXTRA_PACKAGES=$(IFS=:; echo "${EXTRA[*]}")

# Assets: AARs' first, then the app's on top (aapt takes one -A).
ASSET_ARGS=()
rm -rf "$OUT_DIR/assets"; mkdir -p "$OUT_DIR/assets"
for d in "${COMPILE_DIRS[@]}"; do
  if [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ]; then cp -r "$d/assets/." "$OUT_DIR/assets/"; fi
done
if [ -d "$ASSETS_DIR" ]; then cp -r "$ASSETS_DIR/." "$OUT_DIR/assets/"; fi
if [ -n "$(ls -A "$OUT_DIR/assets")" ]; then ASSET_ARGS=(-A "$OUT_DIR/assets"); fi

TMP_GEN=$OUT_DIR/r-java
rm -rf "$TMP_GEN"; mkdir -p "$TMP_GEN"
CMD=(aapt package -f -m --auto-add-overlay
     -M "$MANIFEST" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}"
     -I "$FRAMEWORK_RES"
     -J "$TMP_GEN"
     -F "$OUT_DIR/resources.ap_")
if [ -n "$EXTRA_PACKAGES" ]; then CMD+=(--extra-packages "$EXTRA_PACKAGES"); fi
printf '%q ' "${CMD[@]}" > "$OUT_DIR/aapt-command.txt"; echo >> "$OUT_DIR/aapt-command.txt"
"${CMD[@]}"

# Copy R.java files only when changed, so an unchanged build recompiles nothing; drop stale ones.
(cd "$TMP_GEN" && find . -name '*.java') | while read -r f; do
  if ! cmp -s "$TMP_GEN/$f" "$GEN_DIR/$f"; then mkdir -p "$(dirname "$GEN_DIR/$f")"; cp "$TMP_GEN/$f" "$GEN_DIR/$f"; fi
done
(cd "$GEN_DIR" && find . -name '*.java') | while read -r f; do
  if [ ! -f "$TMP_GEN/$f" ]; then rm -f "$GEN_DIR/$f"; fi
done

echo "android-res.sh: ${#COMPILE_DIRS[@]} AARs on the compile class path, ${#TEST_DIRS[@]} test-only AARs;" \
     "R for $APP_PACKAGE${EXTRA_PACKAGES:+ and ${EXTRA_PACKAGES//:/, }}; apk $OUT_DIR/resources.ap_"
