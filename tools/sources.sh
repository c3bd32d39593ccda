#!/usr/bin/env bash
# Lays out the source tree the compilers see (argument: its directory): src/main/java and stubs/,
# less the files listed in build-pending.txt (files not yet in the build; one path a line).
# Symbolic links keep compiler messages pointing at the real files.
set -euo pipefail
cd "$(dirname "$0")/.."
out=$1
rm -rf "$out"; mkdir -p "$out"
pending=$(sed -e 's/#.*//' -e '/^[[:space:]]*$/d' build-pending.txt 2>/dev/null || true)
for root in src/main/java stubs; do
  [ -d "$root" ] || continue
  (cd "$root" && find . -type f \( -name '*.java' -o -name '*.kt' \)) | sed 's|^\./||' | while read -r f; do
    if ! grep -qxF "$root/$f" <<<"$pending"; then
      mkdir -p "$out/$(dirname "$f")"; ln -s "$PWD/$root/$f" "$out/$f"
    fi
  done
done
