#!/usr/bin/env bash
# Stages the sources that Maven compiles: every file under src/main/java except those listed in
# not-compiled.txt (first-commit files that do not compile yet; the list only shrinks).
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/main-sources
rm -rf "$out" && mkdir -p "$out"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) \
  | { grep -vxF -f <(sed -e '/^#/d' -e '/^$/d' not-compiled.txt) || true; } \
  | tar -C src/main/java -cf - -T - | tar -C "$out" -xf -
