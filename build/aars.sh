#!/usr/bin/env bash
# Unzips the AARs that Maven copied, puts their classes on the class path and runs aapt,
# which makes R (app and libraries) and the resources apk that Robolectric reads.
# Usage: build/aars.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$1; framework=$2
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"
res=(); pkgs=()
for kind in aar aar-test; do
  [ -d "$target/$kind" ] || continue
  out=$target/classes; [ $kind = aar-test ] && out=$target/test-classes
  for f in "$target/$kind"/*.aar; do
    d=$target/$kind-x/$(basename "$f" .aar)
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out" -x 'META-INF/*'; done
    if [ $kind = aar ]; then
      [ -d "$d/res" ] && res+=(-S "$d/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res[@]}" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
rm -f "$target/generated-sources/r/com/quadarex/caigen/Manifest.java"  # the app holds its own
