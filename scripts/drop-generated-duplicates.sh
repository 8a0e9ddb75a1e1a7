#!/usr/bin/env bash
# Dagger writes every XxxModule_ProvideYyyFactory again, though the first commit holds them: the committed
# copies are the ones that get built, so the generated file of a class that a source file holds is dropped
# between kapt and compile. Usage: drop-generated-duplicates.sh <kapt output dir> <source dir>
set -euo pipefail
gen=$1; src=$2
n=0
[ -d "$gen" ] || exit 0
while IFS= read -r f; do
  rel=${f#"$gen"/}
  if [ -f "$src/$rel" ] || [ -f "$src/${rel%.java}.kt" ]; then rm -f "$f"; n=$((n+1)); fi
done < <(find "$gen" -name '*.java')
echo "drop-generated-duplicates.sh: $n generated copies of committed classes dropped"
