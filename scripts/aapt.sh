#!/usr/bin/env bash
# Runs aapt (Debian's aapt 1, no Android SDK) over the app's res + every AAR's res/:
#  - R.java for the app package and one R per library package (--extra-packages; same ids)
#    into <app target>/generated-sources/r
#  - the binary resource apk <app target>/resources.ap_ that Robolectric loads
#  - <test-classes>/com/android/tools/test_config.properties, which tells Robolectric where the
#    manifest and the resource apk are (what AGP writes for unit tests)
# Usage: aapt.sh <src/main dir> <app target dir> <aars dir> <test-classes dir> [res-exclude-regex] [packages]
#  res-exclude-regex: AARs whose repository path (e.g. com/android/support/support-compat/28.0.0)
#  matches give no res/ to aapt (the old support library, kept on the class path only for
#  ARouter's android.support.* references: its attrs clash with androidx's).
set -euo pipefail
main=$1
out=$2
aars=$3
test_classes=$4
res_exclude=${5:-'^$'}
# packages: more R classes (':'-separated) for stand-ins whose callers use their library's R (ids the app's res hold)
stub_packages=${6:-}
AAPT=${AAPT:-aapt}
# Framework resources to link against. Debian's framework-res.apk is API 29.
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v "$AAPT" >/dev/null || { echo "aapt.sh: $AAPT not found (apt-get install -y aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "aapt.sh: $FRAMEWORK not found" >&2; exit 1; }
gen="$out/generated-sources/r"
# The "merged" manifest: the app's own, plus versionCode/versionName when it has none (AGP injects
# them from build.gradle; ARouter's PackageUtils.isNewVersion throws on a null versionName).
manifest="$out/AndroidManifest.xml"
mkdir -p "$out"
if grep -q 'android:versionName' "$main/AndroidManifest.xml"; then
  cp "$main/AndroidManifest.xml" "$manifest"
else
  sed '0,/<manifest/s//<manifest android:versionCode="'"${VERSION_CODE:-1}"'" android:versionName="'"${VERSION_NAME:-1.0}"'"/' \
    "$main/AndroidManifest.xml" > "$manifest"
fi

res_args=(-S "$main/res")
asset_args=()
[ -d "$main/assets" ] && asset_args+=(-A "$main/assets")
extra=()
# dirs.txt (from unpack-aars.sh): "<repository path> <unpacked dir>" in Maven's resolution order
# (dependents before their dependencies), so -S priority is app > outer libs > inner libs, as in AGP.
while read -r rel d; do
  [ -n "$rel" ] || continue
  [[ "$rel" =~ $res_exclude ]] && continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
  if [ -d "$d/assets" ]; then asset_args+=(-A "$d/assets"); fi
done < "$aars/dirs.txt"
rm -rf "$gen"; mkdir -p "$gen"
[ -n "$stub_packages" ] && extra+=(${stub_packages//:/ })
extra_csv=$(IFS=:; echo "${extra[*]}")
"$AAPT" package -f -m --auto-add-overlay \
  -M "$manifest" -I "$FRAMEWORK" "${res_args[@]}" "${asset_args[@]}" \
  -J "$gen" ${extra_csv:+--extra-packages "$extra_csv"} \
  -F "$out/resources.ap_"
# android:lStar was dropped from the AARs' res (unpack-aars.sh): androidx.core's R.styleable field for it
# points at its lStar twin, which no colour state list here sets either
grep -rl 'ColorStateListItem_lStar' "$gen" | xargs -r sed -i -E \
  's#^(\s*public static (final )?int )ColorStateListItem_lStar(\s*=\s*[0-9]+;)#&\n\1ColorStateListItem_android_lStar\3#'
mkdir -p "$test_classes/com/android/tools"
cat > "$test_classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$out/resources.ap_
PROPS
echo "aapt.sh: app + ${#extra[@]} library res dirs -> R.java, resources.ap_, test_config.properties"
