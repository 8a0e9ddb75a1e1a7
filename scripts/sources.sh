#!/usr/bin/env bash
# Copies <src dir> to <out dir>, less the files named in <left-out list> (one path a line, relative to
# <src dir>; '#' starts a comment). The build compiles the copy: files come into the build as they compile.
# Usage: sources.sh <src dir> <left-out list> <out dir>
set -euo pipefail
src=$1; list=$2; out=$3
rm -rf "$out"; mkdir -p "$out"
(cd "$src" && tar cf - .) | (cd "$out" && tar xf -)
n=0
if [ -f "$list" ]; then
  while read -r f _; do
    case "$f" in ''|'#'*) continue ;; esac
    rm -f "$out/$f"; n=$((n+1))
  done < "$list"
fi
echo "sources.sh: $(find "$out" -name '*.java' -o -name '*.kt' | wc -l) files in, $n left out"
