#!/usr/bin/env bash
# Stages the sources that Maven compiles: every file under src/main/java and stubs/ except those
# listed in not-compiled.txt (files that do not compile yet; its first-commit part only shrinks).
set -euo pipefail
cd "$(dirname "$0")/.."
stage() { # stage SOURCE-DIR OUT-DIR
  rm -rf "$2" && mkdir -p "$2"
  find "$1" -type f \( -name '*.java' -o -name '*.kt' \) | sort \
    | { grep -vxF -f <(sed -e '/^#/d' -e '/^$/d' not-compiled.txt) || true; } \
    | sed "s#^$1/##" | tar -C "$1" -cf - -T - | tar -C "$2" -xf -
}
stage src/main/java target/main-sources
stage stubs target/stub-sources
