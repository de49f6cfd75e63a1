#!/usr/bin/env bash
# Build step run by Maven at generate-sources: copies the sources that compile (minus the pom's excluded list),
# unpacks the AAR libraries, compiles every res folder with Debian's aapt v1 into the R classes, and writes
# Robolectric's test_config.properties.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t="$root/target"
framework=/usr/share/android-framework-res/framework-res.apk

# Sources: src/main/java less the files the pom lists as not compiling yet.
rm -rf "$t/src-main" "$t/generated-sources/r" "$t/aar"
mkdir -p "$t/src-main" "$t/generated-sources/r" "$t/aar" "$t/classes"
cp -r "$root/src/main/java/." "$t/src-main/"
cd "$t/src-main"
shopt -s globstar nullglob
while read -r pattern; do
  [ -n "$pattern" ] && rm -rf -- $pattern
done <<< "${EXCLUDED_SOURCES:-}"
cd "$root"

# AARs: each unpacked into its own folder; its classes onto the class path; its res patched for aapt v1.
packages="com.ixrivio.base:com.valmetia.imemodule:com.velvinor.kpler:com.zenroro.keyboard"
res_args=()
for aar in "$t"/aars/*.aar; do
  dir="$t/aar/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$t/classes" -x 'META-INF/*'
    [ -f "$jar" ] && { unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$t/classes" 2>/dev/null || true; }
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    find "$dir/res" -path "$dir/res/values*/*.xml" -exec sed -i -E \
      -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
      -e 's|(<attr name="android:[^"]*")\s+format="[^"]*"|\1|g' \
      -e 's|<attr\s+format="[^"]*"\s+(name="android:[^"]*")|<attr \1|g' {} +
    find "$dir/res" -name '*.xml' ! -path "$dir/res/values*/*" -exec sed -i 's|"@id/|"@+id/|g' {} +
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
  fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" \
  $( [ -d "$root/src/main/assets" ] && echo -A "$root/src/main/assets" ) -I "$framework" --custom-package com.garsafen.chat \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$packages"

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$root/src/main/assets
android_custom_package=com.garsafen.chat
android_resource_apk=$t/resources.ap_
PROPS
