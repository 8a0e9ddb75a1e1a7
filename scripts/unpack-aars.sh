#!/usr/bin/env bash
# Unpacks every AAR listed in <order.txt> (written by dependency:build-classpath -DincludeTypes=aar,
# Maven's resolution order) to <aars-dir>/<group path>/<artifact>/<version>/, explodes its
# classes.jar and libs/*.jar into <classes-dir> (the android-libs module's target/classes, which the
# reactor hands to the app module as the android-libs "jar"), and writes <aars-dir>/dirs.txt: the
# unpacked directories, one a line, in the same order (aapt.sh reads it).
# Usage: LOCAL_REPO=<settings.localRepository> JAR=<jdk jar tool> unpack-aars.sh <order.txt> <aars-dir> <classes-dir>
set -euo pipefail
JAR=${JAR:-jar}                       # the JDK's jar tool: no unzip needed
LOCAL_REPO=${LOCAL_REPO:-$HOME/.m2/repository}
order_file=$1
aars=$2
classes=$3
mkdir -p "$aars" "$classes"
IFS=':' read -r -a order < "$order_file" || true   # no trailing newline: read returns 1
: > "$aars/dirs.txt"
n=0
for aar in "${order[@]}"; do
  [ -n "$aar" ] || continue
  rel=$(dirname "$aar"); rel=${rel#"$LOCAL_REPO"/}   # e.g. androidx/core/core/1.3.0
  d="$aars/$rel"
  if [ ! -f "$d/.unpacked" ] || [ "$aar" -nt "$d/.unpacked" ] || [ ! -f "$classes/.aars-unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && "$JAR" xf "$aar")
    # aapt 1 reads neither aapt2's <id name=".."/> shorthand nor a format given again to an android: attr,
    # and wants '@+id/' where a layout names an id before it is declared; android:lStar (API 31) is unknown
    # to its framework (API 29): aapt.sh gives R the field that androidx.core reads for it
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's#<id name="\([^"]*\)" */>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
        -e '/<attr name="android:lStar"\/>/d' {} +
      find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then (cd "$classes" && "$JAR" xf "$j"); fi
    done
    touch "$d/.unpacked"
  fi
  echo "$rel $d" >> "$aars/dirs.txt"
  n=$((n+1))
done
rm -f "$classes/META-INF/MANIFEST.MF"
touch "$classes/.aars-unpacked"
echo "unpack-aars.sh: $n AARs -> $classes"
