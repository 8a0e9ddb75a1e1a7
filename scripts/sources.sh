#!/usr/bin/env bash
# Copies <src dir> to <out dir>, less the files named in <left-out list> (one path a line, relative to
# <src dir>; '#' starts a comment): files come into the build as they compile. The committed Dagger module
# factories (XxxModule_ProvideYyyFactory) go to <factories dir> instead: kapt would fail on them, since
# Dagger writes each of them again; scripts/drop-generated-duplicates.sh puts them back after kapt.
# Usage: sources.sh <src dir> <left-out list> <out dir> <factories dir>
set -euo pipefail
src=$1; list=$2; out=$3; factories=$4
rm -rf "$out" "$factories"; mkdir -p "$out" "$factories"
(cd "$src" && tar cf - .) | (cd "$out" && tar xf -)
n=0
if [ -f "$list" ]; then
  while read -r f _; do
    case "$f" in ''|'#'*) continue ;; esac
    rm -f "$out/$f"; n=$((n+1))
  done < "$list"
fi
(cd "$out" && find . -name '*Module_*Factory.java' -print0 | tar cf - --null -T - --remove-files) | (cd "$factories" && tar xf -)
echo "sources.sh: $(find "$out" "$factories" -name '*.java' -o -name '*.kt' | wc -l) files in, $n left out"
