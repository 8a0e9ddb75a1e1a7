#!/usr/bin/env bash
# Dagger writes every XxxModule_ProvideYyyFactory again, though the first commit holds them: the committed
# copies are the ones that get built. Between kapt and compile, each generated copy of a committed factory
# is dropped and the committed one moves into the source dir.
# Usage: drop-generated-duplicates.sh <kapt output dir> <factories dir> <source dir>
set -euo pipefail
gen=$1; factories=$2; src=$3
n=0
while IFS= read -r f; do
  rel=${f#"$factories"/}
  rm -f "$gen/$rel"
  mkdir -p "$(dirname "$src/$rel")"; mv "$f" "$src/$rel"
  n=$((n+1))
done < <(find "$factories" -name '*.java')
echo "drop-generated-duplicates.sh: $n committed module factories in, their generated copies dropped"
